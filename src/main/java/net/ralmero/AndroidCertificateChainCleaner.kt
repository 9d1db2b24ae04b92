/*
 * Replaces a server's certificate chain with the chain that the platform's
 * X509TrustManagerExtensions validates for the hostname. Validation and chain building are left to
 * the platform. A CertificateException becomes an SSLPeerUnverifiedException, so callers see a TLS
 * peer error that keeps the original failure as its cause.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val x509TrustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(
    chain: List<Certificate>,
    hostname: String,
  ): List<Certificate> {
    try {
      @Suppress("UNCHECKED_CAST")
      val certificates = chain as List<X509Certificate>

      // The returned list is the chain the platform checked against the hostname, not the list
      // that was passed in.
      return x509TrustManagerExtensions.checkServerTrusted(
        certificates.toTypedArray(),
        "RSA",
        hostname,
      )
    } catch (e: CertificateException) {
      val ssle = SSLPeerUnverifiedException(e.message)
      // The original CertificateException stays reachable through getCause() for diagnosis.
      ssle.initCause(e)

      throw ssle
    }
  }

  /**
   * Equality depends only on the identity of the trust manager, and hashCode uses the same
   * identity, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = other is AndroidCertificateChainCleaner && other.trustManager === trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
