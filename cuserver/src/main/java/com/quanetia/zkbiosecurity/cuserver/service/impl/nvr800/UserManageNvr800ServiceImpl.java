/*
 * Manages user sessions on an NVR 800: detecting first-login state, digest login over HTTPS,
 * logout, a retried heartbeat, the first password change, and fetching login and camera web
 * tokens. login and firstChange write the returned session and an X-csrftoken header into the
 * shared VcmReqBaseInfo. Later calls in this class, including password encryption and logout, pass
 * that same object to the device, so a login has to come first. Device SDK failures are turned
 * into InvokeException with code "500" and a reason from Nvr800Utils. When heartbeats fail for
 * good, a device-offline alarm is pushed to clients through the WebSocket service.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.EncPasswordBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.UserTokenRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.KeepAliveRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.UserRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.BaseRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.LoginRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.HttpRequestUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userManageNvr800Service")
public class UserManageNvr800ServiceImpl extends AbstractNvr800Service implements UserManageService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageNvr800ServiceImpl.class);
    @Autowired
    private PasswordServiceImpl passwordService;
    @Autowired
    private DeviceManageNvr800ServiceImpl deviceManageNvr800Service;
    @Autowired
    WebSocketService webSocketService;

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        try {
            // 调用设备接口
            HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SYSTEM_DATE_TIME_GET, msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
        } catch (SDKException sdkException) {
            if ("first_login".equals(Nvr800Utils.reasonHelper(sdkException))) {
                return true;
            }
            throw new InvokeException("500", Nvr800Utils.reasonHelper(sdkException));
        }
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
        CommonRespondNvr800 commonRespondNvr800;
        try {
            // 调用设备接口
            commonRespondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.FIRST_LOGIN_URI, msgToObjectConvertor(null, CommonRespondNvr800.class));
            LOGGER.debug("First login check from sdk is end.");
            // 检测返回码
            checkRespond(commonRespondNvr800);
            // 返回
            return commonRespondNvr800.getData().getString("site_version");
        } catch (SDKException e) {
            LOGGER.error("Get model fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public LoginRespond login(ParamBean<LoginRequest> obj) {
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        // loginDevice throws when the device refuses, so nothing is stored on VcmReqBaseInfo in
        // that case.
        LoginRespond loginRespond = loginDevice(obj);
        // 设置头
        vcmReqBaseInfo.setVcmSession(loginRespond.getVmSession());
        // The whole header list is replaced by the single csrf header, so any headers set earlier
        // on this VcmReqBaseInfo are dropped.
        List<VcmReqBaseInfo.Header> headerList = new ArrayList<>();
        VcmReqBaseInfo.Header csrfToken = new VcmReqBaseInfo.Header();
        csrfToken.setKey("X-csrftoken");
        csrfToken.setValue(loginRespond.getCsrfToken());
        headerList.add(csrfToken);
        vcmReqBaseInfo.setHeaders(headerList);
        // 补偿model
        try {
            // getDeviceInfo runs with the session just stored. If it fails, the error is only
            // logged and the login still succeeds, with model, channel count and version left
            // unset.
            DeviceInfoRespond deviceInfo = deviceManageNvr800Service.getDeviceInfo(vcmReqBaseInfo);
            loginRespond.setModel(deviceInfo.getModel());
            loginRespond.setMaxChannelNumber(deviceInfo.getMaxChannelNumber());
            loginRespond.setDeviceVersion(deviceInfo.getDeviceVersion());
        } catch (Exception ex) {
            LOGGER.error("NVR 800 login get device info error,IP:" + vcmReqBaseInfo.getVcmIp(), ex);
        }
        return loginRespond;
    }

    private LoginRespond loginDevice(ParamBean<LoginRequest> obj){
        // Logs in with digest authentication against a fixed Web/Login URL built from the device
        // IP and port, not from Nvr800MsgType. It returns only the session and csrf token.
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        String nvr800WebLoginUrl = String.format(Locale.ROOT, "https://%s:%s/API/Web/Login", vcmReqBaseInfo.getVcmIp(), vcmReqBaseInfo.getVcmPort());
        LoginRequest loginRequest = obj.getRequestBody();
        LoginRespondNvr800 loginRespondNvr800 = HttpRequestUtils.httpsSendByGigestForNvr800(nvr800WebLoginUrl, loginRequest.getUserName(), loginRequest.getPassword());
        // A null reply means the device gave no answer. Any result other than "success" passes the
        // device's own error code through as the message.
        if (null == loginRespondNvr800) {
            throw new InvokeException("500", "cu_device_not_return");
        } else if (!"success".equals(loginRespondNvr800.getResult())) {
            throw new InvokeException("500", loginRespondNvr800.getErrorCode());
        }
        LoginRespond loginRespond = new LoginRespond();
        loginRespond.setVmSession(loginRespondNvr800.getVmSession());
        loginRespond.setCsrfToken(loginRespondNvr800.getCsrfToken());
        return loginRespond;
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        BaseRespondNvr800 commonRespondNvr800;
        try {
            commonRespondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.LOGOUT_URI, msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(vcmReqBaseInfo));
            LOGGER.debug("Logout from sdk is end.");
            // 检测返回码
            checkRespond(commonRespondNvr800);
            LOGGER.debug("Logout end.");
            return true;
        } catch (SDKException e) {
            LOGGER.error("Logout fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> paramBean) {
        int count = 0;
        while (true) {
            try {
                return sendKeepAlive(paramBean);
            } catch (SDKException | StackOverflowError ex) {
                LOGGER.error("keep alive fail", ex);
                count += 1;
                if (count > 2) {
                    //通知在线状态
                    sendDeviceOffLine(paramBean.getVcmInfo().getDomainCode());
                    if (ex instanceof SDKException) {
                        throw new InvokeException("500", Nvr800Utils.reasonHelper((SDKException) ex));
                    } else {
                        throw new InvokeException("500", "unknown_error");
                    }
                }
            }
            try {
                Thread.sleep(1000 * count);
            } catch (InterruptedException interruptedException) {
                LOGGER.error("sleep fail", interruptedException);
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Sends one heartbeat with an empty KeepAliveRequestNvr800 body and returns true when
     * checkRespond accepts the reply.
     */
    private boolean sendKeepAlive(ParamBean<EmptyRequest> paramBean) throws SDKException {
        try {
            BaseRespondNvr800 commonRespondNvr800 = HttpRequestUtil.request(paramBean.getVcmInfo(), Nvr800MsgType.HEART_BEAT_URI, objectToMsgConvertor(new KeepAliveRequestNvr800(), false), msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(paramBean.getVcmInfo()));
            LOGGER.debug("Heart beat from sdk is end.");
            checkRespond(commonRespondNvr800);
            LOGGER.debug("Heart beat end.");
            return true;
        } catch (SDKException e) {
            LOGGER.error("Heart beat fail", e);
            // An SDK error code of "503" counts as a successful heartbeat. Other SDK errors go
            // back to keepAlive for a retry.
            if ("503".equals(e.getErrorCode())) {
                return true;
            }
            throw e;
        } catch (Exception ex) {
            LOGGER.error("Heart beat request fail:{}", ex.getMessage());
            //通知在线状态
            sendDeviceOffLine(paramBean.getVcmInfo().getDomainCode());
            throw ex;
        }
    }

    /**
     * Builds an emergency ALARM_DEVICE_OFFLINE alarm with no images, a random UUID id and the
     * current time as yyyyMMddHHmmss in the default time zone. The alarm code also serves as the
     * filter name, and the event is pushed to WebSocket clients.
     */
    private void sendDeviceOffLine(String domainCode) {
        //通知在线状态
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
        generalBusinessBean.setSnapshot("");
        generalBusinessBean.setPanorama("");
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
        alarmEventRespond.setStatus(1);
        alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
        alarmEventRespond.setCode("ALARM_DEVICE_OFFLINE");
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        alarmEventRespond.setId(UUID.randomUUID().toString());
        alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
        alarmEventRespond.setFilterName(alarmEventRespond.getCode());
        webSocketService.send(alarmEventRespond);
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPassword(obj.getRequestBody().getOldPassword());
        loginRequest.setUserName(obj.getRequestBody().getUserName());
        ParamBean<LoginRequest> paramBean = new ParamBean<>();
        paramBean.setRequestBody(loginRequest);
        paramBean.setVcmInfo(vcmReqBaseInfo);
        LoginRespond loginRespond = loginDevice(paramBean);
        // 设置头
        vcmReqBaseInfo.setVcmSession(loginRespond.getVmSession());
        List<VcmReqBaseInfo.Header> headerList = new ArrayList<>();
        VcmReqBaseInfo.Header csrfToken = new VcmReqBaseInfo.Header();
        csrfToken.setKey("X-csrftoken");
        csrfToken.setValue(loginRespond.getCsrfToken());
        headerList.add(csrfToken);
        vcmReqBaseInfo.setHeaders(headerList);

        BaseRespondNvr800 commonRespondNvr800;
        // 调用密码沟通接口
        String userName = obj.getRequestBody().getUserName();
        // This call sits outside the try, so an exception here propagates and no logout is
        // scheduled.
        EncPasswordBean encPasswordBean = passwordService.firstGet(vcmReqBaseInfo, obj.getRequestBody().getNewPassword(), userName);
        try {
            // 请求参数构建
            JSONObject passwordObject = new JSONObject();
            JSONObject encPasswordObject = new JSONObject();
            encPasswordObject.put("cipher", encPasswordBean.getCipher());
            encPasswordObject.put("seq", encPasswordBean.getSeq());
            passwordObject.put("enc_password", encPasswordObject);
            JSONObject dataObject = new JSONObject();
            dataObject.put("data", passwordObject);
            Nvr800MsgType nvr800MsgType;
            // A user name of "admin" in any letter case selects the admin endpoint; every other
            // name uses the common one.
            if ("admin".equalsIgnoreCase(userName)) {
                nvr800MsgType = Nvr800MsgType.USER_ADMIN_SET_PASSWORD;
            } else {
                nvr800MsgType = Nvr800MsgType.USER_COMMON_SET_PASSWORD;
            }
            // 调用设备接口
            commonRespondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo, nvr800MsgType, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(vcmReqBaseInfo));

            // 检测返回码
            checkRespond(commonRespondNvr800);
            // Logout runs on another thread, so the caller does not wait for it. Its errors are
            // only logged.
            asyncLogout(vcmReqBaseInfo);
            return true;
        } catch (Exception e) {
            LOGGER.error("set password error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            asyncLogout(vcmReqBaseInfo);
            if (e instanceof SDKException) {
                // The SDK message becomes the exception message, and the Nvr800Utils reason is
                // passed as the third argument.
                throw new InvokeException("500", e.getMessage(), Nvr800Utils.reasonHelper((SDKException) e));
            }
        }
        // Reached only when a non-SDK exception was caught, so that failure is reported as false
        // instead of being thrown.
        return false;
    }

    @Override
    public UserRespond getToken(ParamBean<UserTokenRequest> obj) {
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        UserRespond respond = new UserRespond();
        // 组装参数
        JSONObject dataObject = new JSONObject();
        dataObject.put("limit_ip", false);
        JSONObject paramObject = new JSONObject();
        paramObject.put("data", dataObject);
        // 调用沟通接口
        try {
            JSONObject tokenObject = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.USER_GET_TOKEN, objectToMsgConvertor(paramObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            // 检测返回码
            if (Objects.isNull(tokenObject) || !tokenObject.containsKey("login_token")) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            respond.setToken(tokenObject.getString("login_token"));
            return respond;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 get token error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    private void asyncLogout(VcmReqBaseInfo vcmReqBaseInfo) {
        // runAsync without an executor runs the logout on the common ForkJoinPool.
        CompletableFuture.runAsync(() -> {
            try {
                logout(vcmReqBaseInfo);
            } catch (Exception ex) {
                LOGGER.error("change password logout error,IP:" + vcmReqBaseInfo.getVcmIp(), ex);
            }
        });
    }

    @Override
    public UserRespond getSDCWebToken(ParamBean<ChannelRequest> obj) {
        JSONObject dataObject = new JSONObject();
        JSONObject requestDataObject = new JSONObject();
        dataObject.put("request_url", "GET /SDCAPI/V1.0/AuthIaas/WebToken");
        // The empty request body is sent serialized as the text "{}", not as a nested object.
        dataObject.put("request_data", requestDataObject.toJSONString());

        JSONObject channelInfoObject = new JSONObject();
        channelInfoObject.put(obj.getRequestBody().getChannelCode().split("\\#")[0], dataObject);
        JSONObject channelObject = new JSONObject();
        channelObject.put("channel_info", channelInfoObject);
        JSONObject paramObject = new JSONObject();
        paramObject.put("data", channelObject);
        UserRespond userRespond = new UserRespond();
        try {
            JSONObject result = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.DEVICE_SDC_PASS, objectToMsgConvertor(paramObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            // A null reply, a result other than "success", or any missing level down to WebToken
            // returns a respond with no token instead of failing.
            if (result != null && "success".equalsIgnoreCase(result.getString("result"))) {
                JSONObject data = result.getJSONObject("data");
                JSONObject channelInfo = data == null ? null : data.getJSONObject("channel_info");
                JSONObject channel = channelInfo == null ? null
                        : channelInfo.getJSONObject(obj.getRequestBody().getChannelCode().split("\\#")[0]);
                String respondData = channel == null ? null : channel.getString("respond_data");
                JSONObject respondObject = respondData == null ? null : JSON.parseObject(respondData);
                if (respondObject != null && respondObject.containsKey("WebToken")) {
                    userRespond.setToken(respondObject.getString("WebToken"));
                }
            }
            return userRespond;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 get SDCWebToken error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E obj, boolean needCrypto) {
        return new ObjectToJSONMsgConvertor<E>(obj);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> type, Class<T> valueType) {
        return new JSONMsgToObjectConvertor<T>(valueType);
    }
}
