/*
 * Finds the trusted issuer of a certificate by reflectively invoking a lookup method on a trust
 * manager.
 */
package net.ralmero.platform

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import net.ralmero.certs.TrustRootIndex

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            // An exception thrown inside the lookup arrives as InvocationTargetException and
            // yields null, meaning no trusted root was found.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            return null
        }
    }
}
