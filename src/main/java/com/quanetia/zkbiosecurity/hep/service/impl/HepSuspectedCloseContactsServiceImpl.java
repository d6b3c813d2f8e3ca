/*
 * Finds the people suspected of close contact with one temperature record. The record is loaded by
 * the id in the condition, a time window is built around its event time, and the other records at
 * the same device inside that window are read one page at a time. Both list entry points go
 * through getItemsByPage, so each page is built in one place.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.service.HepSuspectedCloseContactsService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepSuspectedCloseContactsItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The persons suspected of close contact with an abnormal record (the item's id): the others
 * measured at the same device within closeContactTime minutes before or after it.
 */
@Service
public class HepSuspectedCloseContactsServiceImpl implements HepSuspectedCloseContactsService {

    /**
     * hepTransactionDao runs the contacts query, and hepTransactionService loads the record whose
     * contacts are wanted.
     */
    @Autowired
    private HepTransactionDao hepTransactionDao;
    @Autowired
    private HepTransactionService hepTransactionService;

    @Override
    public List getSuspectedCloseContactsItemsByPage(HepSuspectedCloseContactsItem item, int page, int limit) {
        // Only the rows of the requested page are returned; the pager's totals are dropped.
        return getAllSuspectedCloseContactsItemsByPage(item, page, limit).getData();
    }

    @Override
    public Pager getAllSuspectedCloseContactsItemsByPage(HepSuspectedCloseContactsItem item, int page, int limit) {
        return getItemsByPage(item, page, limit);
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        HepSuspectedCloseContactsItem item = (HepSuspectedCloseContactsItem) condition;
        // The condition's id is the record's own id, and getItemById returns null for a blank id
        // without querying.
        HepTransactionItem record = hepTransactionService.getItemById(item.getId());
        // With no record, or no event time to centre the window on, an empty pager of the
        // requested page and size is returned instead of running the query.
        if (record == null || record.getEventTime() == null) {
            return new Pager(page, size);
        }
        // A blank or non-digit closeContactTime, such as "-5", gives 0, which narrows the window
        // to the record's own time; a digit string too large for an int makes parseInt throw
        // NumberFormatException.
        int minutes = StringUtils.isNumeric(item.getCloseContactTime()) ? Integer.parseInt(item.getCloseContactTime()) : 0;
        // The condition takes the record's device serial, passes the record's pin as isNotPin, and
        // sets the bounds to the event time minus and plus the minutes; for an event at 10:00 with
        // "15", the bounds are 09:45 and 10:15.
        HepSuspectedCloseContactsItem suspects = new HepSuspectedCloseContactsItem()
            .setDevSn(record.getDevSn()).setIsNotPin(record.getPin())
            .setEditBeginDate(DateUtil.addMinute(record.getEventTime(), -minutes))
            .setEditEndDate(DateUtil.addMinute(record.getEventTime(), minutes));
        // The SQL is built from the suspects condition, and rows are mapped to
        // HepSuspectedCloseContactsItem.
        return hepTransactionDao.getItemsBySql(HepSuspectedCloseContactsItem.class, SQLUtil.getSqlByItem(suspects), page, size);
    }
}
