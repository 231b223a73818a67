package sequence

import java.util.Comparator

/**
 * Sequence that keeps the elements of [sequence] and changes how they are
 * iterated through [operator].
 *
 * Mode 0 - iterated by DerivedSequenceIterator
 * Mode 1 - sorted with a comparator
 * Mode 2 - take while
 */
internal class DerivedSequence<out T> : Sequence<T> {

    private val mode: Int

    val sequence: Sequence<T>

    // predicate or comparator, depending on the mode
    val operator: Any

    /**
     * Shortcut for mode 2 (take-while) with a predicate.
     */
    constructor(sequence: Sequence<T>, operator: (T) -> Boolean) {
        this.mode = 2
        this.sequence = sequence
        this.operator = operator
    }

    /**
     * operator must match mode: a Comparator for mode 1 and a predicate for mode 2.
     */
    constructor(mode: Int, sequence: Sequence<T>, operator: Any) {
        this.mode = mode // 0 DerivedSequenceIterator, 1 sorted, 2 take-while
        this.sequence = sequence
        this.operator = operator
    }

    override fun iterator(): Iterator<T> = when (mode) {
        0 -> DerivedSequenceIterator(this)
        1 -> {
            // Every iterator() call copies and sorts the whole source, so the source must be
            // finite.
            val sorted = sequence.toMutableList()
            sorted.sortWith(operator as Comparator<T>)

            sorted.iterator()
        }
        else -> FlatteningIterator(this)
    }
}
