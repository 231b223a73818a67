/*
 * Shows one legal document full-screen in a WebView. The LongTextType picks a page name, which is
 * appended to the legal_url string resource to form the address.
 */
package app.ui.screens

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import com.ralnotro.sobuu.navigation.LongTextType

// ShowLegalLink is moved here from the companion of AppScreens
// (pending/src/main/java/app/ui/screens/AppScreens.kt); the rest of that file stays out there.

@Composable
        fun ShowLegalLink(link: LongTextType) {
            val backgroundColor = MaterialTheme.colorScheme.background
            Box(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .background(backgroundColor)
            ) {
                // A when used as an expression must be exhaustive, so adding a LongTextType value
                // stops compilation here until it gets a page name.
                val item = when (link) {
                    LongTextType.TERMS_AND_CONDITIONS -> "app-terms"
                    LongTextType.PRIVACY_POLICY -> "app-privacy"
                    LongTextType.LICENSES -> "app-licenses"
                }

                // the legal pages' site is a setting (legal_url)
                val urlData = stringResource(R.string.legal_url) + item

                // factory creates the WebView once and loads the URL. update runs on recomposition
                // and loads urlData again, so a changed link switches pages in the same view.
                AndroidView(
                    factory = { viewContext -> WebView(viewContext).apply { loadUrl(urlData) } },
                    update = { webView -> webView.loadUrl(urlData) }
                )
            }
        }

