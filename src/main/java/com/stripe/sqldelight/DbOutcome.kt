/*
 * Represents a database call's result as a Success holding the value, or as a Failure kind
 * wrapping a Throwable.
 */
package com.stripe.sqldelight

sealed interface DbOutcome<out T> {
    data class Success<T>(
        val value: T
    ) : DbOutcome<T>

    /**
     * With covariant T, a Nothing-typed Failure fits a DbOutcome of any type.
     */
    sealed interface Failure : DbOutcome<Nothing> {
        data class CorruptFile(val cause: Throwable) : Failure
        data class SqliteException(val cause: Throwable) : Failure
        data class GenericException(val cause: Throwable) : Failure
        data class GenericError(val cause: Throwable) : Failure
    }
}
