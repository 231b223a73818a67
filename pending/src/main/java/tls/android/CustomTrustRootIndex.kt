/*
 * Finds the trusted root for a certificate by calling the supplied method on the trust manager
 * through reflection and returning the certificate of the TrustAnchor it gives back. Failing to
 * access the method raises AssertionError, while an exception thrown inside the method gives null.
 */
package tls.android

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

internal data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : u8.d_2 {
  override fun a(cert: X509Certificate): X509Certificate? {
    try {
      val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
      return trustAnchor.trustedCert
    } catch (e: IllegalAccessException) {
      throw AssertionError("unable to get issues and signature", e)
    } catch (ite: InvocationTargetException) {
      // the trust manager found no anchor for this certificate
      return null
    }
  }
}
