/*
 * Serves the meal-consumption list, pages and export from the transaction table. Reads build SQL
 * from the condition item with SQLUtil. The full list and the page map rows to the condition's
 * class, while the export list maps them to PosIDMealConsumeExportItem and returns only the page's
 * data. Deletion and getItemData throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDMealConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDMealConsumeServiceImpl implements PosIDMealConsumeService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Transaction rows are not removed through this service; this call always throws.
        throw new UnsupportedOperationException("PosIDMealConsumeService.deleteByIds");
    }

    @Override
    public List<PosIDMealConsumeItem> getByCondition(PosIDMealConsumeItem mealConsumeItem) {
        // Returns every matching row, with no paging.
        return posIDTransactionDao.getItemsBySql(PosIDMealConsumeItem.class, SQLUtil.getSqlByItem(mealConsumeItem));
    }

    @Override
    public List<?> getItemData(PosIDMealConsumeItem item, int page, int limit) {
        throw new UnsupportedOperationException("PosIDMealConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List loadListByAuthFilter(PosIDMealConsumeItem posIDMealConsumeItem, int page, int limit, String sort) {
        // The page and limit bound the export to one page; the Pager wrapper is dropped and only
        // its rows are returned.
        return posIDTransactionDao.getItemsBySql(PosIDMealConsumeExportItem.class, SQLUtil.getSqlByItem(posIDMealConsumeItem), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDMealConsumeItem item, int page, int limit, String sort) {
        // The item's runtime class sets the row class of the page.
        return posIDTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, limit);
    }
}
