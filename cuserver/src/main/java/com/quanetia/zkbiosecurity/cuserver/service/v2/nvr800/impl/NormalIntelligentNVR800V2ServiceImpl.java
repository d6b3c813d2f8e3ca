/*
 * Pushes intelligent-analysis settings (motion, occlusion, mask alarm, sound, queue, crowd
 * density, third-party algorithm, cross counting and person-leave) to an NVR800 device over HTTP,
 * and maps motion channel settings between device JSON and DTOs. Each public set method wraps the
 * request body in QueueDetectionSetRequestV2Nvr800, sends it with its own Nvr800MsgType through
 * HttpRequestUtil using JSON headers from the base class, passes the reply to checkRespond and
 * returns true. An SDKException is logged and rethrown as an InvokeException with code "500". The
 * two converter overrides at the end fix the wire format for every request: bodies go out as JSON
 * and replies are read back into the requested class.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.MotionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Rect;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.normalIntelligent.QueueDetectionSetRequestV2Nvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.normalIntelligent.QueueDetectionV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.NormalIntelligentV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description nvr800 普适化智能配置实现类
 */
@Service
public class NormalIntelligentNVR800V2ServiceImpl extends AbstractNvr800Service implements NormalIntelligentV2Service<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(NormalIntelligentNVR800V2ServiceImpl.class);

    /**
     * Sends the wrapped body as MOTION_CONFIG_SET. Only an SDKException raised inside the try
     * block is turned into InvokeException("500", reason from Nvr800Utils.reasonHelper); any other
     * runtime exception propagates unchanged.
     */
    @Override
    public Boolean setMotionConfig(ParamBean<QueueDetectionV2Request> obj) {
        // Built before the try, so an exception thrown while converting the request body is not
        // wrapped into InvokeException.
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            // The false flag and the null parent class are both ignored by this class's converter
            // overrides, so the body is always sent as JSON and the reply is always read as
            // CommonRespondNvr800.
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MOTION_CONFIG_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            // The reply goes to checkRespond before true is returned, so the method reports
            // success only when that check completes without throwing.
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("get motion config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Same flow as setMotionConfig, but the message type is OCCLUSION_CONFIG_SET.
     */
    @Override
    public Boolean setOcclusionConfig(ParamBean<QueueDetectionV2Request> obj) {
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.OCCLUSION_CONFIG_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set occlusion config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Same flow, but the message type is MASK_ALARM_CONFIG_SET.
     */
    @Override
    public Boolean setMaskAlarmConfig(ParamBean<QueueDetectionV2Request> obj) {
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MASK_ALARM_CONFIG_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set mask alarm config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

        /**
         * Same flow, but the message type is SOUND_DETECTION_SET. The error log carries no context
         * beyond the exception.
         */
        @Override
    public Boolean set(ParamBean<QueueDetectionV2Request> obj) {
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SOUND_DETECTION_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Same flow, but the message type is QUEUE_DETECTION_SET.
     */
    @Override
    public Boolean setQueueDetect(ParamBean<QueueDetectionV2Request> obj) {
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.QUEUE_DETECTION_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Same flow, but the message type is CROWD_DENSITY_SET. On failure the device IP from the
     * request's VCM info is added to the log line.
     */
    @Override
    public Boolean setCrowdDensity(ParamBean<QueueDetectionV2Request> obj) {
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CROWD_DENSITY_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set crowdDensity error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Same flow, but the message type is THIRD_PARTY_ALGORITHM_SET, with the device IP logged on
     * failure.
     */
    @Override
    public Boolean setThirdPartyAlgorithm(ParamBean<QueueDetectionV2Request> obj) {
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.THIRD_PARTY_ALGORITHM_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set third party algorithm error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Same flow, but the message type is CROWD_SITUATION_CROSS_COUNTING_SET, with the device IP
     * logged on failure.
     */
    @Override
    public Boolean setCrossCounting(ParamBean<QueueDetectionV2Request> obj) {
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(),Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set cross counting error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds the request envelope by serializing the whole MotionConfigRequest and nesting it
     * under its channel code. With channel code "1" and page type P the result is
     * {"data":{"channel_info":{"1":{...every body field, channel code and page type
     * included...}},"page_type":P}}.
     */
    private JSONObject motionAlarmConfigRequest(ParamBean<MotionConfigRequest> obj) {

        String channelInfo = JsonUtil.convertBeanToJSON(obj.getRequestBody());
        JSONObject channel = new JSONObject();
        // The JSON string is parsed back so the channel entry is a nested object rather than a
        // quoted string.
        channel.put(obj.getRequestBody().getChannelCode(), JSONObject.parse(channelInfo));
        JSONObject data = new JSONObject();
        data.put("channel_info",channel);
        data.put("page_type", obj.getRequestBody().getPageType());
        JSONObject req = new JSONObject();
        req.put("data",data);

        return req;
    }

    /**
     * Builds the same data/channel_info/page_type envelope as motionAlarmConfigRequest. Here the
     * channel entry holds only the MotionChannelConfig fields, renamed to the device's snake_case
     * keys (for example enable becomes "switch").
     */
    private JSONObject motionChannelConfigRequest(ParamBean<MotionConfigRequest> obj) {

        MotionChannelConfig channelConfig = obj.getRequestBody().getChannelConfig();

        JSONObject channelInfo = new JSONObject();
        channelInfo.put("switch", channelConfig.getEnable());
        channelInfo.put("sensitivity",channelConfig.getSensitivity());
        channelInfo.put("intervals",channelConfig.getIntervals());
        JSONArray rects = new JSONArray();
        // A null rect list throws NullPointerException here. An empty list produces "rect": [].
        channelConfig.getRects().forEach(
                rect -> {
                    JSONObject rectInfo = new JSONObject();
                    rectInfo.put("left", rect.getLeft());
                    rectInfo.put("top", rect.getTop());
                    rectInfo.put("width", rect.getWidth());
                    rectInfo.put("height", rect.getHeight());
                    rects.add(rectInfo);
                }
        );
        channelInfo.put("audio_enable", channelConfig.getAudioEnable());
        channelInfo.put("audio_file", channelConfig.getAudioFile());
        channelInfo.put("audio_playback_times", channelConfig.getAudioPlaybackTimes());
        channelInfo.put("white_light_illuminator_enable", channelConfig.getWhiteLightIllumEnable());
        channelInfo.put("flash_duration", channelConfig.getFlashDuration());
        channelInfo.put("white_light_illuminator", channelConfig.getWhiteLightIlluminator());

        channelInfo.put("rect",rects);

        JSONObject channel = new JSONObject();
        channel.put(obj.getRequestBody().getChannelCode(), channelInfo);
        JSONObject data = new JSONObject();
        data.put("channel_info",channel);
        data.put("page_type", obj.getRequestBody().getPageType());
        JSONObject req = new JSONObject();
        req.put("data",data);

        return req;
    }

    /**
     * Reverses the mapping for one channel. It expects obj to hold channel_info keyed by
     * channelCode; if that key or channel_info is missing, the next line throws
     * NullPointerException. With fastjson, getIntValue gives 0 for an absent key, while
     * getBoolean, getInteger and getString give null, so unset sensitivity reads as 0 but unset
     * audio_playback_times stays null. It also reads "maxrect", a key that
     * motionChannelConfigRequest never writes.
     */
    public MotionChannelConfig motionChannelConfigConvert(JSONObject obj, String channelCode) {

        MotionChannelConfig config = new MotionChannelConfig();
        JSONObject channelConfig = obj.getJSONObject("channel_info").getJSONObject(channelCode);
        config.setEnable(channelConfig.getBoolean("switch"));
        config.setSensitivity(channelConfig.getIntValue("sensitivity"));
        config.setIntervals(channelConfig.getIntValue("intervals"));
        config.setMaxRect(channelConfig.getIntValue("maxrect"));
        config.setAudioEnable(channelConfig.getBoolean("audio_enable"));
        config.setAudioFile(channelConfig.getString("audio_file"));
        config.setAudioPlaybackTimes(channelConfig.getInteger("audio_playback_times"));
        config.setWhiteLightIllumEnable(channelConfig.getBoolean("white_light_illuminator_enable"));
        config.setWhiteLightIlluminator(channelConfig.getString("white_light_illuminator"));
        config.setFlashDuration(channelConfig.getInteger("flash_duration"));

        // The rects are replaced only when the reply has a "rect" array. Otherwise the config
        // keeps whatever rects MotionChannelConfig starts with.
        if (channelConfig.getJSONArray("rect") != null) {
            List<Rect> rects = new ArrayList<>();
            JSONArray rectJson = channelConfig.getJSONArray("rect");
            for (int i = 0; i < rectJson.size(); i++) {
                // Entries with width 0, or with no width since getIntValue returns 0, are dropped
                // as empty slots. For
                // [{"left":0,"top":0,"width":0,"height":0},{"left":10,"top":20,"width":100,"height":50}],
                // only the second entry becomes a Rect.
                if (rectJson.getJSONObject(i).getIntValue("width") == 0) continue;
                Rect rect = new Rect();
                rect.setLeft(rectJson.getJSONObject(i).getIntValue("left"));
                rect.setTop(rectJson.getJSONObject(i).getIntValue("top"));
                rect.setWidth(rectJson.getJSONObject(i).getIntValue("width"));
                rect.setHeight(rectJson.getJSONObject(i).getIntValue("height"));
                rects.add(rect);
            }
            config.setRects(rects);
        }

        return config;
    }

    /**
     * Same flow as the other setters, but the message type is PERSON_LEAVE_DETECT_SET, with the
     * device IP logged on failure.
     */
    @Override
    public Boolean setLeaveDetect(ParamBean<QueueDetectionV2Request> obj) {
        QueueDetectionSetRequestV2Nvr800 queueDetectionSetRequestV2Nvr800 = new QueueDetectionSetRequestV2Nvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.PERSON_LEAVE_DETECT_SET, objectToMsgConvertor(queueDetectionSetRequestV2Nvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set person leave detect error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Ignores isTransferred, so every outgoing body in this service is serialized as JSON by
     * ObjectToJSONMsgConvertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * Ignores pClass and decodes the reply straight into cClass. This is why every setter can pass
     * null as the first argument.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
