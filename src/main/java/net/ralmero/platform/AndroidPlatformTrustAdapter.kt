/*
 * Adapts the TLS platform hooks to Android. For each SSL socket it picks a socket adapter from a
 * list that is built once at construction and filtered to the adapters the platform supports.
 * configureTlsExtensions and selectedProtocol both use the first adapter that accepts the socket,
 * so the list order decides precedence. Chain cleaners come from the trust manager, and on SDK 30
 * or higher close guards use the platform CloseGuard.
 */
package net.ralmero.platform

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import net.ralmero.AndroidCertificateChainCleaner
import net.ralmero.AndroidSocketAdapter
import net.ralmero.BouncyCastleSocketAdapter
import net.ralmero.ConscryptSocketAdapter
import net.ralmero.DelegatingSocketAdapter
import net.ralmero.SocketAdapter
import net.ralmero.SocketAdapterFactory
import net.ralmero.certs.BasicChainCleaner
import util.NullChecks

class AndroidPlatformTrustAdapter : TrustPlatform() {
    val platforms: List<SocketAdapter>

    init {
        // listOfNotNull drops the Android 11 adapter when it is unavailable; when present it comes
        // first.
        val adapters = listOfNotNull(
            if (AndroidSocketAdapter.ANDROID_11.isAvailable()) AndroidSocketAdapter() else null,
            DelegatingSocketAdapter(SocketAdapterFactory.instance),
            DelegatingSocketAdapter(ConscryptSocketAdapter.instance),
            DelegatingSocketAdapter(BouncyCastleSocketAdapter.instance)
        )

        platforms = adapters.filter { it.isSupportedByPlatform() }
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): NullChecks {
        // The constructor can reject a trust manager with IllegalArgumentException; that case
        // falls back to the basic cleaner built over the trust root index.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (extensions != null) {
            AndroidCertificateChainCleaner(trustManager, extensions)
        } else {
            BasicChainCleaner(buildTrustRootIndex(trustManager))
        }
    }

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        // If no adapter accepts the socket, no TLS extensions are configured.
        platforms.find { it.isSupported(socket) }?.setProtocols(socket, hostname, protocols)
    }

    override fun selectedProtocol(socket: SSLSocket): String? {
        // Returns null when no adapter accepts the socket.
        return platforms.find { it.isSupported(socket) }?.getSelectedProtocol(socket)
    }

    override fun createCloseGuard(): Any? {
        // This threshold must match the one in warnIfOpen, which casts the returned object back to
        // CloseGuard.
        return if (Build.VERSION.SDK_INT >= 30) {
            val guard = CloseGuardSupport.create()
            CloseGuardSupport.open(guard)
            guard
        } else {
            super.createCloseGuard()
        }
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    override fun warnIfOpen(closer: Any?, message: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            (closer as CloseGuard).warnIfOpen()
        } else {
            super.warnIfOpen(closer, message)
        }
    }

    companion object {
        /**
         * True only when the VM name is "Dalvik" and the SDK is 29 or higher; computed once, when
         * the companion is initialised.
         */
        val isDalvikWithApi29 = "Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29
    }
}
