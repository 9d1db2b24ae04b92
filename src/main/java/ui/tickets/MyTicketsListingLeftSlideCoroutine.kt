/*
 * Slides the tickets selection indicator to the start edge, then loads tickets into the listener's
 * fragment once the slide has had time to play.
 */
package ui.tickets

import android.view.Gravity
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ui.tickets.ClickHandler

class MyTicketsListingLeftSlideCoroutine(
        val fragment: MyTicketsListingFragment,
        wrapper: ClickHandler
) : suspend (CoroutineScope) -> Unit {

    /**
     * The handler's target must be a MyTicketsListingFragment, because the load step casts it.
     */
    val wrapper: ClickHandler = wrapper;

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment.binding.rootLayout) {
            // Passing null uses the default transition, and starting it before the layout change
            // is what makes the gravity change animate instead of jump.
            TransitionManager.beginDelayedTransition(this, null);
        }

        //2.Adjust Layout params: gravity
        fragment.binding.selectionView.apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams)
                    .apply {
                        gravity = Gravity.START;
                    }
        }

        //3.Wait for Transition to be completed
        delay(400)

        //4.Call in listener method to load tickets
        MyTicketsListingFragment.loadTickets(wrapper.target as MyTicketsListingFragment);
    }

}
