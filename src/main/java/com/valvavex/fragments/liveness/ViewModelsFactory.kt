/*
 * Uses the owner's default view model factory when it has one, otherwise the fragment's default
 * factory; reading owner.value initializes the lazy owner.
 */
package com.valvavex.fragments.liveness

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelsFactory(
    fragment: Fragment,
    owner: Lazy<ViewModelStoreOwner>
): ViewModelProvider.Factory {
    return ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory)
}
