/*
 * Around advice that lets a controller or client method annotated with @ApiPermissions run only
 * when its module is licensed. On each call it fetches the active module codes from
 * BaseLicenseProvider and matches the annotation's moduleCode against them. It then either
 * proceeds or returns a translated no-permission result whose type depends on the method's
 * declared return type.
 */
package com.quanetia.zkbiosecurity.base.aspect;

import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class ApiPermissionAspect {

	@Autowired(required = false)
	private BaseLicenseProvider baseLicenseProvider;

	@Around("(within(com.quanetia.zkbiosecurity..controller..*) || within(com.quanetia.zkbiosecurity..client..*)) && @annotation(apiPermissions)")
	public Object doInterceptor(ProceedingJoinPoint pjp, ApiPermissions apiPermissions) throws Throwable {

		boolean isPermission = false;
		List<String> activeModuleCodeList = baseLicenseProvider.getActiveModuleLIist();

		if(null != apiPermissions) {
			String moduleCode = apiPermissions.moduleCode();
			// the acc module counts as active when either its pull or its push variant is licensed
			if("acc".equalsIgnoreCase(moduleCode)
					&& (activeModuleCodeList.contains("pull") || activeModuleCodeList.contains("push"))) {
				isPermission = true;
			} else if(activeModuleCodeList.contains(moduleCode)) {
				isPermission = true;
			}
		} else {
			isPermission = true;
		}

		Object retVal;
		if (isPermission) {
			retVal = pjp.proceed();
		} else {
			MethodSignature signature = (MethodSignature) pjp.getSignature();
			Method method = signature.getMethod();
			Class returnType = method.getReturnType();
			// True when the declared return type is ApiResultMessage or a supertype such as
			// Object, so the returned message fits the signature; any other type gets a
			// ZKResultMsg instead.
			if(returnType.isAssignableFrom(ApiResultMessage.class)) {
				// Failure code -1; the message text is the translated "common_api_nopermission"
				// pattern, formatted with the translated module name as argument {0}.
				ApiResultMessage message = ApiResultMessage.failedMessage(-1);
				message.setMessage(MessageFormat.format(I18nUtil.i18nCode("common_api_nopermission"), I18nUtil.i18nCode(apiPermissions.moduleName())));
				return message;
			} else {
				// Same key and translated module name, built as a ZKResultMsg failure and then
				// passed through I18nUtil.i18nMsg.
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_api_nopermission", I18nUtil.i18nCode(apiPermissions.moduleName())));
			}
		}
		return retVal;
	}

}
