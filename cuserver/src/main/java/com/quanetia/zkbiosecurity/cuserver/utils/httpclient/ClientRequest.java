/*
 * Builds Apache HttpClient 5 request objects for one message. MsgType supplies the HTTP method,
 * the URI and whether that URI is already a full URL. HttpUrlParam adds an encoded query string,
 * and ObjectToMsgConvertor supplies the body. buildRequest picks a private builder by method and
 * then adds the collected headers, and buildXmlRequest does the same for XML bodies. Headers
 * gather in headerList through addHeader, addHeaders, parseHeaders and buildFormRequest. They must
 * therefore be added before a build call, and they stay on the instance for later builds.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPatch;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpPut;
import org.apache.hc.client5.http.classic.methods.HttpUriRequestBase;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.client5.http.entity.mime.StringBody;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.apache.hc.core5.http.message.BasicHeader;

/**
 * httpclient request封装
 * <p>
 */
public class ClientRequest {
    private final MsgType msgType;
    private final HttpUrlParam urlParam;

    /**
     * May be null, in which case the request builders create requests with no entity.
     */
    private final ObjectToMsgConvertor<?> objectMsg;

    /**
     * Shared by all build methods and never cleared, so every build on this instance carries
     * everything added so far.
     */
    private List<Header> headerList = new ArrayList<>();

    /**
     * Only these header names are copied from an incoming servlet request by parseHeaders; all
     * others are ignored.
     */
    private final String[] HTTP_HEADERS = {
            "Content-Disposition",
            "Content-Type",
            "Accept-Ranges",
            "Range",
            "Domain-Route"};

    public ClientRequest(MsgType msgType, HttpUrlParam urlParam, ObjectToMsgConvertor<?> objectMsg) {
        this.msgType = msgType;
        this.urlParam = urlParam;
        this.objectMsg = objectMsg;
    }

    /**
     * 音频识别 表单提交
     *
     * @param preUrl
     * @param file
     * @return httpRequestBase
     */
    public HttpUriRequestBase buildAudioRequestMultipart(String preUrl, File file, String jsonContent) {
        // Sends the file under the part name "name" with type audio/wav and the JSON under "json".
        // headerList is not applied here, unlike buildRequestForm.
        HttpPost request = new HttpPost(buildRequestUrl(preUrl));
        HttpEntity httpEntity = MultipartEntityBuilder.create().addPart("name", new FileBody(file,
                        ContentType.create("audio/wav", "UTF-8")))
                .addPart("json",
                        new StringBody(jsonContent, ContentType.APPLICATION_JSON)).build();
        request.setEntity(httpEntity);
        return request;
    }

    /**
     * 表单提交
     *
     * @param preUrl
     * @param entity
     * @return httpRequestBase
     */
    public HttpUriRequestBase buildRequestForm(String preUrl, HttpEntity entity) {
        HttpPost request = new HttpPost(buildRequestUrl(preUrl));
        // setHeader replaces a header of the same name already on the request instead of adding a
        // second one.
        request.setEntity(entity);
        for (Header header : headerList) {
            request.setHeader(header);
        }
        return request;
    }

    /**
     * 表单提交
     *
     * @param preUrl
     * @param entity
     * @return httpRequestBase
     */
    public HttpUriRequestBase buildRequestFormWithMsgType(String preUrl, HttpEntity entity) throws SDKException {
        // buildRequest already adds every header in headerList and may set a body from objectMsg;
        // that body is then replaced by the given entity, and the headers are set again.
        HttpUriRequestBase request = buildRequest(preUrl);
        request.setEntity(entity);
        for (Header header : headerList) {
            request.setHeader(header);
        }
        return request;
    }

    public void addHeader(Header header) {
        // Null is ignored, so headerList never holds a null entry.
        if (null != header) {
            headerList.add(header);
        }
    }

    public void addHeaders(List<Header> headers) {
        if (null != headers) {
            // Replaces the whole list instead of appending, so headers added earlier are dropped.
            // The caller's list object itself is kept, so later addHeader calls add to it. Null
            // leaves the current list as it is.
            headerList = headers;
        }
    }

