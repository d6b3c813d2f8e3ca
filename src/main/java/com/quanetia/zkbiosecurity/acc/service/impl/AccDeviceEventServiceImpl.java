/*
 * Keeps each device's table of events. A device's missing events are built from its protocol's
 * tables when it is synced. Edits to levels, priority, sound and SOP photo are saved to one event,
 * or to every event with that number. The service also translates between device event numbers,
 * system event numbers and names. The categories (auxiliary input, auxiliary output, device,
 * extension board, reader) are tested against the push and MQTT constant sets together, and reader
 * is whatever falls in none of the others. Every event returned passes through toItem, which adds
 * the device's fields and the sound file's details.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.Acc4SystemEventConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceEventDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDeviceEvent;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseMediaFileService;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The events of each device: their names, levels, alarm levels, sounds and SOP photos. A device's
 * events are made from the event tables of its protocol (push, MQTT) and of the software; each
 * event has its system event number (AN/AE/AA), by which the linkages and the pages name it.
 */
@Service
@Transactional
public class AccDeviceEventServiceImpl implements AccDeviceEventService {

    @Autowired
    private AccDeviceEventDao accDeviceEventDao;
    @Autowired
    @Lazy
    private AccDeviceService accDeviceService;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private BaseMediaFileService baseMediaFileService;
    /**
     * Used only to link an event to its device by id, through getReference, without loading the
     * device row.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Saves what the edit page changed (levels, priority, SOP photo); with syncAllDevice "true" (or
     * "1") the same settings go to the event of that number on every device. A SOP photo marked
     * deleted (sopPhotoDel, or the operation "del") is removed.
     */
    @Override
    public AccDeviceEventItem saveItem(AccDeviceEventItem item, String opType, String syncAllDevice) {
        // A blank id, or one with no stored event, is not an edit: the item is saved as a new
        // event by saveSimpleItem.
        AccDeviceEvent event = StringUtils.isBlank(item.getId()) ? null : accDeviceEventDao.findById(item.getId()).orElse(null);
        if (event == null) {
            return saveSimpleItem(item);
        }
        List<AccDeviceEvent> events = new ArrayList<>();
        events.add(event);
        if ("true".equals(syncAllDevice) || "1".equals(syncAllDevice)) {
            // With sync on, the list becomes every stored event with the edited event's number,
            // across all devices.
            events = accDeviceEventDao.findByEventNoIn(List.of(event.getEventNo()));
        }
        boolean delPhoto = Boolean.TRUE.equals(item.getSopPhotoDel()) || "del".equals(opType);
        for (AccDeviceEvent e : events) {
            // A null or blank field in the item keeps the stored value, so a partial edit clears
            // nothing.
            if (item.getEventLevel() != null) {
                e.setEventLevel(item.getEventLevel());
            }
            if (item.getAlarmLevel() != null) {
                e.setAlarmLevel(item.getAlarmLevel());
            }
            if (item.getEventPriority() != null) {
                e.setEventPriority(item.getEventPriority());
            }
            if (StringUtils.isNotBlank(item.getBaseMediaFileId())) {
                e.setBaseMediaFileId(item.getBaseMediaFileId());
            }
            // A delete marker wins over a photo path given in the same call.
            if (delPhoto) {
                e.setSopPhotoPath(null);
            } else if (StringUtils.isNotBlank(item.getSopPhotoPath())) {
                e.setSopPhotoPath(item.getSopPhotoPath());
            }
        }
        accDeviceEventDao.saveAll(events);
        // Only the event that was opened is returned, even when sync changed the same number on
        // other devices.
        return toItem(event);
    }

