/*
 * Reads per-person meal summary rows from the transaction DAO, either as export rows for a list or
 * as a page enriched with meal details and person data.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersMealSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersMealSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersMealSummaryItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDPersMealSummaryService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDPersMealSummaryServiceImpl implements PosIDPersMealSummaryService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDMealDetails posIDMealDetails;

    @Override
    public List<PosIDPersMealSummaryExportItem> loadListByAuthFilter(PosIDPersMealSummaryItem posIDPersMealSummaryItem, int page, int limit, String sort) {
        // getData is cast to the export list type; its rows are export items because that is the
        // class the DAO was asked to map rows into.
        return (List<PosIDPersMealSummaryExportItem>) posIDTransactionDao.getItemsBySql(PosIDPersMealSummaryExportItem.class, SQLUtil.getSqlByItem(posIDPersMealSummaryItem), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDPersMealSummaryItem agentPersonSumItem, int page, int limit, String sort) {
        // The page goes to posIDMealDetails.fill with the column name PERSON_ID, the item's person
        // id getter and its meal detail map setter. The pager that fill returns is the one used
        // from here on.
        Pager pager = posIDMealDetails.fill(posIDTransactionDao.getItemsBySql(agentPersonSumItem.getClass(), SQLUtil.getSqlByItem(agentPersonSumItem), page, limit), "PERSON_ID", PosIDPersMealSummaryItem::getPersonId, PosIDPersMealSummaryItem::setMealDetailMap);
        // persons pairs each item by person id with an account. Its callback then copies pin,
        // first name, last name and department name onto the item through chained setters.
        return posIDMealDetails.persons(pager, PosIDPersMealSummaryItem::getPersonId, (item, account) -> item.setPersonPin(account.getPersonPin())
            .setPersonName(account.getPersonName()).setPersonLastName(account.getPersonLastName()).setDeptName(account.getDeptName()));
    }
}
