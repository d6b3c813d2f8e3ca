/*
 * Serves a health module's requests for the punches of one attendance device, using the attendance
 * transaction service for both the count and the paged list. The list is rebuilt record by record
 * into health transaction items, while the pager's total and paging come from the original query.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.hep.service.HepGetAttTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The punches of an attendance device, with the temperature and mask the device took, as the
 * health module records them.
 */
@Service
public class HepGetAttTransactionServiceImpl implements HepGetAttTransactionService {

    @Autowired
    private AttTransactionService attTransactionService;

    /**
     * @return how many punches of the device were saved between the two times
     */
    @Override
    public Integer countAttTransactionByCreateTime(String devSn, Date startDateTime, Date endDateTime) {
        AttTransactionItem condition = new AttTransactionItem();
        condition.setDeviceSnIn(devSn);
        condition.setStartCreateTime(startDateTime);
        condition.setEndCreateTime(endDateTime);
        // A page of size one is enough, since only the pager's total is returned.
        return attTransactionService.getItemsByPage(condition, 0, 1).getTotal();
    }

    /**
     * @return a page of the punches of the device between the two times, as health records
     */
    @Override
    public Pager hepGetAttTransactionList(String devSn, Date startDateTime, Date endDateTime, int page, int size) {
        AttTransactionItem condition = new AttTransactionItem();
        condition.setDeviceSnIn(devSn);
        // The list filters on the begin and end date fields, while the count filters on create
        // time.
        condition.setBeginDate(startDateTime);
        condition.setEndDate(endDateTime);
        Pager pager = attTransactionService.getItemsByPage(condition, page, size);
        List<HepTransactionItem> records = new ArrayList<>();
        for (Object row : pager.getData()) {
            AttTransactionItem punch = (AttTransactionItem)row;
            HepTransactionItem record = new HepTransactionItem().setRecordNo(punch.getId()).setEventDate(punch.getAttDate())
                .setDevSn(punch.getDeviceSn()).setEventTime(punch.getAttDatetime());
            record.setAreaName(punch.getAreaName());
            record.setDevAlias(punch.getDeviceName());
            // The device name fills both the alias and the event point name.
            record.setEventPointName(punch.getDeviceName());
            record.setPin(punch.getPersonPin());
            record.setName(punch.getPersonName());
            record.setLastName(punch.getPersonLastName());
            record.setDeptCode(punch.getDeptCode());
            record.setDeptName(punch.getDeptName());
            record.setMaskFlag(punch.getMaskFlag());
            // A null or non-numeric temperature becomes null rather than throwing on parse.
            record.setTemperature(NumberUtils.isCreatable(punch.getTemperature()) ? Double.valueOf(punch.getTemperature()) : null);
            record.setPhotoPath(punch.getAttPhotoUrl());
            records.add(record);
        }
        // Swapping in the converted rows leaves the pager's total and page values from the query
        // unchanged.
        pager.setData(records);
        return pager;
    }
}
