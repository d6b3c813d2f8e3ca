/*
 * Keeps the event types of the panels in the database. saveItem creates or updates one row from an
 * item, sync refreshes the stored types from the panels' server through BolidServerSync, and the
 * readers copy models into items. Each public method runs inside a transaction, joining one
 * already open.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.dao.BolidEventTypesDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidEventTypes;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventTypesService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventTypesItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The event types of the panels, taken from their server (sync).
 */
@Service
@Transactional
public class BolidEventTypesServiceImpl implements BolidEventTypesService {

    @Autowired
    private BolidEventTypesDao bolidEventTypesDao;
    @Autowired
    private BolidServerSync bolidServerSync;

    @Override
    public BolidEventTypesItem saveItem(BolidEventTypesItem item) {
        // A blank id, or an id with no stored row, leads to a new model; otherwise the stored row
        // is updated.
        BolidEventTypes model = StringUtils.isBlank(item.getId()) ? null : bolidEventTypesDao.findById(item.getId()).orElse(null);
        model = ModelUtil.copyPropertiesIgnoreNull(item, model == null ? new BolidEventTypes() : model);
        // The id given by the save goes back into the item, so the caller learns the id of a new
        // row.
        item.setId(bolidEventTypesDao.save(model).getId());
        return item;
    }

    @Override
    public ZKResultMsg sync() {
        // Hands BolidServerSync the server method name, the key field, this DAO, a lookup by that
        // key and a constructor for new rows; its result message is returned as is.
        return bolidServerSync.sync("GetEventTypes", "eventTypeId", bolidEventTypesDao, bolidEventTypesDao::findByEventTypeId,
            BolidEventTypes::new);
    }

    @Override
    public BolidEventTypesItem getItemById(String id) {
        // A blank id gives null without a query, and so does an id with no row.
        return StringUtils.isBlank(id) ? null
            : bolidEventTypesDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BolidEventTypesItem())).orElse(null);
    }

    @Override
    public BolidEventTypesItem getItemByDescription(String description) {
        // Only the first row with that description is taken; null when none has it.
        BolidEventTypes model = bolidEventTypesDao.findFirstByDescription(description);
        return model == null ? null : ModelUtil.copyProperties(model, new BolidEventTypesItem());
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize) {
        // SQLUtil builds the query from the condition item, and the item's own class is the row
        // type of the page.
        return bolidEventTypesDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids string is split into a list by StrUtil; the method reports true whatever was
        // deleted.
        bolidEventTypesDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }
}
