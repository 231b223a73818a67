/*
 * Keeps, from a fixed list of socket adapters, only those whose b() check passes on this device,
 * and hands each socket call to the first kept adapter that accepts that socket. Trust managers
 * are wrapped through the platform X509TrustManagerExtensions when its constructor accepts them,
 * and through another path otherwise. Whether cleartext is allowed for a host comes from
 * NetworkSecurityPolicy.
 */
package tls.android

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

internal class AndroidPlatform internal constructor() :
    p8.m_2() {
  private val providers: List<q8.m_2>

  init {
    // only the socket adapters that are supported on this device are kept
    providers = listOfNotNull<q8.m_2>(
        if (X2.c_2.q() && Build.VERSION.SDK_INT >= 29) q8.a_2() else null,
        q8.l_2(q8.f_2.f),
        q8.l_2(q8.j_2.a),
        q8.l_2(q8.h_2.a)
    ).filter { it.b() }
  }

  override fun b(trustManager: X509TrustManager): C.k_2 {
    val extensions = try {
      X509TrustManagerExtensions(trustManager)
    } catch (e: IllegalArgumentException) {
      null
    }

    if (extensions != null) {
      return q8.b_2(trustManager, extensions)
    }

    // Reached only when the extensions constructor threw IllegalArgumentException for this trust
    // manager.
    return u8.a_2(c(trustManager))
  }

  override fun d(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
    providers.firstOrNull { it.a(sslSocket) }?.d(sslSocket, hostname, protocols)
  }

  override fun f(sslSocket: SSLSocket): String? =
      providers.firstOrNull { it.a(sslSocket) }?.c(sslSocket)

  override fun h(hostname: String): Boolean =
      NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

  companion object {
    val IS_SUPPORTED: Boolean = run {
      X2.c_2.q() && Build.VERSION.SDK_INT >= 29
    }
  }
}
