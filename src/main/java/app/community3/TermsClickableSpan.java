/*
 * Clickable text span for the agreement links on the new-community screen. linkKind 0 opens the
 * agreement screen with type terms, and any other value opens it with type privacy. Both go
 * through NavigateToAgreementAction on the fragment's nav controller. Both kinds draw the same
 * way, using the supplied Paint with underline turned off.
 */
package app.community3;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;

import dialogs.DialogUtils;

import util.NullChecks;

public final class TermsClickableSpan extends ClickableSpan {

    public final int linkKind;
    public final FragmentNewCommunity community;
    public final Paint paint;

    public TermsClickableSpan(FragmentNewCommunity fragmentNewCommunity, Paint paint, int i) {
        this.linkKind = i;
        this.community = fragmentNewCommunity;
        this.paint = paint;
    }

    @Override
    public final void onClick(View view) {

        switch (this.linkKind) {

            case 0:
                NullChecks.requireNonNullParameter(view, "p0");

                DialogUtils.findNavController(this.community).navigate(new NavigateToAgreementAction("terms"));
                return;

            default:
                NullChecks.requireNonNullParameter(view, "p0");

                DialogUtils.findNavController(this.community).navigate(new NavigateToAgreementAction("privacy"));
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {

        switch (this.linkKind) {

            case 0:
                NullChecks.requireNonNullParameter(textPaint, "ds");

                super.updateDrawState(textPaint);

                // textPaint.set copies every attribute of the stored Paint over what
                // super.updateDrawState applied, so the theme link colour is replaced. Underline
                // is cleared after the copy, so it stays off whatever the Paint holds.
                textPaint.set(this.paint);
                textPaint.setUnderlineText(false);

                return;

            default:
                NullChecks.requireNonNullParameter(textPaint, "ds");

                super.updateDrawState(textPaint);

                textPaint.set(this.paint);
                textPaint.setUnderlineText(false);

                return;
        }
    }
}
