package di

import app.addbook.AddBookViewModel
import android.content.Context
import app.auth.AuthRepository
import app.auth.remote.RemoteAuthRepository as AuthRemoteDataSource
import app.auth.remote.AuthenticationApiImpl
import app.auth.remote.IAuthentication
import app.book.BookViewModel
import app.book.remote.BookServiceApi
import app.auth.storage.TokenStorage as BookSyncRepository
import com.ralnotro.sobuu.SobuuDB
import commentdata.CommentRepository
import comments.CommentsViewModel
import app.log.AppLog
import app.log.PrefsStore
import app.database.writers.BookBatchWriter
import app.database.writers.CreditsWriter
import app.database.writers.ProgressWriter
import app.database.writers.RatingWriter
import app.database.writers.RelatedRowsReader
import app.database.writers.StatementRowWriter as StatementReader
import app.database.writers.StatementWriter
import app.forecast.ForecastRepository
import home.HomeViewModel
import home.SearchViewModel
import io.ktor.client.HttpClient
import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.preferences.SettingsPreferences
import app.profile.ProfileViewModel
import profile.remote.ProfileRepository
import reader.ui.ReaderViewModel
import reporting.AnalyticsTracker
import reporting.ErrorReporter2
import app.ui.email.EmailViewModel as SessionViewModel
import app.settings.SettingsViewModel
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
class KoinDefinitions(private val id: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Each id must match the definition it was registered under. Every id above 28 falls to the
     * else branch and yields the rating DAO. The casts throw ClassCastException if the scope
     * returns another type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            0 -> SplashViewModel(
                scope.a(null, null, AuthRepository::class) as AuthRepository,
                scope.a(null, null, SettingsPreferences::class) as SettingsPreferences,
                scope.a(null, null, ConnectivityHolder::class) as ConnectivityHolder
            )
            // PrefsStore and ConnectivityHolder receive the value of a.a_2.m(scope) directly. The
            // database definition takes its applicationContext instead.
            1 -> PrefsStore(scope.androidApplication())
            2 -> {
                val applicationContext: Context = scope.androidApplication().applicationContext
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
                Room.databaseBuilder(applicationContext, SobuuDB::class.java, absolutePath).build()
            }
            3 -> ErrorReporter2(scope.a(null, null, AppLog::class) as AppLog, scope.androidApplication())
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
            7 -> ConnectivityHolder(scope.androidApplication())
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
            15 -> SessionViewModel(scope.a(null, null, AuthRepository::class) as AuthRepository)
            // The authentication API uses the "loginClient" HttpClient, while the statement and
            // book APIs use "mainClient". All three take the base URL from the String qualified
            // "apiURL".
            16 -> AuthenticationApiImpl(
                scope.a(null, null, AppLog::class) as AppLog,
                scope.a(null, StringQualifier("loginClient"), HttpClient::class) as HttpClient,
                scope.a(null, StringQualifier("apiURL"), String::class) as String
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
                scope.a(null, StringQualifier("mainClient"), HttpClient::class) as HttpClient,
                scope.a(null, StringQualifier("apiURL"), String::class) as String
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
                scope.a(null, StringQualifier("mainClient"), HttpClient::class) as HttpClient,
                scope.a(null, StringQualifier("apiURL"), String::class) as String
            )
            27 -> (scope.a(null, null, SobuuDB::class) as SobuuDB).bookDao()
            28 -> (scope.a(null, null, SobuuDB::class) as SobuuDB).progressDao()
            else -> (scope.a(null, null, SobuuDB::class) as SobuuDB).ratingDao()
        }
    }
}

/** Koin's Scope.get, under the name and argument order the recovered definitions call it by. */
internal fun Scope.a(parameters: (() -> ParametersHolder)?, qualifier: StringQualifier?, clazz: kotlin.reflect.KClass<*>): Any =
    get(clazz, qualifier, parameters)
