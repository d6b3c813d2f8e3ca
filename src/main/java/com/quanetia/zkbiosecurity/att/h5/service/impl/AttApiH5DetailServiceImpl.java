package com.quanetia.zkbiosecurity.att.h5.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttCalculationConstant.AttAttendStatus;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5DetailService;
import com.quanetia.zkbiosecurity.att.service.AttTeamWorkFlowService;
import com.quanetia.zkbiosecurity.att.service.impl.AttPersonServiceImpl;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Who of the team of the person (customerId) had a kind of day on the day (H5 pages).
 */
@Service
public class AttApiH5DetailServiceImpl implements AttApiH5DetailService {

    @Autowired
    private AttTeamWorkFlowService attTeamWorkFlowService;
    @Autowired
    private AttPersonServiceImpl attPersonServiceImpl;

    /**
     * @param type the kind: arrive, late, early, leave, trip, out, or leakage (a punch missed)
     */
    @Override
    public ZKPageResultMsg getDetail(String personId, String recordDate, Integer pageIndex, Integer pageSize, String type) {
        String pin = attPersonServiceImpl.getPinByPersonId(personId);
        Pager pager = "leakage".equals(type) ? attTeamWorkFlowService.getTeamLeakagePersonItem(pin, recordDate, null, pageIndex, pageSize)
            : attTeamWorkFlowService.getTeamAbnormalPersonItem(pin, null, recordDate, "arrive".equals(type) ? AttAttendStatus.ACTUAL : type,
                pageIndex, pageSize);
        return new ZKPageResultMsg(pager, pageIndex, pageSize);
    }
}
