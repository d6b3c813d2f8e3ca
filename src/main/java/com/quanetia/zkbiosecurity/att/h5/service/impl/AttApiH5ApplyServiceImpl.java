package com.quanetia.zkbiosecurity.att.h5.service.impl;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyTaskDetailItem;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5ApplyService;
import com.quanetia.zkbiosecurity.att.service.AttWorkflowService;
import com.quanetia.zkbiosecurity.att.service.impl.AttPersonServiceImpl;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The details of the applications and their approval on the H5 pages.
 */
@Service
@Transactional
public class AttApiH5ApplyServiceImpl implements AttApiH5ApplyService {

    @Autowired
    private AttWorkflowService attWorkflowService;
    @Autowired
    private AttPersonServiceImpl attPersonServiceImpl;

    /**
     * @param taskId the application's task (its business key)
     * @param applyId the application, when no task is given
     */
    @Override
    public ZKResultMsg getApplyDetailInfo(String taskId, String applyId, String applyType) {
        String businessKey = StringUtils.defaultIfBlank(taskId, applyId);
        AttApiApplyTaskDetailItem item = attWorkflowService.findByBusinessKey(businessKey);
        if (item != null) {
            item.setTaskId(businessKey);
        }
        return new ZKResultMsg(item);
    }

    @Override
    public ZKResultMsg getApprovalDetailInfo(String approveId) {
        return new ZKResultMsg(attWorkflowService.findByTaskId(approveId));
    }

    /**
     * The person (customerId) approves (result true) or refuses the task.
     */
    @Override
    public ZKResultMsg completeTask(String customerId, String taskId, Boolean result, String remark) {
        attWorkflowService.completeTask(attPersonServiceImpl.getPinByPersonId(customerId), taskId, String.valueOf(Boolean.TRUE.equals(result)),
            remark, null);
        return ZKResultMsg.successMsg();
    }

    /**
     * The person (customerId) takes back his application (taskId: its business key).
     */
    @Override
    public ZKResultMsg cancelApply(String customerId, String taskId, String remark) {
        return attWorkflowService.revokeProcess(taskId, attPersonServiceImpl.getPinByPersonId(customerId), remark);
    }
}
