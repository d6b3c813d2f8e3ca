/*
 * Declares the Spring MVC endpoints of a portal password-recovery flow. Page and form handlers
 * return a ModelAndView, while mobileCodeTicket returns a ZKResultMsg that is written straight to
 * the response body. Every endpoint accepts loginType, and all but mobileCodeTicket also accept
 * view, so an implementation can keep rendering the same portal variant from one request to the
 * next.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

public interface AuthForgetPwdRemote {
	/**
	 * Both parameters are required here, so Spring rejects a request that lacks either one before
	 * this method runs.
	 */
	@RequestMapping({ "/portalForgetPwd.do" })
	public abstract ModelAndView index(@RequestParam("view") String view,
			@RequestParam("loginType") String loginType);

	/**
	 * Every parameter is optional and arrives as null when absent, so an implementation must
	 * handle any subset of them being null.
	 */
	@RequestMapping({ "/portalForgetPwdSubmitMess.do" })
	public abstract ModelAndView submitMess(
			@RequestParam(name = "user", required = false) String user,
			@RequestParam(name = "tel", required = false) String tel,
			@RequestParam(name = "mobilecode", required = false) String mobileCode,
			@RequestParam(name = "mail", required = false) String mail,
			@RequestParam(name = "checkCode", required = false) String checkCode,
			@RequestParam(name = "view", required = false) String view,
			@RequestParam(name = "loginType", required = false) String loginType,
			@RequestParam(name = "retrieveMethod", required = false) String retrieveMethod);

	@ResponseBody
	@RequestMapping({ "/portalMobileCodeTicket.do" })
	public abstract ZKResultMsg mobileCodeTicket(
			@RequestParam(name = "user", required = false) String user,
			@RequestParam(name = "tel", required = false) String tel,
			@RequestParam(name = "loginType", required = false) String loginType);

	/**
	 * Only account is required; a missing view or loginType arrives as null.
	 */
	@RequestMapping({ "/portalForgetPwdResetPwd.do" })
	public abstract ModelAndView reset(@RequestParam("account") String account,
			@RequestParam(name = "view", required = false) String view,
			@RequestParam(name = "loginType", required = false) String loginType);

	@RequestMapping({ "/portalForgetPwdSubmitReset.do" })
	public abstract ModelAndView submitReset(
			@RequestParam(name = "account", required = false) String account,
			@RequestParam(name = "password", required = false) String password,
			@RequestParam(name = "view", required = false) String view,
			@RequestParam(name = "loginType", required = false) String loginType);
}
