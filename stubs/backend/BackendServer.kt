// Backend stand-in: a small replacement server for the app's API (api/ApiService.kt), serving stubs/backend/data.json on loopback.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/**
 * Every answer is computed from the request and the data file; favourites and login tokens live in
 * memory only, so the file is never written.
 */
class BackendServer private constructor(dataFile: File, port: Int) {

    private class HttpError(val code: Int, message: String) : Exception(message)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val db = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val films = db.list("resources")
    private val subtitles = db.list("subtitles").sortedByDescending { it.long("dateline") }
    private val articles = db.list("articles").sortedByDescending { it.long("dateline") }
    private val users = db.list("users")
    private val favorites = users.associate { u -> u.int("uid") to u.getAsJsonArray("favorites").map { it.asInt }.toMutableList() }
    private val tokens = mutableMapOf<String, Int>()
    private val filmKeys = arrayOf("id", "cnname", "enname", "channel", "area", "category", "lang", "poster", "publish_year", "premiere")
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { respond(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun respond(ex: HttpExchange) {
        val (code, body) = try {
            200 to gson.toJson(route(ex.requestURI.path, query(ex.requestURI.rawQuery) + query(ex.requestBody.reader().readText())))
        } catch (e: HttpError) {
            e.code to e.message!!
        } catch (e: Exception) {
            500 to e.toString()
        }
        val bytes = body.toByteArray()
        ex.responseHeaders.set("Content-Type", (if (code == 200) "application/json" else "text/plain") + "; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(path: String, q: Map<String, String>): JsonElement {
        val base = path.substringBeforeLast('/')
        val id = path.substringAfterLast('/').toIntOrNull()
        return when {
            path == "/api/index" -> obj(
                "resource_hot" to films.sortedByDescending { it.int("views") }.take(8).map { it.pick("cnname", "poster", "area").put("id", it.str("id")) },
                "tv_schedule" to schedule(LocalDate.now()),
                "movie_list" to films.filter { it.get("soon")?.asBoolean == true }.map { it.pick("cnname", "poster", "area").put("rid", it.int("id")) },
                "subtitle_list" to subtitles.take(8).map(::subtitle))
            path == "/api/resource" -> obj("list" to page(films.filter { q["channel"].isNullOrEmpty() || it.str("channel") == q["channel"] }.map { it.pick(*filmKeys) }, q.int("p")))
            base == "/api/resource" && id != null -> resource(find(films, id, "资源不存在"))
            path == "/api/subtitle" -> obj("data" to page(subtitles.filter { q.rid(it) }.map(::subtitle), q.int("p")))
            base == "/api/subtitle" && id != null -> find(subtitles, id, "字幕不存在").let { s ->
                obj("data" to subtitle(s), "download_url" to db.str("download_url"),
                    "resource_info" to film(s.int("rid")).let { f -> f.pick(*filmKeys).put("id", f.str("id")) })
            }
            path == "/api/article" -> obj("list" to page(articles.filter { (q["type"].isNullOrEmpty() || it.str("type") == q["type"]) && q.rid(it) }.map(::information), q.int("p")))
            base == "/api/article" && id != null -> find(articles, id, "资讯不存在").let { a ->
                obj("data" to a.pick("id", "title", "type", "views", "dateline", "content", "poster").put("channel", "article")
                        .put("trailer_map", a.getAsJsonArray("videos")?.map { "<iframe src='${it.asString}'></iframe>" } ?: listOf<String>()),
                    "resource_list" to films.filter { it.int("id") == a.int("rid") }.map { it.pick(*filmKeys) })
            }
            path == "/api/schedule" -> obj("list" to schedule(q["date"].takeUnless { it.isNullOrEmpty() }
                ?.let { runCatching { LocalDate.parse(it) }.getOrNull() ?: throw HttpError(400, "日期格式错误") } ?: LocalDate.now()))
            path == "/api/search" -> obj("data" to page(search(q["type"], q["keyword"].orEmpty()), q.int("p")))
            path == "/comment/fetch" -> comments(q["channel"], q["itemid"], q.int("pagesize", 30).coerceAtLeast(1), q.int("page"))
            path == "/api/version" -> obj("data" to db["version"])
            path == "/api/user/login" -> {
                val user = users.firstOrNull { (it.str("email").equals(q["account"], true) || it.str("nickname") == q["account"]) && it.str("password") == q["password"] }
                    ?: throw HttpError(400, "账号或密码错误")
                val token = UUID.randomUUID().toString().replace("-", "")
                tokens[token] = user.int("uid")
                obj("data" to user.pick("uid", "avatar", "email", "nickname", "common_group_name", "info").put("token", token).put("authed", true))
            }
            path == "/api/user/favorite_list" -> obj("data" to page(loggedIn(q).map { rid ->
                film(rid).pick("cnname", "enname", "area", "category", "channel", "play_status", "poster").put("itemid", rid)
            }, q.int("page")), "limit" to 10)
            path == "/api/user/unfavorite" -> JsonObject().also { loggedIn(q).removeAll { it.toString() == q["itemid"] } }
            else -> throw HttpError(404, "没有这个接口：$path")
        }
    }

    private fun resource(f: JsonObject): JsonObject {
        val rid = f.int("id")
        val buckets = f.getAsJsonArray("score_detail")?.map { it.asInt } ?: List(5) { 0 }
        return obj(
            "data" to f.pick(*filmKeys, "play_status", "tvstation", "imdb", "views", "favorites").put("detail", obj("content" to f.str("content")))
                .put("rank", films.count { it.int("views") > f.int("views") } + 1),
            "score" to obj("score" to score(buckets), "score_count" to buckets.sum(), "detail" to obj(*buckets.mapIndexed { i, n -> "${i + 1}" to n }.toTypedArray())),
            "trailer_list" to f.list("trailers").map { it.deepCopy().put("rid", rid) },
            "resource_item" to f.list("items"),
            "subtitle_list" to subtitles.filter { it.int("rid") == rid }.map { obj("id" to it.str("id"), "cnname" to "${subtitle(it).str("cnname")} ${it.str("segment")}") },
            "trailer_play_icon" to db.str("play_icon"),
            "article_list" to articles.filter { it.int("rid") == rid }.map(::information))
    }

    /** Stars 1..5 weighted by their counts, on the app's 10-point scale, e.g. "8.6". */
    private fun score(buckets: List<Int>) =
        if (buckets.sum() == 0) "0" else String.format(Locale.ROOT, "%.1f", buckets.mapIndexed { i, n -> (i + 1) * n }.sum() * 2.0 / buckets.sum())

    private fun subtitle(s: JsonObject) = film(s.int("rid")).pick("cnname", "enname", "category", "area", "publish_year", "premiere", "poster").also { o ->
        s.entrySet().forEach { (k, v) -> o.add(k, v) }
        o.put("resourceid", s.int("rid")).put("dateline_string", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(s.long("dateline"))))
    }

    private fun information(a: JsonObject) = a.pick("id", "title", "type", "poster", "dateline")

    /** Schedule entries hold a day offset from today, so the data stays valid on any date. */
    private fun schedule(date: LocalDate) = db.list("schedule").filter { LocalDate.now().plusDays(it.long("day")) == date }.map { e ->
        film(e.int("rid")).pick("id", "cnname", "enname", "poster").put("season", e.str("season")).put("episode", e.str("episode"))
            .put("status", e.str("status")).put("episode_name", e.str("episode_name")).put("se", "S%02dE%02d".format(e.int("season"), e.int("episode")))
    }

    private fun search(type: String?, keyword: String): List<JsonObject> {
        fun JsonObject.matches(vararg keys: String) = keys.any { str(it).contains(keyword, ignoreCase = true) }
        return when (type) {
            "resource" -> films.filter { it.matches("cnname", "enname") }.map { f ->
                f.pick(*filmKeys).put("itemid", f.str("id")).put("channel_cn", if (f.str("channel") == "tv") "电视剧" else "电影")
                    .put("score", score(f.getAsJsonArray("score_detail")?.map { it.asInt } ?: listOf()))
            }
            "article" -> articles.filter { it.matches("title") }.map { information(it).put("itemid", it.str("id")).put("channel", db.getAsJsonObject("article_types").str(it.str("type"))) }
            "subtitle" -> subtitles.map(::subtitle).filter { it.matches("cnname", "enname") }.map { it.put("itemid", it.str("id")) }
            else -> throw HttpError(400, "未知的搜索类型：$type")
        }
    }

    /** Comments are keyed "channel:itemid"; rows join the commenter's profile and every value is sent as a string (dateline in unix seconds). */
    private fun comments(channel: String?, itemid: String?, size: Int, p: Int): JsonObject {
        val all = db.getAsJsonObject("comments").list("$channel:$itemid").sortedByDescending { it.long("dateline") }
        val people = db.getAsJsonObject("commenters")
        return obj("data" to obj("count" to all.size.toString(), "pageCount" to (all.size + size - 1) / size, "page" to p, "pagesize" to size,
            "list" to page(all, p, size).map { c ->
                JsonObject().apply { (people.getAsJsonObject(c.str("uid"))?.entrySet().orEmpty() + c.entrySet()).forEach { (k, v) -> addProperty(k, v.asString) } }
            }))
    }

    /** The favourites of the uid whose token this server handed out at login, else 401. */
    private fun loggedIn(q: Map<String, String>): MutableList<Int> {
        val uid = q["uid"]?.toIntOrNull()
        if (uid == null || tokens[q["token"]] != uid) throw HttpError(401, "请先登录")
        return favorites.getValue(uid)
    }

    private fun film(rid: Int) = films.firstOrNull { it.int("id") == rid } ?: JsonObject()

    private fun find(list: List<JsonObject>, id: Int, missing: String) = list.firstOrNull { it.int("id") == id } ?: throw HttpError(404, missing)

    private fun <T> page(list: List<T>, p: Int, size: Int = 10) = list.drop((p.coerceAtLeast(1) - 1) * size).take(size)

    private fun query(raw: String?) = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun Map<String, String>.int(key: String, default: Int = 1) = get(key)?.toIntOrNull() ?: default

    /** True when no rid is asked for (absent or <= 0) or the row belongs to it. */
    private fun Map<String, String>.rid(row: JsonObject) = int("rid", 0).let { it <= 0 || row.int("rid") == it }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> if (v != null) add(k, gson.toJsonTree(v)) } }

    private fun JsonObject.put(key: String, value: Any) = apply { add(key, gson.toJsonTree(value)) }

    private fun JsonObject.pick(vararg keys: String) = JsonObject().also { o -> keys.forEach { k -> get(k)?.let { o.add(k, it) } } }

    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun JsonObject.int(key: String) = get(key)?.asInt ?: 0

    private fun JsonObject.long(key: String) = get(key)?.asLong ?: 0L

    private fun JsonObject.list(key: String) = getAsJsonArray(key)?.map { it.asJsonObject } ?: listOf()

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(dataFile: File = File("stubs/backend/data.json"), port: Int = 0) = BackendServer(dataFile, port)

        /** Args: [data file] [port]; prints the URL, then serves until the process is killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(start(args.getOrNull(0)?.let(::File) ?: File("stubs/backend/data.json"), args.getOrNull(1)?.toInt() ?: 0).url)
        }
    }
}
