/*
 * Acts as a text-change callback that keeps two linked fields in step: a percentage, and a count
 * scaled against maxValue. Each call writes the edited input to textState and the converted
 * counterpart to valueState. It then clears errorState and sets it again if needed, and it calls
 * onValueChange with the percentage and the count only when the input parses.
 */
package app.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.support.formatDecimal

/**
 * Handles input for percentage/decimal field and transforms to int representation if needed.
 *
 * kind 0: the input is a percentage and the count field is derived from it.
 * Otherwise: the input is a count and the percentage field is derived from it.
 */
class PercentInputHandler(
    private val textState: MutableState<TextFieldValue>,
    private val valueState: MutableState<TextFieldValue>,
    private val maxValue: Int,
    private val onValueChange: (Double, Int) -> Unit,
    private val errorState: MutableState<Boolean>,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(rawInput: String) {
        if (kind == 0) {
            val newText: TextFieldValue = when {
                // Commas become dots so that decimal-comma input such as "12,5" parses as 12.5,
                // and this branch skips the blank and leading-zero handling.
                rawInput.contains(',') ->
                    textState.value.copy(text = rawInput.replace(',', '.'))
                // A lone "-" or blank input falls to the else branch and becomes "0". When the
                // field currently holds "0", the first '0' character is removed, so typing "05"
                // yields "5".
                !rawInput.isBlank() && rawInput != "-" ->
                    if (textState.value.text == "0") textState.value.copy(
                        text = rawInput.replaceFirst("0", "")
                    ) else textState.value.copy(text = rawInput)
                else -> textState.value.copy(text = "0")
            }

            // The error flag is cleared before each parse, so it reflects only the latest input.
            errorState.value = false
            textState.value = newText

            val rawText = newText.text

            valueState.value = newText.copy(
                text = if (!rawText.isBlank()) {
                    // The count is truncated, not rounded: with maxValue 200, "12.5" gives 25, and
                    // "33.3" with maxValue 10 gives 3. Text that does not parse is copied
                    // unchanged.
                    if (rawText.toDoubleOrNull() != null)
                        (rawText.toDouble() / 100.0 * maxValue).toInt().toString()
                    else rawText
                } else ""
            )

            if (rawText.toDoubleOrNull() != null && !rawText.isBlank()) {
                val formatted = formatDecimal(rawText.toDouble())
                val intVal = (rawText.toDouble() / 100.0 * maxValue).toInt()
                onValueChange(formatted.toDouble(), intVal)
            } else {
                errorState.value = true
            }

        } else {
            // Handle reverse input: rawInput is integer value
            errorState.value = false
            textState.value = textState.value.copy(text = rawInput)

            val rawText = rawInput
            val current = valueState.value

            // Converts the count back to a percentage capped at 100: with maxValue 200, "50" gives
            // 25 and "300" gives 100, while non-numeric text is mirrored as typed.
            valueState.value = current.copy(text = if (rawText.isBlank()) ""
            else rawText.toIntOrNull()?.let { v ->
                formatDecimal((v.toDouble() / maxValue * 100.0).coerceAtMost(100.0))
            }?.toString() ?: rawText)

            val parsedInt = rawText.toIntOrNull()
            if (parsedInt != null && !rawText.isBlank()) {
                val formatted = formatDecimal(
                    (parsedInt.toDouble() / maxValue * 100.0).coerceAtMost(100.0)
                )
                // The count passed on is the raw integer and is not capped, so with maxValue 200
                // an input of "300" reports 100 percent with a count of 300.
                onValueChange(formatted.toDouble(), rawInput.toInt())
            } else {
                errorState.value = true
            }
        }
    }
}
