/*
 * Reports the camera permission with the status given at construction; reset does nothing.
 */
package app.permission

import android.Manifest

class CameraPermissionState(private val status: PermissionStatus) : PermissionState {
    override fun reset() {}

    override fun getStatus(): PermissionStatus = status
    override fun getPermission(): String = Manifest.permission.CAMERA
}
