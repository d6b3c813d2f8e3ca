/*
 * Maps /baseSystemParam.do to a settings page and a save action. A bare request renders the page,
 * and a request with the saveParams flag persists whatever parameters it carries.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/baseSystemParam.do")
public interface BaseSystemParamRemote {
	
	/**
	 * Of the two methods, only index declares a permission, system:systemParam.
	 */
	@RequestMapping
	@RequiresPermissions("system:systemParam")
	public ModelAndView index();
	
	@RequestMapping(params="saveParams")
	public @ResponseBody ZKResultMsg saveParams(@RequestParam Map<String,String> params);
	
}
