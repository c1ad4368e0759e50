package sdk.pendo.io.value

/**
 * Single entry point that wraps a raw name as a NamedValue.
 */
object ValueFactory {

    /**
     * Creates a `StringValue` from the provided name.
     *
     * @param name The string name that will be wrapped in a `StringValue` object.
     * @return A `StringValue` instance that encapsulates the provided `name`.
     */
    fun create(name: String) = StringValue(name)

}
