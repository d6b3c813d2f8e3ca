/*
 * Keeps the records of a panel's items. It creates or updates them from a BolidDevItemsItem, and
 * looks them up by id, devItemsId or address as copies, with null when nothing matches. Paged and
 * filtered queries are built from a condition item's fields, and status changes and deletes run
 * over lists of ids. Deleting removes the items' map positions before the items themselves, so
 * maps keep no positions for items that are gone.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.bolid.dao.BolidDeviceItemsDao;
import com.quanetia.zkbiosecurity.bolid.dao.BolidMapPosDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidDeviceItems;
import com.quanetia.zkbiosecurity.bolid.service.BolidDevItemsService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItemsItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapSelectDeviceItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The panels' items (zones, relays, readers) and their states.
 */
@Service
@Transactional
public class BolidDevItemsServiceImpl implements BolidDevItemsService {

    @Autowired
    private BolidDeviceItemsDao bolidDeviceItemsDao;
    @Autowired
    private BolidMapPosDao bolidMapPosDao;

    @Override
    public BolidDevItemsItem saveItem(BolidDevItemsItem item) {
        // A blank id, or one with no stored record, means a new record; otherwise the stored
        // record is updated.
        BolidDeviceItems model = StringUtils.isBlank(item.getId()) ? null : bolidDeviceItemsDao.findById(item.getId()).orElse(null);
        // Null fields of the item leave the record's values as they were, so a partial item
        // changes only what it sets.
        model = ModelUtil.copyPropertiesIgnoreNull(item, model == null ? new BolidDeviceItems() : model);
        // The id returned by the save is written back into the item, which hands a new record's id
        // to the caller.
        item.setId(bolidDeviceItemsDao.save(model).getId());
        return item;
    }

    @Override
    public BolidDevItemsItem getItemBydevItemsId(String devItemsId) {
        BolidDeviceItems model = bolidDeviceItemsDao.findByDevItemsId(devItemsId);
        return model == null ? null : ModelUtil.copyProperties(model, new BolidDevItemsItem());
    }

    @Override
    public BolidDevItemsItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : bolidDeviceItemsDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BolidDevItemsItem())).orElse(null);
    }

    @Override
    public BolidDevItemsItem getItemByAddress(String address) {
        BolidDeviceItems model = bolidDeviceItemsDao.findFirstByAddress(address);
        return model == null ? null : ModelUtil.copyProperties(model, new BolidDevItemsItem());
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize) {
        // The SQL is built from the condition item's fields, and the item's runtime class is
        // passed as the row type, so a subclass condition such as BolidMapSelectDeviceItem sets
        // both.
        return bolidDeviceItemsDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    /**
     * An item goes from the maps too.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Positions go first, matched by the entity type "BolidDeviceItem", which has to equal the
        // type the maps store for items. The ids here are record ids, not devItemsIds.
        bolidMapPosDao.deleteByEntityIdInAndEntityType(idList, "BolidDeviceItem");
        bolidDeviceItemsDao.deleteAllById(idList);
        return true;
    }

    @Override
    public Pager getSelectDevItemsByPage(BolidMapSelectDeviceItem item, int pageIndex, int pageSize) {
        // Map selection reuses the same paging, with its own condition class deciding the SQL and
        // the row type.
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public void updateStatusByDevItemsIds(Integer status, List<String> items) {
        // Each devItemsId is looked up and saved on its own. Ids with no record are skipped, an
        // empty list changes nothing, and a null status is stored as given.
        for (String devItemsId : items) {
            BolidDeviceItems model = bolidDeviceItemsDao.findByDevItemsId(devItemsId);
            if (model == null) {
                continue;
            }
            model.setStatus(status);
            bolidDeviceItemsDao.save(model);
        }
    }

    @Override
    public List<BolidDevItemsItem> getByCondition(BolidDevItemsItem bolidDevItemsItem) {
        // Unpaged: every matching row comes back.
        return bolidDeviceItemsDao.getItemsBySql(BolidDevItemsItem.class, SQLUtil.getSqlByItem(bolidDevItemsItem));
    }
}
