/*
 * Handles ONVIF session setup and liveness through an in-memory Device cache in OnvifUtils, keyed
 * by a generated session id. login asks the standard device_service path for capabilities and
 * records the service, media, PTZ and event URLs and the event support flags. It then reads
 * firmware version and model from the device information and caches the Device under a fresh
 * random id. Other ONVIF services find the device by that id; logout removes it. keepAlive
 * re-queries device information, refreshing the cached timestamp on success or evicting the
 * session on failure.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.Device;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.time.LocalDateTime;
import java.util.Objects;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("UserManageOnvifServiceImpl")
public class UserManageOnvifServiceImpl extends AbstractOnvifService implements UserManageService<IServerType.Onvif> {

    private final static Logger LOGGER = LoggerFactory.getLogger(UserManageOnvifServiceImpl.class);

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToXmlMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new XmlMsgToObjectConvertor<>(cClass);
    }

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    /**
     * Any failure, including an absent Capabilities or Device element that causes a null
     * dereference, is reported only as InvokeException "login_fail".
     */
    @Override
    public LoginRespond login(ParamBean<LoginRequest> obj) {
        LoginRespond respond = new LoginRespond();
        try{
            VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
            vcmReqBaseInfo.setVcmIp("http://"+ vcmReqBaseInfo.getVcmIp() +":"+vcmReqBaseInfo.getVcmPort()+"/onvif/device_service");
            //查询具有哪些功能
            String ret = OnvifUtils.getPostString(vcmReqBaseInfo, vcmReqBaseInfo.getVcmIp(), "getCapabilities.xml");
            // The parsed JSON is read with each element's text under a key of the same name nested
            // inside it, as in XAddr within XAddr.
            JSONObject dataObject = OnvifUtils.xml2Json(ret).getJSONObject("Body")
                    .getJSONObject("GetCapabilitiesResponse")
                    .getJSONObject("Capabilities");
            Device device = new Device();
            LOGGER.info("get capabilities data: {}",dataObject);
            device.setTime(LocalDateTime.now());
            // The Device capability is mandatory here, while Media, PTZ and Events are each
            // optional and leave their URL unset when absent.
            device.setServiceUrl(dataObject.getJSONObject("Device").getJSONObject("XAddr").getString("XAddr"));
            if(Objects.nonNull(dataObject.getJSONObject("Media"))) device.setMediaUrl(dataObject.getJSONObject("Media").getJSONObject("XAddr").getString("XAddr"));
            if(Objects.nonNull(dataObject.getJSONObject("PTZ"))) device.setPtzUrl(dataObject.getJSONObject("PTZ").getJSONObject("XAddr").getString("XAddr"));
            if(Objects.nonNull(dataObject.getJSONObject("Events"))) {
                device.setEventUrl(dataObject.getJSONObject("Events").getJSONObject("XAddr").getString("XAddr"));
                // When Events exists, both support elements must be present or login fails, and
                // getBooleanValue yields false for a missing inner key.
                device.setPullEventSupport(dataObject.getJSONObject("Events").getJSONObject("WSPullPointSupport").getBooleanValue("WSPullPointSupport"));
                device.setPushEventSupport(dataObject.getJSONObject("Events").getJSONObject("WSSubscriptionPolicySupport").getBooleanValue("WSSubscriptionPolicySupport"));
            }

            //todo 实现推送时事件
            respond.setVmSession(UUID.randomUUID().toString().replaceAll("-", ""));
            // From here on, requests go to the service URL the device advertised, not the
            // constructed device_service path.
            vcmReqBaseInfo.setVcmIp(device.getServiceUrl());
            String deviceInfo = OnvifUtils.getPostString(vcmReqBaseInfo, device.getServiceUrl(), "getDeviceInformation.xml");
            JSONObject data = OnvifUtils.xml2Json(deviceInfo);
            LOGGER.info("get device info data: {}",data);
            JSONObject response = data.getJSONObject("Body").getJSONObject("GetDeviceInformationResponse");
            // Firmware version and model are optional, so the response may return without them.
            if(Objects.nonNull(response)){
                if(Objects.nonNull(response.getJSONObject("FirmwareVersion")))
                    respond.setDeviceVersion(response.getJSONObject("FirmwareVersion").getString("FirmwareVersion"));
                if(Objects.nonNull(response.getJSONObject("Model")))
                    respond.setModel(response.getJSONObject("Model").getString("Model"));
            }

            // The device is cached only after both requests succeed, so a failed login leaves no
            // session entry behind.
            OnvifUtils.setDevice(respond.getVmSession(),device);
        } catch (Exception e) {
            LOGGER.error("onvif login error",e);
            throw new InvokeException("500", "login_fail");
        }
        return respond;
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        OnvifUtils.delDevice(vcmReqBaseInfo.getVcmSession());
        return true;
    }

    /**
     * Throws cu_offline_error for an unknown session, the same check setTimeConfig uses.
     */
    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        Device device = OnvifUtils.getDevice(vcmReqBaseInfo.getVcmSession());
        if(device == null){
            throw new InvokeException("500", "cu_offline_error");
        }
        vcmReqBaseInfo.setVcmIp(device.getServiceUrl());
        //todo 这个才是真正监听是否还在线的地方 里面有鉴权
        String ret = null;
        try {
            // The device information request serves as the liveness probe, and only whether it
            // throws matters.
            ret = OnvifUtils.getPostString(vcmReqBaseInfo, device.getServiceUrl(), "getDeviceInformation.xml");
        } catch (SDKException e) {
            // Evicts the session so later calls on it fail with cu_offline_error until a new
            // login.
            OnvifUtils.delDevice(vcmReqBaseInfo.getVcmSession());
            throw new InvokeException("500", e.getMessage());
        }
        // Refreshes the timestamp and stores the same Device again under the existing session id.
        device.setTime(LocalDateTime.now());
        OnvifUtils.setDevice(vcmReqBaseInfo.getVcmSession(),device);
        return true;
    }

    @Override
    public boolean firstChange(ParamBean<com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest> obj) {
        return false;
    }
}
