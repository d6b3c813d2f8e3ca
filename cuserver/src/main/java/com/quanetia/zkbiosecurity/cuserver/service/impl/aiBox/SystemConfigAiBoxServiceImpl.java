/*
 * Sets an AI box's clock and time zone from the server's own. setTimeConfig builds a JSON body
 * with "ntp" set to 0. It adds a zone name, looked up in ZKNvrConstants.TIME_ZONE_TYPE_NAME_MAP
 * with the key from getGMTTimeZone, and the current JVM time as text. It sends the body as
 * TIME_INFO and checks the reply. Only the request's VcmInfo is read, not its TimeConfigRequest
 * body, and the two convertor overrides fix both directions to JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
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

@Service("systemConfigAiBoxService")
public class SystemConfigAiBoxServiceImpl extends AbstractAiBoxService implements SystemConfigService<IServerType.AiBox> {

    public final static int DECIMAL = 10;

    @Override
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ntp", 0);
        // A key that is not in the map puts null as the timezone.
        jsonObject.put("timezone", ZKNvrConstants.TIME_ZONE_TYPE_NAME_MAP.get(getGMTTimeZone()));
        // The time sent is the server's time at the call, not a value from the request.
        jsonObject.put("devtime", DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.TIME_INFO,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            // A device error is rethrown wrapped in a RuntimeException, not as an InvokeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a zone key from the JVM default zone's current offset, daylight saving included.
     * UTC+8 gives "GMT+8:00". UTC-5 gives "GMT-5:00", since the minus sign comes from the negative
     * hour. A minute part under 10 is written as ":00", and anything else as ":30".
     */
    public static String getGMTTimeZone() {
        StringBuilder sb = new StringBuilder();
        Calendar cal = Calendar.getInstance();
        // The offset is in milliseconds and shifts when daylight saving is in effect.
        int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        cal.add(Calendar.MILLISECOND, -offset);
        Long timeStampUTC = cal.getTimeInMillis();
        Long timeStamp = timeStampUTC + offset;
        // Subtracting and then adding the offset makes timeStamp minus timeStampUTC equal the
        // offset. UTC+5:30 gives 19,800,000 ms, so hour is 5 and minute is 30.
        Long hour = (timeStamp - timeStampUTC) / (1000 * 60 * 60);
        // Java's remainder keeps the sign, so UTC-3:30 gives hour -3 and minute -30; Math.abs
        // below treats it as a half hour, giving "GMT-3:30".
        Long minute = (timeStamp - timeStampUTC) % (1000 * 60 * 60) / (1000 * 60);
        if (hour < 0) {
            sb.append("GMT");
        } else {
            sb.append("GMT+");
        }
        // A 45-minute offset, as in UTC+5:45, also prints ":30".
        if (Math.abs(minute) < 10) {
            sb.append(hour).append(":" + "00");
        } else {
            sb.append(hour).append(":" + "30");
        }
        return sb.toString();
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
        // isTransferred is ignored, and the body always goes out as JSON.
        return (ObjectToMsgConvertor<E>) new ObjectToJSONMsgConvertor(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, and replies are parsed from JSON into cClass.
        return new JSONMsgToObjectConvertor(cClass);
    }
}
