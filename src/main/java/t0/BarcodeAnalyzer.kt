package t0

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * The barcode scanner's frame analyser (home.CameraBindingAction names it t0.p_2; it is in no
 * file): decodes each frame's luminance plane with zxing and hands the text of a code found to
 * [onBarcode] (home.CaptureCallback kind 0, which checks its length).
 */
class BarcodeAnalyzer(private val onBarcode: (Any?) -> Any?) : ImageAnalysis.Analyzer {
    private val reader = MultiFormatReader()

    override fun analyze(image: ImageProxy) {
        image.use {
            val luminance = it.planes[0]
            val bytes = ByteArray(luminance.buffer.remaining()).also { data -> luminance.buffer.get(data) }
            val source = PlanarYUVLuminanceSource(bytes, luminance.rowStride, it.height, 0, 0, it.width, it.height, false)
            try {
                onBarcode(reader.decode(BinaryBitmap(HybridBinarizer(source))).text)
            } catch (_: NotFoundException) {
                // no code in this frame
            }
        }
    }
}
