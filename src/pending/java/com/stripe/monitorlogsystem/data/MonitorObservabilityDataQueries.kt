/*
 * Wraps the SQL run against the MonitorObservabilityData table: inserting a row, deleting or
 * fetching rows by a set of uuids, and listing uuid, size and timestamp for every row, oldest
 * first. Each write runs on the driver and then notifies under the table name, which is the same
 * key SelectByUuidsQuery listeners register with, so live queries re-run after a change. The typed
 * overloads only pass a constructor into the generic mapper versions.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.monitorObservabilityData.AllRecordMetadataOrderedByTimestamp
import com.stripe.stripeterminal.app.cash.sqldelight.Query
import com.stripe.stripeterminal.app.cash.sqldelight.TransacterImpl
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

class MonitorObservabilityDataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Rows come back oldest first; each !! makes a null column throw instead of reaching the mapper.
   */
  fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(489263365, arrayOf("MonitorObservabilityData"), driver, "MonitorObservabilityData.sq", "allRecordMetadataOrderedByTimestamp", """
  |SELECT uuid, size_bytes, timestamp
  |FROM MonitorObservabilityData
  |ORDER BY timestamp ASC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  /**
   * Columns are read by position in SELECT order; the SQL itself is built only when the query
   * executes, from the collection's size.
   */
  fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: (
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

  fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> = allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  fun selectByUuids(uuid: Collection<String>): Query<MonitorObservabilityData> = selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    MonitorObservabilityData(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * Passing an empty collection still runs the statement with zero bound arguments.
   */
  fun deleteByUuids(uuid: Collection<String>) {
    val uuidIndexes = createArguments(count = uuid.size)
    // The SQL text changes with the uuid count, so no statement identifier is passed; with three
    // uuids, the strings bind to indexes 0, 1 and 2.
    driver.execute(null, """
    |DELETE FROM MonitorObservabilityData
    |WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuid.size) {
      uuid.forEachIndexed { index, uuid_ ->
          bindString(index, uuid_)
      }
    }
    // Runs after the delete so that listeners on this table re-read the changed rows.
    notifyQueries(-1318947832) { emit ->
      emit("MonitorObservabilityData")
    }
  }

  fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    driver.execute(2101056711, """
    |INSERT INTO MonitorObservabilityData(uuid, protobuf_data, timestamp, size_bytes)
    |VALUES (?, ?, ? ,?)
    """.trimMargin(), 4) {
      bindString(0, uuid)
      bindBytes(1, protobuf_data)
      bindLong(2, timestamp)
      bindLong(3, size_bytes)
    }
    // Notification follows the execute, so listeners see the new row when they re-query.
    notifyQueries(2101056711) { emit ->
      emit("MonitorObservabilityData")
    }
  }

  /**
   * Keeps the uuid collection and builds a placeholder list sized to it on every execute, so a
   * later change in the collection's size is reflected.
   */
  inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("MonitorObservabilityData", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("MonitorObservabilityData", listener = listener)
    }

    /**
     * Results are sorted by timestamp, not by the order of the given uuids, and uuids with no row
     * are simply absent.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM MonitorObservabilityData
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
          uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
          }
      }
    }

    override fun toString(): String = "MonitorObservabilityData.sq:selectByUuids"
  }
}
