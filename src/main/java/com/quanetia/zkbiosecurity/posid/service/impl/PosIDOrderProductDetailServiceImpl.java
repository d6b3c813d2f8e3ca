/*
 * Serves order product detail reads. It builds SQL from the query item with SQLUtil.getSqlByItem
 * and hands it, with the page and size, to the transaction DAO. The paged calls map rows to the
 * query item's own runtime class. The export list maps the same query to the export row type and
 * keeps only the page's data.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductDetailItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOrderProductDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOrderProductDetailServiceImpl implements PosIDOrderProductDetailService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDOrderProductDetailService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the runtime class of the condition, so a caller passing a subclass of
        // BaseItem gets rows of that subclass back.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDOrderProductDetailExportItem> loadListByAuthFilter(PosIDOrderProductDetailItem posIDOrderProductItem, int page, int limit, String sort) {
        // Runs the same SQL as the pager below, but the rows take the export item's shape and only
        // the data list is returned.
        return (List<PosIDOrderProductDetailExportItem>) posIDTransactionDao.getItemsBySql(PosIDOrderProductDetailExportItem.class, SQLUtil.getSqlByItem(posIDOrderProductItem), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDOrderProductDetailItem posIDOrderProductItem, int page, int limit, String sort) {
        return posIDTransactionDao.getItemsBySql(posIDOrderProductItem.getClass(), SQLUtil.getSqlByItem(posIDOrderProductItem), page, limit);
    }
}
