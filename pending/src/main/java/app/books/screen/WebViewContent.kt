/*
 * Wraps a url in a one-argument callback whose behaviour depends on kind. Kinds 0, 1, 4, 5 and 6
 * pass the argument, cast to x1.k_2, with the url to x1.t_2.e. Kinds 2 and 7 build and return a
 * WebView from a Context. Kind 3 and any other value load the url into an existing WebView.
 */
package app.books.screen

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewContent(
    val url: String,
    val kind: Int,
) : o6.k_2<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> x1.t_2.e(arg as x1.k_2, url)
            1 -> x1.t_2.e(arg as x1.k_2, url)
            2 -> {
                // The view fills its parent in both directions, has JavaScript on, and gets a
                // plain WebViewClient so that links load inside this view.
                val webView = WebView(arg as Context)
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = WebViewClient()
                webView.loadUrl(url)
                return webView
            }
            3 -> (arg as WebView).loadUrl(url)
            4 -> x1.t_2.e(arg as x1.k_2, url)
            5 -> x1.t_2.e(arg as x1.k_2, url)
            6 -> x1.t_2.e(arg as x1.k_2, url)
            7 -> {
                val webView = WebView(arg as Context)
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = WebViewClient()
                webView.loadUrl(url)
                return webView
            }
            else -> (arg as WebView).loadUrl(url)
        }
        return Y5.A_2.a
    }
}
