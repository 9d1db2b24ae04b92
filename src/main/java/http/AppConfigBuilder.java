package http;

import java.util.ArrayList;

/** The settings App fills in before it builds the shared ApiClient; timeouts in milliseconds. */
public final class AppConfigBuilder {
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int callTimeout;
    public final ArrayList interceptors = new ArrayList();
}
