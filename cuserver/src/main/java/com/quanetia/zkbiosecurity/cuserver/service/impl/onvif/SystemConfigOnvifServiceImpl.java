/*
 * Implements the ONVIF variant of the system configuration service, where only setting the device
 * clock sends anything to the device. setTimeConfig looks up the Device cached for the caller's
 * session by the ONVIF login, parses the requested time and fills the setSystemDateAndTime.xml
 * template. It then posts the result to the device service URL with digest authentication.
 * Requests are wrapped by an XML message convertor, and responses are read back as the class
 * passed in.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.quanetia.zkbiosecurity.cuserver.contants.OnvifMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.Device;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SystemConfigService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SystemConfigOnvifServiceImpl extends AbstractOnvifService implements SystemConfigService<IServerType.Onvif> {

    private static final Logger log = LoggerFactory.getLogger(SystemConfigOnvifServiceImpl.class);

    /**
     * The isTransferred flag is ignored, and the given object is always wrapped in an XML
     * convertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToXmlMsgConvertor<>(e);
    }

    /**
     * The parent class argument is ignored, and only cClass decides the result type.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new XmlMsgToObjectConvertor<>(cClass);
    }

    @Override
    public boolean setSystemConfig(ParamBean<SystemConfigRequest> obj) {
        return false;
    }

    @Override
    public SystemConfigRespond getSystemConfig(ParamBean<com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest> obj) {
        return null;
    }

    /**
     * Needs a session that login registered and that logout or a failed keepAlive has not removed
     * since. It returns true once the post completes without an SDKException.
     */
    @Override
    public boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        Device device = OnvifUtils.getDevice(vcmReqBaseInfo.getVcmSession());
        if (device == null) {
            // Thrown when no Device is cached for the session, for example after logout or after a
            // keepAlive failure dropped it.
            throw new InvokeException("500", "cu_offline_error");
        }
        // The time must be exactly 14 digits in yyyyMMddHHmmss form, or a DateTimeParseException
        // escapes uncaught. Fields are later passed without zero padding, so a month of 03 is sent
        // as 3.
        LocalDateTime dateTime = LocalDateTime.parse(obj.getRequestBody().getTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        // Redirects the request from the raw IP to the device service URL recorded from the
        // capabilities at login.
        vcmReqBaseInfo.setVcmIp(device.getServiceUrl());
        // The six values are passed in the order year, month, day, hour, minute, second.
        String xml = OnvifUtils.getPostStringByVcmInfo("setSystemDateAndTime.xml", vcmReqBaseInfo,
                String.valueOf(dateTime.getYear()),
                String.valueOf(dateTime.getMonth().getValue()),
                String.valueOf(dateTime.getDayOfMonth()),
                String.valueOf(dateTime.getHour()),
                String.valueOf(dateTime.getMinute()),
                String.valueOf(dateTime.getSecond())
        );
        try{
            String s = HttpRequestUtil.requestDigest(vcmReqBaseInfo, OnvifMsgType.DEVICE_EMPTY,
                    objectToMsgConvertor(xml,false), msgToObjectConvertor(null, String.class),
                    getHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            log.error("onvif set time config error",e);
            // Only SDKException is mapped to a 500 InvokeException carrying the SDK message, and
            // other runtime exceptions propagate unchanged.
            throw new InvokeException("500", e.getMessage());
        }
        return true;
    }

    @Override
    public TimeConfigRespond getDateConfig(ParamBean<com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest> obj) {
        return null;
    }
}