    @Override
    public List<AccDeviceEventItem> getByCondition(AccDeviceEventItem item) {
        return accDeviceEventDao.getItemsBySql(AccDeviceEventItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccDeviceEventItem getItemById(String id) {
        AccDeviceEvent event = StringUtils.isBlank(id) ? null : accDeviceEventDao.findById(id).orElse(null);
        return event == null ? null : toItem(event);
    }

    @Override
    public boolean isAuxInEvent(List<Integer> eventNoList) {
        return eventNoList != null && eventNoList.stream().anyMatch(this::isAuxinEventByNo);
    }

    /**
     * Sets (or, with the operation "del", takes away) the sound played when the events of those ids
     * happen: a media file of the system (BaseMediaFile).
     */
    @Override
    public void setSound(String eventIds, String opType, String baseMediaFileId, String baseMediaFileName, String baseMediaFilePath,
        String baseMediaFileSize, String baseMediaFileSuffix) {
        // "del" always clears the sound. Otherwise an id given by the caller is used as it is.
        String mediaFileId = "del".equals(opType) ? null : baseMediaFileId;
        // With no id but a path, a new media file record is saved first and its id is used. With
        // neither an id nor a path, mediaFileId stays null and the events' sound is cleared, as
        // with "del".
        if (mediaFileId == null && !"del".equals(opType) && StringUtils.isNotBlank(baseMediaFilePath)) {
            BaseMediaFileItem file = new BaseMediaFileItem();
            file.setName(baseMediaFileName);
            file.setPath(baseMediaFilePath);
            file.setFileSize(baseMediaFileSize);
            file.setSuffix(baseMediaFileSuffix);
            mediaFileId = baseMediaFileService.saveItem(file).getId();
        }
        // Ids that match no stored event are simply not in the list and are skipped.
        List<AccDeviceEvent> events = accDeviceEventDao.findAllById(StrUtil.strToList(eventIds));
        for (AccDeviceEvent event : events) {
            event.setBaseMediaFileId(mediaFileId);
        }
        accDeviceEventDao.saveAll(events);
    }

    /**
     * @return the level an event number has by its range: 0 (normal) for 0-19, 200-499, 1000-1999
     *         and 4000-4999, 1 (warning) for 20-99, 500-699, 2000-2999 and 5000-5999, else 2 (alarm)
     */
    @Override
    public short getDefaultEventTypeById(int eventNo) {
        if (eventNo >= 1000) {
            // From 4000 up, the thousands band is shifted down by three, so 4xxx ranks like 1xxx
            // and 5xxx like 2xxx. For example, 5123 gives band 2 (warning), 4500 gives band 1
            // (normal), and 3000 or 6100 give band 3 (alarm).
            int band = eventNo >= 4000 ? eventNo / 1000 - 3 : eventNo / 1000;
            return band == 1 ? AccConstants.EVENT_NORMAL : band == 2 ? AccConstants.EVENT_WARNING : AccConstants.EVENT_ALARM;
        }
        // 28 is carved out of the warning range and lands on alarm below: 27 is a warning, 28 an
        // alarm.
        if (eventNo >= 20 && eventNo < 100 && eventNo != 28 || eventNo >= 500 && eventNo < 700) {
            return AccConstants.EVENT_WARNING;
        }
        // Below 1000, 100-199 and 700-999 are alarms as well.
        if (eventNo >= 100 && eventNo < 200 || eventNo == 28 || eventNo >= 700) {
            return AccConstants.EVENT_ALARM;
        }
        return AccConstants.EVENT_NORMAL;
    }

    @Override
    public AccDeviceEventItem getItemByDeviceIdAndEventNo(String deviceId, Short eventNo) {
        // Only the first match is used if a device holds the number twice.
        AccDeviceEvent event = accDeviceEventDao.findFirstByAccDevice_IdAndEventNo(deviceId, eventNo);
        return event == null ? null : toItem(event);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccDeviceEventItem item, int pageNo, int pageSize) {
        // The caller's item is changed: any areaIdIn it had is replaced by the areas the auth
        // filter allows.
        item.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageNo, pageSize);
    }

    /**
     * @return the events of that name on the device of the door
     */
    @Override
    public List<AccDeviceEventItem> getItemsByNameAndDoorId(String eventName, String doorId) {
        // A blank door id, or a door for which no device is found, gives an empty list.
        AccDeviceItem device = StringUtils.isBlank(doorId) ? null : accDeviceService.getDevItemByDoorId(doorId);
        if (device == null) {
            return new ArrayList<>();
        }
        return accDeviceEventDao.findByNameAndAccDevice_IdIn(eventName, List.of(device.getId())).stream().map(this::toItem)
            .collect(Collectors.toList());
    }

    /**
     * @return the events of all devices that may trigger a global linkage
     */
    @Override
    public List<AccDeviceEventItem> getGlobalLinkTriggerEvent() {
        // Numbers in the global linkage filter set are left out, for every device.
        return accDeviceEventDao.findAll().stream()
            .filter(e -> !AccConstants.GLOBAL_LINKAGE_TRIGGER_FILTER.contains(e.getEventNo().intValue())).map(this::toItem)
            .collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<AccDeviceEventItem> items) {
        // Transferred items are saved one by one, as given.
        saveAccDeviceEventList(items);
    }

    /**
     * @return one event a name (the names are message keys)
     */
    @Override
    public List<AccDeviceEventItem> getAllEventNameDistinct() {
        // Each item carries only a name.
        return accDeviceEventDao.findDistinctNames().stream().map(name -> new AccDeviceEventItem().setName(name))
            .collect(Collectors.toList());
    }

    @Override
    public Set<String> getAllEventNameSet() {
        // The LinkedHashSet keeps the DAO's order and drops repeated names.
        return new LinkedHashSet<>(accDeviceEventDao.findDistinctNames());
    }

    @Override
    public boolean isAuxinEventByNo(Integer eventNo) {
        // Both protocols' sets are checked, so the answer does not depend on the device's
        // protocol.
        return AccConstants.AUXIN_EVENT.contains(eventNo) || AccMqttConstants.AUXIN_EVENT.contains(eventNo);
    }

    @Override
    public boolean isDeviceEventByNo(Integer eventNo) {
        return AccConstants.DEVICE_EVENT.contains(eventNo) || AccConstants.CUSTOM_DEVICE_EVENT.contains(eventNo)
            || AccMqttConstants.DEVICE_EVENT.contains(eventNo);
    }

    @Override
    public boolean isAuxOutEventByNo(Integer eventNo) {
        return AccConstants.AUXOUT_EVENT.contains(eventNo) || AccMqttConstants.AUXOUT_EVENT.contains(eventNo);
    }

    @Override
    public boolean isExtBoardEventByNo(Integer eventNo) {
        return AccMqttConstants.EXTBOARD_EVENT.contains(eventNo);
    }

    /**
     * @return whether the event happens at a door's reader: no event of the device, its auxiliary
     *         inputs and outputs or its extension boards
     */
    @Override
    public boolean isReaderEventByNo(Integer eventNo) {
        // Reader is the remainder: a number in none of the four categories, even one no table
        // knows, counts as a reader event.
        return !isDeviceEventByNo(eventNo) && !isAuxinEventByNo(eventNo) && !isAuxOutEventByNo(eventNo) && !isExtBoardEventByNo(eventNo);
    }

    @Override
    public boolean isLinkTriggerFilterEventByNo(Integer eventNo) {
        return AccConstants.LINKAGE_TRIGGER_FILTER.contains(eventNo) || AccMqttConstants.LINKAGE_TRIGGER_FILTER.contains(eventNo);
    }

    /**
     * @return whether the event is the one a linkage of the device triggers (linkage control, 6)
     */
    @Override
    public boolean isLinkageEventByNo(short eventNo) {
        return eventNo == AccConstants.EVENT_LINKCONTROL;
    }

    /**
     * Saves an event as given, its device by its id (devId).
     */
    @Override
    public AccDeviceEventItem saveSimpleItem(AccDeviceEventItem item) {
        AccDeviceEvent event = StringUtils.isBlank(item.getId()) ? null : accDeviceEventDao.findById(item.getId()).orElse(null);
        if (event == null) {
            event = new AccDeviceEvent();
        }
        // An existing event is updated in place; otherwise the fields go onto a new entity.
        ModelUtil.copyPropertiesIgnoreNull(item, event);
        if (StringUtils.isNotBlank(item.getDevId())) {
            // Only the device's id is referenced here; the row itself is not read.
            event.setAccDevice(entityManager.getReference(AccDevice.class, item.getDevId()));
        }
        // A level is derived only when the event has none and has a number; for example 25 gets
        // warning.
        if (event.getEventLevel() == null && event.getEventNo() != null) {
            event.setEventLevel(getDefaultEventTypeById(event.getEventNo()));
        }
        accDeviceEventDao.save(event);
        // The generated id is written back into the caller's item, which is then returned.
        item.setId(event.getId());
        return item;
    }

    /**
     * Gives the device of that serial number the events of its protocol that it has not yet: the push
     * events or, for an MQTT device, the MQTT events, and the events of the software. The table of a
     * protocol holds the numbers of both event schemes a device may use (its option SimpleEventType,
     * eventType), so all are given whatever the scheme.
     */
    @Override
    public void syncAllDeviceEvent(String devSn, Short eventType) {
        // An unknown serial number does nothing.
        AccDeviceItem device = accDeviceService.getItemByDevSn(devSn);
        if (device == null) {
            return;
        }
        Set<Short> existing = accDeviceEventDao.findByAccDevice_IdOrderByEventNoAsc(device.getId()).stream()
            .map(AccDeviceEvent::getEventNo).collect(Collectors.toSet());
        // The communication type alone chooses the MQTT or push table; eventType takes no part in
        // the choice.
        boolean mqtt = Objects.equals(device.getCommType(), AccConstants.COMM_TYPE_BEST_MQTT);
        List<AccDeviceEventItem> events = new ArrayList<>();
        for (Integer eventNo : eventTable(mqtt).keySet()) {
            AccDeviceEventItem event = defaultEvent(mqtt, eventNo);
            // Numbers are compared as short, matching the stored Short values, so only numbers the
            // device lacks are added.
            if (!existing.contains(eventNo.shortValue())) {
                events.add(event.setDevId(device.getId()));
            }
        }
        // Each new event is saved through saveSimpleItem, which links it to the device by devId.
        saveAccDeviceEventList(events);
    }

    @Override
    public void saveAccDeviceEventList(List<AccDeviceEventItem> eventList) {
        eventList.forEach(this::saveSimpleItem);
    }

    @Override
    public List<AccDeviceEventItem> getGlobalLinkTriggerEvent(short eventType, List<Short> eventNos) {
        // Filters by stored level: eventType 2, for example, keeps only alarm-level events of
        // those numbers.
        return accDeviceEventDao.findByEventNoIn(eventNos).stream().filter(e -> Objects.equals(e.getEventLevel(), eventType))
            .map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public boolean isPersTriggerFilter(Integer eventNo) {
        return AccConstants.GLOBAL_LINKAGE_TRIGGER_PER_FILTER.contains(eventNo)
            || AccMqttConstants.GLOBAL_LINKAGE_TRIGGER_PER_FILTER.contains(eventNo);
    }

    @Override
    public Short getEventPriorityByDevIdAndEventNo(String devId, Short eventNo) {
        AccDeviceEvent event = accDeviceEventDao.findFirstByAccDevice_IdAndEventNo(devId, eventNo);
        return event == null ? null : event.getEventPriority();
    }

    @Override
    public Short getEventPriorityByDevSnAndEventNo(String devSn, Short eventNo) {
        AccDeviceEvent event = accDeviceEventDao.findFirstByAccDevice_SnAndEventNo(devSn, eventNo);
        return event == null ? null : event.getEventPriority();
    }

    /**
     * @return the name (message key) of each system event number, in the order given
     */
    @Override
    public Map<String, String> getEventNameBySysEventNos(List<String> sysEventNos) {
        Map<String, String> names = new LinkedHashMap<>();
        List<String> unknown = new ArrayList<>();
        for (String sysEventNo : sysEventNos) {
            // The constant table is tried first; a null entry in the list is skipped entirely.
            String name = Acc4SystemEventConstants.SYS_EVENT_NAME.get(sysEventNo);
            if (name != null) {
                names.put(sysEventNo, name);
            } else if (sysEventNo != null) {
                unknown.add(sysEventNo);
            }
        }
        if (!unknown.isEmpty()) {
            // Numbers not in the constant table are looked up among the stored events. They are
            // added after the known ones, and the first stored name for each number wins, through
            // putIfAbsent.
            accDeviceEventDao.findBySysEventNoIn(unknown).forEach(e -> names.putIfAbsent(e.getSysEventNo(), e.getName()));
        }
        return names;
    }

    @Override
    public List<Integer> getEventNoBySysEventNos(List<String> sysEventNos) {
        // distinct keeps the first-seen order of the event numbers.
        return accDeviceEventDao.findBySysEventNoIn(sysEventNos).stream().map(e -> e.getEventNo().intValue()).distinct()
            .collect(Collectors.toList());
    }

    @Override
    public List<Integer> getEventNoBySysEventNos(String deviceId, List<String> sysEventNos) {
        return accDeviceEventDao.findByAccDevice_IdAndSysEventNoIn(deviceId, sysEventNos).stream().map(e -> e.getEventNo().intValue())
            .distinct().collect(Collectors.toList());
    }

    @Override
    public List<String> getSysEventNoByEventNos(List<Short> devEventNos) {
        return sysEventNos(accDeviceEventDao.findByEventNoIn(devEventNos));
    }

    @Override
    public List<String> getSysEventNoByEventNos(String deviceId, List<Short> devEventNos) {
        return sysEventNos(accDeviceEventDao.findByAccDevice_IdAndEventNoIn(deviceId, devEventNos));
    }

    private static List<String> sysEventNos(Collection<AccDeviceEvent> events) {
        // Events without a system event number are skipped, and each number appears once.
        return events.stream().map(AccDeviceEvent::getSysEventNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids string is split by StrUtil and all are deleted in one call.
        accDeviceEventDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type of the page is the runtime class of the condition item.
        return accDeviceEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private AccDeviceEventItem toItem(AccDeviceEvent event) {
        // Device fields are filled only for an event linked to a device.
        AccDeviceEventItem item = ModelUtil.copyProperties(event, new AccDeviceEventItem());
        AccDevice device = event.getAccDevice();
        if (device != null) {
            item.setDevId(device.getId()).setDevAlias(device.getAlias()).setDevSn(device.getSn());
        }
        if (StringUtils.isNotBlank(event.getBaseMediaFileId())) {
            // There is one media file lookup per event; if the file is not found, the file fields
            // stay empty.
            BaseMediaFileItem file = baseMediaFileService.getItemById(event.getBaseMediaFileId());
            if (file != null) {
                item.setBaseMediaFileName(file.getName()).setBaseMediaFilePath(file.getPath()).setBaseMediaFileSize(file.getFileSize())
                    .setBaseMediaFileSuffix(file.getSuffix());
            }
        }
        return item;
    }

    /**
     * @return each event number of the protocol (and of the software) with its sequence in the system
     *         events of its level: normal (AN), warning (AE) or alarm (AA)
     */
    private static Map<Integer, String> eventTable(boolean mqtt) {
        // Insertion order is protocol normal, warning and alarm, then software normal, warning and
        // alarm. Through putIfAbsent, a number in more than one table keeps its first entry, so
        // the protocol's sequence beats the software's.
        Map<Integer, String> table = new LinkedHashMap<>();
        put(table, mqtt ? Acc4SystemEventConstants.DEVICE_EVENT_MQTT_NORMAL : Acc4SystemEventConstants.DEVICE_EVENT_PUSH_NORMAL, "AN");
        put(table, mqtt ? Acc4SystemEventConstants.DEVICE_EVENT_MQTT_WARNING : Acc4SystemEventConstants.DEVICE_EVENT_PUSH_WARNING, "AE");
        put(table, mqtt ? Acc4SystemEventConstants.DEVICE_EVENT_MQTT_ALARM : Acc4SystemEventConstants.DEVICE_EVENT_PUSH_ALARM, "AA");
        put(table, Acc4SystemEventConstants.DEVICE_EVENT_SOFTWARE_NORMAL, "AN");
        put(table, Acc4SystemEventConstants.DEVICE_EVENT_SOFTWARE_WARNING, "AE");
        put(table, Acc4SystemEventConstants.DEVICE_EVENT_SOFTWARE_ALARM, "AA");
        return table;
    }

    private static void put(Map<Integer, String> table, Map<Integer, Integer> events, String series) {
        // The sequence is padded to four digits: sequence 7 in the warning table gives "AE0007".
        events.forEach((eventNo, seq) -> table.putIfAbsent(eventNo, series + String.format("%04d", seq)));
    }

    /**
     * @return the event of that number as its protocol defines it (system event number, name, level
     *         and alarm level), or one named by its number when the protocol does not know it
     */
    static AccDeviceEventItem defaultEvent(boolean mqtt, int eventNo) {
        String sysEventNo = eventTable(mqtt).get(eventNo);
        AccDeviceEventItem item = new AccDeviceEventItem().setEventNo((short) eventNo).setSysEventNo(sysEventNo);
        // A number with no system event number, or one whose system event number has no name, is
        // named by its number (for 9999, EVENT_NO_UNDEFINED followed by "<9999>") and ranked as a
        // warning. In the second case the system event number is still kept.
        if (sysEventNo == null || !Acc4SystemEventConstants.SYS_EVENT_NAME.containsKey(sysEventNo)) {
            return item.setName(AccConstants.EVENT_NO_UNDEFINED + "<" + eventNo + ">").setEventLevel(AccConstants.EVENT_WARNING);
        }
        // The level follows the prefix: AN is normal, AE is warning, and anything else (AA) is
        // alarm.
        short level = sysEventNo.startsWith("AN") ? AccConstants.EVENT_NORMAL
            : sysEventNo.startsWith("AE") ? AccConstants.EVENT_WARNING : AccConstants.EVENT_ALARM;
        return item.setName(Acc4SystemEventConstants.SYS_EVENT_NAME.get(sysEventNo)).setEventLevel(level)
            .setAlarmLevel(Acc4SystemEventConstants.SYS_EVENT_ALARM_LEVEL.get(sysEventNo));
    }
}
