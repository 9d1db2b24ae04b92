package app.googlefit;

import functions.Callback;

import android.util.Log;

import listeners.FitListener;

import app.filter.ui.FilterBottomSheet;

import com.alvedex.sportsforall.api.community.data.SportsData;
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment;

import fitness.FitnessClient;

import java.util.Iterator;

import kotlin.Unit;

import support.TypefaceHelper;

import util.NullChecks;

/**
 * One Callback for two unrelated actions, chosen by kind. Kind 0 unregisters a Fit listener, and
 * any other value applies the community search filters. receiver and argument must have the types
 * that branch casts to, or run throws ClassCastException.
 */
public final class GoogleFitTask implements Callback {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public GoogleFitTask(final int kind, final Object receiver, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object $valueOrElse = this.argument;
        final Object $valueOrElse2 = this.receiver;
        switch (kind) {
            case 0: {
                final FitnessClient fitnessClient = (FitnessClient)$valueOrElse2;
                final GoogleFitSubscriber googleFitSubscriber = (GoogleFitSubscriber)$valueOrElse;
                // The tag is built from the subscriber and the simple name "FitListener".
                fitnessClient.doUnregisterEventListener(TypefaceHelper.tagFor(googleFitSubscriber, FitListener.class.getSimpleName()));
                break;
            }
            default: {
                final CommunitiesSearchFragment this$0 = (CommunitiesSearchFragment)$valueOrElse2;
                final FilterBottomSheet filterBottomSheet = (FilterBottomSheet)$valueOrElse;
                final int defaultFlag = CommunitiesSearchFragment.defaultFlag;
                NullChecks.requireNonNullParameter(this$0, "this$0");
                NullChecks.requireNonNullParameter(filterBottomSheet, "$this_apply");
                // The list is rebuilt from scratch, so only filters clicked right now are kept. An
                // entry is added only when isClicked equals TRUE.
                this$0.communityItems.clear();
                final Iterator iterator = filterBottomSheet.filters.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    if (NullChecks.equal(((SportsData)next).isClicked(), Boolean.TRUE)) {
                        this$0.communityItems.add(String.valueOf(((SportsData)next).getId()));
                    }
                }
                Log.e("selectedList: ", this$0.communityItems.toString());
                // Reset comes before the new search so earlier results do not mix in. If nothing
                // is clicked, the search gets an empty id list.
                this$0.searchController.reset();
                this$0.searchController.search(this$0.searchQuery, this$0.communityItems);
                filterBottomSheet.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
