/*
 * Manages floor records and answers floor queries for the rest of the lift module. Most reads go
 * through getByCondition or getItemsByPage, which turn a condition item into SQL through SQLUtil
 * and let the floor DAO run it. Lookups by device, service config or id list first collect floor
 * ids and then hand them to getItemsByIds. Links between floors and devices come from the elevator
 * address output map, and the floor trees are built by the building service. The class is
 * transactional, so each public call runs in a transaction.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.ele.dao.EleExternalReaderDao;
import com.quanetia.zkbiosecurity.ele.dao.EleFloorDao;
import com.quanetia.zkbiosecurity.ele.dao.EleInternalReaderDao;
import com.quanetia.zkbiosecurity.ele.model.EleExternalReader;
import com.quanetia.zkbiosecurity.ele.model.EleBuilding;
import com.quanetia.zkbiosecurity.ele.model.EleFloor;
import com.quanetia.zkbiosecurity.ele.model.EleTimeSeg;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleServiceConfigService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorSettingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionPersonFloorItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The floors of the buildings: named, timed and opened by the lift devices; their trees and selections for the levels, linkage and direct selection screens.
 */
@Service
@Transactional
public class EleFloorServiceImpl implements EleFloorService {

    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;
    @Autowired
    @Lazy
    private EleBuildingService eleBuildingService;
    @Autowired
    @Lazy
    private EleElevatorAddressOutMapService eleElevatorAddressOutMapService;
    /**
     * Makes references to time segment and building rows from their ids without loading them, and
     * runs the native elevator group query.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private EleFloorDao eleFloorDao;
    @Autowired
    private EleExternalReaderDao eleExternalReaderDao;
    @Autowired
    private EleInternalReaderDao eleInternalReaderDao;
    @Autowired
    @Lazy
    private EleServiceConfigService eleServiceConfigService;

    @Override
    public EleFloorItem saveItem(EleFloorItem item) {
        // A non-blank id marks an edit. The stored floor is loaded, or a new one is made if no row
        // has that id, and then the item's non-null fields are copied over it.
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleFloor model = edit ? eleFloorDao.findById(item.getId()).orElse(new EleFloor()) : new EleFloor();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The id is set after copying. A new floor gets its id from the save, while an edit keeps
        // the item's id even when no row had it.
        model.setId(edit ? item.getId() : null);
        // Only non-blank ids replace the links, so a blank id leaves the current time segment or
        // building as it was. getReference builds a proxy from the id alone, so an id with no row
        // may only fail when the proxy is used or flushed.
        if (StringUtils.isNotBlank(item.getActiveTimeSegId())) {
            model.setActiveTimeSeg(entityManager.getReference(EleTimeSeg.class, item.getActiveTimeSegId()));
        }
        if (StringUtils.isNotBlank(item.getPassModeTimeSegId())) {
            model.setPassModeTimeSeg(entityManager.getReference(EleTimeSeg.class, item.getPassModeTimeSegId()));
        }
        if (StringUtils.isNotBlank(item.getBuildingId())) {
            model.setEleBuilding(entityManager.getReference(EleBuilding.class, item.getBuildingId()));
        }
        eleFloorDao.save(model);
        // The id assigned by the save is written back, so the caller of a new floor learns it.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EleFloorItem> getByCondition(EleFloorItem item) {
        // SQLUtil turns the condition item into SQL, and the DAO maps each row onto EleFloorItem.
        // Several methods below pass a bare new item and then filter the rows in memory.
        return eleFloorDao.getItemsBySql(EleFloorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleFloorItem getItemById(String floorId) {
        // A blank id returns null without running a query. Otherwise the result is the first row
        // of the id condition, or null when no row matches.
        return StringUtils.isBlank(floorId) ? null : getByCondition(new EleFloorItem(floorId)).stream().findFirst().orElse(null);
    }

    @Override
    public EleLevelFloorItem getLevelFloorItemById(String levelFloorId) {
        return StringUtils.isBlank(levelFloorId) ? null
            : eleFloorDao.getItemsBySql(EleLevelFloorItem.class, SQLUtil.getSqlByItem(new EleLevelFloorItem().setId(levelFloorId))).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExist(String FloorId) {
        // Loads all floors and compares each floor's name, not its id, with the argument. The
        // result is true when any name equals it.
        return getByCondition(new EleFloorItem()).stream().anyMatch(floor -> Objects.equals(floor.getName(), FloorId));
    }

    @Override
    public Map<String, String> getFloorIds(List<String> floorNoStrings) {
        // The list is used as floor ids. The result puts comma-joined values under ids and
        // floorsName in the same row order, for example ids a,b with floorsName 1F,2F. An empty
        // list gives empty strings for both.
        List<EleFloorItem> floors = getItemsByIds(floorNoStrings);
        Map<String, String> ret = new HashMap<>();
        ret.put("ids", floors.stream().map(EleFloorItem::getId).collect(Collectors.joining(",")));
        ret.put("floorsName", floors.stream().map(EleFloorItem::getName).collect(Collectors.joining(",")));
        return ret;
    }

    @Override
    public List<EleTransactionPersonFloorItem> getPersonFloorItemData(Class<EleTransactionPersonFloorItem> clazz, BaseItem modelItem, int startIndex, int limit) {
        // Returns only the data of the requested page, with startIndex and limit passed on to the
        // DAO.
        return eleFloorDao.getItemsBySql(clazz, SQLUtil.getSqlByItem(modelItem), startIndex, limit).getData();
    }

    @Override
    public List<TreeItem> createDevFloorTree() {
        // Passes a null user to the building service. The user-filtered tree below makes the same
        // call with an id.
        return eleBuildingService.createDevFloorTree(null);
    }

    @Override
    public List<TreeItem> createAuthFilterDevFloorTree(String userId) {
        return eleBuildingService.createDevFloorTree(userId);
    }

    @Override
    public Pager getPagerFilterAuth(String userId, EleLevelSelectFloorItem item, int pageIndex, int pageSize) {
        // The user id is not used here. The page is built from the condition item alone.
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<String> getDevIdsByFloorIds(List<String> floorIds) {
        // Each floor id is looked up in the address output map, so one lookup runs per floor. The
        // device ids of all matches are merged, nulls are dropped and repeats are removed in
        // first-seen order. For example, floors f1 and f2 both mapped to device d1 give [d1].
        return floorIds.stream().flatMap(floorId -> eleElevatorAddressOutMapService.getByCondition(new EleElevatorAddressOutMapItem().setFloorId(floorId)).stream())
            .map(EleElevatorAddressOutMapItem::getDeviceId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    @Override
    public EleFloorItem saveFloor(EleFloorItem eleFloorItem, String floorName, String levelFloorId) {
        // Only the item is saved, and the name and level floor arguments are not used. The same
        // item comes back with its id filled in.
        saveItem(eleFloorItem);
        return eleFloorItem;
    }

    @Override
    public List<String> getFloorIdsByDevId(String id) {
        // Works the other way from getDevIdsByFloorIds: it returns the floors mapped to one
        // device, without nulls or repeats.
        return eleElevatorAddressOutMapService.getByCondition(new EleElevatorAddressOutMapItem().setDeviceId(id)).stream()
            .map(EleElevatorAddressOutMapItem::getFloorId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<EleFloorItem> items) {
        // Each item goes through saveItem in turn, so each one is created or updated by its own
        // id.
        items.forEach(this::saveItem);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleFloorItem item, int pageIndex, int pageSize) {
        // The passed item is changed in place: it is narrowed to the areas the device service
        // returns for this user, and then paged.
        item.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(userId));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public Pager loadTransactionByFloorByAuthUserFilter(String userId, EleTransactionFloorItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<EleFloorItem> getEleFloorItemsByDeviceId(String devId) {
        // Works in two steps: floor ids from the output map, then the floor rows. A device with no
        // mapped floors gives an empty list without a floor query.
        return getItemsByIds(getFloorIdsByDevId(devId));
    }

    @Override
    public List<EleFloorItem> getItemsByIds(List<String> floorIds) {
        // Null or empty input returns a new empty list with no query. Otherwise the ids are joined
        // with commas into the idIn condition, so [a, b] becomes a,b.
        return floorIds == null || floorIds.isEmpty() ? new ArrayList<>() : getByCondition(new EleFloorItem().setIdIn(String.join(",", floorIds)));
    }

    @Override
    public List<EleFloorItem> getItemsByDevIds(List<String> devIds) {
        // The floor ids of all devices are merged without repeats before a single floor query
        // runs.
        return getItemsByIds(devIds.stream().flatMap(devId -> getFloorIdsByDevId(devId).stream()).distinct().collect(Collectors.toList()));
    }

    @Override
    public List<EleFloorItem> getFloorItemsByDevIdAndFloorNoNotIn(String devId, String floorIds) {
        // The second argument is read as a comma list of floor numbers, not ids. Each floor's
        // number is turned into text and compared, so floor 3 is dropped when the list holds 3. A
        // blank list keeps every floor of the device.
        List<String> notIn = StringUtils.isBlank(floorIds) ? new ArrayList<>() : StrUtil.strToList(floorIds);
        return getEleFloorItemsByDeviceId(devId).stream().filter(floor -> !notIn.contains(String.valueOf(floor.getFloorNo()))).collect(Collectors.toList());
    }

    @Override
    public Pager getSelectionFloorByAuthFilter(String userId, EleDirectSelectionSelectFloorItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public Pager eleLevelFloorList(String userId, EleLevelFloorItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public Pager loadTransactionPersonFloorByAuthUserFilter(String userId, EleTransactionPersonFloorItem item, int earlyPageIndex, int earlyPageSize) {
        return getItemsByPage(item, earlyPageIndex, earlyPageSize);
    }

    @Override
    public List<EleFloorItem> getFloorItemsByPersonId(String personId) {
        throw new UnsupportedOperationException("getFloorItemsByPersonId");
    }

    @Override
    public Map<String, String> getFloorRelationCache(String floorIds) {
        // Maps each floor id to its name, using an empty string for a null name. Collectors.toMap
        // throws if two rows share an id.
        return getItemsByIds(StrUtil.strToList(floorIds)).stream().collect(Collectors.toMap(EleFloorItem::getId, floor -> StringUtils.defaultString(floor.getName())));
    }

    @Override
    public Pager getGlobalLinkageSelectFloors(EleGlobalLinkageFloorItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<EleFloorItem> getAllItemsByFloorNoExIsNull() {
        // Reads every floor entity and keeps those whose extended number is blank. Their ids are
        // then loaded again as items, so the result comes back in the item shape.
        return getItemsByIds(eleFloorDao.findAll().stream().filter(floor -> StringUtils.isBlank(floor.getFloorNoEx())).map(floor -> floor.getId())
            .collect(Collectors.toList()));
    }

    @Override
    public List<EleFloorItem> getItemsByServiceConfigIds(List<String> serviceConfigIds) {
        // Follows the same pattern for service configs: a floor is kept when its config id is in
        // the given list.
        return getItemsByIds(eleFloorDao.findAll().stream().filter(floor -> serviceConfigIds.contains(floor.getServiceConfigId())).map(floor -> floor.getId())
            .collect(Collectors.toList()));
    }

    @Override
    public List<EleFloorItem> getItemsByElevatorGroupId(String elevatorGroupId) {
        // A floor is kept only when it has a building that still exists and whose id equals the
        // group's building. That building is looked up again for each such floor, so one native
        // query runs per floor. A group with no building yields null, and then no floor matches.
        return getByCondition(new EleFloorItem()).stream().filter(floor -> floor.getBuildingId() != null
            && eleBuildingService.getItemById(floor.getBuildingId()) != null).filter(floor -> Objects.equals(floor.getBuildingId(), buildingOfGroup(elevatorGroupId)))
            .collect(Collectors.toList());
    }

    /**
     * The controller hands on the session: the lift makers' systems (service configs) of the user's areas, each with
     * the call types of its maker beneath it.
     */
    @Override
    public List<TreeItem> getCallTypes(String serviceConfigId) {
        // The argument is passed as the user filter for areas, and a null area string becomes an
        // empty string before it is split. An empty area list lets every config through.
        List<String> areaIds = StrUtil.strToList(StringUtils.defaultString(eleDeviceService.getAreaIdsByAuthFilter(serviceConfigId)));
        List<TreeItem> tree = new ArrayList<>();
        for (EleServiceConfigItem config : eleServiceConfigService.getByCondition(new EleServiceConfigItem())) {
            if (areaIds.isEmpty() || areaIds.contains(config.getAreaId())) {
                TreeItem node = new TreeItem(config.getId(), config.getName());
                tree.add(node);
                for (SelectItem type : eleServiceConfigService.getCallTypeByManufacturer(config.getManufacturer())) {
                    // A child id joins the config id and the call type value with an underscore,
                    // so config c1 and type 2 give c1_2. Each parent comes before its children in
                    // the flat list.
                    TreeItem child = new TreeItem(config.getId() + "_" + type.getValue(), type.getText());
                    child.setParent(node);
                    tree.add(child);
                }
            }
        }
        return tree;
    }

