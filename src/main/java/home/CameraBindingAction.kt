/*
 * Binds the back camera for barcode scanning when invoked with a PreviewView: it waits for the
 * camera provider, builds a preview shown in that view and an image analysis that runs on the main
 * thread, then unbinds everything, binds both use cases to the lifecycle owner and applies the
 * torch state. The constructor stores the provider future, owner, context, log, barcode callback
 * and the two Compose states in fields that invoke casts back.
 */
package home

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.log.AppLog
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Future

/**
 * Each constructor fixes variant and fills the shared fields differently. Variant 0 binds the
 * barcode scanner's camera; variant 1 (the navigation host's transition, a library lambda merged
 * here) stays in pending/ as CameraBindingAction.library.kt.
 */
class CameraBindingAction : (Any?) -> Any? {
    /**
     * The only constructor sets variant to 0, and invoke's when has just an else branch, so every
     * value runs the camera binding.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val callback: (String) -> Unit
    @JvmField val mutableState: MutableState<Boolean>
    @JvmField val observedState: State<*>

    constructor(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        lifecycleOwner: LifecycleOwner,
        context: Context,
        log: AppLog,
        onBarcode: (String) -> Unit,
        invalidBarcode: MutableState<Boolean>,
        torchEnabled: State<Boolean>,
    ) {
        variant = 0
        first = cameraProviderFuture
        second = lifecycleOwner
        third = context
        fourth = log
        callback = onBarcode
        mutableState = invalidBarcode
        observedState = torchEnabled
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            else -> {
                val future: Future<*> = first as ListenableFuture<ProcessCameraProvider>
                val lifecycleOwner = second as LifecycleOwner
                val context = third as Context
                val log = fourth as AppLog
                val onBarcode = callback
                val invalidBarcode = mutableState
                val torchEnabled = observedState
                val previewView = input as PreviewView
                // The get call blocks until the provider is ready; a failure here is thrown
                // outside the try below, so that catch does not log it.
                val cameraProvider = future.get() as ProcessCameraProvider
                val preview = Preview.Builder().build()
                preview.surfaceProvider = previewView.surfaceProvider
                // Only the latest frame is kept while the analyzer is busy; older frames are
                // dropped.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                val executor = ContextCompat.getMainExecutor(context)
                // The variant 0 callback logs each barcode, passes only 10- or 13-character values
                // to onBarcode and clears invalidBarcode, and sets it to true for any other
                // length.
                val analyzer = t0.BarcodeAnalyzer(CaptureCallback(log, onBarcode, invalidBarcode, 0))
                analysis.setAnalyzer(executor, analyzer)
                val backCamera = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Everything is unbound before binding the new use cases.
                    cameraProvider.unbindAll()
                    val control = cameraProvider.bindToLifecycle(lifecycleOwner, backCamera, preview, analysis).cameraControl
                    // The torch state is read once per binding, so a later change to torchEnabled
                    // takes effect only when invoke runs again.
                    val torch = torchEnabled.value as Boolean
                    // Like any binding failure, a failing torch call is only logged by the catch.
                    control.enableTorch(torch)
                } catch (e: Exception) {
                    Log.e("BarcodeScanner", "Use case binding failed", e)
                }
                Unit
            }
        }
    }
}
