/*
 * A text span for the new-event screen that opens a policy page when tapped and draws itself with
 * a supplied paint. caseId 0 navigates with the argument "terms"; every other value navigates with
 * "privacy".
 */
package app.newevent.upload;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alvedex.sportsforall.ui.new_event.NewEventFragment;

import dialogs.DialogUtils;

import util.NullChecks;

public final class LinkClickableSpan extends ClickableSpan {
    public LinkClickableSpan(NewEventFragment fragment, Paint linkPaint, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        this.linkPaint = linkPaint;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        NewEventFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                NullChecks.requireNonNullParameter(view, "p0");
                DialogUtils.findNavController(fragment).navigate(new PolicyDirections("terms"));
                return;
            // Any caseId other than 0, for example 1, opens the privacy page.
            default:
                NullChecks.requireNonNullParameter(view, "p0");
                DialogUtils.findNavController(fragment).navigate(new PolicyDirections("privacy"));
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        int caseId = this.caseId;
        Paint linkPaint = this.linkPaint;
        switch (caseId) {
            case 0:
                NullChecks.requireNonNullParameter(paint, "ds");
                super.updateDrawState(paint);
                // This runs after super so the copied linkPaint overrides the default link colour.
                // Paint.set copies every attribute, including the underline flag, so the next line
                // must come after it to keep the link without an underline.
                paint.set(linkPaint);
                paint.setUnderlineText(false);
                return;
            default:
                NullChecks.requireNonNullParameter(paint, "ds");
                super.updateDrawState(paint);
                paint.set(linkPaint);
                paint.setUnderlineText(false);
                return;
        }
    }

    public final int caseId;
    public final NewEventFragment fragment;
    public final Paint linkPaint;
}
