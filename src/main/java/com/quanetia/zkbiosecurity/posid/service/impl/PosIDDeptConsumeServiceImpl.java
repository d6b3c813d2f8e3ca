/*
 * Reads the department consumption report from the transaction table. Each query is built by
 * SQLUtil from the fields of a PosIDDeptConsumeItem and run through the transaction DAO in one of
 * three ways: whole, by page, or by page mapped to the export item. Deleting and getItemData are
 * not supported and throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeptConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeptConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeptConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDDeptConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDDeptConsumeServiceImpl implements PosIDDeptConsumeService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDDeptConsumeService.deleteByIds");
    }

    @Override
    public List<PosIDDeptConsumeItem> getByCondition(PosIDDeptConsumeItem item) {
        // Returns the whole result with no paging, mapped to the report item.
        return posIDTransactionDao.getItemsBySql(PosIDDeptConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<?> getItemData(PosIDDeptConsumeItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosIDDeptConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDDeptConsumeExportItem> loadListByAuthFilter(PosIDDeptConsumeItem posIDDeptConsumeItem, int pageIndex, int pageSize, String idFilter) {
        // The query comes from the report item, but the rows are mapped to the export item and
        // only the page's data list is kept. The cast is unchecked, so a type mismatch shows only
        // when an element is read.
        return (List<PosIDDeptConsumeExportItem>) posIDTransactionDao.getItemsBySql(PosIDDeptConsumeExportItem.class, SQLUtil.getSqlByItem(posIDDeptConsumeItem), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDDeptConsumeItem posIDDeptConsumeItem, int pageIndex, int pageSize, String idFilter) {
        // Runs the same query as the export, but the rows keep the condition's own class and the
        // whole Pager is returned.
        return posIDTransactionDao.getItemsBySql(posIDDeptConsumeItem.getClass(), SQLUtil.getSqlByItem(posIDDeptConsumeItem), pageIndex, pageSize);
    }
}
