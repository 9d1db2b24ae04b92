/*
 * Routes WebView page events for eight kinds of caller through one client. In every callback, kind
 * picks the branch, and primary and secondary hold the screen objects that the branch casts and
 * touches. Load progress is shown and hidden by toggling a progress bar, a container or a modal as
 * pages start, first draw, finish or fail. Navigations whose URL contains a /gotomobile/ marker
 * become app actions: payment results, back-stack pops or a booking navigation, with the WebView's
 * cache and history cleared in some kinds. Kinds 3 to 6 cancel SSL errors, kind 3 leaves the
 * screen on main-frame load errors, and most other error branches log or hide progress.
 */
package app.eventbooking;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;
import com.alvedex.sportsforall.ui.my_application.new_application.NewApplicationFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;
import com.alvedex.sportsforall.ui.survey.SurveyFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;

import app.binding.JalvaNorPaymentBinding;
import bindings.CellCountryItemBinding;
import dialogs.DialogUtils;
import app.interactivemap.InteractiveMapDialog;
import licenses.LicensesBinding;
import participants.ParticipantsBinding;
import text.StringUtils;
import app.navigation.raldavan.BookingRequest;
import util.NullChecks;

import java.util.regex.Pattern;

/**
 * One WebViewClient shared by several screens. The kind value picks the behaviour and fixes what
 * primary and secondary must hold. Kind 0 takes a JalvaNorPaymentBinding and an
 * EventBookingPaymentFragment. Kind 1 takes a MyProgressFragment and a MainActivity. Kind 2 takes
 * an InteractiveMapDialog and an Animation. Kind 3 takes a NewApplicationFragment and its binding.
 * Kind 4 takes a WebView and a ParticipantsFragment. Kind 5 takes a WebView and a
 * RaldaVanActivityDetailsFragment. Kind 6 takes a SurveyFragment and a WebView. Kind 7 takes a
 * JalvaNorPaymentBinding and a JalvaNorPaymentFragment. A mismatch fails with
 * ClassCastException the first time that branch runs.
 */
public final class MultiWebViewClient extends WebViewClient {
    /**
     * Every callback reads this to pick its branch. A value with no case of its own takes that
     * method's default branch, and in onPageFinished that default is the kind 7 payment path.
     */
    public final int kind;
    /**
     * The callbacks cast this afresh on each call and never replace it, so one instance stays
     * bound to the objects it was built with.
     */
    public final Object primary;
    /**
     * For kinds 4 and 5 this holds the fragment while primary holds the WebView, the reverse of
     * most other kinds.
     */
    public final Object secondary;

