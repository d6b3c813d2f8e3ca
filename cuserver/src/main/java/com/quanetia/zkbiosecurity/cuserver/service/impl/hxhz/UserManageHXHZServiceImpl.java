/*
 * Covers the HXHZ session calls: login posts the user name and password as JSON and returns the
 * device's marsKey as the session. keepAlive sends an empty JSON body under KEEP_ALIVE. Login is
 * sent with getJSONHeaders and keepAlive with getAuthHeaders. Both count a reply as success only
 * after checkJsonRespond, and both rethrow SDKException as InvokeException with code 500 and the
 * SDK error code.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hxhz;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.HXHZMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("userManageHXHZService")
public class UserManageHXHZServiceImpl extends AbstractHXHZService implements UserManageService<IServerType.HXHZ> {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageHXHZServiceImpl.class);

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    /**
     * getVcmInfo selects the target device, and the session returned is data.marsKey from the
     * reply, stored as vmSession in the LoginRespond.
     */
    @Override
    public LoginRespond login(ParamBean<LoginRequest> obj) {
        JSONObject request = new JSONObject();
        request.put("username", obj.getRequestBody().getUserName());
        request.put("password", obj.getRequestBody().getPassword());
        JSONObject requestResult;
        try {
            requestResult = HttpRequestUtil.requestDigest(obj.getVcmInfo(), HXHZMsgType.LOGIN,
                    objectToMsgConvertor(request, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            LoginRespond loginRespond = new LoginRespond();
            loginRespond.setVmSession(requestResult.getJSONObject("data").getString("marsKey"));
            return loginRespond;
        } catch (SDKException e) {
            // Unlike the face and RTSP services, the new exception carries the SDK error code
            // rather than the message text.
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        return false;
    }

    /**
     * Posts {} and returns true when checkJsonRespond accepts the reply; nothing is read from the
     * reply body.
     */
    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        JSONObject requestResult;
        try {
            requestResult = HttpRequestUtil.requestDigest(obj.getVcmInfo(), HXHZMsgType.KEEP_ALIVE,
                    objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        return false;
    }

    /**
     * isTransferred and pClass are ignored; requests are always serialized as JSON and replies
     * parsed as JSON into cClass.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
