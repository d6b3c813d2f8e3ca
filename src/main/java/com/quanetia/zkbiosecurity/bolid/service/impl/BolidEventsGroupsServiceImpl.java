/*
 * Keeps the groups of event types and the links between groups and types. sync first refreshes the
 * groups from the panels' server, then drops every group-type link and reloads them all. If the
 * reload fails, the transaction is marked for rollback, so the dropped links and the refreshed
 * groups are both undone. deleteByIds removes a group's links before the group itself.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.dao.BolidEventTypesGroupsDao;
import com.quanetia.zkbiosecurity.bolid.dao.BolidEventsGroupsDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidEventTypesGroups;
import com.quanetia.zkbiosecurity.bolid.model.BolidEventsGroups;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventsGroupsService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventsGroupsItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * The groups of event types, taken from the panels' server with the types in each (sync).
 */
@Service
@Transactional
public class BolidEventsGroupsServiceImpl implements BolidEventsGroupsService {

    @Autowired
    private BolidEventsGroupsDao bolidEventsGroupsDao;
    @Autowired
    private BolidEventTypesGroupsDao bolidEventTypesGroupsDao;
    @Autowired
    private BolidServerSync bolidServerSync;

    @Override
    public BolidEventsGroupsItem saveItem(BolidEventsGroupsItem item) {
        // A blank id, or an id with no stored row, leads to a new group; otherwise the stored one
        // is updated.
        BolidEventsGroups model = StringUtils.isBlank(item.getId()) ? null : bolidEventsGroupsDao.findById(item.getId()).orElse(null);
        model = ModelUtil.copyPropertiesIgnoreNull(item, model == null ? new BolidEventsGroups() : model);
        // The saved id goes back into the item so the caller sees the id of a new group.
        item.setId(bolidEventsGroupsDao.save(model).getId());
        return item;
    }

    @Override
    public ZKResultMsg sync() {
        ZKResultMsg msg = bolidServerSync.sync("GetEventsGroups", "eventsGroupsId", bolidEventsGroupsDao,
            bolidEventsGroupsDao::findByEventsGroupsId, BolidEventsGroups::new);
        // The links are reloaded only after the groups synced; a failed group sync is returned
        // without touching them.
        if (msg.isSuccess()) {
            // All links are dropped before the reload, whose lookup by id always answers null, so
            // no stored link is matched during it.
            bolidEventTypesGroupsDao.deleteAll();
            msg = bolidServerSync.sync("GetEventTypesGroups", "id", bolidEventTypesGroupsDao, id -> null, BolidEventTypesGroups::new);
            if (!msg.isSuccess()) {
                // Rollback-only undoes the deleteAll and the group sync when the transaction ends,
                // while the failure message still returns normally to the caller.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            }
        }
        return msg;
    }

    @Override
    public BolidEventsGroupsItem getItemById(String id) {
        // A blank id gives null without a query, and so does an id with no row.
        return StringUtils.isBlank(id) ? null
            : bolidEventsGroupsDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BolidEventsGroupsItem())).orElse(null);
    }

    @Override
    public BolidEventsGroupsItem getItemByName(String name) {
        // Only the first group with that name is taken; null when none has it.
        BolidEventsGroups model = bolidEventsGroupsDao.findFirstByName(name);
        return model == null ? null : ModelUtil.copyProperties(model, new BolidEventsGroupsItem());
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize) {
        // SQLUtil builds the query from the condition item, whose class is the row type of the
        // page.
        return bolidEventsGroupsDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    /**
     * A group goes with its list of types; the types stay.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Each group found for the ids loses its type links by eventsGroupsId before it is
        // deleted; ids with no row are skipped.
        for (BolidEventsGroups group : bolidEventsGroupsDao.findAllById(StrUtil.strToList(ids))) {
            bolidEventTypesGroupsDao.deleteByEventsGroupsId(group.getEventsGroupsId());
            bolidEventsGroupsDao.delete(group);
        }
        return true;
    }
}
