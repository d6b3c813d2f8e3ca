/*
 * Business trips reuse the generic leave-kind service. The constructor hands the superclass the
 * trip item class, the trip flow type and the text "inPersonPin", and existTrip passes straight to
 * the inherited overlap check.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.service.AttTripService;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The business trips of the persons: their leaves of the leave type "trip" (AttLeaveService).
 */
@Service
@Transactional
public class AttTripServiceImpl extends AttLeaveKindServiceImpl<AttTripItem> implements AttTripService {

    public AttTripServiceImpl() {
        super(AttTripItem.class, AttConstant.FLOW_TYPE_TRIP, "inPersonPin");
    }

    @Override
    public boolean existTrip(List<String> staffIds, Date startTime, Date endTime) {
        // The answer comes wholly from the superclass's exist, called with the same staff ids and
        // period; nothing here is specific to trips.
        return exist(staffIds, startTime, endTime);
    }
}
