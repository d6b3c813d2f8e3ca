/*
 * Manages device sessions through the native SDK. login turns the numeric id the SDK returns into
 * the decimal session string that every other method here, and the other SDC services, parse back
 * into a handle. Each remaining method passes that handle to one SDK function and turns a false
 * result into an IpcException, so it either returns true or a response, or throws. The two
 * password changes wrap the handle as NativeLong, while the other calls use WinDef.ULONG.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.NativeLong;
import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.OnvifSwitchRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PasswordChangeRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.OnvifKeepaliveSwitchRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.SessionService;

import org.springframework.stereotype.Component;

/**
 * Session service of SDC device.
 */
@Component("SdcSessionServiceSdkImpl")
public class SdcSessionServiceSdkImpl extends AbstractSdkService implements SessionService {

    /**
     * 创建和设备的会话
     *
     * @param deviceRequest 登录参数信息
     * @return LoginRespond 返回登录会话
     */
    @Override
    public LoginRespond login(DeviceRequest<LoginRequest> deviceRequest) {
        LoginRespond loginRespond = new LoginRespond();
        // The port is converted to a long and wrapped as ULONG; the user name and password go to
        // the SDK as given.
        long loginId = SdkInstance.getInstance().IVS_PU_Login(deviceRequest.getRequest().getIp(), new WinDef.ULONG(Long.valueOf(deviceRequest.getRequest().getPort())),
                deviceRequest.getRequest().getUserName(),
                deviceRequest.getRequest().getPassWord());
        // Zero or a negative id counts as a failed login, and the exception carries only the error
        // code.
        if (loginId <= 0) {
            throw new IpcException(errorCode());
        }
        // Stored as a decimal string, which later calls turn back into the same number with
        // Long.parseLong or Long.valueOf.
        loginRespond.setSession(String.valueOf(loginId));
        return loginRespond;
    }

    /**
     * 关闭与设备之间的会话
     *
     * @param deviceRequest 用户会话
     */
    @Override
    public boolean logout(DeviceRequest<IpcEmptyRequest> deviceRequest) {
        // The session must be the decimal string produced by login. A failed logout throws with
        // the error detail alone.
        boolean status = SdkInstance.getInstance().IVS_PU_Logout(new WinDef.ULONG(Long.parseLong((deviceRequest.getSession()))));
        if (!status) {
            throw new IpcException(errorDetail());
        }
        return true;
    }

    /**
     * Device SDK Password change
     *
     * @param deviceRequest the deviceRequest
     * @return true if the password was changed
     */
    @Override
    public boolean changeSDKPassword(DeviceRequest<PasswordChangeRequest> deviceRequest) {
        PasswordChangeRequest passwordChange = deviceRequest.getRequest();
        // The device user name and both passwords are passed straight through, with the session
        // handle wrapped as NativeLong.
        boolean status = SdkInstance.getInstance().IVS_PU_ChangeDevicePassword(
                new NativeLong(Long.valueOf(deviceRequest.getSession())),
                passwordChange.getUserName(), passwordChange.getOldPassword(),
                passwordChange.getNewPassword());
        if (!status) {
            throw new IpcException(errorDetail());
        }
        return true;
    }

    @Override
    public boolean changeWebPassword(DeviceRequest<PasswordChangeRequest> deviceRequest) {
        PasswordChangeRequest passwordChange = deviceRequest.getRequest();
        // Unlike the SDK password change, no user name is sent, and the last argument is a fixed
        // 0.
        boolean status = SdkInstance.getInstance().IVS_PU_ChangeAdminPassword(
                new NativeLong(Long.valueOf(deviceRequest.getSession())), passwordChange.getOldPassword(),
                passwordChange.getNewPassword(), 0);
        if (!status) {
            // This failure path reports errorCode and errorMsg, while the other methods in this
            // class use errorDetail alone.
            throw new IpcException(errorCode(), errorMsg());
        }
        return true;
    }

    @Override
    public boolean setOnvifMediaKeepAliveMode(DeviceRequest<OnvifSwitchRequest> deviceRequest) {
        boolean enabled = deviceRequest.getRequest().isEnabled();
        // The flag is wrapped as WinDef.BOOL and applied to the device behind the session handle.
        boolean status = SdkInstance.getInstance().IVS_PU_SetOnvifMediaKeepAliveMode(new WinDef.ULONG(Long.valueOf(deviceRequest.getSession())), new WinDef.BOOL(enabled));
        if (!status) {
            throw new IpcException(errorDetail());
        }
        return true;
    }

    @Override
    public OnvifKeepaliveSwitchRespond getOnvifMediaKeepAliveMode(DeviceRequest<IpcEmptyRequest> deviceRequest) {
        OnvifKeepaliveSwitchRespond respond = new OnvifKeepaliveSwitchRespond();
        // the SDK writes the current mode into this reference
        WinDef.BOOLByReference enabledRef = new WinDef.BOOLByReference(new WinDef.BOOL(false));
        boolean status = SdkInstance.getInstance().IVS_PU_GetOnvifMediaKeepAliveMode(new WinDef.ULONG(Long.valueOf(deviceRequest.getSession())), enabledRef);
        if (!status) {
            throw new IpcException(errorDetail());
        }
        // Read only after a successful call. If the SDK left the reference untouched, the reported
        // mode is the initial false.
        respond.setEnabled(enabledRef.getValue().booleanValue());
        return respond;
    }
}
