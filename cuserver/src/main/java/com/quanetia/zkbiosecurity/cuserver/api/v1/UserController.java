/*
 * Serves the user-session REST endpoints for many video device backends: first-login check, login
 * and logout, keep-alive, password change, token issue and renewal, cloud login, organization
 * lookup and web tickets. Each handler passes the request's vcmInfo to the inherited getServer and
 * forwards the call to the UserManageService that comes back. It wraps that service's result with
 * ResultHelper.success, except checkToken, which returns the service's BaseRespond as is. The
 * overridden getters give BaseController one injected service per device type. For SDC the service
 * is chosen at call time by an annotation value, and the controller holds no state beyond its
 * injected services.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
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
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The wildcard type argument lets the BaseController getters below return services bound to
 * different server types, each declared with its own concrete IServerType marker.
 */
@Api(tags = "用户管理")
@RestController
@RequestMapping("/rest/ics/v1/zk/user")
public class UserController implements BaseController<UserManageService<?>> {

    /**
     * Spring fills each of these fields by matching the generic argument of UserManageService, so
     * every device type needs its own bean, and a missing bean stops the context from starting
     * because the injection is required.
     */
    @Autowired
    private UserManageService<IServerType.IVS1800> userManageIvs1800Service;

    @Autowired
    private UserManageService<IServerType.NVR800> userManageNvr800Service;

    @Autowired
    private UserManageService<IServerType.Cloud> userManageCloudService;

    @Autowired
    private UserManageService<IServerType.ZKNVR> userManageZKNvrService;

    /**
     * Unlike the single-service fields, this set collects every UserManageService bean typed for
     * SDC; getSdcServer scans it per call to pick the one whose SdcServiceType value matches.
     */
    @Autowired
    private Set<UserManageService<IServerType.SDC>> userManageServiceSdcSet;

    @Autowired
    private UserManageService<IServerType.Tiandy> userManageTIANDYService;

    @Autowired
    private UserManageService<IServerType.HIKVISION> userManageHIKVISIONService;

    @Autowired
    private UserManageService<IServerType.Onvif> userManageOnvifService;

    @Autowired
    private UserManageService<IServerType.ZKIPC> userManageZKIpcService;

    @Autowired
    private UserManageService<IServerType.DHNVR> userManageDHNvrService;

    @Autowired
    private UserManageService<IServerType.AiBox> userManageAiBoxService;

    @Autowired
    private UserManageService<IServerType.T2Box> userManageT2BoxService;

