package home

import A.c0_2
import A.f0_2
import A.u0_2
import A.x0_2
import android.content.Context
import android.os.Trace
import android.util.Log
import app.log.AppLog
import java.util.concurrent.Future

/**
 * Each constructor fixes variant and fills the shared fields differently. In variant 1, callback
 * holds the enter transition and third holds the exit transition.
 */
class CameraBindingAction : (Any?) -> Any? {
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val callback: (Any?) -> Any?
    @JvmField val mutableState: E0.b0_2<Boolean>
    @JvmField val observedState: E0.Y0_2<*>

    constructor(
        cameraProviderFuture: R3.a_2<*>,
        lifecycleOwner: androidx.lifecycle.u_2,
        context: Context,
        log: AppLog,
        onBarcode: (Any?) -> Any?,
        invalidBarcode: E0.b0_2<Boolean>,
        torchEnabled: E0.b0_2<Boolean>,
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

    constructor(
        zIndices: V.D_2<String>,
        composeNavigator: H2.i,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        sizeTransform: (Any?) -> Any?,
        visibleEntries: E0.Y0_2<*>,
        reversing: E0.b0_2<Boolean>,
    ) {
        variant = 1
        first = zIndices
        second = composeNavigator
        callback = enterTransition
        third = exitTransition
        fourth = sizeTransform
        observedState = visibleEntries
        mutableState = reversing
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val future: Future<*> = first as R3.a_2<*>
                val lifecycleOwner = second as androidx.lifecycle.u_2
                val context = third as Context
                val log = fourth as AppLog
                val onBarcode = callback
                val invalidBarcode = mutableState
                val torchEnabled = observedState
                val previewView = input as R.k_2
                // Blocks until the provider future completes.
                val cameraProvider = future.get() as Q.d_2
                val previewBuilder = M.e_2(6)
                val previewConfig = x0_2(u0_2.a(previewBuilder.b))
                f0_2.m(previewConfig)
                val preview = y.a0_2(previewConfig)
                preview.p = y.a0_2.w
                preview.C(previewView.getSurfaceProvider())
                val analysisBuilder = M.e_2(4)
                analysisBuilder.b.o(c0_2.L, 0)
                val analysisConfig = c0_2(u0_2.a(analysisBuilder.b))
                f0_2.m(analysisConfig)
                val analysis = y.D_2(analysisConfig)
                val executor = e2.a_2.b(context)
                val analyzer = t0.p_2(CaptureCallback(log, onBarcode, invalidBarcode, 0))
                // The lock on analysis.p is taken before the lock on b0. The analyzer and executor
                // are set together under the inner lock.
                synchronized(analysis.p) {
                    val imageAnalyzer = analysis.o
                    val wrappedAnalyzer = I.m_2(15, analyzer)
                    synchronized(imageAnalyzer.b0) {
                        imageAnalyzer.e = wrappedAnalyzer
                        imageAnalyzer.Q = executor
                    }
                    // m() runs only when no analyzer was set before. The new analyzer is stored
                    // afterwards.
                    if (analysis.q == null) {
                        analysis.m()
                    }
                    analysis.q = analyzer
                }
                val backCamera = y.p_2.c
                try {
                    // Everything is unbound before binding the new use cases. endSection sits in
                    // finally so the trace section always closes.
                    Trace.beginSection(a.b_2.L("CX:unbindAll"))
                    try {
                        a.a_2.q()
                        Q.d_2.b(cameraProvider, 0)
                        cameraProvider.c.H()
                    } finally {
                        Trace.endSection()
                    }
                    val control = cameraProvider.c(lifecycleOwner, backCamera, preview, analysis).M.Z
                    val torch = torchEnabled.value as Boolean
                    // A null result throws here. Like any binding failure, it is only logged by
                    // the catch.
                    control.c.e(torch)!!
                } catch (e: Exception) {
                    Log.e("BarcodeScanner", "Use case binding failed", e)
                }
                Unit
            }
            else -> {
                val zIndices = first as V.D_2<String>
                val composeNavigator = second as H2.i
                val enterTransition = callback
                val exitTransition = third as (Any?) -> Any?
                val sizeTransform = fourth as (Any?) -> Any?
                val visibleEntries = observedState
                val reversing = mutableState
                val scope = input as X.p_2<*>
                val transform: X.y_2
                // Only entries listed in visibleEntries get the custom transform. All others get
                // the X.J_2.b / X.K_2.b pair.
                if ((visibleEntries.value as List<*>).contains(scope.a())) {
                    val route = (scope.a() as G2.j_2).P
                    val index = zIndices.c(route)
                    var zIndex: Float
                    // A route seen for the first time is stored at 0.
                    if (index >= 0) {
                        zIndex = zIndices.c[index]
                    } else {
                        zIndices.e(route, 0.0f)
                        zIndex = 0.0f
                    }
                    // When the routes of a() and c() differ, c()'s route goes one above a()'s, or
                    // one below if composeNavigator.c or reversing is true. For example, 2 becomes
                    // 3 going forward and 1 otherwise.
                    if ((scope.c() as G2.j_2).P != (scope.a() as G2.j_2).P) {
                        if (!(composeNavigator.c.value as Boolean) && !reversing.value) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The route of c() always stores the value, even when it is unchanged.
                    zIndices.e((scope.c() as G2.j_2).P, zIndex)
                    transform = X.y_2(
                        enterTransition(scope) as X.J_2,
                        exitTransition(scope) as X.K_2,
                        zIndex,
                        sizeTransform(scope) as X.S_2,
                    )
                } else {
                    transform = androidx.compose.animation.a_2.c(X.J_2.b, X.K_2.b)
                }
                transform
            }
        }
    }
}
