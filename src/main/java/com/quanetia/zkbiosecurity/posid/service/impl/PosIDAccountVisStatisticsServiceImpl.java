/*
 * Builds the visitor-account statistics report from the transaction store. The query item becomes
 * SQL through SQLUtil.getSqlByItem and runs paged on PosIDTransactionDao. The on-screen page then
 * passes through PosIDMealDetails before it is returned, while the export takes the rows as they
 * come.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountVisStatisticsService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisStatisticsExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisStatisticsItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAccountVisStatisticsService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAccountVisStatisticsServiceImpl implements PosIDAccountVisStatisticsService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    /**
     * Helper from the same package that the screen's page goes through; the export path does not
     * use it.
     */
    @Autowired
    private PosIDMealDetails posIDMealDetails;

    @Override
    public Pager getPosIDAccountVisStatistics(PosIDAccountVisStatisticsItem posIDAccountVisStatisticsItem, int pageIndex, int pageSize) {
        // fill receives the Pager, a null argument, a function that answers null for every row,
        // and setMealDetailMap as the setter for the rows' meal detail map.
        return posIDMealDetails.fill(posIDTransactionDao.getItemsBySql(posIDAccountVisStatisticsItem.getClass(), SQLUtil.getSqlByItem(posIDAccountVisStatisticsItem), pageIndex, pageSize), null, (PosIDAccountVisStatisticsItem row) -> null, PosIDAccountVisStatisticsItem::setMealDetailMap);
    }

    @Override
    public List<PosIDAccountVisStatisticsExportItem> loadStatisticsListByAuthFilter(PosIDAccountVisStatisticsItem posIDAccountVisStatisticsItem, int pageIndex, int pageSize) {
        // Export rows skip the meal detail step and are read straight from the page's data with an
        // unchecked cast.
        return (List<PosIDAccountVisStatisticsExportItem>) posIDTransactionDao.getItemsBySql(PosIDAccountVisStatisticsExportItem.class, SQLUtil.getSqlByItem(posIDAccountVisStatisticsItem), pageIndex, pageSize).getData();
    }
}
