/*
 * Sends one HTTP request to a device and logs how long it took. Every overload follows the same
 * four steps: read the start time, build a fresh `ClientSessionContext` from the given
 * `VcmReqBaseInfo`, delegate to the matching `SDKClientApi` method, then write one info line with
 * the device IP, URI, elapsed milliseconds and the JSON-serialized result. The overloads differ
 * only in what they forward: URL parameters, a request body converter, a file plus a JSON string,
 * a prebuilt `HttpEntity`, headers or a timeout. The class keeps no shared state besides the
 * logger and the `VALUE_FILTER` used when logging.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ClientSessionContext;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgResponseHandler;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.SDKClientApi;

import java.io.File;
import java.util.List;

import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName HttpRequestUtil
 * @Description http请求
 */
public class HttpRequestUtil {

    /**
     * Shared by all overloads; each request that returns normally produces exactly one info line
     * through it.
     */
    final static Logger LOGGER = LoggerFactory.getLogger(HttpRequestUtil.class);

    // 日志输出时将图片字段替换为占位文本
    private static final ValueFilter VALUE_FILTER = (object,name,value) -> {
        // fastjson calls this for every property while serializing. Only the property name is
        // checked against `KeyUtil.JSON_PICTURE_VALUE_FILTER`, so a null picture stays null in the
        // log and any other field is written unchanged.
        if(value != null && KeyUtil.JSON_PICTURE_VALUE_FILTER.contains(name)){
            return "base64";
        }
        return value;
    };


