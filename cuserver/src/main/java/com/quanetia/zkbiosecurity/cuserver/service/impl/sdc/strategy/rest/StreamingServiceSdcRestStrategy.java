/*
 * Sets up live streaming on an SDC device through HTTP digest requests with JSON bodies and
 * replies. getCnsInfo and getCapability are plain reads. createSession, requestStreaming and
 * deleteSession each call getCnsInfo first to get the uuid of the first CNS channel, then add it,
 * plus the session id where needed, as query parameters to the streaming URI. Each session
 * operation therefore takes two device round trips, and each reply goes through checkJsonRespond
 * before it is returned or true is reported. SDKException failures are logged and rethrown as
 * InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.StreamingRequestSdc;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.StreamingService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("streamingServiceSdcRestStrategy")
@SdcServiceType(1)
public class StreamingServiceSdcRestStrategy extends AbstractSdcService implements StreamingService<IServerType.SDC> {

    /**
     * Shared logger, used by each catch block to log the full SDKException before rethrowing it.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(StreamingServiceSdcRestStrategy.class);

    @Override
    public JSONObject getCnsInfo(VcmReqBaseInfo vcmInfo) {
        try {
            JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.CNS_PAAS_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
            return jsonObject;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            // Unlike the other methods, the InvokeException built here carries the raw exception
            // message instead of a reason from SdcReasonUtil.
            throw new InvokeException("500",e.getMessage());
        }
    }

    @Override
    public JSONObject createSession(VcmReqBaseInfo vcmInfo, StreamingRequestSdc streamingRequestSdc) {
        try {
            // 先获取cns信息，得到uuid
            JSONObject cnsInfo = getCnsInfo(vcmInfo);
            // Requires the CNS reply to hold a non-empty CnsChnParam array; only the first
            // channel's uuid is used, whatever channels follow it.
            JSONObject cnsChnObj = cnsInfo.getJSONArray("CnsChnParam").getJSONObject(0);
            String uuid = cnsChnObj.getString("uuid");
            // The HTTP method comes from STREAMING_CREATE, but the URI is rebuilt with the uuid;
            // for uuid "abc" the target is the create URI followed by "?Uuid=abc".
            MsgType msgType = new MsgType(SdcMsgType.STREAMING_CREATE.getMethod(),
                    SdcMsgType.STREAMING_CREATE.getUri() + "?Uuid=" + uuid);
            // streamingRequestSdc is serialized as the JSON body, and the whole device reply is
            // returned to the caller after the check.
            JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, msgType,
                    objectToMsgConvertor(streamingRequestSdc, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
            return jsonObject;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public boolean deleteSession(VcmReqBaseInfo vcmInfo, StreamingRequestSdc streamingRequestSdc) {
        try {
            JSONObject cnsInfo = getCnsInfo(vcmInfo);
            // Same uuid lookup as createSession, done again on each call because this class holds
            // no per-device field to keep it in.
            JSONObject cnsChnObj = cnsInfo.getJSONArray("CnsChnParam").getJSONObject(0);
            String uuid = cnsChnObj.getString("uuid");
            // For uuid "abc" and session id 7 the query becomes "?Uuid=abc&SessionId=7"; no body
            // is sent for the delete.
            MsgType msgType = new MsgType(SdcMsgType.STREAMING_DELETE.getMethod(),
                    SdcMsgType.STREAMING_DELETE.getUri() + "?Uuid=" + uuid + "&SessionId=" + streamingRequestSdc.getSessionId());
            JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, msgType,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        // Reached only when no exception was thrown, so the method never returns false, and
        // failures arrive as InvokeException instead.
        return true;
    }

    @Override
    public boolean requestStreaming(VcmReqBaseInfo vcmInfo, StreamingRequestSdc streamingRequestSdc) {
        try {
            JSONObject cnsInfo = getCnsInfo(vcmInfo);
            JSONObject cnsChnObj = cnsInfo.getJSONArray("CnsChnParam").getJSONObject(0);
            String uuid = cnsChnObj.getString("uuid");
            // Uses the STREAMING_PUT method with the same query as deleteSession, but also sends
            // streamingRequestSdc as the JSON body.
            MsgType msgType = new MsgType(SdcMsgType.STREAMING_PUT.getMethod(),
                    SdcMsgType.STREAMING_PUT.getUri() + "?Uuid=" + uuid + "&SessionId=" +streamingRequestSdc.getSessionId());
            JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, msgType,
                    objectToMsgConvertor(streamingRequestSdc, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        // As in deleteSession, true is the only return value; the reply is checked and then
        // discarded.
        return true;
    }

    @Override
    public JSONObject getCapability(VcmReqBaseInfo vcmInfo) {
        try {
            // No body and no uuid are needed, so apart from getCnsInfo itself this is the only
            // call that makes a single round trip.
            JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.STREAMING_CAPABILITY,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
            return jsonObject;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored, so every object is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored and the reply is converted directly to cClass, which is JSONObject in
        // every call in this class.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
