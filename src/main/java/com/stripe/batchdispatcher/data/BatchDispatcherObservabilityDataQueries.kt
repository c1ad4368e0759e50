/*
 * Wraps the SQL statements for the BatchDispatcherObservabilityData table: inserting rows, reading
 * them back by uuid or as timestamp-ordered metadata, summing their sizes, and deleting by uuid or
 * all at once. Read methods return SQLDelight Query objects, which run their SQL only when
 * executed. Those queries register listeners under the table name. Every write method calls
 * notifyQueries with that same name, so observers of any query here are told to re-read after each
 * insert or delete.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherObservabilityData.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class BatchDispatcherObservabilityDataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor columns are read by position in the SELECT order uuid, protobuf_data, timestamp,
   * size_bytes, and each !! throws if its column comes back null.
   */
  public fun <T : Any> selectByUuids(
    uuid: Collection<String>,
    mapper: (
      uuid: String,
      protobuf_data: ByteArray,
      timestamp: Long,
      size_bytes: Long,
    ) -> T,
  ): Query<T> = SelectByUuidsQuery(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp>
      = allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  /**
   * The mapper receives size_bytes before timestamp because the SELECT lists the columns in that
   * order, which differs from the insert order.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(1_628_699_340, arrayOf("BatchDispatcherObservabilityData"), driver,
      "BatchDispatcherObservabilityData.sq", "allRecordMetadataOrderedByTimestamp", """
  |SELECT uuid, size_bytes, timestamp
  |FROM BatchDispatcherObservabilityData
  |ORDER BY timestamp ASC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  /**
   * The lambda names its first parameter uuid_ so it does not shadow the uuid collection argument.
   */
  public fun selectByUuids(uuid: Collection<String>): Query<BatchDispatcherObservabilityData>
      = selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    BatchDispatcherObservabilityData(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  public fun deleteAllRecords(): Unit {
    driver.execute(72_190_867, """DELETE FROM BatchDispatcherObservabilityData""", 0)
    notifyQueries(72_190_867) { emit ->
      emit("BatchDispatcherObservabilityData")
    }
  }

  public fun deleteByUuids(uuid: Collection<String>): Unit {
    // createArguments yields one placeholder per uuid, so three uuids give (?, ?, ?).
    val uuidIndexes = createArguments(count = uuid.size)
    // The identifier is null because the SQL text changes with the collection size, so this
    // statement is not cached.
    driver.execute(null, """
    |DELETE FROM BatchDispatcherObservabilityData
    |WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuid.size) {
          // Indices are zero-based and follow the collection's iteration order, matching the
          // placeholders one to one.
          uuid.forEachIndexed { index, uuid_ ->
            bindString(index, uuid_)
          }
        }
    notifyQueries(-1_725_797_105) { emit ->
      emit("BatchDispatcherObservabilityData")
    }
  }

  /**
   * SUM over an empty table is NULL, and COALESCE turns that into 0, so the !! below does not fail
   * on an empty table.
   */
  public fun getTotalBytes(): Query<Long> = Query(1_416_917_686,
      arrayOf("BatchDispatcherObservabilityData"), driver, "BatchDispatcherObservabilityData.sq",
      "getTotalBytes",
      """SELECT COALESCE(SUM(size_bytes),0) FROM BatchDispatcherObservabilityData""") { cursor ->
    cursor.getLong(0)!!
  }

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ): Unit {
    // The four values are bound by zero-based index in the same order as the column list.
    driver.execute(898_147_744, """
        |INSERT INTO BatchDispatcherObservabilityData(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)
        """.trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    notifyQueries(898_147_744) { emit ->
      emit("BatchDispatcherObservabilityData")
    }
  }

  /**
   * Keeps the uuid collection so that each execution rebuilds the IN clause for the collection's
   * current size. Its listeners are keyed on the table name, so the notifyQueries calls from
   * writes reach it.
   */
  inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BatchDispatcherObservabilityData", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BatchDispatcherObservabilityData", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      // Matched rows come back oldest first, ordered by ascending timestamp.
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM BatchDispatcherObservabilityData
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
            }
          }
    }

    override fun toString(): String = "BatchDispatcherObservabilityData.sq:selectByUuids"
  }
}
