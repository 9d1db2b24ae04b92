/*
 * Applies the window insets to the guidelines of one screen, chosen by kind. invoke reads the
 * combined insets from the WindowInsetsCompat it is given and moves the screen's top guideline,
 * and for the Discover app cards also the bottom one. Kinds 11 and 29 have their own branches;
 * every other kind, 20 included, takes the health video branch.
 */
package actions;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;
import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment;
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The window insets the activity publishes, applied to one screen (kind picks it): 11 the Discover
 * app cards (top and bottom guidelines), 20 the health video player, 29 my challenges (top
 * guideline). 135 is the
 * system bars together with the display cutout.
 */
public final class FragmentAction implements Function1 {
    public final int kind;
    /**
     * Its class must match kind, since each branch casts it.
     */
    public final Fragment fragment;

    public FragmentAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * A Kotlin function returning Unit, called through Function1, must get Unit.INSTANCE back from
     * Java.
     */
    @Override
    public final Object invoke(Object obj) {
        Insets insets = ((WindowInsetsCompat) obj).getInsets(135);
        switch (this.kind) {
            case 11: {
                DiscoverAppFragment discoverApp = (DiscoverAppFragment) this.fragment;
                // With binding null, the insets are not applied, and the result is still Unit.
                if (discoverApp.binding != null) {
                    // For a 24 px status bar and a 48 px navigation bar, the top guideline sits 24
                    // px from the top and the bottom one 48 px from the bottom.
                    discoverApp.binding.safeTopGuideline.setGuidelineBegin(insets.top);
                    discoverApp.binding.safeBottomGuideline.setGuidelineEnd(insets.bottom);
                }
                return Unit.INSTANCE;
            }
            case 29: {
                MyChallengeFragment myChallenge = (MyChallengeFragment) this.fragment;
                if (myChallenge.binding != null) {
                    ((androidx.constraintlayout.widget.Guideline) myChallenge.binding.h).setGuidelineBegin(insets.top);
                }
                return Unit.INSTANCE;
            }
            default: {
                HealthDetailFragment healthDetail = (HealthDetailFragment) this.fragment;
                if (healthDetail.binding != null) {
                    healthDetail.binding.safeTopGuideline.setGuidelineBegin(insets.top);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
