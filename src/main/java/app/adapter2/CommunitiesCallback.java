/*
 * One Function1 that serves three callbacks of the communities fragment, chosen by mode. Mode 0
 * takes window insets and moves a guideline by the top inset; mode 1 takes a community and opens
 * its details screen; any other mode takes an Integer and shows a confirmation dialog built from
 * the unJoin strings. Each branch checks that the fragment is non-null and returns Unit.
 */
package app.adapter2;

import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.widget.Guideline;
import app.binding.CardLayoutBinding;
import app.callbacks2.DispatchLambda;
import app.challenge.TaggedFunction;
import app.model.CommunityModel;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import dialogs.DialogUtils;
import core.ResourceText;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesCallback implements Function1 {
    /**
     * Picks the branch in invoke; only 0 and 1 have their own case, and every other value takes
     * the dialog branch.
     */
    public final int mode;
    public final CommunitiesFragment fragment;

    public CommunitiesCallback(CommunitiesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int id = this.mode;
        Integer missingId = null;
        androidx.core.view.WindowInsetsCompat windowInsets;
        CommunityModel community;
        Integer count;
        CommunitiesFragment owner;
        switch (id) {
            case 0:
                // In mode 0 the value must be an m0.WindowInsetsCompat; anything else throws ClassCastException.
                windowInsets = (androidx.core.view.WindowInsetsCompat) value;
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only the top edge of these insets is used below.
                androidx.core.graphics.Insets insets = windowInsets.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                CardLayoutBinding binding = owner.binding;
                // binding is null before it is set or after it is cleared; the call then throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((Guideline) binding.detailText).setGuidelineBegin(insets.top);
                    return unit;
                }
            case 1:
                // A null value casts without error and is handled below; any other type throws
                // ClassCastException.
                community = (CommunityModel) value;
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                androidx.navigation.NavController navController = DialogUtils.findNavController(owner);
                // The id travels as text in the navigation arguments, so an id of 42 becomes "42".
                String communityId = String.valueOf(community != null ? community.id : missingId);
                navController.navigate(new ToCommunityDetailsAction(communityId));
                return unit;
            default:
                count = (Integer) value;
                id = CommunitiesFragment.DEFAULT_PAGE;
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The dialog gets four text resources and two callbacks; the DispatchLambda holds
                // the fragment and the Integer received here, carrying that value into whatever
                // the lambda does.
                DialogUtils.showDialog(owner, new ResourceText(R.string.unJoincommunity), new ResourceText(R.string.unJoinMessage), new ResourceText(R.string.unJoin), new ResourceText(R.string.default_cancel), new DispatchLambda(4, owner, count), new TaggedFunction(3));
                return unit;
        }
    }
}
