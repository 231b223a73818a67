package app.util

import android.content.Context

/** Resolves a string resource (ContentBlock's texts, the app.resources.Strings ids); in no file, written from its caller. */
object StringResolver {
    fun resolve(id: Int, context: Context): String = context.getString(id)
}
