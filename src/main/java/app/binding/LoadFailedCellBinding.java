/*
 * Binds the load-failed list cell. inflate creates the layout under a RecyclerView parent without
 * attaching it, finds its retry button and title, and returns them with the root. A missing child
 * raises a NullPointerException naming that child's ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;

import scopes.LifecycleScopes;

public final class LoadFailedCellBinding  {
    
    public final ConstraintLayout rootLayout;
    
    public final AppCompatTextView retryButton;
    
    public final AppCompatTextView titleText;
    
    public LoadFailedCellBinding(ConstraintLayout root, AppCompatTextView retryButton,
            AppCompatTextView titleText, int view) {
        // viewType is declared after this constructor, which Java allows; inflate always passes 1.
        this.viewType = view;
        this.rootLayout = root;
        this.retryButton = retryButton;
        this.titleText = titleText;
    }

    
public final int viewType;

    public static LoadFailedCellBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        View root = inflater.inflate(R.layout.cell_load_failed, parent, false);
        int id;
        // id is updated before each lookup, so the exception names the view that was missing, for
        // example titleText when only retryButton was found.
        missingId: {
            id = R.id.retryButton;
            AppCompatTextView retryButton = (AppCompatTextView) LifecycleScopes.findChildViewById(root, id);
            if (retryButton != null) {
                id = R.id.titleText;
                AppCompatTextView titleText = (AppCompatTextView) LifecycleScopes.findChildViewById(root, id);
                if (titleText != null) {
                    return new LoadFailedCellBinding((ConstraintLayout) root, retryButton,
                            titleText, 1);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(id)));
    }
    
}
