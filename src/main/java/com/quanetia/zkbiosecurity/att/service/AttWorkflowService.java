package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyTaskDetailItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiSignDayValidCardItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttCloudSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttFlowTaskItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Workflow and approval operations; unlike the time-slot and transaction services, this interface
 * does not extend BaseService. Paging is not uniform. findApplyTask, findPersonalTask and
 * findApprovedTask take boxed Integer page arguments, so null can be passed to them.
 * findMyApplyList, findMyApproveList and findPersonalHisTask take primitive int. Argument order
 * also differs between similar methods. getSignDayScheduleAndRecords takes (fmtDate, personPin),
 * but getSignDaySchedule takes (personPin, signDay). Both pairs are Strings, so a swapped call
 * still compiles. Time types vary too. isExistApply takes Date, while checkApplyAndWorkTimeValid
 * takes the same kind of range as strings. approve and detail return raw Maps, so their keys and
 * value types are not checked at compile time; the key lists in their javadoc are the only guide.
 * getSignDayScheduleAndRecords and calcApplyTimeLong are deprecated, so new code should not start
 * calling them.
 */
public interface AttWorkflowService {
    // 获取月打卡数
    Integer getPersonMonthSignCount(String signYear, String signMonth);

    // 保存补签项至本地
    void saveSignItem(List<AttCloudSignItem> attApiSignList);

    // 保存请假项至本地
    void saveLeaveItem(List<AttLeaveItem> leaveItemList);

    // 保存加班申请项至本地
    void saveOvertimeItem(List<AttOvertimeItem> overTimeItemList);

    // 保存出差申请项至本地
    void saveTripItem(List<AttTripItem> attTripItemList);

    // 保存外出申请项至本地
    void saveOutItem(List<AttOutItem> attOutItem);


    // 获取审批人参数
    List<AttApiApplyPersonItem> getFirstApprove(String applyId, String processKey);

    // 获取请假审批参数
    List<AttApiApplyPersonItem> getLeaveApprove(String applyId, String applyType, String processKey, String leaveDay);

    /**
     * 获取第一节点抄送
     * @param applyId
     * @param processKey
     * @return
     */
    public List<AttApiApplyPersonItem> getFirstNotifier(String applyId,String processKey);

    /**
     * 查询可申请节点任务
     * @param applyPin
     * @param processKey
     * @param pageIndex
     * @param pageSize
     * @return processName流程Key       processId流程ID     applyDeptName申请部门        name节点名称        id流程任务ID
     */
    public Pager findApplyTask(String applyPin, String processKey, Integer pageIndex, Integer pageSize,Integer isAppUser,String orderBy);

    /**
     * 根据业务id查询申请详情
     * @param businessKey
     * @return
     */
    public AttApiApplyTaskDetailItem findByBusinessKey(String businessKey);

    /**
     * 根据任务id查询申请详情
     * @param taskId
     * @return
     */
    public AttApiApplyTaskDetailItem findByTaskId(String taskId);

    /**
     * 查询指定用户待办任务
     * @param personPin
     * @param taskName
     * @param pageIndex
     * @param pageSize
     * @return name 节点名称       processName流程Key    id流程任务ID        processId流程ID     startName申请人      applyDeptName申请部门       createTime申请时间
     */
    public Pager findPersonalTask(String personPin, String taskName, Integer pageIndex, Integer pageSize,String orderBy);

    /**
     * 查询指定用户已办任务(查看审批意见)
     * @param personPin
     * @param processKey
     * @param pageIndex
     * @param pageSize
     * @return id流程实例id       businessKey业务id      processName流程名称         name节点名称        startName申请人     endName最终审批人       applyDeptName申请部门     showApprove审批意见
     */
    public Pager findApprovedTask(String personPin, String processKey, Integer pageIndex, Integer pageSize,String orderBy);
    /**
     * 任务办理完成
     * @param taskId
     * @param personPin
     * @param approveResult
     * @param suggestion
     * @param appUser 是否使用app端查询接口回调
     */
    public void completeTask(String taskId, String personPin, String approveResult, String suggestion, String appUser);

