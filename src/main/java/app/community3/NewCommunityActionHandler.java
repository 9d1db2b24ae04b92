/*
 * A single Function1 that performs one of four new-community actions, chosen by the actionType
 * fixed at construction. Kind 0 applies window insets to the layout guideline. Kind 1 handles a
 * back press, and kind 2 pops back to the communities list. Any other kind, such as 3 from
 * ActivitiesSheetLambda, stores and shows the activity picked in the bottom sheet. The argument
 * type depends on the kind, so each caller must pass the matching object or the cast throws
 * ClassCastException.
 */
package app.community3;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import androidx.core.view.WindowInsetsCompat;

import app.binding.NewCommunityBinding;

import androidx.core.graphics.Insets;

import core.AppConfig;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import dialogs.DialogUtils;

import org.json.JSONObject;

import util.NullChecks;

public final class NewCommunityActionHandler implements Function1<Object, Unit> {

    public final int actionType;
    public final FragmentNewCommunity community;

    public NewCommunityActionHandler(FragmentNewCommunity fragmentNewCommunity, int i) {
        this.actionType = i;
        this.community = fragmentNewCommunity;
    }

    @Override
    public final Unit invoke(Object obj) {
        try {

            Unit unit = Unit.INSTANCE;
            FragmentNewCommunity fragmentNewCommunity = this.community;

            switch (this.actionType) {
                case 0:

                    WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;

                    int i_r = FragmentNewCommunity.defaultRequestCode;

                    NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");

                    // getInsets is called with the type mask 135 and only the top edge is used, so
                    // the guideline starts below the area those insets cover.
                    Insets f = windowInsetsCompat.getInsets(135);

                    NullChecks.requireNonNullMessage(f, "getInsets(...)");

                    NewCommunityBinding newCommunityBinding = fragmentNewCommunity.binding;

                    // binding is null when the view is not set up; throwUninitialized is then
                    // called, and throw null raises NullPointerException if it returns.
                    if (newCommunityBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    newCommunityBinding.guideline.setGuidelineBegin(f.top);

                    return unit;

                case 1:

                    androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) obj;

                    int i_s = FragmentNewCommunity.defaultRequestCode;

                    NullChecks.requireNonNullParameter(fragmentNewCommunity, "this$0");
                    NullChecks.requireNonNullParameter(callback, "$this$addCallback");

                    // popBackStack removes only the top destination, like a normal back press.
                    DialogUtils.findNavController(fragmentNewCommunity).popBackStack();

                    return unit;

                case 2:

                    Boolean bool = (Boolean) obj;

                    // The Boolean is not consulted: any value pops the stack down to
                    // communitiesFragment and keeps that destination, since inclusive is false.
                    DialogUtils.findNavController(fragmentNewCommunity).popBackStack(R.id.communitiesFragment, false);

                    return unit;

                default:

                    JSONObject jSONObject = (JSONObject) obj;

                    // The selection is kept in communityJson, which ActivitiesSheetLambda passes
                    // back as the preselected activity the next time the sheet opens.
                    fragmentNewCommunity.communityJson = jSONObject;

                    NewCommunityBinding newCommunityBinding2 = fragmentNewCommunity.binding;

                    if (newCommunityBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // When AppConfig.language equals ar the label comes from name_ar, otherwise
                    // from name. A null selection sets null text, and a missing key makes
                    // getString throw JSONException.
                    newCommunityBinding2.tvActivity.setText(NullChecks.equal(AppConfig.language, "ar") ? jSONObject != null ? jSONObject.getString("name_ar") : null : jSONObject != null ? jSONObject.getString("name") : null);

                    return unit;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and T is inferred as an unchecked
        // type, so no throws clause is needed. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
