/*
 * Stores person categories (user types) and finds them by id, code or name, each lookup building a
 * condition item and taking the first row of getByCondition. saveItem merges non-null values into
 * a stored or new row. initData and importExcel use the code lookup, so a known code updates or
 * keeps the stored row instead of adding a second one.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersUserTypeDao;
import com.quanetia.zkbiosecurity.pers.model.PersUserType;
import com.quanetia.zkbiosecurity.pers.service.PersUserTypeService;
import com.quanetia.zkbiosecurity.pers.vo.PersUserTypeItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 人员类别 (PERS_USERTYPE), each known by its code.
 */
@Service
@Transactional
public class PersUserTypeServiceImpl implements PersUserTypeService {

    @Autowired
    private PersUserTypeDao persUserTypeDao;

    @Override
    public PersUserTypeItem getItemById(String id) {
        // A blank id returns null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new PersUserTypeItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PersUserTypeItem getItemByUserTypeCode(String userTypeCode) {
        if (StringUtils.isBlank(userTypeCode)) {
            return null;
        }
        PersUserTypeItem condition = new PersUserTypeItem(true);
        condition.setUserTypeCode(userTypeCode);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public PersUserTypeItem saveItem(PersUserTypeItem item) {
        // A blank or unknown id gives a new row; the item's non-null values are copied over the
        // stored ones and the id is written back on the item.
        PersUserType userType = StringUtils.isBlank(item.getId()) ? null : persUserTypeDao.findById(item.getId()).orElse(null);
        if (userType == null) {
            userType = new PersUserType();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, userType);
        persUserTypeDao.save(userType);
        item.setId(userType.getId());
        return item;
    }

    /**
     * @return the rows startIndex to limit (both counted from 0, both included), as the export asks
     */
    @Override
    public List<PersUserTypeItem> getPersUserTypeItemData(Class<?> c, BaseItem baseItem, int startIndex, int limit) {
        // Slicing is left to getRowsBySql, with the class c as row type.
        return persUserTypeDao.getRowsBySql(c, SQLUtil.getSqlByItem(baseItem), startIndex, limit);
    }

    @Override
    public PersUserTypeItem initData(PersUserTypeItem item) {
        // A stored type with the same code is returned as it is, and the item's values are then
        // not saved.
        PersUserTypeItem userType = getItemByUserTypeCode(item.getUserTypeCode());
        return userType != null ? userType : saveItem(item);
    }

    @Override
    public List<PersUserTypeItem> getByCondition(PersUserTypeItem item) {
        return persUserTypeDao.getItemsBySql(PersUserTypeItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Each row needs its code and name; a known code is updated.
     */
    @Override
    public ZKResultMsg importExcel(List<PersUserTypeItem> items) {
        for (PersUserTypeItem item : items) {
            // Every row is checked before any is saved, so one row without code or name stops the
            // whole import with a warning before anything is written.
            if (StringUtils.isBlank(item.getUserTypeCode()) || StringUtils.isBlank(item.getUserTypeName())) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
        }
        for (PersUserTypeItem item : items) {
            // The id is taken from the stored type of the same code, which turns the row into an
            // update; a row with a new code gets a null id and is added.
            PersUserTypeItem userType = getItemByUserTypeCode(item.getUserTypeCode());
            item.setId(userType == null ? null : userType.getId());
            saveItem(item);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public PersUserTypeItem getItemByUserTypeName(String userTypeName) {
        if (StringUtils.isBlank(userTypeName)) {
            return null;
        }
        PersUserTypeItem condition = new PersUserTypeItem(true);
        condition.setUserTypeName(userTypeName);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public PersUserTypeItem updateUserTypeNameByIdAndUserTypeName(String id, String userTypeName) {
        // An unknown id returns null and changes nothing.
        PersUserTypeItem item = getItemById(id);
        if (item == null) {
            return null;
        }
        item.setUserTypeName(userTypeName);
        return saveItem(item);
    }

    @Override
    public boolean existsById(String id) {
        // A blank id answers false without a query.
        return StringUtils.isNotBlank(id) && persUserTypeDao.existsById(id);
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids with no stored type are skipped, and the answer is true either way.
            persUserTypeDao.findById(id).ifPresent(persUserTypeDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is the row type of the page.
        return persUserTypeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
