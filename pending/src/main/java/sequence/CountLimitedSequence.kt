/*
 * Drops (mode 0) or takes (mode 1) the first count elements of an inner sequence. Chained drop and
 * take calls are folded into one wrapper or a SubSequence over the same inner sequence rather than
 * stacked, and iteration is handed to SequenceIterator.
 */
package sequence

internal class CountLimitedSequence<out T> : Sequence<T>, DropTakeSequence<T> {

    val sequence: Sequence<T>

    /**
     * Number of elements dropped from or taken from [sequence], depending on [mode].
     */
    val count: Int

    // 0 - Drop, 1 - Take
    val mode: Int

    constructor(sequence: Sequence<T>, count: Int, mode: Int) {
        this.sequence = sequence
        this.count = count
        this.mode = mode
        // A negative count throws IllegalArgumentException.
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        when (mode) {
            0 -> {
                // A negative sum means the combined count overflowed
                val countWithDropFromSelf = this.count + n
                // Dropping 2 from a drop of 3 becomes one drop of 5 on the inner sequence; only on
                // overflow is this sequence wrapped instead.
                return if (countWithDropFromSelf < 0)
                    CountLimitedSequence(this, n, 0)
                else CountLimitedSequence(sequence, countWithDropFromSelf, 0)
            }

            else -> return if (n >= this.count) EmptySequence else SubSequence(sequence, n, this.count)
        }
    }

    override fun take(n: Int): Sequence<T> {
        when (mode) {
            0 -> {
                // A negative sum means the combined count overflowed
                val countWithTakeFromSelf = this.count + n
                // A take of 4 after a drop of 3 becomes SubSequence(sequence, 3, 7); in take mode,
                // take(n) with n at least count returns this.
                return if (countWithTakeFromSelf < 0)
                    CountLimitedSequence(this, n, 1)
                else SubSequence(sequence, this.count, countWithTakeFromSelf)
            }

            else -> return if (n >= this.count) this else CountLimitedSequence(sequence, n, 1)
        }
    }

    /**
     * The literal 0 is a Byte here, which selects the take constructor; mode 0 uses the skipping
     * constructor.
     */
    override fun iterator(): Iterator<T> = when (mode) {
        0 -> SequenceIterator(this)
        else -> SequenceIterator(this, 0)
    }

}
