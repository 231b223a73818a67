/*
 * AddBookCommand carrying a changed serie number as a string, with no numeric parsing.
 */
package app.addbook

data class BookSerieNumberChanged(val value: String) : AddBookCommand()
