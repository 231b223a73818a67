package com.ralnotro.sobuu

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.bookdb.BookDB
import app.bookdb.BookProgressDB
import app.bookdb.CommentDB
import app.bookdb.CreditsDB
import app.bookdb.ProfileDB
import app.bookdb.StatementDB
import app.bookdb.UserBookRatingDB
import app.database.converters.ListConverters
import app.database.writers.CreditsWriter
import app.database.writers.ProgressWriter
import app.database.writers.RatingWriter
import app.database.writers.RelatedRowsReader
import app.database.writers.StatementRowWriter
import app.database.writers.StatementWriter

/**
 * The app's local database. Version 4 with these seven tables is the schema of the released
 * database file (identity hash 821859a1d484efe6734d8d686cdfbbfa), so an installed file opens as is.
 */
@Database(
    entities = [
        BookDB::class,
        BookProgressDB::class,
        CommentDB::class,
        CreditsDB::class,
        ProfileDB::class,
        UserBookRatingDB::class,
        StatementDB::class,
    ],
    version = 4,
    exportSchema = false,
)
@TypeConverters(ListConverters::class)
abstract class SobuuDB : RoomDatabase() {
    abstract fun statementDao(): StatementRowWriter

    abstract fun bookDao(): RelatedRowsReader

    abstract fun progressDao(): ProgressWriter

    abstract fun ratingDao(): RatingWriter

    abstract fun commentDao(): StatementWriter

    abstract fun creditsDao(): CreditsWriter
}
