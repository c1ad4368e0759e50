/*
 * Declares suspending storage operations for session replay rows: insert, insert empty, bounded
 * load, delete by id or all, count, and a per-row sending flag.
 */
package sdk.pendo.io.sessionreplay

interface SessionReplayDao {
    suspend fun insert(entity: SessionReplayEntity): Long

    suspend fun loadEntries(limit: Int): List<SessionReplayEntity>

    suspend fun deleteById(id: Long): Int

    suspend fun deleteAll()

    suspend fun updateSending(id: Long, isSending: Boolean)

    suspend fun count(): Int

    suspend fun insertEmpty(): Long
}
