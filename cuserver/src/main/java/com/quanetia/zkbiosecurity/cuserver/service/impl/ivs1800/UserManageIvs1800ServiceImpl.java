/*
 * Handles user sessions against an IVS1800 platform: login and logout, keep-alive, first-time
 * password change, user info lookup, and several ways of getting tokens. Login posts credentials
 * over HTTPS to get a session cookie and stores it on the shared VcmReqBaseInfo. It then fetches
 * device info and user info using that session, so those calls depend on the session being set
 * first. When keep-alive fails, a device-offline alarm is pushed over WebSocketService on another
 * thread and an exception is thrown. SDKException failures are logged and rethrown as
 * InvokeException with code "500". Both converters make every request and response body JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate.PenetrateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.UserInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.UserTokenRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.UserRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.HttpRequestUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.Header;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under this bean name so the IVS1800 variant of UserManageService can be selected by
 * name.
 */
@Service("userManageIvs1800Service")
public class UserManageIvs1800ServiceImpl extends AbstractIvs1800Service implements UserManageService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageIvs1800ServiceImpl.class);

    /**
     * Used by login to read device capabilities once the new session is stored.
     */
    @Autowired
    private DeviceManageIvs1800ServiceImpl deviceConfigManageIvs1800Service;

    /**
     * Used only by keepAlive to broadcast the device-offline alarm.
     */
    @Autowired
    WebSocketService webSocketService;

    /**
     * Used by getSDCWebToken to forward a raw request to a camera channel through the platform.
     */
    @Autowired
    private CommonIvs1800ServiceImpl commonIvs1800Service;

    /**
     * Returns false without contacting the platform.
     */
    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> paramBean) {
        return false;
    }

    /**
     * Returns null without any request, so callers must handle a null model.
     */
    @Override
    public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    /**
     * ivs 1800 login
     *
     * @param paramBean
     *            param bean
     * @return login respond
     */
    @Override
    public LoginRespond login(ParamBean<LoginRequest> paramBean) {
        // This object is changed in place: login writes the session into it, so the caller's
        // instance carries the session afterwards.
        VcmReqBaseInfo vcmReqBaseInfo = paramBean.getVcmInfo();
        String ivs1800WebLoginUrl =
                String.format("https://%s:%s/loginInfo/login/v1.0", vcmReqBaseInfo.getVcmIp(), vcmReqBaseInfo.getVcmPort());
        LoginRequest loginRequest = paramBean.getRequestBody();
        // The bean is serialized and parsed back into a JSONObject so a field the bean lacks
        // (timeout) can be added before sending.
        JSONObject requestObject = JSON.parseObject(JSON.toJSONString(loginRequest));
        // set default timeout
        requestObject.put("timeout", 180);
        String cookie;
        try {
            // On success the helper returns the session cookie, which becomes the session for
            // every later call.
            cookie = HttpRequestUtils.httpsSendLogin(ivs1800WebLoginUrl, JsonUtil.convertBeanToJSON(requestObject));
        } catch (InvokeException e) {
            // Error 119101308 marks a user who must change their password; the exception still
            // carries a session in its original value.
            if ("119101308".equals(e.getMessage())) {
                String cookie1 = e.getOriginalValue().toString();
                vcmReqBaseInfo.setVcmSession(cookie1);
                // Outside the first-change flow that leftover session is logged out; firstChange
                // passes 1 so it can reuse the session instead.
                if (loginRequest.getIsFirstLogin() == 0) {
                    logout(vcmReqBaseInfo);
                }
            }
            // The exception is rethrown in every case, including after the logout above.
            throw e;
        }
        LoginRespond loginRespond = new LoginRespond();
        loginRespond.setVmSession(cookie);
        // Must be set before the two calls below, because they authenticate with this session.
        vcmReqBaseInfo.setVcmSession(cookie);
        DeviceInfoRespond respond = deviceConfigManageIvs1800Service.getDeviceInfo(vcmReqBaseInfo);
        UserInfoRequest request = new UserInfoRequest();
        // User info is always looked up in domain "1" here.
        request.setDomainCode("1");
        // The result is discarded; the call matters because it logs out and throws for roles that
        // are not permitted, which aborts the login.
        getUserInfo(vcmReqBaseInfo, request);
        loginRespond.setDeviceVersion(respond.getDeviceVersion());
        loginRespond.setModel(respond.getModel());
        loginRespond.setAiPower(respond.getAiPower());
        loginRespond.setMaxChannelNumber(respond.getMaxChannelNumber());
        loginRespond.setIntelliTask(respond.getIntelliTask());
        loginRespond.setTargetMaskTempPlatformAlarm(respond.getTargetMaskTempPlatformAlarm());
        loginRespond.setStandardRTSPForNat(respond.getStandardRTSPForNat());
        // Device model is copied only when non-blank, leaving the LoginRespond default otherwise.
        if (StringUtils.isNotBlank(respond.getDeviceModel())) {
            loginRespond.setDeviceModel(respond.getDeviceModel());
        }
        return loginRespond;
    }

    /**
     * ivs 1800 logout
     *
     * @param reqBaseInfo
     *            vcm info
     * @return true or false
     */
    @Override
    public boolean logout(VcmReqBaseInfo reqBaseInfo) {
        // Sends LOGOUT_URI with the session in reqBaseInfo; an SDKException from the request or
        // the response check becomes InvokeException "500".
        try {
            BaseRespondIvs1800 baseRespondIvs1800 = HttpRequestUtil.request(reqBaseInfo, Ivs1800MsgType.LOGOUT_URI,
                    msgToObjectConvertor(null, BaseRespondIvs1800.class));
            checkRespond(baseRespondIvs1800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("logout error,IP:" + reqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * KeepAlive
     *
     * @param paramBean
     *            request body
     * @return true or false
     */
    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> paramBean) {
        // Any exception, not only SDKException, is treated as the device being unreachable.
        try {
            return sendKeepAlive(paramBean);
        } catch (Exception e) {
            LOGGER.error("keep alive fail,IP:" + paramBean.getVcmInfo().getVcmIp(), e);
            // The alarm is built and sent on a separate thread, so the caller gets the
            // InvokeException without waiting for the WebSocket push.
            CompletableFuture.runAsync(() -> {
                AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
                GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
                // No images exist for an offline alarm, so both image fields are set to empty
                // strings.
                generalBusinessBean.setSnapshot("");
                generalBusinessBean.setPanorama("");
                alarmEventRespond.setType(EventTypeEnum.ALARM);
                // Timestamp is 14 digits of local time, from year down to seconds, without
                // separators.
                alarmEventRespond.setTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
                alarmEventRespond.setDomainCode(paramBean.getVcmInfo().getDomainCode());
                alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
                alarmEventRespond.setStatus(1);
                alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
                alarmEventRespond.setCode("ALARM_DEVICE_OFFLINE");
                alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                // A random UUID gives each offline alarm its own id, even for repeated failures on
                // the same device.
                alarmEventRespond.setId(UUID.randomUUID().toString());
                // Both the alarm code type and the filter name come from the code
                // "ALARM_DEVICE_OFFLINE".
                alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
                alarmEventRespond.setFilterName(alarmEventRespond.getCode());
                webSocketService.send(alarmEventRespond);
            });
            // The original message is kept so the caller can see why keep-alive failed.
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Returns true, or throws when the request or the response check fails; it never returns
     * false.
     */
    private boolean sendKeepAlive(ParamBean<EmptyRequest> paramBean) throws SDKException {
        BaseRespondIvs1800 baseRespondIvs1800 = HttpRequestUtil.request(paramBean.getVcmInfo(), Ivs1800MsgType.KEEPALIVE_URI,
                msgToObjectConvertor(null, BaseRespondIvs1800.class));
        checkRespond(baseRespondIvs1800);
        return true;
    }

    /**
     * Logs in with the old password and changes the password on that session; every path after a
     * session is obtained ends with a logout.
     */
    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> paramBean) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUserName(paramBean.getRequestBody().getUserName());
        loginRequest.setPassword(paramBean.getRequestBody().getOldPassword());
        // With 1, login keeps the session on error 119101308 instead of logging it out, so it can
        // be used for the password change below.
        loginRequest.setIsFirstLogin(1);
        ParamBean<LoginRequest> loginRequestParamBean = new ParamBean<>();
        VcmReqBaseInfo vcmReqBaseInfo = paramBean.getVcmInfo();
        loginRequestParamBean.setRequestBody(loginRequest);
        loginRequestParamBean.setVcmInfo(vcmReqBaseInfo);
        LoginRespond loginRespond;
        try {
            loginRespond = login(loginRequestParamBean);
        } catch (InvokeException e) {
            loginRespond = new LoginRespond();
            // must change password user
            if ("119101308".equals(e.getMessage())) {
                loginRespond.setVmSession(e.getOriginalValue().toString());
            } else {
                throw e;
            }
        }
        try {
            // If login succeeded normally, its cookie is used; either way the password request
            // below runs on this session.
            vcmReqBaseInfo.setVcmSession(loginRespond.getVmSession());
            JSONObject dataObject = new JSONObject();
            dataObject.put("newPassword", paramBean.getRequestBody().getNewPassword());
            dataObject.put("oldPassword", paramBean.getRequestBody().getOldPassword());
            // The body carries both passwords, e.g. {"newPassword":..., "oldPassword":...}.
            BaseRespondIvs1800 baseRespondIvs1800 =
                    HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.USER_SET_PASSWORD,
                            objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, BaseRespondIvs1800.class));
            checkRespond(baseRespondIvs1800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 change password error,IP:" + paramBean.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        } finally {
            // The logout runs whether the change succeeded or failed; its errors are only logged
            // so they do not hide the result or the original exception.
            try {
                logout(vcmReqBaseInfo);
            } catch (Exception e) {
                LOGGER.error("IVS 1800 first change password logout error, IP:" + vcmReqBaseInfo.getVcmIp(), e);
            }
        }
    }

    @Override
    public UserRespond getUserInfo(VcmReqBaseInfo reqBaseInfo, UserInfoRequest requestBody) {
        try {
            // For domain code "1" this sends GET /users/userinfo/1 with JSON headers.
            JSONObject rsp = HttpRequestUtil.request(reqBaseInfo,
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, "/users/userinfo/" + requestBody.getDomainCode()),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(reqBaseInfo));
            checkJsonRespond(rsp);
            // Only the nested "userInfo" object is mapped to UserRespond.
            UserRespond userInfo = JsonUtil.convertJsonToBean(rsp.getJSONObject("userInfo").toJSONString(), UserRespond.class)
                    .get();
            // Role ids 3, 6 and 7 are rejected: the session is logged out first, then
            // user_no_permission is thrown, which passes the SDKException catch below unchanged.
            if (userInfo.getRoleId() == 3 || userInfo.getRoleId() == 6 || userInfo.getRoleId() == 7) {
                logout(reqBaseInfo);
                throw new InvokeException("500", "user_no_permission");
            }
            return userInfo;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 getUserInformation error,IP:" + reqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Fetches a token; if needCookie is "1", it also logs in with that token on the portal port
     * and returns the collected cookies in place of the token.
     */
    @Override
    public UserRespond getToken(ParamBean<UserTokenRequest> paramBean) {
        UserRespond respond = new UserRespond();
        VcmReqBaseInfo vcmReqBaseInfo = paramBean.getVcmInfo();
        // Stays empty if the token login returns no Set-Cookie headers.
        String token = "";
        CloseableHttpResponse result;
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.USER_GET_TOKEN,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(paramBean.getVcmInfo()));
            checkJsonRespond(rsp);
            respond.setToken(rsp.getString("token"));
            // The portal address comes from portalInfo when present; otherwise only the port is
            // set, to 8443, and the IP stays unset.
            if (rsp.containsKey("portalInfo")) {
                respond.setIp(rsp.getJSONObject("portalInfo").getString("ip"));
                respond.setPort(rsp.getJSONObject("portalInfo").getString("port"));
            } else {
                respond.setPort("8443");
            }
            // Null-safe comparison: null or any value other than "1" returns the plain token
            // without a cookie login.
            if (!StringUtils.equals(paramBean.getRequestBody().getNeedCookie(), "1")) {
                return respond;
            }
            // Later requests on this shared object go to the portal port, e.g. 8443 when
            // portalInfo is absent.
            vcmReqBaseInfo.setVcmPort(respond.getPort());
            List<VcmReqBaseInfo.Header> headers = new ArrayList<>();
            VcmReqBaseInfo.Header header = new VcmReqBaseInfo.Header();
            header.setKey("token");
            header.setValue(respond.getToken());
            headers.add(header);
            // Replaces any existing header list on the shared object with just the token header.
            vcmReqBaseInfo.setHeaders(headers);
            JSONObject dataObject = new JSONObject();
            dataObject.put("token", rsp.getString("token"));
            // The raw response is passed through unconverted so the status, body and Set-Cookie
            // headers can be read below.
            result = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.USER_TOKEN_LOGIN,
                    objectToMsgConvertor(dataObject, false), response -> (CloseableHttpResponse) response,
                    getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get token error,IP:" + paramBean.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        if (Objects.nonNull(result)) {
            // try-with-resources closes the body stream on every path, including the 502 throw.
            try (InputStream inputStream = result.getEntity().getContent()) {
                if (result.getCode() == 502) {
                    // A 502 status gets its own error key instead of the generic login_fail.
                    throw new InvokeException("500", "502", "cu_interface_502");
                }
                String ret = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
                LOGGER.info("IVS1800 cookie data:{}", ret);
                // A body that cannot be parsed as a base response is reported as login_fail, with
                // the raw body attached.
                BaseRespondIvs1800 baseRespondIvs1800 =
                        JsonUtil.convertJsonToBean(ret, BaseRespondIvs1800.class).orElseThrow(
                                () -> new InvokeException("500", ret, "login_fail"));
                checkRespond(baseRespondIvs1800);
                // Each Set-Cookie keeps only the part before its first ';', followed by ';'. For
                // example, "A=1; Path=/" and "B=2; HttpOnly" give "A=1;B=2;".
                for (Header header : result.getHeaders()) {
                    if ("Set-Cookie".equalsIgnoreCase(header.getName()) && StringUtils.isNotBlank(header.getValue())) {
                        token = token + header.getValue().split(";")[0] + ";";
                    }
                }
            } catch (IOException e) {
                LOGGER.error("IVS1800 token login get cookie IOException error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
                throw new InvokeException("500", "login_fail");
            }
        }
        // The platform token is overwritten with the cookie string here.
        respond.setToken(token);
        return respond;
    }

    /**
     * Logs in with a user name and password on port 8443 and returns the Set-Cookie header value
     * as the token.
     */
    @Override
    public UserRespond getTokenByPwd(ParamBean<UserTokenRequest> paramBean) {
        UserRespond respond = new UserRespond();
        VcmReqBaseInfo vcmReqBaseInfo = paramBean.getVcmInfo();
        String token = "";
        CloseableHttpResponse result;
        try {
            // Forces port 8443 on the caller's object, which stays changed after this returns.
            vcmReqBaseInfo.setVcmPort("8443");
            JSONObject dataObject = new JSONObject();
            dataObject.put("LoginName", paramBean.getRequestBody().getUserName());
            dataObject.put("LoginPwd", paramBean.getRequestBody().getPassWord());
            result = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.USER_PWD_LOGIN,
                    objectToMsgConvertor(dataObject, false), response -> (CloseableHttpResponse) response,
                    getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get token error,IP:" + paramBean.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        if (Objects.nonNull(result)) {
            try (InputStream inputStream = result.getEntity().getContent()) {
                if (result.getCode() == 502) {
                    throw new InvokeException("500", "502", "cu_interface_502");
                }
                String ret = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
                LOGGER.info("IVS1800 cookie data:{}", ret);
                BaseRespondIvs1800 baseRespondIvs1800 =
                        JsonUtil.convertJsonToBean(ret, BaseRespondIvs1800.class).orElseThrow(
                                () -> new InvokeException("500", ret, "login_fail"));
                // Success is judged by checkWebRespond on the raw JSON; the bean parse above only
                // rejects a body that cannot be parsed.
                checkWebRespond(JSON.parseObject(String.valueOf(ret)));
                // Unlike getToken, each header value is kept whole, and a later Set-Cookie
                // overwrites an earlier one, so only the last survives.
                for (Header header : result.getHeaders()) {
                    if ("Set-Cookie".equalsIgnoreCase(header.getName()) && StringUtils.isNotBlank(header.getValue())) {
                        token = header.getValue();
                    }
                }
            } catch (IOException e) {
                LOGGER.error("IVS1800 token login get cookie IOException error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
                throw new InvokeException("500", "login_fail");
            }
        }
        respond.setToken(token);
        return respond;
    }

    /**
     * Asks a camera channel for its web token by forwarding a GET to the SDC web-token URI through
     * the platform.
     */
    @Override
    public UserRespond getSDCWebToken(ParamBean<ChannelRequest> paramBean) {
        PenetrateRequest request = new PenetrateRequest();
        request.setRequestMethod("GET");
        request.setChannelCode(paramBean.getRequestBody().getChannelCode());
        request.setRequestUrl(SdcMsgType.GET_WEB_TOKEN.getUri());
        ParamBean<PenetrateRequest> paramBean1 = new ParamBean<>();
        paramBean1.setVcmInfo(paramBean.getVcmInfo());
        paramBean1.setRequestBody(request);
        // The forwarded result must be a JSON array with at least one element, whose "Data" object
        // holds "WebToken".
        JSONObject respond = JSONArray.parseArray(commonIvs1800Service.penetrate(paramBean1).getResultInfo()).getJSONObject(0).getJSONObject("Data");
        UserRespond userRespond = new UserRespond();
        userRespond.setToken(respond.getString("WebToken"));
        return userRespond;
    }

    /**
     * isEvent is ignored; every outgoing body is serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isEvent) {
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    /**
     * eClass is ignored; the response is always decoded as JSON into tClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> eClass, Class<T> tClass) {
        return new JSONMsgToObjectConvertor<>(tClass);
    }
}
