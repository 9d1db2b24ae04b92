/*
 * Holds one shared callback list that notifyProfileChange runs in insertion order.
 */
package com.alvedex.sportsforall.ui.side_menu

object ProfileChangeNotifier {

    val callbacks = mutableListOf<()->Unit>()
    fun notifyProfileChange() {
        callbacks.forEach {
           it.invoke()
        }
    }
}
