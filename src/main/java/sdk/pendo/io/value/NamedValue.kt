package sdk.pendo.io.value

/**
 * Interface representing a named value with a String value.
 *
 * This interface is used to define a value that has a name and a string value.
 * Implementations of this interface should provide the value of type String.
 */
sealed interface NamedValue {

    /**
     * The only member implementations must provide.
     */
    val value: String
}
