package app.books.format

import kotlinx.datetime.LocalDateTime

/** A date as the cards show it, e.g. 2024-03-05. */
fun formatDate(date: LocalDateTime): String = date.date.toString()
