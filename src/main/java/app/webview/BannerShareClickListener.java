/*
 * Handles two buttons of the banner screen, picked by the int passed in. 0 navigates up. Any other
 * value shares the banner's url as plain text through the system chooser. The url is read from the
 * fragment's navigation arguments at click time, so a null url makes the share button do nothing.
 */
package app.webview;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvedex.sportsforall.ui.discover.banner.GovernmentBannerFragment;

import dialogs.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BannerShareClickListener implements View.OnClickListener {
    public final int kind;
    public final GovernmentBannerFragment fragment;

    public BannerShareClickListener(GovernmentBannerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        GovernmentBannerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int DEFAULT_STATE = GovernmentBannerFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogUtils.findNavController(fragment).navigateUp();
                return;
            default:
                int DEFAULT_STATE2 = GovernmentBannerFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String url = ((BannerFragmentArgs) fragment.args.getValue()).url;
                if (url != null) {
                    // The full url is logged at debug level before the chooser opens.
                    Log.d("TAG", "shareEvent:--- ".concat(url));
                    // ACTION_SEND with EXTRA_TEXT and type text/plain offers the url to any app
                    // that accepts shared text.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", url);
                    intent.setType("text/plain");
                    // A null chooser title leaves the system default. The chooser asks for a
                    // target app on every share.
                    fragment.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                return;
        }
    }
}
