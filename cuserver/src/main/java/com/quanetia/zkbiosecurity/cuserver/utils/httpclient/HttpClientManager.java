/*
 * Hands out one shared CloseableHttpClient, built on first use from the builder that
 * HttpRequestUtils.configFirst returns.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import java.security.KeyManagementException;

import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;

/**
 * httpclient 客户端管理器
 */
public class HttpClientManager {
    private static volatile CloseableHttpClient httpClient = null;

    // 私有的构造方法，防止外部实例化
    private HttpClientManager() {
        // 私有构造方法，防止实例化
    }

    public static CloseableHttpClient getHttpClient(int maxCacheNum, int connectTimeout, int socketTimeout) throws KeyManagementException {

        // 初始化http请求组件
        if (httpClient == null) {
            // 双重锁定
            synchronized (HttpClientManager.class) {
                // The second check under the lock, together with the volatile field, lets only one
                // thread build the client. The arguments matter only on the call that builds it;
                // later calls get the same client whatever they pass.
                if (httpClient == null) {
                    HttpClientBuilder builder = HttpRequestUtils.configFirst(maxCacheNum, connectTimeout, socketTimeout);
                    httpClient = builder.build();
                }
            }
        }
        return httpClient;
    }
}
