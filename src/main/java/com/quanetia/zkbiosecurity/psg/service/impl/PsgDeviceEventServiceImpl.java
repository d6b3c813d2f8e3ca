/*
 * Keeps the per-device event records, each with its level and an optional sound (media file id),
 * and sorts event numbers into reader, device and auxiliary-input events. Writes load the entity
 * models through the DAO and save them back. Reads build an SQL query from an item used as the
 * condition and return items, so getItemById costs one query per call. Methods that look up
 * entities and return items, such as the gate and device lookups, query once for the entities and
 * then once more per entity to build each item.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceEventDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDeviceEvent;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceEventService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The events of the passage devices: their levels and the sounds the monitor plays for them.
 */
@Service
@Transactional
public class PsgDeviceEventServiceImpl implements PsgDeviceEventService {

    @Autowired
    private PsgDeviceEventDao psgDeviceEventDao;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Saves the event's level and sound; with syncAllDevice "true", the events of that number of every
     * device get them too.
     */
    @Override
    public PsgDeviceEventItem saveItem(PsgDeviceEventItem item, String opType, String syncAllDevice) {
        // An unknown id returns the item unchanged and saves nothing.
        PsgDeviceEvent model = psgDeviceEventDao.findById(item.getId()).orElse(null);
        if (model == null) {
            return item;
        }
        // With syncing on, every event of every device is loaded and those with the same event
        // number as the found one are kept, the found one included; otherwise only the found one
        // is changed.
        List<PsgDeviceEvent> events = "true".equals(syncAllDevice)
            ? psgDeviceEventDao.findAll().stream().filter(event -> event.getEventNo().equals(model.getEventNo())).collect(Collectors.toList())
            : List.of(model);
        for (PsgDeviceEvent event : events) {
            // A null level in the item leaves each event's own level in place.
            event.setEventLevel(item.getEventLevel() == null ? event.getEventLevel() : item.getEventLevel());
            // A blank media id clears the sound of every event touched, so saving without a sound
            // removes it.
            event.setBaseMediaFileId(StringUtils.defaultIfBlank(item.getBaseMediaFileId(), null));
            psgDeviceEventDao.save(event);
        }
        return item;
    }

    @Override
    public boolean isAuxInEvent(List<Integer> eventNos) {
        // True when any number in the list is an auxiliary-input event; an empty list gives false.
        return eventNos.stream().anyMatch(PsgConstants.AUXIN_EVENT::contains);
    }

    /**
     * Device events are those of numbers 200 and above that are not of the auxiliary inputs.
     */
    @Override
    public boolean isDeviceEventByNo(Integer eventNo) {
        // A null number gives false, and so does a number of 200 or above that is an
        // auxiliary-input event.
        return eventNo != null && eventNo >= 200 && !isAuxInEventByNo(eventNo);
    }

    @Override
    public boolean isReaderEventByNo(Integer eventNo) {
        // Every number below 200 counts as a reader event, negative ones included.
        return eventNo != null && eventNo < 200;
    }

    @Override
    public boolean isAuxInEventByNo(Integer eventNo) {
        return PsgConstants.AUXIN_EVENT.contains(eventNo);
    }

    /**
     * Sets the sound (a media file) of the events (ids), or takes it off (opType "del").
     */
    @Override
    public void setSound(String ids, String opType, String baseMediaFileId, String loopTimes, String file, String fileName, String suffix) {
        // "del" clears the sound whatever id is given, and a blank id clears it too.
        String mediaFileId = "del".equals(opType) ? null : StringUtils.defaultIfBlank(baseMediaFileId, null);
        // Ids that match no event are skipped without error.
        for (PsgDeviceEvent event : psgDeviceEventDao.findAllById(StrUtil.strToList(ids))) {
            psgDeviceEventDao.save(event.setBaseMediaFileId(mediaFileId));
        }
    }

    /**
     * @return the level of the event: 0 normal, 1 exception, 2 alarm (as the devices number them)
     */
    @Override
    public short getDefaultEventTypeById(int eventNo) {
        // The ranges are checked in turn: 100 to 199 gives 2, then 20 to 99 gives 1, and the rest
        // give 0. For example, 105 gives 2, 27 gives 1, and 5 or 200 give 0.
        if (eventNo >= 100 && eventNo < 200) {
            return 2;
        }
        return (short)(eventNo >= 20 && eventNo < 100 ? 1 : 0);
    }

    @Override
    public PsgDeviceEventItem getItemByDeviceIdAndEventNo(String devId, Short eventNo) {
        // When the device has no event of that number the result is null; a found event is read
        // again as an item by its id.
        PsgDeviceEvent event = psgDeviceEventDao.findByPsgDevice_IdAndEventNo(devId, eventNo);
        return event == null ? null : getItemById(event.getId());
    }

    /**
     * @return the events of that name of the gate's device
     */
    @Override
    public List<PsgDeviceEventItem> getItemsByNameAndGateId(String eventName, String gateId) {
        return psgDeviceEventDao.findByNameAndGate(eventName, gateId).stream().map(event -> getItemById(event.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgDeviceEventItem item, int pageIndex, int pageSize) {
        // The areas allowed by the filter replace any area condition the caller set on the item.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<PsgDeviceEventItem> getAllEventNameDistinct() {
        // Each item carries only a name, one per distinct name, in sorted order.
        return getAllEventNameSet().stream().map(name -> {
            PsgDeviceEventItem item = new PsgDeviceEventItem();
            item.setName(name);
            return item;
        }).collect(Collectors.toList());
    }

    @Override
    public Set<String> getAllEventNameSet() {
        // The TreeSet drops repeated names and keeps them in natural string order.
        return psgDeviceEventDao.findAll().stream().map(PsgDeviceEvent::getName).collect(Collectors.toCollection(TreeSet::new));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match nothing are ignored, and the result is true either way.
        psgDeviceEventDao.deleteAll(psgDeviceEventDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the runtime class of the condition passed in.
        return psgDeviceEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgDeviceEventItem> getByCondition(PsgDeviceEventItem item) {
        return psgDeviceEventDao.getItemsBySql(PsgDeviceEventItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgDeviceEventItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first matching row is used.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgDeviceEventItem(id)).stream().findFirst().orElse(null);
    }
}
