/*
 * Replaces CameraX's camera implementation with one 640×480 back camera, built from small
 * singletons that config() wires in. CameraX gets the camera, the surface manager and the use-case
 * defaults from the providers set there. The defaults give image analysis a FrameReader as its
 * image source, and every reader created is kept in readers. The camera's attach and detach calls
 * maintain attached, the set of bound use cases. show() builds frames from the caller's bytes and
 * hands them to every open reader, but only while attached is non-empty; each reader then notifies
 * CameraX's listener on its executor. This state is global to the process, so config() resets it
 * for each new provider.
 */
package stubs

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.Rational
import android.util.Size
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.AttachedSurfaceInfo
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * The camera's stand-in under Robolectric, in place of CameraX's Camera2 implementation: one back
 * camera (with a flash) whose picture is whatever [show] puts before it. Give [config] to
 * `ProcessCameraProvider.configureInstance` before the app asks for the camera; the app's own
 * binding (preview + image analysis) then runs against it, and while the camera has use cases
 * attached each frame shown goes, as a YUV_420_888 image, to the image analysis' reader and so
 * through CameraX to the app's analyser.
 */
object CameraStandIn {
    /**
     * The only camera id; the factory, the presence source and Info all report it.
     */
    private const val ID = "0"
    /**
     * The single resolution offered for every format, the sensor rectangle and every stream spec.
     */
    private val size = Size(640, 480)
    /**
     * Every FrameReader CameraX has asked for since the last config(). Closed readers stay in the
     * list and show() skips them.
     */
    private val readers = mutableListOf<FrameReader>()
    /**
     * The use cases the camera currently has attached; show() treats an empty set as not
     * streaming.
     */
    private var attached = emptySet<UseCase>()

    fun config(): CameraXConfig {
        // This object lives for the whole test process. Without this reset, frames could go to
        // readers created for a provider in an earlier test.
        readers.clear()
        attached = emptySet()
        return CameraXConfig.Builder()
            .setCameraFactoryProvider { _, _, _, _, _, _ -> Factory }
            .setDeviceSurfaceManagerProvider { _, _, _ -> SurfaceManager }
            .setUseCaseConfigFactoryProvider { Defaults }
            .setCameraExecutor(CameraXExecutors.directExecutor())
            .setSchedulerHandler(Handler(Looper.getMainLooper()))
            .build()
    }

    /**
     * Puts a picture (one luminance byte a pixel, row by row) before the camera for one frame;
     * false while no use case streams (the camera is not bound, or its lifecycle not started).
     */
    fun show(width: Int, height: Int, luminance: ByteArray): Boolean {
        // A reader receives frames only while it is open and some use case is attached. Once
        // detaching empties attached, no reader is chosen, even if some are still open.
        val streaming = if (attached.isEmpty()) emptyList() else readers.filter { it.open }
        // Each reader gets its own Frame object, but all of them wrap the same luminance array.
        // The caller must not change that array while the frames are in use.
        streaming.forEach { it.deliver(Frame(width, height, luminance)) }
        // True means at least one reader was handed the frame, not that the app has analysed it.
        return streaming.isNotEmpty()
    }

    private object Factory : CameraFactory {
        /**
         * Every id gives the same Camera object.
         */
        override fun getCamera(cameraId: String): CameraInternal = Camera
        override fun getAvailableCameraIds(): Set<String> = setOf(ID)
        override fun getCameraCoordinator(): CameraCoordinator = Coordinator
        override fun getCameraManager(): Any? = null
        /**
         * The presence source holds a fixed list with the one camera, so the camera never appears
         * or disappears.
         */
        override fun getCameraPresenceSource() = ConstantObservable.withValue(listOf(CameraIdentifier.create(ID)))
        override fun onCameraIdsUpdated(cameraIds: List<String>) {}
    }

