/*
 * Serves the per-device consumption report from the transaction table, with queries built by
 * SQLUtil from a PosIDDeviceConsumeItem. It offers a whole list, a page in the condition's own
 * class and a page of export rows. Deleting and getItemData are not supported and throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDDeviceConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDDeviceConsumeServiceImpl implements PosIDDeviceConsumeService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDDeviceConsumeService.deleteByIds");
    }

    @Override
    public List<PosIDDeviceConsumeItem> getByCondition(PosIDDeviceConsumeItem item) {
        // Returns the whole result as report items, with no paging.
        return posIDTransactionDao.getItemsBySql(PosIDDeviceConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<?> getItemData(PosIDDeviceConsumeItem item, int type, int itemCountCls) {
        throw new UnsupportedOperationException("PosIDDeviceConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The runtime class of the condition decides the row type of the page.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDDeviceConsumeExportItem> loadListByAuthFilter(PosIDDeviceConsumeItem item, int pageIndex, int pageSize, String authAreaFilter) {
        // The rows of the requested page are mapped to the export item and only the data list is
        // returned. The cast is unchecked.
        return (List<PosIDDeviceConsumeExportItem>) posIDTransactionDao.getItemsBySql(PosIDDeviceConsumeExportItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDDeviceConsumeItem item, int pageIndex, int pageSize, String authAreaFilter) {
        // Returns the whole Pager, with its rows in the report item's class.
        return posIDTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }
}
