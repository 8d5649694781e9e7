/*
 * Stand-in for the SDK's server, on OkHttp's MockWebServer, for the tests and the example.
 * Sessions, their steps, SMS codes and the operator queue are kept for real; the SMS is "sent" by
 * printing it. The face checks and the operator are plain stand-ins that decide from the input:
 * a frame all of one colour fails the probe, an empty video fails the check.
 */
package com.valvavex.server

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlin.random.Random

class StandInServer : Dispatcher() {
    class Session(val steps: List<String>) {
        @Volatile var code: String? = null
        @Volatile var ended = false
        @Volatile var queue = 0
        @Volatile var callEnded = false
        @Volatile var socket: WebSocket? = null
    }

    private val server = MockWebServer()
    private val sessions = ConcurrentHashMap<String, Session>()

    /** What the SDK logged, as "session: page". */
    val logs = CopyOnWriteArrayList<String>()

    /** Starts the server and gives its base URL. */
    fun start(): String {
        server.dispatcher = this
        server.start()
        return server.url("/").toString()
    }

    fun stop() = server.shutdown()

    /** Makes a session whose flow runs these steps. */
    fun session(id: String, vararg steps: String) {
        sessions[id] = Session(steps.toList())
    }

    fun code(id: String) = session(id).code

    /** Ends the session and tells the SDK through its notifications. */
    fun endSession(id: String) {
        val session = session(id)
        session.ended = true
        session.socket?.send(JSONObject().put("type", "session_ended").toString())
    }

    /** The operator hangs up. */
    fun endCallByOperator(id: String) {
        session(id).callEnded = true
    }

    private fun session(id: String) = sessions.getOrPut(id) { Session(listOf("sms_verification", "liveness", "video_call")) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val segments = request.requestUrl!!.pathSegments
        val id = segments[1]
        val session = session(id)
        val body = request.body.readByteArray()
        return when (segments.drop(2).joinToString("/")) {
            "config" -> reply(JSONObject().put("steps", JSONArray(session.steps)))
            "notifications" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    session.socket = webSocket
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, reason)
                }
            })
            "phone/init" -> {
                val phone = JSONObject(String(body)).getString("phone")
                if (!Regex("^[+]\\d+$").matches(phone)) return state("ERROR")
                session.code = "%04d".format(Random.nextInt(10000))
                println("SMS to $phone: ${session.code}")
                state("SUCCESS")
            }
            "phone/verify" -> state(if (JSONObject(String(body)).getString("code") == session.code) "SUCCESS" else "ERROR")
            "log" -> {
                logs.add("$id: " + JSONObject(String(body)).getString("page"))
                state("SUCCESS")
            }
            "liveness/probe" -> state(
                when {
                    session.ended -> "SESSION_ENDED"
                    oneColour(body) -> "ERROR"
                    else -> "SUCCESS"
                }
            )
            "liveness/video" -> reply(JSONObject().put("state", "SUCCESS").put("message", (body.isNotEmpty()).toString()))
            "call/join" -> {
                session.queue = 2
                reply(JSONObject().put("queue", session.queue))
            }
            // Each ask moves the caller up; at the front the operator takes the call.
            "call/status" -> if (--session.queue > 0) reply(JSONObject().put("queue", session.queue)) else reply(
                JSONObject().put("room", "room-$id").put("token", "token-$id-${Random.nextInt()}")
                    .put("operator_joined", true).put("ended", session.callEnded)
            )
            "call/end" -> {
                session.callEnded = true
                state("SUCCESS")
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun oneColour(jpeg: ByteArray): Boolean {
        val image = ImageIO.read(jpeg.inputStream()) ?: return true
        val first = image.getRGB(0, 0)
        // JPEG blurs edges a little, so colours this close count as one.
        return (0 until image.width).all { x ->
            (0 until image.height).all { y -> close(image.getRGB(x, y), first) }
        }
    }

    private fun close(a: Int, b: Int) = (0..16 step 8).all { Math.abs((a shr it and 255) - (b shr it and 255)) < 16 }

    private fun state(state: String) = reply(JSONObject().put("state", state))

    private fun reply(json: JSONObject) = MockResponse().setBody(json.toString())
}
