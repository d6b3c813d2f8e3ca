/*
 * Puts the whole email-based reset flow on one URL, /portalSystemForgetPwd.do, and chooses the
 * handler by which request parameter is present. Unannotated String arguments bind to request
 * parameters of the same name and are null when absent.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping({ "/portalSystemForgetPwd.do" })
public interface SystemForgetPasswordRemote {
	// With no parameter condition, this handles requests to the path that match none of the other
	// mappings.
	@RequestMapping
	public abstract ModelAndView index(String view, String loginType);

	@ResponseBody
	@RequestMapping(params = { "sendMailCode" })
	public abstract ZKResultMsg sendMailCode(String account, String email,
			String loginType);

	@ResponseBody
	@RequestMapping(params = { "checkEmail" })
	public abstract ZKResultMsg checkEmail(String account, String email,
			String code, String loginType);

	@RequestMapping(params = { "verifyEmail" })
	public abstract ModelAndView verifyEmail(String account, String email,
			String code, String view, String loginType);

	// The negated conditions stop this handler from matching when a flag such as sendMailCode is
	// present. A request with account plus one of those flags therefore reaches only that flag's
	// method.
	@RequestMapping(params = { "account", "!sendMailCode", "!checkEmail",
			"!verifyEmail", "!resetPws", "!checkNewPwdEqOldPwd" })
	public abstract ModelAndView resetPassword(String account,
			String email, String code,
			String view, String loginType);

	@ResponseBody
	@RequestMapping(params = { "resetPws" })
	public abstract ZKResultMsg resetPws(String account,
			String password, String loginType);

	@ResponseBody
	@RequestMapping(params = { "checkNewPwdEqOldPwd" })
	public abstract ZKResultMsg checkNewPwdEqOldPwd(
			String account, String password);
}
