package navigation

/** Runs a navigation callback (kind tells the call sites apart). */
class NavigateAction(val kind: Int, val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
