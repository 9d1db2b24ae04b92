/*
 * On the first global layout pass after registration, reads the fragment's web view width and
 * height, stores them as strings in two caller-owned Ref.ObjectRef holders and logs them. It then
 * unregisters itself, so the holders keep the values from that single pass. The caller can read
 * both holders once layout has run.
 */
package app.expo;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import app.binding.EventBookingOtpSuccessBinding;

import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;

import kotlin.jvm.internal.Ref;

import util.NullChecks;

// Records the web view's size once it is laid out, then stops listening.
public final class WebViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Shared with the creator; it receives the width as a string, such as "1080".
     */
    public final Ref.ObjectRef width;
    public final MyProgressFragment fragment;
    public final Ref.ObjectRef height;

    /**
     * Parameters run width, fragment, height, so swapping the two holders would swap the stored
     * values.
     */
    public WebViewSizeListener(Ref.ObjectRef width, MyProgressFragment fragment, Ref.ObjectRef height) {
        this.width = width;
        this.fragment = fragment;
        this.height = height;
    }

    @Override
    public final void onGlobalLayout() {
        EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding = this.fragment.binding;
        // A null binding throws via throwUninitialized before any holder is written.
        if (eventBookingOtpSuccessBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        this.width.element = String.valueOf(eventBookingOtpSuccessBinding.webView.getWidth());
        EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding2 = this.fragment.binding;
        if (eventBookingOtpSuccessBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        this.height.element = String.valueOf(eventBookingOtpSuccessBinding2.webView.getHeight());
        Log.d("MyProgressFragment", "viewTreeObserver:" + this.width.element + "," + this.height.element + " ");
        EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding3 = this.fragment.binding;
        if (eventBookingOtpSuccessBinding3 != null) {
            // Removing the listener here makes it one-shot; without this, every later layout pass
            // would rewrite both holders and log again.
            eventBookingOtpSuccessBinding3.webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
