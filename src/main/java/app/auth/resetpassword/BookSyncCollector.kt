package app.auth.resetpassword

/**
 * Suspends until eventFlow completes, handing each event to onEvent.
 */
suspend fun BookSyncCollector(bookWithProgress: ResetPassViewModel, onEvent: (Any?) -> Unit) = bookWithProgress.eventFlow.collect {
    onEvent(it) }
