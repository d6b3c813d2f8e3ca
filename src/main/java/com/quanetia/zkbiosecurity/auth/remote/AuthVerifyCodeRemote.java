/*
 * Maps the verify-code handler to /portalForgetPwdVerify.do/VerifyCode by joining the class and
 * method paths.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/portalForgetPwdVerify.do")
public interface AuthVerifyCodeRemote {

	@RequestMapping("/VerifyCode")
	public void getVerifyCode();
}
