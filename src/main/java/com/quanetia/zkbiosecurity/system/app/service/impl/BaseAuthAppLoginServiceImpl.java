/*
 * Logs app users in and out, edits their details and lists the app menus they may open. Login
 * checks the name and password, then the licence, then asks the token service for a token. It
 * packs the token with the user's id, login name and display name. Logout removes the two Redis
 * entries kept for a token, which it finds through the session manager. Failures are thrown as
 * ZKBusinessException carrying an i18n key, which the controller or appLogin translate.
 */
package com.quanetia.zkbiosecurity.system.app.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthAppLoginService;
import com.quanetia.zkbiosecurity.system.app.vo.BaseAuthAppItem;
import com.quanetia.zkbiosecurity.system.service.BaseRegisterService;
import com.quanetia.zkbiosecurity.system.vo.BaseRegisterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * APP登录：账号密码校验后发放token（token对应的用户存于Redis），菜单为用户有权限的APP菜单
 */
@Service
@Transactional
public class BaseAuthAppLoginServiceImpl implements BaseAuthAppLoginService {

    @Autowired
    private AuthTokenService authTokenService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private BaseRegisterService baseRegisterService;

    @Autowired
    private BaseLicenseService baseLicenseService;

    @Autowired
    private SessionManager sessionManager;

    /**
     * Uses the Redis keys whose prefixes SessionManager defines; loginOut deletes through it
     * directly.
     */
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    /**
     * @return data: {"ret": "OK", "token", "userId", "username", "name"}
     * @throws ZKBusinessException with the message key when the user or password is wrong, or the
     *         licence allows no login
     */
    @Override
    public ZKResultMsg login(BaseAuthAppItem item) {
        // The user check comes first, so a wrong name or password fails before the licence check
        // and before any token is requested.
        AuthUserItem user = authUserService.getUserByNameAndLoginPwd(item.getUsername(), item.getPassword());
        if (user == null) {
            throw new ZKBusinessException("auth_login_userOrPwdError");
        }
        baseLicenseService.checkLicensePreLogin(item.getUsername(), user.getIsSuperuser());
        // The password is given again to the token service; if it fails, its message is thrown as
        // the exception key.
        ZKResultMsg token = authTokenService.getToken(item.getUsername(), item.getPassword());
        if (!token.isSuccess()) {
            throw new ZKBusinessException(token.getMsg());
        }
        JSONObject data = new JSONObject();
        data.put("ret", "OK");
        data.put("token", token.getData());
        data.put("userId", user.getId());
        data.put("username", user.getUsername());
        data.put("name", user.getName());
        return new ZKResultMsg(data);
    }

    @Override
    public Map<String, Object> getAppUser(String userId) {
        return toMap(authUserService.getItemById(userId));
    }

    @Override
    public Map<String, Object> getAppUserInfo(String appId, String loginName) {
        return toMap(authUserService.getItemByUsername(loginName));
    }

    /**
     * @param userId the token of the APP
     */
    @Override
    public void loginOut(String userId) {
        // The argument is a token, not a user id. It finds the subject, whose user code names the
        // access-token entry, while the token itself names the given-token entry. An unknown token
        // changes nothing.
        SecuritySubject subject = sessionManager.getCurrentSubjectByToken(userId);
        if (subject != null) {
            redisTemplate.delete(SessionManager.ACCESS_TOKEN_KEY + subject.getUserCode());
            redisTemplate.delete(SessionManager.GIVEN_TOKEN_KEY + userId);
        }
    }

    @Override
    public void editAppUser(String userId, String appName, String loginName, String password) {
        // userId is not used; appName becomes the login type, and null name and email keep the
        // stored values.
        editUser(appName, loginName, password, null, null);
    }

    /**
     * Changes the user named loginName: its password (when given), name and email.
     */
    @Override
    public void editUser(String loginType, String loginName, String password, String name, String email) {
        AuthUserItem user = authUserService.getItemByUsername(loginName);
        if (user == null) {
            return;
        }
        // A blank password leaves the password unchanged. Name and email fall back to the stored
        // values when blank, so "" never clears them.
        if (StringUtils.isNotBlank(password)) {
            authUserService.changeUserPassword(user.getId(), password);
        }
        user.setName(StringUtils.defaultIfBlank(name, user.getName()));
        user.setEmail(StringUtils.defaultIfBlank(email, user.getEmail()));
        authUserService.saveItem(user);
    }

    /**
     * @return the APP menus that the user may use
     */
    @Override
    public ZKResultMsg getMenus(BaseAuthAppItem item) {
        AuthUserItem user = authUserService.getItemByUsername(item.getUsername());
        List<String> menus = new ArrayList<>();
        if (user != null) {
            for (AuthPermissionItem menu : authPermissionService.getAppMenus()) {
                // A superuser gets every app menu; others get only the menus whose code is in
                // their permission set. An unknown user gets an empty list.
                if (Boolean.TRUE.equals(user.getIsSuperuser()) || user.getPermissionSet().contains(menu.getCode())) {
                    menus.add(menu.getCode());
                }
            }
        }
        return new ZKResultMsg(menus);
    }

    /**
     * @return the client type of the registration code ("1" administrator, "11" staff)
     */
    @Override
    public String getLoginType(String inviteCode) {
        // "1" is tried before "11", so a code registered under both gives "1"; the result is null
        // when neither matches.
        for (String clientType : new String[] {"1", "11"}) {
            BaseRegisterItem register = baseRegisterService.getItemByClientTypeAndRegCode(clientType, inviteCode);
            if (register != null) {
                return clientType;
            }
        }
        return null;
    }

    @Override
    public AppResultMessage appLogin(BaseAuthAppItem item) {
        try {
            // Wraps login for callers that want an AppResultMessage. Business failures become a
            // fail message with the translated key, and other exceptions pass through.
            return new AppResultMessage(login(item).getData());
        } catch (ZKBusinessException e) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode(e.getMessage()));
        }
    }

    @Override
    public ZKResultMsg getMenusItem(BaseAuthAppItem item) {
        return getMenus(item);
    }

    private static Map<String, Object> toMap(AuthUserItem user) {
        // A null user gives an empty map rather than null, so callers can put the result into JSON
        // without a check.
        Map<String, Object> map = new HashMap<>();
        if (user != null) {
            map.put("userId", user.getId());
            map.put("username", user.getUsername());
            map.put("name", user.getName());
            map.put("email", user.getEmail());
            map.put("phone", user.getPhone());
        }
        return map;
    }
}
