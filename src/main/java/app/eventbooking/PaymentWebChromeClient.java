/*
 * Drives the payment screens' load indicator from WebView progress and hands file-upload requests
 * to a chooser helper held by the fragment. Every kind updates the same binding views in the same
 * way; kind only changes which fragment type and helper field onShowFileChooser reads.
 */
package app.eventbooking;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;

import app.base.BaseFragment;
import app.binding.JalvaNorPaymentBinding;
import app.filechooser.FileChooserHandler;
import util.NullChecks;

/**
 * Progress and file-chooser handling for the two payment screens. Kind 0 requires an
 * EventBookingPaymentFragment and any other kind a JalvaNorPaymentFragment, or
 * onShowFileChooser throws ClassCastException.
 */
public final class PaymentWebChromeClient extends WebChromeClient {
    /**
     * Only onShowFileChooser depends on this; onProgressChanged treats every kind the same.
     */
    public final int kind;
    public final JalvaNorPaymentBinding binding;
    public final BaseFragment fragment;

    /**
     * Takes the binding and the fragment before the kind, the reverse of the field order.
     */
    public PaymentWebChromeClient(JalvaNorPaymentBinding jalvaNorPaymentBinding, BaseFragment baseFragment, int i) {
        this.kind = i;
        this.binding = jalvaNorPaymentBinding;
        this.fragment = baseFragment;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        switch (this.kind) {
            // Writes each progress value as text and shows the bar. For example, 45 leaves the
            // text "45" with the bar visible.
            case 0:
                NullChecks.requireNonNullParameter(webView, "view");
                AppCompatTextView appCompatTextView = (AppCompatTextView) this.binding.bottomRightSize;
                NullChecks.requireNonNull(appCompatTextView);
                appCompatTextView.setText(String.valueOf(i));
                ((ProgressBar) this.binding.bottomLeftSize).setVisibility(View.VISIBLE);
                // At 100 the bar, just made visible above, is hidden in the same call and the text
                // is cleared, so a finished load leaves both empty.
                if (i == 100) {
                    ((ProgressBar) this.binding.bottomLeftSize).setVisibility(View.GONE);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.binding.bottomRightSize;
                    NullChecks.requireNonNull(appCompatTextView2);
                    appCompatTextView2.setText("");
                    return;
                }
                return;
            default:
                NullChecks.requireNonNullParameter(webView, "view");
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.binding.bottomRightSize;
                NullChecks.requireNonNull(appCompatTextView3);
                appCompatTextView3.setText(String.valueOf(i));
                ((ProgressBar) this.binding.bottomLeftSize).setVisibility(View.VISIBLE);
                if (i == 100) {
                    ((ProgressBar) this.binding.bottomLeftSize).setVisibility(View.GONE);
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) this.binding.bottomRightSize;
                    NullChecks.requireNonNull(appCompatTextView4);
                    appCompatTextView4.setText("");
                    return;
                }
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        BaseFragment baseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                FileChooserHandler fileChooserHandler = ((EventBookingPaymentFragment) baseFragment).paymentSheet;
                if (fileChooserHandler != null) {
                    return fileChooserHandler.launchChooser(valueCallback, fileChooserParams);
                }
                // A helper not yet set throws rather than returning false, so the fragment must
                // set it before the page can open a chooser.
                NullChecks.throwUninitialized("filePickerExtension");
                throw null;
            default:
                FileChooserHandler fileChooserHandler2 = ((JalvaNorPaymentFragment) baseFragment).imageSourceHelper;
                if (fileChooserHandler2 != null) {
                    return fileChooserHandler2.launchChooser(valueCallback, fileChooserParams);
                }
                NullChecks.throwUninitialized("filePickerExtension");
                throw null;
        }
    }
}
