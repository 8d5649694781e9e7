package com.valvavex.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvavex.network.Api

/**
 * Makes the SDK's view models that take the Api.
 */
class MainViewModelFactory(private val api: Api) : ViewModelProvider.Factory {
    /**
     * The class needs a public constructor taking exactly one Api; otherwise getConstructor throws
     * NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Api::class.java).newInstance(api)
}
