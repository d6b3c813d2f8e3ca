package com.quanetia.zkbiosecurity.att.h5.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttApplyTaskItem;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5WorkFlowService;
import com.quanetia.zkbiosecurity.att.service.AttWorkflowService;
import com.quanetia.zkbiosecurity.att.service.impl.AttApiServiceImpl;
import com.quanetia.zkbiosecurity.att.service.impl.AttPersonServiceImpl;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The applications and approvals of the H5 pages, for the person of customerId: they start and
 * follow the approval flows as the app's do (AttWorkflowService). Pages are counted from 1.
 */
@Service
@Transactional
public class AttApiH5WorkFlowServiceImpl implements AttApiH5WorkFlowService {

    @Autowired
    private AttWorkflowService attWorkflowService;
    @Autowired
    private AttApiServiceImpl attApiServiceImpl;
    @Autowired
    private AttPersonServiceImpl attPersonServiceImpl;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public ZKResultMsg editAppSign(AppAttApplyTaskItem item) {
        return attApiServiceImpl.applySign(pin(item.getCustomerId()), item.getSignDate(), item.getSignTime(), item.getRemark(),
            notifierPins(item.getNotifierPersIds()));
    }

    /**
     * @param flowType the kind of application (sign, leave, overtime, trip, out)
     */
    @Override
    public ZKResultMsg getFirstApprove(String personId, String flowType) {
        return new ZKResultMsg(attWorkflowService.getFirstApprove(pin(personId), flowType));
    }

    @Override
    public ZKResultMsg getFirstNotifier(String personId, String flowType) {
        return new ZKResultMsg(attWorkflowService.getFirstNotifier(pin(personId), flowType));
    }

    /**
     * @param approveStatus the status of the applications taken (0 waiting, 2 done)
     */
    @Override
    public ZKPageResultMsg getMyApply(String personId, String applyType, String approveStatus, Integer pageIndex, Integer pageSize) {
        Pager pager = attWorkflowService.findApplyTask(pin(personId), applyType, NumberUtils.createInteger(StringUtils.trimToNull(approveStatus)),
            index(pageIndex), pageSize, null);
        return pageMsg(pager, pageIndex, pageSize);
    }

    /**
     * @return the tasks waiting for the person, of the applications made between the two days (all
     *         when none is given)
     */
    @Override
    public ZKPageResultMsg getNoApprovalTask(String personId, String startDate, String endDate, Integer pageIndex, Integer pageSize) {
        return pageMsg(between(attWorkflowService.findPersonalTask(pin(personId), null, index(pageIndex), pageSize, null), startDate, endDate),
            pageIndex, pageSize);
    }

    @Override
    public ZKPageResultMsg getNoApprovalTask(String personId, String flowType, Integer pageIndex, Integer pageSize) {
        return pageMsg(attWorkflowService.findPersonalTask(pin(personId), flowType, index(pageIndex), pageSize, null), pageIndex, pageSize);
    }

    @Override
    public ZKPageResultMsg getApprovalTask(String personId, String startDate, String endDate, Integer pageIndex, Integer pageSize) {
        return pageMsg(between(attWorkflowService.findApprovedTask(pin(personId), null, index(pageIndex), pageSize, null), startDate, endDate),
            pageIndex, pageSize);
    }

    @Override
    public ZKPageResultMsg getApprovalTask(String personId, String flowType, Integer pageIndex, Integer pageSize) {
        return pageMsg(attWorkflowService.findApprovedTask(pin(personId), flowType, index(pageIndex), pageSize, null), pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg editAppTrip(AppAttApplyTaskItem item) {
        return apply(AttConstant.FLOW_TYPE_TRIP, item);
    }

    /**
     * A leave of the leave type whose number is the item's businessType.
     */
    @Override
    public ZKResultMsg editAppLeave(AppAttApplyTaskItem item) {
        return apply(AttConstant.FLOW_TYPE_LEAVE, item);
    }

    /**
     * @param leaveTypeNo the leave type's number
     */
    @Override
    public ZKResultMsg getLeaveApprove(String personId, String leaveTypeNo, String startTime, String endTime) {
        return new ZKResultMsg(attWorkflowService.getLeaveApprove(pin(personId), leaveTypeNo, startTime, endTime));
    }

    @Override
    public ZKResultMsg editAppOut(AppAttApplyTaskItem item) {
        return apply(AttConstant.FLOW_TYPE_OUT, item);
    }

    /**
     * An overtime of the kind that the item's businessType gives (0 normal, 1 rest day, 2 holiday).
     */
    @Override
    public ZKResultMsg editOverTime(AppAttApplyTaskItem item) {
        return apply(AttConstant.FLOW_TYPE_OVERTIME, item);
    }

    /**
     * @return whether the application (of the flow type applyType) lies within the person's work
     *         times as the rules want
     */
    @Override
    public ZKResultMsg checkApplyAndWorkTimeValid(AppAttApplyTaskItem item) {
        return attWorkflowService.checkApplyAndWorkTimeValid(pin(item.getCustomerId()), item.getApplyType(), item.getStartTime(),
            item.getEndTime());
    }

    private ZKResultMsg apply(String flowType, AppAttApplyTaskItem item) {
        return attApiServiceImpl.apply(flowType, pin(item.getCustomerId()), item.getStartTime(), item.getEndTime(), item.getBusinessType(),
            item.getRemark(), notifierPins(item.getNotifierPersIds()), null);
    }

    private String pin(String personId) {
        return attPersonServiceImpl.getPinByPersonId(personId);
    }

    /**
     * @return the pins (joined) of the persons (ids, joined) to notify
     */
    private String notifierPins(String personIds) {
        return StringUtils.isBlank(personIds) ? null : String.join(",", persPersonService.getPinsByIds(StrUtil.strToList(personIds)));
    }

    private static int index(Integer page) {
        return page == null || page < 1 ? 0 : page - 1;
    }

    /**
     * @return the tasks as JSON objects (the workflow gives them as JSON text)
     */
    private static ZKPageResultMsg pageMsg(Pager pager, Integer pageIndex, Integer pageSize) {
        List<Object> rows = new ArrayList<>();
        for (Object row : pager.getData()) {
            rows.add(row instanceof String ? JSONObject.parseObject((String)row) : row);
        }
        pager.setData(rows);
        return new ZKPageResultMsg(pager, pageIndex, pageSize);
    }

    /**
     * Keeps the tasks of applications made (applyTime) between the two days, when given.
     */
    private static Pager between(Pager pager, String startDate, String endDate) {
        Date start = DateUtil.stringToDate(startDate);
        Date end = DateUtil.stringToDate(endDate);
        if (start == null && end == null) {
            return pager;
        }
        List<Object> rows = ((List<Object>)pager.getData()).stream().filter(row -> {
            JSONObject task = row instanceof String ? JSONObject.parseObject((String)row) : (JSONObject)JSON.toJSON(row);
            Date applyTime = DateUtil.stringToDate(task.getString("applyTime"));
            return applyTime == null || (start == null || !applyTime.before(start)) && (end == null || !applyTime.after(DateUtil.getDayEndTime(end)));
        }).collect(Collectors.toList());
        pager.setData(rows);
        pager.setTotal(rows.size());
        return pager;
    }
}
