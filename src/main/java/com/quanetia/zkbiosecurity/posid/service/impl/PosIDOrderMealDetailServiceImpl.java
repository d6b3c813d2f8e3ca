/*
 * Reads meal order detail rows from the transaction records. The paged view and the export both
 * use the SQL from PosIDOrderMealSummaryServiceImpl.orderDaySql. Only the paged view passes its
 * page through posIDMealDetails.fill, which is handed setMealDetailMap as the setter for each row.
 * getItemsByPage instead builds its SQL from the condition through SQLUtil, and deleting is
 * refused.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealDetailItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOrderMealDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOrderMealDetailServiceImpl implements PosIDOrderMealDetailService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDMealDetails posIDMealDetails;

    @Override
    public boolean deleteByIds(String ids) {
        // Detail rows come from transactions and cannot be deleted here; the call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("PosIDOrderMealDetailService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Unlike the two views below, this query is built from the condition by SQLUtil and not by
        // orderDaySql.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDOrderMealDetailExportItem> loadListByAuthFilter(PosIDOrderMealDetailItem item, int page, int limit, String sort) {
        // Same SQL as the paged view, so the exported rows match the screen, but no meal detail
        // map is set.
        return (List<PosIDOrderMealDetailExportItem>) posIDTransactionDao.getItemsBySql(PosIDOrderMealDetailExportItem.class, PosIDOrderMealSummaryServiceImpl.orderDaySql(item), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDOrderMealDetailItem mealOrderDetailItem, int page, int limit, String sort) {
        // fill receives null, a function giving null for every row, and setMealDetailMap as its
        // setter.
        return posIDMealDetails.fill(posIDTransactionDao.getItemsBySql(mealOrderDetailItem.getClass(), PosIDOrderMealSummaryServiceImpl.orderDaySql(mealOrderDetailItem), page, limit), null, (PosIDOrderMealDetailItem row) -> null, PosIDOrderMealDetailItem::setMealDetailMap);
    }
}
