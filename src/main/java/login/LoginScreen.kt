package login

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.log.AppLog
import app.support.PermissionDialog
import app.util2.BarcodeScanner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import home.DispatchLambda

/**
 * The barcode scanner (route "barcode_scan", NavRouteContent kind 4, which names it so), written
 * from that caller: without the CAMERA permission it shows the request (PermissionDialog; the
 * permission state is accompanist's, whose lambdas R8 merged into home.DispatchLambda kinds 7 and
 * 8); with it, the scanner. A code the scanner accepts is logged and handed on (DispatchLambda
 * kind 0) to [onNavigateToProfile], which opens the home search for it.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LoginScreen(onNavigateToProfile: (String) -> Unit, logger: AppLog) {
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA)
    val onBarcode = remember(logger, onNavigateToProfile) { DispatchLambda(0, logger, onNavigateToProfile) }
    if (cameraPermission.status.isGranted) {
        BarcodeScanner({ onBarcode(it) }, logger)
    } else {
        PermissionDialog(onRequestedPermission = { cameraPermission.launchPermissionRequest() }, permissionType = cameraPermission.permission)
    }
}
