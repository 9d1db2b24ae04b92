/*
 * Routes WebView chrome events for several fragment screens through one WebChromeClient, with kind
 * deciding per callback which behaviour applies and which fragment cast is used. File chooser
 * requests go to the matching fragment's FileChooserHandler, and launchChooser's result becomes
 * the return value. Console messages are logged under per-screen tags. Alert, confirm and prompt
 * keep the default WebChromeClient result and only add a log line for kind 1.
 */
package app.webview2;

import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.filechooser.FileChooserHandler;

import com.alvedex.sportsforall.ui.my_application.new_application.NewApplicationFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;
import com.alvedex.sportsforall.ui.survey.SurveyFragment;

// kind picks the hosting fragment: 0 new application, 1 participants, 2 summer sport details, otherwise survey
public final class FragmentChromeClient extends WebChromeClient {
    public final int kind;
    public final Fragment fragment;

    public FragmentChromeClient(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage cm) {
        // Kinds 2 and 3 log and return true, telling the WebView the message was handled; kind 1
        // logs and then falls back to the default, as do kind 0 and any other value.
        switch (this.kind) {
            case 1:
                Log.d("ParticipantsFragment", "onConsoleMessage: " + cm);
                return super.onConsoleMessage(cm);
            case 2:
                // Each ConsoleMessage access is null-guarded, so a null message logs "null -- From
                // line null of null" instead of throwing.
                Log.d("RaldaVanActivityDetailsFragment", (cm != null ? cm.message() : null) + " -- From line " + (cm != null ? Integer.valueOf(cm.lineNumber()) : null) + " of " + (cm != null ? cm.sourceId() : null));
                return true;
            case 3:
                Log.d("WebViewLogs", (cm != null ? cm.message() : null) + " -- From line " + (cm != null ? Integer.valueOf(cm.lineNumber()) : null) + " of " + (cm != null ? cm.sourceId() : null));
                return true;
            default:
                return super.onConsoleMessage(cm);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // The cast must match the fragment given to the constructor, or it throws
        // ClassCastException; every kind other than 0, 1 and 2, including 3, is cast to
        // SurveyFragment.
        switch (this.kind) {
            case 0: {
                FileChooserHandler fileChooserHandler4 = ((NewApplicationFragment) this.fragment).webViewFilePickerExtension;
                // Returning true means the handler takes responsibility for calling callback
                // later; the WebView relies on this return value to know whether the request is
                // pending.
                return fileChooserHandler4.launchChooser(callback, params);
            }
            case 1: {
                Log.d("ParticipantsFragment", "onShowFileChooser: " + callback + ", " + params);
                FileChooserHandler fileChooserHandler3 = ((ParticipantsFragment) this.fragment).webViewFilePickerExtension;
                return fileChooserHandler3.launchChooser(callback, params);
            }
            case 2: {
                FileChooserHandler fileChooserHandler2 = ((RaldaVanActivityDetailsFragment) this.fragment).webViewFilePickerExtension;
                return fileChooserHandler2.launchChooser(callback, params);
            }
            default: {
                FileChooserHandler fileChooserHandler = ((SurveyFragment) this.fragment).webViewFilePickerExtension;
                return fileChooserHandler.launchChooser(callback, params);
            }
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // For every kind the default result is returned; kind 1 only adds a log line first.
        switch (this.kind) {
            case 1:
                Log.d("ParticipantsFragment", "onJsAlert:");
                return super.onJsAlert(view, url, message, result);
            default:
                return super.onJsAlert(view, url, message, result);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Matches onJsAlert: kind 1 logs, and all kinds return the default confirm handling.
        switch (this.kind) {
            case 1:
                Log.d("ParticipantsFragment", "onJsConfirm: ");
                return super.onJsConfirm(view, url, message, result);
            default:
                return super.onJsConfirm(view, url, message, result);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // defaultValue and result go unchanged to the default handler for every kind; kind 1 only
        // logs first.
        switch (this.kind) {
            case 1:
                Log.d("ParticipantsFragment", "onJsPrompt: ");
                return super.onJsPrompt(view, url, message, defaultValue, result);
            default:
                return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }
}