    /**
     * 解析header中的参数
     *
     * @param httpServletRequest request
     */
    public void parseHeaders(HttpServletRequest httpServletRequest) {
        if (null == httpServletRequest) {
            return;
        }
        // 解析参数
        for (String headerName : HTTP_HEADERS) {
            String headerValues = httpServletRequest.getHeader(headerName);
            // Skips headers that are absent, empty or whitespace-only. getHeader returns only the
            // first value of a repeated header.
            if (StringUtils.isNoneBlank(headerValues)) {
                this.addHeader(new BasicHeader(headerName, headerValues));
            }
        }
    }

    /**
     * 根据msgType 创建 httprequest对象
     *
     * @return httpRequestBase
     */
    public HttpUriRequestBase buildRequest(String preUrl) throws SDKException {

        HttpUriRequestBase request = null;
        // For a method that no case handles, request stays null and null is returned with no
        // headers added.
        switch (this.msgType.getMethod()) {
            case HTTP_METHOD_GET:
                request = buildGetRequest(preUrl);
                break;
            case HTTP_METHOD_POST:
                request = buildPostRequest(preUrl);
                break;
            case HTTP_METHOD_POST_FORM:
                request = buildFormRequest(preUrl);
                break;
            case HTTP_METHOD_PUT:
                request = buildPutRequest(preUrl);
                break;
            case HTTP_METHOD_PATCH:
                request = buildPatchRequest(preUrl);
                break;
            case HTTP_METHOD_DELETE:
                request = buildDeleteRequest(preUrl);
                break;
            default:
                break;
        }
        // addHeader adds rather than replaces, so two entries in headerList with the same name
        // both go out on the request.
        if (null != request) {
            for (Header header : headerList) {
                request.addHeader(header);
            }
        }
        return request;
    }

    /**
     * 文件+对象提交 操作
     *
     * @param preUrl       前缀
     * @param file         文件
     * @param jsonContents 对象 json string
     * @return httpRequestBase
     */
    public HttpUriRequestBase buildRequestMultipart(String preUrl, File file, String jsonContents) {
        // Unlike the audio variant, the file part carries no explicit content type, and headerList
        // is not applied.
        HttpPost request = new HttpPost(buildRequestUrl(preUrl));
        HttpEntity httpEntity = MultipartEntityBuilder.create()
                .addPart("file", new FileBody(file))
                .addPart("json", new StringBody(jsonContents,
                        ContentType.APPLICATION_JSON))
                .build();
        request.setEntity(httpEntity);
        return request;
    }

    /**
     * 获得post对象
     *
     * @param url 包含host端口的url
     * @return post方式返回值
     */
    private HttpUriRequestBase buildPostRequest(String url) throws SDKException {
        HttpPost request = new HttpPost(buildRequestUrl(url));
        if (null != objectMsg) {
            // A SDKException thrown by toMsg passes out through buildRequest to the caller.
            request.setEntity(objectMsg.toMsg());
        }
        return request;
    }

    /**
     * patch对象
     *
     * @param url 包含host端口的url
     * @return patch方式返回值
     */
    private HttpUriRequestBase buildPatchRequest(String url) throws SDKException {
        HttpPatch request = new HttpPatch(buildRequestUrl(url));
        if (null != objectMsg) {
            request.setEntity(objectMsg.toMsg());
        }
        return request;
    }

    /**
     * 获得put对象
     *
     * @param url 包含host端口的url
     * @return put方式返回值
     */
    private HttpUriRequestBase buildPutRequest(String url) throws SDKException {
        HttpPut request = new HttpPut(buildRequestUrl(url));
        if (null != objectMsg) {
            request.setEntity(objectMsg.toMsg());
        }
        return request;
    }

