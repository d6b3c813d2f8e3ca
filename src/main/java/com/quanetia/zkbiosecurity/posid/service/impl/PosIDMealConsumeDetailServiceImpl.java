/*
 * Serves the meal-consumption detail pages and their export from the transaction table. Each read
 * turns its condition item into SQL with SQLUtil and pages it through the transaction DAO. The
 * condition's class decides the row class of the page, so the order-product, product-meal and
 * store-detail items each get rows of their own shape, and the export list maps to the export item
 * class. Deletion throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealConsumeDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreDetailItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDMealConsumeDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDMealConsumeDetailServiceImpl implements PosIDMealConsumeDetailService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDMealConsumeDetailService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page and size numbers are handed to the DAO unchanged.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDOrderProductExportItem> loadListByAuthFilter(PosIDOrderProductItem formObj, int pageIndex, int pageSize, String authAreaFilter) {
        // The page's data list is cast to the export type, with rows built as
        // PosIDOrderProductExportItem; the Pager itself is dropped.
        return (List<PosIDOrderProductExportItem>) posIDTransactionDao.getItemsBySql(PosIDOrderProductExportItem.class, SQLUtil.getSqlByItem(formObj), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDOrderProductItem condItem, int pageIndex, int pageSize, String authAreaFilter) {
        return posIDTransactionDao.getItemsBySql(condItem.getClass(), SQLUtil.getSqlByItem(condItem), pageIndex, pageSize);
    }

    @Override
    public Pager orderProductDetail(PosIDOrderProductMealItem condItem, int pageIndex, int pageSize, String authAreaFilter) {
        // This takes the same paging path as the other pages; only the condition class,
        // PosIDOrderProductMealItem, differs.
        return posIDTransactionDao.getItemsBySql(condItem.getClass(), SQLUtil.getSqlByItem(condItem), pageIndex, pageSize);
    }

    @Override
    public Pager orderProductItem(PosIDOrderStoreDetailItem condItem, int pageIndex, int pageSize, String authAreaFilter) {
        // Rows come back as PosIDOrderStoreDetailItem.
        return posIDTransactionDao.getItemsBySql(condItem.getClass(), SQLUtil.getSqlByItem(condItem), pageIndex, pageSize);
    }
}
