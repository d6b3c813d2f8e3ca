package com.quanetia.zkbiosecurity.att.h5.service.impl;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAbnormalItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamOverTimeByTypePersonItem;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5TeamService;
import com.quanetia.zkbiosecurity.att.service.AttTeamWorkFlowService;
import com.quanetia.zkbiosecurity.att.service.impl.AttPersonServiceImpl;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The team attendance of the H5 pages: the team of the person of customerId (the attending persons
 * of his department, or of deptCode, and below), as the attendance API gives it.
 */
@Service
public class AttApiH5TeamServiceImpl implements AttApiH5TeamService {

    @Autowired
    private AttTeamWorkFlowService attTeamWorkFlowService;
    @Autowired
    private AttPersonServiceImpl attPersonServiceImpl;

    @Override
    public ZKResultMsg getTeamAttByStatus(String customerId, String deptCode, String attDate) {
        return new ZKResultMsg(attTeamWorkFlowService.getTeamAttendanceStatusItem(pin(customerId), deptCode, attDate));
    }

    @Override
    public ZKPageResultMsg getTeamAttByPers(String customerId, String deptCode, String attDate, Integer pageIndex, Integer pageSize) {
        return new ZKPageResultMsg(attTeamWorkFlowService.getTeamAttendancePersonItem(pin(customerId), deptCode, attDate, pageIndex, pageSize),
            pageIndex, pageSize);
    }

    /**
     * @param type overtime, leave, trip or out
     * @return how many of the team had it on the day (or in the month), of how many, and how long
     */
    @Override
    public ZKResultMsg getExceptionCount(String customerId, String attDate, String type) {
        String pin = pin(customerId);
        if (!AttConstant.FLOW_TYPE_OVERTIME.equals(type)) {
            return new ZKResultMsg(attTeamWorkFlowService.getTeamAbnormalItem(pin, attDate, type));
        }
        AttApiTeamAbnormalItem item = new AttApiTeamAbnormalItem();
        item.setTeamCount(attTeamWorkFlowService.getTeamMemberPins(pin).size());
        List<AttApiTeamOverTimeByTypePersonItem> overtimes = attTeamWorkFlowService.getTeamOverTimeByTypePersonItem(pin, attDate, null, null)
            .getData();
        item.setAbnormalCount((int)overtimes.stream().map(AttApiTeamOverTimeByTypePersonItem::getPersonPin).distinct().count());
        item.setTimeLong(attTeamWorkFlowService.getTeamOvertimeHours(attDate, pin));
        return new ZKResultMsg(item);
    }

    @Override
    public ZKPageResultMsg getTeamOvertimePage(String customerId, String attDate, Integer pageIndex, Integer pageSize) {
        return new ZKPageResultMsg(attTeamWorkFlowService.getTeamOvertimePersonItem(pin(customerId), attDate, pageIndex, pageSize), pageIndex,
            pageSize);
    }

    /**
     * @return for each member and kind of overtime, how often and how long
     */
    @Override
    public ZKPageResultMsg getTeamOvertimeHours(String customerId, String attDate, Integer pageIndex, Integer pageSize) {
        return new ZKPageResultMsg(attTeamWorkFlowService.getTeamOverTimeByTypePersonItem(pin(customerId), attDate, pageIndex, pageSize),
            pageIndex, pageSize);
    }

    @Override
    public ZKPageResultMsg getTeamLeavePage(String customerId, String attDate, Integer pageIndex, Integer pageSize) {
        return new ZKPageResultMsg(attTeamWorkFlowService.getTeamLeavePersonItem(pin(customerId), attDate, pageIndex, pageSize), pageIndex,
            pageSize);
    }

    @Override
    public ZKPageResultMsg getTeamSignPage(String customerId, String attDate, Integer pageIndex, Integer pageSize) {
        return new ZKPageResultMsg(attTeamWorkFlowService.getTeamSignMonthItem(pin(customerId), attDate, pageIndex, pageSize), pageIndex,
            pageSize);
    }

    /**
     * @return for each member, how many punches he appended in the month
     */
    @Override
    public ZKResultMsg getTeamSignTimes(String customerId, String month) {
        return new ZKResultMsg(attTeamWorkFlowService.getTeamSignTimes(month, pin(customerId)));
    }

    /**
     * @param personPin a member of the team
     * @return the punches he appended in the month
     */
    @Override
    public ZKResultMsg getTeamPersonSignTimes(String personPin, String month) {
        return new ZKResultMsg(attTeamWorkFlowService.getTeamSignPersonItem(personPin, month));
    }

    @Override
    public ZKPageResultMsg getTeamTripPage(String customerId, String attDate, Integer pageIndex, Integer pageSize) {
        return new ZKPageResultMsg(attTeamWorkFlowService.getTeamTripPersonItem(pin(customerId), attDate, pageIndex, pageSize), pageIndex,
            pageSize);
    }

    @Override
    public ZKPageResultMsg getTeamOutPage(String customerId, String attDate, Integer pageIndex, Integer pageSize) {
        return new ZKPageResultMsg(attTeamWorkFlowService.getTeamOutPersonItem(pin(customerId), attDate, pageIndex, pageSize), pageIndex,
            pageSize);
    }

    private String pin(String customerId) {
        return attPersonServiceImpl.getPinByPersonId(customerId);
    }
}
