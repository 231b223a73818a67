// Kinds 13 to 21 of app.navigation.NavConfigAction: SQLite statement and date-parsing lambdas of libraries (not app code).
    constructor(owner: s_2) : this(13)

            /**
             * Kind 13 casts its argument and then always throws NotImplementedError, so it never
             * returns a value.
             */
            13 -> {
                p1 as a_2
                throw NotImplementedError()
            }
            14 -> {
                (p1 as c_2).c0()
            }
            15 -> {
                val statement = p1 as c_2
                // Reads column 0 of each row while c0 returns true, narrowing each Long to Int; a
                // statement with no rows yields an empty list.
                buildList {
                    while (statement.c0()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            16 -> (p1 as Char) == '-'
            17 -> (p1 as Char) == '-'
            18 -> {
                val charValue = p1 as Char
                charValue == 'T' || charValue == 't'
            }
            19 -> (p1 as Char) == ':'
            20 -> (p1 as Char) == ':'
            /**
             * Accepts '0' through '9', since ':' is the character right after '9'.
             */
            21 -> {
                val charValue = p1 as Char
                '0' <= charValue && charValue < ':'
            }

