/*
 * Reads and writes the record, alarm and email schedules of one channel on an NVR800 device, using
 * JSON over HTTP. Each public getter and setter only picks a message type and hands off to one of
 * two private helpers. Each helper builds the device request from the caller's channel code, sends
 * it with HttpRequestUtil.request using this class's JSON convertors and headers, and runs
 * checkRespond on the reply. Any SDKException raised in that sequence is logged and rethrown as
 * InvokeException with code "500". Getters return that channel's entry from data.channel_info, or
 * null; setters return true or throw.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.ScheduleSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.ScheduleSetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.ChannelRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PerimeterZoneGetRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.ScheduleService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("scheduleNvr800Service")
public class ScheduleNvr800ServiceImpl extends AbstractNvr800Service implements ScheduleService<IServerType.NVR800> {
    /**
     * Shared by both helpers to log the SDKException before it is wrapped.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ScheduleNvr800ServiceImpl.class);

    /**
     * 查询计划
     *
     * @param obj   上下文
     * @param msgType 请求类型
     */
    private JSONObject getSchedule(ParamBean<ChannelRequest> obj, Nvr800MsgType msgType) {
        // The same channel code is sent in the request and later used as the key into the reply's
        // channel_info map, so the two must match.
        String channelCode = obj.getRequestBody().getChannelCode();
        ChannelRequestNvr800 requestNvr800 = new ChannelRequestNvr800(channelCode);
        try {
            // 查询回结果
            PerimeterZoneGetRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), msgType,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, PerimeterZoneGetRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            // The reply's status is checked first, so data is only read from a reply that
            // checkRespond accepted.
            checkRespond(respondNvr800);
            // Either level missing means the device sent no schedule, and the caller gets null
            // rather than an exception.
            if (null == respondNvr800.getData() ||
                    null == respondNvr800.getData().getJSONObject("channel_info")) {
                return null;
            }
            // Picks one channel out of the map: for channelCode "CH1" and data
            // {"channel_info":{"CH1":{...}}}, the inner {...} is returned. If the key is absent,
            // fastjson's getJSONObject gives null.
            return respondNvr800.getData().getJSONObject("channel_info").getJSONObject(channelCode);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            // The device error is turned into a "500" InvokeException whose message comes from
            // Nvr800Utils.reasonHelper, so callers see one exception type.
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * 配置计划
     *
     * @param obj   上下文
     * @param msgType 请求类型
     */
    private boolean setSchedule(ParamBean<ScheduleSetRequest> obj, Nvr800MsgType msgType) {
        String channelCode = obj.getRequestBody().getChannelCode();
        // The caller's schedule data is passed on as given, with its channel code; nothing here
        // checks its content.
        ScheduleSetRequestNvr800 requestNvr800 = new ScheduleSetRequestNvr800(
                channelCode, obj.getRequestBody().getData());
        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), msgType,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            // There is no false path: success is true, and any failure leaves by the exception
            // below.
            return true;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public boolean setRecordSchedule(ParamBean<ScheduleSetRequest> obj) {
        return setSchedule(obj, Nvr800MsgType.RECORD_SCHEDULE_SET);
    }

    @Override
    public boolean setAlarmSchedule(ParamBean<ScheduleSetRequest> obj) {
        return setSchedule(obj, Nvr800MsgType.ALARM_SCHEDULE_SET);
    }

    @Override
    public boolean setEmailSchedule(ParamBean<ScheduleSetRequest> obj) {
        return setSchedule(obj, Nvr800MsgType.EMAIL_SCHEDULE_SET);
    }

    @Override
    public JSONObject getRecordSchedule(ParamBean<ChannelRequest> obj) {
        return getSchedule(obj, Nvr800MsgType.RECORD_SCHEDULE_GET);
    }

    @Override
    public JSONObject getAlarmSchedule(ParamBean<ChannelRequest> obj) {
        return getSchedule(obj, Nvr800MsgType.ALARM_SCHEDULE_GET);
    }

    @Override
    public JSONObject getEmailSchedule(ParamBean<ChannelRequest> obj) {
        return getSchedule(obj, Nvr800MsgType.EMAIL_SCHEDULE_GET);
    }

    /**
     * isTransferred is ignored; every request body here is serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * pClass is ignored; the reply is decoded straight into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
