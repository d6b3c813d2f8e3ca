/*
 * Reads SDC device abilities through the device SDK service and supplies JSON message convertors
 * for this strategy. getAbility builds an empty device request bound to the caller's VCM session
 * and calls the device service. It then returns an empty map, and any IpcException from the call
 * is rethrown as an InvokeException with code 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.DeviceService;
import com.quanetia.zkbiosecurity.cuserver.service.AbilityService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("abilityServiceSdcSdkStrategy")
@SdcServiceType
public class AbilityServiceSdkSdcStrategy implements AbilityService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbilityServiceSdkSdcStrategy.class);

    /**
     * With required = false, the bean can be created without a DeviceService; in that case this
     * field stays null.
     */
    @SuppressWarnings("rawtypes")
    @Autowired(required = false)
    private DeviceService deviceService;

    @Override
    @SessionCheck
    public Map<String, Boolean> getAbility(ParamBean<ChannelRequest> obj) {
        // The request carries no payload, only the session; the SDK resolves the device from that
        // session.
        @SuppressWarnings("rawtypes")
        DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
        deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
        try {
            // The response of getDeviceAbility is not read, and the map returned below never gets
            // entries. A failing SDK call still surfaces as an IpcException.
            deviceService.getDeviceAbility(deviceRequest);
            Map<String, Boolean> conditionMap = new HashMap<>();
            return conditionMap;
        } catch (IpcException e) {
            LOGGER.error("Get sdc ability fail", e);
            // Every SDK failure is mapped to code 500, and the IpcException message is passed on
            // unchanged.
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Always produces a JSON convertor built from the template object, whatever the value of
     * isTransferred.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    /**
     * Only the target class cClass shapes the convertor; pClass plays no part.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
