/*
 * Runs the SDK's flow in one activity. Before super.onCreate, onCreate registers the activity with
 * the manager, fixes the server URL, and installs a fragment factory and a view-created callback,
 * so every fragment made from then on gets the config and the tinted buttons. It then opens the
 * notification socket through a view model and starts loading the config. Once the config arrives,
 * start takes the first step from the route, swaps in a NavHostFragment and inflates the graph
 * with that step as its start.
 */
package com.valvavex.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.valvavex.R
import com.valvavex.ValvavexManager
import com.valvavex.databinding.FragmentStartValvavexBinding
import com.valvavex.models.ValvavexConfig
import com.valvavex.network.NotificationSocket
import com.valvavex.util.extenstions.hide
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Hosts the flow: loads the session's config, then runs its steps through the navigation graph.
 */
class NavigationActivity : AppCompatActivity() {
    private lateinit var binding: FragmentStartValvavexBinding
    private lateinit var viewModel: NavigationViewModel
    /**
     * Set only in start; the factory reads it for any step taking the config in its constructor,
     * so such a step made before the config loads throws from lateinit.
     */
    private lateinit var valvavexConfig: ValvavexConfig

    companion object {
        // A finished step leaves the back stack.
        fun navOption(): NavOptions = NavOptions.Builder().setPopUpTo(R.id.valvavex_navigation, true).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Held weakly so the manager does not keep a destroyed activity alive;
        // ValvavexManager.finish closes the flow through it.
        ValvavexManager.flow = WeakReference(this)
        // Api builds every URL from this value, so it must be set before the socket URL is read
        // below.
        ValvavexManager.server = ValvavexManager.server ?: getString(R.string.valvavex_server_url)
        // The steps take the config in their constructors.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Takes a constructor with exactly one ValvavexConfig parameter; classes without one,
            // such as NavHostFragment, go through the default no-argument path.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                loadFragmentClass(classLoader, className).constructors
                    .find { it.parameterTypes.contentEquals(arrayOf(ValvavexConfig::class.java)) }
                    ?.newInstance(valvavexConfig) as Fragment?
                    ?: super.instantiate(classLoader, className)
        }
        // The host's primary_button colour goes on the steps' primary buttons.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Registered with recursive set to true, so fragments nested inside the
                // NavHostFragment are tinted too; Color.parseColor throws on a malformed colour
                // string.
                ValvavexManager.colors["primary_button"]?.let { v.tintPrimaryButtons(Color.parseColor(it)) }
            }
        }, true)
        // A recreated flow starts again from the config rather than restoring its steps.
        super.onCreate(null)
        binding = FragmentStartValvavexBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The URL is built from the manager's server and session as they stand at this moment.
        val socket = NotificationSocket(ValvavexManager.api.socketUrl())
        // The initializer runs only when this activity's store has no such view model yet; a
        // recreated activity gets the existing one back.
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { NavigationViewModel(socket) } })[NavigationViewModel::class.java]
        viewModel.notification.observe(this) {
            if (it.optString("type") == "session_ended") ValvavexManager.valvavexFinish()
        }
        lifecycleScope.launch {
            // Network failures come back as an error object rather than an exception, and such an
            // object has no steps.
            val config = ValvavexManager.api.config()
            // Without steps only the activity closes; the host callback is not called, unlike the
            // session_ended path.
            if (config.has("steps")) start(ValvavexConfig.from(config)) else ValvavexManager.finish()
        }
    }

    private fun start(config: ValvavexConfig) {
        valvavexConfig = config
        // Each call advances the route's iterator, so this consumes the first step and later steps
        // pull the following ones.
        val first = config.route.documentTypes()
        // -1 means the route holds no recognised step: the flow ends at once and the host is told.
        if (first.id == -1) return ValvavexManager.valvavexFinish()
        val host = NavHostFragment()
        // commitNow creates the host before its navController is read below; as primary navigation
        // fragment it also receives back presses.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // replace only swaps fragments in the content container, so the layout set by
        // setContentView stays there and is hidden instead.
        binding.root.hide()
        host.navController.apply {
            setGraph(navInflater.inflate(R.xml.valvavex_navigation).also { it.setStartDestination(first.id) }, first.bundle)
        }
    }

    private fun View.tintPrimaryButtons(color: Int) {
        if (tag == "primary_button") {
            // A state list uses the first matching entry, so the disabled state comes first and
            // the empty set after it catches every other state with the host colour.
            backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(getColor(R.color.valvavex_disabled), color)
            )
        }
        if (this is ViewGroup) children.forEach { it.tintPrimaryButtons(color) }
    }

    override fun onDestroy() {
        // The view model and its socket outlive a recreation.
        if (!isChangingConfigurations) viewModel.disconnectNotification()
        super.onDestroy()
    }
}
