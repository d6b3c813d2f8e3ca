/*
 * Maps parameter settings under /iVideoParams.do. The index and getIVideoParam handlers return
 * views, save accepts every request parameter as one String map, and generateToken returns a
 * ZKResultMsg body.
 */
package com.quanetia.zkbiosecurity.ivideo.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iVideoParams.do")
public interface IVideoParamsRemote {
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "getIVideoParam")
	ModelAndView getIVideoParam();

	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(@RequestParam Map<String, String> params);

	@ResponseBody
	@RequestMapping(params = "generateToken")
	ZKResultMsg generateToken();
}
