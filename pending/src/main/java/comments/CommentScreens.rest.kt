package comments

import app.ui.compose.SettingsComposables

// StatRow of CommentScreens.kt (the screens are in src/main/java/comments/CommentScreens.kt): a card
// with a progress ring (SettingsComposables.showProgressRing, which waits in pending/). Its restart
// lambda is CommentRowLambda; nothing in the build calls it.

/**
 * This is a card with a title, a description and a progress ring whose value is worked out from
 * count, total and average.
 */
@Composable
fun StatRow(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    total: Int,
    count: Int?,
    average: Double?,
    backgroundColor: Int
) {
    // Percentage of count in total if a count is known, else the average; 0 when neither is set
    var progress: Number? = average
    // The ring stays at 0 only when count and average are each either null or -1; otherwise a
    // known count wins over the average when the total is not 0.
    if ((count != null && count != -1) || (average != null && average != -1.0)) {
        if (count != null && count != -1 && total != 0) {
            // Integer division truncates, so a count of 3 in a total of 8 gives 300 / 8 = 37, not
            // 37.5.
            progress = count * 100 / total
        }
    } else {
        progress = 0
    }
    // Modifiers apply in order. The clip comes before the background, so the rectangular fill is
    // cut to the 20dp rounded corners, and the padding insets only the column.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(2.dp, MaterialTheme.colorScheme.secondary), RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .background(MaterialTheme.colorScheme.secondary, RectangleShape)
            .padding(10.dp)
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = modifier.padding(5.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.background,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily
                )
            )
            Text(
                text = description,
                modifier = modifier.padding(5.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.background,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily
                )
            )
            Spacer(modifier = modifier.padding(vertical = 10.dp))
            // The ring is drawn without its own text label.
            SettingsComposables.showProgressRing(
                progress = progress?.toDouble() ?: 0.0,
                progressText = false,
                backgroundColor = backgroundColor
            )
            Spacer(modifier = modifier.padding(vertical = 5.dp))
        }
    }
}
