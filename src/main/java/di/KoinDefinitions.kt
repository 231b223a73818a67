/*
 * Builds the app's dependencies for Koin: each call resolves constructor arguments from the scope
 * with scope.get and returns the built object, and how often it is reused depends on how Koin
 * registered the definition. Every dependency a branch asks for must already be registered in that
 * scope, or scope.get throws when the branch runs. The database branches share one pattern: ids
 * 22, 27, 28 and the fallback resolve SobuuDB and return a DAO from it, while id 2 builds the
 * database itself. The parameters holder is never read.
 */
package di

import app.addbook.AddBookViewModel
import android.content.Context
import app.auth.AuthRepository
import app.auth.remote.RemoteAuthRepository as AuthRemoteDataSource
import app.auth.remote.AuthenticationApiImpl
import app.auth.remote.IAuthentication
import app.book.BookViewModel
import app.book.remote.BookServiceApi
import app.auth.storage.TokenStorage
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
import app.database.writers.StatementRowWriter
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
import app.ui.email.EmailViewModel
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

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Any id without its own branch falls to the else case and gets the rating DAO.
        return when (id) {
            0 -> SplashViewModel(
                scope.get<AuthRepository>(),
                scope.get<SettingsPreferences>(),
                scope.get<ConnectivityHolder>()
            )
            1 -> PrefsStore(scope.androidApplication())
            2 -> {
                // The database file sits under the app's database directory, and its path is made
                // absolute before Room sees it.
                val applicationContext: Context = scope.androidApplication().applicationContext
                val absolutePath: String = applicationContext.getDatabasePath("sobuuDB.db").absolutePath
                // These two checks reject a blank name and the in-memory marker ":memory:" with
                // IllegalArgumentException before Room.databaseBuilder is reached.
                if (absolutePath.isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().")
                }
                if (absolutePath == ":memory:") {
                    throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().")
                }
                Room.databaseBuilder(applicationContext, SobuuDB::class.java, absolutePath).build()
            }
            // ErrorReporter2 is resolved by most view model branches below, so it must be
            // registered wherever they are resolved.
            3 -> ErrorReporter2(scope.get<AppLog>(), scope.androidApplication())
            4 -> AnalyticsTracker()
            5 -> HomeViewModel(
                scope.get<ForecastRepository>(),
                scope.get<AuthRepository>(),
                scope.get<StatementRepository>(),
                scope.get<SettingsPreferences>(),
                scope.get<AppLog>(),
                scope.get<ErrorReporter2>()
            )
            6 -> SearchViewModel(
                scope.get<ForecastRepository>(),
                scope.get<ErrorReporter2>(),
                scope.get<AnalyticsTracker>()
            )
            7 -> ConnectivityHolder(scope.androidApplication())
            8 -> ReaderViewModel(
                scope.get<ForecastRepository>(),
                scope.get<CommentRepository>(),
                scope.get<ErrorReporter2>()
            )
            9 -> CommentsViewModel(
                scope.get<CommentRepository>(),
                scope.get<ForecastRepository>(),
                scope.get<AppLog>(),
                scope.get<ErrorReporter2>()
            )
            10 -> BookViewModel(
                scope.get<ForecastRepository>(),
                scope.get<AppLog>(),
                scope.get<ErrorReporter2>()
            )
            11 -> ProfileViewModel(
                scope.get<ProfileRepository>(),
                scope.get<AuthRepository>(),
                scope.get<ErrorReporter2>()
            )
            12 -> SettingsViewModel(
                scope.get<SettingsPreferences>(),
                scope.get<AuthRepository>(),
                scope.get<ErrorReporter2>(),
                scope.get<AnalyticsTracker>()
            )
            13 -> AddBookViewModel(
                scope.get<ForecastRepository>(),
                scope.get<ErrorReporter2>(),
                scope.get<AnalyticsTracker>()
            )
            15 -> EmailViewModel(scope.get<AuthRepository>())
            // HttpClient and String are both resolved by name, so they must be registered under
            // the qualifiers loginClient and apiURL; ids 21 and 26 use mainClient in place of
            // loginClient.
            16 -> AuthenticationApiImpl(
                scope.get<AppLog>(),
                scope.get<HttpClient>(StringQualifier("loginClient")),
                scope.get<String>(StringQualifier("apiURL"))
            )
            17 -> BookBatchWriter(
                scope.get<RelatedRowsReader>(),
                scope.get<ProgressWriter>(),
                scope.get<RatingWriter>(),
                scope.get<CreditsWriter>(),
                scope.get<StatementWriter>()
            )
            // AuthRemoteDataSource is the import alias for RemoteAuthRepository, built on whatever
            // IAuthentication the scope provides.
            18 -> AuthRemoteDataSource(scope.get<IAuthentication>())
            // TokenStorage is built on PrefsStore, which id 1 can supply, and on BookBatchWriter,
            // which id 17 can supply.
            19 -> TokenStorage(
                scope.get<PrefsStore>(),
                scope.get<BookBatchWriter>()
            )
            20 -> {
                // Despite the local's name, this holds TokenStorage; AuthRepository takes the
                // remote source first and the storage second.
                val bookSyncRepository = scope.get<TokenStorage>()
                val remoteDataSource = scope.get<AuthRemoteDataSource>()
                AuthRepository(remoteDataSource, bookSyncRepository)
            }
            21 -> StatementApiClient(
                scope.get<AppLog>(),
                scope.get<HttpClient>(StringQualifier("mainClient")),
                scope.get<String>(StringQualifier("apiURL"))
            )
            // Resolves SobuuDB from the scope, so a database definition must be registered; the
            // DAO comes from the database's accessor.
            22 -> (scope.get<SobuuDB>()).statementDao()
            23 -> ApiCallWrapper(scope.get<StatementService>())
            24 -> StatementDataStore(
                scope.get<StatementRowWriter>(),
                scope.get<AppLog>()
            )
            // ApiCallWrapper and StatementDataStore must both be resolvable, and branches 23 and
            // 24 can supply them.
            25 -> StatementRepository(
                scope.get<ApiCallWrapper>(),
                scope.get<StatementDataStore>()
            )
            26 -> BookServiceApi(
                scope.get<AppLog>(),
                scope.get<HttpClient>(StringQualifier("mainClient")),
                scope.get<String>(StringQualifier("apiURL"))
            )
            27 -> (scope.get<SobuuDB>()).bookDao()
            28 -> (scope.get<SobuuDB>()).progressDao()
            else -> (scope.get<SobuuDB>()).ratingDao()
        }
    }
}
