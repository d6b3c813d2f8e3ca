/*
 * Declares the user and session operations that a server-specific implementation provides: login
 * and logout, keep-alive, first-login password change, token and ticket retrieval, and cloud
 * login, user and organization lookups. The first six methods are abstract and must be
 * implemented. The rest are defaults that return an empty response object, null or false, so an
 * implementation overrides only what its server supports. A caller cannot tell an unoverridden
 * default from a real empty result, and must handle null wherever the default returns it.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cloud.RenewalTokenRequestCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.UserInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.UserTokenRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.EntUserInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.OrgInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.BaseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.UserRespond;

import java.util.List;

/**
 * CU User Management Related Interface
 *
 */
public interface UserManageService<S extends IServerType.IServer> extends IService<S> {
    /**
     * Get product model (first login, no user information)
     *
     * @param vcmReqBaseInfo Terminal information
     * @return model information
     */
    String getModel(VcmReqBaseInfo vcmReqBaseInfo);
    /**
     * Abstract, as are the five methods before keepAliveV2's neighbours here; each takes its
     * request either wrapped in a ParamBean or as bare terminal information.
     */
    LoginRespond login(ParamBean<LoginRequest> paramBean);
    boolean logout(VcmReqBaseInfo vcmReqBaseInfo);
    boolean keepAlive(ParamBean<EmptyRequest> emptyRequest);
    boolean firstChange(ParamBean<ChangePasswordRequest> paramBean);
    boolean firstLogin(ParamBean<EmptyRequest> booleanParamBean);
    /**
     * Returns a new empty UserRespond rather than null, as do the next four defaults, so callers
     * get an object whose fields are unset.
     */
    default UserRespond getUserInfo(VcmReqBaseInfo vcmReqBaseInfo, UserInfoRequest request) {
        return new UserRespond();
    }
    default UserRespond getToken(ParamBean<UserTokenRequest> paramBean){
        return new UserRespond();
    }
    default UserRespond getTokenByPwd(ParamBean<UserTokenRequest> paramBean){
        return new UserRespond();
    }
    default UserRespond getCloudTicket(VcmReqBaseInfo vcmReqBaseInfo){
        return new UserRespond();
    }
    default UserRespond getTokenByTicket(VcmReqBaseInfo vcmReqBaseInfo, UserTokenRequest request){
        return new UserRespond();
    }
    default LoginRespond loginCloud(VcmReqBaseInfo vcmInfo, LoginRequest request){ return new LoginRespond(); }
    default LoginRespond cloudLogin(ParamBean<LoginRequest> request) { return new LoginRespond(); }
    default BaseRespond checkToken(VcmReqBaseInfo baseInfo) {return new BaseRespond();}
    default UserRespond getSDCWebToken(ParamBean<ChannelRequest> paramBean) {return new UserRespond();}
    /**
     * From here on the defaults return null, apart from cloudLogout's false, so callers must
     * null-check the result before use.
     */
    default JSONObject getCloudUserInfo(ParamBean<EmptyRequest> paramBean) { return null; }
    default EntUserInfoRespondCloud getEntCloudUserInfo(ParamBean<EmptyRequest> paramBean) { return null;}
    default boolean cloudLogout(VcmReqBaseInfo vcmReqBaseInfo){return false;}
    /**
     * The default is null rather than an empty list, so iterating the result without a check
     * throws NullPointerException.
     */
    default List<OrgInfoRespondCloud> getCloudOrgList(VcmReqBaseInfo vcmReqBaseInfo){
        return null;
    }
    default String renewalToken(ParamBean<RenewalTokenRequestCloud> renewalTokenRequest){
        return null;
    }

    /**
     * Renews a session by its refresh token; only the servers that hand out such tokens implement it.
     */
    default LoginRespond keepAliveV2(ParamBean<EmptyRequest> obj) {
        // Returns null, unlike the empty LoginRespond that the login-style defaults above return.
        return null;
    }
}
