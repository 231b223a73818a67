package app

import android.Manifest
import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.CameraStandIn

/** Home's "Scan a barcode": the camera permission, then the camera's frames through the app's analyser. */
class BarcodeTest : AppTest() {

    @Before
    fun camera() = ProcessCameraProvider.configureInstance(CameraStandIn.config())

    @After
    fun cameraOff() {
        ProcessCameraProvider.shutdown().get()
    }

    /** Holds a barcode of [code] (drawn by zxing's writer) before the camera until a frame of it went out. */
    private fun showBarcode(code: String, format: BarcodeFormat) {
        val bars = MultiFormatWriter().encode(code, format, 640, 480)
        compose.waitUntil(10_000) { compose.waitForIdle(); CameraStandIn.show(640, 480, ByteArray(640 * 480) { if (bars[it % 640, it / 640]) 0 else -1 }) }
    }

    @Test
    fun aScannedIsbnIsSearchedFromHomeAndAnotherLengthIsRefused() {
        firstRunDone()
        signedIn()
        server.addBook("The Barcode Book", listOf("Ann Author"), isbn13 = "9780306406157")
        launch().use {
            awaitText(text(R.string.no_books_currently_reading))
            compose.onNode(hasSetTextAction()).performClick()
            compose.onNodeWithText(text(R.string.scan_barcode)).performClick()
            // the camera waits for the permission: the user allows it
            awaitText(text(R.string.camera_permission_message))
            shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
            compose.onNodeWithText(text(R.string.camera_permission_action)).performClick()
            showBarcode("036000291452", BarcodeFormat.UPC_A) // 12 digits
            awaitText(text(R.string.invalid_barcode))
            showBarcode("9780306406157", BarcodeFormat.EAN_13)
            awaitLog("Found barcode: 9780306406157")
            awaitText("The Barcode Book")
        }
    }
}
