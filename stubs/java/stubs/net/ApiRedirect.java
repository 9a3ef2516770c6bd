/* Stand-in support for the HTTP helper stand-ins (okhttputils' OkHttpUtils and OkGo, neither
 * served by any registry): the setting that points the app's API hosts at a local server. */
package stubs.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * When the system property {@link #PROPERTY} holds an address such as "http://127.0.0.1:8080",
 * every request is sent there instead: scheme, host and port are replaced, path and query are
 * kept, and the host the app asked for goes along in the header {@link #ORIGINAL_HOST}, since two
 * API hosts share path shapes. Without the property requests go out unchanged. The property is
 * read on each request, so a server started after the client was built is still reached.
 */
public class ApiRedirect {

    public static final String PROPERTY = "yunhulu.api";
    public static final String ORIGINAL_HOST = "X-Original-Host";

    public static OkHttpClient wrap(OkHttpClient client) {
        return client.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                Request request = chain.request();
                String api = System.getProperty(PROPERTY);
                if (api == null || api.isEmpty()) {
                    return chain.proceed(request);
                }
                HttpUrl to = HttpUrl.get(api);
                HttpUrl url = request.url().newBuilder()
                        .scheme(to.scheme())
                        .host(to.host())
                        .port(to.port())
                        .build();
                return chain.proceed(request.newBuilder()
                        .url(url)
                        .header(ORIGINAL_HOST, request.url().host())
                        .build());
            }
        }).build();
    }
}
