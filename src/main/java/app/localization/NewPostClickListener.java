/*
 * Click listener for FragmentNewPost whose action code picks the response. Code 0 opens the camera
 * or gallery dialog, code 1 starts a post submission in the fragment's lifecycle scope, and any
 * other code pops the back stack.
 */
package app.localization;

import android.view.View;

import app.challenge.TaggedFunction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost;

import dialogs.DialogUtils;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import core.ResourceText;

public final class NewPostClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes other than 0 and 1 fall to the default.
     */
    public final int action;
    public final FragmentNewPost fragment;

    public NewPostClickListener(FragmentNewPost fragmentNewPost, int action) {
        this.action = action;
        this.fragment = fragmentNewPost;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FragmentNewPost fragmentNewPost = fragment;
        switch (action) {
            case 0:
                // Ask whether to take the image with the camera or pick it from the gallery
                DialogUtils.showOptionsDialog(fragmentNewPost, null, new ResourceText(R.string.media_picker_dialog_title), new ResourceText(R.string.btn_camera), new ResourceText(R.string.btn_gallery), new NewPostActionCallback(fragmentNewPost, 2), new TaggedFunction(5), 1);
                return;
            case 1:
                // Each click builds a new NewPostSubmitter and launches its own coroutine, so
                // repeated taps start separate submissions. The scope argument is ignored.
                BuildersKt.launch(LifecycleScopes.getLifecycleScope(fragmentNewPost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> new NewPostSubmitter(fragmentNewPost).submit((kotlin.coroutines.Continuation) cont));
                return;
            default:
                // Any code other than 0 or 1 acts as a back button.
                DialogUtils.findNavController(fragmentNewPost).popBackStack();
                return;
        }
    }
}
