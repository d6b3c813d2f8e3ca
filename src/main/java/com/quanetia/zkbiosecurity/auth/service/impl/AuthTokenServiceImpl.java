/*
 * Issues and checks tokens kept in Redis. A credentials login may first pass an app-key check,
 * then needs an active user whose password matches. Its roles, permissions and company go into a
 * SecuritySubject, and createToken stores that subject and records the token. CSRF tokens are
 * random strings held for 30 minutes and used up by the first check. App tokens are stored per app
 * id with no expiry.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 令牌：auth:access_token:用户名 存放令牌主体（见 SessionManager），一天有效；auth:givenToken:令牌 记下给出的令牌，
 * 同样一天有效；app 的令牌存于 auth:appKey:应用id。
 */
@Service
public class AuthTokenServiceImpl implements AuthTokenService {

    private static final String CSRF_TOKEN_KEY = "auth:csrfToken:";

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    /**
     * key is the app key the request comes with; it has to be one in force.
     */
    @Override
    public ZKResultMsg getToken(String username, String password, String key) {
        // The key is checked before any user lookup, so a bad key fails without touching the user
        // store.
        if (!sessionManager.checkKey(key)) {
            return ZKResultMsg.failMsg("auth_appLogin_appKeyError");
        }
        return getToken(username, password);
    }

    @Override
    public ZKResultMsg getToken(AuthUserItem authUserItem) {
        // A null isSuperuser counts as false.
        SecuritySubject subject = new SecuritySubject(authUserItem.getId(), authUserItem.getUsername(), authUserItem.getName(),
            Boolean.TRUE.equals(authUserItem.getIsSuperuser()));
        subject.setPermissions(authUserItem.getPermissionSet());
        subject.setRoles(authUserItem.getRoleSet());
        subject.setCompanyId(authUserItem.getCompanyId());
        ZKResultMsg msg = ZKResultMsg.successMsg();
        // The result data is the token string itself.
        msg.setData(createToken(subject));
        return msg;
    }

    @Override
    public ZKResultMsg getToken(String username, String password) {
        AuthUserItem user = authUserService.getUserByNameAndLoginPwd(username, password);
        // A missing user and an inactive one (including a null isActive) get the same message as a
        // wrong password.
        if (user == null || !Boolean.TRUE.equals(user.getIsActive())) {
            return ZKResultMsg.failMsg("auth_login_userOrPwdError");
        }
        return getToken(user);
    }

    @Override
    public void updateAppToken(String appId, String token, long version) {
        // Stored with no expiry, overwriting whatever token the app had before.
        redisTemplate.opsForValue().set(SessionManager.APP_KEY_KEY + appId, token);
    }

    @Override
    public String getAppTokenByAppKey(String appKey) {
        Object token = redisTemplate.opsForValue().get(SessionManager.APP_KEY_KEY + appKey);
        // Null when no token is stored for that app key.
        return token == null ? null : token.toString();
    }

    @Override
    public String createToken(SecuritySubject securitySubject) {
        // The plain text is the user code, "_" and 32 hex digits of a random UUID, encrypted by
        // EncrypAESUtil into the returned string.
        String token = EncrypAESUtil.encrytToString(securitySubject.getUserCode() + "_" + UUID.randomUUID().toString().replace("-", ""));
        // The subject is keyed by user code, not by token, so a newer login of the same user
        // overwrites the stored subject.
        redisTemplate.opsForValue().set(SessionManager.ACCESS_TOKEN_KEY + securitySubject.getUserCode(), securitySubject, 1, TimeUnit.DAYS);
        redisTemplate.opsForValue().set(SessionManager.GIVEN_TOKEN_KEY + token, "1", 1, TimeUnit.DAYS);
        return token;
    }

    @Override
    public SecuritySubject getSubjectByToken(String token) {
        return sessionManager.getCurrentSubjectByToken(token);
    }

    @Override
    public String createCSRFToken() {
        // A UUID with its dashes removed: 32 hex characters.
        String token = UUID.randomUUID().toString().replace("-", "");
        redisTemplate.opsForValue().set(CSRF_TOKEN_KEY + token, "1", 30, TimeUnit.MINUTES);
        return token;
    }

    /**
     * A token is good once.
     */
    @Override
    public boolean validCSRFToken(String csrfToken) {
        // Redis delete returns true only when the key existed, so the check and the consuming
        // happen in one call. A second check of the same token, or one past its 30 minutes,
        // returns false.
        return StringUtils.isNotBlank(csrfToken) && Boolean.TRUE.equals(redisTemplate.delete(CSRF_TOKEN_KEY + csrfToken));
    }
}
