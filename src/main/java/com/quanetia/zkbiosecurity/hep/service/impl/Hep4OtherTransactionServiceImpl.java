/*
 * Receives measurements from other modules as Hep4OtherTransactionItem and copies their fields by
 * hand into a HepTransactionItem. Each item is then stored through
 * HepTransactionService.saveTransactionItem. handlePidRecord takes the same path as
 * pushTransactionsToHep.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.hep.service.Hep4OtherTransactionService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.Hep4OtherTransactionItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Records that other modules' devices measured (a temperature, a mask) come in here and are kept
 * as temperature records.
 */
@Service
public class Hep4OtherTransactionServiceImpl implements Hep4OtherTransactionService {

    @Autowired
    private HepTransactionService hepTransactionService;

    @Override
    public void handlePidRecord(Hep4OtherTransactionItem record) {
        pushTransactionsToHep(record);
    }

    @Override
    public void pushTransactionsToHep(Hep4OtherTransactionItem record) {
        HepTransactionItem item = new HepTransactionItem();
        // A null log id stays null instead of becoming the text "null", which String.valueOf would
        // produce.
        item.setRecordNo(record.getLogId() == null ? null : String.valueOf(record.getLogId()));
        item.setEventTime(record.getEventTime());
        item.setDevSn(record.getDevSn());
        item.setDevAlias(record.getDevAlias());
        item.setAreaName(record.getAreaName());
        item.setEventPointName(record.getEventPointName());
        item.setEventName(record.getEventName());
        item.setEventNo(record.getEventNo());
        item.setPin(record.getPin());
        item.setName(record.getName());
        item.setLastName(record.getLastName());
        item.setDeptCode(record.getDeptCode());
        item.setDeptName(record.getDeptName());
        item.setMaskFlag(record.getMaskFlag());
        // A blank temperature becomes null, and "36.5" becomes 36.5. A non-numeric value such as
        // "abc" makes Double.valueOf throw NumberFormatException before anything is saved.
        item.setTemperature(StringUtils.isBlank(record.getTemperature()) ? null : Double.valueOf(record.getTemperature()));
        item.setIsFrom(record.getIsFrom());
        item.setPhotoName(record.getPhotoName());
        // The item is built completely before this one save call; nothing here checks for a record
        // already pushed.
        hepTransactionService.saveTransactionItem(item);
    }
}
