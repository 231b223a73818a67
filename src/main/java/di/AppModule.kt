package di

import app.R
import app.addbook.AddBookViewModel
import app.auth.AuthRepository
import app.auth.resetpassword.ResetPassViewModel
import app.auth.remote.AuthenticationApiImpl
import app.auth.remote.IAuthentication
import app.auth.remote.RemoteAuthRepository
import app.auth.storage.TokenStorage
import app.book.BookViewModel
import app.book.remote.ApiClient
import app.book.remote.BookRemoteDataSource
import app.book.remote.BookServiceApi
import app.forecast.ForecastRepository
import app.repository.BookRepositoryImpl
import app.database.writers.BookBatchWriter
import app.legal.LoginViewModel
import app.log.AppLog
import app.log.HttpClientSetup
import app.log.PrefsStore
import app.preferences.SettingsPreferences
import app.preferences.SettingsStore
import app.remote.MainRemoteSource
import app.remote.RemoteSource
import app.settings.SettingsViewModel
import app.splash.ConnectivityHolder
import app.splash.SplashViewModel
import app.ui.MatomoApiClient
import app.ui.MatomoTracker
import app.ui.email.EmailViewModel
import home.HomeViewModel
import home.SearchViewModel
import androidx.room.Room
import commentdata.CommentRepository
import comments.CommentsViewModel
import com.ralnotro.sobuu.SobuuDB
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import reader.ui.ReaderViewModel
import reporting.AnalyticsTracker
import reporting.ErrorReporter2
import statement.remote.ApiCallWrapper
import statement.remote.StatementApiClient
import statement.remote.StatementService
import statementlocal.StatementDataStore
import statements.StatementRepository

/**
 * The definitions of the program's parts that are in the build (the bodies of KoinDefinitions and
 * ClientConfigurator, as far as their classes are here).
 */
val appModule = module {
    single { AppLog }
    single { PrefsStore(androidApplication()) }
    single { SettingsStore(androidContext()) }
    single { SettingsPreferences(get()) }
    single { ConnectivityHolder(androidApplication()) }
    single { ErrorReporter2(get(), androidApplication()) }
    single { AnalyticsTracker() }

    // The API server's base URL (ends with "/"): the system property apiURL, else the resource api_url.
    single(named("apiURL")) { System.getProperty("apiURL") ?: androidContext().getString(R.string.api_url) }
    single(named("loginClient")) {
        HttpClient(OkHttp) {
            install(ContentNegotiation) { json(Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true }) }
            install(HttpTimeout) {
                requestTimeoutMillis = 100000L
                connectTimeoutMillis = 100000L
                socketTimeoutMillis = 100000L
            }
        }
    }
    // The outside services (Function2Dispatch kinds 23 and 24, and the release list's host): the system
    // properties matomoURL, crashURL and releasesURL, else the resources matomo_url, crash_url, releases_url.
    single(named("matomo_url")) { System.getProperty("matomoURL") ?: androidContext().getString(R.string.matomo_url) }
    single(named("crash_url")) { System.getProperty("crashURL") ?: androidContext().getString(R.string.crash_url) }
    single(named("releases_url")) { System.getProperty("releasesURL") ?: androidContext().getString(R.string.releases_url) }
    single<IAuthentication> { AuthenticationApiImpl(get(), get(named("loginClient")), get(named("apiURL"))) }
    single { RemoteAuthRepository(get()) }
    single {
        val applicationContext = androidContext().applicationContext
        Room.databaseBuilder(applicationContext, SobuuDB::class.java, applicationContext.getDatabasePath("sobuuDB.db").absolutePath).build()
    }
    single { get<SobuuDB>().statementDao() }
    single { get<SobuuDB>().bookDao() }
    single { get<SobuuDB>().progressDao() }
    single { get<SobuuDB>().ratingDao() }
    single { get<SobuuDB>().commentDao() }
    single { get<SobuuDB>().creditsDao() }
    single { BookBatchWriter(get(), get(), get(), get(), get()) }
    single { TokenStorage(get(), get()) }
    single { AuthRepository(get(), get()) }
    // The API client with the session's bearer tokens, renewed on a 401 (TokenRefresher).
    single(named("mainClient")) { HttpClient(OkHttp) { HttpClientSetup(get<TokenStorage>(), get(named("apiURL")), 0)(this) } }
    single { StatementApiClient(get(), get(named("mainClient")), get(named("apiURL"))) } bind StatementService::class
    single { ApiCallWrapper(get()) }
    single { StatementDataStore(get(), get()) }
    single { StatementRepository(get(), get()) }
    single<ApiClient> { BookServiceApi(get(), get(named("mainClient")), get(named("apiURL"))) }
    single { BookRemoteDataSource(get()) }
    single { BookRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
    single { ForecastRepository(get(), get()) }
    single { MatomoApiClient(get(), get(named("mainClient")), get(named("matomo_url"))) }
    single { MatomoTracker(get()) }
    // The comments' API and repository (the reader's count, the comments screens' list, save and
    // report). The API posts to "$baseUrl/main": its base is apiURL without the closing "/".
    single<RemoteSource> { MainRemoteSource(get(named("mainClient")), get<String>(named("apiURL")).removeSuffix("/")) }
    single { CommentRepository(get()) }

    viewModel { SplashViewModel(get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get(), get(), get()) }
    viewModel { LoginViewModel(get(), get()) }
    viewModel { ResetPassViewModel(get()) }
    viewModel { EmailViewModel(get()) }
    viewModel { BookViewModel(get(), get(), get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { SearchViewModel(get(), get(), get()) }
    viewModel { AddBookViewModel(get(), get(), get()) }
    viewModel { ReaderViewModel(get(), get(), get()) }
    viewModel { CommentsViewModel(get(), get(), get(), get()) }
}
