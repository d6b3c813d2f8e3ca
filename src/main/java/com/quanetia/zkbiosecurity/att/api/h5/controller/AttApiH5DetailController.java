/*
 * Returns one page of attendance detail rows for a single category through seven POST endpoints
 * under /api/v1/att. Every method copies customerId, attDate, pageNo and pageSize from the JSON
 * body into AttApiH5DetailService.getDetail and adds a fixed category string, the only thing that
 * differs between them. It then localises the resulting ZKPageResultMsg with I18nMsgUtil. No field
 * is validated here, so blank or absent values reach the service as given.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttQueryTeamAttItem;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5DetailService;
import com.quanetia.zkbiosecurity.att.util.I18nMsgUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 详情controller类
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5DetailController {

	@Autowired
	private AttApiH5DetailService attApiH5DetailService;

	/**
	 * 获取正常详情
	 * 
	 * @param appAttQueryTeamAttItem
	 * @return
	 */
	@RequestMapping(path = "/getNormalDetail", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNormalDetail(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {

		// Category "arrive" backs the normal endpoint. Each sibling below passes its own string in
		// the same final position, and changing that string changes which category the service is
		// asked for.
		ZKPageResultMsg resultMsg = attApiH5DetailService.getDetail(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize(), "arrive");
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取迟到详情
	 * 
	 * @param appAttQueryTeamAttItem
	 * @return
	 */
	@RequestMapping(path = "/getLateDetail", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getLateDetail(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {

		// Late rows: only the category argument "late" differs from getNormalDetail. pageNo and
		// pageSize pass through unchecked, so null or zero values are left to the service.
		ZKPageResultMsg resultMsg = attApiH5DetailService.getDetail(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize(), "late");
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取早退详情
	 * 
	 * @param appAttQueryTeamAttItem
	 * @return
	 */
	@RequestMapping(path = "/getEarlyDetail", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getEarlyDetail(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {

		// Early-leave rows use category "early"; the other four arguments come from the body
		// exactly as in the sibling methods.
		ZKPageResultMsg resultMsg = attApiH5DetailService.getDetail(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize(), "early");
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取请假详情
	 * 
	 * @param appAttQueryTeamAttItem
	 * @return
	 */
	@RequestMapping(path = "/getLeaveDetail", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getLeaveDetail(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {

		// Leave rows use "leave"; attDate is passed as the raw string from the body, with no
		// format check here.
		ZKPageResultMsg resultMsg = attApiH5DetailService.getDetail(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize(), "leave");
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取出差详情
	 * 
	 * @param appAttQueryTeamAttItem
	 * @return
	 */
	@RequestMapping(path = "/getTripDetail", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getTripDetail(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {

		// Business-trip rows use "trip"; this string must stay in step with the categories
		// getDetail recognises.
		ZKPageResultMsg resultMsg = attApiH5DetailService.getDetail(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize(), "trip");
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取外出详情
	 * 
	 * @param appAttQueryTeamAttItem
	 * @return
	 */
	@RequestMapping(path = "/getOutDetail", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getOutDetail(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {

		// Going-out rows use "out". The response is a ZKPageResultMsg, so it is localised by
		// I18nMsgUtil rather than I18nUtil.
		ZKPageResultMsg resultMsg = attApiH5DetailService.getDetail(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize(), "out");
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取缺卡详情
	 * 
	 * @param appAttQueryTeamAttItem
	 * @return
	 */
	@RequestMapping(path = "/getLackCardDetail", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getLackCardDetail(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {

		// The lack-card endpoint sends "leakage", which does not match its path name, so search
		// for this value rather than "lackCard" when tracing it into the service.
		ZKPageResultMsg resultMsg = attApiH5DetailService.getDetail(appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate(), appAttQueryTeamAttItem.getPageNo(),
				appAttQueryTeamAttItem.getPageSize(), "leakage");
		return I18nMsgUtil.i18nMsg(resultMsg);
	}

}
