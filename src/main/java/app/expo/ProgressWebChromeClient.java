/*
 * WebChromeClient with no overrides, so every callback keeps the base class behavior.
 */
package app.expo;

import android.webkit.WebChromeClient;

public final class ProgressWebChromeClient extends WebChromeClient {
}
