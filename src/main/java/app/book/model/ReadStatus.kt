package app.book.model

/** Where a book stands for the user; stringValue is its code in BookDB.readingStatus. */
enum class ReadStatus(val stringValue: Int) { NOT_READ(0), READING(1), FINISHED(2), GIVE_UP(3) }

/** A book's format; the codes sent and stored are toFormatCode's. */
enum class BookFormat { PAPERBACK, POCKET, HARDCOVER, EBOOK, UNKNOWN }

/** The home lists: the tab a list of books belongs to. */
enum class BookStatus { CURRENTLY_READING, ALREADY_READ, GIVE_UP }

/** A point in time (progress start and end, comment and rating dates). */
typealias WeekStartValue = kotlinx.datetime.LocalDateTime
