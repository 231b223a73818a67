package di

import addbook.AddBookViewModel
import android.content.Context
import auth.AuthRepository
import authapi.AuthRemoteDataSource
import app.auth.remote.AuthenticationApiImpl
import authapi.IAuthentication
import app.book.BookViewModel
import app.book.remote.BookServiceApi
import booksync.BookSyncRepository
import com.ralnotro.sobuu.SobuuDB
import commentdata.CommentRepository
import comments.CommentsViewModel
import config.ConfigStore
import app.log.AppLog
import app.log.PrefsStore
import app.database.writers.BookBatchWriter
import database.CreditsWriter
import database.ProgressWriter
import database.RatingWriter
import app.database.writers.RelatedRowsReader
import database.StatementReader
import database.StatementWriter
import app.forecast.ForecastRepository
import home.HomeViewModel
import home.SearchViewModel
import io.ktor.client.HttpClient
import preferences.SettingsPreferences
import app.profile.ProfileViewModel
import profiledata.ProfileRepository
import reader.ui.ReaderViewModel
import reporting.AnalyticsTracker
import reporting.ErrorReporter2
import session.SessionViewModel
import settingsscreen.SettingsViewModel
import app.splash.ConnectivityHolder
import app.splash.SplashViewModel
import statement.remote.ApiCallWrapper
import statement.remote.StatementApiClient
import statement.remote.StatementService
import statementlocal.StatementDataStore
import statements.StatementRepository

/**
 * Koin definition bodies; [id] selects which dependency is built.
 */
class KoinDefinitions(private val id: Int) : (j9.a_2, f9.a_2) -> Any {

