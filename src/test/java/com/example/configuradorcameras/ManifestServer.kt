/*
 * Starts an HttpServer on a free loopback port at construction and reads body on every request, so
 * a test can change the manifest between calls; stop shuts the server and removes the setting.
 */
package com.example.configuradorcameras

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** Serves an update manifest on loopback and points the apk.manifest.url setting at it. */
class ManifestServer(var body: String) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // The length is counted in bytes, so accented text such as "indisponível" is sent
            // whole.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    init {
        System.setProperty("apk.manifest.url", "http://127.0.0.1:${server.address.port}/app-manifest.json")
    }

    fun stop() {
        server.stop(0)
        System.clearProperty("apk.manifest.url")
    }
}
