/*
 * Talks to the SDK's HTTP server, building every URL from the manager's server and session at call
 * time. Suspending calls run on the IO dispatcher and return the parsed JSON body. The
 * callback-style calls run in their own IO-dispatched coroutine and call onSuccess only when the
 * body's state is SUCCESS, otherwise onError. An IOException becomes a JSON object with state
 * ERROR and the exception's message, so callers see network failures as error responses.
 */
package com.valvavex.network

import android.content.Context
import android.graphics.Bitmap
import com.valvavex.ValvavexManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * The SDK's server: every call is for the current session at ValvavexManager.server.
 */
class Api {
    private val client = OkHttpClient()

    /**
     * onSuccess and onError run on an IO thread, not the main thread.
     */
    fun initPhoneNumber(phoneNumber: String, context: Context, onSuccess: () -> Unit, onError: () -> Unit) =
        launch(onSuccess, onError) { post("phone/init", JSONObject().put("phone", phoneNumber)) }

    fun verifyPhoneNumber(
        code: String,
        context: Context,
        onSuccess: () -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        // onLoading runs synchronously on the caller's thread before the request starts.
        onLoading()
        launch(onSuccess, onError) { post("phone/verify", JSONObject().put("code", code)) }
    }

    /**
     * Both outcomes are ignored.
     */
    fun log(context: Context?, page: String) =
        launch({}, {}) { post("log", JSONObject().put("page", page)) }

    suspend fun config() = send(request("config").get())

    suspend fun probe(bitmap: Bitmap): Response {
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Response.from(send(request("liveness/probe").post(jpeg.toByteArray().toRequestBody(JPEG))))
    }

    suspend fun sendVideo(file: File) =
        Response.from(send(request("liveness/video").post(file.asRequestBody(MP4))))

    /**
     * JSONObject.put with a null value removes the key, so a join without a name sends an empty
     * object.
     */
    suspend fun joinCall(name: String?) = post("call/join", JSONObject().put("name", name))

    suspend fun callStatus() = send(request("call/status").get())

    suspend fun endCall(identity: String?) = post("call/end", JSONObject().put("identity", identity))

    fun socketUrl() = url("notifications")

    private suspend fun post(path: String, body: JSONObject) =
        send(request(path).post(body.toString().toRequestBody(JSON)))

    private fun request(path: String) = Request.Builder().url(url(path))

    /**
     * No slash is added after the server, so it must end with one: a server ending in / with
     * session abc gives <server>sessions/abc/config.
     */
    private fun url(path: String) = "${ValvavexManager.server}sessions/${ValvavexManager.session}/$path"

    // A failed connection answers like a refusal from the server.
    private suspend fun send(request: Request.Builder): JSONObject = withContext(Dispatchers.IO) {
        try {
            // Only IOException is caught here; a body that is not a JSON object makes JSONObject
            // throw to the caller.
            client.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
        } catch (e: IOException) {
            JSONObject().put("state", State.ERROR.name).put("message", e.message)
        }
    }

    private fun launch(onSuccess: () -> Unit, onError: () -> Unit, call: suspend () -> JSONObject) {
        CoroutineScope(Dispatchers.IO).launch {
            // Response.from maps a missing or unknown state to ERROR, so only an explicit SUCCESS
            // calls onSuccess.
            if (Response.from(call()).state == State.SUCCESS) onSuccess() else onError()
        }
    }

    private companion object {
        val JSON = "application/json".toMediaType()
        val JPEG = "image/jpeg".toMediaType()
        val MP4 = "video/mp4".toMediaType()
    }
}
