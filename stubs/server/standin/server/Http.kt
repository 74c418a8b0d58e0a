/*
 * Stand-in for the app's server (not the real one): the HTTP side, on the JDK's com.sun.net.httpserver.
 * Every answer is the envelope {code, msg, data}; paths are those of the app's ApiService.
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A business error: answered with HTTP 200 and {code, msg}. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

fun fail(msg: String, code: Int = 400): Nothing = throw ApiError(code, msg)

/** One uploaded part of a multipart body. */
class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** What a handler sees of one request. */
class Call(
    val method: String,
    val path: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: JsonObject,
    val form: Map<String, String>,
    val parts: List<Part>,
    val session: Session?,
) {
    val me: User get() = session?.user ?: throw ApiError(401, "Unauthorized")
    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun qLong(name: String): Long = q(name)?.toLongOrNull() ?: 0L
    fun qInt(name: String, default: Int = 0): Int = q(name)?.toIntOrNull() ?: default
    fun qLongs(name: String): List<Long> = query[name].orEmpty().flatMap { it.split(',') }.mapNotNull { it.trim().toLongOrNull() }
    fun p(name: String): Long = path[name]?.toLongOrNull() ?: fail("bad $name")
    fun str(name: String): String? = body.str(name) ?: form[name]
    fun long(name: String): Long = body.long(name) ?: form[name]?.toLongOrNull() ?: 0L
    fun int(name: String): Int? = body.int(name) ?: form[name]?.toIntOrNull()
    fun bool(name: String): Boolean? = body.bool(name) ?: form[name]?.toBooleanStrictOrNull()
    fun longs(name: String): List<Long> = body.longs(name)
    fun page(): Pair<Int, Int> = qInt("pageNo", 1).coerceAtLeast(1) to qInt("pageSize", 20).coerceAtLeast(1)
}

fun JsonObject.el(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
fun JsonObject.str(name: String): String? = el(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.long(name: String): Long? = el(name)?.asString?.toLongOrNull()
fun JsonObject.int(name: String): Int? = el(name)?.asString?.toIntOrNull()
fun JsonObject.bool(name: String): Boolean? = el(name)?.asString?.let { it == "true" || it == "1" }
fun JsonObject.longs(name: String): List<Long> = (el(name) as? JsonArray)?.mapNotNull { it.asString.toLongOrNull() }.orEmpty()

/** A page in the shape the app reads: {list, total}. */
fun <T> List<T>.paged(call: Call): Map<String, Any> {
    val (no, size) = call.page()
    return mapOf("list" to drop((no - 1) * size).take(size), "total" to this.size)
}

private class Route(val method: String, val segments: List<String>, val auth: Boolean, val handler: (Call) -> Any?)

class HttpApi(private val server: StandInServer) {
    val gson: Gson = GsonBuilder().create()
    private val routes = mutableListOf<Route>()
    private lateinit var http: HttpServer

    /** Registers a handler; path segments in braces are parameters. */
    fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> Any?) {
        routes += Route(method, path.trim('/').split('/'), auth, handler)
    }

    fun start(host: String, port: Int): Int {
        http = HttpServer.create(InetSocketAddress(host, port), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-http").apply { isDaemon = true } }
        http.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http.start()
        return http.address.port
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val segments = ex.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        if (ex.requestMethod == "GET" && segments.firstOrNull() == "files") return serveFile(ex, segments)
        val match = routes.firstNotNullOfOrNull { r ->
            if (r.method != ex.requestMethod || r.segments.size != segments.size) return@firstNotNullOfOrNull null
            val params = mutableMapOf<String, String>()
            for ((a, b) in r.segments.zip(segments)) {
                if (a.startsWith("{")) params[a.trim('{', '}')] = b else if (a != b) return@firstNotNullOfOrNull null
            }
            r to params
        } ?: return reply(ex, 404, """{"code":404,"msg":"no such endpoint","data":null}""")
        val (route, params) = match
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val session = synchronized(server.store) { token?.let { server.store.sessions[it] } }
        if (route.auth && session == null) return reply(ex, 401, """{"code":401,"msg":"Unauthorized","data":null}""")
        val out = try {
            val call = parse(ex, params, session)
            val data = synchronized(server.store) { route.handler(call) }
            JsonObject().apply {
                addProperty("code", 0); addProperty("msg", "")
                add("data", gson.toJsonTree(data ?: true))
            }
        } catch (e: ApiError) {
            JsonObject().apply { addProperty("code", e.code); addProperty("msg", e.message) }
        } catch (e: RuntimeException) {
            JsonObject().apply { addProperty("code", 500); addProperty("msg", e.toString()) }
        }
        reply(ex, 200, out.toString())
    }

    private fun parse(ex: HttpExchange, params: Map<String, String>, session: Session?): Call {
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }.groupBy({ it.first }, { it.second })
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val raw = ex.requestBody.readBytes()
        var body = JsonObject()
        var form = emptyMap<String, String>()
        var parts = emptyList<Part>()
        when {
            type.startsWith("multipart/") -> parts = multipart(raw, type.substringAfter("boundary=").trim('"'))
            type.startsWith("application/x-www-form-urlencoded") -> form = String(raw).split('&').filter { it.isNotEmpty() }
                .associate { val kv = it.split('=', limit = 2); URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8") }
            raw.isNotEmpty() -> body = (JsonParser.parseString(String(raw)) as? JsonObject) ?: JsonObject()
        }
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        return Call(ex.requestMethod, params, query, headers, body, form, parts, session)
    }

    private fun multipart(raw: ByteArray, boundary: String): List<Part> {
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { chunk ->
            // the part's headers are UTF-8 (a file name as OkHttp writes it); its bytes stay raw
            val head = String(chunk.substringBefore("\r\n\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().first { it.startsWith("Content-Disposition", true) }
            Part(
                Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1).orEmpty(),
                Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1),
                head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
                content.toByteArray(Charsets.ISO_8859_1),
            )
        }
    }

    private fun serveFile(ex: HttpExchange, segments: List<String>) {
        val file = synchronized(server.store) { server.store.files[segments.getOrNull(1)?.toLongOrNull()] }
            ?: return reply(ex, 404, "not found")
        ex.responseHeaders.add("Content-Type", file.contentType)
        ex.sendResponseHeaders(200, file.bytes.size.toLong())
        ex.responseBody.write(file.bytes)
    }

    private fun reply(ex: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
