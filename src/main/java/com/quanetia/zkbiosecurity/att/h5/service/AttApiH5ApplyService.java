package com.quanetia.zkbiosecurity.att.h5.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 申请相关接口
 */
public interface AttApiH5ApplyService {

	/**
	 * 获取申请详情
	 * @param schId 申请id
	 * @param notifierStr 用逗号拼接的 可见人id
     * @param language  语言
	 * @return ZKResultMsg
	 */
	ZKResultMsg getApplyDetailInfo(String schId, String notifierStr,String language);

	/**
	 * 获取审批详情
	 * @param approveId 审批id
	 * @return ZKResultMsg
	 */
    ZKResultMsg getApprovalDetailInfo(String approveId);

	/**
	 * 完成任务--即审批任务
	 * @param taskId 任务id
	 * @param comment 意见
	 * @param approved 是否通过
	 * @param language  语言
	 * @return ZKResultMsg
	 */
    ZKResultMsg completeTask(String taskId, String comment, Boolean approved,String language);

	/**
	 * 取消申请
	 * @param schId 申请id
	 * @param applicantId 申请人id
	 * @param remark
	 * @return ZKResultMsg
	 */
	ZKResultMsg cancelApply(String schId, String applicantId, String remark);
}
