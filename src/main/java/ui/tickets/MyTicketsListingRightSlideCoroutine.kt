/*
 * Mirrors the left slide by moving the selection indicator to the end edge with an animated layout
 * change. It waits, then starts the reservation tickets loader in the listener's fragment.
 */
package ui.tickets

import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ui.tickets.ClickHandler
import app.tickets.fetch.ReservationTicketsLoader

class MyTicketsListingRightSlideCoroutine(
        val fragment: MyTicketsListingFragment,
        wrapper: ClickHandler
) : suspend (CoroutineScope) -> Unit {

    val wrapper: ClickHandler = wrapper;

    override suspend fun invoke(scope: CoroutineScope) {
//1.Start Transition
        with(fragment.binding.rootLayout) {
            TransitionManager.beginDelayedTransition(this, null);
        }

//2.Adjust Layout params: gravity
        fragment.binding.selectionView.apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams)
                    .apply {
                        gravity = Gravity.END;
                    }
        }

//3.Wait for Transition to be completed
        delay(400)

//4.Launch ticket loading in the listener's fragment
        val listingFragment = wrapper.target as MyTicketsListingFragment
        // launchWhenStarted runs the loader only while that fragment is at least started. It ties
        // the loader to that fragment's lifecycle, not to the scope this coroutine runs in.
        listingFragment.lifecycleScope.launchWhenStarted(ReservationTicketsLoader(false, listingFragment))
    }

}