    /**
     * Each id must match the definition it was registered under. Every id above 28 falls to the
     * else branch and yields the rating DAO. The casts throw ClassCastException if the scope
     * returns another type.
     */
    override fun invoke(scope: j9.a_2, parameters: f9.a_2): Any {
        return when (id) {
            0 -> SplashViewModel(
                scope.a(null, null, AuthRepository::class) as AuthRepository,
                scope.a(null, null, SettingsPreferences::class) as SettingsPreferences,
                scope.a(null, null, ConnectivityHolder::class) as ConnectivityHolder
            )
            // PrefsStore and ConnectivityHolder receive the value of a.a_2.m(scope) directly. The
            // database definition takes its applicationContext instead.
            1 -> PrefsStore(a.a_2.m(scope))
            2 -> {
                val applicationContext: Context = a.a_2.m(scope).applicationContext
                // The database file is located by name in the application context's database
                // directory.
                val absolutePath: String = applicationContext.getDatabasePath("sobuuDB.db").absolutePath
                // These two checks mirror the Room builder's own rules. A blank path or the
                // special ":memory:" name is refused, because in-memory databases need the
                // separate in-memory builder.
                if (absolutePath.isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().")
                }
                if (absolutePath == ":memory:") {
                    throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().")
                }
                // Reached only with a non-blank path that is not ":memory:".
                L2.q_2(SobuuDB::class, absolutePath, applicationContext)
            }
            3 -> ErrorReporter2(scope.a(null, null, AppLog::class) as AppLog, a.a_2.m(scope))
            4 -> AnalyticsTracker()
            5 -> HomeViewModel(
                scope.a(null, null, ForecastRepository::class) as ForecastRepository,
                scope.a(null, null, AuthRepository::class) as AuthRepository,
                scope.a(null, null, StatementRepository::class) as StatementRepository,
                scope.a(null, null, SettingsPreferences::class) as SettingsPreferences,
                scope.a(null, null, AppLog::class) as AppLog,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2
            )
            6 -> SearchViewModel(
                scope.a(null, null, ForecastRepository::class) as ForecastRepository,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2,
                scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
            )
            7 -> ConnectivityHolder(a.a_2.m(scope))
            8 -> ReaderViewModel(
                scope.a(null, null, ForecastRepository::class) as ForecastRepository,
                scope.a(null, null, CommentRepository::class) as CommentRepository,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2
            )
            9 -> CommentsViewModel(
                scope.a(null, null, CommentRepository::class) as CommentRepository,
                scope.a(null, null, ForecastRepository::class) as ForecastRepository,
                scope.a(null, null, AppLog::class) as AppLog,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2
            )
            10 -> BookViewModel(
                scope.a(null, null, ForecastRepository::class) as ForecastRepository,
                scope.a(null, null, AppLog::class) as AppLog,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2
            )
            11 -> ProfileViewModel(
                scope.a(null, null, ProfileRepository::class) as ProfileRepository,
                scope.a(null, null, AuthRepository::class) as AuthRepository,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2
            )
            12 -> SettingsViewModel(
                scope.a(null, null, SettingsPreferences::class) as SettingsPreferences,
                scope.a(null, null, AuthRepository::class) as AuthRepository,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2,
                scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
            )
            13 -> AddBookViewModel(
                scope.a(null, null, ForecastRepository::class) as ForecastRepository,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2,
                scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
            )
            14 -> ConfigStore()
            15 -> SessionViewModel(scope.a(null, null, AuthRepository::class) as AuthRepository)
            // The authentication API uses the "loginClient" HttpClient, while the statement and
            // book APIs use "mainClient". All three take the base URL from the String qualified
            // "apiURL".
            16 -> AuthenticationApiImpl(
                scope.a(null, null, AppLog::class) as AppLog,
                scope.a(null, g9.b_2("loginClient"), HttpClient::class) as HttpClient,
                scope.a(null, g9.b_2("apiURL"), String::class) as String
            )
            17 -> BookBatchWriter(
                scope.a(null, null, RelatedRowsReader::class) as RelatedRowsReader,
                scope.a(null, null, ProgressWriter::class) as ProgressWriter,
                scope.a(null, null, RatingWriter::class) as RatingWriter,
                scope.a(null, null, CreditsWriter::class) as CreditsWriter,
                scope.a(null, null, StatementWriter::class) as StatementWriter
            )
            // Wraps whichever IAuthentication the scope resolves; AuthenticationApiImpl is the
            // implementation built by id 16.
            18 -> AuthRemoteDataSource(scope.a(null, null, IAuthentication::class) as IAuthentication)
            19 -> BookSyncRepository(
                scope.a(null, null, PrefsStore::class) as PrefsStore,
                scope.a(null, null, BookBatchWriter::class) as BookBatchWriter
            )
            20 -> {
                val bookSyncRepository = scope.a(null, null, BookSyncRepository::class) as BookSyncRepository
                val remoteDataSource = scope.a(null, null, AuthRemoteDataSource::class) as AuthRemoteDataSource
                AuthRepository(remoteDataSource, bookSyncRepository)
            }
            21 -> StatementApiClient(
                scope.a(null, null, AppLog::class) as AppLog,
                scope.a(null, g9.b_2("mainClient"), HttpClient::class) as HttpClient,
                scope.a(null, g9.b_2("apiURL"), String::class) as String
            )
            // DAOs are obtained from the SobuuDB resolved in the scope rather than from a database
            // built here.
            22 -> (scope.a(null, null, SobuuDB::class) as SobuuDB).statementDao()
            23 -> ApiCallWrapper(scope.a(null, null, StatementService::class) as StatementService)
            24 -> StatementDataStore(
                scope.a(null, null, StatementReader::class) as StatementReader,
                scope.a(null, null, AppLog::class) as AppLog
            )
            25 -> StatementRepository(
                scope.a(null, null, ApiCallWrapper::class) as ApiCallWrapper,
                scope.a(null, null, StatementDataStore::class) as StatementDataStore
            )
            26 -> BookServiceApi(
                scope.a(null, null, AppLog::class) as AppLog,
                scope.a(null, g9.b_2("mainClient"), HttpClient::class) as HttpClient,
                scope.a(null, g9.b_2("apiURL"), String::class) as String
            )
            27 -> (scope.a(null, null, SobuuDB::class) as SobuuDB).bookDao()
            28 -> (scope.a(null, null, SobuuDB::class) as SobuuDB).progressDao()
            else -> (scope.a(null, null, SobuuDB::class) as SobuuDB).ratingDao()
        }
    }
}
