package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.OnvifSwitchRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PasswordChangeRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.OnvifKeepaliveSwitchRespond;

/**
 * 会话操作接口
 *
 */
public interface SessionService {
    /**
     * 登录设备
     *
     * @return 操作结果
     */
    LoginRespond login(DeviceRequest<LoginRequest> loginRequestDeviceRequest);

    /**
     * 登出设备
     *
     * @return 操作结果
     */
    boolean logout(DeviceRequest<IpcEmptyRequest> ipcEmptyRequestDeviceRequest);

    /**
     * 修改开发密码功能
     *
     * @param request 修改开发功能请求 {@link PasswordChangeRequest}
     * @return 修改开发密码是否成功
     */
    boolean changeSDKPassword(DeviceRequest<PasswordChangeRequest> request);

    /**
     * 修改WEB登录密码
     *
     * @param request 修改WEB登录密码
     * @return 修改web密码是否成功
     */
    boolean changeWebPassword(DeviceRequest<PasswordChangeRequest> request);

    /**
     * 设置Onvif Media心跳保持使能
     *
     * @param onvifSwitchRequest onvifSwitchRequest
     * @return 设置是否成功
     */
    boolean setOnvifMediaKeepAliveMode(DeviceRequest<OnvifSwitchRequest> onvifSwitchRequest);

    /**
     * 获取Onvif Media心跳保持使能
     *
     * @return OnvifKeepaliveSwitchRespond
     */
    OnvifKeepaliveSwitchRespond getOnvifMediaKeepAliveMode(DeviceRequest<IpcEmptyRequest> emptyRequestDeviceRequest);
}
