/*
 * Stores liquid analyser results and answers queries over them. saveItem builds a record from an
 * address and a result text, and fills in the device fields when a device of type "liquid" is
 * registered at that address. The lookups turn a SisFluidTransactionItem condition into SQL with
 * SQLUtil.getSqlByItem and hand it to the DAO. Counting and latest-record lookups both ask for a
 * one-row page, then read either its total or its single row.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisFluidTransactionDao;
import com.quanetia.zkbiosecurity.sis.model.SisFluidTransaction;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisFluidTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import java.util.Date;
import com.quanetia.zkbiosecurity.sis.vo.SisFluidTransactionItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisFluidTransactionServiceImpl implements SisFluidTransactionService {

    @Autowired
    private SisFluidTransactionDao sisFluidTransactionDao;
    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    public void saveItem(String key, String msgs) {
        // a liquid analyser's result (success or error), kept as one record of the analyser at that address
        SisFluidTransaction record = new SisFluidTransaction();
        // The key is the analyser's address, stored as the record's device IP and used again for
        // the device lookup below.
        record.setDeviceIp(key);
        record.setResults(msgs);
        // The event time is the moment the server stores the result, not a time sent by the
        // analyser.
        record.setEventTime(new Date());
        SisDeviceItem device = sisDeviceService.findByTypeAndIp("liquid", key);
        // With no device registered at the address the record is still saved, holding only the
        // address, the result and the time.
        if (device != null) {
            record.setDevId(device.getId());
            record.setDeviceSn(device.getSn());
            record.setDeviceName(device.getName());
            record.setDeviceModel(device.getModel());
            record.setAreaId(device.getAuthAreaId());
        }
        sisFluidTransactionDao.save(record);
    }

    @Override
    public Object getItemData(Class<SisFluidTransactionItem> itemClass, SisFluidTransactionItem sisFluidTransactionItem, int pageIndex, int pageSize) {
        return sisFluidTransactionDao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(sisFluidTransactionItem), pageIndex, pageSize);
    }

    @Override
    public Integer findFluidTransactionCountByDevId(String mac, String hql) {
        // the analyser's (its id's) results of the text given
        SisFluidTransactionItem condition = new SisFluidTransactionItem();
        condition.setEquals(true);
        condition.setDevId(mac);
        condition.setResults(hql);
        // Only a one-row page is fetched, and the pager's total is returned, so seven matching
        // records give 7 while only one row is read.
        return sisFluidTransactionDao.getItemsBySql(SisFluidTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
    }

    @Override
    public SisFluidTransactionItem findMaxItemByDevId(String mac) {
        // the analyser's latest result
        SisFluidTransactionItem condition = new SisFluidTransactionItem();
        condition.setEquals(true);
        condition.setDevId(mac);
        // The result is the first row of a one-row page, or null when the analyser has no records.
        return (SisFluidTransactionItem) sisFluidTransactionDao.getItemsBySql(SisFluidTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getData()
            .stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisFluidTransactionDao.deleteAllById(StrUtil.strToList(ids));
        // Returns true whenever deleteAllById returns without throwing.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type is the condition's runtime class, so a SisFluidTransactionItem condition
        // yields pages of that item.
        return sisFluidTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
