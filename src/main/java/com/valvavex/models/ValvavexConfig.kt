package com.valvavex.models

import org.json.JSONObject

/**
 * A session's config as the server gives it: the steps the flow runs, in order.
 */
class ValvavexConfig(val route: Route) {
    companion object {
        fun from(json: JSONObject): ValvavexConfig {
            // Throws JSONException when steps is absent, which is why the caller checks
            // has("steps") first.
            val steps = json.getJSONArray("steps")
            return ValvavexConfig(Route(List(steps.length()) { steps.getString(it) }))
        }
    }
}
