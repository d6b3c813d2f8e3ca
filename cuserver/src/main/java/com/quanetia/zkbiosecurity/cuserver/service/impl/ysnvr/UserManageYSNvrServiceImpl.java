/*
 * Handles user-session calls for a YS NVR device. login and keepAlive each send an empty JSON
 * object through HttpRequestUtil.requestDigest, using the device's message type and the headers
 * from getHeaders. Each passes the parsed JSONObject reply to the inherited checkJsonRespond and
 * wraps any SDKException in a RuntimeException. logout, firstLogin, getModel and firstChange
 * return fixed values without contacting the device. The two converter factories give the request
 * calls JSON serialisation and JSON parsing.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ysnvr;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.YSNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.springframework.stereotype.Service;

@Service("userManageYSNvrService")
public class UserManageYSNvrServiceImpl extends AbstractYSNvrService implements UserManageService<IServerType.YSNVR> {
    @Override
    public LoginRespond login(ParamBean<LoginRequest> obj) {
        try
        {
            // The body has no fields; the request is defined only by the message type and the
            // headers derived from the VCM info.
            JSONObject body=new JSONObject();
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), YSNvrMsgType.LOGIN, this.objectToMsgConvertor(body, false), this.msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
        } catch (SDKException e) {
            // SDKException is rethrown unchecked, so callers get no checked exception; runtime
            // exceptions raised by checkJsonRespond pass through as they are.
            throw new RuntimeException(e);
        }

        // No field of the device reply is copied into the result; success is shown only by
        // reaching this line without an exception.
        return new LoginRespond();
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        // 不做任何处理
        return true;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        // 保活
        try {
            JSONObject body=new JSONObject();
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), YSNvrMsgType.KEEP_ALIVE, this.objectToMsgConvertor(body, false), this.msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
        } catch (SDKException e) {
            throw new RuntimeException(e);
        }



        // Failure throws rather than returning false, so true is the only value this method
        // returns.
        return true;
    }

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        // Returns false without any device call.
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
        // No model is read from the device.
        return null;
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The isTransferred flag has no effect; the object is always serialised as JSON.
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, so callers may pass null, as login and keepAlive do.
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