    @ApiOperation(value = "判断是否初次登陆")
    @RequestMapping(value = "/first", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> firstLogin(@RequestBody ParamBean<EmptyRequest> obj) {
        // The whole ParamBean goes to the service here, while logout, getCloudOrgList and
        // cloudLogout hand over only vcmInfo, so each call must keep the argument shape its
        // service method declares.
        Boolean result = getServer(obj.getVcmInfo()).firstLogin(obj);
        return ResultHelper.success(result);
    }


    @ApiOperation(value = "登录接口")
    @RequestMapping(value = "/login", method = RequestMethod.POST)
    public ContentResponse<String, LoginRespond> login(@RequestBody ParamBean<LoginRequest> obj) {
        LoginRespond loginRespond = getServer(obj.getVcmInfo()).login(obj);
        return ResultHelper.success(loginRespond);
    }

    @ApiOperation(value = "登出")
    @RequestMapping(value = "/logout", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> logout(@RequestBody ParamBean<EmptyRequest> obj) {
        // The primitive boolean from the service is boxed into the Boolean payload, so this
        // response never carries a null result.
        boolean result = getServer(obj.getVcmInfo()).logout(obj.getVcmInfo());
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "保活")
    @RequestMapping(value = "/keepAlive", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> keepAlive(@RequestBody ParamBean<EmptyRequest> obj) {
        boolean success = getServer(obj.getVcmInfo()).keepAlive(obj);
        return ResultHelper.success(success);
    }

    @ApiOperation(value = "修改密码")
    @RequestMapping(value = "/firstChange", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> firstChange(@RequestBody ParamBean<ChangePasswordRequest> obj) {
        boolean result = getServer(obj.getVcmInfo()).firstChange(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "获取云组织列表")
    @RequestMapping(value = "/cloudOrgList", method = RequestMethod.POST)
    public ContentResponse<String, List<OrgInfoRespondCloud>> getCloudOrgList(@RequestBody ParamBean<EmptyRequest> obj) {
        List<OrgInfoRespondCloud> resultList = getServer(obj.getVcmInfo()).getCloudOrgList(obj.getVcmInfo());
        return ResultHelper.success(resultList);
    }

    @ApiOperation(value = "获取云服务登录账号信息")
    @RequestMapping(value = "/getCloudUserInfo", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getCloudUserInfo(@RequestBody ParamBean<EmptyRequest> obj) {
        JSONObject newToken = getServer(obj.getVcmInfo()).getCloudUserInfo(obj);
        return ResultHelper.success(newToken);
    }

    @ApiOperation(value = "令牌续约")
    @RequestMapping(value = "/renewalToken", method = RequestMethod.POST)
    public ContentResponse<String, String> renewalToken(@RequestBody ParamBean<RenewalTokenRequestCloud> obj) {
        String newToken = getServer(obj.getVcmInfo()).renewalToken(obj);
        return ResultHelper.success(newToken);
    }

    @ApiOperation(value = "获取登陆token")
    @RequestMapping(value = "/getToken", method = RequestMethod.POST)
    public ContentResponse<String, UserRespond> getToken(@RequestBody ParamBean<UserTokenRequest> obj) {
        UserRespond respond = getServer(obj.getVcmInfo()).getToken(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "获取用户信息")
    @RequestMapping(value = "/getUserInfo", method = RequestMethod.POST)
    public ContentResponse<String, UserRespond> getUserInfo(@RequestBody ParamBean<UserInfoRequest> obj) {
        // Here the ParamBean is split, with vcmInfo choosing and configuring the backend and the
        // UserInfoRequest body passed separately as the query data.
        UserRespond respond = getServer(obj.getVcmInfo()).getUserInfo(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @ApiOperation("华为云登陆")
    @PostMapping("/loginCloud")
    public ContentResponse<String, LoginRespond> loginCloud(@RequestBody ParamBean<LoginRequest> obj){
        // Same split as getUserInfo; cloudLogin below instead passes the full ParamBean to a
        // different service method.
        LoginRespond respond = getServer(obj.getVcmInfo()).loginCloud(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "云服务个人版企业版本统一登录")
    @RequestMapping(value = "/cloudLogin", method = RequestMethod.POST)
    public ContentResponse<String, LoginRespond> cloudLogin(@RequestBody ParamBean<LoginRequest> obj) {
        LoginRespond loginRespond = getServer(obj.getVcmInfo()).cloudLogin(obj);
        return ResultHelper.success(loginRespond);
    }

    @ApiOperation(value = "云服务接口 企业版个人版整合 获取个人用户信息")
    @RequestMapping(value = "/getEntCloudUserInfo", method = RequestMethod.POST)
    public ContentResponse<String, EntUserInfoRespondCloud> getEntCloudUserInfo(@RequestBody ParamBean<EmptyRequest> obj) {
        EntUserInfoRespondCloud cloudDevice = getServer(obj.getVcmInfo()).getEntCloudUserInfo(obj);
        return ResultHelper.success(cloudDevice);
    }

    @ApiOperation(value = "云服务接口 企业版个人版整合 用户登出")
    @RequestMapping(value = "/cloudLogout", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> cloudLogout(@RequestBody ParamBean<EmptyRequest> obj) {
        boolean result = getServer(obj.getVcmInfo()).cloudLogout(obj.getVcmInfo());
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "通过账号密码获取OMU_PORTRAL 主设备登陆token")
    @RequestMapping(value = "/getTokenByPwd", method = RequestMethod.POST)
    public ContentResponse<String, UserRespond> getTokenByPwd(@RequestBody ParamBean<UserTokenRequest> obj) {
        UserRespond respond = getServer(obj.getVcmInfo()).getTokenByPwd(obj);
        return ResultHelper.success(respond);
    }

    @ApiOperation(value = "获取免密登陆Web页面的一次性票据,配套工具Restful接口登陆后，通过此接口获取免密登陆Web票据，实现跳转登陆")
    @RequestMapping(value = "/getSDCWebToken", method = RequestMethod.POST)
    public ContentResponse<String, UserRespond> getSDCWebToken(@RequestBody ParamBean<ChannelRequest> obj) {
        UserRespond respond = getServer(obj.getVcmInfo()).getSDCWebToken(obj);
        return ResultHelper.success(respond);
    }

    @PostMapping("/getCloudTicket")
    public ContentResponse<String, UserRespond> getCloudTicket(@RequestBody ParamBean<EmptyRequest> obj) {
        // The service result is wrapped directly without a local, and it gets the same success
        // envelope as the other handlers.
        return ResultHelper.success(getServer(obj.getVcmInfo()).getCloudTicket(obj.getVcmInfo()));
    }

    @PostMapping("/getTokenByTicket")
    public ContentResponse<String, UserRespond> getTokenByTicket(@RequestBody ParamBean<UserTokenRequest> obj) {
        return ResultHelper.success(getServer(obj.getVcmInfo()).getTokenByTicket(obj.getVcmInfo(), obj.getRequestBody()));
    }

    @PostMapping("/checkToken")
    public BaseRespond checkToken(@RequestBody ParamBean<EmptyRequest> obj) {
        // No ResultHelper wrapping: the caller receives the service's BaseRespond shape rather
        // than the ContentResponse envelope used by every other endpoint here.
        return getServer(obj.getVcmInfo()).checkToken(obj.getVcmInfo());
    }

    /**
     * Any request that resolves to the IVS3800 type fails with an InvokeException carrying code
     * "500" and the "cu_device_not_support" key, before any service is reached.
     */
    @Override
    public UserManageService<IServerType.IVS3800> getIvs3800Server() {
        // 没有提供实现
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public UserManageService<IServerType.IVS1800> getIvs1800Server() {
        return userManageIvs1800Service;
    }

    @Override
    public UserManageService<IServerType.NVR800> getNvr800Server() {
        return userManageNvr800Service;
    }

    @Override
    public UserManageService<IServerType.Cloud> getCloudServer() {
        return userManageCloudService;
    }

    @Override
    public UserManageService<IServerType.ZKNVR> getZKNVRServer() {
        return userManageZKNvrService;
    }

    @Override
    public UserManageService<IServerType.Tiandy> getTIANDYServer() {
        return userManageTIANDYService;
    }

    @Override
    public UserManageService<IServerType.HIKVISION> getHIKVISIONServer() {
        return userManageHIKVISIONService;
    }

    @Override
    public UserManageService<IServerType.DHNVR> getDHNVRServer() {
        return userManageDHNvrService;
    }

    @Override
    public UserManageService<IServerType.AiBox> getAiBoxServer() {
        return userManageAiBoxService;
    }

    @Override
    public UserManageService<IServerType.T2Box> getT2BoxServer() {
        return userManageT2BoxService;
    }


    /**
     * Returns the first SDC service whose class carries a SdcServiceType annotation equal to
     * implType, or null if none matches.
     */
    @Override
    public UserManageService<?> getSdcServer(int implType) {
        // The loop uses the raw UserManageService type so that each element can be returned as
        // UserManageService<?> without a cast.
        for (UserManageService userManageService : userManageServiceSdcSet) {
            // AopUtils.getTargetClass unwraps a Spring proxy, because a proxy class generated at
            // runtime need not carry the annotation declared on the real implementation class.
            SdcServiceType sdkType = AopUtils.getTargetClass(userManageService).getAnnotation(SdcServiceType.class);
            // Beans without SdcServiceType are skipped, so they can never be selected through this
            // method.
            if (sdkType != null) {
                // For example, with beans annotated 1 and 2 and implType 2, the first bean fails
                // this test and the second is returned; if two beans share a value, which one wins
                // follows the set's iteration order.
                if (sdkType.value() == implType) {
                    return userManageService;
                }
            }
        }
        // Reached when the set is empty or no annotation value equals implType, so the caller gets
        // null rather than an exception.
        return null;
    }

    @Override
    public UserManageService<?> getOnvifServer() {
        return userManageOnvifService;
    }

    @Override
    public UserManageService<?> getZKIPCServer() {
        return userManageZKIpcService;
    }
}
