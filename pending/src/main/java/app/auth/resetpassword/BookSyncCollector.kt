package app.auth.resetpassword

import collectors.IndexedFlowCollector

/**
 * Suspends until eventFlow completes, handing each event through IndexedFlowCollector to onEvent.
 */
suspend fun BookSyncCollector(bookWithProgress: ResetPassViewModel, onEvent: (Any?) -> Unit) = bookWithProgress.eventFlow.collect(
    IndexedFlowCollector(5, bookWithProgress, onEvent))
