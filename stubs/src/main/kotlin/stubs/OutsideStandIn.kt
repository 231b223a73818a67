// A stand-in for the app's outside services besides the API: the release list, the crash-report receiver and
// the analytics (Matomo) receiver, for tests and local runs.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Binds to 127.0.0.1 on [port] (0 = any free port); [start] serves, [stop] ends. Serves
 * - `GET {base}api/v4/projects/{project}/releases`: the releases given by [addRelease], newest first
 *   (counted in [releaseReads]);
 * - `POST {base}crash`: keeps each report's body in [crashReports];
 * - `GET {base}matomo.php`: keeps each hit's query parameters in [hits].
 */
class OutsideStandIn(port: Int = 0) {
    private val releases = ArrayList<String>()
    private val reports = ArrayList<String>()
    private val hitList = ArrayList<Map<String, String>>()
    @Volatile var releaseReads = 0
        private set
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"
    val crashReports: List<String> get() = synchronized(this) { reports.toList() }
    val hits: List<Map<String, String>> get() = synchronized(this) { hitList.toList() }

    init { server.createContext("/") { serve(it) } }

    fun start() = server.start()
    fun stop() = server.stop(0)

    /** Publishes a release named by its tag (e.g. "v1.8"); the latest added is the newest. */
    fun addRelease(tag: String) = synchronized(this) { releases.add(0, tag) }

    private fun serve(exchange: HttpExchange) = try {
        val path = exchange.requestURI.rawPath // the project stays one segment (group%2Fproject)
        val method = exchange.requestMethod
        val (status, body) = synchronized(this) {
            when {
                method == "GET" && path.matches(Regex("/api/v4/projects/[^/]+/releases")) -> {
                    releaseReads++
                    200 to buildJsonArray { releases.forEach { add(buildJsonObject { put("tag_name", it); put("name", it) }) } }.toString()
                }
                method == "POST" && path == "/crash" -> {
                    reports += exchange.requestBody.readBytes().decodeToString()
                    200 to "{}"
                }
                method == "GET" && path == "/matomo.php" -> {
                    hitList += (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                        val (name, value) = (it.split("=", limit = 2) + "").take(2)
                        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
                    }
                    200 to ""
                }
                else -> 404 to "Not found"
            }
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", if (body.startsWith("[") || body.startsWith("{")) "application/json" else "text/plain")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    } finally {
        exchange.close()
    }
}

/** Runs the stand-in by hand on the port of the first argument (default 8081); prints the base URL. */
fun main(args: Array<String>) {
    val server = OutsideStandIn(args.getOrNull(0)?.toInt() ?: 8081)
    server.start()
    println(server.baseUrl)
}
