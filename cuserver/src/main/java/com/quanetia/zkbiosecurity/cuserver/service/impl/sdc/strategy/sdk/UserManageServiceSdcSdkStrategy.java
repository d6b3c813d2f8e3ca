/*
 * Manages device sessions and credentials for SDC clients. login looks for a session already
 * stored for the caller's VCM info; if there is one, it logs it out on the device, ignoring any
 * failure, and drops its general subscriptions, alarm subscriptions and density-map entries. It
 * then logs in with the caller's IP, port, user name and password and stores the new session
 * against the VCM info. logout ends the device session and clears the session store and both
 * subscription stores in a finally block, so this cleanup also runs when the device call fails.
 * firstChange sends a user's old and new password to the device through the current session.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PasswordChangeRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.SessionService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.help.SdcMetaCallback;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.help.SubscribeStore;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.session.SdcSessionStoreService;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userManageServiceSdcSdkStrategy")
@SdcServiceType
public class UserManageServiceSdcSdkStrategy implements UserManageService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageServiceSdcSdkStrategy.class);


    /**
     * Device-layer service that performs login, logout and the password change.
     */
    @Autowired
    private SessionService sessionService;

    /**
     * Maps session ids to the VCM info they were opened for: login reads and writes it, and logout
     * removes entries from it.
     */
    @Autowired
    private  SdcSessionStoreService sdcSessionStoreService;

    /**
     * Holds the general and the alarm subscription records, keyed by session id.
     */
    @Autowired
    private SubscribeStore subscribeStore;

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
        // isNotEmpty is false for both null and "", so the cleanup below runs only when a session
        // is already recorded for this VCM info.
        String session = sdcSessionStoreService.getByVcmInfo(obj.getVcmInfo());
        if (StringUtils.isNotEmpty(session)) {
            DeviceRequest<IpcEmptyRequest> ipcEmptyRequest = new DeviceRequest<>();
            ipcEmptyRequest.setSession(session);
            // A failed logout of the earlier session is logged at debug level only and does not
            // stop the new login.
            try {
                sessionService.logout(ipcEmptyRequest);
            } catch (IpcException e) {
                LOGGER.debug("Logout first before login");
            }
            // just remove the subscribe info when add again
            subscribeStore.remove(session);
            LOGGER.info("Remove subscribe info, session id is {}, ip is {}", session, obj.getVcmInfo().getVcmIp());
            subscribeStore.removeAlarmInfo(session);
            LOGGER.info("Remove alarm subscribe info, session id is {}, ip is {}", session, obj.getVcmInfo().getVcmIp());
            // Also drops the density-map data kept for the earlier session.
            SdcMetaCallback.removeDensityMapBySession(session);

        }
        // Fully qualified because the device-layer LoginRequest has the same simple name as the
        // client DTO imported above.
        com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.LoginRequest loginRequest = new com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.LoginRequest();
        loginRequest.setIp(obj.getVcmInfo().getVcmIp());
        loginRequest.setPort(obj.getVcmInfo().getVcmPort());
        loginRequest.setUserName(obj.getRequestBody().getUserName());
        loginRequest.setPassWord(obj.getRequestBody().getPassword());
        // No session is set on this request, since it is the request that creates one.
        DeviceRequest<com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.LoginRequest> deviceRequest = new DeviceRequest<>();
        deviceRequest.setRequest(loginRequest);
        try {
            com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.LoginRespond loginRespond = sessionService.login(deviceRequest);
            LOGGER.info("Login success, ip is {}, port is {}", deviceRequest.getRequest().getIp(), deviceRequest.getRequest().getPort());
            LoginRespond loginResponLocal = new LoginRespond();
            loginResponLocal.setVmSession(loginRespond.getSession());
            // Recording the new session against the VCM info lets the next login find and replace
            // it, and lets logout remove it.
            sdcSessionStoreService.put(loginRespond.getSession(), obj.getVcmInfo());
            return loginResponLocal;
        } catch (IpcException e) {
            LOGGER.error("Login fail, ip is {}, port is {}", deviceRequest.getRequest().getIp(), deviceRequest.getRequest().getPort());
            throw new InvokeException("500", e.getMessage());
        } catch (NullPointerException e) {
            HWPuSDK hwPuSDK = SdkInstance.getInstance();
            if (Objects.isNull(hwPuSDK)) {
                LOGGER.error("SdkInstance init failed");
                throw new InvokeException("4", "{'error code' : 4, 'error message' : 'The SDK is not initialized.'}");
            } else {
                LOGGER.error("Login fail, ip is {}, port is {}", deviceRequest.getRequest().getIp(), deviceRequest.getRequest().getPort());
                throw new InvokeException("500",e.getMessage());
            }
        }
    }

    @Override
    @SessionCheck
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        // Only the session is needed to end it; no device IP is set.
        DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
        deviceRequest.setSession(vcmReqBaseInfo.getVcmSession());
        try {
            sessionService.logout(deviceRequest);
            // true is returned only after the device logout returns; on an IpcException the method
            // throws instead.
            return true;
        } catch (IpcException e) {
            LOGGER.error("Logout fail", e);
            throw new InvokeException("500",e.getMessage());
        } finally {
            sdcSessionStoreService.remove(vcmReqBaseInfo.getVcmSession());
            LOGGER.info("Remove session, session id is {}, ip is {}", vcmReqBaseInfo.getVcmSession(), vcmReqBaseInfo.getVcmIp());
            // when logout, remove the subscribe general info too.
            subscribeStore.remove(vcmReqBaseInfo.getVcmSession());
            LOGGER.info("Remove subscribe info, session id is {}, ip is {}", vcmReqBaseInfo.getVcmSession(), vcmReqBaseInfo.getVcmIp());
            // when logout, remove the subscribe alarm info too.
            subscribeStore.removeAlarmInfo(vcmReqBaseInfo.getVcmSession());
            LOGGER.info("Remove alarm subscribe info, session id is {}, ip is {}", vcmReqBaseInfo.getVcmSession(), vcmReqBaseInfo.getVcmIp());
        }
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        return false;
    }

    @Override
    @SessionCheck
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        try {
            // The user name and both passwords are copied from the client body as given; no checks
            // are made here.
            DeviceRequest<PasswordChangeRequest> deviceRequest = new DeviceRequest<>();
            PasswordChangeRequest passwordChangeRequest1 = new PasswordChangeRequest();
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            passwordChangeRequest1.setUserName(obj.getRequestBody().getUserName());
            passwordChangeRequest1.setOldPassword(obj.getRequestBody().getOldPassword());
            passwordChangeRequest1.setNewPassword(obj.getRequestBody().getNewPassword());
            deviceRequest.setRequest(passwordChangeRequest1);
            sessionService.changeSDKPassword(deviceRequest);
            LOGGER.debug("modify device sdk success");
            return true;
        } catch (IpcException e) {
            LOGGER.error("modify device sdk fail, {}", e);
            // The caller receives only the device message, with code "500".
            throw new InvokeException("500", e.getMessage());
        }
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
