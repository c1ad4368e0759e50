/*
 * Pairs a sequence with a count that, by default, walks the whole sequence on every read.
 */
package app.sequence

interface CountableSequence<C> {
    val values: Sequence<C>
    val count: Int
        get() = values.count()
}
