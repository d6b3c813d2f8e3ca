/*
 * Declares two endpoints with no shared path prefix: one binds registration data into
 * PerTempRegItem and returns a result body, the other serves a page.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PerTempRegItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

public interface PersTempRegRemote {
	@RequestMapping("tokenPersTempReg")
	@ResponseBody
	public ZKResultMsg registrarLogin(PerTempRegItem persTempRegItem);
	/**
	 * Returns a view rather than a body.
	 */
	@RequestMapping("/tokenAdreg")
	public ModelAndView regView();
}
