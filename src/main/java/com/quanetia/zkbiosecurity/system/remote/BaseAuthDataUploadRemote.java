/*
 * Maps /baseAuthDataUpload.do to one settings view and four JSON actions. Spring picks the action
 * by which named request parameter is present, and none of the actions binds any request input.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 存储和云端预授权数据相关操作的设置页面
 *
 */
@RequestMapping("/baseAuthDataUpload.do")
public interface BaseAuthDataUploadRemote{

	/**
	 * This bare mapping has no params condition, so it serves any request that carries none of the
	 * four named parameters.
	 */
	@RequestMapping
	ModelAndView index();
	
	/** 预授权的部门信息同步到云端
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "syncAuthDepartmentData")
	@ResponseBody
	ZKResultMsg syncAuthDepartmentData();
	
	/** 预授权区域信息同步到云端
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "syncAuthAreaData")
	@ResponseBody
	ZKResultMsg syncAuthAreaData();
	
	/** 基础数据信息同步到云端
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "syncBasicDataToCloud")
	@ResponseBody
	ZKResultMsg syncBasicDataToCloud();
	
	/** 从云端同步基础数据信息
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "syncBasicDataFromCloud")
	@ResponseBody
	ZKResultMsg syncBasicDataFromCloud();
	
}
