/*
 * Reads and sets a YSNVR's clock. getDateConfig reads DeviceTime as epoch seconds and renders it
 * as yyyy-MM-dd HH:mm:ss. setTimeConfig parses yyyyMMddHHmmss into epoch seconds and sends it
 * together with a time zone that formatSimpleTimeZone reduces to whole hours. Both check the reply
 * with checkJsonRespond and rethrow SDKException as InvokeException with code 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ysnvr;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.YSNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.utils.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Date;

import org.springframework.stereotype.Service;

@Service("systemConfigYSNvrService")
public class SystemConfigYSNvrServiceImpl extends AbstractYSNvrService implements SystemConfigService<IServerType.YSNVR> {

    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> obj) {
        return false;
    }

    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }


    @Override
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {
        TimeConfigRespond timeConfigRespond = new TimeConfigRespond();
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), YSNvrMsgType.GET_SYSTEM_TIME,
                objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class),
                getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            JSONObject jsonObject = rsp.getJSONObject("Response").getJSONObject("Data");
            // DeviceTime is in seconds, so it is multiplied by 1000 to give the milliseconds Date
            // expects; 1700000000 becomes 1700000000000.
            timeConfigRespond.setTime(DateUtil.dateToString(new Date(jsonObject.getLong("DeviceTime")*1000L), "yyyy-MM-dd HH:mm:ss"));
            timeConfigRespond.setTimezone(jsonObject.getString("TimeZone"));
        } catch (SDKException e) {
            throw new InvokeException("500", e.getMessage());
        }
        return timeConfigRespond;
    }

    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        try {
            JSONObject data = new JSONObject();
            // DateFormat 0 and HourFormat 1 are sent unchanged on every call; only the time and
            // zone come from the request.
            data.put("DateFormat", 0);
            data.put("HourFormat", 1);
            data.put("TimeZone", formatSimpleTimeZone(obj.getRequestBody().getTimezone()));
            // getTime() gives milliseconds, and the division drops the sub-second part to give the
            // seconds that getDateConfig reads back.
            data.put("DeviceTime", DateUtil.stringToDate(obj.getRequestBody().getTime(), "yyyyMMddHHmmss").getTime() / 1000L);
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), YSNvrMsgType.SET_SYSTEM_TIME,
                objectToMsgConvertor(data, false), msgToObjectConvertor(null, JSONObject.class),
                getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            throw new InvokeException("500", e.getMessage());
        }
        return true;
    }

    /**
     * Normalizes a GMT offset string to whole hours, dropping any minutes.
     *
     * @param gmtStr GMT+HH:mm
     * @return GMT+HH:00
     */
    private static String formatSimpleTimeZone(String gmtStr) {
        // Skips the first three characters, the GMT prefix, so a bare GMT leaves an empty offset
        // and maps to GMT+00:00.
        String offset = gmtStr.substring(3).trim();
        if (offset.isEmpty()) {
            return "GMT+00:00";
        }

        // The sign character is copied as given, and everything after it up to any colon is the
        // hour. For example, GMT+5:30 gives sign +, rest 5 and result GMT+05:00, and GMT-8 gives
        // GMT-08:00.
        char sign = offset.charAt(0);
        String rest = offset.substring(1);
        if(rest.contains(":")){
            rest=rest.split(":")[0];
        }
        // A non-numeric hour throws NumberFormatException, which the SDKException handler in
        // setTimeConfig does not catch.
        int hour = Integer.parseInt(rest);

        // %02d pads single-digit hours to two digits, and the minutes are always written as 00.
        return String.format("GMT%c%02d:00", sign, hour);
    }


    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e,
        boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
