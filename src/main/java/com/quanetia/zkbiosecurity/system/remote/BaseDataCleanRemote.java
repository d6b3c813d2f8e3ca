package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 定时清除冗余数据相关操作的设置页面
 *
 */
@RequestMapping("/baseDataClean.do")
public interface BaseDataCleanRemote{

	/** 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	@ResponseBody
	ModelAndView getParam();

	/** 定期清理数据设置
	 * @param para 参数
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "saveParam")
	@ResponseBody
	ZKResultMsg saveParam(@RequestParam Map<String, String> para);

	/** 删除历史日志信息
	 * @return ZKResultMsg 
	 */
	@RequestMapping(params = "immediateClean")
	@ResponseBody
	ZKResultMsg immediateClean();
	
}
