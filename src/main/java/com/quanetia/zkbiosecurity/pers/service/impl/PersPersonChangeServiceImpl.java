/*
 * Stores and reads person change records, which hold the department a person was moved to and the
 * reason, through PersPersonChangeDao. saveItem inserts or updates by id and links the person by
 * id. Reads build SQL from the condition fields of a PersPersonChangeItem with SQLUtil. Deletions
 * go row by row by id inside the class-level transaction.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonChangeDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPersonChange;
import com.quanetia.zkbiosecurity.pers.service.PersPersonChangeService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonChangeItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 人员调动记录: the department a person was moved to, and why.
 */
@Service
@Transactional
public class PersPersonChangeServiceImpl implements PersPersonChangeService {

    @Autowired
    private PersPersonChangeDao persPersonChangeDao;

    @Autowired
    private PersPersonDao persPersonDao;

    @Override
    public PersPersonChangeItem saveItem(PersPersonChangeItem item) {
        // A blank id, or an id with no stored record, both lead to a new record.
        PersPersonChange change = StringUtils.isBlank(item.getId()) ? null : persPersonChangeDao.findById(item.getId()).orElse(null);
        if (change == null) {
            change = new PersPersonChange();
        }
        // Only non-null item fields overwrite the entity, so a partial item keeps the stored
        // values of the fields it leaves null.
        ModelUtil.copyPropertiesIgnoreNull(item, change);
        if (StringUtils.isNotBlank(item.getPersonId())) {
            // The person is attached by id through getById only when a person id is given;
            // otherwise the stored link stays.
            change.setPersPerson(persPersonDao.getById(item.getPersonId()));
        }
        persPersonChangeDao.save(change);
        // The generated id is written back so the caller's item identifies the saved row.
        item.setId(change.getId());
        return item;
    }

    @Override
    public List<PersPersonChangeItem> getByCondition(PersPersonChangeItem item) {
        return persPersonChangeDao.getItemsBySql(PersPersonChangeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PersPersonChangeItem getItemById(String id) {
        // A blank id returns null without running a query; otherwise the first row matching the id
        // condition is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new PersPersonChangeItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void deleteByPersonId(String personId) {
        PersPersonChangeItem condition = new PersPersonChangeItem();
        condition.setPersonId(personId);
        // Every change record of the person is found first and then deleted one by one by its id.
        getByCondition(condition).forEach(item -> persPersonChangeDao.deleteById(item.getId()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The comma-separated ids are split by StrUtil.strToList and deleted one at a time; true
        // is returned whenever no exception is thrown.
        StrUtil.strToList(ids).forEach(persPersonChangeDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persPersonChangeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
