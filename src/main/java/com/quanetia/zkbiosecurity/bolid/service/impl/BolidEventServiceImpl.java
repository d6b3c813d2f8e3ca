/*
 * Stores and reads panel events. It creates or updates them from a BolidEventItem, and looks them
 * up by record id or eventId as copies, with null when none match. Paged queries are built from an
 * item's fields, acknowledgement flags are changed by ids, and events are deleted by ids, all at
 * once, or by age. The alarm monitor's saves come through saveItem, so both services write events
 * along one path.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.bolid.dao.BolidEventDao;
import com.quanetia.zkbiosecurity.bolid.model.BolidEvent;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The panels' events, as their server sends them.
 */
@Service
@Transactional
public class BolidEventServiceImpl implements BolidEventService {

    @Autowired
    private BolidEventDao bolidEventDao;

    @Override
    public BolidEventItem saveItem(BolidEventItem item) {
        // A blank or unknown id gives a new event. An existing one keeps any field the item leaves
        // null, so isAcknowledge stays as stored when the item has none.
        BolidEvent model = StringUtils.isBlank(item.getId()) ? null : bolidEventDao.findById(item.getId()).orElse(null);
        model = ModelUtil.copyPropertiesIgnoreNull(item, model == null ? new BolidEvent() : model);
        item.setId(bolidEventDao.save(model).getId());
        return item;
    }

    @Override
    public List<BolidEventItem> findByIdList(List list) {
        // The list is untyped and is handed straight to findAllById; ids with no event are left
        // out of the result.
        return ModelUtil.copyListProperties(bolidEventDao.findAllById(list), BolidEventItem.class);
    }

    @Override
    public BolidEventItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : bolidEventDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BolidEventItem())).orElse(null);
    }

    @Override
    public BolidEventItem getItemByEventId(String eventId) {
        BolidEvent model = bolidEventDao.findByEventId(eventId);
        return model == null ? null : ModelUtil.copyProperties(model, new BolidEventItem());
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize) {
        return bolidEventDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        bolidEventDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public void updateIsAcknowledgeByIds(Boolean isAcknowledge, String ids) {
        // Each event found is saved on its own. Ids with no event are skipped, and a null flag is
        // stored as null.
        for (BolidEvent event : bolidEventDao.findAllById(StrUtil.strToList(ids))) {
            event.setIsAcknowledge(isAcknowledge);
            bolidEventDao.save(event);
        }
    }

    @Override
    public void deleteAllData() {
        // Removes every event, alarm or not, acknowledged or not, in one bulk delete.
        bolidEventDao.deleteAllInBatch();
    }

    /**
     * Keeps the events of the last num months.
     */
    @Override
    public void executeBolidDataClean(String num) {
        // num counts calendar months back from now, so "3" removes events older than three months.
        // A non-numeric num throws NumberFormatException before anything is deleted, and a
        // negative one moves the cutoff into the future.
        bolidEventDao.deleteByEventDateBefore(DateUtils.addMonths(new Date(), -Integer.parseInt(num)));
    }
}
