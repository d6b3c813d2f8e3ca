/*
 * Runs user session calls against a ZK160-type device over HTTP with JSON bodies. login sends the
 * user name and an MD5-hex password, checks the reply's data node field by field, and copies the
 * token, serial number and device id into a LoginRespond. logout and keepAlive send requests with
 * getZK160AuthHeaders and turn the outcome into a boolean, logging any SDKException. All three
 * calls go through HttpRequestUtil.request, using the JSON convertors at the bottom and
 * checkJsonRespond from the base class. firstLogin, getModel and firstChange return fixed values
 * without contacting the device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zk160;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZK160MsgType;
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

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under this bean name, typed as the ZK160 variant of UserManageService.
 */
@Service("userManageZK160Service")
public class UserManageZK160ServiceImpl extends AbstractZK160Service implements UserManageService<IServerType.ZK160> {
    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageZK160ServiceImpl.class);

    /**
     * Always reports false and sends no request.
     */
    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcm) {
        // Never supplies a model string; callers get null.
        return null;
    }

    @Override
    public LoginRespond login(ParamBean<LoginRequest> param) {
        VcmReqBaseInfo vcm = param.getVcmInfo();
        LoginRequest reqBody = param.getRequestBody();

        JSONObject bd = new JSONObject();
        bd.put("username", reqBody.getUserName());
        bd.put("reqType", 1);
        // The password goes out as the lowercase hex MD5 of its UTF-8 bytes, never as the plain
        // value.
        bd.put("password", DigestUtils.md5Hex(reqBody.getPassword()));
        bd.put("method", "execute");

        LoginRespond loginRespond = new LoginRespond();
        try {
            // Login uses getJSONHeaders, while logout and keepAlive use getZK160AuthHeaders.
            JSONObject rsp = HttpRequestUtil.request(vcm, ZK160MsgType.FRM_USER_LOGIN, objectToMsgConvertor(bd, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcm));
            // Checks the response status before the data node is read.
            checkJsonRespond(rsp);

            // deviceType, token, serialNum and deviceId are checked in that order, and the first
            // null or empty one throws. A caller therefore never receives a half-filled
            // LoginRespond.
            JSONObject data = rsp.getJSONObject("data");
            if (data == null) {
                throw new InvokeException("500", "无data节点");
            } else {
                String deviceType = data.getString("deviceType");
                // only device type "2" is accepted for this connection mode
                if (deviceType == null || deviceType.isEmpty()) {
                    throw new InvokeException("500", "获取deviceType为空");
                } else if (!"2".equals(deviceType)) {
                    throw new InvokeException("500", "非连接万傲模式");
                }

                String token = data.getString("token");
                if (token == null || token.isEmpty()) {
                    throw new InvokeException("500", "获取token为空");
                }

                String serialNum = data.getString("serialNum");
                if (serialNum == null || serialNum.isEmpty()) {
                    throw new InvokeException("500", "获取serialNum为空");
                }

                String deviceId = data.getString("deviceId");
                if (deviceId == null || deviceId.isEmpty()) {
                    throw new InvokeException("500", "获取deviceId为空");
                }

                // For example, data {token:"t1", serialNum:"s1", deviceId:"d1"} yields vmSession
                // "t1", sn "s1" and authKey "d1".
                loginRespond.setVmSession(token);
                loginRespond.setSn(serialNum);
                loginRespond.setAuthKey(deviceId);
            }
        } catch (SDKException e) {
            // Transport or status failures reported as SDKException are rethrown as
            // InvokeException with code "500" and the same message.
            throw new InvokeException("500", e.getMessage());
        }
        return loginRespond;
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcm) {
        try {
            // The body carries only the method field.
            JSONObject bd = new JSONObject();
            bd.put("method", "execute");

            JSONObject rsp = HttpRequestUtil.request(vcm, ZK160MsgType.FRM_USER_LOGOUT, objectToMsgConvertor(bd, false),
                    msgToObjectConvertor(null, JSONObject.class), getZK160AuthHeaders(vcm));
            checkJsonRespond(rsp);

            return true;
        } catch (SDKException e) {
            LOGGER.error("quanetia nvr logout error", e);
            return false;
        }
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> param) {
        try {
            // This request passes no body convertor, only the response convertor and the auth
            // headers.
            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(), ZK160MsgType.HTTP_KEEP_ALIVE,
                    msgToObjectConvertor(null, JSONObject.class), getZK160AuthHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("quanetia keepAlive logout error", e);
            return false;
        }
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> param) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E source, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(source);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> eClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
