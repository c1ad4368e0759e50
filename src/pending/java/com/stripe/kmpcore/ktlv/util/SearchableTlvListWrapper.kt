/*
 * Finds a TLV object by tag with a depth-first walk that descends into constructed objects. While
 * walking, it caches the first object seen for each tag and each decoded child list, keyed by the
 * parent's tag. A lookup checks objectCacheMap first and only walks the tree when that misses.
 */
package com.stripe.kmpcore.ktlv.util

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

internal class SearchableTlvListWrapper private constructor(private val tlvObjectList: TlvObjectList) {
    private val objectCacheMap = mutableMapOf<Tag, TlvDataObject>()
    private val listCacheMap = mutableMapOf<Tag, TlvObjectList>()

    private fun recursiveSearch(
        tlvList: TlvObjectList,
        targetTag: Tag
    ): TlvDataObject? {
        for (tlv in tlvList) {
            val currTag = tlv.tag
            // Only the first object seen for a tag is kept, so a later duplicate never replaces
            // it.
            if (!objectCacheMap.containsKey(currTag)) {
                objectCacheMap[currTag] = tlv
            }

            if (currTag == targetTag) {
                return tlv
            }

            if (tlv.isConstructed) {
                // This reuses a child list decoded on an earlier walk instead of decoding it
                // again. A null decode is never stored, so it is retried on the next walk.
                val objectList = if (listCacheMap.containsKey(currTag)) {
                    listCacheMap[currTag]
                } else {
                    tlv.constructedObjectList()
                }

                objectList?.let {
                    if (!listCacheMap.containsKey(currTag)) {
                        listCacheMap[currTag] = objectList
                    }
                    val result = recursiveSearch(it, targetTag)
                    result?.let {
                        return result
                    }
                }
            }
        }

        return null
    }

    fun searchTlvObjectByTag(tag: Tag): TlvDataObject? {
        // A tag that is not found is not remembered, so each search for it walks the whole tree
        // again.
        return if (objectCacheMap.containsKey(tag)) {
            objectCacheMap[tag]
        } else {
            recursiveSearch(tlvObjectList, tag)
        }
    }

    companion object {
        /**
         * The constructor is private, so this extension is the only way to build a wrapper. Each
         * wrapper has its own caches.
         */
        fun TlvObjectList.wrapToSearch() = SearchableTlvListWrapper(this)
    }
}
