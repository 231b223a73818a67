/*
 * Groups what one image request needs at load time: the context, target size, scale and precision,
 * disk cache key, file system, the three cache policies and extras.
 */
package image.request

import android.content.Context
import image.base.Extras
import image.io.FileSystem
import image.size.Precision
import image.size.Scale
import image.size.Size

internal data class RequestOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {
    /**
     * The output is labelled "Options" and lists every constructor property in declaration order.
     */
    override fun toString(): String =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey" +
            ", fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy" +
            ", networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
