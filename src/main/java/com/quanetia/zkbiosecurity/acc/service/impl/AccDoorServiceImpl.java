package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDoorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccTimeSegDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.service.AccAntiPassbackService;
import com.quanetia.zkbiosecurity.acc.service.AccAppTopDoorByPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccExtDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppTopDoorByPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExportLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExtDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmtService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The doors of the access devices. A door comes with its device (the device service makes it);
 * its options reach the device through the device service's synchronisation of door options.
 */
@Service
@Transactional
public class AccDoorServiceImpl implements AccDoorService {

    @Autowired
    private AccDoorDao accDoorDao;
    @Autowired
    private AccTimeSegDao accTimeSegDao;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccDeviceVerifyModeService accDeviceVerifyModeService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private AccAntiPassbackService accAntiPassbackService;
    @Autowired
    private AccChannelService accChannelService;
    @Autowired
    private AccExtDeviceService accExtDeviceService;
    @Autowired
    private AccAppTopDoorByPersonService accAppTopDoorByPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersWiegandFmtService persWiegandFmtService;
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Saves the door's options; applyTo "device" gives them to the other doors of its device,
     * "all" to every other door (name, number and device stay each door's own). The devices of
     * the changed doors get the door options again.
     */
    @Override
    public AccDoorItem saveItem(AccDoorItem item, String strListArea) {
        AccDoor door = saveModel(item);
        List<AccDoor> doors = new ArrayList<>(List.of(door));
        if ("device".equals(strListArea) || "all".equals(strListArea)) {
            AccDoorItem options = ModelUtil.copyProperties(item, new AccDoorItem());
            options.setId(null);
            options.setName(null);
            options.setDoorNo(null);
            options.setDeviceId(null);
            options.setExtDevId(null);
            List<AccDoor> others = "device".equals(strListArea) ? accDoorDao.findByDevice_IdOrderByDoorNoAsc(door.getDevice().getId())
                : accDoorDao.findAll();
            for (AccDoor other : others) {
                if (!other.getId().equals(door.getId())) {
                    options.setId(other.getId());
                    doors.add(saveModel(options));
                }
            }
        }
        syncDoorOptions(doors.stream().map(AccDoor::getDevice).filter(Objects::nonNull).map(AccDevice::getId).collect(Collectors.toSet()));
        item.setId(door.getId());
        return item;
    }

    /** copies the item's values that are set onto the door (a new one when the item has no id) */
    private AccDoor saveModel(AccDoorItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        AccDoor door = edit ? accDoorDao.findById(item.getId()).orElse(new AccDoor()) : new AccDoor();
        ModelUtil.copyPropertiesIgnoreNull(item, door);
        door.setId(edit ? item.getId() : null);
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            door.setDevice(entityManager.getReference(AccDevice.class, item.getDeviceId()));
        }
        if (item.getActiveTimeSegId() != null) {
            door.setActiveTimeSeg(accTimeSegDao.findById(item.getActiveTimeSegId()).orElse(null));
        }
        if (item.getPassModeTimeSegId() != null) {
            door.setPassModeTimeSeg(accTimeSegDao.findById(item.getPassModeTimeSegId()).orElse(null));
        }
        if (item.getLatchTimeSegId() != null) {
            door.setLatchTimeSeg(accTimeSegDao.findById(item.getLatchTimeSegId()).orElse(null));
        }
        return accDoorDao.save(door);
    }

    private void syncDoorOptions(Collection<String> devIds) {
        if (!devIds.isEmpty()) {
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(dev -> accDeviceService.syncDataToDev(dev,
                new String[] {AccConstants.AccSyncDataType.DOOROPT.getValue()}, false));
        }
    }

