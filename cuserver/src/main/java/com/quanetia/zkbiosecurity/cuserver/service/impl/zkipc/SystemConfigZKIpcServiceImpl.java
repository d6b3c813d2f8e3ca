/*
 * Sets the clock and time zone of a ZK IPC camera over digest-authenticated HTTP, using JSON
 * bodies built with fastjson. setTimeConfig makes three device calls in a fixed order. It reads
 * the current NTP and time-zone parameters, writes them back with the requested server, offset and
 * NTP flag, then sends the clock value through the time control message. Both helpers send through
 * HttpRequestUtil.requestDigest with this class's JSON converters and the inherited headers, and
 * turn an SDKException into an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "systemConfigZKIpcService")
public class SystemConfigZKIpcServiceImpl extends AbstractZKIpcService
        implements SystemConfigService<IServerType.ZKIPC> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SystemConfigZKIpcServiceImpl.class);

    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> obj) {
        return false;
    }

    @Override
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TimeConfigRequest timeConfigRequest = obj.getRequestBody();
        // Type 0 asks the device to read its NTP parameters. The returned Data object is edited in
        // place and sent back with Type 1, so fields this method does not set keep the device's
        // current values.
        JSONObject frmGetTimeZoneCapGetReq = new JSONObject();
        frmGetTimeZoneCapGetReq.put("Type", 0);
        JSONObject frmGetTimeZoneCapGet = frmNetNtpPara(vcmInfo, frmGetTimeZoneCapGetReq);

        JSONObject frmGetTimeZoneCapSetReq = new JSONObject();
        frmGetTimeZoneCapSetReq.put("Type", 1);
        JSONObject timeZonedata = frmGetTimeZoneCapGet.getJSONObject("Data");
        String ntpServer = timeConfigRequest.getNtpServer();
        // A blank NTP server leaves the device's existing value unchanged.
        if(StringUtils.isNotBlank(ntpServer)){
            timeZonedata.put("NTPServer",ntpServer);
        }
        // The timezone is expected as "GMT", then a sign, then "hh:mm"; after "GMT" is removed,
        // both branches drop the first character. "GMT-05:30" gives hour -5 and minute -30, with
        // the sign applied to both parts. "GMT+08:00" gives hour 8 and minute 0.
        String timeOffset = timeConfigRequest.getTimezone().replace("GMT", "");
        if (timeOffset.startsWith("-")) {
            timeOffset = timeOffset.substring(1);
            timeZonedata.put("TimeOffsetHour", Integer.valueOf("-" + timeOffset.split(":")[0]));
            timeZonedata.put("TimeOffsetMinute", Integer.valueOf("-" + timeOffset.split(":")[1]));
        } else {
            timeOffset = timeOffset.substring(1);
            timeZonedata.put("TimeOffsetHour", Integer.valueOf(timeOffset.split(":")[0]));
            timeZonedata.put("TimeOffsetMinute", Integer.valueOf(timeOffset.split(":")[1]));
        }
        // The device takes the NTP switch as 1 or 0, not as a boolean.
        timeZonedata.put("enableNTP",timeConfigRequest.isEnableNTP()?1:0);
        frmGetTimeZoneCapSetReq.put("Data", timeZonedata);
        // frmNetNtpPara checks the write response, but its body is discarded here.
        frmNetNtpPara(vcmInfo, frmGetTimeZoneCapSetReq);


        // The second step sets the clock itself, with "Dev" and "Ch" fixed at 1.
        JSONObject requestBody = new JSONObject();
        requestBody.put("Type", 1);
        requestBody.put("Dev", 1);
        requestBody.put("Ch", 1);
        JSONObject data = new JSONObject();
        String time = obj.getRequestBody().getTime();
        JSONArray timeArr = new JSONArray();
        // The time is split by position into one four-digit field and five two-digit fields, each
        // parsed as an integer. A blank string, or one shorter than 14 characters, leaves the Time
        // array empty, and the request is still sent. Non-digit characters make Integer.valueOf
        // throw NumberFormatException.
        if (StringUtils.isNotBlank(time) && time.length() >= 14) {
            timeArr.add(Integer.valueOf(time.substring(0, 4)));
            timeArr.add(Integer.valueOf(time.substring(4, 6)));
            timeArr.add(Integer.valueOf(time.substring(6, 8)));
            timeArr.add(Integer.valueOf(time.substring(8, 10)));
            timeArr.add(Integer.valueOf(time.substring(10, 12)));
            timeArr.add(Integer.valueOf(time.substring(12, 14)));
        }
        data.put("Time", timeArr);
        requestBody.put("Data", data);
        frmDeviceTimeCtrl(obj.getVcmInfo(), requestBody);
        // Returns true whenever no exception has escaped the three calls, so failures show up as
        // exceptions, never as false.
        return true;
    }

    /**
     * Sends a time control request and returns the parsed JSON after checkJsonRespond has
     * inspected it. An SDKException is logged and rethrown as InvokeException with code "500".
     */
    private JSONObject frmDeviceTimeCtrl(VcmReqBaseInfo vcmInfo, JSONObject requestBody) {
        JSONObject frmDeviceTimeCtrl = null;
        try {
            frmDeviceTimeCtrl = HttpRequestUtil
                    .requestDigest(vcmInfo, ZKIpcMsgType.FRM_DEVICE_TIME_CTRL, objectToMsgConvertor(requestBody, false),
                            msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
        } catch (SDKException e) {
            LOGGER.error("zkipc frmNetNtpPara error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }

        checkJsonRespond(frmDeviceTimeCtrl);
        return frmDeviceTimeCtrl;
    }


    /**
     * Sends an NTP parameter message, which reads or writes depending on the request's "Type", and
     * returns the checked response. It is package-private.
     */
    JSONObject frmNetNtpPara(VcmReqBaseInfo vcmReqBaseInfo, JSONObject requestJson) {
        try {
            JSONObject frmNetNtpPara = HttpRequestUtil
                    .requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_NET_NTP_PARA,
                            objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmReqBaseInfo));
            checkJsonRespond(frmNetNtpPara);
            return frmNetNtpPara;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmNetNtpPara error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }

    }

    /**
     * The isTransferred flag is ignored; the object is always serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * Only cClass decides the result type.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
