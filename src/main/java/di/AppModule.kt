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
import app.books.screen.Function2Dispatch
import app.book.remote.ApiClient
import app.book.remote.BookRemoteDataSource
import app.book.remote.BookServiceApi
import app.bookdb.StatementDB
import app.database.writers.BookBatchWriter
import app.database.writers.ProgressWriter
import app.database.writers.RatingWriter
import app.database.writers.RelatedRowsReader
import app.database.writers.StatementRowWriter
import app.forecast.ForecastRepository
import app.legal.LoginViewModel
import app.log.AppLog
import app.log.HttpClientSetup
import app.log.PrefsStore
import app.profile.ProfileViewModel
import app.remote.MainRemoteSource
import app.remote.RemoteSource
import app.repository.BookRepositoryImpl
import app.settings.SettingsViewModel
import app.splash.ConnectivityHolder
import app.splash.SplashViewModel
import app.ui.MatomoApiClient
import app.ui.MatomoTracker
import app.ui.email.EmailViewModel
import com.ralnotro.sobuu.SobuuDB
import commentdata.CommentRepository
import comments.CommentsViewModel
import home.HomeViewModel
import home.SearchViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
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
 * The app's definitions: the first commit's (KoinDefinitions by id, ViewModelDefinition, ClientConfigurator's
 * client settings and its settings module) and, where no file of the first commit holds a definition's body,
 * the ones written from their callers (the log, the URLs and clients, the book and comment repositories).
 */
@Suppress("UNCHECKED_CAST")
val appModule = module {
    single { AppLog }
    single { KoinDefinitions(1)(this, it) as PrefsStore }
    single { KoinDefinitions(7)(this, it) as ConnectivityHolder }
    single { KoinDefinitions(3)(this, it) as ErrorReporter2 }
    single { KoinDefinitions(4)(this, it) as AnalyticsTracker }

    // The API server's base URL (ends with "/"): the system property apiURL, else the resource api_url.
    single(named("apiURL")) { System.getProperty("apiURL") ?: androidContext().getString(R.string.api_url) }
    single(named("loginClient")) {
        HttpClient(OkHttp) {
            install(Logging, ClientConfigurator(0) as LoggingConfig.() -> Unit)
            install(ContentNegotiation, ClientConfigurator(1) as ContentNegotiationConfig.() -> Unit)
            install(HttpTimeout, ClientConfigurator(2) as HttpTimeoutConfig.() -> Unit)
        }
    }
    // The outside services (Function2Dispatch kinds 23 and 24, and the release list's host): the system
    // properties matomoURL, crashURL and releasesURL, else the resources matomo_url, crash_url, releases_url.
    single(named("matomo_url")) { Function2Dispatch(23)(this, it) as String }
    single(named("crash_url")) { Function2Dispatch(24)(this, it) as String }
    single(named("releases_url")) { System.getProperty("releasesURL") ?: androidContext().getString(R.string.releases_url) }
    // The API client with the session's bearer tokens, renewed on a 401 (TokenRefresher).
    single(named("mainClient")) { HttpClient(OkHttp) { HttpClientSetup(get<TokenStorage>(), get(named("apiURL")), 0)(this) } }
    single<IAuthentication> { KoinDefinitions(16)(this, it) as AuthenticationApiImpl }
    single { KoinDefinitions(18)(this, it) as RemoteAuthRepository }
    single { KoinDefinitions(2)(this, it) as SobuuDB }
    single { KoinDefinitions(22)(this, it) as StatementRowWriter }
    single { KoinDefinitions(27)(this, it) as RelatedRowsReader }
    single { KoinDefinitions(28)(this, it) as ProgressWriter }
    single { KoinDefinitions(29)(this, it) as RatingWriter }
    single { get<SobuuDB>().commentDao() }
    single { get<SobuuDB>().creditsDao() }
    single { KoinDefinitions(17)(this, it) as BookBatchWriter }
    single { KoinDefinitions(19)(this, it) as TokenStorage }
    single { KoinDefinitions(20)(this, it) as AuthRepository }
    single { KoinDefinitions(21)(this, it) as StatementApiClient } bind StatementService::class
    single { KoinDefinitions(23)(this, it) as ApiCallWrapper }
    single { KoinDefinitions(24)(this, it) as StatementDataStore }
    single { KoinDefinitions(25)(this, it) as StatementRepository }
    single<ApiClient> { KoinDefinitions(26)(this, it) as BookServiceApi }
    single { BookRemoteDataSource(get()) }
    single { BookRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
    single { ForecastRepository(get(), get()) }
    single { Function2Dispatch(25)(this, it) as MatomoApiClient }
    single { Function2Dispatch(27)(this, it) as MatomoTracker }
    // The comments' API and repository (the reader's count, the comments screens' list, save and
    // report). The API posts to "$baseUrl/main": its base is apiURL without the closing "/".
    single<RemoteSource> { MainRemoteSource(get(named("mainClient")), get<String>(named("apiURL")).removeSuffix("/")) }
    single { CommentRepository(get()) }

    viewModel { KoinDefinitions(0)(this, it) as SplashViewModel }
    viewModel { KoinDefinitions(12)(this, it) as SettingsViewModel }
    viewModel { ViewModelDefinition(this, it) as LoginViewModel }
    viewModel { Function2Dispatch(29)(this, it) as ResetPassViewModel }
    viewModel { KoinDefinitions(15)(this, it) as EmailViewModel }
    viewModel { KoinDefinitions(10)(this, it) as BookViewModel }
    viewModel { KoinDefinitions(5)(this, it) as HomeViewModel }
    viewModel { KoinDefinitions(6)(this, it) as SearchViewModel }
    viewModel { KoinDefinitions(13)(this, it) as AddBookViewModel }
    viewModel { KoinDefinitions(8)(this, it) as ReaderViewModel }
    viewModel { KoinDefinitions(9)(this, it) as CommentsViewModel }
    viewModel { KoinDefinitions(11)(this, it) as ProfileViewModel }
}

/** The settings' store and preferences (ClientConfigurator kind 5). */
val settingsModule = module { ClientConfigurator(5)(this) }

/** The profile's API and repository (ClientConfigurator kind 4). */
val profileModule = module { ClientConfigurator(4)(this) }
