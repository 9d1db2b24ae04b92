/*
 * Handles a tap on one of four activity-level options. The listener is built with the fragment and
 * an index. onClick clears the fragment's four level flags. When the fragment's onLevelSelected
 * callback is set, it then passes that callback two things: the level computed by levelFromFlags
 * with only the tapped flag true, and the matching localized label. If onLevelSelected is null,
 * nothing is reported, but the flags are still cleared.
 */
package app.activitylevel;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.alvedex.sportsforall.R;

import util.NullChecks;

public final class ActivityLevelClickListener implements View.OnClickListener {
    /**
     * Which option this listener serves. Values 0, 1 and 2 choose levels 1 to 3. Any other value,
     * including a negative one, chooses level 4.
     */
    public final int index;
    /**
     * Receives the reset and the callback. A null fragment fails the requireNonNullParameter check
     * before any flag is touched.
     */
    public final ActivityLevelFragment fragment;

    public ActivityLevelClickListener(ActivityLevelFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer valueOf;
        String string;
        int i = this.index;
        ActivityLevelFragment activityLevelFragment = this.fragment;
        // The four branches run the same steps. They differ only in which argument to
        // levelFromFlags is true and which string resource is read.
        switch (i) {
            case 0:
                int i2 = ActivityLevelFragment.NO_ACTIVITY_LEVEL;
                NullChecks.requireNonNullParameter(activityLevelFragment, "this$0");
                // All four flags are cleared before reporting, so after any click every fragment
                // flag reads false. The choice exists only in the value handed to the callback.
                activityLevelFragment.level1Selected = false;
                activityLevelFragment.level2Selected = false;
                activityLevelFragment.level3Selected = false;
                activityLevelFragment.level4Selected = false;
                Function2 function2 = activityLevelFragment.onLevelSelected;
                if (function2 != null) {
                    // The tapped option is passed to levelFromFlags as literal flags, because the
                    // fragment's fields were just cleared and can no longer show it.
                    valueOf = ActivityLevelFragment.levelFromFlags(true, false, false, false);
                    string = activityLevelFragment.getString(R.string.activity_level_1);
                    // Checks the label before it reaches the callback, so the callback is never
                    // given a null string.
                    NullChecks.requireNonNullMessage(string, "getString(...)");
                    function2.invoke(valueOf, string);
                    return;
                }
                return;
            case 1:
                i = ActivityLevelFragment.NO_ACTIVITY_LEVEL;
                NullChecks.requireNonNullParameter(activityLevelFragment, "this$0");
                activityLevelFragment.level1Selected = false;
                activityLevelFragment.level2Selected = false;
                activityLevelFragment.level3Selected = false;
                activityLevelFragment.level4Selected = false;
                Function2 function22 = activityLevelFragment.onLevelSelected;
                if (function22 != null) {
                    valueOf = ActivityLevelFragment.levelFromFlags(false, true, false, false);
                    string = activityLevelFragment.getString(R.string.activity_level_2);
                    NullChecks.requireNonNullMessage(string, "getString(...)");
                    function22.invoke(valueOf, string);
                    return;
                }
                return;
            case 2:
                i = ActivityLevelFragment.NO_ACTIVITY_LEVEL;
                NullChecks.requireNonNullParameter(activityLevelFragment, "this$0");
                activityLevelFragment.level1Selected = false;
                activityLevelFragment.level2Selected = false;
                activityLevelFragment.level3Selected = false;
                activityLevelFragment.level4Selected = false;
                Function2 function23 = activityLevelFragment.onLevelSelected;
                if (function23 != null) {
                    valueOf = ActivityLevelFragment.levelFromFlags(false, false, true, false);
                    string = activityLevelFragment.getString(R.string.activity_level_3);
                    NullChecks.requireNonNullMessage(string, "getString(...)");
                    function23.invoke(valueOf, string);
                    return;
                }
                return;
            // Reached for index 3 and for every other value that no case above matches.
            default:
                i = ActivityLevelFragment.NO_ACTIVITY_LEVEL;
                NullChecks.requireNonNullParameter(activityLevelFragment, "this$0");
                activityLevelFragment.level1Selected = false;
                activityLevelFragment.level2Selected = false;
                activityLevelFragment.level3Selected = false;
                activityLevelFragment.level4Selected = false;
                Function2 function24 = activityLevelFragment.onLevelSelected;
                if (function24 != null) {
                    valueOf = ActivityLevelFragment.levelFromFlags(false, false, false, true);
                    string = activityLevelFragment.getString(R.string.activity_level_4);
                    NullChecks.requireNonNullMessage(string, "getString(...)");
                    function24.invoke(valueOf, string);
                    return;
                }
                return;
        }
    }
}