    /**
     * Stores the three values as given, with no check that they match the kind.
     */
    public MultiWebViewClient(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String str) {
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.kind) {
            case 1:
                super.onPageCommitVisible(webView, str);
                // Kind 1 dismisses the activity's modal progress as soon as content shows, but
                // only while the fragment's binding is set. A null binding throws through
                // throwUninitialized.
                if (((MyProgressFragment) obj2).binding != null) {
                    ((MainActivity) obj).hideModalProgress();
                    Log.d("InteractiveMapDialog", "onPageCommitVisible" + str);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                // throwUninitialized is expected to throw; the throw null only ends the branch if
                // that call ever returns.
                throw null;
            case 2:
                super.onPageCommitVisible(webView, str);
                ((InteractiveMapDialog) obj2).getBinding();
                Log.d("InteractiveMapDialog", "onPageCommitVisible:" + str);
                return;
            case 3:
                super.onPageCommitVisible(webView, str);
                NewApplicationFragment newApplicationFragment = (NewApplicationFragment) obj2;
                // Here the progress bar comes from the fragment's own binding field, while kind
                // 3's onPageFinished reads it from secondary instead.
                android.support.v4.media.SevenViewBinding binding = newApplicationFragment.binding;
                if (binding != null) {
                    Log.d(newApplicationFragment.tag, "onPageCommitVisible");
                    Log.d(newApplicationFragment.tag, "Url loading 2: " + str);
                    ProgressBar progressBar = (ProgressBar) binding.i;
                    // Fails with the webViewProgress label if slot i of the binding holds null,
                    // before any visibility change.
                    NullChecks.requireNonNullMessage(progressBar, "webViewProgress");
                    // Kind 3 keeps the bar up until onPageFinished hides it.
                    progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 4:
                super.onPageCommitVisible(webView, str);
                ParticipantsFragment participantsFragment = (ParticipantsFragment) obj;
                // Kind 4 hides the participants progress bar once content shows. onPageFinished
                // hides it again, so the bar goes away whichever of the two callbacks arrives.
                if (participantsFragment.binding != null) {
                    Log.d("ParticipantsFragment", "onPageCommitVisible: " + str);
                    ParticipantsBinding binding2 = participantsFragment.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.progressBar.setVisibility(View.GONE);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 5:
                super.onPageCommitVisible(webView, str);
                RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment = (RaldaVanActivityDetailsFragment) obj;
                // Kind 5 mirrors kind 4, using the details binding, whose slot i holds the
                // progress bar.
                if (raldaVanActivityDetailsFragment.binding != null) {
                    Log.d("RaldaVanActivityDetailsFragment", "onPageCommitVisible");
                    Log.d("RaldaVanActivityDetailsFragment", "Url loading 2: " + str);
                    android.support.v4.media.SevenViewBinding binding3 = raldaVanActivityDetailsFragment.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ProgressBar) binding3.i).setVisibility(View.GONE);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 6:
                super.onPageCommitVisible(webView, str);
                SurveyFragment surveyFragment = (SurveyFragment) obj2;
                // Kind 6 hides the survey progress bar that shouldOverrideUrlLoading shows for
                // each link it is asked about.
                if (surveyFragment.binding != null) {
                    Log.d("RaldaVanActivityDetailsFragment", "onPageCommitVisible");
                    Log.d("RaldaVanActivityDetailsFragment", "Url loading 2: " + str);
                    LicensesBinding binding4 = surveyFragment.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding4.webViewProgress.setVisibility(View.GONE);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            default:
                super.onPageCommitVisible(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.kind) {
            case 0:
                EventBookingPaymentFragment eventBookingPaymentFragment = (EventBookingPaymentFragment) obj;
                // getClass() serves only as a null check: a null fragment throws
                // NullPointerException before the container is touched.
                eventBookingPaymentFragment.getClass();
                ((FrameLayout) ((JalvaNorPaymentBinding) obj2).bottomRightCorner).setVisibility(View.GONE);
                Log.d("EventBookingPaymentFragment", "onPageFinished: " + str);
                super.onPageFinished(webView, str);
                return;
            case 1:
                // Kind 1 only logs here. Its modal progress is dismissed in onPageCommitVisible or
                // in the error callbacks instead.
                super.onPageFinished(webView, str);
                Log.d("InteractiveMapDialog", "onPageFinished" + str);
                return;
            case 2:
                super.onPageFinished(webView, str);
                Log.d("InteractiveMapDialog", "onPageFinished");
                InteractiveMapDialog interactiveMapDialog = (InteractiveMapDialog) obj2;
                // getBinding is read once, and the same binding serves both the view swap and the
                // animation below.
                androidx.fragment.app.FourViewBinding binding = interactiveMapDialog.getBinding();
                Animation animation = (Animation) obj;
                ((ConstraintLayout) ((CellCountryItemBinding) binding.e).loadingLayout).setVisibility(View.GONE);
                ((ImageView) binding.d).setVisibility(View.VISIBLE);
                // getDialog returns null when the fragment has no dialog, so each window change is
                // guarded separately and silently skipped in that case.
                Dialog dialog = interactiveMapDialog.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The dialog fills the screen on both axes.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                }
                // A fresh LayoutParams, with offsets of -20 on both axes, is applied as the
                // window's attributes after the size set above.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.y = -20;
                layoutParams.x = -20;
                Dialog dialog2 = interactiveMapDialog.getDialog();
                if (dialog2 != null) {
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        window2.setAttributes(layoutParams);
                    }
                }
                // The animation on the binding's root view starts last, after the loading layout
                // is hidden and the window is placed.
                binding.e().startAnimation(animation);
                return;
            case 3:
                super.onPageFinished(webView, str);
                NewApplicationFragment newApplicationFragment = (NewApplicationFragment) obj2;
                Log.d(newApplicationFragment.tag, "Url loading 3: " + str);
                // navigatedAway becomes true when the finished URL differs from loadUrl. Starting
                // at page A and finishing at A gives false, while a redirect that finishes at B
                // gives true.
                String str2 = newApplicationFragment.loadUrl;
                if (str2 != null) {
                    if (!NullChecks.equal(str2, str)) {
                        newApplicationFragment.navigatedAway.setValue(Boolean.TRUE);
                    } else {
                        newApplicationFragment.navigatedAway.setValue(Boolean.FALSE);
                    }
                    // Unlike kind 3's onPageCommitVisible, this reads the bar from secondary, the
                    // binding passed in at construction.
                    ProgressBar progressBar = (ProgressBar) ((android.support.v4.media.SevenViewBinding) obj).i;
                    NullChecks.requireNonNullMessage(progressBar, "webViewProgress");
                    // INVISIBLE keeps the bar's layout space, unlike the GONE
                    // used by the other kinds.
                    progressBar.setVisibility(View.INVISIBLE);
                    Log.d(newApplicationFragment.tag, "onPageFinished");
                    return;
                }
                // A null loadUrl throws before navigatedAway or the bar is touched, so loadUrl
                // must be set before the first load finishes.
                NullChecks.throwUninitialized("loadUrl");
                throw null;
            case 4:
                super.onPageFinished(webView, str);
                Log.d("ParticipantsFragment", "onPageFinished:" + str);
                // Repeats kind 4's hide from onPageCommitVisible, so a page that finishes also
                // leaves the bar gone.
                ParticipantsBinding binding3 = ((ParticipantsFragment) obj).binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding3.progressBar.setVisibility(View.GONE);
                return;
            case 5:
                super.onPageFinished(webView, str);
                Log.d("RaldaVanActivityDetailsFragment", "onPageFinished:" + str);
                // Kind 5 repeats its onPageCommitVisible hide through the same slot i of the
                // details binding.
                android.support.v4.media.SevenViewBinding binding4 = ((RaldaVanActivityDetailsFragment) obj).binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ProgressBar) binding4.i).setVisibility(View.GONE);
                return;
            case 6:
                super.onPageFinished(webView, str);
                Log.d("RaldaVanActivityDetailsFragment", "onPageFinished:" + str);
                // Kind 6 reads the binding from primary here, as in onPageCommitVisible.
                LicensesBinding binding5 = ((SurveyFragment) obj2).binding;
                if (binding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding5.webViewProgress.setVisibility(View.GONE);
                return;
            default:
                // The default covers kind 7 and any kind without a case, so all of them are cast
                // as the JalvaNor payment binding and fragment.
                JalvaNorPaymentFragment jalvaNorPaymentFragment = (JalvaNorPaymentFragment) obj;
                jalvaNorPaymentFragment.getClass();
                ((FrameLayout) ((JalvaNorPaymentBinding) obj2).bottomRightCorner).setVisibility(View.GONE);
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.kind) {
            case 0:
                ((FrameLayout) ((JalvaNorPaymentBinding) obj2).bottomRightCorner).setVisibility(View.VISIBLE);
                Log.d("EventBookingPaymentFragment", "onPageStarted: " + str);
                // A null URL skips the outcome check but still leaves the container shown.
                if (str != null) {
                    // find() matches anywhere in the URL, so both /gotomobile/1/ABC and
                    // /gotomobile/1 match the first pattern. The two patterns are tested
                    // independently, and a URL holding both markers triggers both calls.
                    Pattern compile = Pattern.compile("/gotomobile/1");
                    Pattern compile2 = Pattern.compile("/gotomobile/0");
                    if (compile.matcher(str).find()) {
                        // Takes the text from the last slash on: a URL ending in /gotomobile/1/ABC
                        // gives /ABC. Element 1 of its split on slashes is then passed to
                        // onPaymentCompleted with true, and get(1) throws if the split yields
                        // fewer than two pieces.
                        String substring = str.substring(StringUtils.lastIndexOf(str, "/"));
                        NullChecks.requireNonNullMessage(substring, "substring(...)");
                        String segment = StringUtils.split(substring, new String[]{"/"}).get(1);
                        Log.d("EventBookingPaymentFragment", "onPageStarted: ".concat(substring));
                        EventBookingPaymentFragment eventBookingPaymentFragment = (EventBookingPaymentFragment) obj;
                        String segmentText = segment.toString();
                        eventBookingPaymentFragment.onPaymentCompleted(segmentText, true);
                    }
                    if (compile2.matcher(str).find()) {
                        EventBookingPaymentFragment eventBookingPaymentFragment2 = (EventBookingPaymentFragment) obj;
                        // A /gotomobile/0 URL reports failure to the fragment, with an empty
                        // string in place of a segment.
                        eventBookingPaymentFragment2.onPaymentCompleted("", false);
                    }
                }
                return;
            case 7:
                ((FrameLayout) ((JalvaNorPaymentBinding) obj2).bottomRightCorner).setVisibility(View.VISIBLE);
                super.onPageStarted(webView, str, bitmap);
                if (str != null) {
                    Pattern compile3 = Pattern.compile("/gotomobile/1");
                    Pattern compile4 = Pattern.compile("/gotomobile/2");
                    // Kind 7 calls navigateAfterBooking(true) on /gotomobile/1 and
                    // navigateAfterBooking(false) on /gotomobile/2, and extracts no URL segment,
                    // unlike kind 0.
                    if (compile3.matcher(str).find()) {
                        JalvaNorPaymentFragment jalvaNorPaymentFragment = (JalvaNorPaymentFragment) obj;
                        jalvaNorPaymentFragment.navigateAfterBooking(true);
                    }
                    if (compile4.matcher(str).find()) {
                        JalvaNorPaymentFragment jalvaNorPaymentFragment2 = (JalvaNorPaymentFragment) obj;
                        jalvaNorPaymentFragment2.navigateAfterBooking(false);
                    }
                }
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 7 reject null arguments before any view is changed.
                NullChecks.requireNonNullParameter(webView, "view");
                NullChecks.requireNonNullParameter(webResourceRequest, "request");
                NullChecks.requireNonNullParameter(webResourceError, "error");
                EventBookingPaymentFragment eventBookingPaymentFragment = (EventBookingPaymentFragment) obj;
                eventBookingPaymentFragment.getClass();
                ((FrameLayout) ((JalvaNorPaymentBinding) obj2).bottomRightCorner).setVisibility(View.GONE);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            case 1:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Kind 1 logs the URL, the error and the request headers, each null when missing.
                // It then dismisses the modal progress so that a failed load does not leave it on
                // screen.
                Object[] objArr = new Object[3];
                objArr[0] = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                objArr[1] = webResourceError;
                objArr[2] = webResourceRequest != null ? webResourceRequest.getRequestHeaders() : null;
                Log.d("InteractiveMapDialog", "onReceivedError:" + objArr[0] + ',' + objArr[1] + ',' + objArr[2]);
                ((MainActivity) obj).hideModalProgress();
                return;
            case 3:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                androidx.fragment.app.Fragment newApplicationFragment = (NewApplicationFragment) obj2;
                // Sub-resource errors, and errors that arrive after the fragment has left its
                // host, return early. requireContext below throws on a detached fragment.
                if (webResourceRequest == null || !webResourceRequest.isForMainFrame() || !newApplicationFragment.isAdded()) {
                    return;
                }
                // The toast shows the error object's string form, and then the screen is popped.
                // A main-frame error therefore leaves kind 3's screen.
                Toast.makeText(newApplicationFragment.requireContext(), String.valueOf(webResourceError), Toast.LENGTH_SHORT).show();
                DialogUtils.findNavController(newApplicationFragment).popBackStack();
                return;
            case 4:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Logs the numeric error code and description, each printed as null when the error
                // object is null.
                Log.e("ParticipantsFragment", "onReceivedError: " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + ',' + (webResourceError != null ? webResourceError.getDescription() : null));
                return;
            case 5:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Log.e("RaldaVanActivityDetailsFragment", "onReceivedError: " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + ',' + (webResourceError != null ? webResourceError.getDescription() : null));
                return;
            case 6:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Log.e("RaldaVanActivityDetailsFragment", "onReceivedError: " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + ',' + (webResourceError != null ? webResourceError.getDescription() : null));
                return;
            case 7:
                NullChecks.requireNonNullParameter(webView, "view");
                NullChecks.requireNonNullParameter(webResourceRequest, "request");
                NullChecks.requireNonNullParameter(webResourceError, "error");
                androidx.fragment.app.Fragment jalvaNorPaymentFragment = (JalvaNorPaymentFragment) obj;
                // As at kind 0, getClass() only null-checks the fragment. A toast then shows the
                // error's string form, and the container is hidden before super runs.
                jalvaNorPaymentFragment.getClass();
                String str2 = "Got Error! " + webResourceError;
                Toast.makeText(jalvaNorPaymentFragment.requireContext(), str2, Toast.LENGTH_SHORT).show();
                ((FrameLayout) ((JalvaNorPaymentBinding) obj2).bottomRightCorner).setVisibility(View.GONE);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.kind) {
            case 1:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Object[] objArr = new Object[3];
                objArr[0] = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                objArr[1] = webResourceResponse;
                objArr[2] = webResourceRequest != null ? webResourceRequest.getRequestHeaders() : null;
                Log.d("InteractiveMapDialog", "onReceivedHttpError:" + objArr[0] + ',' + objArr[1] + ',' + objArr[2]);
                ((MainActivity) obj).hideModalProgress();
                return;
            case 3:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                androidx.fragment.app.Fragment newApplicationFragment = (NewApplicationFragment) obj2;
                // Uses the same main-frame and attached checks as kind 3's onReceivedError, then
                // toasts the response's string form and pops the screen.
                if (webResourceRequest == null || !webResourceRequest.isForMainFrame() || !newApplicationFragment.isAdded()) {
                    return;
                }
                Toast.makeText(newApplicationFragment.requireContext(), String.valueOf(webResourceResponse), Toast.LENGTH_SHORT).show();
                DialogUtils.findNavController(newApplicationFragment).popBackStack();
                return;
            case 4:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Log.e("ParticipantsFragment", "onReceivedError: " + webResourceResponse);
                return;
            case 5:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                // Kind 5 logs the status code, the method and the URL, each null when its source
                // object is missing.
                Log.e("RaldaVanActivityDetailsFragment", "onReceivedHttpError: " + (webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null) + ' ' + (webResourceRequest != null ? webResourceRequest.getMethod() : null) + ' ' + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
                return;
            case 6:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Log.e("RaldaVanActivityDetailsFragment", "onReceivedError: " + webResourceResponse);
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.kind) {
            case 3:
                // cancel() stops the request rather than proceeding past the certificate error; a
                // null handler is ignored.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                    return;
                }
                return;
            case 4:
                Log.d("ParticipantsFragment", "onReceivedSslError: " + sslError);
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                    return;
                }
                return;
            case 5:
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                    return;
                }
                return;
            case 6:
                Log.d("RaldaVanActivityDetailsFragment", "onReceivedSslError: " + sslError);
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                    return;
                }
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 5:
                Log.d("RaldaVanActivityDetailsFragment", "shouldInterceptRequest: " + (webResourceRequest != null ? webResourceRequest.getMethod() : null) + ' ' + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
                return super.shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Object obj = this.secondary;
        Object obj2 = this.primary;
        int i = this.kind;
        // z starts false, so any request not matched below is left to the WebView.
        boolean z = false;
        Uri uri = null;
        Uri uri2 = null;
        Uri uri3 = null;
        Uri uri4 = null;
        Uri uri5 = null;
        switch (i) {
            case 0:
                // Kind 0 always lets the WebView load; its payment outcome is read in
                // onPageStarted instead.
                return false;
            case 3:
                NewApplicationFragment newApplicationFragment = (NewApplicationFragment) obj2;
                if (webResourceRequest != null) {
                    uri = webResourceRequest.getUrl();
                }
                // String.valueOf turns a null URL into "null", so a missing request never matches.
                // A matching URL opens the fixed address through an ACTION_VIEW intent, not the
                // clicked URL, so a deeper page under it still opens the base page.
                if (StringUtils.contains(String.valueOf(uri), "https://www.dataflowgroup.com/verification-services/sports/ministry-of-sports-and-youth/", false)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.dataflowgroup.com/verification-services/sports/ministry-of-sports-and-youth/"));
                    newApplicationFragment.startActivity(intent);
                    z = true;
                }
                return z;
            case 4:
                Log.d("ParticipantsFragment", "shouldOverrideUrlLoading: :" + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
                if (webResourceRequest != null) {
                    uri4 = webResourceRequest.getUrl();
                }
                // On /gotomobile/1, kind 4 clears the WebView's cache and pops the screen, and
                // returning true keeps the WebView from loading that URL.
                if (StringUtils.contains(String.valueOf(uri4), "/gotomobile/1", false)) {
                    ((WebView) obj2).clearCache(true);
                    DialogUtils.findNavController((ParticipantsFragment) obj).popBackStack();
                    z = true;
                }
                return z;
            case 5:
                Log.d("RaldaVanActivityDetailsFragment", "shouldOverrideUrlLoading: " + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
                if (webResourceRequest != null) {
                    uri3 = webResourceRequest.getUrl();
                }
                if (StringUtils.contains(String.valueOf(uri3), "/gotomobile/1/event", false)) {
                    if (webResourceRequest != null) {
                        uri2 = webResourceRequest.getUrl();
                    }
                    String eventId = StringUtils.split(String.valueOf(uri2), new String[]{"/"}).get(6);
                    Log.d("RaldaVanActivityDetailsFragment", "shouldOverrideUrlLoading: " + eventId);
                    Log.d("RaldaVanActivityDetailsFragment", "shouldOverrideUrlLoading: ");
                    WebView webView2 = (WebView) obj2;
                    // Cache and history are cleared before leaving, so the WebView's back list no
                    // longer holds this flow's pages.
                    webView2.clearCache(true);
                    webView2.clearHistory();
                    RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment = (RaldaVanActivityDetailsFragment) obj;
                    // Opened from a ticket, the screen just pops. Otherwise it navigates on with a
                    // BookingRequest built from the parsed id and the view model's title, ticket
                    // id and share URL.
                    if (raldaVanActivityDetailsFragment.getViewModel().isFromMyTicket) {
                        DialogUtils.findNavController(raldaVanActivityDetailsFragment).popBackStack();
                    } else {
                        NavController navigator = DialogUtils.findNavController(raldaVanActivityDetailsFragment);
                        String title = raldaVanActivityDetailsFragment.getViewModel().eventTitle;
                        String subtitle = raldaVanActivityDetailsFragment.getViewModel().ticketId;
                        int parseInt = Integer.parseInt(eventId);
                        String description = raldaVanActivityDetailsFragment.getViewModel().shareUrl;
                        navigator.navigate(new BookingRequest(parseInt, true, title, subtitle, description, "", false));
                    }
                    z = true;
                }
                return z;
            case 6:
                SurveyFragment surveyFragment = (SurveyFragment) obj2;
                LicensesBinding binding = surveyFragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Shows the bar for every link that reaches this method, including the
                // /gotomobile/1 link that leaves the screen. onPageCommitVisible and
                // onPageFinished hide it again.
                binding.webViewProgress.setVisibility(View.VISIBLE);
                Log.d("RaldaVanActivityDetailsFragment", "shouldOverrideUrlLoading: " + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
                if (webResourceRequest != null) {
                    uri5 = webResourceRequest.getUrl();
                }
                // On /gotomobile/1 the screen pops first, then the WebView held in secondary has
                // its cache and history cleared.
                if (StringUtils.contains(String.valueOf(uri5), "/gotomobile/1", false)) {
                    DialogUtils.findNavController(surveyFragment).popBackStack();
                    WebView webView3 = (WebView) obj;
                    webView3.clearCache(true);
                    webView3.clearHistory();
                    z = true;
                }
                return z;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Object obj2 = this.primary;
        switch (this.kind) {
            case 1:
                NullChecks.requireNonNullParameter(webView, "view");
                NullChecks.requireNonNullParameter(str, "url");
                // Kind 1 lets the WebView load every link.
                return false;
            case 2:
                NullChecks.requireNonNullParameter(webView, "view");
                NullChecks.requireNonNullParameter(str, "url");
                try {
                    // Reads the last path segment as a point number. A URL ending in /7 submits 7,
                    // one ending in /0 is skipped by the >= 1 check, and a non-numeric segment
                    // throws NumberFormatException, which is caught and printed below.
                    String lastPathSegment = Uri.parse(str).getLastPathSegment();
                    if (lastPathSegment != null) {
                        Integer valueOf = Integer.valueOf(Integer.parseInt(lastPathSegment));
                        if (valueOf.intValue() >= 1) {
                            InteractiveMapDialog.submitInteractivePoint((InteractiveMapDialog) obj2, valueOf);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true even when nothing was submitted, so kind 2's WebView never loads a
                // link itself.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
