package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalUnlockRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalUnlockRecordServiceImpl implements ApartmentPortalUnlockRecordService {

    @Override
    public ZKResultMsg list(ApartmentUnlockRecordItem item) {
        throw new UnsupportedOperationException("ApartmentPortalUnlockRecordService.list");
    }
}
