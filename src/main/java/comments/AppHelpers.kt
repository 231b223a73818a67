package comments

import android.content.Context

/**
 * The string lookup CommentScreens.kt calls as AppHelpers.getString; app.util2.AppHelpers (in
 * pending/) has no such member, so it is written here from those calls.
 */
internal object AppHelpers {
    fun getString(id: Int, context: Context): String = context.getString(id)
}
