// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), written from this app's callers.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A request with the header "Domain-Name: X" is sent to the url registered for X. */
public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager sInstance = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private volatile HttpUrl mBaseUrl;

    public static RetrofitUrlManager getInstance() {
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    /** Urls under baseUrl keep their path below it when they move to another domain. */
    public void startAdvancedModel(String baseUrl) {
        mBaseUrl = HttpUrl.get(baseUrl);
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, HttpUrl.get(domainUrl));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomains.get(domainName);
        if (domain == null) {
            return builder.build();
        }
        String url = request.url().toString();
        if (mBaseUrl != null && url.startsWith(mBaseUrl.toString())) {
            return builder.url(domain.toString() + url.substring(mBaseUrl.toString().length())).build();
        }
        return builder.url(request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build()).build();
    }
}