    /**
     * 我的申请列表
     * @param item
     * @param page
     * @param rows
     * @return applyPinName申请人       deptName申请部门     handlerPinName审批人    applyDateLast申请时间       processTaskName节点      applyText申请事由      state状态        procInstId流程实例ID     taskId任务ID
     *           processInstId流程实例ID    processName流程Key      startTimeLast开始时间       endTimeLast结束时间        violate旷工时     cascadeDeleted是否允许直接删除
     */
    public Pager findMyApplyList(AttFlowTaskItem item, int page, int rows);

    /**
     * 我的经办
     * @param item
     * @param page
     * @param rows
     * @return applyText申请事由       applyPinName申请人     processInstId流程实例ID     taskId任务ID      handlerPinName审批人        processTaskName节点       createTime操作时间       checkResult申请状态      taskType任务类型
     */
    public Pager findMyApproveList(AttFlowTaskItem item, int page, int rows);

    /**
     * 查询个人审批历史
     * @param item
     * @param pageIndex
     * @param pageSize
     * @return leaveCateId请假类型ID，leaveCateName请假类型
     */
    public Pager findPersonalHisTask(AttFlowTaskItem item, int pageIndex, int pageSize);


    /**
     * 1. 发起申请, 跳转到相应的申请页面
     * @param applyPin
     * @return process: ApplyProcessItem, processTasks: List<ApplyProcessTaskItem>
     */
    public Map approve(String applyPin);

    /**
     * 2. 申请明细, 跳转到申请明细页面
     * @param taskId
     * @return entity: AttFlowTUsercustomEntityItem, variables: Map<String, String>
     *             +
     *         procInstId: procInstId  任务ID ， processKey: 流程key  在申请明细页面需要完成任务
     */
    public Map detail(String taskId);

    /**
     * 发起申请
     * @param data
     * @param operPin
     * @param processKey
     * @return processInstId
     */
    public Map<String, String> apply(Object data, String operPin, String processKey);

    /**
     * 完成任务
     * @param keyVals
     * @param taskId
     * @param operPin
     * @return
     */
    public void complete(String keyVals, String taskId, String operPin, String extOptions);

    /**
     * app 撤销申请
     * @param processInstId
     * @param personPin
     * @param extOptions
     * @return
     */
    public ZKResultMsg revokeProcess(String processInstId, String personPin, String extOptions);

    /**
     * 根据时间获取排班信息和打卡记录
     * @param fmtDate
     * @param personPin
     * @return
     */
    @Deprecated
    public AttApiSignDayValidCardItem getSignDayScheduleAndRecords(String fmtDate, String personPin);

    /**
     *
     * 根据时间获取排班信息
     * @param personPin
     * @param signDay
     * @return
     */
    public AttApiSignDayValidCardItem getSignDaySchedule(String personPin, String signDay);



    /**
     * 删除工作流流程实例
     * @param processId 流程实例id
     * @return
     */
    public ZKResultMsg deleteProcessInstance(String processId);

    /**
     * 计算申请时长
     * @param typeId
     * @param isStart
     * @param applyPin
     * @return
     */
    @Deprecated
    public String calcApplyTimeLong(String typeId,String isStart,String applyPin);

    /**
     * @methodname 是否存在申请的时间段判断
     * @description 是否存在申请的时间段判断
     * @param employeePin
     * @param startTime
     * @param endTime
     * @return
     */
    ZKResultMsg isExistApply(String employeePin, Date startTime, Date endTime);

    /**
     * @methodname: 时间合法判断
     * @description: 时间合法判断
     * @param personPin
     * @param startTime
     * @param endTime
     * @param typeId
     * @return
     */
    ZKResultMsg checkApplyAndWorkTimeValid(String personPin,String startTime,String endTime,String typeId);
}
