/*
 * Stores and reads rows of the BatchDispatcherProxyEventPb table through a SQLDelight driver. It
 * inserts serialized records with their timestamp and byte size, reads metadata or full rows in
 * ascending timestamp order, sums the sizes, and deletes all rows or selected rows. Each write
 * calls notifyQueries with the table name, so any query listening on that table, including
 * SelectByUuidsQuery, can re-run. The methods that take a uuid collection build an IN list with
 * one placeholder per uuid and bind the uuids by position. The overloads without a mapper wrap the
 * mapper versions to return row classes.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherProxyEventPb.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class BatchDispatcherProxyEventPbQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor positions 0-2 follow the SELECT column order, and each !! makes a NULL column throw
   * instead of reaching the mapper.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(-192289835,
      arrayOf("BatchDispatcherProxyEventPb"), driver,
      "BatchDispatcherProxyEventPb.sq", "allRecordMetadataOrderedByTimestamp", """
  |SELECT uuid, size_bytes, timestamp
  |FROM BatchDispatcherProxyEventPb
  |ORDER BY timestamp ASC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  /**
   * Cursor positions 0-3 follow the SELECT list in SelectByUuidsQuery.execute. The query keeps the
   * uuid collection so it can run again when the table changes.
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

  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> =
      allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  /**
   * The lambda names its first parameter uuid_ so it does not shadow the uuid collection argument.
   */
  public fun selectByUuids(uuid: Collection<String>): Query<BatchDispatcherProxyEventPb> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    BatchDispatcherProxyEventPb(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  public fun deleteAllRecords() {
    driver.execute(535459114, """DELETE FROM BatchDispatcherProxyEventPb""", 0)
    notifyQueries(535459114) { emit ->
      emit("BatchDispatcherProxyEventPb")
    }
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    // createArguments yields one placeholder per uuid. For example, three uuids give three
    // placeholders, bound below at indexes 0, 1 and 2.
    val uuidIndexes = createArguments(count = uuid.size)
    driver.execute(null, """
    |DELETE FROM BatchDispatcherProxyEventPb
    |WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuid.size) {
      uuid.forEachIndexed { index, uuid_ ->
          bindString(index, uuid_)
      }
    }
    // Without this call, queries observing the table would not learn that rows were removed.
    notifyQueries(423936728) { emit ->
      emit("BatchDispatcherProxyEventPb")
    }
  }

  /**
   * COALESCE turns the NULL that SUM returns on an empty table into 0, so the !! on column 0 never
   * meets NULL.
   */
  public fun getTotalBytes(): Query<Long> = Query(-728315777,
      arrayOf("BatchDispatcherProxyEventPb"), driver,
      "BatchDispatcherProxyEventPb.sq", "getTotalBytes",
      """SELECT COALESCE(SUM(size_bytes),0) FROM BatchDispatcherProxyEventPb""") { cursor ->
    cursor.getLong(0)!!
  }

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // Bind indexes 0-3 follow the column list, and the count of 4 matches the four placeholders.
    driver.execute(347688951, """
    |INSERT INTO BatchDispatcherProxyEventPb(uuid, protobuf_data, timestamp, size_bytes)
    |VALUES (?, ?, ? ,?)
    """.trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
    }
    notifyQueries(347688951) { emit ->
      emit("BatchDispatcherProxyEventPb")
    }
  }

  /**
   * The SQL text depends on how many uuids there are, so the statement is rebuilt on every
   * execute. Listeners attach to the whole table, so any write that notifies it triggers a
   * refresh.
   */
  public inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BatchDispatcherProxyEventPb", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BatchDispatcherProxyEventPb", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // The placeholder count is recomputed from the held collection at each execution.
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM BatchDispatcherProxyEventPb
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
            }
      }
    }

    override fun toString(): String = "BatchDispatcherProxyEventPb.sq:selectByUuids"
  }
}
