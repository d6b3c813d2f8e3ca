/*
 * Stores and reads the operation logs that devices report, through AccDeviceOpLogDao. Queries are
 * built from an item's non-empty fields by SQLUtil and then paged in one of two ways:
 * getItemsByPage lets the DAO page them, while getItemData loads every matching row and slices the
 * list in memory. The authorization-filtered pager hands straight to getItemsByPage.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccDeviceOpLogDao;
import com.quanetia.zkbiosecurity.acc.model.AccDeviceOpLog;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOpLogService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOpLogItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What was done on the devices themselves, as they report it (ACC_DEVICE_OPLOG).
 */
@Service
@Transactional
public class AccDeviceOpLogServiceImpl implements AccDeviceOpLogService {

    @Autowired
    private AccDeviceOpLogDao accDeviceOpLogDao;

    @Override
    public Pager loadPagerByAuthFilter(String userId, AccDeviceOpLogItem item, int pageNo, int pageSize, long total) {
        // The page depends only on the item, page number and size; userId and total do not narrow
        // or change it.
        return getItemsByPage(item, pageNo, pageSize);
    }

    @Override
    public AccDeviceOpLogItem saveItem(AccDeviceOpLogItem accDeviceOpLogItem) {
        // A blank id and an id missing from the table both lead to a new record, so saving with a
        // stale id inserts a row instead of failing.
        AccDeviceOpLog log = StringUtils.isBlank(accDeviceOpLogItem.getId()) ? null
            : accDeviceOpLogDao.findById(accDeviceOpLogItem.getId()).orElse(null);
        if (log == null) {
            log = new AccDeviceOpLog();
        }
        // Null fields of the item leave the stored values as they are, so a partial item updates
        // only the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(accDeviceOpLogItem, log);
        accDeviceOpLogDao.save(log);
        accDeviceOpLogItem.setId(log.getId());
        return accDeviceOpLogItem;
    }

    @Override
    public <T> List<T> getItemData(Class<T> clazz, BaseItem item, int pageIndex, int pageSize) {
        // pageIndex and pageSize are the first and last row index, both inclusive and counted from
        // 0. For example, 0 and 9 give ten rows, and an end past the list is cut to the list's
        // size.
        return AccDeviceServiceImpl.rows(accDeviceOpLogDao.getItemsBySql(clazz, SQLUtil.getSqlByItem(item)), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Blank ids delete nothing, and the result is true either way.
        if (StringUtils.isNotBlank(ids)) {
            accDeviceOpLogDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accDeviceOpLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
