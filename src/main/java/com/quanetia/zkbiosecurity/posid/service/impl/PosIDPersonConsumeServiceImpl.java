/*
 * Reads person consumption rows from the transaction DAO in four forms: a plain list, a page,
 * export rows, or a page filled first with meal details and then with the person's pin and names
 * from accounts.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersonConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonConsumeItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDPersonConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDPersonConsumeServiceImpl implements PosIDPersonConsumeService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDMealDetails posIDMealDetails;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDPersonConsumeService.deleteByIds");
    }

    @Override
    public List<PosIDPersonConsumeItem> getByCondition(PosIDPersonConsumeItem personCost) {
        // Not paged: every row that the built SQL matches is returned as a PosIDPersonConsumeItem.
        return posIDTransactionDao.getItemsBySql(PosIDPersonConsumeItem.class, SQLUtil.getSqlByItem(personCost));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDPersonConsumeExportItem> loadListByAuthFilter(PosIDPersonConsumeItem stmQuery, int page, int limit, String sort) {
        // Rows are mapped into the export class, and only the current page's data is returned,
        // cast to the export list type.
        return (List<PosIDPersonConsumeExportItem>) posIDTransactionDao.getItemsBySql(PosIDPersonConsumeExportItem.class, SQLUtil.getSqlByItem(stmQuery), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDPersonConsumeItem stmQuery, int page, int limit, String sort) {
        // fill gets the page, the PERSON_ID column, and the item's person id getter and meal
        // detail setter. persons then works on fill's result, so the meal details are in place
        // before the person fields are set.
        Pager pager = posIDMealDetails.fill(posIDTransactionDao.getItemsBySql(stmQuery.getClass(), SQLUtil.getSqlByItem(stmQuery), page, limit), "PERSON_ID", PosIDPersonConsumeItem::getPersonId, PosIDPersonConsumeItem::setMealDetailMap);
        // the person's pin and name come from the account
        return posIDMealDetails.persons(pager, PosIDPersonConsumeItem::getPersonId, (item, account) ->
            item.setPersonPin(account.getPersonPin()).setPersonName(account.getPersonName()).setPersonLastName(account.getPersonLastName()));
    }
}
