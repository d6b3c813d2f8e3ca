/*
 * Reads dining-hall consumption rows through the transaction DAO, turning a condition item into
 * SQL with SQLUtil.getSqlByItem and returning a full list, a page, or a page's rows read as export
 * items. The paged load then hands its page to posIDMealDetails.fill, which receives
 * setMealDetailMap as the setter for each row. Deleting and the item-data call throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDDiningHallConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDDiningHallConsumeServiceImpl implements PosIDDiningHallConsumeService {

    /**
     * Every read in this service goes through the transaction DAO; there is no DAO of consumption
     * rows of its own.
     */
    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDMealDetails posIDMealDetails;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDDiningHallConsumeService.deleteByIds");
    }

    @Override
    public List<PosIDDiningHallConsumeItem> getByCondition(PosIDDiningHallConsumeItem item) {
        // The fields set on the item make up the SQL, and each row is mapped onto
        // PosIDDiningHallConsumeItem.
        return posIDTransactionDao.getItemsBySql(PosIDDiningHallConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<?> getItemData(PosIDDiningHallConsumeItem item, int type, int itemCountCls) {
        throw new UnsupportedOperationException("PosIDDiningHallConsumeService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type passed to the DAO is the condition's runtime class, so the page holds rows
        // of whatever item class the caller sent.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDDiningHallConsumeExportItem> loadListByAuthFilter(PosIDDiningHallConsumeItem item, int pageIndex, int pageSize, String authAreaFilter) {
        // The rows are read as export items. Only the page's data list is returned, through an
        // unchecked cast.
        return (List<PosIDDiningHallConsumeExportItem>) posIDTransactionDao.getItemsBySql(PosIDDiningHallConsumeExportItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDDiningHallConsumeItem item, int pageIndex, int pageSize, String authAreaFilter) {
        // The page is passed to fill with null, a row function that always gives null, and
        // setMealDetailMap as the setter for each row.
        return posIDMealDetails.fill(posIDTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize), null, (PosIDDiningHallConsumeItem row) -> null, PosIDDiningHallConsumeItem::setMealDetailMap);
    }
}
