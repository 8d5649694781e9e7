/*
 * Returns the lazy owner's view model store, initializing the owner on first access.
 */
package com.valvavex.fragments.liveness

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelsStore(owner: Lazy<ViewModelStoreOwner>): ViewModelStore =
    owner.value.viewModelStore
