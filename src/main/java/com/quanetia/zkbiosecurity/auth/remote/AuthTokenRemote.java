/*
 * Maps /token.do requests to token, subject and session lookups, choosing the handler by a flag
 * parameter such as ?getToken, with every result written to the body as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/token.do")
public interface AuthTokenRemote {

	/**
	 * loginType falls back to NORMAL when absent or empty; username and password are required, so
	 * a request missing either is rejected before reaching the implementation.
	 */
	@RequestMapping(params = "getToken")
	@ResponseBody
	public ZKResultMsg getToken(@RequestParam(value = "loginType", defaultValue = "NORMAL") String loginType,
			@RequestParam("username") String username, @RequestParam("password") String password);

	@RequestMapping(params = "createToken")
	@ResponseBody
	public ZKResultMsg createToken();

	@RequestMapping(params = "getSubject")
	@ResponseBody
	public ZKResultMsg getSubject();

	@RequestMapping(params = "getSessionId")
	@ResponseBody
	public ZKResultMsg getSessionId();
}
