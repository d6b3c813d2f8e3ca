/*
 * Pages person turnover rows from the transaction DAO, by any condition item or by a turnover
 * item, with the SQL built from the item's values.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersonTurnoverService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTurnoverItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDPersonTurnoverService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDPersonTurnoverServiceImpl implements PosIDPersonTurnoverService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDPersonTurnoverService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class decides the row type of the returned pager.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDPersonTurnoverItem agentPersonTurnoverItem, int page, int limit, String sort) {
        // Same query as getItemsByPage, with limit as the page size; no person or meal detail data
        // is added to the rows.
        return posIDTransactionDao.getItemsBySql(agentPersonTurnoverItem.getClass(), SQLUtil.getSqlByItem(agentPersonTurnoverItem), page, limit);
    }
}
