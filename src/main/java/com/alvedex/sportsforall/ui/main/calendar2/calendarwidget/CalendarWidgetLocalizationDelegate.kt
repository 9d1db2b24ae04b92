/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget

class CalendarWidgetLocalizationDelegate
