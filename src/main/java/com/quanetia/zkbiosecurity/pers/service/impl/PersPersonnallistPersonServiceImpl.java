/*
 * Saves, queries, moves and deletes the rows that tie one person to one personnel list. Every
 * write goes through saveItem, which finds the stored row by id or makes a new one and copies the
 * item's non-null fields onto it. Queries are built by SQLUtil from whichever fields the condition
 * item has set.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonnallistPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPersonnallistPerson;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnallistPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnallistPersonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons of the personnel lists (PERS_PERSONNALLIST_PERSON): a row a list and person, with
 * the person's pin, name and contacts as they were when he was added.
 */
@Service
@Transactional
public class PersPersonnallistPersonServiceImpl implements PersPersonnallistPersonService {

    @Autowired
    private PersPersonnallistPersonDao persPersonnallistPersonDao;

    @Override
    public PersPersonnallistPersonItem saveItem(PersPersonnallistPersonItem item) {
        // A blank or unknown id gives a new row. Null fields in the item leave the stored values
        // unchanged.
        PersPersonnallistPerson listPerson = StringUtils.isBlank(item.getId()) ? null
            : persPersonnallistPersonDao.findById(item.getId()).orElse(null);
        if (listPerson == null) {
            listPerson = new PersPersonnallistPerson();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, listPerson);
        persPersonnallistPersonDao.save(listPerson);
        // The id is written back so callers, such as batchSave, get the generated key.
        item.setId(listPerson.getId());
        return item;
    }

    @Override
    public List<PersPersonnallistPersonItem> getByCondition(PersPersonnallistPersonItem item) {
        return persPersonnallistPersonDao.getItemsBySql(PersPersonnallistPersonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<String> findPersonIdByPersonnallistId(String id) {
        PersPersonnallistPersonItem condition = new PersPersonnallistPersonItem();
        condition.setPersonnallistId(id);
        // A blank list id returns an empty list without running the query.
        return StringUtils.isBlank(id) ? new ArrayList<>()
            : getByCondition(condition).stream().map(PersPersonnallistPersonItem::getPersonId).collect(Collectors.toList());
    }

    /**
     * Moves the row id (or, without an id, the person's rows) to the list personlistId.
     */
    @Override
    public void updatePersonListIdByPersonId(String personlistId, String personId, String id) {
        PersPersonnallistPersonItem condition = new PersPersonnallistPersonItem();
        // With an id, the person condition is left null, so only the named rows move. Each row is
        // saved through saveItem, so only its list id changes.
        condition.setInId(id);
        condition.setInPersonId(StringUtils.isBlank(id) ? personId : null);
        for (PersPersonnallistPersonItem item : getByCondition(condition)) {
            item.setPersonnallistId(personlistId);
            saveItem(item);
        }
    }

    @Override
    public void batchSave(List<PersPersonnallistPersonItem> personnallistPersonItems) {
        // Saves the rows one at a time, in the order given.
        personnallistPersonItems.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped. The method returns true whatever it found.
        for (String id : StrUtil.strToList(ids)) {
            persPersonnallistPersonDao.findById(id).ifPresent(persPersonnallistPersonDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persPersonnallistPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
