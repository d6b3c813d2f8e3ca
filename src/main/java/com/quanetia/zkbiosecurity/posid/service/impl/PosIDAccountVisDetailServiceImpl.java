/*
 * Serves the visitor-account detail report from the transaction store. Both methods turn the query
 * item into SQL with SQLUtil.getSqlByItem and run it paged through PosIDTransactionDao: one
 * returns the whole Pager, the other only its rows.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountVisDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisDetailItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAccountVisDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAccountVisDetailServiceImpl implements PosIDAccountVisDetailService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public Pager getPosIDAccountVisDetail(PosIDAccountVisDetailItem item, int pageIndex, int pageSize) {
        // Rows come back as the item's own runtime class, so a subclass passed in decides the row
        // type.
        return posIDTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public List<PosIDAccountVisDetailExportItem> loadListDetailByAuthFilter(PosIDAccountVisDetailItem item, int pageIndex, int pageSize) {
        // The same SQL is mapped onto PosIDAccountVisDetailExportItem, and getData is cast without
        // a check, so the rows' type rests on that class argument.
        return (List<PosIDAccountVisDetailExportItem>) posIDTransactionDao.getItemsBySql(PosIDAccountVisDetailExportItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }
}
