/*
 * Stores and reads access control records through EsdcAccTransactionDao. Items are copied onto
 * entities to save, and entities are copied back into items to return. Queries by condition build
 * their SQL from the item's set fields. The door lookups load the door's records newest first and
 * pick from them in memory. The class is annotated @Transactional, so each public method runs
 * within a transaction.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcAccTransactionDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcAccTransaction;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAccTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem;

/** The access control records of the doors that esdc watches (ESDC_ACC_TRANSACTION). */
@Service
@Transactional
public class EsdcAccTransactionServiceImpl implements EsdcAccTransactionService {
    @Autowired
    private EsdcAccTransactionDao esdcAccTransactionDao;

    private EsdcAccTransactionItem toItem(EsdcAccTransaction model) {
        return ModelUtil.copyProperties(model, new EsdcAccTransactionItem());
    }

    @Override
    public EsdcAccTransactionItem saveItem(EsdcAccTransactionItem item) {
        // An id with no stored row still gives a new entity, so saving with an unknown id inserts
        // a row. Null fields of the item leave the stored values untouched.
        EsdcAccTransaction model = StringUtils.isNotBlank(item.getId()) ? esdcAccTransactionDao.findById(item.getId()).orElse(new EsdcAccTransaction()) : new EsdcAccTransaction();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        esdcAccTransactionDao.save(model);
        // The id assigned on insert is written back, so the caller's item points at the saved row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EsdcAccTransactionItem> getByCondition(EsdcAccTransactionItem item) {
        return esdcAccTransactionDao.getItemsBySql(EsdcAccTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EsdcAccTransactionItem getItemById(String id) {
        // A blank id or a missing row both give null.
        return StringUtils.isBlank(id) ? null : esdcAccTransactionDao.findById(id).map(this::toItem).orElse(null);
    }

    /**
     * All of the door's records are loaded, then filtered in memory; the first one left is the
     * latest because the DAO orders by event time descending. The pin is compared with
     * Objects.equals, so a null pin matches records with none. A record with no event time passes
     * the time filter, and a null before passes all. Example: records at 10:05, 09:30 and 08:00
     * with before 09:45 give the 09:30 one.
     */
    @Override
    public EsdcAccTransactionItem getLastTransactionByDoorIdAndPin(String doorId, String pin, Date before) {
        // the person's last record at the door, up to the time given
        return esdcAccTransactionDao.findByDoorIdOrderByEventTimeDesc(doorId).stream().filter(record -> Objects.equals(pin, record.getPin()))
            .filter(record -> before == null || record.getEventTime() == null || !record.getEventTime().after(before)).findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public EsdcAccTransactionItem getLastTransactionByDoorId(String doorId) {
        // A blank door id gives null without querying.
        return StringUtils.isBlank(doorId) ? null : esdcAccTransactionDao.findByDoorIdOrderByEventTimeDesc(doorId).stream().findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split by StrUtil.strToList and deleted one at a time. The answer is always true
        // and reports nothing about the deletes.
        StrUtil.strToList(ids).forEach(esdcAccTransactionDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's own class, so a subclass of BaseItem gets rows mapped
        // to that subclass.
        return esdcAccTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