    /**
     * Sends a request with no URL parameters and no body; the two nulls passed to `SDKClientApi`
     * fill those positions.
     */
    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, MsgToObjectConvertor<T> msgConvertor)
            throws SDKException {

        // The timestamp is taken before the context is built, so the logged time covers context
        // creation, the round trip and the conversion done by `msgConvertor`.
        long begin = System.currentTimeMillis();
        // A new `ClientSessionContext` is created on every call; this class caches nothing between
        // requests.
        T resultBody =
                SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null,null, msgConvertor);
        // This line is reached only when `SDKClientApi.request` returns. If it throws, nothing is
        // logged here and the `SDKException` propagates to the caller.
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Same flow as the previous overload, but the response is processed by a `MsgResponseHandler`
     * instead of a `MsgToObjectConvertor`.
     */
    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, MsgResponseHandler<T> msgRespObjectHandler)
            throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null,null, msgRespObjectHandler);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * `requestContent` goes in the fourth position, which carries the body; the URL-parameter
     * position stays null.
     */
    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, ObjectToMsgConvertor<?> requestContent,
            MsgResponseHandler<T> msgRespHandler) throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null, requestContent, msgRespHandler);
        // `requestContent.getObj()` is read only for the log after the request has finished, so a
        // null `requestContent` would throw `NullPointerException` here once the call has already
        // been made.
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,request body:"+JSON.toJSONString(requestContent.getObj())+",result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType, ObjectToMsgConvertor<?> requestContent,
            MsgToObjectConvertor<T> msgConvertor) throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null, requestContent, msgConvertor);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,request body:"+JSON.toJSONString(requestContent.getObj())+",result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Forwards the caller's headers unchanged along with the body converter.
     */
    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
            ObjectToMsgConvertor<?> requestContent, MsgToObjectConvertor<T> msgConvertor,List<Header> headers)
            throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null, requestContent, msgConvertor,headers);
        // `VALUE_FILTER` is applied only to the result; the request body is serialized without it.
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,request body:"+JSON.toJSONString(requestContent.getObj())+",result:"+JSON.toJSONString(resultBody,VALUE_FILTER));
        return resultBody;
    }

    /**
     * Same arguments and logging as the header overload above, but delegates to
     * `SDKClientApi.requestJsonOrder`.
     */
    public static <T> T requestJsonOrder(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
            ObjectToMsgConvertor<?> requestContent, MsgToObjectConvertor<T> msgConvertor,List<Header> headers)
            throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.requestJsonOrder(new ClientSessionContext(vcmReqBaseInfo), msgType,null, requestContent, msgConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,request body:"+JSON.toJSONString(requestContent.getObj())+",result:"+JSON.toJSONString(resultBody,VALUE_FILTER));
        return resultBody;
    }

    /**
     * Digest counterpart of the header overload. Its result is logged without `VALUE_FILTER`, so
     * picture fields appear in the log as they are.
     */
    public static <T> T requestDigest(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
            ObjectToMsgConvertor<?> requestContent, MsgToObjectConvertor<T> msgConvertor,List<Header> headers)
            throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.requestDigest(new ClientSessionContext(vcmReqBaseInfo), msgType,null, requestContent, msgConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,request body:"+JSON.toJSONString(requestContent.getObj())+",result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }


    /**
     * Forwards both a `File` and a JSON string. Only `jsonBody` is logged, verbatim; the file
     * itself is not written to the log.
     */
    public static <T> T requestDigest(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,File file,String jsonBody, MsgToObjectConvertor<T> msgConvertor,List<Header> headers)throws SDKException
    {
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.requestDigest(new ClientSessionContext(vcmReqBaseInfo), msgType,null, file,jsonBody, msgConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,request body:"+jsonBody+",result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }



    /**
     * Digest request with no URL parameters and no body, only headers.
     */
    public static <T> T requestDigest(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
            MsgToObjectConvertor<T> msgConvertor,List<Header> headers)
            throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.requestDigest(new ClientSessionContext(vcmReqBaseInfo), msgType,null, null, msgConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * `socketTimeout` is handed to `SDKClientApi.requestDigest` as given, with no scaling.
     */
    public static <T> T requestDigest(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
            MsgToObjectConvertor<T> msgConvertor,List<Header> headers,int socketTimeout)
            throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.requestDigest(new ClientSessionContext(vcmReqBaseInfo), msgType,null, null, msgConvertor,headers,socketTimeout);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * `timeout` is taken in a unit 1000 times larger than the value `SDKClientApi` receives.
     */
    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo, MsgType msgType,
            ObjectToMsgConvertor<?> requestContent, MsgToObjectConvertor<T> msgConvertor, List<Header> headers,int timeout)
            throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null, requestContent, msgConvertor,headers,timeout*1000);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
                +",time:"+(System.currentTimeMillis() - begin)+"ms,timeout:"+timeout+",request body:"+JSON.toJSONString(requestContent.getObj())+",result:"+JSON.toJSONString(resultBody,VALUE_FILTER));
        return resultBody;
    }

   /**
    * Non-digest counterpart of the `File`-plus-JSON overload; `jsonStr` is logged verbatim and the
    * file is not.
    */
   public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType, File file,String jsonStr, MsgToObjectConvertor<T> msgConvertor,List<Header> headers)
           throws SDKException{
       long begin = System.currentTimeMillis();
       T resultBody =
               SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null, file,jsonStr, msgConvertor,headers);
       LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
               +",time:"+(System.currentTimeMillis() - begin)+"ms,request body:"+jsonStr+",result:"+JSON.toJSONString(resultBody));
       return resultBody;
   }

   /**
    * `httpParam` fills the third position, the URL parameters, and the body position is null.
    */
   public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType, HttpUrlParam httpParam,MsgToObjectConvertor<T> responseConvertor,List<Header> headers)
           throws SDKException {
       long begin = System.currentTimeMillis();
       T resultBody =
               SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,httpParam,null,responseConvertor,headers);
       LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
               +",time:"+(System.currentTimeMillis() - begin)+"ms,request params:"+httpParam.encodeUrlParam()+",result:"+JSON.toJSONString(resultBody));
       return resultBody;
   }

   /**
    * Same as the previous overload, but without headers.
    */
   public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType, HttpUrlParam httpParam,MsgToObjectConvertor<T> responseConvertor)
           throws SDKException {
       long begin = System.currentTimeMillis();
       T resultBody =
               SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,httpParam,null,responseConvertor);
       LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
               +",time:"+(System.currentTimeMillis() - begin)+"ms,request params:"+httpParam.encodeUrlParam()+",result:"+JSON.toJSONString(resultBody));
       return resultBody;
   }

   /**
    * Unlike the overloads that multiply by 1000, this `timeout` is passed to `SDKClientApi`
    * unchanged.
    */
   public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType, HttpUrlParam httpParam,MsgToObjectConvertor<T> responseConvertor,int timeout)
           throws SDKException {
       long begin = System.currentTimeMillis();
       T resultBody =
               SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,httpParam,null,responseConvertor,timeout);
       LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()
               +",time:"+(System.currentTimeMillis() - begin)+"ms,request params:"+httpParam.encodeUrlParam()+",result:"+JSON.toJSONString(resultBody));
       return resultBody;
   }


    /**
     * Sends headers only, with no parameters or body. The log line puts the elapsed time before
     * the URI.
     */
    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,MsgToObjectConvertor<T> msgConvertor,List<Header> headers)
            throws SDKException{
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null,null,msgConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",time:"+(System.currentTimeMillis() - begin)+"ms,uri:"+msgType.getUri()+",result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * `timeout` is multiplied by 1000 before being forwarded, as in the overload above; for
     * example, 5 becomes 5000.
     */
    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,MsgToObjectConvertor<T> msgConvertor,List<Header> headers,int timeout)
            throws SDKException{
        long begin = System.currentTimeMillis();
        T resultBody =
                SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null,null,msgConvertor,headers,timeout*1000);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",time:"+(System.currentTimeMillis() - begin)+"ms,uri:"+msgType.getUri()+",result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }


    /**
     * Combines a body converter, a `MsgResponseHandler` and headers. It logs only the result, not
     * the request body.
     */
    public static <T> T request(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType, ObjectToMsgConvertor<?> requestContent, MsgResponseHandler<T> msgRespHandler,List<Header> headers)
            throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.request(new ClientSessionContext(vcmReqBaseInfo), msgType,null, requestContent, msgRespHandler,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Sends a prebuilt `HttpEntity` as the request body, with a fixed socket timeout.
     */
    public static <T> T requestForm(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,MsgToObjectConvertor<T> msgToObjectConvertor,List<Header> headers,
        HttpEntity requestEntity) throws SDKException {
        long begin = System.currentTimeMillis();
        // Every call of this overload uses 35. Callers that need a different value use the
        // overload that takes `socketTimeout`.
        int socketTimeout = 35;
        T  resultBody = SDKClientApi.requestForm(new ClientSessionContext(vcmReqBaseInfo), msgType,msgToObjectConvertor,headers,requestEntity,socketTimeout);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Same as above, but the caller supplies `socketTimeout`, which is forwarded unchanged.
     */
    public static <T> T requestForm(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,MsgToObjectConvertor<T> msgToObjectConvertor,List<Header> headers,
            HttpEntity requestEntity,int socketTimeout) throws SDKException {
        long begin = System.currentTimeMillis();
        T  resultBody = SDKClientApi.requestForm(new ClientSessionContext(vcmReqBaseInfo), msgType,msgToObjectConvertor,headers,requestEntity,socketTimeout);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Same arguments as `requestForm`, but delegates to `SDKClientApi.requestFormWithMsgType`.
     */
    public static <T> T requestFormWithMsgType(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,MsgToObjectConvertor<T> msgToObjectConvertor,List<Header> headers,
            HttpEntity requestEntity,int socketTimeout) throws SDKException {
        long begin = System.currentTimeMillis();
        T  resultBody = SDKClientApi.requestFormWithMsgType(new ClientSessionContext(vcmReqBaseInfo), msgType,msgToObjectConvertor,headers,requestEntity,socketTimeout);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Forwards URL parameters and headers with no body. The result is logged without
     * `VALUE_FILTER`.
     */
    public static  <T> T requestDigestForTianDy(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType, HttpUrlParam httpParam,MsgToObjectConvertor<T> responseConvertor,
            List<Header> headers) throws SDKException{
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.requestDigestForTianDy(new ClientSessionContext(vcmReqBaseInfo), msgType,httpParam,null,responseConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Adds a body converter to the overload above. Neither the body nor `httpParam` appears in the
     * log.
     */
    public static  <T> T requestDigestForTianDy(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType, HttpUrlParam httpParam,ObjectToMsgConvertor<?> requestConvertor,MsgToObjectConvertor<T> responseConvertor,
            List<Header> headers) throws SDKException{
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.requestDigestForTianDy(new ClientSessionContext(vcmReqBaseInfo), msgType,httpParam,requestConvertor,responseConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }


    /**
     * Takes no parameters, no body and no headers; the response goes through a
     * `MsgResponseHandler`.
     */
    public static  <T> T requestDigestForTianDy(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,MsgResponseHandler<T> msgRespObjectHandler) throws SDKException{
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.requestDigestForTianDy(new ClientSessionContext(vcmReqBaseInfo), msgType,null,null, msgRespObjectHandler);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Delegates to `SDKClientApi.requestDigestForTianDy` with the same arguments as the TianDy
     * overload that takes a body converter, so both send identical requests.
     */
    public static <T> T requestDigestForHIKVISION(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType, HttpUrlParam httpParam,ObjectToMsgConvertor<?> requestConvertor,MsgToObjectConvertor<T> responseConvertor,
            List<Header> headers) throws SDKException {
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.requestDigestForTianDy(new ClientSessionContext(vcmReqBaseInfo), msgType,httpParam,requestConvertor,responseConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Also delegates to `requestDigestForTianDy`, matching the TianDy overload that has URL
     * parameters and no body.
     */
    public static <T> T requestDigestForHIKVISION(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,HttpUrlParam httpParam,MsgToObjectConvertor<T> responseConvertor,List<Header> headers) throws SDKException{
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.requestDigestForTianDy(new ClientSessionContext(vcmReqBaseInfo), msgType,httpParam,null, responseConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

    /**
     * Sends only headers through `SDKClientApi.requestDigestForDaHua`; both the URL-parameter and
     * body positions are null.
     */
    public static <T> T requestDigestForDaHua(VcmReqBaseInfo vcmReqBaseInfo,MsgType msgType,MsgToObjectConvertor<T> responseConvertor,List<Header> headers)
            throws SDKException{
        long begin = System.currentTimeMillis();
        T resultBody = SDKClientApi.requestDigestForDaHua(new ClientSessionContext(vcmReqBaseInfo), msgType,null,null, responseConvertor,headers);
        LOGGER.info("CUServer request main device ip:"+vcmReqBaseInfo.getVcmIp()+",uri:"+msgType.getUri()+",time:"+(System.currentTimeMillis() - begin)+"ms,result:"+JSON.toJSONString(resultBody));
        return resultBody;
    }

}
