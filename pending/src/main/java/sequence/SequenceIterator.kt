/*
 * Iterates for CountLimitedSequence, skipping (mode 0) or limiting to (mode 1) its first count
 * elements, and otherwise pairs each element of a raw iterator with a running index (mode 2). The
 * Byte parameter only selects the take constructor.
 */
package sequence

import collections.throwIndexOverflow

internal class SequenceIterator<out T> : Iterator<T> {

    private val mode: Int
    private val iterator: Iterator<T>

    // Count of elements to skip or take; in mode 2 the index of the next element
    private var remaining = 0

    constructor(sequence: Iterator<T>) {
        mode = 2
        this.iterator = sequence
    }

    constructor(sequence: CountLimitedSequence<T>, takeMarker: Byte) {
        mode = 1
        remaining = sequence.count
        iterator = sequence.sequence.iterator()
    }

    constructor(sequence: CountLimitedSequence<T>) {
        mode = 0
        iterator = sequence.sequence.iterator()
        remaining = sequence.count
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                // Skip the first 'count' elements
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next()
                    remaining--
                }
                iterator.hasNext()
            }
            // With count 2 over a, b, c this yields a, b and reports false without touching c.
            1 -> remaining > 0 && iterator.hasNext()
            else -> iterator.hasNext()
        }
    }

    override fun next(): T {
        when (mode) {
            0 -> {
                // Skip the first 'count' elements
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next()
                    remaining--
                }
                return iterator.next()
            }

            1 -> {
                if (remaining == 0) throw NoSuchElementException()
                remaining--
                return iterator.next()
            }

            else -> {
                // The index rises with each element; once it passes Int.MAX_VALUE it turns
                // negative and throws before the inner element is read.
                val index = remaining++
                if (index < 0) throwIndexOverflow()
                return IndexedValue(index, iterator.next()) as T
            }

        }
    }
}
