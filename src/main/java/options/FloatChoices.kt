package options

/** A value menu's entries: the float values offered, the index chosen now, and the adapter that opened the menu. */
class FloatChoices(@JvmField val owner: Any?, @JvmField val values: Any?, @JvmField val selectedIndex: Int)
