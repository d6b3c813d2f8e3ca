/*
 * Reads and deletes event record rows through ApartmentEventRecordDao, building SQL from a query
 * item with SQLUtil. getItemsByPage returns a Pager, while getItemData returns a plain list shaped
 * by a page size and a priority value.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentEventRecordDao;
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

    @Autowired
    private ApartmentEventRecordDao apartmentEventRecordDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList and all ids are deleted in one call; the
        // method returns true whatever was found.
        apartmentEventRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the runtime class of the condition item.
        return apartmentEventRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ApartmentEventRecordItem saveItem(ApartmentEventRecordItem item) {
        throw new UnsupportedOperationException("ApartmentEventRecordService.saveItem");
    }

    @Override
    public List<ApartmentEventRecordItem> getByCondition(ApartmentEventRecordItem queryItem) {
        return apartmentEventRecordDao.getItemsBySql(ApartmentEventRecordItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public List<ApartmentEventRecordItem> getItemData(ApartmentEventRecordItem eventRecordItem, int pageSize, int priority) {
        // pageSize and priority are passed unchanged to getRowsBySql, and the rows come back as a
        // list of ApartmentEventRecordItem rather than as a Pager.
        return apartmentEventRecordDao.getRowsBySql(ApartmentEventRecordItem.class, SQLUtil.getSqlByItem(eventRecordItem), pageSize, priority);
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