    @Override
    public List<AccDoorItem> getByCondition(AccDoorItem item) {
        return accDoorDao.getItemsBySql(AccDoorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccDoorItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AccDoorItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getSelectDoorItemsByPage(AccMapSelectDoorItem selectItem, int currentPage, int pageSize) {
        return getItemsByPage(selectItem, currentPage, pageSize);
    }

    /**
     * @param authType the operation the doors are chosen for
     * @return the doors that the operation can reach (retIds, doorsName) and the names of those
     *         that are disabled or offline
     */
    @Override
    public Map<String, String> getDoorIds(String[] ids, String authType) {
        List<String> retIds = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> disabled = new ArrayList<>();
        List<String> offline = new ArrayList<>();
        for (AccDoorItem door : getItemsByIds(List.of(ids))) {
            if (!Boolean.TRUE.equals(door.getEnabled())) {
                disabled.add(door.getName());
            } else if (!String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(accDeviceService.getStatus(door.getDeviceSn()))) {
                offline.add(door.getName());
            } else {
                retIds.add(door.getId());
                names.add(door.getName());
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("retIds", StrUtil.collectionToStr(retIds));
        map.put("doorsName", StrUtil.collectionToStr(names));
        map.put("disabledDoorsName", StrUtil.collectionToStr(disabled));
        map.put("offlineDoorsName", StrUtil.collectionToStr(offline));
        map.put("notSupportDoorsName", "");
        return map;
    }

    /**
     * @param sn the id of the device
     */
    @Override
    public boolean isNewAccessControlDevice(String sn) {
        AccDeviceItem dev = accDeviceService.getItemById(sn);
        return dev != null && accDeviceService.isNewAccessControlDevice(dev.getMachineType(), dev.getSn());
    }

    /**
     * @return the verify modes of the device (text: the mode's name, value: its number)
     */
    @Override
    public List<SelectItem> getVerifyMode(String deviceId) {
        return accDeviceVerifyModeService.getVerifyModeByDeviceId(deviceId).stream()
            .map(mode -> new SelectItem(I18nUtil.i18nCode(mode.getName()), String.valueOf(mode.getVerifyNo()))).collect(Collectors.toList());
    }

    /**
     * @return the Wiegand formats of personnel (text: name, value: id)
     */
    @Override
    public List<SelectItem> getWiegandFmtList() {
        return persWiegandFmtService.getByCondition(new PersWiegandFmtItem()).stream()
            .map(fmt -> new SelectItem(fmt.getName(), fmt.getId())).collect(Collectors.toList());
    }

    /**
     * @return whether the door's device takes part in a global anti-passback
     */
    @Override
    public boolean validGlobalApb(String deviceID) {
        AccDoorItem door = getItemById(deviceID);
        return door != null && Boolean.TRUE.equals(accAntiPassbackService.validGlobalApb(door.getDeviceId()));
    }

    /**
     * @return true when no door has the name, as the acc forms check names
     */
    @Override
    public boolean isExist(String doorName) {
        return !accDoorDao.existsByName(doorName);
    }

    /**
     * @return true when the password may be a door's: no person has it (a device could not tell
     *         the two apart)
     */
    @Override
    public boolean checkPwd(String oldPwd) {
        return persPersonService.ckeckPwd(oldPwd);
    }

    /**
     * @param devSn the id (or serial number) of the device
     * @return the device's options by name
     */
    @Override
    public Map<String, Object> getAccDeviceOpt(String devSn) {
        AccDeviceItem dev = accDeviceService.getItemById(devSn);
        return new HashMap<>(accDeviceOptionService.getDevOptionBySn(dev != null ? dev.getSn() : devSn));
    }

    @Override
    public AccDoorItem getByDoorNoAndDeviceId(short devDoorNo, String devId) {
        AccDoor door = accDoorDao.findByDevice_IdAndDoorNo(devId, devDoorNo);
        return door == null ? null : getItemById(door.getId());
    }

    /**
     * Enables the doors; a door whose device is disabled stays as it is and is named in the answer.
     */
    @Override
    public ZKResultMsg enable(String id) {
        List<String> refused = new ArrayList<>();
        Set<String> devIds = new LinkedHashSet<>();
        for (AccDoor door : accDoorDao.findAllById(StrUtil.strToList(id))) {
            if (door.getDevice() != null && !accDeviceService.isEnabled(door.getDevice().getId())) {
                refused.add(door.getName());
                continue;
            }
            accDoorDao.save(door.setEnabled(true));
            if (door.getDevice() != null) {
                devIds.add(door.getDevice().getId());
            }
        }
        syncDoorOptions(devIds);
        return refused.isEmpty() ? ZKResultMsg.successMsg()
            : ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dev_disabled") + ": " + StrUtil.collectionToStr(refused));
    }

    @Override
    public void disable(String id) {
        Set<String> devIds = new LinkedHashSet<>();
        for (AccDoor door : accDoorDao.findAllById(StrUtil.strToList(id))) {
            accDoorDao.save(door.setEnabled(false));
            if (door.getDevice() != null) {
                devIds.add(door.getDevice().getId());
            }
        }
        syncDoorOptions(devIds);
    }

    /**
     * @param page the first row (counted from 0) of an export, null for all rows
     * @param rows the last row, included
     */
    @Override
    public List<AccTransactionPersonDoorItem> getPersonDoorItemData(Class<AccTransactionPersonDoorItem> c, BaseItem item, Integer page,
        Integer rows) {
        return rows(c, item, page, rows);
    }

    private <T> List<T> rows(Class<T> cls, BaseItem item, Integer beginIndex, Integer endIndex) {
        if (beginIndex == null || endIndex == null) {
            return accDoorDao.getItemsBySql(cls, SQLUtil.getSqlByItem(item));
        }
        return accDoorDao.getRowsBySql(cls, SQLUtil.getSqlByItem(item), beginIndex, endIndex);
    }

    @Override
    public List<AccExportLevelDoorItem> getExportItemList(AccExportLevelDoorItem item, int pageIndex, int pageSize) {
        return rows(AccExportLevelDoorItem.class, item, pageIndex, pageSize);
    }

    /**
     * @return the doors, with their door sensor set (the others left out)
     */
    @Override
    public List<AccDoorItem> getItemsByIdsAndSensorStatus(List<String> doorIds) {
        return getItemsByIds(doorIds).stream()
            .filter(door -> door.getDoorSensorStatus() != null && !AccConstants.DOOR_SENSOR_NONE.equals(door.getDoorSensorStatus()))
            .collect(Collectors.toList());
    }

    /**
     * The doors of the session's areas for the real-time monitor, each shown loading until the
     * device's state comes.
     *
     * @param doorNo the text shown until then
     */
    @Override
    public ZKResultMsg getDoorStatus(String devId, String doorNo) {
        AccDoorItem condition = new AccDoorItem();
        condition.setAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(devId));
        List<AccDoorItem> doors = getByCondition(condition);
        Map<String, Map<String, JSONObject>> states = accRTMonitorService
            .getAccDoorStates(doors.stream().map(AccDoorItem::getDeviceSn).distinct().collect(Collectors.toList()));
        JSONArray array = new JSONArray();
        for (AccDoorItem door : doors) {
            JSONObject json = new JSONObject();
            json.put("id", door.getId());
            json.put("areaId", door.getAuthAreaId());
            json.put("devAlias", door.getDeviceAlias());
            json.put("devSn", door.getDeviceSn());
            json.put("no", door.getDoorNo());
            json.put("name", door.getName());
            json.put("enabled", door.getEnabled());
            json.put("isDisableAudio", Boolean.TRUE.equals(door.getIsDisableAudio()));
            json.put("connect", 0);
            json.put("sensor", doorNo);
            json.put("relay", doorNo);
            json.put("alarm", doorNo);
            Map<String, JSONObject> devStates = states == null ? null : states.get(door.getDeviceSn());
            if (devStates != null && devStates.get(door.getId()) != null) {
                json.putAll(devStates.get(door.getId()));
            }
            array.add(json);
        }
        return new ZKResultMsg(array);
    }


    @Override
    public String getDoorBindChannelIds(AccQueryDoorItem doorItem) {
        return accChannelService.getBindChannelIds(List.of(doorItem.getId()), "AccDoor");
    }

    @Override
    public List<AccDoorItem> getItemsByIds(Collection<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        AccDoorItem condition = new AccDoorItem();
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    @Override
    public Pager getPagerFilterAuth(String authFilter, AccLevelSelectDoorItem selectItem, int currentPage, int rows) {
        selectItem.setAreaIds(accDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(selectItem, currentPage, rows);
    }

    /**
     * The doors of the session's areas, with the names of their areas and extension boards.
     */
    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccDoorItem item, int currentPage, int rows) {
        item.setAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(authFilter));
        Pager pager = getItemsByPage(item, currentPage, rows);
        List<AccDoorItem> doors = pager.getData();
        Map<String, String> areaNames = authAreaService.getItemsByIds(doors.stream().map(AccDoorItem::getAuthAreaId)
            .filter(Objects::nonNull).collect(Collectors.toSet())).stream().collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName));
        String extIds = doors.stream().map(AccDoorItem::getExtDevId).filter(StringUtils::isNotBlank).distinct().collect(Collectors.joining(","));
        Map<String, String> extNames = StringUtils.isBlank(extIds) ? Map.of()
            : accExtDeviceService.getItemByIds(extIds).stream().collect(Collectors.toMap(AccExtDeviceItem::getId, AccExtDeviceItem::getAlias));
        for (AccDoorItem door : doors) {
            door.setAuthAreaName(areaNames.get(door.getAuthAreaId()));
            door.setExtDevName(door.getExtDevId() == null ? null : extNames.get(door.getExtDevId()));
        }
        return pager;
    }

    /**
     * @return the doors of the devices that serve as Wiegand readers of another device
     */
    @Override
    public List<String> getDoorIdAsReader() {
        return accDoorDao.findIdsAsWGReader();
    }

    @Override
    public Pager accLevelDoorList(String doorId, AccLevelDoorItem item, int currentPage, int rows) {
        item.setAreaIds(accDeviceService.getAreaIdsByAuthFilter(doorId));
        return getItemsByPage(item, currentPage, rows);
    }

    /**
     * @return the doors of the devices that serve as Wiegand readers of the given doors' readers
     */
    @Override
    public List<String> getDoorIdsAsWGReaderByDoorId(List<String> idList) {
        return idList.isEmpty() ? new ArrayList<>() : accDoorDao.findIdsAsWGReaderByDoorIdIn(idList);
    }

    /**
     * @return as getDoorIdsAsWGReaderByDoorId, those in the level
     */
    @Override
    public List<String> getDoorIdsAsWGReaderByDoorIdAndLevelId(List<String> doorIds, String addId) {
        return doorIds.isEmpty() ? new ArrayList<>() : accDoorDao.findIdsAsWGReaderByDoorIdInAndLevelId(doorIds, addId);
    }

    /**
     * @return the devices of the doors and the parent devices of those
     */
    @Override
    public List<String> getDevAndParentDevIdsByDoorIds(List<String> assignDoors) {
        Set<String> ids = new LinkedHashSet<>(getDevIdsByDoorIds(assignDoors));
        if (!assignDoors.isEmpty()) {
            ids.addAll(accDoorDao.findParentDeviceIdsByIdIn(assignDoors));
        }
        return new ArrayList<>(ids);
    }

    @Override
    public List<String> getDevIdsByDoorIds(List<String> doorIdList) {
        return doorIdList.isEmpty() ? new ArrayList<>() : accDoorDao.findDeviceIdsByIdIn(doorIdList);
    }

    @Override
    public List<String> getIdByDevId(String devId) {
        return accDoorDao.findByDevice_IdOrderByDoorNoAsc(devId).stream().map(AccDoor::getId).collect(Collectors.toList());
    }

    @Override
    public List<AccDoorItem> getItemsByDevIds(List<String> devIdList) {
        if (devIdList == null || devIdList.isEmpty()) {
            return new ArrayList<>();
        }
        AccDoorItem condition = new AccDoorItem();
        condition.setDevIdIn(StrUtil.collectionToStr(devIdList));
        return getByCondition(condition);
    }

    /**
     * Opens the doors given by device serial number and door numbers (the cloud's order).
     *
     * @param operate the time the doors stay open
     */
    @Override
    public void cloudOpenDoor(Map<String, List<Integer>> devDoorMap, String operate) {
        devDoorMap.forEach((sn, doorNos) -> {
            String doorIds = getDoorByDevSnAndDoorNos(sn, doorNos.stream().map(Integer::shortValue).collect(Collectors.toList()));
            if (StringUtils.isNotBlank(doorIds)) {
                accRTMonitorService.operateDoor("openDoor", operate, doorIds);
            }
        });
    }

    @Override
    public Long getDoorCount() {
        return accDoorDao.count();
    }

    /**
     * @param limit the page (counted from 0), as the cloud upload passes it
     * @param startIndex the size of a page
     */
    @Override
    public List<AccDoorItem> getUploadCloudDoor(int limit, int startIndex) {
        return accDoorDao.getItemsBySql(AccDoorItem.class, SQLUtil.getSqlByItem(new AccDoorItem()), limit, startIndex).getData();
    }

    /**
     * @return the numbers (pins) of the persons whose levels open the door
     */
    @Override
    public List<String> getUploadCloudPersonLevel(AccDoorItem accDoor) {
        return accDoorDao.findPersonPinsById(accDoor.getId());
    }

    @Override
    public AccDoorItem getItemByName(String doorName) {
        AccDoor door = accDoorDao.findFirstByName(doorName);
        return door == null ? null : getItemById(door.getId());
    }

    /**
     * Sets the in/out state of the host reader on the doors of the device.
     *
     * @param doorSN the id (or serial number) of the device
     */
    @Override
    public void setDoorHostStatus(String doorSN, String status) {
        List<AccDoor> doors = accDoorDao.findByDevice_IdOrderByDoorNoAsc(doorSN);
        for (AccDoor door : doors.isEmpty() ? accDoorDao.findByDevice_SnOrderByDoorNoAsc(doorSN) : doors) {
            accDoorDao.save(door.setHostStatus(StringUtils.isBlank(status) ? null : Short.valueOf(status)));
        }
    }

    /**
     * Takes over the doors of another version: each is saved onto the door of its device and number.
     */
    @Override
    public void handlerTransfer(List<AccDoorItem> list) {
        for (AccDoorItem item : list) {
            AccDoor exist = accDoorDao.findByDevice_IdAndDoorNo(item.getDeviceId(), item.getDoorNo());
            item.setId(exist == null ? null : exist.getId());
            saveModel(item);
        }
    }

    @Override
    public List<String> getDoorIdByCommType(List<Short> commId) {
        return getItemsByDevIds(accDeviceService.getDevIdsByCommType(commId)).stream().map(AccDoorItem::getId).collect(Collectors.toList());
    }

    @Override
    public List<AccDoorItem> getAccDoorByAreaIds(Collection<String> areaId) {
        AccDoorItem condition = new AccDoorItem();
        condition.setAreaIdIn(areaId.isEmpty() ? "-1" : StrUtil.collectionToStr(areaId));
        return getByCondition(condition);
    }

    @Override
    public AccDoorItem getDoorByDevSnAndDoorNo(String devNo, Short doorNo) {
        AccDoor door = accDoorDao.findByDevice_SnAndDoorNo(devNo, doorNo);
        return door == null ? null : getItemById(door.getId());
    }

    @Override
    public void cloudCancelAlarm(Map<String, List<Integer>> devDoorMap) {
        devDoorMap.forEach((sn, doorNos) -> {
            String doorIds = getDoorByDevSnAndDoorNos(sn, doorNos.stream().map(Integer::shortValue).collect(Collectors.toList()));
            if (StringUtils.isNotBlank(doorIds)) {
                accRTMonitorService.operateDoor("cancelAlarm", null, doorIds);
            }
        });
    }

    /**
     * @return the ids of the device's doors of those numbers, comma-separated
     */
    @Override
    public String getDoorByDevSnAndDoorNos(String alias, List<Short> doorNoList) {
        return accDoorDao.findByDevice_SnAndDoorNoIn(alias, doorNoList).stream().map(AccDoor::getId).collect(Collectors.joining(","));
    }

    /**
     * Puts the door first for the app user.
     *
     * @param doorId the app user (the person's number)
     * @param topIndex the door
     */
    @Override
    public ZKResultMsg topDoor(String doorId, String topIndex) {
        PersPersonItem person = persPersonService.getItemByPin(doorId);
        if (person == null) {
            return ZKResultMsg.failMsg();
        }
        if (topEntries(person.getId(), topIndex).isEmpty()) {
            accAppTopDoorByPersonService.saveItem(new AccAppTopDoorByPersonItem().setPersonId(person.getId()).setDoorId(topIndex));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Takes the door from the first places of the app user.
     *
     * @param doorId the app user (the person's number)
     * @param topIndex the door
     */
    @Override
    public ZKResultMsg cancleTopDoor(String doorId, String topIndex) {
        PersPersonItem person = persPersonService.getItemByPin(doorId);
        if (person == null) {
            return ZKResultMsg.failMsg();
        }
        topEntries(person.getId(), topIndex).forEach(accAppTopDoorByPersonService::delete);
        return ZKResultMsg.successMsg();
    }

    private List<AccAppTopDoorByPersonItem> topEntries(String personId, String doorId) {
        AccAppTopDoorByPersonItem condition = new AccAppTopDoorByPersonItem().setPersonId(personId).setDoorId(doorId);
        condition.setEquals(true);
        return accAppTopDoorByPersonService.getByCondition(condition);
    }

    @Override
    public List<AccDoorItem> getAccDoorItems() {
        return getByCondition(new AccDoorItem());
    }

    /**
     * Carries out the door operation that a time segment's schedule asks for.
     *
     * @param doorControl the operation (openDoor, closeDoor, normalOpenDoor ...)
     * @param field9 the time the door stays open
     * @return as AccRTMonitorService.operateDoor
     */
    @Override
    public Map<String, String> operateDoorByTimeSeg(String doorId, String doorControl, String field9, String doorName, boolean isAssert) {
        return accRTMonitorService.operateDoor(doorControl, field9, doorId);
    }

    /**
     * Carries out a door operation for the cloud: an operator who is not an administrator reaches
     * only the doors that his levels open.
     *
     * @param openMode the operation (openDoor, cancelAlarm ...)
     * @param doorOpen the time the doors stay open
     * @param doorName the ids of the doors
     * @param doorInit the operator (the person's number)
     * @param isAssert whether the operator is an administrator
     */
    @Override
    public ZKResultMsg operateDoor(String openMode, String doorOpen, String doorName, String doorInit, boolean isAssert) {
        List<String> doorIds = StrUtil.strToList(doorName);
        if (!isAssert && !doorIds.isEmpty()) {
            doorIds = accDoorDao.findIdsOfPersonPinAndIdIn(doorInit, doorIds);
        }
        if (doorIds.isEmpty()) {
            return ZKResultMsg.failMsg();
        }
        Map<String, String> result = accRTMonitorService.operateDoor(openMode, doorOpen, StrUtil.collectionToStr(doorIds));
        List<String> failed = new ArrayList<>();
        for (String key : List.of("offline", "notSupport")) {
            if (StringUtils.isNotBlank(result.get(key))) {
                failed.add(result.get(key));
            }
        }
        if ("true".equals(result.get("notExistDev"))) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dev_notExistDev"));
        }
        return failed.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dev_offlinePrompt") + ": "
            + StrUtil.collectionToStr(failed));
    }

    /**
     * Saves the door as given (the device service makes a device's doors with it).
     */
    @Override
    public AccDoorItem saveSimpleItem(AccDoorItem item) {
        item.setId(saveModel(item).getId());
        return item;
    }

    /**
     * @param doorId the id of the device
     * @param id a door of it that is left out
     */
    @Override
    public List<AccDoorItem> getOtherDoorByDevId(String doorId, String id) {
        return getItemsByDevIds(List.of(doorId)).stream().filter(door -> !door.getId().equals(id)).collect(Collectors.toList());
    }

    @Override
    public List<AccDoorItem> getDoorByDoorIdAndDevIds(String doorId, List<String> devIds) {
        AccDoorItem door = getItemById(doorId);
        AccDoorItem condition = new AccDoorItem();
        condition.setNotId(doorId);
        return getByCondition(condition).stream()
            .filter(other -> (door == null || !Objects.equals(other.getDeviceId(), door.getDeviceId())) && !devIds.contains(other.getDeviceId()))
            .collect(Collectors.toList());
    }

    /**
     * @param argP a door left out
     * @return the other doors of the devices of that machine type
     */
    @Override
    public List<AccDoorItem> getOtherDoorByMacType(String argP, Short macType) {
        AccDoorItem condition = new AccDoorItem();
        condition.setNotId(argP);
        return getByCondition(condition).stream().filter(door -> String.valueOf(macType).equals(door.getDevMachineType()))
            .collect(Collectors.toList());
    }

    @Override
    public Pager getSimpleItemsByPage(BaseItem item, int currentPage, int pageSize) {
        return getItemsByPage(item, currentPage, pageSize);
    }

    @Override
    public Map<String, AccDoorItem> getItemsMapByDoorIds(List<String> doorIds) {
        return getItemsByIds(doorIds).stream().collect(Collectors.toMap(AccDoorItem::getId, Function.identity()));
    }

    @Override
    public int countByActiveTimeSegId(String id) {
        return accDoorDao.countByActiveTimeSeg_Id(id);
    }

    @Override
    public int countByPassModeTimeSegId(String id) {
        return accDoorDao.countByPassModeTimeSeg_Id(id);
    }

    @Override
    public int countByLatchTimeSegId(String id) {
        return accDoorDao.countByLatchTimeSeg_Id(id);
    }

    @Override
    public List<AccDoorItem> getItemsByDevSn(String devSn) {
        return accDoorDao.findByDevice_SnOrderByDoorNoAsc(devSn).stream().map(door -> getItemById(door.getId())).collect(Collectors.toList());
    }

    @Override
    public String getAccdoorSimpleName() {
        return AccDoor.class.getSimpleName();
    }

    @Override
    public List<AccLevelDoorExportItem> getExportLevelDoorItemList(AccLevelDoorExportItem item, int pageIndex, int pageSize) {
        return rows(AccLevelDoorExportItem.class, item, pageIndex, pageSize);
    }

    /**
     * @return whether the door is enabled and its device is online
     */
    @Override
    public boolean doorIsOnline(String devSn, Short doorNo) {
        AccDoor door = accDoorDao.findByDevice_SnAndDoorNo(devSn, doorNo);
        return door != null && Boolean.TRUE.equals(door.getEnabled())
            && String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(accDeviceService.getStatus(devSn));
    }

    @Override
    public Pager getPagerFilterByUser(String adminUserId, AccLevelSelectDoorItem selectItem, int currentPage, int rows) {
        return getPagerFilterAuth(adminUserId, selectItem, currentPage, rows);
    }

    /**
     * Takes from the list the doors that have a first-person authentication already (type "1").
     */
    @Override
    public void filterFirstAuthDoor(List<String> doorIds, String type) {
        if ("1".equals(type)) {
            doorIds.removeAll(accDoorDao.findIdsWithFirstAuth());
        }
    }

    @Override
    public List<String> getAllDoors() {
        return accDoorDao.findAllIds();
    }

    /**
     * @return the devices of the doors (data: a list of AccDeviceItem)
     */
    @Override
    public ZKResultMsg getDevMsgByDoorIds(List<String> doorIdList) {
        return new ZKResultMsg(doorIdList.isEmpty() ? new ArrayList<>() : accDeviceService.getDevItemByDoorIds(doorIdList));
    }

    @Override
    public List<AccTransactionPersonDoorExportItem> getPersonDoorItemExportData(Class<AccTransactionPersonDoorExportItem> itemClass,
        AccTransactionPersonDoorExportItem accTransactionPersonDoorExportItem, int beginIndex, int endIndex) {
        return rows(itemClass, accTransactionPersonDoorExportItem, beginIndex, endIndex);
    }

    @Override
    public boolean deleteByIds(String ids) {
        accDoorDao.deleteAll(accDoorDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accDoorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
