/*
 * Supplies four fixed onboarding pages to a RecyclerView. onCreateViewHolder inflates the page
 * layout and checks its three child views. onBindViewHolder picks the title, text and drawable id
 * for a position and hands them to OnboardingViewHolder.bindData. Only positions 0 to 3 are valid,
 * which matches getItemCount.
 */
package app.onboarding.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CellChallengeTargetBinding;

import com.alvedex.sportsforall.R;

import core.ResourceText;

import androidx.viewbinding.ViewBindings;

public final class 
        OnboardingAdapter extends RecyclerView.Adapter<OnboardingViewHolder> {

    @Override
    public final int getItemCount() {
        // Must match the cases in onBindViewHolder. Raising it without adding a case makes
        // position 4 throw.
        return 4;
    }

    @Override
    public final void onBindViewHolder(OnboardingViewHolder holder, int position) {
        ResourceText resourceText;
        ResourceText resourceText2;
        switch (position) {
            case 0:
                resourceText = new ResourceText(R.string.onboarding_title_1);
                resourceText2 = new ResourceText(R.string.onboarding_text_1);
                break;
            case 1:
                resourceText = new ResourceText(R.string.onboarding_title_2);
                resourceText2 = new ResourceText(R.string.onboarding_text_2);
                break;
            case 2:
                resourceText = new ResourceText(R.string.onboarding_title_3);
                resourceText2 = new ResourceText(R.string.onboarding_text_3);
                break;
            case 3:
                resourceText = new ResourceText(R.string.onboarding_title_4);
                resourceText2 = new ResourceText(R.string.onboarding_text_4);
                break;
            default:
                // Cannot be reached while getItemCount returns 4; it guards any position outside 0
                // to 3.
                throw new IllegalStateException(("Invalid position: " + position).toString());
        }
        // drawable ids of the four onboarding graphics
        holder.bindData(resourceText, resourceText2, position != 0 ? position != 1 ? position != 2 ? 2131231458 : 2131231457 : 2131231456 : 2131231455);
    }

    @Override
    public final OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_onboarding_item, parent, false);
        // i2 tracks the id being looked up, so a failed lookup names that view. For example, a
        // missing pageImage reports pageImage's resource name.
        int i2 = R.id.descriptionText;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.descriptionText);
        if (textView != null) {
            i2 = R.id.pageImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.pageImage);
            if (imageView != null) {
                i2 = R.id.titleText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
                if (textView2 != null) {
                    // The three found views and a trailing 1 go into the shared binding class; its
                    // root must be a ConstraintLayout or the cast fails.
                    CellChallengeTargetBinding cellChallengeTargetBinding = new CellChallengeTargetBinding((ConstraintLayout) inflate, textView, imageView, textView2, 1);
                    return new OnboardingViewHolder(cellChallengeTargetBinding);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        // Reached when any of the three lookups returns null, naming the first view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
