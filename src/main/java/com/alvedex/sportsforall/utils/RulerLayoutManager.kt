/*
 * A vertical LinearLayoutManager that snaps the nearest item into place and, on every scroll state
 * change, reports the item closest to the list's center through onItemSelected. The RecyclerView
 * is captured on attachment, and updatePosition needs it, so scrolling must come after attach.
 * Callers set itemDimension first.
 */
package com.alvedex.sportsforall.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class RulerLayoutManager(context: Context) : LinearLayoutManager(context) {
    private lateinit var recyclerView: RecyclerView

    init {
        orientation = LinearLayoutManager.VERTICAL
    }

    val snapHelper = LinearSnapHelper()

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view!!
        // LinearSnapHelper settles a fling or drag with the item nearest the center aligned to it.
        snapHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Runs for each change among idle, dragging and settling, so onItemSelected can fire more than
     * once per gesture.
     */
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        updatePosition()
    }

    var onItemSelected: ((position: Int) -> Unit)? = null

    var addPadding: Boolean = true

    var itemDimension: Int = 0

    // Pads the list so items can reach its center, then reports the child closest to the center
    private fun updatePosition() {
        if (this.addPadding) {
            val isVerticalOrientation = this.orientation == VERTICAL
            var horizontalPadding: Int
            var verticalPadding: Int
            if (isVerticalOrientation) {
                horizontalPadding = 0

                // Half of the space beside one item: a 600 px list with 100 px items gets 250 px
                // at the top and bottom, so the first and last items can scroll to the center.
                verticalPadding =
                    (recyclerView.height - this.itemDimension) / 2
            } else {
                horizontalPadding =
                    (recyclerView.width - this.itemDimension) / 2

                verticalPadding = 0
            }

            recyclerView.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }

        val centerX: Int
        val centerY: Int
        val rvMeasuredDimen: Int
        if (this.orientation == HORIZONTAL) {
            centerY = recyclerView.width / 2
            rvMeasuredDimen = recyclerView.width
        } else {
            centerY = recyclerView.height / 2
            rvMeasuredDimen = recyclerView.height
        }

        // Starts at the full list size, so any visible child is closer. With no children, position
        // stays -1 and -1 is reported.
        var minDistance = rvMeasuredDimen
        var position = -1
        if (recyclerView.childCount > 0) {
            var i = 0
            while (i < recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val childStart: Int
                val childDimen: Int
                if (this.orientation == HORIZONTAL) {
                    childStart = getDecoratedLeft(child)
                    childDimen = (getDecoratedRight(child) - getDecoratedLeft(child)) / 2
                } else {
                    // Bottom plus half of the negative top-minus-bottom height lands on the
                    // child's vertical center: top 100 and bottom 200 give 150.
                    childStart = getDecoratedBottom(child)
                    childDimen = (getDecoratedTop(child) - getDecoratedBottom(child)) / 2
                }
                val childCenter = childStart + childDimen
                if (Math.abs(childCenter - centerY) < minDistance) {
                    minDistance = Math.abs(childCenter - centerY)
                    position =
                        recyclerView.getChildLayoutPosition(child)
                }

                i++
            }
        }

        this.onItemSelected?.invoke(position)
    }

}
