/*
 * Serves the per-device meal summary report from the transaction table. The paged view runs the
 * query built from the summary item and hands the page to posIDMealDetails.fill, along with the
 * DEV_SN column, the row's device serial getter and the setter of its meal detail map, and returns
 * what fill gives back. The export list runs the same query mapped to the export item and does not
 * pass through fill.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDDevMealSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDevMealSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDevMealSummaryItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDDevMealSummaryService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDDevMealSummaryServiceImpl implements PosIDDevMealSummaryService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDMealDetails posIDMealDetails;

    @Override
    public List<PosIDDevMealSummaryExportItem> loadListByAuthFilter(PosIDDevMealSummaryItem posIDDevMealSummaryItem, int pageIndex, int pageSize, String idFilter) {
        // Only the page's data list is kept, and the cast to the export list is unchecked.
        return (List<PosIDDevMealSummaryExportItem>) posIDTransactionDao.getItemsBySql(PosIDDevMealSummaryExportItem.class, SQLUtil.getSqlByItem(posIDDevMealSummaryItem), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDDevMealSummaryItem posIDDevMealSummaryItem, int pageIndex, int pageSize, String idFilter) {
        // fill receives the page exactly as the query returned it, so any change to the query's
        // columns must still leave DEV_SN for it to use.
        return posIDMealDetails.fill(posIDTransactionDao.getItemsBySql(posIDDevMealSummaryItem.getClass(), SQLUtil.getSqlByItem(posIDDevMealSummaryItem), pageIndex, pageSize), "DEV_SN", PosIDDevMealSummaryItem::getDevSn, PosIDDevMealSummaryItem::setMealDetailMap);
    }
}
