/*
 * Acts as a one-argument function object whose body is chosen once, by the kind passed to the
 * constructor. Each call casts the argument to the type that kind expects and runs one fixed body,
 * so an argument of the wrong type fails with ClassCastException. Kinds 0 to 4, 8 and 9 share one
 * shape: they pass the argument to the same call together with a string resolved through the app
 * context. Kinds 5 to 11 hold small inline bodies, and kinds 12 to 28 forward to Ktor client
 * functions.
 */
package app.books.screen

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.api.ClientPluginBuilder

/**
 * The kind never changes after construction, so a caller needs one instance per body. A kind
 * outside 0 to 28 does not throw; it falls to the HttpPlainText branch, which casts to
 * ClientPluginBuilder.
 */
class Function1Dispatch(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
0 -> {
    p1 as x1.k_2
    x1.t_2.e(p1, app.support.ComposeUtils.getStringFromAppContext(app.db.openhelper.UpdateUtils.headerDescription))
}1 -> {
    p1 as x1.k_2
    x1.t_2.e(p1, app.support.ComposeUtils.getStringFromAppContext(app.db.openhelper.UpdateUtils.listItemDescription))
}2 -> {
    p1 as x1.k_2
    x1.t_2.e(p1, app.support.ComposeUtils.getStringFromAppContext(app.db.openhelper.UpdateUtils.iconDescription))
}3 -> {
    p1 as x1.k_2
    x1.t_2.e(p1, app.support.ComposeUtils.getStringFromAppContext(app.db.openhelper.UpdateUtils.iconDescription))
}4 -> {
    p1 as x1.k_2
    x1.t_2.e(p1, app.support.ComposeUtils.getStringFromAppContext(app.db.openhelper.UpdateUtils.iconDescription))
}5 -> {
    p1 as Z7.a_2
    // Five named entries are added in a fixed order, each paired with the value built from the
    // matching index, 5 through 9.
    p1.a("JsonPrimitive", c8.q_2(X2.b_2(5)))
    val b = X2.b_2(6)
    p1.a("JsonNull", c8.q_2(b))
    val b3 = X2.b_2(7)
    p1.a("JsonLiteral", c8.q_2(b3))
    val b4 = X2.b_2(8)
    p1.a("JsonObject", c8.q_2(b4))
    val b5 = X2.b_2(9)
    p1.a("JsonArray", c8.q_2(b5))
}6 -> {
    p1 as Map.Entry<*, *>
    val key = p1.key as String
    val value = p1.value as c8.n_2
    val builder = StringBuilder()
    d8.G_2.a(key, builder)
    // The result is whatever the key call wrote into the builder, then a colon, then the value's
    // string form.
    builder.append(':').append(value).toString()
}7 -> {
    p1 as String
    // Kinds 7 and 10 return the argument unchanged, so they only check its type.
    p1
}8 -> {
    p1 as x1.k_2
    x1.t_2.e(p1, app.support.ComposeUtils.getStringFromAppContext(app.db.openhelper.UpdateUtils.buttonDescription))
}9 -> {
    p1 as x1.k_2
    x1.t_2.e(p1, app.support.ComposeUtils.getStringFromAppContext(app.db.openhelper.UpdateUtils.menuDescription))
}10 -> {
    p1 as f3.g_2
    p1
}11 -> {
    p1 as app.search.SearchEventSink
    // Only the cast has an effect: any other argument type throws, and otherwise the result is
    // Unit.
    Unit
}12 -> HttpClient.R(p1 as HttpClient)
13 -> io.ktor.client.HttpClientConfig.f(p1)
14 -> io.ktor.client.HttpClientConfig.a(p1 as HttpClientEngineConfig)
15 -> io.ktor.client.HttpClientJvmKt.a(p1 as io.ktor.client.HttpClientConfig)
16 -> io.ktor.client.HttpClientKt.b(p1 as io.ktor.client.HttpClientConfig)
17 -> io.ktor.client.engine.HttpClientEngineFactory.DefaultImpls.a(p1 as HttpClientEngineConfig)
18 -> io.ktor.client.engine.android.AndroidEngineConfig.a(p1 as javax.net.ssl.HttpsURLConnection)
19 -> io.ktor.client.engine.android.AndroidEngineConfig.b(p1 as java.net.HttpURLConnection)
20 -> io.ktor.client.engine.cio.ConnectionFactory.b(p1 as io.ktor.network.sockets.SocketOptions.TCPClientSocketOptions)
21 -> io.ktor.client.engine.okhttp.OkHttpConfig.c(p1 as h8.r_2)
22 -> io.ktor.client.engine.okhttp.OkHttpEngine.h0(p1 as h8.s_2)
23 -> io.ktor.client.plugins.BodyProgressKt.a(p1 as ClientPluginBuilder)
24 -> io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder.b(p1 as io.ktor.http.URLBuilder)
25 -> io.ktor.client.plugins.DoubleReceivePluginKt.b(p1 as ClientPluginBuilder)
26 -> io.ktor.client.plugins.DoubleReceivePluginKt.c(p1 as ClientPluginBuilder)
27 -> io.ktor.client.plugins.HttpCallValidatorKt.a(p1 as ClientPluginBuilder)
28 -> io.ktor.client.plugins.HttpClientPlugin.DefaultImpls.a(p1)
else -> io.ktor.client.plugins.HttpPlainTextKt.a(p1 as ClientPluginBuilder)
    }
}
