/*
 * Serves four POST endpoints under /api/v1/att for the approval flow: reading an application's
 * detail, reading an approval's detail, approving a task and cancelling an application. Each
 * method checks the JSON body's required fields and throws ZKBusinessException with a message key
 * on the first blank one. Otherwise it passes the values to the injected AttApiH5ApplyService and
 * runs the returned ZKResultMsg through I18nUtil.i18nMsg. Nothing is held between calls besides
 * that service.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttAuditTaskItem;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttQueryTaskItem;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5ApplyService;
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
 * 审批接口控制类
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5ApplyController {

	@Autowired
	private AttApiH5ApplyService attApiH5ApplyService;

	/**
	 * 获取当前申请流程的具体信息
	 * 
	 * @param appAttQueryTaskItem
	 */
	@RequestMapping(path = "/getApplyDetailInfo", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getApplyDetailInfo(@RequestBody AppAttQueryTaskItem appAttQueryTaskItem) {
		// Rejects only when taskId, applyId and applyType are all blank. One non-blank value is
		// enough: taskId blank with applyId set passes, and all three values, blanks included,
		// reach the service.
		if (StringUtils.isBlank(appAttQueryTaskItem.getTaskId()) && StringUtils.isBlank(appAttQueryTaskItem.getApplyId())
				&& StringUtils.isBlank(appAttQueryTaskItem.getApplyType())) {
			throw ZKBusinessException.errorException("att_h5_taskIdNotNull");
		}
		ZKResultMsg resultMsg = attApiH5ApplyService.getApplyDetailInfo(appAttQueryTaskItem.getTaskId(),
				appAttQueryTaskItem.getApplyId(), appAttQueryTaskItem.getApplyType());
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 获取审批详情信息
	 * 
	 * @param appAttQueryTaskItem
	 * @return
	 */
	@RequestMapping(path = "/getApprovalDetailInfo", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getApprovalDetailInfo(@RequestBody AppAttQueryTaskItem appAttQueryTaskItem) {
		// Only taskId identifies the approval here; applyId and applyType in the body are ignored.
		if (StringUtils.isBlank(appAttQueryTaskItem.getTaskId())) {
			throw ZKBusinessException.errorException("att_h5_taskIdNotNull");
		}
		ZKResultMsg resultMsg = attApiH5ApplyService.getApprovalDetailInfo(appAttQueryTaskItem.getTaskId());
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 根据任务ID进行审批，推动流程往下流动或结束流程
	 * 
	 * @param appAttAuditTaskItem
	 */
	@RequestMapping(path = "/auditTask", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg auditTask(@RequestBody AppAttAuditTaskItem appAttAuditTaskItem) {
		// The checks run in the order customerId, taskId, result, so the first missing field
		// decides which error key is returned.
		if (StringUtils.isBlank(appAttAuditTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
		}
		if (StringUtils.isBlank(appAttAuditTaskItem.getTaskId())) {
			throw ZKBusinessException.errorException("att_h5_taskIdNotNull");
		}
		// result is only tested for null, so any non-null value goes to completeTask; remark is
		// optional and is passed as given.
		if (appAttAuditTaskItem.getResult() == null) {
			throw ZKBusinessException.errorException("att_h5_auditResultNotNull");
		}

		ZKResultMsg resultMsg = attApiH5ApplyService.completeTask(appAttAuditTaskItem.getCustomerId(),
				appAttAuditTaskItem.getTaskId(), appAttAuditTaskItem.getResult(), appAttAuditTaskItem.getRemark());
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 取消申请
	 * 
	 * @param appAttAuditTaskItem
	 * @return
	 */
	@RequestMapping(path = "/cancelApply", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg cancelApply(@RequestBody AppAttAuditTaskItem appAttAuditTaskItem) {
		// This endpoint uses the app_-prefixed keys for the same two missing fields, not the
		// att_h5_ keys that auditTask uses.
		if (StringUtils.isBlank(appAttAuditTaskItem.getCustomerId())) {
			throw ZKBusinessException.errorException("app_pers_personIdNull");
		}
		if (StringUtils.isBlank(appAttAuditTaskItem.getTaskId())) {
			throw ZKBusinessException.errorException("app_att_taskIdNotNull");
		}

		// No audit result is needed to cancel, and remark may be absent.
		ZKResultMsg resultMsg = attApiH5ApplyService.cancelApply(appAttAuditTaskItem.getCustomerId(),
				appAttAuditTaskItem.getTaskId(), appAttAuditTaskItem.getRemark());
		return I18nUtil.i18nMsg(resultMsg);
	}

}
