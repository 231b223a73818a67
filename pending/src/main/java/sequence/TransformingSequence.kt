/*
 * Maps elements with transformer and concatenates, lazily, the iterators that iteratorFactory
 * builds from the results.
 */
package sequence

internal class TransformingSequence<T, R> constructor(val sequence: Sequence<T>, val transformer: (T) -> R, val iteratorFactory: (R) -> Iterator<R>) : Sequence<R> {
    override fun iterator(): Iterator<R> = FlatteningIterator(this)
}
