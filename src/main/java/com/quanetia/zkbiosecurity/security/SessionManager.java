package com.quanetia.zkbiosecurity.security;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.session.FindByIndexNameSessionRepository;
import org.springframework.session.Session;
import org.springframework.stereotype.Component;

/**
 * Who a request comes from: the logged-in user of a web session (session attribute "user"), or
 * the holder of a token. The sessions live in Redis (Spring Session); the tokens too:
 * <ul>
 * <li>auth:access_token:USERNAME holds the subject of the token that was last given to the user;
 * the token itself is the user name and a random part, "_" between, encrypted (EncrypAESUtil).</li>
 * <li>auth:givenToken:TOKEN exists for each such token in force: a day from when it was given,
 * till its user logs out with it.</li>
 * <li>auth:apiToken:TOKEN exists for each OpenAPI token in force.</li>
 * <li>auth:appKey:KEY exists for each app key in force.</li>
 * </ul>
 */
@Component
public class SessionManager {

    public static final String ACCESS_TOKEN_KEY = "auth:access_token:";
    public static final String GIVEN_TOKEN_KEY = "auth:givenToken:";
    public static final String API_TOKEN_KEY = "auth:apiToken:";
    public static final String APP_KEY_KEY = "auth:appKey:";

    @Autowired
    private FindByIndexNameSessionRepository<? extends Session> sessionRepository;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    /**
     * @return the logged-in user of the session, or null
     */
    public SecuritySubject getCurrentSubject(String sessionId) {
        Session session = StringUtils.isBlank(sessionId) ? null : sessionRepository.findById(sessionId);
        return session == null ? null : session.getAttribute("user");
    }

    /**
     * @return the user a token was given to, or null when the token is not in force
     */
    public SecuritySubject getCurrentSubjectByToken(String token) {
        String username = tokenUser(token);
        return username == null ? null : (SecuritySubject) redisTemplate.opsForValue().get(ACCESS_TOKEN_KEY + username);
    }

    public boolean checkToken(String token) {
        String username = tokenUser(token);
        return username != null && Boolean.TRUE.equals(redisTemplate.hasKey(ACCESS_TOKEN_KEY + username));
    }

    public boolean checkApiToken(String token) {
        return StringUtils.isNotBlank(token) && Boolean.TRUE.equals(redisTemplate.hasKey(API_TOKEN_KEY + token));
    }

    public boolean checkKey(String key) {
        return StringUtils.isNotBlank(key) && Boolean.TRUE.equals(redisTemplate.hasKey(APP_KEY_KEY + key));
    }

    private String tokenUser(String token) {
        String plain = StringUtils.isBlank(token) || !Boolean.TRUE.equals(redisTemplate.hasKey(GIVEN_TOKEN_KEY + token)) ? null
            : EncrypAESUtil.decryptToString(token);
        return StringUtils.contains(plain, "_") ? plain.substring(0, plain.indexOf('_')) : null;
    }

    /**
     * Ends a session.
     */
    public void deleteOldSession(String sessionId) {
        sessionRepository.deleteById(sessionId);
    }

    /**
     * Marks the request's session as one of the target's (a user and the way it logged in).
     */
    public void targetSession(HttpServletRequest request, String target) {
        request.getSession().setAttribute(FindByIndexNameSessionRepository.PRINCIPAL_NAME_INDEX_NAME, target);
    }

    /**
     * @return how many sessions the target has open
     */
    public Integer countSessionByTarget(String target) {
        return sessionRepository.findByPrincipalName(target).size();
    }
}
