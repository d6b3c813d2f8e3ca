/*
 * Lists dining-hall order rows a page at a time. The query item becomes SQL through
 * SQLUtil.getSqlByItem, and the transaction DAO maps each row of the requested page to the runtime
 * class of that item, with page and limit passed on unchanged.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallOrderItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOrderProductSummaryService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOrderProductSummaryServiceImpl implements PosIDOrderProductSummaryService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public Pager diningHallList(String productId, PosIDDiningHallOrderItem posIDDiningHallOrderItem, int page, int limit) {
        return posIDTransactionDao.getItemsBySql(posIDDiningHallOrderItem.getClass(), SQLUtil.getSqlByItem(posIDDiningHallOrderItem), page, limit);
    }
}
