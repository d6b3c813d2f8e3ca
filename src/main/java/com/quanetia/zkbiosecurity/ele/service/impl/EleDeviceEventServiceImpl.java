/*
 * Stores lift device events, each tied to a device and given a level, and answers queries on them.
 * saveItem merges the item into a new or found model, links the device by reference and derives a
 * missing level from the event number. The level comes from the lift alarm list first and
 * otherwise from the access-control event service. syncAllDeviceEvent adds every globally known
 * event that the device lacks, and the paged query limits rows to the areas that the auth filter
 * allows.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.dao.EleDeviceEventDao;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;
import com.quanetia.zkbiosecurity.ele.model.EleDeviceEvent;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceEventService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The events of the lift devices, each with its level (normal, warning, alarm).
 */
@Service
@Transactional
public class EleDeviceEventServiceImpl implements EleDeviceEventService {

    @Autowired
    private EleDeviceEventDao eleDeviceEventDao;
    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private AccDeviceEventService accDeviceEventService;
    /**
     * Supplies device references without loading the device row.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public EleDeviceEventItem saveItem(EleDeviceEventItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        // An id with no stored row yields a new model, which then keeps the caller's id.
        EleDeviceEvent model = edit ? eleDeviceEventDao.findById(item.getId()).orElse(new EleDeviceEvent()) : new EleDeviceEvent();
        // Nulls in the item leave stored fields as they are, so an edit can change just part of an
        // event.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // getReference links the device by id without a select; a device id with no row fails
            // only when the reference is used or flushed.
            model.setEleDevice(entityManager.getReference(EleDevice.class, item.getDeviceId()));
        }
        // An explicit level is kept; only an event with a number and no level gets the default, so
        // a number in ALARM_EVENT becomes EVENT_ALARM.
        if (model.getEventLevel() == null && model.getEventNo() != null) {
            model.setEventLevel(getDefaultEventTypeById(model.getEventNo()));
        }
        eleDeviceEventDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleDeviceEventItem> getByCondition(EleDeviceEventItem item) {
        return eleDeviceEventDao.getItemsBySql(EleDeviceEventItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleDeviceEventItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleDeviceEventItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the level of the event: the lifts' alarm events, else as the devices' event numbers
     *         give it (the same numbering as access control's)
     */
    @Override
    public short getDefaultEventTypeById(int id) {
        // For the same number, the lift alarm list takes precedence over the access-control
        // default.
        return EleConstants.ALARM_EVENT.contains(id) ? EleConstants.EVENT_ALARM : accDeviceEventService.getDefaultEventTypeById(id);
    }

    @Override
    public EleDeviceEventItem getItemByDeviceIdAndEventNo(String deviceId, Short eventNo) {
        // Takes the first match and then reloads the full item through the SQL query by the found
        // id.
        EleDeviceEvent model = eleDeviceEventDao.findFirstByEleDevice_IdAndEventNo(deviceId, eventNo);
        return model == null ? null : getItemById(model.getId());
    }

    /**
     * Gives the device the lift events that it has not yet: those that the lift devices report (the old,
     * fingerprint and MQTT numbers that the new ones share), each with its default level.
     */
    public void syncAllDeviceEvent(String deviceId) {
        // One reference serves all the new events of the device.
        EleDevice device = entityManager.getReference(EleDevice.class, deviceId);
        EleConstants.GLOBAL_MSG_EVENT.forEach((eventNo, name) -> {
            // Each event number is checked on its own, so running the sync again adds only the
            // events still missing, with no duplicates.
            if (eleDeviceEventDao.findFirstByEleDevice_IdAndEventNo(deviceId, eventNo.shortValue()) == null) {
                eleDeviceEventDao.save(new EleDeviceEvent(device, name, eventNo.shortValue(), getDefaultEventTypeById(eventNo), null));
            }
        });
    }

    @Override
    public void handlerTransfer(List<EleDeviceEventItem> items) {
        // Each item goes through saveItem, so transferred events get the same merge and default
        // level.
        items.forEach(this::saveItem);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleDeviceEventItem item, int pageIndex, int pageSize) {
        // The area ids from the auth filter replace any that the item held before paging.
        item.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<EleDeviceEventItem> getAllEventNameDistinct() {
        // Each distinct name becomes an item with only its name set.
        return eleDeviceEventDao.findDistinctNames().stream().map(name -> new EleDeviceEventItem().setName(name))
            .collect(Collectors.toList());
    }

    @Override
    public Set<String> getAllEventNameSet() {
        // LinkedHashSet keeps the names in the DAO's order.
        return new LinkedHashSet<>(eleDeviceEventDao.findDistinctNames());
    }

    @Override
    public boolean deleteByIds(String ids) {
        eleDeviceEventDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleDeviceEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
