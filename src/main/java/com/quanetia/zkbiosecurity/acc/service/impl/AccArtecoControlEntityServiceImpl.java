/*
 * Keeps the records that tie Arteco video server entities to access doors and their pins, and
 * carries out door commands by door name. Saving copies an item's non-null fields onto a new or
 * loaded record. Lookups by condition and paging load every record, turn each into an item with
 * its id, filter in memory by entity id and class name, and for paging slice the result. Door
 * commands look the door up by name, then pass the command with the door's id to the real-time
 * monitor service.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccArtecoControlEntityDao;
import com.quanetia.zkbiosecurity.acc.model.AccArtecoControlEntity;
import com.quanetia.zkbiosecurity.acc.service.AccArtecoControlEntityService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AdvancedGetVidArtecoConnectorService;
import com.quanetia.zkbiosecurity.acc.vo.AccArtecoControlEntityItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The doors as the Arteco video server shows them: the pins and icons of each door's lock, relay,
 * sensor and alarm, and the opening and closing of a door that the video server asks for.
 */
@Service
@Transactional
public class AccArtecoControlEntityServiceImpl implements AccArtecoControlEntityService {

    @Autowired
    private AccArtecoControlEntityDao accArtecoControlEntityDao;
    /**
     * These three services are injected lazily, so the real beans are resolved on the first call,
     * not at startup.
     */
    @Autowired
    @Lazy
    private AccDoorService accDoorService;
    @Autowired
    @Lazy
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    @Lazy
    private AccDeviceOptionService accDeviceOptionService;
    /**
     * Optional. It is null when no such bean exists, and isArteco then reports no Arteco server.
     */
    @Autowired(required = false)
    private AdvancedGetVidArtecoConnectorService advancedGetVidArtecoConnectorService;

    @Override
    public void saveItem(AccArtecoControlEntityItem item) {
        // A blank id and an id with no record both lead to a new entity. Its id is assigned on
        // save and written back into the item.
        AccArtecoControlEntity entity = StringUtils.isBlank(item.getId()) ? null : accArtecoControlEntityDao.findById(item.getId()).orElse(null);
        if (entity == null) {
            entity = new AccArtecoControlEntity();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, entity);
        accArtecoControlEntityDao.save(entity);
        item.setId(entity.getId());
    }

    @Override
    public List<AccArtecoControlEntityItem> getByCondition(AccArtecoControlEntityItem item) {
        // A blank entity id or class name in the condition matches every record; a set one must
        // match exactly. With both blank, every record is returned.
        return items(accArtecoControlEntityDao.findAll()).stream()
            .filter(e -> StringUtils.isBlank(item.getEntityId()) || item.getEntityId().equals(e.getEntityId()))
            .filter(e -> StringUtils.isBlank(item.getEntityClassName()) || item.getEntityClassName().equals(e.getEntityClassName()))
            .collect(Collectors.toList());
    }

    /**
     * Sets the id explicitly after the property copy, so each item carries its entity's id.
     */
    private static List<AccArtecoControlEntityItem> items(List<AccArtecoControlEntity> entities) {
        return entities.stream().map(entity -> {
            AccArtecoControlEntityItem item = ModelUtil.copyProperties(entity, new AccArtecoControlEntityItem());
            item.setId(entity.getId());
            return item;
        }).collect(Collectors.toList());
    }

    @Override
    public AccArtecoControlEntityItem getItemById(String id) {
        // Null for a blank id or an id that no record has.
        return StringUtils.isBlank(id) ? null : accArtecoControlEntityDao.findById(id).map(e -> items(List.of(e)).get(0)).orElse(null);
    }

    @Override
    public List<AccArtecoControlEntityItem> getItemByEntityId(String entityId) {
        return items(accArtecoControlEntityDao.findByEntityId(entityId));
    }

    /**
     * @return whether the device of that serial number has the function (a device option)
     */
    @Override
    public boolean isSupportFun(String devSn, String funName) {
        // A blank serial number gives false without asking the device option service.
        return StringUtils.isNotBlank(devSn) && accDeviceOptionService.isSupportFun(devSn, funName);
    }

    @Override
    public List<AccArtecoControlEntityItem> getItemByOpenOrClosePinAndEntityClassName(String entityClassName, String entityId) {
        AccArtecoControlEntityItem condition = new AccArtecoControlEntityItem();
        condition.setEntityClassName(entityClassName);
        condition.setEntityId(entityId);
        // Keeps only records that have an open-or-close pin. Blank arguments widen the match as
        // getByCondition does.
        return getByCondition(condition).stream().filter(e -> e.getOpenOrClosePin() != null).collect(Collectors.toList());
    }

    /**
     * Opens (openDoor, with the seconds as doorNo) or closes the door of that name.
     */
    @Override
    public void operateDoor(String operateType, String doorNo, String doorName) {
        // Nothing happens when the name is blank or no door has it.
        AccDoorItem door = StringUtils.isBlank(doorName) ? null : accDoorService.getItemByName(doorName);
        if (door != null) {
            accRTMonitorService.operateDoor(operateType, doorNo, door.getId());
        }
    }

    @Override
    public void closeDoor(String doorName) {
        // A close passes no duration.
        operateDoor("closeDoor", null, doorName);
    }

    @Override
    public void openDoor(String doorName, int openDuration) {
        // For example, openDoor("Gate", 5) sends "openDoor" with "5" in the doorNo position.
        operateDoor("openDoor", String.valueOf(openDuration), doorName);
    }

    /**
     * @return whether an Arteco video server is connected (the advanced video connectors offer one)
     */
    @Override
    public boolean isArteco() {
        // False when the connector service is absent or lists no connectors.
        return advancedGetVidArtecoConnectorService != null && !advancedGetVidArtecoConnectorService.getAllVidArtecoConnector().isEmpty();
    }

    @Override
    public List<AccArtecoControlEntityItem> getItemsByEntityEntityClassName() {
        return items(accArtecoControlEntityDao.findAll());
    }

    @Override
    public void deleteByEntityId(String entityId) {
        // Removes all records with that entity id; if none are found, nothing is deleted.
        accArtecoControlEntityDao.deleteAll(accArtecoControlEntityDao.findByEntityId(entityId));
    }

    @Override
    public boolean deleteByIds(String ids) {
        accArtecoControlEntityDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Any other condition type is ignored, and every record is listed.
        List<AccArtecoControlEntityItem> items = condition instanceof AccArtecoControlEntityItem
            ? getByCondition((AccArtecoControlEntityItem) condition) : getItemsByEntityEntityClassName();
        Pager pager = new Pager(page, size);
        pager.setTotal(items.size());
        // Pages count from 0 here: page 2 with size 10 skips 20 items and takes the next 10. A
        // page past the end is empty, while total still holds the full count.
        pager.setData(items.stream().skip((long) page * size).limit(size).collect(Collectors.toList()));
        return pager;
    }
}
