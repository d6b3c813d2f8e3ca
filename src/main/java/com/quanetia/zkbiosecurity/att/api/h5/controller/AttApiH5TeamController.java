/*
 * Serves the team attendance endpoints, which share the /api/v1/att base path with the sign
 * controller, so the paths in both classes must stay distinct. Each handler reads an
 * AppAttQueryTeamAttItem body, optionally validates it, and delegates to the injected
 * AttApiH5TeamService. Single results are returned as ZKResultMsg through I18nUtil.i18nMsg, while
 * paged results are returned as ZKPageResultMsg through I18nMsgUtil.i18nMsg. The four
 * exception-count endpoints all call the same getExceptionCount and differ only in the type string
 * they pass: "overtime", "leave", "trip" or "out". The detail-page handlers require customerId,
 * pageNo and pageSize, whereas the summary handlers pass their fields through unchecked.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttQueryTeamAttItem;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5TeamService;
import com.quanetia.zkbiosecurity.att.util.I18nMsgUtil;
import com.quanetia.zkbiosecurity.pers.util.ValidatorsUtils;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 团队考勤
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5TeamController {

	/**
	 * Spring injects this single service, and every endpoint in this controller delegates to it.
	 */
	@Autowired
	private AttApiH5TeamService attApiH5TeamService;

	/**
	 * 按照状态统计团队考勤信息
	 */
	@RequestMapping(path = "/getTeamAttByStatus", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getTeamAttByStatus(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// Nothing is validated here, so customerId, deptCode and attDate reach the service as
		// received, including null.
		ZKResultMsg zkResultMsg = attApiH5TeamService.getTeamAttByStatus(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getDeptCode(), appAttQueryTeamAttItem.getAttDate());
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * 按考勤状态查人员信息
	 */
	@RequestMapping(path = "/getTeamAttByPers", method = RequestMethod.POST, produces = "application/json")
	public ZKPageResultMsg getTeamAttByPers(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// Unlike the other paged handlers, this one passes pageNo and pageSize to the service
		// without checking them for null.
		ZKPageResultMsg zkResultMsg = attApiH5TeamService.getTeamAttByPers(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getDeptCode(), appAttQueryTeamAttItem.getAttDate(),
				appAttQueryTeamAttItem.getPageNo(), appAttQueryTeamAttItem.getPageSize());
		// A paged result goes through I18nMsgUtil instead of I18nUtil, which matches the
		// ZKPageResultMsg return type.
		return I18nMsgUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * 获取加班异常数量
	 */
	@RequestMapping(path = "/getOvertimeExceptionCount", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getOvertimeExceptionCount(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// The literal "overtime" selects the category inside the shared getExceptionCount;
		// customerId is not checked here, although the matching detail page checks it.
		ZKResultMsg resultMsg = attApiH5TeamService.getExceptionCount(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), "overtime");
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取加班异常明细
	 */
	@RequestMapping(path = "/getTeamOvertimePage", method = RequestMethod.POST, produces = "application/json")
	public ZKPageResultMsg getTeamOvertimePage(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// customerId is checked before paging, so a request missing both fields reports
		// att_h5_pers_personIdNull.
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		// Either page field being null fails the request with att_h5_common_pageNull; zero or
		// negative values are not rejected at this point.
		if (appAttQueryTeamAttItem.getPageNo() == null || appAttQueryTeamAttItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// attDate is not validated here and reaches the service as received.
		ZKPageResultMsg resultMsg = attApiH5TeamService.getTeamOvertimePage(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取有加班时间的明细
	 */
	@RequestMapping(path = "/getTeamOvertimeHours", method = RequestMethod.POST, produces = "application/json")
	public ZKPageResultMsg getTeamOvertimeHours(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttQueryTeamAttItem.getPageNo() == null || appAttQueryTeamAttItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// This handler applies the same customer and paging checks as getTeamOvertimePage but
		// calls a different service query.
		ZKPageResultMsg resultMsg = attApiH5TeamService.getTeamOvertimeHours(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取请假异常统计
	 */
	@RequestMapping(path = "/getLeaveExceptionCount", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getLeaveExceptionCount(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// This is the same shared count call as the overtime endpoint, with the category string
		// "leave".
		ZKResultMsg resultMsg = attApiH5TeamService.getExceptionCount(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), "leave");
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取请假异常明细
	 */
	@RequestMapping(path = "/getTeamLeavePage", method = RequestMethod.POST, produces = "application/json")
	public ZKPageResultMsg getTeamLeavePage(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttQueryTeamAttItem.getPageNo() == null || appAttQueryTeamAttItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// This handler applies the same checks as the other detail pages before the leave query
		// runs.
		ZKPageResultMsg resultMsg = attApiH5TeamService.getTeamLeavePage(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取公出异常统计
	 */
	@RequestMapping(path = "/getTripExceptionCount", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getTripExceptionCount(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// This is the shared count call with the category string "trip".
		ZKResultMsg resultMsg = attApiH5TeamService.getExceptionCount(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), "trip");
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取外出异常统计
	 */
	@RequestMapping(path = "/getOutExceptionCount", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getOutExceptionCount(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// This is the shared count call with the category string "out".
		ZKResultMsg resultMsg = attApiH5TeamService.getExceptionCount(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), "out");
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取未登记明细
	 */
	@RequestMapping(path = "/getTeamSignPage", method = RequestMethod.POST, produces = "application/json")
	public ZKPageResultMsg getTeamSignPage(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttQueryTeamAttItem.getPageNo() == null || appAttQueryTeamAttItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// This handler has the same customer and paging preconditions as the other detail pages.
		ZKPageResultMsg resultMsg = attApiH5TeamService.getTeamSignPage(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取未登记总数
	 */
	@RequestMapping(path = "/getTeamSignTimes", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getTeamSignTimes(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		// Unlike the paged handlers, this total requires attDate to pass ValidatorsUtils.isMonth,
		// and it fails with base_db_backupDateError after customerId has been checked.
		if (!ValidatorsUtils.isMonth(appAttQueryTeamAttItem.getAttDate())) {
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}
		ZKResultMsg resultMsg = attApiH5TeamService.getTeamSignTimes(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate());
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取团队月度个人未登记天数
	 */
	@RequestMapping(path = "/getTeamPersonSignTimes", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getTeamPersonSignTimes(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// This handler identifies the person by personPin instead of customerId, and attDate is
		// not validated before it reaches the service.
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getPersonPin())) {
			throw ZKBusinessException.errorException("app_pers_personPinNull");
		}
		ZKResultMsg resultMsg = attApiH5TeamService.getTeamPersonSignTimes(appAttQueryTeamAttItem.getPersonPin(),
				appAttQueryTeamAttItem.getAttDate());
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取团队公出明细
	 */
	@RequestMapping(path = "/getTeamTripPage", method = RequestMethod.POST, produces = "application/json")
	public ZKPageResultMsg getTeamTripPage(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttQueryTeamAttItem.getPageNo() == null || appAttQueryTeamAttItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// This handler has the same customer and paging preconditions as the other detail pages,
		// and the trip query receives attDate unchecked.
		ZKPageResultMsg resultMsg = attApiH5TeamService.getTeamTripPage(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取团队外出明细
	 */
	@RequestMapping(path = "/getTeamOutPage", method = RequestMethod.POST, produces = "application/json")
	public ZKPageResultMsg getTeamOutPage(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttQueryTeamAttItem.getPageNo() == null || appAttQueryTeamAttItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// This handler has the same customer and paging preconditions as the other detail pages,
		// and the out query receives attDate unchecked.
		ZKPageResultMsg resultMsg = attApiH5TeamService.getTeamOutPage(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

}
