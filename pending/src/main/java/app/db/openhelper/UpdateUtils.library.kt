// UpdateUtils.installLogFilter: a logging library's own plant() of its debug tree, inlined by R8 (library internals, not app code).
    fun installLogFilter() {
        val logger = S5.a_2()
        Pattern.compile("(\\$\\d+)+$")
        // Appends the new logger to a copy of the shared logger list and swaps the copy in.
        val loggers = S5.c_2.a
        val index = loggers.b()
        // The capacity is one more than the value read for the insert position.
        val updated = ArrayList<Any?>(loggers.b() + 1)
        // The entries go into a new list rather than the shared one, so code still reading the old
        // list does not see it change while it reads.
        updated.addAll(loggers)
        // ArrayList.add throws IndexOutOfBoundsException if index is greater than the number of
        // entries just copied.
        updated.add(index, logger)
        (loggers.L as I0.e_2).e = updated
    }
