package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/** 参数设置的访问接口。代理方法
 *
 */
@RequestMapping("/baseParamSetting.do")
public interface BaseParamSettingRemote{

	/** 参数设置页面的加载，同时初始化参数
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();

	/**保存参数设置的页面
	 * @param para 参数集合（key-value的map值）
	 * @return ZKResultMsg 返回的结果集
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(@RequestParam Map<String, String> para);

	/**
	 * 导入个例隐私权声明
	* @return ZKResultMsg
	 */
	@RequestMapping(params ="importPrivacyTxt")
	@ResponseBody
	ZKResultMsg importPrivacyTxt(@RequestParam(value = "importPrivacy", required = false)MultipartFile file);
	
	/**
	 * 浏览隐私权声明
	* @return ModelAndView
	 */
	@RequestMapping(params ="viewPrivacyTxt")
	ModelAndView viewPrivacyTxt();
	
	
}
