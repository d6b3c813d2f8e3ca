/*
 * Serves the attendance punch endpoints under /api/v1/att for the H5 client: punching in, checking
 * a coordinate against the permitted area, reading attendance parameters, checking a punch time,
 * counting a person's punches for a month and fetching the punch address. Most handlers first
 * check that required request fields are present and throw ZKBusinessException with a message key
 * for the first one that is missing. They then delegate to the injected AttApiH5SignService and
 * pass its ZKResultMsg through I18nUtil.i18nMsg before returning it. The controller holds no state
 * of its own between calls.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttQueryTeamAttItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiSignInItem;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5SignService;
import com.quanetia.zkbiosecurity.pers.util.ValidatorsUtils;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
*
* 打卡
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5SignController {
	
	/**
	 * Spring injects this single service, and every endpoint in this controller delegates to it.
	 */
	@Autowired
    private AttApiH5SignService attApiH5SignService;
	
	/**
     * 打卡操作
     */
	@RequestMapping(path = "/signIn" , method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg signIn(@RequestBody AttApiSignInItem appAttSignInItem){
		String customerId = appAttSignInItem.getCustomerId();
    	String latLongitude = appAttSignInItem.getLatLongitude();
		String areaId = appAttSignInItem.getAreaId();
		// The checks run in the order customerId, latLongitude, areaId, and only the first blank
		// field is reported, so a body with both customerId and areaId blank gets
		// att_h5_pers_personIdNull; isBlank treats null, empty and whitespace-only strings alike.
		if(StringUtils.isBlank(customerId)) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if(StringUtils.isBlank(latLongitude)) {
			throw ZKBusinessException.errorException("att_h5_attPlaceNull");
		}
		if(StringUtils.isBlank(areaId)) {
			throw ZKBusinessException.errorException("att_h5_attAreaNull");
		}
        // The values reach the service exactly as received, so any trimming or format checks on
        // latLongitude and areaId happen there.
        return I18nUtil.i18nMsg(attApiH5SignService.signIn(customerId, latLongitude, areaId));
	}
	
	/**
	 * 验证经纬度是否在规则范围之内
	 */
	@RequestMapping(path = "/verifyAttArea", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg verifyAttArea(@RequestBody AttApiSignInItem appAttSignInItem){
		String customerId = appAttSignInItem.getCustomerId();
		String latLongitude = appAttSignInItem.getLatLongitude();
		if(StringUtils.isBlank(customerId)) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if(StringUtils.isBlank(latLongitude)) {
			// A blank coordinate here reports att_h5_latLongitudeNull, a different key from the
			// one signIn uses for the same field.
			throw ZKBusinessException.errorException("att_h5_latLongitudeNull");
		}
        return I18nUtil.i18nMsg(attApiH5SignService.verifyAttArea(customerId, latLongitude));
	}
	
	/**
     * 获取考勤参数
     */
	@RequestMapping(path = "/getAttParams" , method = RequestMethod.GET, produces = "application/json")
	public ZKResultMsg getAttParams(){
		// This handler takes no input and does no validation.
		return I18nUtil.i18nMsg(attApiH5SignService.getAttParams());
	}
	
	/**
     * 打卡时校验打卡时间
     */
    @RequestMapping(path = "/verifySignTime", method = RequestMethod.GET, produces = "application/json")
    public ZKResultMsg verifySignTime(@RequestParam(name = "signDatetime") String signDatetime,
    		@RequestParam(name = "customerId") String customerId){
        // Both parameters use the default required=true, so Spring rejects a request without them
        // before this method runs; an empty value is not checked here and goes straight to the
        // service.
        return I18nUtil.i18nMsg(attApiH5SignService.verifySignTime(signDatetime,customerId));
    }
    
	/**
	 * 获取个人当月打卡次数
	 */
	@RequestMapping(path = "/getPersonMonthSignCount", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getPersonMonthSignCount(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		if (StringUtils.isBlank(appAttQueryTeamAttItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		// This check runs only after customerId has passed, and an attDate that
		// ValidatorsUtils.isMonth rejects is reported with the base_db_backupDateError key.
		if (!ValidatorsUtils.isMonth(appAttQueryTeamAttItem.getAttDate())) {
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}
		ZKResultMsg resultMsg = attApiH5SignService.getPersonMonthSignCount(
				appAttQueryTeamAttItem.getCustomerId(),
				appAttQueryTeamAttItem.getAttDate());
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取打卡地址
	 */
	@RequestMapping(path = "/getAttSignAddress", method = RequestMethod.POST, produces = "application/json")
	public ZKResultMsg getAttSignAddress(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// Unlike the other handlers, this one does no validation, so a null or blank customerId
		// reaches the service unchanged.
		ZKResultMsg resultMsg = attApiH5SignService
				.getAttSignAddress(appAttQueryTeamAttItem.getCustomerId());
		return I18nUtil.i18nMsg(resultMsg);
	}
    
}
