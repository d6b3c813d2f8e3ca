/*
 * Handles the session side of a TP-Link device. login sends the user's credentials as basic-auth
 * headers to the login URI and returns the reply's access token as the session. keepAliveV2 trades
 * the stored session for a new access token through the token refresh endpoint. Both check the
 * JSON reply with the inherited checkJsonRespond before reading "access_token", and rethrow
 * SDKException as InvokeException with code "500". The remaining interface methods do nothing and
 * return false or an empty string.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tplink;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.TPLinkMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * user login
 *
 */
@Service("userManageTPLinkService")
public class UserManageTPLinkServiceImpl extends AbstractTPLinkService implements UserManageService<IServerType.TPLink> {

    private static final Logger log = LoggerFactory.getLogger(UserManageTPLinkServiceImpl.class);

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        // IPC has no first login, ignore it!
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
        // we don't need it, ignore.
        return "";
    }

    /**
     * login with basic auth, returns the access token as session
     */
    @Override
    public LoginRespond login(ParamBean<LoginRequest> obj) {
        LoginRespond loginRespond = new LoginRespond();
        try {
            // The headers are built from the request body's user name and password, not from any
            // stored session, and 300 is passed to HttpRequestUtil as a further argument.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), TPLinkMsgType.LOGIN_URI,
                msgToObjectConvertor(null, JSONObject.class),
                getTPLinkBasicAuthHeaders(obj.getVcmInfo(), obj.getRequestBody().getUserName(), obj.getRequestBody().getPassword()), 300);

            checkJsonRespond(rsp);

            String accessToken = rsp.getString("access_token");
            loginRespond.setVmSession(accessToken);
            return loginRespond;

        } catch (SDKException e) {
            // An SDKException with error code "401" becomes the fixed code "109100000"; any other
            // failure passes its message through.
            if ("401".equals(e.getErrorCode())) {
                throw new InvokeException("500", "109100000");
            }
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        // we don't need it, ignore.
        return false;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        // we don't need it, ignore.
        return false;
    }

    /**
     * GET http://ip/openapi/token?grant_type=refresh_token&refresh_token
     */
    @Override
    public LoginRespond keepAliveV2(ParamBean<EmptyRequest> obj) {
        LoginRespond loginRespond = new LoginRespond();
        try {
            // The current session value is used as the refresh_token query value, and the GET
            // sends getHeaders, unlike login, which builds basic-auth headers.
            TPLinkMsgType refreshToken = new TPLinkMsgType(HttpMethodEnum.HTTP_METHOD_GET, "/openapi/token?grant_type=refresh_token&refresh_token=" + obj.getVcmInfo().getVcmSession());
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), refreshToken,
                msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()));

            checkJsonRespond(rsp);

            // The new token reaches the caller only through the returned respond; vcmInfo itself
            // is not updated here.
            String accessToken = rsp.getString("access_token");
            loginRespond.setVmSession(accessToken);
            return loginRespond;

        } catch (SDKException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        // IPC don't need it, ignore.
        return false;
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
