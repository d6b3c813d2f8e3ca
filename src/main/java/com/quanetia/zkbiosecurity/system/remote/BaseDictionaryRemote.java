package com.quanetia.zkbiosecurity.system.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 字典功能类
 * 
 *
 */
@RequestMapping("/baseDictionary.do")
public interface  BaseDictionaryRemote {

	/**
	 * 页面跳转
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
}
