/*
 * Reads person top-up rows from the transaction DAO as pages or as export lists. The page for the
 * screen differs from getItemsByPage in that each row also gets the person's pin and names from
 * the matching account.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersonTopUpService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTopUpExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTopUpItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDPersonTopUpService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDPersonTopUpServiceImpl implements PosIDPersonTopUpService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDMealDetails posIDMealDetails;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDPersonTopUpService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the condition's runtime class, so the caller picks the result type
        // by the item it passes.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PosIDPersonTopUpItem getPersonTopUpSum(PosIDPersonTopUpItem filter) {
        throw new UnsupportedOperationException("PosIDPersonTopUpService.getPersonTopUpSum");
    }

    @Override
    public List<PosIDPersonTopUpExportItem> loadListByAuthFilter(PosIDPersonTopUpItem topQuery, int page, int limit, String sort) {
        // Only the page's data list is returned, cast to export items, because that is the class
        // rows are mapped into.
        return (List<PosIDPersonTopUpExportItem>) posIDTransactionDao.getItemsBySql(PosIDPersonTopUpExportItem.class, SQLUtil.getSqlByItem(topQuery), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDPersonTopUpItem topQuery, int page, int limit, String sort) {
        // Unlike the meal summary and consume pages, no meal detail fill is applied here. The page
        // goes straight to persons, whose callback sets pin, first name and last name through
        // chained setters.
        return posIDMealDetails.persons(posIDTransactionDao.getItemsBySql(topQuery.getClass(), SQLUtil.getSqlByItem(topQuery), page, limit),
            PosIDPersonTopUpItem::getPersonId, (item, account) -> item.setPersonPin(account.getPersonPin())
                .setPersonName(account.getPersonName()).setPersonLastName(account.getPersonLastName()));
    }
}
