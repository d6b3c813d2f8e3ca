/*
 * Declares the /login.do endpoints for signing in from a browser or a client, plus connection and
 * readiness checks. Each returns a ZKResultMsg body, and the handler is chosen by whether a flag
 * parameter such as clientLogin is present.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/login.do")
public interface LoginRemote {
	/**
	 * Only username and password are required; clientVersion, checkCode and sessionId are null
	 * when omitted.
	 */
	@RequestMapping(params = "clientLogin")
	@ResponseBody
	public ZKResultMsg clientLogin(@RequestParam("username") String username,
			@RequestParam("password") String password, @RequestParam(value = "clientVersion", required = false) String clientVersion,@RequestParam(value = "checkCode",required=false) String checkCode,@RequestParam(value="sessionId",required=false)String sessionId);

	/**
	 * As the mapping without a params condition, this handles plain /login.do requests that carry
	 * credentials, and checkCode, loginType, fpLogin and verifyTemplate are null when absent.
	 */
	@RequestMapping
	@ResponseBody
	public ZKResultMsg login(@RequestParam("username") String username,
			@RequestParam("password") String password,@RequestParam(value = "checkCode",required=false) String checkCode,@RequestParam(value = "loginType",required=false)String loginType,@RequestParam(value = "fpLogin",required=false) String fpLogin
			,@RequestParam(value = "verifyTemplate",required = false) String verifyTemplate);

	@RequestMapping(params = "getFingerServiceConn")
	@ResponseBody
	ZKResultMsg getFingerServiceConn();

	/**
	 * CrossOrigin lets browsers call this readiness check from another origin, while the other
	 * handlers keep the default CORS rules.
	 */
	@CrossOrigin
	@RequestMapping(params = "isReady")
	@ResponseBody
	ZKResultMsg isReady();
}
