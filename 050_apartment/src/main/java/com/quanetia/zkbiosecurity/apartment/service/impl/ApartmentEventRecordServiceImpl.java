package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentEventRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEventRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentEventRecordServiceImpl implements ApartmentEventRecordService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentEventRecordService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentEventRecordService.getItemsByPage");
    }

    @Override
    public ApartmentEventRecordItem saveItem(ApartmentEventRecordItem item) {
        throw new UnsupportedOperationException("ApartmentEventRecordService.saveItem");
    }

    @Override
    public List<ApartmentEventRecordItem> getByCondition(ApartmentEventRecordItem queryItem) {
        throw new UnsupportedOperationException("ApartmentEventRecordService.getByCondition");
    }

    @Override
    public List<ApartmentEventRecordItem> getItemData(ApartmentEventRecordItem eventRecordItem, int pageSize, int priority) {
        throw new UnsupportedOperationException("ApartmentEventRecordService.getItemData");
    }

    @Override
    public ApartmentEventRecordItem findByDate(String lockMac, Date instantAt) {
        throw new UnsupportedOperationException("ApartmentEventRecordService.findByDate");
    }

    @Override
    public void deleteByCreateTimeLessThan(Date beforeDate) {
        throw new UnsupportedOperationException("ApartmentEventRecordService.deleteByCreateTimeLessThan");
    }
}
