/*
 * Wraps the producer in a new lambda that calls it on each invocation.
 */
package com.valvavex.fragments.liveness

import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelsOwner(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner =
    { ownerProducer() }
