/*
 * Logs in to a device and checks that it is alive, using a digest HTTP request and a device-info
 * query. login sends USER_LOGIN with a millisecond timestamp parameter and discards the reply. It
 * then asks the injected device-management service for device info and copies version, channel
 * count and model into the response. keepAlive reuses the same device-info query as its liveness
 * probe. It reports failure as false instead of throwing.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.TDYUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userManageTIANDYService")
public class UserManageTIANDYServiceImpl extends AbstractTIANDYService implements UserManageService<IServerType.Tiandy> {
    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageTIANDYServiceImpl.class);

    /**
     * Both login and keepAlive depend on this bean's getDeviceInfo, so they report the same device
     * state.
     */
    @Autowired
    private DeviceManageTIANDYServiceImpl deviceManageTIANDYService;

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    @Override
    public LoginRespond login(ParamBean<LoginRequest> obj) {
        LoginRespond respond = new LoginRespond();
        try {
            HttpUrlParam httpUrlParam = new HttpUrlParam();
            // The timestamp is the current time in milliseconds, sent as a URL parameter rather
            // than in a body.
            httpUrlParam.addParam("timeStamp", String.valueOf(System.currentTimeMillis()));
            // This call has no request-body convertor: it sends only the URL parameter and
            // headers, and the reply is read as a String and ignored. Success here is what lets
            // the device-info step run.
            HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(), TianDyMsgType.USER_LOGIN, httpUrlParam,
                    msgToObjectConvertor(null, String.class), getJSONHeaders(obj.getVcmInfo()));
            // The login response is built only from this second query. Only SDKException is
            // converted below, so any other exception from getDeviceInfo propagates as it is.
            DeviceInfoRespond deviceInfo = deviceManageTIANDYService.getDeviceInfo(obj.getVcmInfo());
            respond.setDeviceVersion(deviceInfo.getDeviceVersion());
            respond.setMaxChannelNumber(deviceInfo.getMaxChannelNumber());
            respond.setModel(deviceInfo.getModel());
            return respond;
        } catch (SDKException e) {
            // The device IP goes into the log so that a failed login can be traced to its device.
            LOGGER.error("login error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        return false;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        // Any exception, including an InvokeException, is caught and turned into false. The device
        // info itself is not used, because only reaching the device matters.
        try {
            deviceManageTIANDYService.getDeviceInfo(obj.getVcmInfo());
        } catch (Exception e) {
            LOGGER.error("keepAlive error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            return false;
        }
        return true;
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
