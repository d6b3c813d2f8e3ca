/*
 * Renders the /admsParams.do page, or, when a save parameter is present, hands every request
 * parameter, the flag included, to save as a Map that holds one value per name.
 */
package com.quanetia.zkbiosecurity.adms.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/admsParams.do")
public interface AdmsParamsRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * 保存参数
	 * @return
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam Map<String,String> params);
}
