/*
 * Routes outbound third-party HTTP calls through a Spring bean whose instance methods carry
 * @ThirdPartyLog, so each request can be recorded. The static execute, executeMyGet,
 * executeMyDelete and postForEntity entry points fetch the bean through SpringUtil and call its
 * instance methods. They do not call those methods directly, so the call passes through the
 * container-managed bean, where annotation-driven handling such as Spring proxy advice can apply.
 * Each instance method hands the request to the caller's Apache HttpClient or to the injected
 * RestTemplate and returns the raw response. Every method's target enum goes unused in its body
 * and is passed only so the annotation can name it.
 */
package com.quanetia.zkbiosecurity.isp.integration.utils;

import com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog;
import com.quanetia.zkbiosecurity.base.constants.ZKRequestMethodEnum;
import com.quanetia.zkbiosecurity.base.constants.ZKServiceTargetEnum;
import com.quanetia.zkbiosecurity.base.constants.ZKThirdPartyTargetEnum;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;

import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 第三方接口请求日志记录
 */
@Component
public class IspIntegerHttpLogUtil {
    /**
     * Used only by doPostForEntity; the Apache-based methods use the CloseableHttpClient the
     * caller supplies instead.
     */
    @Autowired
    public RestTemplate restTemplate;

    /**
     * Looks the bean up again on each call rather than caching it.
     */
    private static IspIntegerHttpLogUtil get() {
        return SpringUtil.getBean(IspIntegerHttpLogUtil.class);
    }

    /**
     * The strings httpPost and target in the annotation must stay equal to this method's parameter
     * names, so renaming a parameter breaks that link.
     */
    @ThirdPartyLog(target = ZKThirdPartyTargetEnum.OTHER, method = ZKRequestMethodEnum.POST, analysisHttpRequestBaseName = "httpPost", analysisServiceObjectName = "target")
    public CloseableHttpResponse doPost(CloseableHttpClient httpClient, HttpPost httpPost, HttpContext context, ZKServiceTargetEnum target) throws IOException {
        // A null context, as passed by the static execute without one, selects the HttpClient
        // overload that takes no context.
        if (context != null) {
            return httpClient.execute(httpPost, context);
        } else {
            return httpClient.execute(httpPost);
        }
    }

    /**
     * Unlike the Apache-based methods, this one also names the url parameter for the log, because
     * the URL travels separately from the Spring HttpEntity rather than inside a request object.
     */
    @ThirdPartyLog(target = ZKThirdPartyTargetEnum.OTHER, method = ZKRequestMethodEnum.POST, analysisUrlName = "url", analysisHttpRequestBaseName = "requestEntity", analysisServiceObjectName = "target")
    public <T> ResponseEntity<T> doPostForEntity(String url, HttpEntity<Object> requestEntity, Class<T> responseType, ZKServiceTargetEnum target) throws RestClientException {
        // RestClientException is unchecked, so callers of this path are not forced to catch it,
        // unlike the IOException of the other methods.
        return restTemplate.postForEntity(url, requestEntity, responseType);
    }

    /**
     * Only POST accepts an HttpContext; PATCH, PUT and GET always execute without one.
     */
    @ThirdPartyLog(target = ZKThirdPartyTargetEnum.OTHER, method = ZKRequestMethodEnum.PATCH, analysisHttpRequestBaseName = "httpPatch", analysisServiceObjectName = "target")
    public CloseableHttpResponse doPatch(CloseableHttpClient httpClient, HttpPatch httpPatch,ZKServiceTargetEnum target) throws IOException {
        return httpClient.execute(httpPatch);
    }

    @ThirdPartyLog(target = ZKThirdPartyTargetEnum.OTHER, method = ZKRequestMethodEnum.PUT, analysisHttpRequestBaseName = "httpPut", analysisServiceObjectName = "target")
    public CloseableHttpResponse doPut(CloseableHttpClient httpClient, HttpPut httpPut,ZKServiceTargetEnum target) throws IOException {
        return httpClient.execute(httpPut);
    }

