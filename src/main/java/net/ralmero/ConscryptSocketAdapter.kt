/*
 * Reads and sets ALPN protocols on Conscrypt sockets through Conscrypt's static helpers. Both
 * methods skip sockets that are not Conscrypt sockets. Setting protocols also turns on session
 * tickets for that socket.
 */
package net.ralmero

import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? =
    if (isSupported(socket)) {
      // A non-Conscrypt socket returns null in the branch below without calling Conscrypt.
      Conscrypt.getApplicationProtocol(socket)
    } else {
      null
    }

  override fun isSupportedByPlatform(): Boolean = ConscryptPlatform.isSupported

  override fun setProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (isSupported(socket)) {
      // Session tickets are turned on together with the protocol list on each call.
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(socket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }
  }

  companion object
}
