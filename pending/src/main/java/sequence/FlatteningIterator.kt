/*
 * Serves three sequence kinds through one iterator, chosen by constructor: filtering (mode 0),
 * transforming with flattening (mode 1) and take-while (mode 2). Each mode computes the next
 * element ahead of time into nextValue and records the outcome in state, so hasNext can be called
 * repeatedly without advancing, while next hands the value out and resets state to force a new
 * lookup. Calling next without hasNext first is allowed, because next runs the same lookup itself.
 */
package sequence

internal class FlatteningIterator<T, R> : Iterator<R> {


    /**
     * The calc methods cast this back to the sequence type their mode was built from.
     */
    val source: Sequence<*>

    private val mode: Int
    private val iterator: Iterator<T>

    // -1 for unknown, 0 for done, 1 for continue;
    // in mode 1: 0 for unknown, 1 for ready, 2 for done
    private var state: Int = 0

    // Can be Iterator<R>, R or null
    private var nextValue: Any? = null

    // to be used for transforming and flattening
    constructor(sequence: TransformingSequence<T, R>) {
        // Mode 1 keeps the field default 0, meaning unknown, while the other modes start at -1 so
        // that the first call searches.
        mode = 1
        source = sequence
        iterator = sequence.sequence.iterator()
    }

    // to be used for filtering
    constructor(sequence: FilteringSequence<T>) {
        mode = 0
        source = sequence
        iterator = sequence.sequence.iterator()
        state = -1
    }

    // to be used for taking while
    constructor(sequence: DerivedSequence<T>) {
        mode = 2
        source = sequence
        iterator = sequence.sequence.iterator()
        state = -1
    }

    /**
     * Sets state to 1 with the value stored, or to 0 when the source runs out.
     */
    private fun calcNextFiltered() {
        val filteringSequence = source as FilteringSequence<T>

        while (iterator.hasNext()) {
            val next = iterator.next()
            // An element passes when the predicate result equals sendWhen, so a false sendWhen
            // keeps rejected elements: with isEven on 1, 2, 3, it yields 1 and 3.
            if (filteringSequence.predicate(next) == filteringSequence.sendWhen) {
                nextValue = next
                state = 1
                return
            }
        }
        state = 0
    }

    /**
     * Takes one element per lookup; the first failing element is consumed and sets state 0, which
     * stays because later lookups run only at -1, so a filter of less than 3 over 1, 2, 5, 1
     * yields 1, 2 and never reaches the last 1.
     */
    private fun calcNextWhile() {
        if (iterator.hasNext()) {
            val e = iterator.next()
            val se = source as DerivedSequence<T>
            if ((se.operator as (T) -> Boolean)(e)) {
                state = 1
                nextValue = e
                return
            }
        }
        state = 0
    }

    /**
     * In this mode nextValue holds the current inner iterator, which is drained before the next
     * outer element is transformed.
     */
    private fun calcNextIterator(): Boolean {
        // First check if the internal iterator still has values
        if (nextValue != null && (nextValue as Iterator<R>).hasNext()) {
            state = 1
            return true
        }

        // Go through the iterator
        while (iterator.hasNext()) {
            val element = iterator.next()
            val tse = source as TransformingSequence<T, R>
            val nextIterator = tse.iteratorFactory(tse.transformer(element)) as Iterator<R>

            // Empty inner iterators are skipped, so [1, 2], [], [3] flattens to 1, 2, 3; state 2
            // then marks lasting exhaustion.
            if (nextIterator.hasNext()) {
                nextValue = nextIterator
                state = 1
                return true
            }
        }
        state = 2
        // no more elements in the iterator
        nextValue = null
        return false
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                if (state == -1) {
                    calcNextFiltered()
                }
                state == 1
            }
            1 -> {
                when (state) {
                    1 -> true
                    2 -> false
                    else -> calcNextIterator()
                }
            }
            else -> {
                if (state == -1) {
                    calcNextWhile()
                }
                state == 1
            }
        }
    }

    override fun next(): R {
        return when (mode) {
            0 -> {
                if (state == -1) {
                    calcNextFiltered()
                }

                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = nextValue

                nextValue = null
                state = -1
                result as R
            }
            1 -> {
                if (state == 2) {
                    throw NoSuchElementException()
                }

                if (state == 0) {
                    if (!calcNextIterator()) {
                        throw NoSuchElementException()
                    }
                }

                // Setting state 0 makes the next hasNext check the current inner iterator again
                // before pulling another outer element.
                state = 0
                (nextValue as Iterator<R>).next()

            }
            else -> {
                if (state == -1) {
                    calcNextWhile()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = nextValue

                nextValue = null
                state = -1
                result as R
            }
        }
    }
}