    @ThirdPartyLog(target = ZKThirdPartyTargetEnum.OTHER, method = ZKRequestMethodEnum.GET, analysisHttpRequestBaseName = "httpGet", analysisServiceObjectName = "target")
    public CloseableHttpResponse doGet(CloseableHttpClient httpClient, HttpGet httpGet,ZKServiceTargetEnum target) throws IOException {
        return httpClient.execute(httpGet);
    }

    /**
     * Labelled GET for the log but accepts an entity-enclosing request, so the request logged here
     * as GET can carry a body.
     */
    @ThirdPartyLog(target = ZKThirdPartyTargetEnum.OTHER, method = ZKRequestMethodEnum.GET, analysisHttpRequestBaseName = "httpGet", analysisServiceObjectName = "target")
    public CloseableHttpResponse doMyGet(CloseableHttpClient httpClient, HttpEntityEnclosingRequestBase httpGet,ZKServiceTargetEnum target) throws IOException {
        return httpClient.execute(httpGet);
    }

    /**
     * Same pattern as doMyGet, logged as DELETE, so the delete request can carry a body.
     */
    @ThirdPartyLog(target = ZKThirdPartyTargetEnum.OTHER, method = ZKRequestMethodEnum.DELETE, analysisHttpRequestBaseName = "httpDelete", analysisServiceObjectName = "target")
    public CloseableHttpResponse doMyDelete(CloseableHttpClient httpClient, HttpEntityEnclosingRequestBase httpDelete,ZKServiceTargetEnum target) throws IOException {
        return httpClient.execute(httpDelete);
    }

    /**
     * Passes null for the context so that doPost takes its context-free branch.
     */
    public static CloseableHttpResponse execute(CloseableHttpClient httpClient, HttpPost httpPost, ZKServiceTargetEnum target) throws IOException {
        return get().doPost(httpClient, httpPost, null,target);
    }
    public static CloseableHttpResponse execute(CloseableHttpClient httpClient, HttpPost httpPost, HttpContext context, ZKServiceTargetEnum target) throws IOException {
        return get().doPost(httpClient, httpPost, context,target);
    }

    /**
     * These overloads are chosen at compile time from the request's static type, so a request
     * declared only as HttpRequestBase matches none of them.
     */
    public static CloseableHttpResponse execute(CloseableHttpClient httpClient, HttpGet httpGet, ZKServiceTargetEnum target) throws IOException {
        return get().doGet(httpClient, httpGet,target);
    }

    public static CloseableHttpResponse execute(CloseableHttpClient httpClient, HttpPatch httpPatch, ZKServiceTargetEnum target) throws IOException {
        return get().doPatch(httpClient, httpPatch,target);
    }
    public static CloseableHttpResponse execute(CloseableHttpClient httpClient, HttpPut httpPut, ZKServiceTargetEnum target) throws IOException {
        return get().doPut(httpClient, httpPut,target);
    }

    /**
     * These need distinct names rather than more execute overloads, because the GET and DELETE
     * variants share the parameter list of HttpEntityEnclosingRequestBase and would clash.
     */
    public static CloseableHttpResponse executeMyGet(CloseableHttpClient httpClient, HttpEntityEnclosingRequestBase httpGet,ZKServiceTargetEnum target) throws IOException {
        return get().doMyGet(httpClient, httpGet,target);
    }
    public static CloseableHttpResponse executeMyDelete(CloseableHttpClient httpClient, HttpEntityEnclosingRequestBase httpDelete,ZKServiceTargetEnum target) throws IOException {
        return get().doMyDelete(httpClient, httpDelete,target);
    }

    /**
     * Returns RestTemplate's ResponseEntity, with the body converted to responseType.
     */
    public static <T> ResponseEntity<T> postForEntity(String url, HttpEntity<Object> requestEntity, Class<T> responseType, ZKServiceTargetEnum target) throws RestClientException {
        return get().doPostForEntity(url, requestEntity, responseType,target);
    }
}
