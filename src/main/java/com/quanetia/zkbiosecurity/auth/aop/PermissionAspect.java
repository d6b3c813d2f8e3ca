/*
 * Guards controller methods that carry RequiresPermissions. It takes the caller's subject from the
 * session, or from a token in the Access-Token header or the access_token parameter, and proceeds
 * only if the subject holds at least one listed permission; otherwise it throws
 * AuthorizationException. A token is checked with SessionManager and decrypted. The text before
 * its first underscore is used as a username to load the subject from Redis.
 */
package com.quanetia.zkbiosecurity.auth.aop;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.security.exception.AuthorizationException;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 权限验证
 */
@Aspect
@Component
public class PermissionAspect {
	@Autowired
	private AuthSessionServcie authSessionServcie;
	
	/**
	 * Spring injects a proxy for the current request, so each call reads its own thread's request.
	 */
	@Autowired
    protected HttpServletRequest request;
	
	@Autowired
    private RedisTemplate<String, SecuritySubject> redisTemplate;

	@Autowired
	private SessionManager sessionManager;

	/**
	 * Limits the advice to classes inside any controller package under the base package.
	 */
	@Pointcut("within(com.quanetia.zkbiosecurity..controller..*)")
	public void permissionPointcut() {
	}

	@SuppressWarnings("unlikely-arg-type")
	@Around("permissionPointcut() && @annotation(requiresPermissions)")
	public Object doInterceptor(ProceedingJoinPoint pjp, RequiresPermissions requiresPermissions) throws Throwable {

		boolean isPermission = false;
		String accessToken = request.getParameter("access_token");
		String tokenHeader = request.getHeader("Access-Token");
		// The session subject is only the default; any token replaces it, header first, even when
		// the token lookup finds nothing.
		SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
		
		if(!StringUtils.isEmpty(tokenHeader)) {
			securitySubject =  getSecuritySubjectByToken(tokenHeader);
		} else if(!StringUtils.isEmpty(accessToken)) {
			securitySubject =  getSecuritySubjectByToken(accessToken);
		}
		
		if (null != requiresPermissions) {
			String[] permissions = requiresPermissions.value();
			// Any one matching permission is enough; an empty permission list leaves isPermission
			// false and the call is refused.
			for (String per : permissions) {
				if (securitySubject != null && securitySubject.hasPermission(per)) {
					isPermission = true;
					break;
				}
			}
		} else {
			isPermission = true;
		}

		if (isPermission) {
			// 有权限，直接执行
			return pjp.proceed();
		} else {
			// 无权限，不执行
			throw new AuthorizationException("not auth forbidden");
		}
	}
	
	/**
	 * Returns a new empty SecuritySubject rather than null when the token is empty, fails the
	 * check, or has no Redis entry.
	 */
	public SecuritySubject getSecuritySubjectByToken(String accessToken) {
		SecuritySubject securitySubject = new SecuritySubject();
		if (StringUtils.isEmpty(accessToken) || !sessionManager.checkToken(accessToken)) {
			return securitySubject;
		}
		accessToken = EncrypAESUtil.decryptToString(accessToken);
		String username = accessToken.split("_")[0];
		// Example: a decrypted token "admin_..." gives username "admin" and key
		// "auth:access_token:admin".
		String key = "auth:access_token:" + username;
		if(redisTemplate.hasKey(key)) {
			securitySubject = redisTemplate.opsForValue().get(key);
		}
		return securitySubject;
	}
}
