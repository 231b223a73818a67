package components

/** Where a row stands in a group of rows (which corners are rounded); in no file, written from its callers (the settings rows). */
enum class ItemPosition { TOP, MIDDLE, BOTTOM, SINGLE }
