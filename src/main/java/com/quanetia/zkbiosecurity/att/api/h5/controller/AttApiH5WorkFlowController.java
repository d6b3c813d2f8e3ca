/*
 * Exposes the mobile H5 attendance workflow as JSON POST endpoints for five request kinds, each
 * named to the service by a fixed string: "sign", "trip", "leave", "out" and "overtime". Each kind
 * has the same set of operations: submit a request, look up approvers and notifiers, list the
 * caller's own requests in two states, and list tasks waiting on or already handled by the caller.
 * The controller keeps no state of its own. Each handler checks a few body fields, delegates to
 * the single injected workflow service, and passes the service result through an i18n helper so
 * message keys become localized text. Validation failures are thrown as ZKBusinessException
 * carrying a message key rather than returned.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttApplyTaskItem;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttLeaveItem;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttOvertimeItem;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttQueryTeamAttItem;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttSignItem;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5WorkFlowService;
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
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * As a RestController, each handler's return value is written as the response body, and the
 * class-level mapping puts /api/v1/att in front of every path below.
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5WorkFlowController {

	/**
	 * The only collaborator. Every endpoint delegates to it with a workflow-kind string, so the
	 * same service methods serve all five request kinds. Spring fills it by field injection after
	 * construction, so it stays null if the controller is built by hand outside the container, as
	 * in a plain unit test.
	 */
	@Autowired
	private AttApiH5WorkFlowService attApiH5WordFlowService;

	/**
	 * 发起考勤补签
	 */
	@RequestMapping(path = "/saveAppSign", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg saveAppSign(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		// The make-up punch request gets no field checks here, so any required-field or format
		// validation is left to editAppSign. Its result is localized on the next line before it is
		// returned.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.editAppSign(appAttApplyTaskItem);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取流程审核人
	 */
	@RequestMapping(path = "/getSignApprove", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getSignApprove(@RequestBody AppAttSignItem signItem) {
		// The customer id is passed straight through, even when it is absent. The "sign" key tells
		// getFirstApprove which workflow to resolve approvers for.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstApprove(signItem.getCustomerId(),"sign");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取流程知会人
	 */
	@RequestMapping(path = "/getSignNotifier", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getSignNotifier(@RequestBody AppAttSignItem signItem) {
		// Mirrors getSignApprove but calls getFirstNotifier. Changing the kind string here would
		// return the notifiers of a different workflow.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstNotifier(signItem.getCustomerId(),"sign");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取我申请的未审核数据
	 */
	@RequestMapping(path = "/getNoApprovalSign", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovalSign(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		// StringUtils.isBlank rejects null, empty and whitespace-only ids, so a body like
		// {"customerId":" "} fails with the person-id key before paging is checked. When both the
		// id and the paging are missing, the caller sees only this first error.
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		// Page number and size are boxed values read from the body, so either one being null
		// aborts the request. Zero or negative values are not checked here and reach the service
		// as given.
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Sends status "0", which this endpoint's heading pairs with requests not yet reviewed;
		// getHandledSign sends "2" for reviewed ones. Those two strings are the only statuses this
		// controller ever passes to getMyApply.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"sign",
				"0", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		// Paged results go through I18nMsgUtil, while single ZKResultMsg results in this class go
		// through I18nUtil.
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我申请的已审核数据
	 */
	@RequestMapping(path = "/getHandledSign", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getHandledSign(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Same checks and call as getNoApprovalSign except for status "2". Keep the two in step
		// when changing validation.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"sign",
				"2", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取待我审核的流程
	 */
	@RequestMapping(path = "/getNoApprovalSignTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovalSignTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// No status string is sent here, so getNoApprovalTask alone decides which tasks count as
		// waiting. In this call the customer is the reviewer, not the applicant.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getNoApprovalTask(appAttApplyTaskItem.getCustomerId(),"sign",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我已审核的流程
	 */
	@RequestMapping(path = "/getApprovalSignTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getApprovalSignTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Counterpart of getNoApprovalSignTask for tasks this customer has already acted on. Again
		// only the kind and the paging are passed.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getApprovalTask(appAttApplyTaskItem.getCustomerId(),"sign",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	
	/**
	 * 发起出差申请
	 */
	@RequestMapping(path = "/saveAppTrip", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg saveAppTrip(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		// Like saveAppSign, the trip submission is forwarded without controller checks, so the
		// customer id and times are validated only if editAppTrip does so.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.editAppTrip(appAttApplyTaskItem);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取出差审核人
	 */
	@RequestMapping(path = "/getTripApprove", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getTripApprove(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// Trip lookups read the body as AppAttQueryTeamAttItem rather than AppAttSignItem, and
		// only its getCustomerId value is used.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstApprove(appAttQueryTeamAttItem.getCustomerId(),"trip");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取出差知会人
	 */
	@RequestMapping(path = "/getTripNotifier", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getTripNotifier(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// Uses the same body type and customer id as getTripApprove, with the "trip" key sent to
		// getFirstNotifier.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstNotifier(appAttQueryTeamAttItem.getCustomerId(),"trip");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取我申请的未审核出差数据
	 */
	@RequestMapping(path = "/getNoApprovaTrip", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovaTrip(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Applicant-side list of trip requests with status "0". A request that fails either check
		// above never reaches the service.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"trip",
				"0", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我申请的已审核出差数据
	 */
	@RequestMapping(path = "/getHandledTrip", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getHandledTrip(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// The caller's own trip requests with status "2".
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"trip",
				"2", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取待我审核的出差流程
	 */
	@RequestMapping(path = "/getNoApprovalTripTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovalTripTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Trip approvals waiting for this customer as reviewer, with paging forwarded exactly as
		// received.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getNoApprovalTask(appAttApplyTaskItem.getCustomerId(),"trip",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我已审核的出差流程
	 */
	@RequestMapping(path = "/getApprovalTripTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getApprovalTripTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Trip tasks this customer has already handled.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getApprovalTask(appAttApplyTaskItem.getCustomerId(),"trip",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	
	/**
	 * 发起请假申请
	 */
	@RequestMapping(path = "/saveAppLeave", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg saveAppLeave(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		// Leave is the only save endpoint that validates input in the controller, first the
		// customer id and then both times.
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		// Start and end must both pass ValidatorsUtils.isDateTime, and one bad value is enough to
		// reject the request; a valid start with an end of "tomorrow" fails. Whether start comes
		// before end is not compared here.
		if(!ValidatorsUtils.isDateTime(appAttApplyTaskItem.getStartTime())
				|| !ValidatorsUtils.isDateTime(appAttApplyTaskItem.getEndTime())) {
			// Both bad-field cases use the same base_db_backupDateError key, so the client cannot
			// tell which time failed.
			throw ZKBusinessException.errorException("base_db_backupDateError");
		}
		// Reached only with a non-blank id and two well-formed times. Any further rule is left to
		// editAppLeave.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.editAppLeave(appAttApplyTaskItem);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * 获取流程审核人
	 */
	@RequestMapping(path = "/getLeaveApprove", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getLeaveApprove(@RequestBody AppAttApplyTaskItem appAttLeaveItem) {
		// Leave is the only kind whose approver lookup gets more than the customer id: the
		// business type and the requested start and end times also go to getLeaveApprove. None of
		// these is validated here, so null values reach the service.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getLeaveApprove(appAttLeaveItem.getCustomerId(),appAttLeaveItem.getBusinessType(), appAttLeaveItem.getStartTime(),appAttLeaveItem.getEndTime());
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取流程知会人
	 */
	@RequestMapping(path = "/getLeaveNotifier", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getLeaveNotifier(@RequestBody AppAttLeaveItem appAttLeaveItem) {
		// Unlike the leave approver lookup, the notifier lookup needs only the customer id, and it
		// reads the body as AppAttLeaveItem.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstNotifier(appAttLeaveItem.getCustomerId(),"leave");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取我申请的未审核请假数据
	 */
	@RequestMapping(path = "/getNoApprovalLeave", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovalLeave(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// The caller's own leave requests with status "0", checked the same way as the other
		// applicant lists.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"leave",
				"0", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我申请的已审核请假数据
	 */
	@RequestMapping(path = "/getHandledLeave", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getHandledLeave(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// The caller's own leave requests with status "2".
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"leave",
				"2", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取待我审核的请假流程
	 */
	@RequestMapping(path = "/getNoApprovalLeaveTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovalLeaveTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Leave tasks waiting for this customer's review.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getNoApprovalTask(appAttApplyTaskItem.getCustomerId(),"leave",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我已审核的请假流程
	 */
	@RequestMapping(path = "/getApprovalLeaveTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getApprovalLeaveTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Leave tasks this customer has already reviewed.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getApprovalTask(appAttApplyTaskItem.getCustomerId(),"leave",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 发起外出申请
	 */
	@RequestMapping(path = "/saveAppOut", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg saveAppOut(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		// The out-of-office submission goes to editAppOut without controller checks, like the sign
		// and trip saves.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.editAppOut(appAttApplyTaskItem);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取外出审核人
	 */
	@RequestMapping(path = "/getOutApprove", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getOutApprove(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// Approver lookup for the "out" workflow, keyed only by the customer id taken from an
		// AppAttQueryTeamAttItem body.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstApprove(appAttQueryTeamAttItem.getCustomerId(),"out");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取外出知会人
	 */
	@RequestMapping(path = "/getOutNotifier", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getOutNotifier(@RequestBody AppAttQueryTeamAttItem appAttQueryTeamAttItem) {
		// Notifier lookup for "out", using the same body type as getOutApprove.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstNotifier(appAttQueryTeamAttItem.getCustomerId(),"out");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取我申请的未审核外出数据
	 */
	@RequestMapping(path = "/getNoApprovaOut", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovaOut(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Out-of-office requests of the caller with status "0"; the blank-id check runs before the
		// paging check.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"out",
				"0", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我申请的已审核外出数据
	 */
	@RequestMapping(path = "/getHandledOut", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getHandledOut(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Out-of-office requests of the caller with status "2".
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"out",
				"2", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取待我审核的外出流程
	 */
	@RequestMapping(path = "/getNoApprovalOutTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovalOutTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Out-of-office tasks waiting for this customer as reviewer.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getNoApprovalTask(appAttApplyTaskItem.getCustomerId(),"out",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我已审核的外出流程
	 */
	@RequestMapping(path = "/getApprovalOutTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getApprovalOutTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Out-of-office tasks this customer has already handled.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getApprovalTask(appAttApplyTaskItem.getCustomerId(),"out",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	
	/**
	 * 发起加班申请
	 */
	@RequestMapping(path = "/saveOvertime", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg saveOvertime(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		// Overtime submission is forwarded without controller checks. The service method is
		// spelled editOverTime, with a capital T.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.editOverTime(appAttApplyTaskItem);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取加班审核人
	 */
	@RequestMapping(path = "/getOvertimeApprove", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getOvertimeApprove(@RequestBody AppAttOvertimeItem overtimeItem) {
		// Overtime lookups read an AppAttOvertimeItem body but use only its customer id, with the
		// "overtime" key.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstApprove(overtimeItem.getCustomerId(),"overtime");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取加班知会人
	 */
	@RequestMapping(path = "/getOvertimeNotifier", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getOvertimeNotifier(@RequestBody AppAttOvertimeItem overtimeItem) {
		// Same body and key as getOvertimeApprove, sent to getFirstNotifier.
		ZKResultMsg zkResultMsg = attApiH5WordFlowService.getFirstNotifier(overtimeItem.getCustomerId(),"overtime");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取我申请的未审核加班数据
	 */
	@RequestMapping(path = "/getNoApprovalOvertime", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovalOvertime(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// The caller's own overtime requests with status "0".
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"overtime",
				"0", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我申请的已审核加班数据
	 */
	@RequestMapping(path = "/getHandledOvertime", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getHandledOvertime(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// The caller's own overtime requests with status "2".
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getMyApply(appAttApplyTaskItem.getCustomerId(),"overtime",
				"2", appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取待我审核的加班流程
	 */
	@RequestMapping(path = "/getNoApprovalOvertimeTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getNoApprovalOvertimeTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Overtime tasks waiting for this customer's review.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getNoApprovalTask(appAttApplyTaskItem.getCustomerId(),"overtime",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 获取我已审核的加班流程
	 */
	@RequestMapping(path = "/getApprovalOvertimeTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKPageResultMsg getApprovalOvertimeTask(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		if (StringUtils.isBlank(appAttApplyTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (appAttApplyTaskItem.getPageNo() == null || appAttApplyTaskItem.getPageSize() == null) {
			throw ZKBusinessException.errorException("att_h5_common_pageNull");
		}
		// Overtime tasks this customer has already reviewed.
		ZKPageResultMsg resultMsg = attApiH5WordFlowService.getApprovalTask(appAttApplyTaskItem.getCustomerId(),"overtime",
				appAttApplyTaskItem.getPageNo(), appAttApplyTaskItem.getPageSize());
		return I18nMsgUtil.i18nMsg(resultMsg);
	}


	/**
	 * 校验申请时间与工作时间是否有效
	 */
	@RequestMapping("/checkApplyAndWorkTimeValid")
	@ResponseBody
	public ZKResultMsg checkApplyAndWorkTimeValid(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem){
		// Only this endpoint turns exceptions into responses; every other handler lets them
		// propagate. Its mapping names no HTTP method, so unlike the rest it is not limited to
		// POST.
		try{
			// On success the service message is returned without i18n wrapping, so any message key
			// in it reaches the client exactly as the service set it.
			return attApiH5WordFlowService.checkApplyAndWorkTimeValid(appAttApplyTaskItem);
		}catch (Exception e){
			// A business exception's message is passed to getFailMsg and then localized, so the
			// service's own message key decides the text the client sees.
			if(e instanceof ZKBusinessException){
				return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(e.getMessage()));
			}
			// Any other exception, such as a NullPointerException from a missing field, yields the
			// generic failure message, and its details are not passed to the client.
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		}
	}

}