    /**
     * open and close do nothing and the state is always OPEN, so CameraX can bind without waiting
     * on a device.
     */
    private object Camera : CameraInternal {
        override fun open() {}
        override fun close() {}
        override fun release() = Futures.immediateFuture<Void>(null)
        override fun getCameraState() = ConstantObservable.withValue(CameraInternal.State.OPEN)
        override fun attachUseCases(useCases: Collection<UseCase>) {
            // The set is replaced, not mutated, and attaching a use case twice leaves a single
            // entry. Each attached use case is told its session started, and detaching tells it
            // the session stopped.
            attached = attached + useCases
            useCases.forEach { it.onSessionStart() }
        }
        override fun detachUseCases(useCases: Collection<UseCase>) {
            attached = attached - useCases.toSet()
            useCases.forEach { it.onSessionStop() }
        }
        override fun getCameraControlInternal(): CameraControlInternal = CameraControlInternal.DEFAULT_EMPTY_INSTANCE
        override fun getCameraInfoInternal(): CameraInfoInternal = Info
        override fun onUseCaseActive(useCase: UseCase) {}
        override fun onUseCaseInactive(useCase: UseCase) {}
        override fun onUseCaseUpdated(useCase: UseCase) {}
        override fun onUseCaseReset(useCase: UseCase) {}
    }

