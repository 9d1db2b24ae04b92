/*
 * Callback shared by two fragment hooks; it picks its behaviour from the int given at construction
 * and casts its single argument to match. For 0 it opens the details screen for a tapped search
 * result through the fragment's NavController; otherwise it handles window insets by moving a
 * layout guideline to the top inset. Each path checks the fragment reference first and returns
 * Unit.
 */
package communities.search.tasks;

import androidx.constraintlayout.widget.Guideline;

import androidx.navigation.fragment.NavHostFragment;
import com.alvedex.sportsforall.api.community.data.CommunitySearchModel;
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;

import app.binding.ListItemViews;

import androidx.core.view.WindowInsetsCompat;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two behaviours share this class. 0 treats the argument as a clicked CommunitySearchModel and
 * navigates to its details. Any other value treats it as WindowInsetsCompat and moves the guideline.
 */
public final class SelectionHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final /* synthetic */ int $fragment;
    public final /* synthetic */ CommunitiesSearchFragment this$0;

    public /* synthetic */ SelectionHandler(CommunitiesSearchFragment communitiesSearchFragment, int i) {
        this.$fragment = i;
        this.this$0 = communitiesSearchFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$fragment;
        Integer id;
        androidx.core.graphics.Insets f;
        NavController findNavController;
        CommunitySearchModel communitySearchModel;
        WindowInsetsCompat windowInsetsCompat2;
        CommunitiesSearchFragment communitiesSearchFragment3 = this.this$0;
        switch (i) {
            case 0:
                communitySearchModel = (CommunitySearchModel) obj;
                int i2 = CommunitiesSearchFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(communitiesSearchFragment3, "this$0");
                findNavController = NavHostFragment.findNavController(communitiesSearchFragment3);
                // A null model gives a null id, and so does a model with no id; String.valueOf
                // then yields the text "null", which is sent as the community id.
                if (communitySearchModel != null) {
                    id = communitySearchModel.getId();
                } else {
                    id = null;
                }
                findNavController.navigate(new ActionToCommunityDetails(String.valueOf(id)));
                break;
            default:
                windowInsetsCompat2 = (WindowInsetsCompat) obj;
                int i3 = CommunitiesSearchFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(communitiesSearchFragment3, "this$0");
                // The inset type mask is passed as a raw number; the returned Insets is never
                // null, which the next line asserts. The guideline's begin offset is then set to
                // the top inset in pixels, so content starts below it.
                f = windowInsetsCompat2.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(f, "getInsets(...)");
                ListItemViews listItemViews = communitiesSearchFragment3.binding;
                // The binding is assigned elsewhere; an inset callback arriving before that throws
                // instead of being skipped.
                if (listItemViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Guideline) listItemViews.guideF).setGuidelineBegin(f.top);
                break;
        }
        return unit;
    }
}
