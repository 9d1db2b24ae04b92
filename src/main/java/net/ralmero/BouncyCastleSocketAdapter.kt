/*
 * Reads and sets ALPN protocols on BouncyCastle JSSE sockets through BCSSLParameters. setProtocols
 * changes only sockets that isSupported accepts. getSelectedProtocol has no such check, so callers
 * must pass a BCSSLSocket. Empty protocol strings are reported as null.
 */
package net.ralmero

import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean = socket is BCSSLSocket

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // The cast throws ClassCastException for any socket that is not a BCSSLSocket.
    val protocol = (socket as BCSSLSocket).applicationProtocol

    return if (protocol == null || protocol == "") null else protocol
  }

  override fun isSupportedByPlatform(): Boolean = BouncyCastlePlatform.isSupported

  override fun setProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // Other socket types are skipped silently and no error is raised.
    if (isSupported(socket)) {
      val bcSocket = socket as BCSSLSocket
      val parameters: BCSSLParameters = bcSocket.parameters

      // The parameters are read, the protocol names are set on them, and then they are written
      // back to the socket.
      parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      bcSocket.parameters = parameters
    }
  }

  companion object
}
