/*
 * Exposes a GET endpoint that returns one person's working time for a schedule date from
 * AttApiH5PersonSchService. It first rejects a blank customerId or a schDate that fits none of the
 * accepted formats, and the result is localised with I18nUtil.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5PersonSchService;
import com.quanetia.zkbiosecurity.pers.util.ValidatorsUtils;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 人员排班Api控制类
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5PersonSchController {

	@Autowired
	private AttApiH5PersonSchService attApiPersonSchH5Service;

	/**
	 * 获取个人工作时间信息
	 *
	 * @param customerId
	 * @param schDate
	 * @return
	 */
	@RequestMapping(path = "/getWorkTime", method = RequestMethod.GET, produces = { "application/json" })
	public ZKResultMsg getWorkTime(@RequestParam(name = "customerId") String customerId,
			@RequestParam(name = "schDate") String schDate) {
		// 判断personId
		if (StringUtils.isBlank(customerId)) {
			// Both request params are required, so Spring rejects a missing one before this point;
			// this check catches values that are present but blank.
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}

		// 参数校验日期、月份或日期时间
		if (!ValidatorsUtils.isDate(schDate) && !ValidatorsUtils.isMonth(schDate) && !ValidatorsUtils.isDateTime(schDate)) {
			// schDate passes if ValidatorsUtils accepts it as a date, a month or a date-time; this
			// error is raised only when all three tests fail.
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}

		// 返回结果
		return I18nUtil.i18nMsg(attApiPersonSchH5Service.getWorkTime(customerId, schDate));
	}

}
