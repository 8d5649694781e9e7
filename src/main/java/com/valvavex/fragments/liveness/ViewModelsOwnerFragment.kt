/*
 * Returns a lambda that always yields the given fragment.
 */
package com.valvavex.fragments.liveness

import androidx.fragment.app.Fragment

internal fun viewModelsOwnerFragment(fragment: Fragment): () -> Fragment = { fragment }
