/*
 * Reads, inserts and deletes rows of the MonitorProxySpanPb table (uuid, binary payload,
 * timestamp, size) through a SqlDriver. Reads return Query objects that run their SQL only when
 * executed and register listeners on the table name. Writes run at once and then call
 * notifyQueries with that same table name, so listening queries re-run. Uuid IN lists are built
 * with one placeholder per element.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.monitorProxySpanPb.AllRecordMetadataOrderedByTimestamp
import com.stripe.stripeterminal.app.cash.sqldelight.Query
import com.stripe.stripeterminal.app.cash.sqldelight.TransacterImpl
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

public class MonitorProxySpanPbQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * The cursor columns follow the SELECT order (uuid, protobuf_data, timestamp, size_bytes), and
     * each is force-unwrapped, so a NULL in any column throws instead of reaching the mapper.
     */
    public fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: (
        uuid: String,
        protobuf_data: ByteArray,
        timestamp: Long,
        size_bytes: Long,
    ) -> T): Query<T> = SelectByUuidsQuery(uuid) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getBytes(1)!!,
            cursor.getLong(2)!!,
            cursor.getLong(3)!!
        )
    }

    public fun selectByUuids(uuid: Collection<String>): Query<MonitorProxySpanPb> = selectByUuids(uuid, ::MonitorProxySpanPb)

    /**
     * Leaves out protobuf_data and returns rows oldest first, since the sort is ascending by
     * timestamp.
     */
    public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
        uuid: String,
        size_bytes: Long,
        timestamp: Long,
    ) -> T): Query<T> = Query(-1316735642, arrayOf("MonitorProxySpanPb"), driver, "MonitorProxySpanPb.sq",
            "allRecordMetadataOrderedByTimestamp", """
    |SELECT uuid, size_bytes, timestamp
    |FROM MonitorProxySpanPb
    |ORDER BY timestamp ASC
    """.trimMargin()) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getLong(1)!!,
            cursor.getLong(2)!!
        )
    }

    public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> = allRecordMetadataOrderedByTimestamp(::AllRecordMetadataOrderedByTimestamp)

    public fun insert(
        uuid: String,
        protobuf_data: ByteArray,
        timestamp: Long,
        size_bytes: Long,
    ) {
        // The four placeholders are bound by zero-based index in column order, and the parameter
        // count 4 must equal the number of placeholders.
        driver.execute(569525446, """
            |INSERT INTO MonitorProxySpanPb(uuid, protobuf_data, timestamp, size_bytes)
            |VALUES (?, ?, ? ,?)
            """.trimMargin(), 4) {
            bindString(0, uuid)
            bindBytes(1, protobuf_data)
            bindLong(2, timestamp)
            bindLong(3, size_bytes)
        }
        // This runs after the insert, so re-executed listeners already see the new row.
        notifyQueries(569525446) { emit ->
            emit("MonitorProxySpanPb")
        }
    }

    public fun deleteByUuids(uuid: Collection<String>) {
        // createArguments makes one placeholder per uuid, so three uuids give "(?, ?, ?)".
        val uuidIndexes = createArguments(count = uuid.size)
        // The identifier is null because the SQL text changes with the number of uuids, so no
        // single statement id fits it.
        driver.execute(null, """
            |DELETE FROM MonitorProxySpanPb
            |WHERE uuid IN $uuidIndexes
            """.trimMargin(), uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
                bindString(index, uuid_)
            }
        }
        notifyQueries(-622553303) { emit ->
            emit("MonitorProxySpanPb")
        }
    }

    /**
     * This is an inner class so that it can reach the outer driver. Its listeners are keyed on the
     * table name, so insert and deleteByUuids both wake it.
     */
    public inner class SelectByUuidsQuery<out T : Any>(
        public val uuid: Collection<String>,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("MonitorProxySpanPb", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("MonitorProxySpanPb", listener = listener)
        }

        /**
         * The placeholder list is rebuilt on every execution from the collection's size at that
         * moment, and binding then fills the placeholders in iteration order.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            val uuidIndexes = createArguments(count = uuid.size)
            return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM MonitorProxySpanPb
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
                uuid.forEachIndexed { index, uuid_ ->
                    bindString(index, uuid_)
                }
            }
        }

        override fun toString(): String = "MonitorProxySpanPb.sq:selectByUuids"
    }
}
