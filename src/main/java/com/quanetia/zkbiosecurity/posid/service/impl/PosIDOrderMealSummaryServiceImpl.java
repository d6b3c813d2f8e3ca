/*
 * Reads order-meal summaries for listing and paging. Each method turns the query item into SQL
 * with SQLUtil.getSqlByItem and passes it, with the page and limit, to the transaction DAO. The
 * paged summary first runs the SQL through orderDaySql. That step makes the end-time tests compare
 * against the database's current timestamp and turns every other %s into the order time cut to its
 * day.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusOrderMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusOrderMealListItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOrderMealSummaryService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOrderMealSummaryServiceImpl implements PosIDOrderMealSummaryService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public List<PosIDCusOrderMealListItem> loadListByAuthFilter(PosIDCusOrderMealListItem posIDCusOrderMealListItem, int page, int limit, String sort) {
        // Reads one page into the list row type and returns only that page's data, without the
        // paging totals.
        return (List<PosIDCusOrderMealListItem>) posIDTransactionDao.getItemsBySql(PosIDCusOrderMealListItem.class, SQLUtil.getSqlByItem(posIDCusOrderMealListItem), page, limit).getData();
    }

    @Override
    public Pager loadOrderMealListByAuthFilter(PosIDCusOrderMealListItem posIDCusOrderMealListItem, int page, int limit, String sort) {
        return posIDTransactionDao.getItemsBySql(posIDCusOrderMealListItem.getClass(), SQLUtil.getSqlByItem(posIDCusOrderMealListItem), page, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDCusOrderMealItem posIDCusOrderMealItem, int page, int limit, String sort) {
        // Uses orderDaySql instead of the item's SQL as it stands, so every placeholder is filled
        // before the DAO runs the query.
        return posIDTransactionDao.getItemsBySql(posIDCusOrderMealItem.getClass(), orderDaySql(posIDCusOrderMealItem), page, limit);
    }

    /** The item's %s: the order day it groups by, and the present instant that parts uneaten meals from expired ones. */
    static String orderDaySql(BaseItem item) {
        // The two end-time replacements must come before the last replace, which fills every %s
        // that is left. If they came after it, their %s would already hold the day expression, and
        // the meals would be split by the order day instead of by the present instant.
        return SQLUtil.getSqlByItem(item).replace("t.ORDER_END_TIME >= %s", "t.ORDER_END_TIME >= CURRENT_TIMESTAMP")
            .replace("t.ORDER_END_TIME < %s", "t.ORDER_END_TIME < CURRENT_TIMESTAMP").replace("%s", SQLUtil.dateToChar("t.ORDER_TIME", SQLUtil.DATE_TOCHAR_DAY));
    }
}