    /**
     * 获得delete对象
     *
     * @param url 包含host端口的url
     * @return delete方式返回值
     */
    private HttpUriRequestBase buildDeleteRequest(String url) throws SDKException {
        // HttpDeleteWithBody is used so that a DELETE can carry an entity like the other methods.
        HttpDeleteWithBody request = new HttpDeleteWithBody(buildRequestUrl(url));
        if (null != objectMsg) {
            request.setEntity(objectMsg.toMsg());
        }
        return request;
    }

    /**
     * 获得form请求的Post方式对象
     *
     * @param url 包含host端口的url
     * @return post方式返回值
     */
    private HttpUriRequestBase buildFormRequest(String url) throws SDKException {
        // This adds to the shared headerList, so buildRequest later puts it on the request. The
        // header also stays for later builds on this instance, and each further form build adds
        // another copy.
        headerList.add(new BasicHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8"));
        return buildPostRequest(url);
    }

    /**
     * 获得get对象
     *
     * @param url 包含host端口的url
     * @return get方式返回值
     */
    private HttpUriRequestBase buildGetRequest(String url) throws SDKException {
        HttpGet request = new HttpGet(buildRequestUrl(url));
        // GET also receives a body whenever objectMsg is set.
        if (null != objectMsg) {
            request.setEntity(objectMsg.toMsg());
        }
        return request;
    }

    /**
     * 拼接请求路径
     *
     * @param url url
     * @return String 拼接后的请求路径
     */
    private String buildRequestUrl(String url) {
        String urlCopy;

        //isFullUrl为true代表msgType的url为全路径，不需要cu补全，否则需要拼接
        if (this.msgType.isFullUrl()) {
            // When the URI is a full URL, preUrl is ignored. Otherwise the two are joined with no
            // separator, so the base and the URI must supply the slash between them themselves.
            urlCopy = this.msgType.getUri();
        } else {
            urlCopy = url + this.msgType.getUri();
        }

        // The encoded parameters are always joined with "?" after the path when urlParam is
        // non-null.
        return null == this.urlParam ? urlCopy :
                urlCopy + "?" + this.urlParam.encodeUrlParam();
    }

    /**
     * 获得put对象
     *
     * @param preUrl 包含host端口的url
     * @return put方式返回值
     */
    public HttpUriRequestBase buildPutXMLRequest(String preUrl) {
        HttpPut request = new HttpPut(buildRequestUrl(preUrl));
        if (Objects.nonNull(objectMsg)) {
            // getObj() must return the XML as a String; any other type raises ClassCastException
            // at this cast.
            HttpEntity entity = new StringEntity((String) objectMsg.getObj(), ContentType.APPLICATION_XML);
            request.setEntity(entity);
        }
        return request;
    }

    /**
     * 获得post对象
     *
     * @param preUrl 包含host端口的url
     * @return post方式返回值
     */
    public HttpUriRequestBase buildPostXMLRequest(String preUrl) {
        HttpPost request = new HttpPost(buildRequestUrl(preUrl));
        if (Objects.nonNull(objectMsg)) {
            HttpEntity entity = new StringEntity((String) objectMsg.getObj(), ContentType.APPLICATION_XML);
            request.setEntity(entity);
        }
        return request;
    }

    public HttpUriRequestBase buildXmlRequest(String preUrl) throws SDKException {
        HttpUriRequestBase request = null;
        // Unlike buildRequest, POST and PUT send getObj() raw as application/xml, while GET and
        // DELETE still use toMsg(). Only DELETE receives headerList. PATCH and POST_FORM fall to
        // default and return null.
        switch (this.msgType.getMethod()) {
            case HTTP_METHOD_GET:
                request = buildGetRequest(preUrl);
                break;
            case HTTP_METHOD_POST:
                request = buildPostXMLRequest(preUrl);
                break;
            case HTTP_METHOD_PUT:
                request = buildPutXMLRequest(preUrl);
                break;
            case HTTP_METHOD_DELETE:
                request = buildDeleteRequest(preUrl);
                for (Header header : headerList) {
                    request.addHeader(header);
                }
                break;
            default:
                break;
        }
        return request;
    }
}
