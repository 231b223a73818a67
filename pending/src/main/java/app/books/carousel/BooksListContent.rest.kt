package app.books.carousel

import app.book.model.Comment
import app.books.screen.CommentItem
import app.util.formatDate
import comments.CommentsViewModel

// BooksListContent's comment rows (its else variant, for the comments screen): they come into the build with
// the comments screen. The class and its pager variants are in src/main/java/app/books/carousel/.

class BooksListContent {
    fun invoke() {
        when (variant) {
            else -> {
                // Unlike the pager variants, items must be non-null here: a null list throws
                // NullPointerException, and each element must be a Comment.
                val viewModel = state as CommentsViewModel
                val item = items!![index] as Comment
                // A fractional percentage is truncated toward zero, so 42.9 shows as 42; every
                // event from the row goes to the view model.
                CommentItem(
                    id = item.id,
                    userId = item.user,
                    publishedDate = formatDate(item.publishedDate),
                    text = item.text,
                    percentage = item.percentage.toInt(),
                    hasSpoilerAlert = item.hasSpoilers,
                    isPublic = item.isPublic,
                    onEvent = { event -> viewModel.onEvent(event) },
                )
                // Padding alone sizes the empty Spacer: 10dp above and below give a 20dp gap
                // before the divider.
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                // A short 2dp by 60dp rule in the secondary colour at 60% opacity, not a
                // full-width divider.
                HorizontalDivider(
                    modifier = Modifier
                        .height(2.dp)
                        .width(60.dp),
                    color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.6f),
                )
            }
        }
    }
}
