package sdk.pendo.io.value

/**
 * Represents a string name.
 *
 * @property value The underlying string value of the name.
 */
data class StringValue(override val value: String) : NamedValue {

    /**
     * Equality and hashing use only the wrapped string, so two StringValues with the same text are
     * interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()


    /**
     * Returns the bare string with no wrapper text, so it can be dropped straight into string
     * output.
     */
    override fun toString(): String {
        return value
    }

}
