/*
 * Logs in to the box with a challenge and response. login first sends the username to
 * LOGIN_CHALLENGE and receives salt, challenge and session_id. It then sends the SHA-256 hex of
 * password, salt and challenge with that session_id to LOGIN. The session_id in the second reply
 * becomes the returned "sessionID=…" value. keepAlive pings KEEP_ALIVE and reports the outcome as
 * a boolean rather than throwing.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userManageT2BoxServiceImpl")
public class UserManageT2BoxServiceImpl extends AbstractT2BoxService implements UserManageService<IServerType.T2Box> {

    /**
     * Records keep-alive failures, which keepAlive reports as false instead of rethrowing.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageT2BoxServiceImpl.class);


    @Autowired
    private SubscriptionHelp subscriptionHelp;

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
        LoginRespond loginRespond = new LoginRespond();
        JSONObject request = new JSONObject();
        // This same object becomes the second request too, so the LOGIN body carries username,
        // password and session_id.
        request.put("username", obj.getRequestBody().getUserName());
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), T2BoxMsgType.LOGIN_CHALLENGE, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(requestResult);
            JSONObject data = requestResult.getJSONObject("data");
            // A challenge reply without a data object ends the login with InvokeException
            // "login_fail" before any hash is computed.
            if (Objects.isNull(data)) {
                throw new InvokeException("500", "login_fail");
            }

            // The concatenation order is password, salt, challenge: password "pw", salt "s1" and
            // challenge "c9" hash the string "pws1c9". The result is 64 lowercase hex characters.
            request.put("password",getSHA256Str(obj.getRequestBody().getPassword() + data.getString("salt") + data.getString("challenge")));
            request.put("session_id",data.getString("session_id"));
            requestResult = HttpRequestUtil.request(obj.getVcmInfo(), T2BoxMsgType.LOGIN, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(requestResult);
            // The session id comes from the LOGIN reply, not the challenge reply, and is prefixed
            // so that it reads "sessionID=abc" for id "abc".
            loginRespond.setVmSession("sessionID=" + requestResult.getJSONObject("data").getString("session_id"));
            return loginRespond;
        } catch (SDKException e) {
            // The SDK error code becomes the message of an InvokeException with code "500".
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        return false;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        try {
            // This overload sends no body and uses getHeaders rather than getJSONHeaders. Only
            // SDKException is caught and turned into false.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), T2BoxMsgType.KEEP_ALIVE, this.msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("quanetia keepAlive logout error", e);
        }
        return false;
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {

        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * sha256加密
     * @param input 需要SHA256加密的字符
     * @return java.lang.String
     */
    public static String getSHA256Str(String input) {
        MessageDigest messageDigest;
        String encodeStr = "";
        try {
            // SHA-256 and UTF-8 must be present on every Java platform. The catch branches below
            // print the trace and leave the result as an empty string.
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(input.getBytes("UTF-8"));
            encodeStr = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }

    private static String byte2Hex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0–255, so byte -1 gives "ff" rather
            // than "ffffffff".
            temp = Integer.toHexString(bytes[i] & 0xFF);
            // Single hex digits are zero-padded, so 0x0a becomes "0a". Each byte therefore yields
            // exactly two characters, 64 in all for a SHA-256 digest.
            if (temp.length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }

}
