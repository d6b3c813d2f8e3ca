/*
 * Stores and reads the input rows of global linkages, each tying a linkage to an input id and an
 * input type. saveItem updates or creates one row and links it to its linkage through a reference
 * built from the linkage id. insertInput adds a device input row directly. Reads and pages run SQL
 * that SQLUtil builds from a condition item.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageInDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkage;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageIn;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageInService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageInItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The inputs of the global linkages: the devices whose events trigger a linkage.
 */
@Service
@Transactional
public class EleGlobalLinkageInServiceImpl implements EleGlobalLinkageInService {

    /** the type of a linkage input that is a lift device */
    public static final String INPUT_TYPE_DEVICE = "device";
    @Autowired
    private EleGlobalLinkageInDao eleGlobalLinkageInDao;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public EleGlobalLinkageInItem saveItem(EleGlobalLinkageInItem item) {
        // A blank id, or an id with no row, gives a new row. Saving never fails on a missing id
        // but may add a row instead.
        EleGlobalLinkageIn row = StringUtils.isBlank(item.getId()) ? new EleGlobalLinkageIn()
            : eleGlobalLinkageInDao.findById(item.getId()).orElseGet(EleGlobalLinkageIn::new);
        // The linkage is replaced only when the item names one that has an id. Otherwise an edited
        // row keeps its current linkage.
        if (item.getGlobalLinkage() != null && StringUtils.isNotBlank(item.getGlobalLinkage().getId())) {
            row.setEleGlobalLinkage(linkage(item.getGlobalLinkage()));
        }
        // The input id is stored as text, and null stays null. The type is copied as given, null
        // included.
        row.setInputId(item.getInputId() == null ? null : String.valueOf(item.getInputId())).setInputType(item.getInputType());
        eleGlobalLinkageInDao.save(row);
        // The id assigned by the save is written back on the item.
        item.setId(row.getId());
        return item;
    }

    @Override
    public List<EleGlobalLinkageInItem> getByCondition(EleGlobalLinkageInItem item) {
        return eleGlobalLinkageInDao.getItemsBySql(EleGlobalLinkageInItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleGlobalLinkageInItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        EleGlobalLinkageInItem condition = new EleGlobalLinkageInItem();
        condition.setId(id);
        // Returns the first row of the id condition, or null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /** the input of the linkage: a device of the lifts */
    @Override
    public void insertInput(EleGlobalLinkageItem linkageItem, String inputNo) {
        // Each call adds a new row, so calling again with the same input number adds another row.
        eleGlobalLinkageInDao.save(new EleGlobalLinkageIn(linkage(linkageItem), inputNo, INPUT_TYPE_DEVICE));
    }

    private EleGlobalLinkage linkage(EleGlobalLinkageItem linkageItem) {
        // getReference builds a proxy from the id without reading the linkage. A linkage id with
        // no row may only fail when the proxy is flushed or used.
        return entityManager.getReference(EleGlobalLinkage.class, linkageItem.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the comma-separated ids in one call and returns true regardless.
        eleGlobalLinkageInDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class picks both the SQL and the row type of the page.
        return eleGlobalLinkageInDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
