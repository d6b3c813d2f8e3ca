/*
 * Turns a detector record, already split into string fields, into a stored transaction enriched
 * from the matching device, and answers count, latest-record, paging and delete requests over
 * those transactions. handleTrans is the only write path. Each read builds a condition item, has
 * SQLUtil.getSqlByItem turn it into SQL and passes that to the DAO, then takes the whole list, a
 * page, the page's total or its first row. The device service is consulted only while saving, to
 * copy the device's identity and area onto the record.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisIEDTransactionDao;
import com.quanetia.zkbiosecurity.sis.model.SisIEDTransaction;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisIEDTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisIEDTransactionItem;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisIEDTransactionServiceImpl implements SisIEDTransactionService {

    @Autowired
    private SisIEDTransactionDao sisIEDTransactionDao;

    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    public void handleTrans(String[] transData) throws UnsupportedEncodingException {
        // a detector's record as its listener keeps it: its address, then its fields in the record's order (model,
        // channel, state, error code, matter), the last one followed by " from <address>:<port>"
        SisIEDTransaction record = new SisIEDTransaction();
        // Indices 0 to 3 are read without a length check, so the array needs at least four fields;
        // a shorter one throws ArrayIndexOutOfBoundsException before anything is saved.
        record.setDeviceIp(transData[0]);
        record.setModel(transData[1]);
        record.setChannel(transData[2]);
        record.setState(transData[3]);
        record.setErrorCode(transData.length > 4 ? StringUtils.substringBefore(transData[4], " from ") : null);
        record.setMatter(transData.length > 5 ? StringUtils.substringBefore(transData[5], " from ").trim() : null);
        // The event time is when this server handled the record, not a time the detector sent.
        record.setEventTime(new Date());
        SisDeviceItem condition = new SisDeviceItem();
        condition.setModel("ZK-E8800D");
        condition.setIp(transData[0]);
        // The lookup condition pairs the fixed model string with the sender's address, and the
        // stream keeps only a device whose ip equals that address exactly; when none matches, the
        // record is still saved with its device and area fields left null.
        sisDeviceService.getByCondition(condition).stream().filter(device -> transData[0].equals(device.getIp())).findFirst().ifPresent(device -> {
            record.setDevId(device.getId());
            record.setDeviceSn(device.getSn());
            record.setDeviceName(device.getName());
            record.setAuthAreaId(device.getAuthAreaId());
            record.setAreaName(device.getAuthAreaName());
        });
        sisIEDTransactionDao.save(record);
    }

    @Override
    public List<SisIEDTransactionItem> getByCondition(SisIEDTransactionItem item) {
        return sisIEDTransactionDao.getItemsBySql(SisIEDTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SisIEDTransactionItem> getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        return sisIEDTransactionDao.getRowsBySql(c, SQLUtil.getSqlByItem(item), startIndex, pageIndex);
    }

    @Override
    public Integer findIEDTransactionCountByDevId(String devId, String brokenStartTime) {
        // the detector's records of the error code given (the monitor counts its alarms by "03")
        SisIEDTransactionItem condition = new SisIEDTransactionItem();
        condition.setEquals(true);
        condition.setDevId(devId);
        condition.setErrorCode(brokenStartTime);
        // A page of one row is fetched only for its total, which counts every matching record
        // without loading them.
        return sisIEDTransactionDao.getItemsBySql(SisIEDTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
    }

    @Override
    public Integer findIEDTransactionSumCountByDevId(String devId) {
        // Same count, with the error-code field of the condition left null.
        return findIEDTransactionCountByDevId(devId, null);
    }

    @Override
    public SisIEDTransactionItem findMaxItemByDevId(String devId) {
        // the detector's latest record
        SisIEDTransactionItem condition = new SisIEDTransactionItem();
        condition.setEquals(true);
        condition.setDevId(devId);
        // Null when the device has no record; otherwise the first row of the first one-row page.
        return (SisIEDTransactionItem) sisIEDTransactionDao.getItemsBySql(SisIEDTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getData()
            .stream().findFirst().orElse(null);
    }

    @Override
    public List getItemAfterTime(Date recentTime, int int1, int int2) {
        throw new UnsupportedOperationException("SisIEDTransactionService.getItemAfterTime");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList before the bulk delete, and true is returned
        // once the delete call comes back.
        sisIEDTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class serves as both the SQL source and the row type, so a
        // caller passing a subclass item gets rows of that subclass.
        return sisIEDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
