/*
 * Serves the income-and-expense consumption lists and exports from the transaction table. Each
 * read builds its SQL from the condition item with SQLUtil and runs it through the transaction
 * DAO. The rows come back in the item's class, except the export list, which maps them to the
 * export item class. Deletion and getItemData throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDIncomeExpendConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDIncomeExpendConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDIncomeExpendConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDIncomeExpendConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDIncomeExpendConsumeServiceImpl implements PosIDIncomeExpendConsumeService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Transactions are not deleted through this service; this call always throws.
        throw new UnsupportedOperationException("PosIDIncomeExpendConsumeService.deleteByIds");
    }

    @Override
    public List<PosIDIncomeExpendConsumeItem> getByCondition(PosIDIncomeExpendConsumeItem item) {
        // Returns every matching row with no paging.
        return posIDTransactionDao.getItemsBySql(PosIDIncomeExpendConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<?> getItemData(PosIDIncomeExpendConsumeItem condItem, int startIndex, int pagerSize) {
        throw new UnsupportedOperationException("PosIDIncomeExpendConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets the row class of the page.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List loadListByAuthFilter(PosIDIncomeExpendConsumeItem condItem, int startIndex, int pagerSize, String authAreaFilter) {
        // Only the page's data list is returned, with rows mapped to the export item class, while
        // the query still comes from the condition item.
        return posIDTransactionDao.getItemsBySql(PosIDIncomeExpendConsumeExportItem.class, SQLUtil.getSqlByItem(condItem), startIndex, pagerSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDIncomeExpendConsumeItem condItem, int startIndex, int pagerSize, String authAreaFilter) {
        return posIDTransactionDao.getItemsBySql(condItem.getClass(), SQLUtil.getSqlByItem(condItem), startIndex, pagerSize);
    }
}
