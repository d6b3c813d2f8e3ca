/*
 * Builds and holds one pooled Apache HttpClient 5 client for outgoing HTTP and HTTPS calls. Setup
 * is staged. configFirst creates the builder with the connection pool, TLS socket factory, retry
 * policy, timeouts and cookie store. configSecond can then add interceptors to that same builder,
 * and buildClient produces the client from it. init runs configFirst and buildClient in one call
 * without interceptors. getHttpClient throws an SDKException until buildClient has run.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.security.KeyManagementException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.cookie.BasicCookieStore;
import org.apache.hc.client5.http.impl.DefaultHttpRequestRetryStrategy;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.socket.ConnectionSocketFactory;
import org.apache.hc.client5.http.socket.PlainConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.core5.http.HttpRequestInterceptor;
import org.apache.hc.core5.http.HttpResponseInterceptor;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.util.TimeValue;
import org.apache.hc.core5.util.Timeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http连接池客户端
 *
 */
public class SDKHttpClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(SDKHttpClient.class);
    /**
     * Installed as the only trust manager of the SSL context built in configFirst; its check
     * methods return without throwing and it reports no accepted issuers.
     */
    private static final TrustManager TM = new X509TrustManager() {
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };
    private HttpClientBuilder clientBuilder;
    private CloseableHttpClient httpClient = null;

    /**
     * The int timeouts widen to the long parameters of configFirst and are read as milliseconds
     * there. Interceptors cannot be added on this path, because buildClient runs straight after
     * configFirst.
     */
    public void init(int maxCacheNum, int connectTimeout, int soTimeout) throws KeyManagementException {
        configFirst(maxCacheNum, connectTimeout, soTimeout);
        buildClient();
    }

    public SDKHttpClient configFirst(int maxCacheNum, long connectTimeout, long soTimeout)
            throws KeyManagementException {
        // Logs the requested host name and the session's peer host, then accepts the connection by
        // returning true.
        HostnameVerifier hostnameVerifier = (urlHostName, session) -> {
            LOGGER.info("url host name[{}], session peer host[{}]", urlHostName, session.getPeerHost());
            return true;
        };
        SSLContext sslContext = SSLContexts.createDefault();
        // Null key managers and a null SecureRandom make the SSLContext fall back to provider
        // defaults for those two; only the trust managers are supplied.
        sslContext.init(null, new TrustManager[] {TM}, null);

        // HTTPS connections may negotiate only TLSv1, TLSv1.1 or TLSv1.2; the null cipher-suite
        // argument leaves suites at the context default.
        SSLConnectionSocketFactory sslConnectionSocketFactory = new SSLConnectionSocketFactory(sslContext,
                new String[] {"TLSv1", "TLSv1.1", "TLSv1.2"}, null, hostnameVerifier);

        // Maps URI schemes to socket factories, so the pool opens TLS sockets for https targets
        // and plain sockets for http targets.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("https", sslConnectionSocketFactory)
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .build();

        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        // maxCacheNum caps all pooled connections, while each route is limited to 20. With
        // maxCacheNum 10, for example, a single host can get at most 10 connections, because the
        // total cap is reached first.
        cm.setMaxTotal(maxCacheNum);
        cm.setDefaultMaxPerRoute(20);

        clientBuilder = HttpClients.custom();
        clientBuilder.setConnectionManager(cm)
                .setRetryStrategy(new DefaultHttpRequestRetryStrategy(3, TimeValue.ofSeconds(2L)));

        RequestConfig.Builder configBuilder = RequestConfig.custom();
        configBuilder.setConnectTimeout(Timeout.ofMilliseconds(connectTimeout));
        // Waiting for a free connection from the pool may take up to 200 seconds, independent of
        // the caller-supplied timeouts.
        configBuilder.setConnectionRequestTimeout(Timeout.ofSeconds(200L));
        configBuilder.setResponseTimeout(Timeout.ofMilliseconds(soTimeout));
        configBuilder.setCookieSpec("ignoreCookies");
        clientBuilder.setDefaultRequestConfig(configBuilder.build());

        BasicCookieStore basicCookieStore = new BasicCookieStore();
        clientBuilder.setDefaultCookieStore(basicCookieStore);
        return this;
    }

    public SDKHttpClient configSecond(HttpRequestInterceptor httpRequestInterceptor,
            HttpResponseInterceptor httpResponseInterceptor) {
        // Does nothing if configFirst has not run yet. Calls must come after configFirst and
        // before buildClient, because the client is built from the builder's state at that moment.
        // Both interceptors go to the front of their chains.
        if (clientBuilder != null) {
            clientBuilder.addRequestInterceptorFirst(httpRequestInterceptor);
            clientBuilder.addResponseInterceptorFirst(httpResponseInterceptor);
        }
        return this;
    }

    public void buildClient() {
        // With the manager marked shared, closing the client leaves the connection pool open. A
        // NullPointerException follows if configFirst never ran.
        httpClient = clientBuilder.setConnectionManagerShared(true).build();
    }

    public CloseableHttpClient getHttpClient() throws SDKException {
        // A null client means buildClient has not completed; error code "3" signals this to
        // callers.
        if (null == httpClient) {
            throw new SDKException("3", "sdk not init or init fail.");
        }
        return httpClient;
    }
}
