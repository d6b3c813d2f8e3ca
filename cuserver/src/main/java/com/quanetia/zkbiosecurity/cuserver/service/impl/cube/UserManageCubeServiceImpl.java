/*
 * A Spring service for the CUBE server type that checks credentials against a device by posting
 * them as a JSON body under the GET_AUTH_INFO message type. Login takes the username and password
 * from the request body, while keepAlive sends the SDC credentials stored in the VCM info, so both
 * share one request-and-check path. An SDK failure, or a reply that fails the inherited check,
 * ends in an InvokeException. The remaining user operations return fixed false or null values.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cube;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CubeMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.springframework.stereotype.Service;

@Service("userManageCubeServiceImpl")
public class UserManageCubeServiceImpl extends AbstractCubeService implements UserManageService<IServerType.CUBE> {

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> paramBean) {
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmInfo) {
        return null;
    }

    @Override
    public LoginRespond login(ParamBean<LoginRequest> paramBean) {
        // The body uses the JSON keys username and password, with the values taken exactly as
        // given and no trimming or null check.
        JSONObject request = new JSONObject();
        request.put("username", paramBean.getRequestBody().getUserName());
        request.put("password", paramBean.getRequestBody().getPassword());
        try {
            // Headers come from the inherited close-connection builder, and the convertors come
            // from this class's own overrides. The parsed reply is kept only so it can be checked.
            JSONObject requestResult = HttpRequestUtil.request(paramBean.getVcmInfo(), CubeMsgType.GET_AUTH_INFO,
                    objectToMsgConvertor(request,false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaderWithCloseConnection(paramBean.getVcmInfo()));
            checkJsonRespond(requestResult);
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
        // The result carries nothing from the device reply; reaching this line only means the
        // check passed.
        return new LoginRespond();
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmInfo) {
        return false;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> param) {
        JSONObject request = new JSONObject();
        request.put("username", param.getVcmInfo().getSdcUserName());
        request.put("password", param.getVcmInfo().getSdcPassword());
        try {
            JSONObject requestResult = HttpRequestUtil.request(param.getVcmInfo(), CubeMsgType.GET_AUTH_INFO,
                    objectToMsgConvertor(request,false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaderWithCloseConnection(param.getVcmInfo()));
            checkJsonRespond(requestResult);
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
        // A failed check throws instead of returning false, so true is the only value this method
        // returns.
        return true;
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> paramBean) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E entity, boolean isTransferred) {
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> parameterized, Class<T> cClass) {
        return null;
    }
}
