/*
 * Maps a temperature parameter page and a save call that takes the alarm temperature and its unit
 * as required string parameters.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepTemperatureParameters.do")
public interface HepTemperatureParameterRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * Has the same parameter name and signature as saveAlarmTemperature in the monitor mapping,
	 * but it is reached under this path.
	 */
	@ResponseBody
	@RequestMapping(params="saveAlarmTemperature")
	ZKResultMsg saveAlarmTemperature(@RequestParam("temperature")String temperature, @RequestParam("unit")String unit);

}
