package app.util2

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import app.log.AppLog
import app.ui2.flashToggle
import home.CameraBindingAction
import home.MultiCaseFunction

// The barcode scanner, moved here from the companion of AppHelpers
// (pending/src/main/java/app/util2/AppHelpers.kt). Its callees under other names are the code's
// own: the preview view and the scan frame are home.MultiCaseFunction 0 and 1, the binding is
// home.CameraBindingAction, the torch button is app.ui2.flashToggle.

/**
 * Shows the camera preview with barcode detection, an optional torch toggle
 * and the "invalid barcode" message on top.
 */
@Composable
fun BarcodeScanner(onBarcodeDetected: (String) -> Unit, logger: AppLog) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the provider future is requested once, not on every recomposition.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // set by the code check (home.CaptureCallback) when a code has neither 10 nor 13 characters
    val invalidBarcode = remember { mutableStateOf(false) }
    val isTorchOn = remember { mutableStateOf(false) }
    val hasFlash = context.packageManager.hasSystemFeature("android.hardware.camera.flash")

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { ctx -> MultiCaseFunction(0)(ctx) as PreviewView },
            update = { previewView ->
                CameraBindingAction(
                    cameraProviderFuture,
                    lifecycleOwner,
                    context,
                    logger,
                    onBarcodeDetected,
                    invalidBarcode,
                    isTorchOn
                )(previewView)
            }
        )
        // The torch toggle is shown only when the device reports a camera flash.
        if (hasFlash) {
            flashToggle({ isTorchOn.value = !isTorchOn.value }, isTorchOn.value)
        }
        // The scan frame is drawn behind this overlay box but above the preview, with the
        // message placed on top of both.
        Box(modifier = Modifier.fillMaxSize().drawWithCache { MultiCaseFunction(1)(this) as DrawResult }) {
            if (invalidBarcode.value) {
                // the recovered version shows a loading indicator here, under the flag
                Text(
                    stringResource(R.string.invalid_barcode),
                    Modifier.align(Alignment.TopCenter).background(MaterialTheme.colorScheme.error).padding(12.dp),
                    color = MaterialTheme.colorScheme.onError,
                )
            }
        }
    }
}
