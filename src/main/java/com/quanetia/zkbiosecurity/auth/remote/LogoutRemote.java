/*
 * Maps the bare /logout.do path to a single logout handler whose ZKResultMsg is written as the
 * response body.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/logout.do")
public interface LogoutRemote {
	@RequestMapping
	@ResponseBody
	public ZKResultMsg logout();
}
