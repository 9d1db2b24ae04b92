package app.view

import android.view.View
import android.view.Window

/**
 * A toolbar's navigation item as ClickHandler (mode 1) sends it: the toolbar view, its title, the
 * window callback that receives the item, and whether the menu is ready.
 */
class ActionMenuState(val view: View, val menu: CharSequence?, val callback: Window.Callback?, val enabled: Boolean)
