/*
 * Routes a click to one of four actions, picked by the constructor that built the handler:
 * finishing an action mode, sending a home menu item to a window callback, switching a tickets
 * list between its two tabs, or starting an activity. mode never changes after construction, while
 * target and extra hold that mode's data. onClick casts target and extra back to the types the
 * matching constructor stored. In the tab mode, extra is read as a status string; that constructor
 * leaves it null, so only a value assigned to the public extra field changes it.
 */
package app.ui.tickets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.widget.ActionBarContextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import app.ticket2.TicketListAdapter
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import app.callbacks2.HealthState
import ui.tickets.MyTicketsListingLeftSlideCoroutine
import ui.tickets.MyTicketsListingRightSlideCoroutine
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.ActionMenuItem
import app.view.ActionMenuState
import kotlinx.coroutines.launch

class ClickHandler : View.OnClickListener {
    /**
     * The object the click acts on, whose type depends on mode: an ActionMode for mode 0, an
     * ActionMenuItem for 1, the fragment for 2, and a Context for 3.
     */
    val target: Any?

    @JvmField
    var extra: Any? = null

    // Selects the click action; fixed by the constructor that was used.
    val mode: Int

    /**
     * Mode 0 keeps the context bar in extra and the ActionMode in target; a null ActionMode fails
     * the cast in onClick.
     */
    constructor(actionMode: ActionBarContextView, ch_mode: ActionMode?) {
        mode = 0
        extra = actionMode
        target = ch_mode
    }

    /**
     * Mode 1 builds one home item (android.R.id.home) bound to the state's menu, so every click
     * sends that same item.
     */
    constructor(actionMenuState: ActionMenuState) {
        mode = 1
        extra = actionMenuState
        val context = actionMenuState.view.context
        target = ActionMenuItem(context, 0, android.R.id.home, 0, 0, actionMenuState.menu)
    }

    /**
     * Mode 2 leaves extra null, so the colour choices in onClick fall to their else branches until
     * extra is assigned a string.
     */
    constructor(fragment: MyTicketsListingFragment) {
        mode = 2
        target = fragment
    }

    /**
     * Mode 3 accepts nulls for both values, but a null context fails the Context cast when
     * clicked.
     */
    constructor(context: Context?, intent: Intent?) {
        mode = 3
        target = context
        extra = intent
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val aCTarget: ActionMode = target as ActionMode
                aCTarget.finish()
            }

            1 -> {
                val amsExtra: ActionMenuState = extra as ActionMenuState
                val amActionCallback: Window.Callback? = amsExtra.callback
                // With no callback attached or with the state disabled, the click is dropped
                // silently.
                if (amActionCallback == null || !amsExtra.enabled) {
                    return
                }
                amActionCallback.onMenuItemSelected(0, target as ActionMenuItem)
            }

            2 -> {
                val idLeft: Int? = view?.id
                // The upcoming button takes this branch; any other view id goes on to the
                // reservation check below.
                if (idLeft != null && idLeft == R.id.btnTicketSwitcherUpcoming) {
                    val fragmentLeft: MyTicketsListingFragment =
                        target as MyTicketsListingFragment
                    val binding = fragmentLeft.binding

                    val adapter =
                        (binding.ticketsList as RecyclerView).adapter
                    (adapter as TicketListAdapter).tickets.clear()
                    // The adapter's tickets are cleared and redrawn before the slide coroutine is
                    // launched, so the old rows are gone first.
                    adapter.notifyDataSetChanged()
                    // lifecycleScope ties the coroutine to the fragment, so it is cancelled when
                    // the fragment is destroyed.
                    fragmentLeft.lifecycleScope.launch(block = MyTicketsListingLeftSlideCoroutine(fragmentLeft, this))
                    var status: String? = extra as String?
                    when (status) {
                        // Both arms set upcoming to white and reservation to black, so the status
                        // gives the same colours either way.
                        HealthState.stateTagOne, HealthState.stateTagFive -> {
                            (binding.upcomingButton as AppCompatTextView).setTextColor((binding.upcomingButton as AppCompatTextView)
                                .getContext().getColor(R.color.white)
                            )
                            (binding.reservationButton as AppCompatTextView).setTextColor((binding
                                .reservationButton as AppCompatTextView)
                                .getContext().getColor(R.color.black)
                            )
                        }

                        else -> {
                            (binding.upcomingButton as AppCompatTextView).setTextColor((binding.upcomingButton as AppCompatTextView)
                                .getContext().getColor(R.color.white)
                            )
                            (binding.reservationButton as AppCompatTextView).setTextColor((binding
                                .reservationButton as AppCompatTextView)
                                .getContext().getColor(R.color.black)
                            )
                        }
                    }
                } else {
                    val id: Int? = view?.id
                    // A null view, or any view other than the two switcher buttons, throws
                    // IllegalStateException.
                    if (id == null || id != R.id.btnTicketSwitcherReservation) {
                        throw IllegalStateException("Unregistered view: $view")
                    }
                    val fragmentRight: MyTicketsListingFragment =
                        target as MyTicketsListingFragment
                    val binding = fragmentRight.binding

                    val adapter =
                        (binding.ticketsList as RecyclerView).adapter
                    (adapter as TicketListAdapter).tickets.clear()
                    adapter.notifyDataSetChanged()
                    fragmentRight.lifecycleScope.launch(block = MyTicketsListingRightSlideCoroutine(fragmentRight, this))
                    var status: String? = (extra) as String?
                    when (status) {
                        // All three arms set reservation to white and upcoming to black; only the
                        // order of the two calls differs.
                        HealthState.stateTagOne -> {
                            (binding.upcomingButton as AppCompatTextView).setTextColor(
                                (binding.upcomingButton as AppCompatTextView).context.getColor(R.color.black)
                            )
                            (binding.reservationButton as AppCompatTextView).setTextColor(
                                (binding.reservationButton as AppCompatTextView).context.getColor(R.color.white)
                            )
                        }

                        HealthState.stateTagFive -> {
                            (binding.reservationButton as AppCompatTextView).setTextColor(
                                (binding.reservationButton as AppCompatTextView).context.getColor(R.color.white)
                            )
                            (binding.upcomingButton as AppCompatTextView).setTextColor(
                                (binding.upcomingButton as AppCompatTextView).context.getColor(R.color.black)
                            )
                        }

                        else -> {
                            (binding.reservationButton as AppCompatTextView).setTextColor(
                                (binding.reservationButton as AppCompatTextView).context.getColor(R.color.white)
                            )
                            (binding.upcomingButton as AppCompatTextView).setTextColor(
                                (binding.upcomingButton as AppCompatTextView).context.getColor(R.color.black)
                            )
                        }
                    }
                }
            }

            else -> {
                // If no activity can handle the intent, the error is logged and the click has no
                // other effect.
                try {
                    (target as Context).startActivity(extra as Intent?)
                } catch (navException: ActivityNotFoundException) {
                    Log.e(TAG, "Failed to start resolution intent", navException)
                }
            }
        }
    }

}

/**
 * Used only by the mode 3 log call when an activity cannot be started.
 */
private const val TAG: String = "DeferredLifecycleHelper"
