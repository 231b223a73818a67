/*
 * Acts as one four-argument function whose branch is picked by kind: kind 0 draws one entry of a
 * lazy comment list from the captured item list, and any other kind binds stored SQLite arguments
 * to a query and returns a new cursor. invoke casts the untyped arguments and the captured object
 * to whatever the chosen branch expects, so arguments that don't match the kind throw on the cast.
 */
package comments

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.core.DatabaseHolder
import app.textfield.TextFieldItem

/** Shared lambda body: [kind] 0 renders one comment list item, any other kind builds the SQLite cursor. */
internal class ItemsLambda(
    private val kind: Int,
    private val captured: Any,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 returns Unit and other kinds return an SQLiteCursor, so the result type also depends
     * on kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                invokeItemsComposable(
                    captured as List<TextFieldItem>,
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
                return Unit
            }
            else -> return invokeOpenDatabaseCursorFactory(captured as DatabaseHolder, p1 as SQLiteDatabase, p2 as SQLiteCursorDriver, p3 as String?, p4 as SQLiteQuery)
        }
    }

    private fun invokeOpenDatabaseCursorFactory(
        holder: DatabaseHolder,
        database: SQLiteDatabase,
        driver: SQLiteCursorDriver,
        editTable: String?,
        query: SQLiteQuery,
    ): SQLiteCursor {
        // Binds the stored arguments (by type code) to the query before the cursor is created.
        val binder = SqlBinder(query!!)
        // The value must be a SqliteColumnInfo whose types, longs, doubles, strings and blobs
        // lists are indexed alike.
        val holder = holder.value as SqliteColumnInfo
        val limit = holder.types.size

        // SQLite bind positions are 1-based, so types[0] is never read; with one or no type codes
        // nothing is bound.
        for (index in 1 until  limit) {
            val type = holder.types[index]
            // Codes outside 1 to 5 bind nothing; a null string or blob under code 3 or 4 throws on
            // the !! check.
            when (type) {
                1 -> {
                    val longValue = holder.longs[index]
                    binder.bindLong(index, longValue)
                }
                2 -> {
                    val doubleValue = holder.doubles[index]
                    binder.bindDouble(doubleValue, index)
                }
                3 -> {
                    val text = holder.strings[index]
                    binder.bindString(index, text!!)
                }
                4 -> {
                    val blobValue = holder.blobs[index]
                    binder.bindBlob(blobValue!!, index)
                }
                5 -> binder.bindNull(index)
            }
        }

        return SQLiteCursor(driver, editTable, query)
    }

    private fun invokeItemsComposable(
        items: List<TextFieldItem>,
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // If bits 0x30 of changed are clear, the index's state is checked here: changed = 0 with a
        // changed index gives mask 32, otherwise 16.
        var mask = changed
        if ((changed and 0x30) == 0) {
            mask = changed or if (composer.changed(index)) 32 else 16
        }
        // parametersChanged is true unless mask and 0x91 equals 144; mask 16 gives 16, so it
        // counts as changed.
        if (composer.shouldExecute(flags = mask and 1, parametersChanged = (mask and 0x91) != 144)) {
            val item = items.get(index)
            if (item.isVisible) {
                val composableList =
                    composableLambda(composer, 360015110, true, ReportItemLambda(item, 0))

                // The click callback is rebuilt only when the item changed or nothing is
                // remembered yet, so recompositions of the same item reuse it.
                val comment = composer.changed(item)
                var lastItem = composer.rememberedValue()
                if (comment || lastItem == Composer.Empty) {
                    val function = InvokeCallbackAction(item, 0)
                    lastItem = function
                    composer.updateRememberedValue(lastItem)
                }

                  ListItemAction.render(
                    composableList,
                    lastItem as () -> Unit, null,
                    composableLambda(composer, -900341725, true, ReportItemLambda(item, 1)),
                    true, null, null, composer, 199686, 468
                )

            }
        } else {
            // The composer moves past this group, keeping what it emitted before.
            composer.skipToGroupEnd()
        }
    }
}
