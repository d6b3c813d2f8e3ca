/*
 * Exposes one POST endpoint that takes no input and returns the overtime type list from
 * AttApiH5OverTimeService, localised through I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5OverTimeService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 加班controller类
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5OverTimeController {

	@Autowired
	private AttApiH5OverTimeService attApiH5OverTimeService;

	/**
	 * 获取加班类型集合
	 * 
	 * @return
	 */
	@RequestMapping(path = "/getOvertimeList", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getOvertimeList() {
		// No request body is read, so any body sent with the POST is ignored; the service's
		// ZKResultMsg is only localised before being returned.
		return I18nUtil.i18nMsg(attApiH5OverTimeService.getOvertimeTypeList());
	}
}
