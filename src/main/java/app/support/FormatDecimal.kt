package app.support

import java.text.DecimalFormat

// Moved here from the ComposeUtils object (pending/src/main/java/app/support/ComposeUtils.kt; the
// rest of it stays out there).

fun formatDecimal(value: Double): String {
    // "#.##" keeps at most two decimals and drops trailing zeros: 3.14159 gives "3.14" and
    // 2.50 gives "2.5".
    val formatted = DecimalFormat("#.##").format(value)
    // The pattern has no grouping, so a comma can only be a locale decimal separator. "2,5"
    // becomes "2.5".
    return if (formatted.contains(',')) formatted.replace(',', '.') else formatted
}

