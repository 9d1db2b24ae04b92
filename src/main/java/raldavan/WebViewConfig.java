package raldavan;

/** The one web-view configuration the summer-sport details screen holds. */
public final class WebViewConfig {
    public static final WebViewConfig instance = new WebViewConfig();

    private WebViewConfig() {
    }
}
