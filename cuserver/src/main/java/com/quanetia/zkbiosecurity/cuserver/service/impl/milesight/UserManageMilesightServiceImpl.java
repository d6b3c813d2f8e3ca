/*
 * Checks device credentials by sending a system-information request and treats any failure as an
 * error. login uses the user name and password from the request body. keepAlive uses the
 * credentials from getVcmInfo(). Neither keeps a session. logout only clears the AiBoxUtils cache
 * entry for the device IP. First-login, model and first-change calls return fixed values.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.milesight;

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
import com.quanetia.zkbiosecurity.cuserver.utils.AiBoxUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.MilesightUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.springframework.stereotype.Service;

@Service("userManageMilesightService")
public class UserManageMilesightServiceImpl extends AbstractMilesightService implements UserManageService<IServerType.Milesight> {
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
        try{
            String path = "admin/admin.cgi";
            String query = "action=get.system.information&format=json";
            // The reply is discarded. Success means only that the call returned without throwing,
            // and the LoginRespond returned below carries no data.
            MilesightUtils.sendSuccessRequest(obj.getRequestBody().getUserName(), obj.getRequestBody().getPassword(), path, query,null, "GET");
        } catch(SDKException e)
        {
            // An SDKException keeps its device error code. Any other failure becomes -1.
            throw new InvokeException("500",e.getErrorCode());
        } catch (Exception e) {
            throw new InvokeException("500","-1");
        }
        return new LoginRespond();
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        // Clears the cache entry keyed by this IP. No request goes to the device, and the result
        // is false either way.
        AiBoxUtils.removeDeviceCache(vcmReqBaseInfo.getVcmIp());
        return false;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        try{
            String path = "admin/admin.cgi";
            String query = "action=get.system.information&format=json";
            // Sends the same request as login, but with the stored device credentials instead of
            // the request body's.
            MilesightUtils.sendSuccessRequest(obj.getVcmInfo().getSdcUserName(), obj.getVcmInfo().getSdcPassword(), path, query,null, "GET");
        } catch(SDKException e)
        {
            throw new InvokeException("500",e.getErrorCode());
        } catch (Exception e) {
            throw new InvokeException("500","-1");
        }
        // True means the request did not throw. Failures surface as InvokeException and never as
        // false.
        return true;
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
}