    @Override
    public EleFloorItem getItemByServiceIdAndFloorNo(String serviceConfigId, Short floorNo) {
        // Takes the first floor of the config whose number equals the given one. Objects.equals
        // compares the Short values, so a null number matches only a floor that has no number.
        return getItemsByServiceConfigIds(java.util.Collections.singletonList(serviceConfigId)).stream().filter(floor -> Objects.equals(floor.getFloorNo(), floorNo))
            .findFirst().orElse(null);
    }

    @Override
    public List<EleFloorItem> getItemsByServiceIdAndFloorIds(String serviceConfigId, String floorIds, String isControl, String floorName) {
        // A blank id list applies no id filter. A blank name applies no name filter; otherwise the
        // floor name must contain it. isControl is not used.
        List<String> ids = StringUtils.isBlank(floorIds) ? null : StrUtil.strToList(floorIds);
        return getItemsByServiceConfigIds(java.util.Collections.singletonList(serviceConfigId)).stream().filter(floor -> ids == null || ids.contains(floor.getId()))
            .filter(floor -> StringUtils.isBlank(floorName) || StringUtils.contains(floor.getName(), floorName)).collect(Collectors.toList());
    }

    @Override
    public List<EleLevelFloorExportItem> getExportLevelFloorItemList(EleLevelFloorExportItem item, int startIndex, int limit) {
        return eleFloorDao.getItemsBySql(EleLevelFloorExportItem.class, SQLUtil.getSqlByItem(item), startIndex, limit).getData();
    }

