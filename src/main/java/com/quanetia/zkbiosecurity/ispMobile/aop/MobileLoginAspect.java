/*
 * Intercepts the web UI controller's index method. While the data push service reports the server
 * as not initialized and the User-Agent looks mobile, the call goes by reflection to the
 * IspMobileLoginController method with the same name and parameter types. The around advice index
 * passes its join point to bioLogin, which checks both conditions and calls invokeMethod with the
 * original arguments. An exception during the check or the rerouted call lets the original method
 * run instead.
 */
package com.quanetia.zkbiosecurity.ispMobile.aop;

import com.quanetia.zkbiosecurity.ispMobile.controller.IspMobileLoginController;
import com.quanetia.zkbiosecurity.system.service.DataPushService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class MobileLoginAspect {
	
	@Autowired
	private IspMobileLoginController ispMobileLoginController;
	
	@Autowired
	private DataPushService dataPushService;
	
	@Autowired
	protected HttpServletRequest request;
	
	// Mobile clients are routed to the matching method of the mobile login controller
	// while the server is not initialized; on any failure the original call proceeds.
	public Object bioLogin(ProceedingJoinPoint joinPoint) throws Throwable{
		Object[] args = joinPoint.getArgs();
		try {
			// The initialization check runs first, so the header is read only before
			// initialization. A request with no User-Agent makes isMobile throw, and the empty
			// catch below turns that into a normal proceed.
			if (!dataPushService.isServerInitialized() && isMobile(request)) {
				return invokeMethod(joinPoint, args);
			}
		} catch (Exception e) {
		}
		// proceed sits outside the try, so exceptions thrown by the original method reach the
		// caller unchanged.
		return joinPoint.proceed(args);
	}
	
	@Around("(execution(* com.quanetia.zkbiosecurity.ui.web.controller.ZKUIController.index(..)))")
	public Object index(ProceedingJoinPoint joinPoint) throws Throwable{
		return bioLogin(joinPoint);
	}
	
	private boolean isMobile(HttpServletRequest request) {
		String userAgent = request.getHeader("User-Agent");
		String[] mobileAgents = { "iphone", "android", "phone", "mobile",
				"wap", "netfront", "java", "opera mobi", "opera mini",
				"ucweb", "windows ce", "symbian", "series", "webos", "sony",
				"blackberry", "dopod", "nokia", "samsung", "palmsource", "xda",
				"pieplus", "meizu", "midp", "cldc", "motorola", "smartphone",
				"wap", "i900", "googlebot-mobile" };
		for (String mobileAgent : mobileAgents) {
			// This is a substring test on the lowercased header, and the first hit returns true.
			// For example, a header containing "Android 10" matches "android".
			if (userAgent.toLowerCase().contains(mobileAgent)) {
				return true;
			}
		}
		return false;
	}
	
	private Object invokeMethod(ProceedingJoinPoint joinPoint,Object[] args) throws IllegalAccessException, InvocationTargetException {
		Signature s = joinPoint.getSignature();
		MethodSignature ms = (MethodSignature) s;
		Method method = ms.getMethod();
		String name = method.getName();
		try {
			Class<? extends IspMobileLoginController> mobileLoginClass = ispMobileLoginController.getClass();
			Class[] parameterTypes = ms.getParameterTypes();
			// getMethod finds only public methods, including inherited ones. A name with no match
			// returns -1 instead of falling back to the original call.
			Method mobileMethod = mobileLoginClass.getMethod(name, parameterTypes);
			return mobileMethod.invoke(ispMobileLoginController, args);
		} catch (NoSuchMethodException e) {
			return Long.valueOf(-1);
		}
	}
}
