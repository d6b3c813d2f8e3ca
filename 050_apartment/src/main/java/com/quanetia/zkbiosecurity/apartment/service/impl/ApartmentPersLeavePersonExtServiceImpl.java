package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersLeavePersonExtService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPersLeavePersonExtServiceImpl implements ApartmentPersLeavePersonExtService {

    @Override
    public ZKResultMsg batchLeave(PersLeavePersonItem leavePersonParams,String persons) {
        throw new UnsupportedOperationException("ApartmentPersLeavePersonExtService.batchLeave");
    }
}
