/*
 * Reads and writes a video recorder's clock settings through HTTP digest requests. setTimeConfig
 * fetches the current NTP/timezone block with a Type 0 request, edits its NTP server, timezone and
 * enable flag, and sends the edited block back with Type 1; it then sets the device clock from a
 * compact time string. getDateConfig reads both the NTP block and the device clock and turns the
 * clock's six-number array into "yyyy-MM-dd HH:mm:ss". Each endpoint helper sends JSON built by
 * this class's convertors, checks the reply, and rethrows SDKException as InvokeException with
 * code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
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

@Service("systemConfigZKNvrService")
public class SystemConfigZKNvrServiceImpl extends AbstractZKNvrService implements SystemConfigService<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SystemConfigZKNvrServiceImpl.class);
    /**
     * Filled by buildTimeArrToStr after month, day, hour, minute and second are padded to two
     * digits; the year goes in as it is.
     */
    private static final String TIME_TEMPLATE = "%s-%s-%s %s:%s:%s";

    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {

        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        TimeConfigRequest requestBody = obj.getRequestBody();
        JSONObject frmGetTimeZoneCapGetReq = new JSONObject();
        frmGetTimeZoneCapGetReq.put("Type", 0);
        // Reading the current block first means any fields this request does not set are sent back
        // to the device unchanged.
        JSONObject frmGetTimeZoneCapGet = frmNetNtpPara(vcmInfo, frmGetTimeZoneCapGetReq);
        JSONObject frmGetTimeZoneCapSetReq = new JSONObject();
        frmGetTimeZoneCapSetReq.put("Type", 1);
        // This Data object from the read reply is edited in place and then reused as the write
        // payload.
        JSONObject data = frmGetTimeZoneCapGet.getJSONObject("Data");
        String ntpServer = requestBody.getNtpServer();
        // A blank NTP server leaves the device's existing value in place.
        if (StringUtils.isNotBlank(ntpServer)) {
            data.put("NTPServer", ntpServer);
        }
        // A timezone name missing from TIME_ZONE_TYPE_NAME_MAP puts null here.
        data.put("TimeZoneType", ZKNvrConstants.TIME_ZONE_TYPE_NAME_MAP.get(requestBody.getTimezone()));
        data.put("EnableNTP", requestBody.isEnableNTP() ? 1 : 0);
        frmGetTimeZoneCapSetReq.put("Data", data);
        // The reply is not used; a failed check surfaces as InvokeException, which ends the method
        // before the clock is set.
        frmNetNtpPara(vcmInfo, frmGetTimeZoneCapSetReq);
        // The clock is written only after the NTP block has been written. The method returns true
        // whenever neither call throws.
        this.setFrmDeviceTimeCtrl(vcmInfo, requestBody.getTime());
        return true;
    }

    // time is expected as yyyyMMddHHmmss; anything shorter sends an empty time array
    private void setFrmDeviceTimeCtrl(VcmReqBaseInfo vcmInfo, String time) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 1);
        JSONObject data = new JSONObject();
        JSONArray timeArr = new JSONArray();
        // Each two-digit field is parsed with Integer.valueOf, so leading zeros are dropped:
        // "12345678901234" gives [1234, 56, 78, 90, 12, 34]. A non-digit character in the first 14
        // throws NumberFormatException.
        if (StringUtils.isNotBlank(time) && time.length() >= 14) {
            timeArr.add(Integer.valueOf(time.substring(0, 4)));
            timeArr.add(Integer.valueOf(time.substring(4, 6)));
            timeArr.add(Integer.valueOf(time.substring(6, 8)));
            timeArr.add(Integer.valueOf(time.substring(8, 10)));
            timeArr.add(Integer.valueOf(time.substring(10, 12)));
            timeArr.add(Integer.valueOf(time.substring(12, 14)));
        }
        data.put("Time", timeArr);
        jsonObject.put("Data", data);
        this.frmDeviceTimeCtrl(vcmInfo, jsonObject);
    }

    @Override
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {
        TimeConfigRespond timeConfigRespond = new TimeConfigRespond();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        // The same Type 0 object is sent to both endpoints.
        JSONObject frmNetNtpPara = this.frmNetNtpPara(obj.getVcmInfo(), jsonObject);
        JSONObject frmDeviceTimeCtrl = this.frmDeviceTimeCtrl(obj.getVcmInfo(), jsonObject);
        JSONObject frmNetNtpParaData = frmNetNtpPara.getJSONObject("Data");
        JSONObject frmDeviceTimeCtrlData = frmDeviceTimeCtrl.getJSONObject("Data");
        // An unknown TimeZoneType code maps to a null timezone.
        timeConfigRespond.setTimezone(ZKNvrConstants.TIME_ZONE_TYPE_MAP.get(frmNetNtpPara.getJSONObject("Data").getInteger("TimeZoneType")));
        // The device clock returns six numbers, which buildTimeArrToStr formats.
        timeConfigRespond.setTime(buildTimeArrToStr(frmDeviceTimeCtrlData.getJSONArray("Time")));
        // Only the value 1 counts as enabled.
        timeConfigRespond.setEnableNTP(frmNetNtpParaData.getInteger("EnableNTP") == 1);
        timeConfigRespond.setNtpServer(frmNetNtpParaData.getString("NTPServer"));
        return timeConfigRespond;
    }

    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> obj) {
        return false;
    }

    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * Like the two helpers below, this sends a digest request to one message type and passes the
     * parsed JSON through checkJsonRespond before returning it. An SDKException is logged and
     * rethrown as InvokeException with code "500".
     */
    JSONObject frmGetTimeZoneCap(VcmReqBaseInfo vcmReqBaseInfo, JSONObject requestJson) {
        try {
            JSONObject frmGetTimeZoneCap = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_GET_TIME_ZONE_CAP, this.objectToMsgConvertor(requestJson, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(frmGetTimeZoneCap);
            return frmGetTimeZoneCap;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmGetTimeZoneCap error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    JSONObject frmDeviceTimeCtrl(VcmReqBaseInfo vcmReqBaseInfo, JSONObject requestJson) {
        try {
            JSONObject frmDeviceTimeCtrl = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_DEVICE_TIME_CTRL, this.objectToMsgConvertor(requestJson, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(frmDeviceTimeCtrl);
            return frmDeviceTimeCtrl;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmDeviceTimeCtrl error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    JSONObject frmNetNtpPara(VcmReqBaseInfo vcmReqBaseInfo, JSONObject requestJson) {
        try {
            JSONObject frmNetNtpPara = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_NET_NTP_PARA, this.objectToMsgConvertor(requestJson, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(frmNetNtpPara);
            return frmNetNtpPara;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmNetNtpPara error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Needs at least six elements, read as strings. For example, [1234, 5, 6, 7, 8, 9] becomes
     * "1234-05-06 07:08:09". Only single-character parts get a leading zero.
     */
    private String buildTimeArrToStr(JSONArray timeArr) {
        String year = timeArr.getString(0);
        String month = timeArr.getString(1);
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = timeArr.getString(2);

        if (day.length() == 1) {
            day = "0" + day;
        }
        String hour = timeArr.getString(3);
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        String minute = timeArr.getString(4);
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        String second = timeArr.getString(5);
        if (second.length() == 1) {
            second = "0" + second;
        }
        return String.format(TIME_TEMPLATE, year, month, day, hour, minute, second);
    }

    /**
     * Reverses the formatted string: "1234-05-06 07:08:09" yields the strings "1234", "05", "06",
     * "07", "08", "09". The zeros are kept because nothing is parsed. Input without a space, or
     * with fewer than three parts on either side, throws ArrayIndexOutOfBoundsException.
     */
    private JSONArray buildTimeStrToArr(String time) {
        JSONArray result = new JSONArray();
        String[] timeArr = time.split(" ");
        String[] timeArr1 = timeArr[0].split("-");
        String[] timeArr2 = timeArr[1].split(":");
        for (int i = 0; i < 3; i++) {
            result.add(timeArr1[i]);
        }
        for (int i = 0; i < 3; i++) {
            result.add(timeArr2[i]);
        }
        return result;
    }

    /**
     * isTransferred is ignored; every request body is serialised as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
