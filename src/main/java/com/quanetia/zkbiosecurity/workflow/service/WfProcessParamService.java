/*
 * Declares the parameter steps of an approval flow: building start parameters from a key-value
 * map, choosing the first person to notify, and listing the next node's approvers.
 */
package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.workflow.vo.FlowProcessParams;
import com.quanetia.zkbiosecurity.workflow.vo.WfApplyInfoItem;

import java.util.List;
import java.util.Map;

public interface WfProcessParamService {
    /***
     * 描述: 获取流程启动参数
     */
    public FlowProcessParams getProcessExecParams(Map<String, Object> params);

    /***
     * 描述: 第一个通知的人的逻辑处理
     */
    public String getFirstNotifier(WfApplyInfoItem applyInfo);

    /***
     * 描述: 工作流审批,获取下一个节点的稽核人
     */
    public List<String> getWorkflowApprove(WfApplyInfoItem applyInfo);
}
