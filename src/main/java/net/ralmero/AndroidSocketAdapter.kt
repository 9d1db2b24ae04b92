/*
 * Handles ALPN for SSL sockets that android.net.ssl.SSLSockets recognises. It reads the negotiated
 * protocol from the socket and writes the offered protocols through the standard SSLParameters.
 * The selected protocol is null both when nothing was negotiated and when the socket does not
 * support the query.
 */
package net.ralmero

import android.net.ssl.SSLSockets
import platform.Platform
import xi.p_2
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? =
    try {
      val protocol = socket.applicationProtocol

      // An empty protocol string is treated the same as null, so callers only need to check for
      // null.
      if (protocol == null || protocol == "") null else protocol
    } catch (e: UnsupportedOperationException) {
      null
    }

  override fun isSupportedByPlatform(): Boolean = ANDROID_11.B()

  override fun setProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      socket.prepare()

      val sslParameters = socket.sslParameters

      // The protocol list is set on the fetched parameters and then passed back through the
      // setter.
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException is rethrown as an IOException, so callers that handle I/O
      // failures also catch it.
      throw IOException("Android internal error", e)
    }
  }

  companion object {
    private val ANDROID_11 = p_2(11, 0)
  }
}
