/*
 * Keeps direct selections, which tie a person to a lift device with a direct floor, selectable
 * floors and a time segment. Writes go through saveItem, which reuses the stored selection of that
 * person at that device, so a person has at most one selection per device. Queries build a
 * condition item and run it through getByCondition, and the paged screens first limit rows by the
 * session user. The import resolves each row's pin, device alias and time segment name before
 * saving, and the device cache map keys each device's selections by person pin.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDirectSelectionDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;
import com.quanetia.zkbiosecurity.ele.model.EleDirectSelection;
import com.quanetia.zkbiosecurity.ele.model.EleTimeSeg;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleDirectSelectionService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.service.EleTimeSegService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionByPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonDirectSelectionExportItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.HashMap;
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
 * 直达选层: per person and lift device, the floor that the lift goes to directly and the other
 * floors that the person may choose there, within a time segment. A person chooses among the
 * devices of the floors of his levels, one direct selection a device.
 */
@Service
@Transactional
public class EleDirectSelectionServiceImpl implements EleDirectSelectionService {

    @Autowired
    private EleDirectSelectionDao eleDirectSelectionDao;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;
    @Autowired
    @Lazy
    private EleFloorService eleFloorService;
    @Autowired
    @Lazy
    private ElePersonService elePersonService;
    @Autowired
    private EleTimeSegService eleTimeSegService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    /**
     * Used only to get references to devices and time segments by id, without loading them.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /** the user whose departments limit the rows; none for a superuser */
    private String filterUserId(String sessionId) {
        // A blank session id, or a session with no subject, also gives null, which means no
        // filter.
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    /** The persons (with their cards and departments) that the session's user may see. */
    @Override
    public Pager loadPagerByAuthFilter(String sessionId, EleDirectSelectionByPersonItem item, int pageIndex, int pageSize) {
        // The caller's item is changed in place before paging.
        item.setUserId(filterUserId(sessionId));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * @return the devices of the floors of the person's levels where he has no direct selection
     *         yet, and the device given (the one of the selection edited)
     */
    @Override
    public List<EleDeviceItem> getDirectSelectionDevice(String personId, String deviceId) {
        // A blank person skips the level lookup, and an empty floor list skips the floor service.
        List<String> floorIds = StringUtils.isBlank(personId) ? new ArrayList<>() : eleLevelPersonDao.findFloorIdsByPersonId(personId);
        // The set drops devices shared by several floors and keeps the order the floor service
        // gave.
        Set<String> devIds = new LinkedHashSet<>(floorIds.isEmpty() ? new ArrayList<>() : eleFloorService.getDevIdsByFloorIds(floorIds));
        // defaultString turns a null person id into an empty string, because List.of rejects null
        // elements. Every device where the person already has a selection is then removed.
        eleDirectSelectionDao.findByPersonIdIn(List.of(StringUtils.defaultString(personId))).forEach(selection -> devIds.remove(selection.getEleDevice().getId()));
        // Added after the removal, so the device of the selection being edited stays offered even
        // though it has a selection.
        if (StringUtils.isNotBlank(deviceId)) {
            devIds.add(deviceId);
        }
        // The ids are passed as one comma-joined string, and an empty set makes no call.
        return devIds.isEmpty() ? new ArrayList<>() : eleDeviceService.getItemListByIds(String.join(",", devIds));
    }

    /** Keeps the direct selection of the person at the device (one a device); without a time segment, the first one. */
    @Override
    public EleDirectSelectionItem saveItem(EleDirectSelectionItem item) {
        // A blank or unknown id falls back to a lookup by person and device.
        EleDirectSelection selection = StringUtils.isBlank(item.getId()) ? null : eleDirectSelectionDao.findById(item.getId()).orElse(null);
        if (selection == null) {
            // The person's selection at the same device is reused if one exists, so a new save
            // cannot make a second selection there. Otherwise a new entity is made.
            selection = eleDirectSelectionDao.findByPersonIdIn(List.of(StringUtils.defaultString(item.getPersonId()))).stream()
                .filter(stored -> Objects.equals(stored.getEleDevice().getId(), item.getDeviceId())).findFirst().orElseGet(EleDirectSelection::new);
        }
        String pin = item.getPersonPin();
        // A missing pin is taken from the person record; an unknown person leaves it null.
        if (StringUtils.isBlank(pin) && StringUtils.isNotBlank(item.getPersonId())) {
            PersPersonItem person = persPersonService.getItemById(item.getPersonId());
            pin = person == null ? null : person.getPin();
        }
        String timeSegId = item.getTimeSegId();
        // No time segment given means the initial segment's id, or null if there is none.
        if (StringUtils.isBlank(timeSegId)) {
            EleTimeSegItem init = eleTimeSegService.getInitItem();
            timeSegId = init == null ? null : init.getId();
        }
        // getReference binds the device and time segment by id without a select.
        selection.setPersonPin(pin).setPersonId(item.getPersonId()).setDirectFloorNo(item.getDirectFloorNo())
            .setSelectionFloorNos(item.getSelectionFloorNos()).setEleDevice(entityManager.getReference(EleDevice.class, item.getDeviceId()))
            .setEleTimeSeg(timeSegId == null ? null : entityManager.getReference(EleTimeSeg.class, timeSegId));
        eleDirectSelectionDao.save(selection);
        // The generated or reused id goes back to the caller's item.
        item.setId(selection.getId());
        return item;
    }

    @Override
    public Pager loadDirectSelectionByAuthFilter(String sessionId, EleDirectSelectionItem item, int pageIndex, int pageSize) {
        // As with the person pager, the item is changed in place to carry the user filter.
        item.setUserId(filterUserId(sessionId));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /** takes the direct selections (ids, the second argument) of the person (first) */
    @Override
    public void delPersonDirectSelection(String personId, List<String> selectionIds) {
        // Ids that belong to another person are ignored, and unknown ids are simply not found.
        eleDirectSelectionDao.findAllById(selectionIds).stream().filter(selection -> Objects.equals(selection.getPersonId(), personId))
            .forEach(eleDirectSelectionDao::delete);
    }

    @Override
    public List<EleDirectSelectionItem> getByCondition(EleDirectSelectionItem item) {
        return eleDirectSelectionDao.getItemsBySql(EleDirectSelectionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleDirectSelectionItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleDirectSelectionItem(id)).stream().findFirst().orElse(null);
    }

    /** the lift settings of the person, as the persons' screen keeps them */
    @Override
    public void saveDirectSelectionParamSet(ElePersonItem item) {
        elePersonService.saveParamSet(item);
    }

    @Override
    public void deleteDirectSelectionByPersonIds(List<String> personIds) {
        // The selections are loaded first and then deleted as entities.
        eleDirectSelectionDao.deleteAll(eleDirectSelectionDao.findByPersonIdIn(personIds));
    }

    /** the lift devices that the user's areas hold (the device given is the one of the selection edited) */
    @Override
    public List<EleDeviceItem> getPersonDirectSelectionDevice(String deviceId) {
        return eleDeviceService.getByCondition(new EleDeviceItem());
    }

    @Override
    public List<EleDirectSelectionItem> getItemsByPin(String pin) {
        // A blank pin returns an empty list without a query.
        return StringUtils.isBlank(pin) ? new ArrayList<>() : getByCondition(new EleDirectSelectionItem().setPersonPin(pin));
    }

    @Override
    public List<EleDirectSelectionItem> getItemsByPersonId(String personId) {
        // A blank person id returns an empty list without a query.
        return StringUtils.isBlank(personId) ? new ArrayList<>() : getByCondition(new EleDirectSelectionItem().setPersonId(personId));
    }

    @Override
    public List<EleDirectSelectionItem> getItemsByPinList(List<String> pins) {
        // A null or empty list gives an empty result. Otherwise the pins are comma-joined into one
        // in-condition, so ["1","2"] becomes "1,2".
        return pins == null || pins.isEmpty() ? new ArrayList<>()
            : getByCondition(new EleDirectSelectionItem().setInPersonPin(String.join(",", pins)));
    }

    @Override
    public List<EleDirectSelectionItem> getItemsByPersonIdList(List<String> personIds) {
        // Works like the pin list version, but on person ids.
        return personIds == null || personIds.isEmpty() ? new ArrayList<>()
            : getByCondition(new EleDirectSelectionItem().setInPersonId(String.join(",", personIds)));
    }

    @Override
    public List<EleDirectSelectionItem> getItemsByDeviceIdAndPersonIdList(String deviceId, List<String> personIds) {
        // Adds the device id to the person-id in-condition, and a null or empty list makes no
        // query.
        return personIds == null || personIds.isEmpty() ? new ArrayList<>()
            : getByCondition(new EleDirectSelectionItem().setDeviceId(deviceId).setInPersonId(String.join(",", personIds)));
    }

    /** The device is initialised: its direct selections go. */
    @Override
    public void setPersonDirectSelectionLevelByDeviceId(String deviceId) {
        // Every direct selection at the device is deleted, whoever it belongs to.
        eleDirectSelectionDao.deleteAll(eleDirectSelectionDao.findByEleDevice_Id(deviceId));
    }

    @Override
    public void saveDirectSelection(List<EleDirectSelectionItem> directSelections) {
        // Each item is saved in order through saveItem, so each one follows the one-per-device
        // reuse.
        directSelections.forEach(this::saveItem);
    }

    @Override
    public Boolean deleteDirectSelectionByPins(List<String> pins) {
        // Returns true whether or not anything matched.
        eleDirectSelectionDao.deleteAll(eleDirectSelectionDao.findByPersonPinIn(pins));
        return true;
    }

    /** the direct selections at the device of that serial number */
    @Override
    public List<EleDirectSelectionItem> getCacheDirectSelectionItems(String sn) {
        // A blank serial number or an unknown device gives an empty list.
        EleDeviceItem device = StringUtils.isBlank(sn) ? null : eleDeviceService.getItemBySn(sn);
        return device == null ? new ArrayList<>() : getByCondition(new EleDirectSelectionItem().setDeviceId(device.getId()));
    }

    /** @return the direct selections of the device (items) by person pin, with the key lock given */
    @Override
    public Map<String, Object> getDirectSelectionMap(String sn, Long keyLock) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyLock", keyLock);
        // When two selections share a pin, the merge keeps the first.
        map.put("items", getCacheDirectSelectionItems(sn).stream().collect(Collectors.toMap(EleDirectSelectionItem::getPersonPin,
            selection -> selection, (a, b) -> a)));
        return map;
    }

    /** the persons among those given that have a direct selection at the device */
    @Override
    public List<String> getPersonIdsByDevIdAndPersonIds(String deviceId, List<String> personIds) {
        // Each person appears once, in the order first seen.
        return getItemsByDeviceIdAndPersonIdList(deviceId, personIds).stream().map(EleDirectSelectionItem::getPersonId).distinct()
            .collect(Collectors.toList());
    }

    /** The persons with a direct selection at the device go anew to it through their levels. */
    @Override
    public void setLevelToDev(String serialNumber, String optionsKey) {
        // Null person ids are dropped and repeats removed, and the person service is called only
        // when an id remains.
        List<String> personIds = getCacheDirectSelectionItems(serialNumber).stream().map(EleDirectSelectionItem::getPersonId)
            .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (!personIds.isEmpty()) {
            elePersonService.setPersonToDev(personIds);
        }
    }

    @Override
    public void setLevelToDev(String serialNumber, List<String> deviceIds) {
        // The cast picks the String overload, since a bare null would match both overloads.
        setLevelToDev(serialNumber, (String) null);
    }

    /** the direct selections of the persons (personIdIn), the rows pageIndex to pageSize (both included) */
    @Override
    @SuppressWarnings("unchecked")
    public List<ElePersonDirectSelectionExportItem> getExportPersonDirectSelection(ElePersonDirectSelectionExportItem item, int pageIndex,
        int pageSize) {
        // The SQL comes from the export item's fields, and the rows come back as export items.
        return eleDirectSelectionDao.getRowsBySql(ElePersonDirectSelectionExportItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    /**
     * Each row gives the person (pin) a direct selection at the device (by name) within the time
     * segment (by name); a person's selection at a device that he has already is kept unless
     * updateExisting.
     */
    @Override
    public ZKResultMsg importPersonDirectSelection(List<ElePersonDirectSelectionExportItem> rows, boolean updateExisting) {
        int row = 2;
        int imported = 0;
        for (ElePersonDirectSelectionExportItem data : rows) {
            final int line = ++row;
            // A blank or unknown pin throws with the row's line, which stops the rest of the
            // import.
            PersPersonItem person = StringUtils.isBlank(data.getPersonPin()) ? null : persPersonService.getItemByPin(data.getPersonPin());
            if (person == null) {
                throw ZKBusinessException.warnException("pers_api_personNotExist", line);
            }
            // The device is matched by alias against the row's device name, and the first match is
            // used.
            EleDeviceItem device = eleDeviceService.getByCondition(new EleDeviceItem().setAlias(data.getDeviceName())).stream().findFirst()
                .orElseThrow(() -> ZKBusinessException.warnException("common_dev_notExistDev", line));
            // With no time segment here, saveItem falls back to the initial segment.
            EleTimeSegItem timeSeg = StringUtils.isBlank(data.getTimeSegName()) ? null : eleTimeSegService.getItemByName(data.getTimeSegName());
            EleDirectSelectionItem stored = getItemsByDeviceIdAndPersonIdList(device.getId(), List.of(person.getId())).stream().findFirst()
                .orElse(null);
            // A row is skipped when the person already has a selection at that device and
            // updateExisting is off. Skipped rows are not counted.
            if (stored != null && !updateExisting) {
                continue;
            }
            // Reusing the stored id makes saveItem update that selection instead of making a new
            // one.
            EleDirectSelectionItem item = new EleDirectSelectionItem(stored == null ? null : stored.getId()).setPersonId(person.getId())
                .setPersonPin(person.getPin()).setDeviceId(device.getId()).setSelectionFloorNos(data.getSelectionFloorNos())
                .setDirectFloorNo(StringUtils.isNumeric(data.getDirectFloorNo()) ? Short.valueOf(data.getDirectFloorNo()) : null)
                .setTimeSegId(timeSeg == null ? null : timeSeg.getId());
            saveItem(item);
            imported++;
        }
        // The message carries only the count of saved rows.
        return new ZKResultMsg(imported);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are split by StrUtil.strToList, and the result is true whatever was deleted.
        eleDirectSelectionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the row type and the source of the SQL.
        return eleDirectSelectionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
