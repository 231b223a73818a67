/*
 * AddBookCommand carrying an error log message as a plain string.
 */
package app.addbook

data class LogError(val log: String) : AddBookCommand()
