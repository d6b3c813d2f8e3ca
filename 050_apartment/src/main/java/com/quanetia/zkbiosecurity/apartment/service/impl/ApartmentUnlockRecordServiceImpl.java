package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentUnlockRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentUnlockRecordServiceImpl implements ApartmentUnlockRecordService {

    @Override
    public Pager page(ApartmentUnlockRecordItem apartmentUnlockRecordItem, int page,int size) {
        throw new UnsupportedOperationException("ApartmentUnlockRecordService.page");
    }

    @Override
    public List<ApartmentUnlockRecordItem> getByCondition(ApartmentUnlockRecordItem unlockRecordItem) {
        throw new UnsupportedOperationException("ApartmentUnlockRecordService.getByCondition");
    }

    @Override
    public void save(String doorId, String userId, Short unlockType, Date createTime) {
        throw new UnsupportedOperationException("ApartmentUnlockRecordService.save");
    }

    @Override
    public void sendUnlockOffLineRecord(String doorId) {
        throw new UnsupportedOperationException("ApartmentUnlockRecordService.sendUnlockOffLineRecord");
    }
}
