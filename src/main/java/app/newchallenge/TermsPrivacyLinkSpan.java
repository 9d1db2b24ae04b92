/*
 * A clickable text span for the terms and privacy links on the new-challenge screen. Kind 0 opens
 * the community agreement with type "terms", and any other kind opens it with "privacy". Both
 * kinds draw the link with the stored paint and no underline.
 */
package app.newchallenge;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dialogs.DialogUtils;

import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;

import util.NullChecks;

public final class TermsPrivacyLinkSpan extends ClickableSpan {
    public final int kind;
    public final Paint $paint;
    public final FragmentNewChallenge fragment;

    public TermsPrivacyLinkSpan(FragmentNewChallenge fragment, Paint paint, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.$paint = paint;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NullChecks.requireNonNullParameter(view, "p0");
                // Navigates with this fragment's controller using an action whose url is fixed, so
                // only the type differs between the two links.
                DialogUtils.findNavController(this.fragment).navigate(new ActionToCommunityAgreement("terms"));
                return;
            default:
                NullChecks.requireNonNullParameter(view, "p0");
                DialogUtils.findNavController(this.fragment).navigate(new ActionToCommunityAgreement("privacy"));
                return;
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        switch (this.kind) {
            case 0:
                NullChecks.requireNonNullParameter(ds, "ds");
                // Order matters here. The base class styles the link first, then set copies every
                // attribute of the stored paint over it. The underline is switched off last so
                // that it stays off.
                super.updateDrawState(ds);
                ds.set(this.$paint);
                ds.setUnderlineText(false);
                return;
            default:
                NullChecks.requireNonNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.set(this.$paint);
                ds.setUnderlineText(false);
                return;
        }
    }
}
