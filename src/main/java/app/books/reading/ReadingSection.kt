package app.books.reading

/** The home screen's status tabs. */
enum class ReadingSection { CURRENTLY_READING, FINISHED, GAVE_UP }
