package com.valvavex

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.valvavex.activities.NavigationActivity
import com.valvavex.network.Api
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Process-wide state for a single flow; setUp and strings replace whatever the host gave before.
 */
object ValvavexManager {
    var session = ""
        private set

    /**
     * Base URL of the SDK's server; when the host sets none, NavigationActivity takes the
     * valvavex_server_url string.
     */
    var server: String? = null
    var colors: Map<String, String> = emptyMap()
    var variables: Map<String, Any> = emptyMap()
    /**
     * Invoked only by valvavexFinish, never by finish.
     */
    var callback: (() -> Unit)? = null
    val api = Api()

    // Language code -> string key -> text, as the host hands them over.
    private var strings: Map<String, Map<String, String>> = emptyMap()

    // The flow's activity while it runs.
    internal var flow: WeakReference<Activity>? = null

    fun setUp(session: String) {
        this.session = session
    }

    fun strings(strings: Map<String, Map<String, String>>) {
        this.strings = strings
    }

    /**
     * Only builds the intent; the caller starts the activity.
     */
    fun getValvavexActivity(context: Context) = Intent(context, NavigationActivity::class.java)

    /**
     * The flow is done: closes it and tells the host.
     */
    fun valvavexFinish() {
        finish()
        callback?.invoke()
    }

    /**
     * Closes the activity if it is still alive, without telling the host.
     */
    fun finish() {
        flow?.get()?.finish()
    }

    /**
     * The host's text for the device language, else the SDK's own.
     */
    fun text(context: Context, @StringRes id: Int): String =
        strings[Locale.getDefault().language]?.get(context.resources.getResourceEntryName(id))
            ?: context.getString(id)
}