    @Override
    public void enableOrDisable(String id, Boolean isDisabled) {
        // The id string may hold several comma-separated ids. Each floor found has its enabled
        // flag set to the given value and is saved, and ids with no row are skipped.
        eleFloorDao.findAllById(StrUtil.strToList(id)).forEach(floor -> eleFloorDao.save(floor.setEnabled(isDisabled)));
    }

    @Override
    public Pager loadSelectItemPagerByAuthFilter(String userId, EleFloorSettingItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public void saveFloors(Map<String, String> devNames) {
        // the selected floors (ids) take the settings given: open time, open type and the two time segments
        for (EleFloor floor : eleFloorDao.findAllById(StrUtil.strToList(StringUtils.defaultString(devNames.get("ids"))))) {
            // Each setting is applied only when it is present and all digits, so a blank or
            // non-numeric value keeps the floor's current value. An all-digit value beyond the
            // Short range throws.
            if (StringUtils.isNumeric(devNames.get("lockDelay"))) {
                floor.setLockDelay(Short.valueOf(devNames.get("lockDelay")));
            }
            if (StringUtils.isNumeric(devNames.get("openType"))) {
                floor.setOpenType(Short.valueOf(devNames.get("openType")));
            }
            if (StringUtils.isNotBlank(devNames.get("activeTimeSegId"))) {
                floor.setActiveTimeSeg(entityManager.getReference(EleTimeSeg.class, devNames.get("activeTimeSegId")));
            }
            if (StringUtils.isNotBlank(devNames.get("passModeTimeSegId"))) {
                floor.setPassModeTimeSeg(entityManager.getReference(EleTimeSeg.class, devNames.get("passModeTimeSegId")));
            }
            eleFloorDao.save(floor);
        }
    }

    @Override
    public boolean isExistFloorNoEx(String floorNoEx, String levelFloorId) {
        // A blank number never counts as taken. Otherwise the result is true when a floor with a
        // different id already has this extended number, so an edit may keep its own number.
        return StringUtils.isNotBlank(floorNoEx) && eleFloorDao.findAll().stream()
            .anyMatch(floor -> floorNoEx.equals(floor.getFloorNoEx()) && !floor.getId().equals(levelFloorId));
    }

    @Override
    public EleFloorItem getItemByName(String name) {
        // Returns the first floor whose name equals the given one, in query order. Names are not
        // assumed to be unique.
        return StringUtils.isBlank(name) ? null : getByCondition(new EleFloorItem()).stream().filter(floor -> name.equals(floor.getName())).findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg isExistEnableFloorByServiceConfigId(String serviceConfigId) {
        // Succeeds when any floor of the config has its enabled flag set to true. A null flag
        // counts as not enabled.
        return eleFloorDao.findAll().stream().anyMatch(floor -> Objects.equals(floor.getServiceConfigId(), serviceConfigId) && Boolean.TRUE.equals(floor.getEnabled()))
            ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
    }

    /**
     * A hall reader (external) stands at its floor, a car reader (internal) reaches the floors of its lift: success
     * when one of them is enabled (of the number given, when one is).
     */
    @Override
    public ZKResultMsg isExistEnableFloorByReaderId(String readerId, String floorNo) {
        List<String> floorIds = new ArrayList<>();
        if (StringUtils.isNotBlank(readerId)) {
            // The same id is tried as both reader kinds, so floors may be collected from either
            // table.
            eleExternalReaderDao.findById(readerId).map(EleExternalReader::getFloorId).ifPresent(floorIds::add);
            eleInternalReaderDao.findById(readerId).ifPresent(reader -> eleElevatorAddressOutMapService.getItemsByElevatorId(reader.getElevatorId())
                .forEach(output -> floorIds.add(output.getFloorId())));
        }
        // Null floor ids are removed before the lookup.
        floorIds.removeIf(Objects::isNull);
        // floorNo is compared as text, so 3 matches floor number 3 but 03 does not.
        return eleFloorDao.findAllById(floorIds).stream().anyMatch(floor -> Boolean.TRUE.equals(floor.getEnabled())
            && (StringUtils.isBlank(floorNo) || floorNo.equals(String.valueOf(floor.getFloorNo())))) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
    }

    @Override
    public List<TreeItem> createBuildingFloorTree(String sessionId) {
        // Uses the same tree builder as the device floor trees, here given the session id.
        return eleBuildingService.createDevFloorTree(sessionId);
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // A blank id string deletes nothing, and the method returns true either way.
            eleFloorDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class picks both the SQL and the row type. For example, an
        // EleLevelFloorItem condition returns a page of that class.
        return eleFloorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private String buildingOfGroup(String elevatorGroupId) {
        // Runs a native query with a positional parameter. It returns the first building id as
        // text, or null when the group id has no row.
        List<?> ids = entityManager.createNativeQuery("select BUILDING_ID from ELE_ELEVATOR_GROUP where ID = ?1").setParameter(1, elevatorGroupId).getResultList();
        return ids.isEmpty() ? null : String.valueOf(ids.get(0));
    }
}
