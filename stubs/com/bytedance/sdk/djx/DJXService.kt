// Replacement for the short-drama SDK's content server: every answer is computed from the catalogue
// (stubs/djx-catalogue.json) and the call's arguments, delivered synchronously on the calling thread.
// Watch history (most recent first, recorded by the player widget), favourites and unlocked episodes live
// in this instance.
package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.IDJXService.IDJXCallback
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXTag
import org.json.JSONObject

/**
 * Serves every request from the bundled djx-catalogue.json and from history, favourite and unlock
 * lists held in this instance, calling the callback before the method returns. The SDK's service
 * requests these from its server over the network.
 */
internal class DJXService : IDJXService {
    val catalogue: List<DJXDrama> = load()
    private val history = ArrayList<DJXDrama>()
    private val favors = ArrayList<Long>()
    private val unlocked = HashMap<Long, MutableSet<Int>>()

    private fun load(): List<DJXDrama> {
        val text = DJXService::class.java.getResourceAsStream("/djx-catalogue.json")!!.bufferedReader().use { it.readText() }
        val dramas = JSONObject(text).getJSONArray("dramas")
        return (0 until dramas.length()).map { i ->
            with(dramas.getJSONObject(i)) {
                DJXDrama(getLong("id"), getString("title"), getString("cover"), getInt("total"), 1, getString("type"))
            }
        }
    }

    private fun byId(id: Long) = catalogue.firstOrNull { it.id == id }

    private fun <T> deliver(list: List<T>, page: Int, count: Int, callback: IDJXCallback<List<T>>) {
        if (page < 1 || count < 1) callback.onError(DJXError(-1, "invalid page $page or count $count"))
        else callback.onSuccess(list.drop((page - 1) * count).take(count), DJXOthers())
    }

    override fun requestDramaByCategory(category: String, page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>) =
        deliver(catalogue.filter { it.type == category }, page, count, callback)

    override fun requestDrama(ids: List<Long>, callback: IDJXCallback<List<DJXDrama>>) =
        callback.onSuccess(ids.mapNotNull { byId(it) }, DJXOthers())

    override fun requestDramaCategoryList(callback: IDJXCallback<List<DJXTag>>) =
        callback.onSuccess(catalogue.map { it.type }.distinct().map { DJXTag(it) }, DJXOthers())

    override fun searchDrama(query: String, isFuzzy: Boolean, page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>) =
        deliver(catalogue.filter { if (isFuzzy) it.title.contains(query, true) else it.title == query }, page, count, callback)

    override fun getDramaHistory(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>) =
        deliver(history, page, count, callback)

    override fun clearDramaHistory(callback: IDJXCallback<List<DJXDrama>>) {
        history.clear()
        callback.onSuccess(emptyList(), DJXOthers())
    }

    override fun getFavorList(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>) =
        deliver(favors.mapNotNull { byId(it) }, page, count, callback)

    override fun favorDrama(id: Long, favor: Boolean, callback: IDJXCallback<Boolean>) {
        if (byId(id) == null) return callback.onError(DJXError(-2, "no drama $id"))
        favors.remove(id)
        if (favor) favors.add(0, id)
        callback.onSuccess(favor, DJXOthers())
    }

    fun isFavor(id: Long) = id in favors

    /** Called by the player widget when it shows episode [index] of [drama]. */
    fun recordHistory(drama: DJXDrama, index: Int) {
        history.removeAll { it.id == drama.id }
        history.add(0, DJXDrama(drama.id, drama.title, drama.coverImage, drama.total, index, drama.type))
    }

    fun unlocked(dramaId: Long): MutableSet<Int> = unlocked.getOrPut(dramaId) { HashSet() }
}
