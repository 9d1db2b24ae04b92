package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.month

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView cell to represent an empty cell in a calendar month display
 */
class EmptyCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
