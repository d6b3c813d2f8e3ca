package com.quanetia.zkbiosecurity.att.h5.service;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttApplyTaskItem;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 审批流
 */
public interface AttApiH5WorkFlowService {

    /**
     * 补签
     * @param appAttApplyTaskItem 补签数据
     * @return
     */
    ZKResultMsg editAppSign(AppAttApplyTaskItem appAttApplyTaskItem);

    /**
     * 获取审批人
     * @param personId
     * @param language
     * @return
     */

    ZKResultMsg getFirstApprove(String personId, String language);

    /**
     * 获取流程可见人
     * @param personId  用户id
     * @param language  语言
     * @return ZKResultMsg
     */
    ZKResultMsg getFirstNotifier(String personId, String language);

    /**
     * 获取我的申请列表
     * @param personId  用户id
     * @param applyType 申请类型
     * @param approveStatus 审批状态
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getMyApply(String personId,String applyType, String approveStatus,Integer pageIndex,Integer pageSize);

    /**
     * 获取待我审批数据
     * @param personId 用户id
     * @param startDate 开始时间 可为空
     * @param endDate 结束时间 可为空
     * @return
     */
    ZKPageResultMsg getNoApprovalTask(String personId,String startDate, String endDate,Integer pageIndex,Integer pageSize);

    /**
     * 获取待我审批的一类申请 (flowType: sign, leave, overtime, trip, out)
     */
    ZKPageResultMsg getNoApprovalTask(String personId, String flowType, Integer pageIndex, Integer pageSize);

    /**
     * 获取我已审批的信息
     * @param personId 用户id
     * @param startDate 开始时间 可为空
     * @param endDate 结束时间 可为空
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getApprovalTask(String personId,String startDate, String endDate,Integer pageIndex,Integer pageSize);

    /**
     * 获取我已审批的一类申请 (flowType: sign, leave, overtime, trip, out)
     */
    ZKPageResultMsg getApprovalTask(String personId, String flowType, Integer pageIndex, Integer pageSize);

    /**
     * 出差申请
     * @param appAttApplyTaskItem 出差数据
     * @return
     */
    ZKResultMsg editAppTrip(AppAttApplyTaskItem appAttApplyTaskItem);

    /**
     * 请假申请
     * @param appAttApplyTaskItem 请假数据
     * @return
     */
    ZKResultMsg editAppLeave(AppAttApplyTaskItem appAttApplyTaskItem);

    /**
     * 获取请假的审批人员
     * @param personId
     * @param arithType
     * @param date
     * @param language
     * @return
     */
    ZKResultMsg getLeaveApprove(String personId, String arithType, String date,String language);

    /**
     * 外出申请
     * @param appAttApplyTaskItem 外出数据
     * @return
     */
    ZKResultMsg editAppOut(AppAttApplyTaskItem appAttApplyTaskItem);

    /**
     * 加班申请
     * @param appAttApplyTaskItem 加班数据
     * @return
     */
    ZKResultMsg editOverTime(AppAttApplyTaskItem appAttApplyTaskItem);
    
    /**
     * 检查考勤申请和考勤制度是否有效
     * @param appAttApplyTaskItem 考勤申请数据
     * @return
     */
    ZKResultMsg checkApplyAndWorkTimeValid(AppAttApplyTaskItem appAttApplyTaskItem);
}
