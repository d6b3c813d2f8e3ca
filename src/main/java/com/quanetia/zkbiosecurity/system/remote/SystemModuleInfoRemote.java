/*
 * Exposes one Spring MVC endpoint, selected by the getDevCmdModules parameter, that returns a
 * ZKResultMsg in the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/systemModuleInfo.do")
public interface SystemModuleInfoRemote {
	@RequestMapping(params = "getDevCmdModules")
	@ResponseBody
	ZKResultMsg getDevCmdModules();
}
