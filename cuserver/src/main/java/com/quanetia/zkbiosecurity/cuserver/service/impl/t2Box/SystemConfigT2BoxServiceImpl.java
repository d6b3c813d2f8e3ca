/*
 * Sets the box clock from the server clock. setTimeConfig sends the current Unix time in seconds,
 * together with the JVM's UTC offset as decimal hours, to SYSTEM_TIME_SET and then checks the
 * reply. getGMTTimeZone derives that offset from the default Calendar and formats it as a string,
 * which setTimeConfig parses back into a number for the JSON body.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Calendar;
import java.util.Date;

import org.springframework.stereotype.Service;

@Service("systemConfigT2BoxService")
public class SystemConfigT2BoxServiceImpl extends AbstractT2BoxService implements SystemConfigService<IServerType.T2Box> {


    /** 基础数 - 10进制 */
    public static final int DECIMAL = 10;

    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        JSONObject jsonObject = new JSONObject();
        // The offset string is sent as a JSON number, so "8.0" becomes 8.0 and "-3.5" becomes
        // -3.5.
        jsonObject.put("time_zone", Double.parseDouble(getGMTTimeZone()));
        // Milliseconds divided by 1000 give whole seconds since the epoch, with the fraction
        // truncated.
        jsonObject.put("device_time",new Date().getTime() / 1000);
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), T2BoxMsgType.SYSTEM_TIME_SET, this.objectToMsgConvertor(jsonObject, false), this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            // The reply is checked before true is returned. An SDKException is rethrown unchecked,
            // so this method never returns false.
            this.checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 对时获取GMT的时区
     */
    public static String getGMTTimeZone() {
        StringBuilder sb = new StringBuilder();
        // The instance uses the JVM default time zone at the current instant, so the result
        // follows both that zone and any daylight saving in force now.
        Calendar cal = Calendar.getInstance();

        // ZONE_OFFSET is the raw offset without daylight saving, so DST_OFFSET is added to include
        // a summer-time shift.
        int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        cal.add(Calendar.MILLISECOND, -offset);
        Long timeStampUTC = cal.getTimeInMillis();
        // The gap between this time and the shifted calendar time equals the zone offset.
        Long timeStamp = timeStampUTC + offset;

        // Long division truncates toward zero and the minute part keeps the sign of the offset.
        // For +05:30, the offset of 19,800,000 ms gives hour 5 and minute 30; for -03:30 it gives
        // -3 and -30.
        Long hour = (timeStamp - timeStampUTC) / (60 * 60 * 1000) ;
        Long minute = ((timeStamp - timeStampUTC) % (60 * 60 * 1000)) / (60 * 1000);
        if (hour < 0) {
            sb.append("-");
        }
        // Minutes below 10 print ".0" and minutes of 10 or more print ".5". So +08:00 gives "8.0",
        // +05:30 gives "5.5", -03:30 gives "-3.5", and +05:45 also gives "5.5".
        return sb.append(Math.abs(hour)).append(Math.abs(minute) < DECIMAL ? ".0" : ".5").toString();
    }
    @Override
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> obj) {
        return false;
    }

    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The body is wrapped for JSON serialization; isTransferred has no effect.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Replies are parsed into cClass; pClass is ignored.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
