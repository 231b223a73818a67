package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Where ContentBlock kind 1 caches the Filled.Domain icon it builds; in no file, written from that caller. */
object DomainIcon {
    var domainIcon: ImageVector? = null
}
