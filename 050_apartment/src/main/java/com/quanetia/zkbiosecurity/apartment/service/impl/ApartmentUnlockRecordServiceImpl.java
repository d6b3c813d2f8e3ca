package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentUnlockRecordDao;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentUnlockRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentUnlockRecordServiceImpl implements ApartmentUnlockRecordService {

    @Autowired
    private ApartmentUnlockRecordDao apartmentUnlockRecordDao;

    @Override
    public Pager page(ApartmentUnlockRecordItem apartmentUnlockRecordItem, int page,int size) {
        return apartmentUnlockRecordDao.getItemsBySql(ApartmentUnlockRecordItem.class, SQLUtil.getSqlByItem(apartmentUnlockRecordItem), page, size);
    }

    @Override
    public List<ApartmentUnlockRecordItem> getByCondition(ApartmentUnlockRecordItem unlockRecordItem) {
        return apartmentUnlockRecordDao.getItemsBySql(ApartmentUnlockRecordItem.class, SQLUtil.getSqlByItem(unlockRecordItem));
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
