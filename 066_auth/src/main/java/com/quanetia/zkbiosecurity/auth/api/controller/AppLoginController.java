/*
 * Handles app login over POST /token/login. Credentials from the JSON body are checked through
 * AuthenticationServiceStrategy under the fixed type "PERS". On success, a random token tied to
 * the phone number is encrypted, stored in Redis for one day and returned with user details. The
 * user's permission codes are mapped by buildPermission to app screen names. Every response,
 * success or failure, passes through I18nUtil.i18nMsg before returning.
 */
package com.quanetia.zkbiosecurity.auth.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.app.vo.AppUserLoginItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationServiceStrategy;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * app权限认证接口
 */
@Controller
@RequestMapping("/token")
public class AppLoginController extends BaseController {

    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private AuthenticationServiceStrategy authenticationServiceStrategy;
    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;

    @RequestMapping(value = "/login", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ZKResultMsg login(@RequestBody AppUserLoginItem item) {
        // This starts as an empty result; if authentication returns null, no data is set and this
        // message is returned as it stands.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        try {
            String phoneNumber = item.getPhoneNumber();
            String password = item.getPassword();
            String loginType = "PERS";
            //验证用户
            AuthUserItem authUser = authenticationServiceStrategy.login(loginType, phoneNumber, password);
            if (authUser != null) {
                //获取tocken&缓存
                String uuid = UUID.randomUUID().toString().replace("-", "");
                // The token text is the phone number, an underscore, then the 32 hex characters of
                // a UUID with its dashes removed, and this text is passed through
                // EncrypAESUtil.encrytToString.
                String token = phoneNumber + "_" + uuid;
                token = EncrypAESUtil.encrytToString(token);
                // There is one key per phone number, so each new login overwrites the token stored
                // for that number.
                stringRedisTemplate.opsForValue().set("auth:access_token:" + phoneNumber, token);
                // 24*60*60 = 86400 seconds, so the stored token expires one day after it is
                // written.
                stringRedisTemplate.expire("auth:access_token:" + phoneNumber, 24 * 60 * 60,
                        TimeUnit.SECONDS);
                //获取用户权限菜单
                String[] permission = new String[] {};
                // The permission set is copied into a list for buildPermission; an empty set
                // leaves permission as an empty array.
                if (authUser.getPermissionSet().size() > 0) {
                    List<String> hasSystemMenus = new ArrayList<>(authUser.getPermissionSet());
                    if (hasSystemMenus.size() > 0) {
                        permission = buildPermission(hasSystemMenus);
                    }
                }
                //获取返回值
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appId", authUser.getAppId());
                json.put("companyId", authUser.getCompanyId());
                json.put("customerId", authUser.getId());
                json.put("personPin", authUser.getUsername());
                json.put("personType", "0");
                json.put("permission", permission);
                // appMenus carries the raw permission codes, while permission carries the derived
                // screen names.
                json.put("appMenus", authUser.getPermissionSet());
                zkResultMsg.setData(json);
            }
        } catch (ZKBusinessException e) {
            log.error("login error", e);
            // The exception message becomes the failure text, which i18nMsg then translates.
            zkResultMsg = ZKResultMsg.getFailMsg(e.getMessage());
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * 构建权限目录
     */
    private String[] buildPermission(List<String> permissionCodeList) {
        // Builds a comma-terminated string with one group of screen names per matched code, in
        // this fixed order whatever the input order.
        String permissionCode = "";
        if (permissionCodeList.contains("app:att:checkinManager")) {
            permissionCode += "AttendanceDailyReport,AttendanceMonthlyReport,";
        }
        if (permissionCodeList.contains("app:acc:openDoor")) {
            permissionCode += "AccessManagement,AccessRecord,";
        }
        if (permissionCodeList.contains("app:vis:invitationManager")) {
            permissionCode += "InviteVisitor,InviteRecord,VisitRecord,";
        }
        // Either parking code, or both, adds the parking pair only once.
        if (permissionCodeList.contains("app:park:authorizeCarManager") || permissionCodeList.contains("app:park:carRecordOutIn")) {
            permissionCode += "ParkingMain,ParkingInfo,";
        }
        if (permissionCode.length() > 0) {
            // Drops the trailing comma, so with only openDoor, "AccessManagement,AccessRecord,"
            // becomes "AccessManagement,AccessRecord" and splits into two entries.
            permissionCode = permissionCode.substring(0, permissionCode.length() - 1);
        }
        if (StringUtils.isNotBlank(permissionCode)) {
            return permissionCode.split(",");
        }
        // When no code matches, the result is an empty array, the same as when the user has no
        // permissions.
        return new String[] {};
    }

}
