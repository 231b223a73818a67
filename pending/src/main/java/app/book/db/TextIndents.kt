/*
 * Provides String extensions that indent each line by four spaces, remove the smallest shared
 * leading whitespace, or strip a leading | margin. Each splits the text into lines, transforms
 * them one by one and joins them with \n.
 */
package app.book.db

/**
 * For example, "a\n\nb" becomes "    a\n    \n    b". Lines split on any line-break style are
 * rejoined with \n.
 */
fun String.addIndent(): String {
    val indent = "    "
    // Blank lines are only padded up to the indent width.
    return lineSequence()
        .map { if (it.isBlank()) { if (it.length < indent.length) indent else it } else indent + it }
        .joinToString("\n")
}

fun String.trimIndent(): String {
    return replaceIndent()
}

// Removes the smallest common leading whitespace and drops a blank first or last line.
private fun String.replaceIndent(): String {
    val lines = lines()

    // Whitespace-only lines don't count toward the minimum, and if every line is blank the minimum
    // is 0. For example, "  a" and "    b" give 2, yielding "a" and "  b"; blank middle lines
    // shorter than that become "".
    val minCommonIndent = lines
        .filter { it.isNotBlank() }
        .map { line -> line.length - line.trimStart().length }
        .minOrNull() ?: 0

    val lastLineIndex = lines.lastIndex

    // A single blank line is both first and last, so it is dropped and the result is an empty
    // string.
    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastLineIndex) && line.isBlank()) null
            else line.drop(minCommonIndent)
        }
        .joinToString("\n")
}

fun String.trimMargin(): String {
    val marginPrefix = "|"
    // marginPrefix is fixed to "|", so this check never throws.
    if (marginPrefix.isBlank()) throw IllegalArgumentException("marginPrefix must be non-blank string.")

    val lines = lines()

    val lastLineIndex = lines.lastIndex

    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastLineIndex) && line.isBlank())
                null
            else {
                // A whitespace-only line gives -1 and is kept as it is. "  |foo" becomes "foo",
                // while a line whose first non-whitespace character is not | is returned
                // unchanged.
                val firstNonWhitespaceCharIndex = line.indexOfFirst { !it.isWhitespace() }

                if (firstNonWhitespaceCharIndex != -1 && line.startsWith(marginPrefix, firstNonWhitespaceCharIndex)) {
                    line.substring(firstNonWhitespaceCharIndex + marginPrefix.length)
                } else {
                    line
                }
            }
        }
        .joinToString("\n")
}
