/*
 * Renders the high-temperature alarm settings page and saves the alarm threshold and unit through
 * HepRTMonitorService. index reads the stored unit and threshold, converts the threshold to
 * Fahrenheit when the unit is "1", and hands both values to the view as request attributes;
 * saveAlarmTemperature passes both values to the service and localizes the message it returns.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hep.remote.HepTemperatureParameterRemote;
import com.quanetia.zkbiosecurity.hep.service.HepRTMonitorService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 高温报警基础设置
 */
@Controller
public class HepTemperatureParameterRemoteContreller extends BaseController implements HepTemperatureParameterRemote {
	@Autowired
	private HepRTMonitorService hepRTMonitorService;
	@RequiresPermissions(value = {"hep:parameters","hep:Parameters:browse"})
	public ModelAndView index() {
		// 获取温度单位
		String unit =  hepRTMonitorService.getAlarmUnit();
		// 获取温度阈值
		String temperature = hepRTMonitorService.getAlarmTemperature();
		// 单位为"1"时将摄氏度换算为华氏度，保留两位小数（截断）
		if(unit.equals("1")){
			// For example, 37.5 becomes 37.5 * 1.8 + 32 = 99.5; a non-numeric stored threshold
			// makes parseDouble throw.
			temperature = String.valueOf(Double.parseDouble(temperature)*1.8+32);
			// Setting the scale also pads, so 99.5 is shown as 99.50.
			BigDecimal b = (new BigDecimal(temperature)).setScale(2, 1);
			temperature = b.toString();
		}



		request.setAttribute("temperature", temperature);
		request.setAttribute("unit", unit);
		request.setAttribute("editPage", "true");
		return new ModelAndView("hep/parameters/temperatureParametersSetting");
	}

	@RequiresPermissions("hep:parameters:setTemperature")
	@LogRequest(module = "hep_module", object = "hep_rtmonitor", opType = "hep_monitor_setTemperature",
			requestParams = "temperature", opContent = "hep_transaction_temperature")
	public ZKResultMsg saveAlarmTemperature(String temperature, String unit) {
		// The service's result is wrapped as a localized result message.
		return I18nUtil.i18nMsg(hepRTMonitorService.saveAlarmTemperature(temperature,unit));
	}
}
