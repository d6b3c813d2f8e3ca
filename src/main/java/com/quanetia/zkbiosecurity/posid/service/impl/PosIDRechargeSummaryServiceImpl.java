/*
 * Reads recharge summaries through the transaction DAO, as export rows or as a page. Both methods
 * build SQL from the search item, then swap each %s in it for a day-level text form of
 * t.CREATE_TIME, so the item's query works per calendar day of the records. They differ only in
 * the row class the DAO fills and in what is returned: the page's data list or the whole Pager.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDRechargeSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeSummaryItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDRechargeSummaryService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDRechargeSummaryServiceImpl implements PosIDRechargeSummaryService {

    /**
     * The only data source here; both reads go through its getItemsBySql.
     */
    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    /**
     * Export path: the same query as the page method, with rows filled as export items.
     */
    @Override
    public List<PosIDRechargeSummaryExportItem> loadListByAuthFilter(PosIDRechargeSummaryItem item, int page, int size, String orderBy) {
        // SQLUtil renders the day text of the create time, and String.replace swaps every %s in
        // the generated SQL, not just the first.
        String day = SQLUtil.dateToChar("t.CREATE_TIME", SQLUtil.DATE_TOCHAR_DAY);
        // Only the page's data list is kept, and the cast to export items is unchecked.
        return (List<PosIDRechargeSummaryExportItem>) posIDTransactionDao.getItemsBySql(PosIDRechargeSummaryExportItem.class, SQLUtil.getSqlByItem(item).replace("%s", day), page, size).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDRechargeSummaryItem searchObj, int page, int size, String orderBy) {
        // the item's placeholders are the day of the card records
        String day = SQLUtil.dateToChar("t.CREATE_TIME", SQLUtil.DATE_TOCHAR_DAY);
        // Rows are filled as the runtime class of searchObj, so the Pager holds items of the type
        // the caller searched with.
        return posIDTransactionDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj).replace("%s", day), page, size);
    }
}
