/*
 * Converts client date and time settings to and from the device-layer time-zone objects for SDC
 * devices. setTimeConfig passes the client time through and splits the client timezone string into
 * an hour offset and a minute offset before calling setDeviceTime. getDateConfig reads the device
 * time and returns it along with the device's timeZone value as a string. Both methods identify
 * the device only by the session in the ParamBean's VCM info, and both map an IpcException to an
 * InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.TimeZoneRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.TimeZoneRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("systemConfigServiceSdcSdkStrategy")
@SdcServiceType
public class SystemConfigServiceSdcSdkStrategy implements SystemConfigService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SystemConfigServiceSdcSdkStrategy.class);

    /**
     * Fully qualified because the device-layer service has the same simple name as the interface
     * this class implements.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.cuserver.ipc.service.SystemConfigService systemConfigService;

    @Override
    @SessionCheck
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        try {
            TimeConfigRequest timeConfigRequest = obj.getRequestBody();
            DeviceRequest deviceRequest = new DeviceRequest();
            TimeZoneRequest timeZoneRequest = new TimeZoneRequest();
            // The client time string is copied unchanged; only the timezone needs parsing.
            timeZoneRequest.setTime(timeConfigRequest.getTime());
            String timezone = timeConfigRequest.getTimezone();
            // The text after the first "T" holds the offset. For an input such as "GMT+08:00",
            // ts[1] is "+08:00", which is split into "+08" and "00", giving 8 hours and 0 minutes.
            // For "GMT-05:30" the result is -5 and 30, because the sign is kept only on the hour
            // part.
            String[] ts = timezone.split("T");
            // Input with no "T" fails at ts[1] with ArrayIndexOutOfBoundsException, and input with
            // no ":" fails at split[1] the same way. Neither exception is caught below.
            String[] split = ts[1].split(":");
            String timeZone = split[0];
            // Integer.parseInt accepts a leading "+" or "-". A non-numeric piece throws
            // NumberFormatException, which propagates unchanged.
            timeZoneRequest.setTimeZone(Integer.parseInt(timeZone));
            timeZoneRequest.setDotTimeZone(Integer.parseInt(split[1]));
            deviceRequest.setRequest(timeZoneRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            systemConfigService.setDeviceTime(deviceRequest);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
        // Reached only if setDeviceTime returned without throwing.
        return true;
    }

    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> obj) {
        return false;
    }

    @Override
    @SessionCheck
    public TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {
        TimeZoneRespond timeZoneRespond;
        TimeConfigRespond timeConfigRespond;
        try {
            // The query needs only the session, so no request body is set.
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            timeZoneRespond = systemConfigService.getDeviceTime(deviceRequest);
            LOGGER.debug("Time config from sdk is end.");
            timeConfigRespond = new TimeConfigRespond();
            timeConfigRespond.setTime(timeZoneRespond.getTime());
            // Only the timeZone value is converted, with String.valueOf; for a value of 8 the
            // client receives "8", and no minute part is added here.
            timeConfigRespond.setTimezone(String.valueOf(timeZoneRespond.getTimeZone()));
        } catch (IpcException e) {
            LOGGER.error("Get time zone exception ", e);
            throw new InvokeException("500", e.getMessage());
        }
        return timeConfigRespond;
    }

    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return null;
    }

}
