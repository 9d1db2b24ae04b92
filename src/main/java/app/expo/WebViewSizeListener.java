package app.expo;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import app.binding.EventBookingOtpSuccessBinding;

import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;

import util.collections.LocationHolder;

import util.NullChecks;

// Records the web view's size once it is laid out, then stops listening.
public final class WebViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The width and height holders belong to the caller. This listener only writes their values.
     */
    public final LocationHolder width;
    public final MyProgressFragment fragment;
    public final LocationHolder height;

    public WebViewSizeListener(LocationHolder width, MyProgressFragment fragment, LocationHolder height) {
        this.width = width;
        this.fragment = fragment;
        this.height = height;
    }

    @Override
    public final void onGlobalLayout() {
        EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding = this.fragment.binding;
        // The binding must still be set when layout fires. A null binding throws before anything
        // is recorded.
        if (eventBookingOtpSuccessBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Sizes are stored as decimal strings, so a width of 1080 pixels becomes "1080".
        this.width.value = String.valueOf(((WebView) eventBookingOtpSuccessBinding.webView).getWidth());
        EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding2 = this.fragment.binding;
        if (eventBookingOtpSuccessBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        this.height.value = String.valueOf(((WebView) eventBookingOtpSuccessBinding2.webView).getHeight());
        Log.d("MyProgressFragment", "viewTreeObserver:" + this.width.value + "," + this.height.value + " ");
        EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding3 = this.fragment.binding;
        if (eventBookingOtpSuccessBinding3 != null) {
            ((WebView) eventBookingOtpSuccessBinding3.webView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
