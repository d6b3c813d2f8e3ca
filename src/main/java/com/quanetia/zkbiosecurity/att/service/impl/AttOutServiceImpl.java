package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.service.AttOutService;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The outs (out of the office) of the persons: their leaves of the leave type "out" (AttLeaveService).
 */
@Service
@Transactional
public class AttOutServiceImpl extends AttLeaveKindServiceImpl<AttOutItem> implements AttOutService {

    public AttOutServiceImpl() {
        super(AttOutItem.class, AttConstant.FLOW_TYPE_OUT, "personPin");
    }

    @Override
    public boolean existOut(List<String> staffIds, Date startTime, Date endTime) {
        return exist(staffIds, startTime, endTime);
    }
}
