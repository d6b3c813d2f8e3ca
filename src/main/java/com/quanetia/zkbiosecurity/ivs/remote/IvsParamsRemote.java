/*
 * Declares the parameter settings endpoints: a page view, a save of submitted settings, and an IP
 * tree.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsParams.do")
public interface IvsParamsRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(@RequestParam Map<String, String> params);
	
	@ResponseBody
	@RequestMapping(params = "getIpTree")
	TreeItem getIpTree();

}
