package webview;

/** The one repository the new-application web view keeps a reference to. */
public final class WebViewRepository {
    public static final WebViewRepository INSTANCE = new WebViewRepository();

    private WebViewRepository() {
    }
}
