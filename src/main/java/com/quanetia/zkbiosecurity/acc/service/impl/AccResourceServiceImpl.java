/*
 * Stores the resources that devices use and reads them back as items, copying fields between item
 * and entity in both directions. A save updates the row with the item's id or creates a new one.
 * Deletion removes each resource's device links before the resource itself. Sub-type names come
 * from i18n keys built from the type and sub-type.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccDeviceResourceDao;
import com.quanetia.zkbiosecurity.acc.dao.AccResourceDao;
import com.quanetia.zkbiosecurity.acc.model.AccResource;
import com.quanetia.zkbiosecurity.acc.service.AccResourceService;
import com.quanetia.zkbiosecurity.acc.vo.AccResourceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The resources that the devices show or play (ACC_RESOURCE): pictures (type 1), sounds (2) and texts
 * (3), each of a sub-type that says where the device uses it.
 */
@Service
@Transactional
public class AccResourceServiceImpl implements AccResourceService {

    @Autowired
    private AccResourceDao accResourceDao;
    @Autowired
    private AccDeviceResourceDao accDeviceResourceDao;

    @Override
    public AccResourceItem saveItem(AccResourceItem item) {
        // A blank or unknown id makes a new resource. copyPropertiesIgnoreNull leaves a stored
        // field unchanged when the item's value is null, so a partial item does not clear columns.
        AccResource resource = StringUtils.isBlank(item.getId()) ? null : accResourceDao.findById(item.getId()).orElse(null);
        if (resource == null) {
            resource = new AccResource();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, resource);
        accResourceDao.save(resource);
        item.setId(resource.getId());
        return item;
    }

    @Override
    public List<AccResourceItem> getByCondition(AccResourceItem item) {
        return accResourceDao.getItemsBySql(AccResourceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccResourceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : accResourceDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public AccResourceItem getItemByName(String name) {
        // Returns the first resource with that name, or null; this method does not check that
        // names are unique.
        AccResource resource = accResourceDao.findFirstByResourceName(name);
        return resource == null ? null : toItem(resource);
    }

    private AccResourceItem toItem(AccResource resource) {
        return ModelUtil.copyProperties(resource, new AccResourceItem());
    }

    /**
     * @param name the resource's type
     * @param typeName the resource's sub-type
     * @return the name of the sub-type (acc_resource_type&lt;type&gt;_&lt;sub-type&gt;)
     */
    @Override
    public String getResourceTypeName(String name, String typeName) {
        // A blank sub-type gives "" without a lookup. Type "2" with sub-type "1" builds the key
        // acc_resource_type2_1 for I18nUtil.
        return StringUtils.isBlank(typeName) ? "" : I18nUtil.i18nCode("acc_resource_type" + name + "_" + typeName);
    }

    /**
     * Deletes the resources, and their links to the devices.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Device links are deleted before the resource, so none is left pointing to a removed
            // row. Each id is handled on its own, and true is returned regardless.
            accDeviceResourceDao.deleteAll(accDeviceResourceDao.findByResourceId(id));
            accResourceDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's own class, so the caller's item type decides the
        // page's content.
        return accResourceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
