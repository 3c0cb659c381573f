/*
 * Reads bundled JSON from the app's assets and decodes it with a lenient kotlinx.serialization
 * setup. Every load goes through readAsset and then decodeCatching, and both print the stack trace
 * and return null on failure, so callers get null or an empty list rather than an exception. The
 * manifest and per-course content are cached under one lock, and only after a successful decode.
 * The list loaders read and decode again on every call.
 */
package com.elvalio.boboyks.core.content

import android.content.Context
import com.elvalio.boboyks.core.model.AuthorWorkItem
import com.elvalio.boboyks.core.model.CourseContent
import com.elvalio.boboyks.core.model.CourseManifest
import com.elvalio.boboyks.core.model.NotificationItem
import com.elvalio.boboyks.core.model.SpeedReadingGame
import com.elvalio.boboyks.core.model.SpellingWord
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Extra fields and loosely quoted JSON are tolerated. With coerceInputValues, a null or unknown
 * enum value for a non-null property that has a default falls back to that default.
 */
private fun configureJson(json: JsonBuilder) {
    json.ignoreUnknownKeys = true
    json.isLenient = true
    json.coerceInputValues = true
}

class ContentLoader(private val context: Context) {

    private val json = Json { configureJson(this) }

    // Guards both caches.
    private val cacheLock = Any()

    // Cached after first successful load.
    private var manifestCache: CourseManifest? = null
    /**
     * Keyed by courseId; a course that failed to load gets no entry here.
     */
    private val courseCache = mutableMapOf<String, CourseContent>()

    fun loadManifest(): CourseManifest? {
        synchronized(cacheLock) {
            // Return cached value; a failed load is not cached, so the next call retries.
            return manifestCache ?: run {
                val loaded = readAsset("content/manifest.json")
                    ?.let { json.decodeCatching<CourseManifest>(it) }
                    // Only cache a successful result.
                    ?.also { manifestCache = it }
                loaded
            }
        }
    }

    /**
     * The file name comes from the id, so id "a1" reads content/course_a1.json.
     */
    fun loadCourse(courseId: String): CourseContent? {
        synchronized(cacheLock) {
            // Return cached value; a failed load is not cached, so the next call retries.
            return courseCache[courseId] ?: run {
                val loaded = readAsset("content/course_$courseId.json")
                    ?.let { json.decodeCatching<CourseContent>(it) }
                    // Only cache a successful result.
                    ?.also { courseCache[courseId] = it }
                loaded
            }
        }
    }

    /**
     * Unlike the manifest and courses, these list loaders are neither cached nor synchronized, and
     * a missing or malformed file yields an empty list.
     */
    fun loadAuthorWorkItems(): List<AuthorWorkItem> {
        val text = readAsset("content/author_work.json") ?: return emptyList()
        return json.decodeCatching<List<AuthorWorkItem>>(text) ?: emptyList()
    }

    fun loadNotifications(): List<NotificationItem> {
        val text = readAsset("content/notifications.json") ?: return emptyList()
        return json.decodeCatching<List<NotificationItem>>(text) ?: emptyList()
    }

    fun loadSpeedReadingGames(): List<SpeedReadingGame> {
        val text = readAsset("content/speed_reading_games.json") ?: return emptyList()
        return json.decodeCatching<List<SpeedReadingGame>>(text) ?: emptyList()
    }

    /** Returns the spelling words bundled in the assets. */
    fun loadSpellingWords(): List<SpellingWord> {
        val text = readAsset("content/spelling_words.json") ?: return emptyList()
        return json.decodeCatching<List<SpellingWord>>(text) ?: emptyList()
    }

    // ── Private I/O helpers ──────────────────────────────────────────────────

    private fun readAsset(path: String): String? = try {
        // use closes the reader, and with it the asset stream, even if reading throws.
        context.assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * reified lets the requested type, such as List<SpellingWord>, choose its serializer at the
     * call site. Any exception, including one raised on malformed JSON, is caught and turned into
     * null.
     */
    private inline fun <reified T> Json.decodeCatching(text: String): T? = try {
        decodeFromString<T>(text)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
