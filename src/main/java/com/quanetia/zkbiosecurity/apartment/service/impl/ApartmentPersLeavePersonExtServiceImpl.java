/*
 * Lets the apartment module run a batch leave of persons through the pers module's leave service.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersLeavePersonExtService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPersLeavePersonExtServiceImpl implements ApartmentPersLeavePersonExtService {

    @Autowired
    private PersLeavePersonService persLeavePersonService;

    @Override
    public ZKResultMsg batchLeave(PersLeavePersonItem leavePersonParams,String persons) {
        // A fresh, empty ZKResultMsg is returned once batchLeave returns. Any exception it throws
        // reaches the caller instead.
        persLeavePersonService.batchLeave(leavePersonParams, persons);
        return new ZKResultMsg();
    }
}
