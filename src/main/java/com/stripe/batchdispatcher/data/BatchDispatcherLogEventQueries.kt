/*
 * Wraps SQL access to the BatchDispatcherLogEvent table. Writes (insert, clearing every row, or
 * deleting by uuid) run through the driver and then notify listeners registered on that table, so
 * live Query objects reading it can refresh. Reads return Query objects that map cursor columns in
 * select order, either through a caller-supplied mapper or into the default row types. Queries
 * with an IN clause build their placeholder list from the collection size at execution time and
 * bind each uuid by zero-based index.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherLogEvent.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class BatchDispatcherLogEventQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun deleteAllRecords() {
    driver.execute(127_219_714, """DELETE FROM BatchDispatcherLogEvent""", 0)
    // Emitting the table name wakes every listener registered on BatchDispatcherLogEvent,
    // including those added by SelectByUuidsQuery.
    notifyQueries(127_219_714) { emit ->
      emit("BatchDispatcherLogEvent")
    }
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    val uuidIndexes = createArguments(count = uuid.size)
    // A null identifier leaves this statement uncached, because the SQL text changes with the
    // number of uuids; for example, three uuids give three placeholders, bound at indexes 0, 1 and
    // 2.
    driver.execute(null, """
        |DELETE FROM BatchDispatcherLogEvent
        |WHERE uuid IN $uuidIndexes
        """.trimMargin(), uuid.size) {
          uuid.forEachIndexed { index, uuid_ ->
            bindString(index, uuid_)
          }
        }
    notifyQueries(1_721_020_160) { emit ->
      emit("BatchDispatcherLogEvent")
    }
  }

  /**
   * COALESCE turns the NULL sum of an empty table into 0, so the non-null assertion on getLong
   * holds; rows of 100 and 250 bytes yield 350.
   */
  public fun getTotalBytes(): Query<Long> = Query(568_767_655,
      arrayOf("BatchDispatcherLogEvent"), driver, "BatchDispatcherLogEvent.sq", "getTotalBytes",
      "SELECT COALESCE(SUM(size_bytes),0) FROM BatchDispatcherLogEvent") { cursor ->
    cursor.getLong(0)!!
  }

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    driver.execute(2_123_972_815,
        """INSERT INTO BatchDispatcherLogEvent(uuid, protobuf_data, timestamp, size_bytes)
    |VALUES (?, ?, ? ,?)""".trimMargin(), 4) {
          // Bind indexes are zero-based and follow the column order listed in the INSERT.
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    notifyQueries(2_123_972_815) { emit ->
      emit("BatchDispatcherLogEvent")
    }
  }

  /**
   * Leaves out protobuf_data, so callers can scan sizes and ordering without loading payloads.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(497_074_685, arrayOf("BatchDispatcherLogEvent"), driver,
      "BatchDispatcherLogEvent.sq", "allRecordMetadataOrderedByTimestamp",
      """SELECT uuid, size_bytes, timestamp
      |FROM BatchDispatcherLogEvent
      |ORDER BY timestamp ASC""".trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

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

  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> =
      allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  internal fun selectByUuids(uuid: Collection<String>): Query<BatchDispatcherLogEvent> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    BatchDispatcherLogEvent(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * A dedicated Query subclass is needed because the IN placeholder list depends on the uuid
   * count, so the SQL is rebuilt on each execute instead of being fixed once.
   */
  inner class SelectByUuidsQuery<out T : Any>(
    val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listening on the table name ties this query to the notifyQueries calls made by insert and by
     * both deletes.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("BatchDispatcherLogEvent", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BatchDispatcherLogEvent", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM BatchDispatcherLogEvent
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
            }
          }
    }

    override fun toString(): String = "BatchDispatcherLogEvent.sq:selectByUuids"
  }
}
