/*
 * Reads and writes the sound detection settings of an NVR800 device over JSON HTTP calls. get
 * builds a lookup request from the caller's request. It decodes the reply as a raw JSONObject so
 * the device's channel_info can be returned unchanged, and converts that reply to
 * CommonRespondNvr800 only for the status check. set builds a set request from the whole request
 * body, checks the reply and returns true. Both paths turn an SDKException into a "500"
 * InvokeException after logging it.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.SoundDetectionGetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.SoundDetectionSetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SoundDetectionService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("soundDetectionNvr800Service")
public class SoundDetectionNvr800ServiceImpl extends AbstractNvr800Service implements SoundDetectionService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SoundDetectionNvr800ServiceImpl.class);

    /**
     * Returns the whole data.channel_info object as the device sent it, with no per-channel pick
     * as in the schedule lookup. Returns null when data or channel_info is missing. The reply's
     * status is checked before it is read.
     */
    @Override
    public JSONObject get(VcmReqBaseInfo vcmInfo, SoundDetectionRequest soundDetectionRequest) {
        SoundDetectionGetRequestNvr800 soundDetectionNvr800 = new SoundDetectionGetRequestNvr800(soundDetectionRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.SOUND_DETECTION_GET,
                    objectToMsgConvertor(soundDetectionNvr800, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
            // The raw reply is converted to CommonRespondNvr800 only so the shared checkRespond
            // can test its status. The untouched JSONObject is still used for the result.
            checkRespond(result.toJavaObject(CommonRespondNvr800.class));
            if (null == result.getJSONObject("data") || result.getJSONObject("data").get("channel_info") == null) {
                return null;
            }
            // The cast expects channel_info to be a JSON object. An array or plain value there
            // would fail with ClassCastException, not return null.
            return (JSONObject) result.getJSONObject("data").get("channel_info");
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public Boolean set(ParamBean<SoundDetectionRequest> obj) {
        // The whole request body, not only a channel code, goes into the set request, so every
        // field the caller fills is passed to the device request.
        SoundDetectionSetRequestNvr800 soundDetectionSetRequestNvr800 = new SoundDetectionSetRequestNvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SOUND_DETECTION_SET,
                    objectToMsgConvertor(soundDetectionSetRequestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            // Only reached after checkRespond returns, so true means the device accepted the
            // settings.
            return true;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored and the body is always JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; decoding uses cClass only.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
