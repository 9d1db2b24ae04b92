package com.alvedex.sportsforall.ui.main.dashboard.details

/**
 * Keys under which the health type, modular type and items are stored in the fragment's arguments.
 */
private const val ARG_HEALTH_TYPE = "arg_health_type"
private const val ARG_MODULAR_TYPE = "arg_modular_type"
private const val ARG_ITEMS = "arg_items"
