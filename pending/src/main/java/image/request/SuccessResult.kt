/*
 * Describes a finished image load: the image, its request and data source, the cache keys used,
 * and a sampled flag.
 */
package image.request

import image.base.Image
import image.memory.MemoryCache
import image.source.DataSource

data class SuccessResult(
    val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    private val isPlaceholderCached: Boolean,
) : Result
