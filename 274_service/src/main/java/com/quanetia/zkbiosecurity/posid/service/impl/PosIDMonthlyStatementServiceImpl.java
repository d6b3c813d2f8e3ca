package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDMonthlyStatementService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDMonthlyStatementService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDMonthlyStatementServiceImpl implements PosIDMonthlyStatementService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public List<PosIDMonthlyStatementExportItem> loadListByAuthFilter(PosIDMonthlyStatementItem stmQuery, int page, int limit, String sort) {
        return (List<PosIDMonthlyStatementExportItem>) posIDTransactionDao.getItemsBySql(PosIDMonthlyStatementExportItem.class, SQLUtil.getSqlByItem(stmQuery), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDMonthlyStatementItem stmQuery, int page, int limit, String sort) {
        return posIDTransactionDao.getItemsBySql(stmQuery.getClass(), SQLUtil.getSqlByItem(stmQuery), page, limit);
    }
}
