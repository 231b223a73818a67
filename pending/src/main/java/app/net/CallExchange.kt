/*
 * Serves two unrelated roles picked by the constructor, keeping the four shared fields typed Any
 * and casting them back inside each method. The HTTP methods treat call, finder and codec as Call,
 * ExchangeFinder and ExchangeCodec, while release treats them as CaptureActivity,
 * PowerStatusReceiver and Handler, so calling a method of the other role throws
 * ClassCastException. Failures while reading headers or finishing go through trackFailure, which
 * updates connection state under its lock before the error reaches the call.
 */
package app.net

import android.os.Handler
import codec.ExchangeCodec
import com.journeyapps.barcodescanner.CaptureActivity
import connection.Call
import connection.Connection
import connection.RequestBodySink
import connection.SocketStreams
import exchange.ExchangeFinder
import http.Request
import http.ResponseBuilder
import http2.ConnectionShutdownException
import http2.StreamResetException
import scanner.TimeoutCallback
import stream.Sink
import java.io.IOException

/**
 * Either an HTTP exchange (call, finder, codec) or the capture screen's inactivity timer
 * (activity, receiver, handler), depending on the constructor used.
 */
class CallExchange {
    /**
     * Set to true by trackFailure once any I/O failure is recorded; nothing in this class sets it
     * back.
     */
    @JvmField
    var finishedResponseBody: Boolean = false

    /**
     * In HTTP mode this holds the duplex flag from createRequestBody. In timer mode release reads
     * true as "receiver registered" and clears it after unregistering.
     */
    @JvmField
    var finishedRequest: Boolean = false

    @JvmField
    val call: Any

    /**
     * Holds the codec's connection in HTTP mode and the TimeoutCallback in timer mode; it is
     * captured once, at construction.
     */
    @JvmField
    val connection: Any?

    @JvmField
    val finder: Any

    @JvmField
    val codec: Any

    constructor(call: Call, finder: ExchangeFinder, codec: ExchangeCodec) {
        this.call = call
        this.finder = finder
        this.codec = codec
        this.connection = codec.connection()
    }

    constructor(activity: CaptureActivity, callback: TimeoutCallback) {
        finishedRequest = false
        this.call = activity
        this.connection = callback
        // The receiver is given this instance. The no-argument Handler binds to the current
        // thread's Looper, so this constructor must run on a thread that has one.
        this.finder = PowerStatusReceiver(this)
        this.codec = Handler()
    }

    fun finishExchange(requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
        val call = this.call as Call
        if (e != null) {
            trackFailure(e)
        }
        // messageDone takes responseDone before requestDone, which is the reverse of this method's
        // parameter order. The exception returned is the one the call passes back.
        return call.messageDone(this, responseDone, requestDone, e)
    }

    /**
     * Removes every pending Handler callback and message first. The receiver is unregistered only
     * when finishedRequest is true, and the flag is then reset, so a second release does not
     * unregister again.
     */
    fun release() {
        (this.codec as Handler).removeCallbacksAndMessages(null)
        if (this.finishedRequest) {
            (this.call as CaptureActivity).unregisterReceiver(this.finder as PowerStatusReceiver)
            this.finishedRequest = false
        }
    }

    fun createRequestBody(request: Request, duplex: Boolean): RequestBodySink {
        this.finishedRequest = duplex
        // The request must have a body. A bodiless request throws NullPointerException here, after
        // finishedRequest has already been set.
        val requestBody = request.body!!
        val contentLength = requestBody.contentLength()
        val rawRequestBody: Sink = (this.codec as ExchangeCodec).createRequestBody(request, contentLength)
        // The contentLength given to the codec is also passed to the sink wrapper, so both expect
        // the same byte count.
        return RequestBodySink(this, rawRequestBody, contentLength)
    }

    /**
     * Takes over the raw connection for a WebSocket. It ends the call's timeout early, requires
     * socket, source and sink to be present, and closes the connection to further exchanges.
     */
    fun openWebSocket(): SocketStreams {
        (this.call as Call).timeoutEarlyExit()
        val connection = (this.codec as ExchangeCodec).connection()
        val socket = connection.socket!!
        val source = connection.source!!
        val sink = connection.sink!!
        // A read timeout of 0 lets reads block with no limit, which long-lived WebSocket traffic
        // needs.
        socket.soTimeout = 0
        connection.noNewExchanges()
        return SocketStreams(source, sink, this)
    }

    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder? {
        try {
            val responseBuilder: ResponseBuilder? = (this.codec as ExchangeCodec).readResponseHeaders(expectContinue)
            // A null builder is returned as is; only a non-null one gets this exchange attached.
            if (responseBuilder != null) {
                responseBuilder.exchange = this
            }
            return responseBuilder
        } catch (e: IOException) {
            // The failure is recorded, then rethrown unchanged.
            trackFailure(e)
            throw e
        }
    }

    fun trackFailure(e: IOException) {
        this.finishedResponseBody = true
        (this.finder as ExchangeFinder).trackFailure(e)
        val connection = (this.codec as ExchangeCodec).connection()
        val call = this.call as Call
        synchronized(connection) {
            if (e is StreamResetException) {
                // Error code 8 is tolerated once. The first such reset only raises
                // refusedStreamCount to 1, and the second (count 2) closes the connection to new
                // exchanges and counts a route failure.
                if (e.errorCode == 8) {
                    connection.refusedStreamCount = connection.refusedStreamCount + 1
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true
                        connection.routeFailureCount++
                    }
                } else if (e.errorCode != 9 || !call.canceled) {
                    connection.noNewExchanges = true
                    connection.routeFailureCount++
                }
            } else if (connection.http2Connection == null || e is ConnectionShutdownException) {
                connection.noNewExchanges = true
                if (connection.successCount == 0) {
                    Connection.connectFailed(call.client, connection.route, e)
                    connection.routeFailureCount++
                }
            }
        }
    }
}
