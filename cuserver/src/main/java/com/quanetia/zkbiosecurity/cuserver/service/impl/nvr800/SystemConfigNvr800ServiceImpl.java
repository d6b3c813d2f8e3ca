/*
 * Reads and writes the device's clock, NTP and AI-switch settings over HTTP. Each method builds a
 * device-side request from the incoming ParamBean and sends it through HttpRequestUtil with a
 * message type and that device's JSON headers. It then runs the reply through checkRespond and
 * copies fields of the reply's data object into response objects. An SDKException from any of
 * these steps is logged and rethrown as InvokeException with code "500" and a reason from
 * Nvr800Utils.reasonHelper. The two converter overrides make every request body and reply JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.NtpConfigRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.SystemConfigRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.TimeConfigRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("systemConfigNvr800Service")
public class SystemConfigNvr800ServiceImpl extends AbstractNvr800Service implements SystemConfigService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SystemConfigNvr800ServiceImpl.class);

    /**
     * Sends two writes in a fixed order, NTP settings first and then the clock, both built from
     * the same TimeConfigRequest body. Each reply is checked before the next step, so an
     * SDKException during the NTP step ends the method before the time request is sent. Returns
     * true only after both replies have passed checkRespond.
     */
    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> timeConfigSetParam) {
        try {
            NtpConfigRequestNvr800 ntpRequestNvr800 = new NtpConfigRequestNvr800(timeConfigSetParam.getRequestBody());
            CommonRespondNvr800 ntpRespondNvr800 = HttpRequestUtil.request(timeConfigSetParam.getVcmInfo(),
                    Nvr800MsgType.SYSTEM_CONFIG_NTP_SET,
                    objectToMsgConvertor(ntpRequestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(timeConfigSetParam.getVcmInfo()));
            checkRespond(ntpRespondNvr800);

            TimeConfigRequestNvr800 requestNvr800 = new TimeConfigRequestNvr800(timeConfigSetParam.getRequestBody());
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(timeConfigSetParam.getVcmInfo(),
                    Nvr800MsgType.SYSTEM_CONFIG_TIME_SET,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(timeConfigSetParam.getVcmInfo()));
            checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("get ability happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
    }

    /**
     * Reads the device clock and returns it as a compact timestamp, together with the server's
     * current time and the device's timezone name.
     */
    @Override
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> timeConfigGetParam) {
        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(timeConfigGetParam.getVcmInfo(),
                    Nvr800MsgType.SYSTEM_CONFIG_TIME_GET,
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(timeConfigGetParam.getVcmInfo()));
            checkRespond(respondNvr800);

            TimeConfigRespond timeConfigRespond = new TimeConfigRespond();
            // The device gives the date in its own pattern, read from date_format. In java.time,
            // DD means day-of-year and YYYY means week-based year, so only those two letter runs
            // are rewritten. Any failure in this block, such as an unusable pattern or a date that
            // does not match it, is logged and surfaced as InvokeException with "unknown_error"
            // rather than a device reason.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(respondNvr800.getData().getString("date_format"));
                SimpleDateFormat dataResult = new SimpleDateFormat("yyyyMMdd");
                // convert the device's date pattern letters to java.time ones
                DateTimeFormatter dtf = DateTimeFormatter.ofPattern(respondNvr800.getData().getString("date_format").replace("DD", "dd").replace("YYYY", "yyyy"));
                LocalDate localDate = LocalDate.parse(respondNvr800.getData().getString("date"), dtf);
                // Formats the parsed date as yyyyMMdd and appends the device time with colons
                // removed. A time of "08:30:15" adds "083015", so an HH:mm:ss time gives the same
                // 14-digit shape as currentTime.
                timeConfigRespond.setTime(localDate.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + respondNvr800.getData().getString("time").replace(":", ""));
                // currentTime comes from this server's local clock at the moment of the call, not
                // from the device.
                timeConfigRespond.setCurrentTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            } catch (Exception e) {
                LOGGER.error("NVR 800 format date error",e);
                throw new InvokeException("500", "unknown_error");
            }
            // The timezone is copied exactly as the device sends it, without conversion.
            timeConfigRespond.setTimezone(respondNvr800.getData().getString("time_zone"));

            return timeConfigRespond;
        } catch (SDKException e) {
            LOGGER.error("get date config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
    }

    /**
     * Only the AI switch is copied from the incoming request into the device request. Returns true
     * once checkRespond passes.
     */
    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> systemConfigSetParam) {
        try {
            SystemConfigRequestNvr800 requestNvr800 = new SystemConfigRequestNvr800();
            requestNvr800.setAiSwitch(systemConfigSetParam.getRequestBody().getAiSwitch());
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(systemConfigSetParam.getVcmInfo(),
                    Nvr800MsgType.SYSTEM_CONFIG_SET,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(systemConfigSetParam.getVcmInfo()));
            checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("get date config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
    }

    /**
     * Reads the device's system settings and returns only the ai_switch flag from the reply data.
     */
    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> systemConfigGetParam) {
        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(systemConfigGetParam.getVcmInfo(),
                    Nvr800MsgType.SYSTEM_CONFIG_GET,
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(systemConfigGetParam.getVcmInfo()));
            checkRespond(respondNvr800);
            SystemConfigRespond respond = new SystemConfigRespond();
            respond.setAiSwitch(respondNvr800.getData().getBoolean("ai_switch"));
            return respond;
        } catch (SDKException e) {
            LOGGER.error("get date config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
    }

    /**
     * Reuses TimeConfigRespond but fills only the NTP enable flag and the custom_server address.
     * Time, currentTime and timezone stay unset; getDateConfig supplies those.
     */
    @Override
    public TimeConfigRespond getNtpConfig(ParamBean<EmptyRequest> timeConfigGetParam) {
        try {
            CommonRespondNvr800 ntpRespondNvr800 = HttpRequestUtil.request(timeConfigGetParam.getVcmInfo(),
                    Nvr800MsgType.SYSTEM_CONFIG_NTP_GET,
                    msgToObjectConvertor(null, CommonRespondNvr800.class),
                    getJSONHeaders(timeConfigGetParam.getVcmInfo()));
            checkRespond(ntpRespondNvr800);

            TimeConfigRespond timeConfigRespond = new TimeConfigRespond();
            timeConfigRespond.setEnableNTP(ntpRespondNvr800.getData().getBoolean("ntp_enable"));
            timeConfigRespond.setNtpServer(ntpRespondNvr800.getData().getString("custom_server"));

            return timeConfigRespond;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 get NTP config error",e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Both converter factories ignore their extra arguments, isTransferred and pClass. Request
     * objects are always serialized to JSON, and replies are always parsed as JSON into the given
     * class.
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