    private object Info : CameraInfoInternal {
        override fun getCameraId() = ID
        override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
        /**
         * No Camera2 characteristics exist; Unit satisfies the non-null return type.
         */
        override fun getCameraCharacteristics(): Any = Unit
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {}
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {}
        override fun getCameraQuirks() = Quirks(emptyList())
        override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
        override fun getTimebase() = Timebase.UPTIME
        /**
         * FrameReader delivers YUV_420_888. PRIVATE and JPEG are listed as well, each at the
         * single size.
         */
        override fun getSupportedOutputFormats() = setOf(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, ImageFormat.JPEG)
        override fun getSupportedResolutions(format: Int) = listOf(size)
        override fun getSupportedHighResolutions(format: Int) = emptyList<Size>()
        override fun getSupportedDynamicRanges() = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported() = false
        override fun getSupportedHighSpeedFrameRateRanges() = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size) = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedResolutions() = emptyList<Size>()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>) = emptyList<Size>()
        override fun getSensorRect() = Rect(0, 0, size.width, size.height)
        override fun isPreviewStabilizationSupported() = false
        override fun isVideoStabilizationSupported() = false
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        /**
         * A flash unit is reported, while the torch state stays OFF.
         */
        override fun hasFlashUnit() = true
        override fun getTorchState(): LiveData<Int> = MutableLiveData(TorchState.OFF)
        override fun getZoomState(): LiveData<ZoomState> = MutableLiveData()
        override fun getExposureState(): ExposureState = Exposure
        override fun getCameraState(): LiveData<CameraState> = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
        override fun getImplementationType() = CameraInfo.IMPLEMENTATION_TYPE_FAKE
    }

    private object Exposure : ExposureState {
        override fun getExposureCompensationIndex() = 0
        /**
         * A range of 0..0 with a zero step, so exposure compensation cannot be changed.
         */
        override fun getExposureCompensationRange() = Range(0, 0)
        override fun getExposureCompensationStep(): Rational = Rational.ZERO
        override fun isExposureCompensationSupported() = false
    }

    private object Coordinator : CameraCoordinator {
        override fun getConcurrentCameraSelectors() = emptyList<List<CameraSelector>>()
        override fun getActiveConcurrentCameraInfos() = emptyList<CameraInfo>()
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) {}
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        override fun getCameraOperatingMode() = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED
        override fun setCameraOperatingMode(cameraOperatingMode: Int) {}
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun shutdown() {}
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** Every use case streams at the one size the camera has. */
    private object SurfaceManager : CameraDeviceSurfaceManager {
        /**
         * Every surface is described as YUV at VGA, whatever format or size is asked for; VGA is
         * the same 640×480 as size.
         */
        override fun transformSurfaceConfig(cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: StreamUseCase) =
            SurfaceConfig.create(SurfaceConfig.ConfigType.YUV, SurfaceConfig.ConfigSize.VGA)
        override fun getSuggestedStreamSpecs(
            cameraMode: Int, cameraId: String, existingSurfaces: List<AttachedSurfaceInfo>,
            newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>, isPreviewStabilizationOn: Boolean,
            hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean,
        ) = SurfaceStreamSpecQueryResult(newUseCaseConfigsSupportedSizeMap.mapValues { StreamSpec.builder(size).build() }, emptyMap(), Int.MAX_VALUE)
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** The defaults a camera implementation gives the use cases; image analysis reads from a [FrameReader]. */
    private object Defaults : UseCaseConfigFactory {
        override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int): Config =
            MutableOptionsBundle.create().apply {
                // Both unpackers are empty lambdas, so use-case options add nothing to the session
                // and capture configs.
                insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
                insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
                // Only image analysis gets a reader provider; every other capture type gets just
                // the two unpackers.
                if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                    insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                        ImageReaderProxyProvider { width, height, format, maxImages, _ ->
                            FrameReader(width, height, format, maxImages).also { readers += it }
                        })
                }
            }
    }

    private class FrameReader(private val width: Int, private val height: Int, private val format: Int, private val maxImages: Int) :
        ImageReaderProxy {
        /**
         * Cleared by close(); show() skips readers that are not open.
         */
        var open = true
        /**
         * Only the newest frame is held. A frame delivered before the previous one was acquired
         * replaces it.
         */
        private var latest: ImageProxy? = null
        private var listener: ImageReaderProxy.OnImageAvailableListener? = null
        /**
         * Set only together with listener, so it is non-null whenever deliver finds a listener.
         */
        private var executor: Executor? = null

        fun deliver(frame: ImageProxy) {
            latest = frame
            // The notification runs on the executor CameraX gave with the listener. With no
            // listener set, the frame waits in latest.
            listener?.let { l -> executor!!.execute { l.onImageAvailable(this) } }
        }

        /**
         * Handing out a frame clears the slot, so each frame is acquired at most once. Later calls
         * return null until the next deliver.
         */
        override fun acquireLatestImage() = latest.also { latest = null }
        /**
         * There is no queue, so the next image and the latest image are the same.
         */
        override fun acquireNextImage() = acquireLatestImage()
        override fun close() { open = false }
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getImageFormat() = format
        override fun getMaxImages() = maxImages
        /**
         * There is no Surface; frames arrive only through deliver.
         */
        override fun getSurface() = null
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
            this.listener = listener
            this.executor = executor
        }
        /**
         * The executor is kept; the next setOnImageAvailableListener replaces both.
         */
        override fun clearOnImageAvailableListener() { listener = null }
    }

    /** A YUV_420_888 frame: the picture's luminance, and neutral colour planes. */
    private class Frame(private val width: Int, private val height: Int, luminance: ByteArray) : ImageProxy {
        /**
         * setCropRect(null) restores this full-frame rectangle.
         */
        private var crop = Rect(0, 0, width, height)
        /**
         * luminance must hold width * height bytes, read with row stride width and pixel stride 1.
         * The colour planes are a quarter of that size with half the row stride: for 640×480, each
         * is 640 * 480 / 4 = 76 800 bytes with stride 320. -128 is the signed form of the unsigned
         * byte 128, the middle of the colour range.
         */
        private val planes = arrayOf(plane(luminance, width), plane(ByteArray(width * height / 4) { -128 }, width / 2),
            plane(ByteArray(width * height / 4) { -128 }, width / 2))
        /**
         * The timestamp is taken from System.nanoTime when the frame is built.
         */
        private val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, Matrix(), 0)

        private fun plane(bytes: ByteArray, rowStride: Int) = object : ImageProxy.PlaneProxy {
            // wrap shares the given array rather than copying it, and the buffer's position is
            // shared by every reader of this plane.
            private val buffer = ByteBuffer.wrap(bytes)
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = buffer
        }

        /**
         * Close does nothing, so the analyser closing each image has no effect here.
         */
        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes() = planes
        override fun getImageInfo(): ImageInfo = info
        /**
         * No android.media.Image backs this frame.
         */
        override fun getImage() = null
    }
}
