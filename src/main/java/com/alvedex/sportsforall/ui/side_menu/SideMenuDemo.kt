/*
 * Declares an empty class with no members and no behaviour.
 */
package com.alvedex.sportsforall.ui.side_menu

class SideMenuDemo
