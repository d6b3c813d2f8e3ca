/*
 * Keeps spaces and answers questions about them, their reservations and the persons granted their
 * areas. Reads go through getByCondition, which turns a SpaceItem condition into SQL. fillLinks
 * then adds the manager's name and the facility and device ids and names from the stored Space
 * entity. Both the Excel import and the API add path validate their input first and then write
 * through saveItem. Session-based listings, paging and export set the condition's user id from
 * filterUserId. Device commands are sent per device serial number through the device service
 * implementation.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiItem;
import com.quanetia.zkbiosecurity.space.constant.SpaceApiConstants;
import com.quanetia.zkbiosecurity.space.constant.SpaceConstants;
import com.quanetia.zkbiosecurity.space.dao.SpaceAreaPersonDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceDeviceDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceFacilityDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceReservationDao;
import com.quanetia.zkbiosecurity.space.model.Space;
import com.quanetia.zkbiosecurity.space.model.SpaceDevice;
import com.quanetia.zkbiosecurity.space.model.SpaceFacility;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceAreaPersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceExportItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersPersonRadioItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spaces (meeting rooms and the like): their facilities, the devices at their door, their manager and
 * whether they may be reserved.
 */
@Service
@Transactional
public class SpaceServiceImpl implements SpaceService {

    @Autowired
    private SpaceDao spaceDao;
    @Autowired
    private SpaceFacilityDao spaceFacilityDao;
    @Autowired
    private SpaceDeviceDao spaceDeviceDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private LinkageCenterConfigService linkageCenterConfigService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private SpaceReservationDao spaceReservationDao;
    @Autowired
    private SpaceDeviceService spaceDeviceService;
    @Autowired
    private SpaceAreaPersonDao spaceAreaPersonDao;
    /**
     * Injected as the concrete class and used only for sendCmd in updateDeviceMeetingOptions; the
     * spaceDeviceService interface handles name lookups and device-use checks.
     */
    @Autowired
    private SpaceDeviceServiceImpl spaceDeviceServiceImpl;

    /**
     * @return the user whose areas limit what the session sees; none for a superuser
     */
    private String filterUserId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // A missing subject and a superuser both yield null, so the caller's condition carries no
        // user id; any other subject yields its user id.
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public SpaceItem saveItem(SpaceItem item) {
        // A blank or unknown id falls through to creating a new Space, so a stale id makes an
        // insert rather than failing.
        Space space = StringUtils.isBlank(item.getId()) ? null : spaceDao.findById(item.getId()).orElse(null);
        if (space == null) {
            space = new Space();
            // New spaces start free. For an existing space the stored status is kept unless the
            // item gives one.
            space.setStatus(SpaceConstants.SPACE_STATUS_FREE);
        }
        // Only the item's non-null properties overwrite the entity, so a partial item leaves the
        // other stored fields untouched.
        ModelUtil.copyPropertiesIgnoreNull(item, space);
        // Restates the status rule explicitly. An item with status null keeps the entity's current
        // value, which for a new space is the free status set above.
        space.setStatus(item.getStatus() == null ? space.getStatus() : item.getStatus());
        // The pin is refreshed only when a person id is given; an id that matches no person clears
        // the stored pin to null.
        if (StringUtils.isNotBlank(item.getPersonId())) {
            PersPersonItem person = persPersonService.getItemById(item.getPersonId());
            space.setPersonPin(person == null ? null : person.getPin());
        }
        // A null id string leaves the stored facilities as they are, while any non-null string
        // replaces the whole set with the facilities found for those ids. The device block below
        // follows the same rule.
        if (item.getSpaceFacilityIds() != null) {
            space.getFacilityList().clear();
            space.getFacilityList().addAll(spaceFacilityDao.findAllById(StrUtil.strToList(item.getSpaceFacilityIds())));
        }
        if (item.getSpaceDeviceIds() != null) {
            space.getDeviceList().clear();
            space.getDeviceList().addAll(spaceDeviceDao.findAllById(StrUtil.strToList(item.getSpaceDeviceIds())));
        }
        // The id is copied back after save so that callers such as addApiSpace can return the id
        // of a newly created space.
        spaceDao.save(space);
        item.setId(space.getId());
        return item;
    }

    @Override
    public List<SpaceItem> getByCondition(SpaceItem item) {
        return spaceDao.getItemsBySql(SpaceItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the space with its manager's name, its facilities and its devices
     */
    @Override
    public SpaceItem getItemById(String id) {
        // The row comes from the SQL query and the links come from the entity, so two reads are
        // made per call; a blank id returns null without querying.
        SpaceItem item = StringUtils.isBlank(id) ? null : getByCondition(new SpaceItem(id)).stream().findFirst().orElse(null);
        if (item != null) {
            fillLinks(item, spaceDao.findById(id).orElse(null));
        }
        return item;
    }

    private void fillLinks(SpaceItem item, Space space) {
        // The whole name joins first and last name with a space and trims it. For example, name
        // "Ann" with a null last name gives "Ann" rather than "Ann null".
        if (StringUtils.isNotBlank(item.getPersonId())) {
            PersPersonItem person = persPersonService.getItemById(item.getPersonId());
            item.setPersonName(person == null ? null : StringUtils.trim(StringUtils.defaultString(person.getName()) + " "
                + StringUtils.defaultString(person.getLastName())));
        }
        // The space can be null when the row exists in the query result but the entity lookup
        // fails. In that case the facility and device fields stay as the query filled them.
        if (space != null) {
            List<SpaceFacility> facilities = space.getFacilityList();
            item.setSpaceFacilityIds(StrUtil.collectionToStr(facilities.stream().map(SpaceFacility::getId).collect(Collectors.toList())));
            item.setSpaceFacilityNames(StrUtil.collectionToStr(facilities.stream().map(SpaceFacility::getName).collect(Collectors.toList())));
            List<SpaceDevice> devices = space.getDeviceList();
            item.setSpaceDeviceIds(StrUtil.collectionToStr(devices.stream().map(SpaceDevice::getId).collect(Collectors.toList())));
            item.setSpaceDeviceNames(StrUtil.collectionToStr(devices.stream().map(SpaceDevice::getDeviceName).collect(Collectors.toList())));
        }
    }

    @Override
    public List<SpaceItem> getItemsByIds(String ids) {
        // A blank id string returns an empty list instead of building a condition that might match
        // every space.
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        SpaceItem condition = new SpaceItem();
        condition.setIds(ids);
        return getByCondition(condition);
    }

    @Override
    public boolean isExistName(String name) {
        if (StringUtils.isBlank(name)) {
            return false;
        }
        SpaceItem condition = new SpaceItem();
        condition.setName(name);
        // Equals makes the name match exact rather than a like match, so "Room" does not count as
        // existing just because "Room A" does. A blank name is never reported as existing.
        condition.setEquals(true);
        return !getByCondition(condition).isEmpty();
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, SpaceItem item, int pageIndex, int pageSize) {
        // This overwrites any user id already on the item, so the session alone decides the area
        // filter.
        item.setUserId(filterUserId(sessionId));
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        // Each row on the page costs one extra entity read for its links, so the work grows with
        // the page size.
        for (Object row : pager.getData()) {
            SpaceItem spaceItem = (SpaceItem) row;
            fillLinks(spaceItem, spaceDao.findById(spaceItem.getId()).orElse(null));
        }
        return pager;
    }

    /**
     * @return the persons that may manage a space, a page of them
     */
    @Override
    public Pager getSpacePersonPager(String sessionId, SpacePersPersonRadioItem item, int pageIndex, int pageSize) {
        PersPersonItem condition = new PersPersonItem();
        condition.setLikeName(item.getLikeName());
        condition.setInId(item.getInId());
        condition.setNotInId(item.getNotInId());
        // Only the name, in-id and not-in-id filters are passed on. The page is read from the
        // person service and its data is then replaced by radio items.
        Pager pager = persPersonService.getItemsByPage(condition, pageIndex, pageSize);
        List<SpacePersPersonRadioItem> items = new ArrayList<>();
        for (Object row : pager.getData()) {
            PersPersonItem person = (PersPersonItem) row;
            // Matching properties are copied from the person, and the whole name is then built
            // with the same trim rule as fillLinks.
            SpacePersPersonRadioItem radioItem = ModelUtil.copyProperties(person, new SpacePersPersonRadioItem());
            radioItem.setWholeName(StringUtils.trim(StringUtils.defaultString(person.getName()) + " "
                + StringUtils.defaultString(person.getLastName())));
            items.add(radioItem);
        }
        pager.setData(items);
        return pager;
    }

    @Override
    public void setSpaceEnable(String spaceId) {
        // The id string may list several spaces, and ids that match nothing are skipped. The new
        // status is set only on the loaded entities and no save call follows, so the write relies
        // on the class-level transaction.
        for (Space space : spaceDao.findAllById(StrUtil.strToList(spaceId))) {
            space.setStatus(SpaceConstants.SPACE_STATUS_FREE);
            space.setDisableReason(null);
        }
    }

    @Override
    public void activeSetSpaceEnable(String spaceId) {
        setSpaceEnable(spaceId);
    }

    @Override
    public void setSpaceDisable(String spaceId, String comment) {
        // Like setSpaceEnable, this sets every listed space's status on the loaded entities with
        // no explicit save, and stores the comment as the reason. Enabling later clears that
        // reason.
        for (Space space : spaceDao.findAllById(StrUtil.strToList(spaceId))) {
            space.setStatus(SpaceConstants.SPACE_STATUS_DISABLED);
            space.setDisableReason(comment);
        }
    }

    @Override
    public int getSpaceCount() {
        // The long count is narrowed to int.
        return (int)spaceDao.count();
    }

    @Override
    public ZKResultMsg getSpaceItemList(String sessionId, SpaceItem item) {
        // This filters by the session's user in the same way as the pager, but without paging and
        // without filling links.
        item.setUserId(filterUserId(sessionId));
        return new ZKResultMsg(getByCondition(item));
    }

    @Override
    public boolean isSpaceDisabled(String spaceId) {
        // A null status counts as not disabled, and an unknown id returns false.
        return spaceDao.findById(spaceId).map(space -> space.getStatus() != null
            && space.getStatus() == SpaceConstants.SPACE_STATUS_DISABLED).orElse(false);
    }

    @Override
    public Map<String, SpaceItem> getSpaceItemMapByIds(List<String> ids) {
        Map<String, SpaceItem> map = new HashMap<>();
        // The list is keyed by id, so an id given twice appears once. Ids with no space are simply
        // absent from the map.
        getItemsByIds(StrUtil.collectionToStr(ids)).forEach(item -> map.put(item.getId(), item));
        return map;
    }

    /**
     * @return whether the space has a device at its door
     */
    @Override
    public boolean isBindDevice(String spaceId) {
        // An unknown id returns false, the same as a space with no devices.
        return spaceDao.findById(spaceId).map(space -> !space.getDeviceList().isEmpty()).orElse(false);
    }

    @Override
    public List<SpaceItem> getItemsByPersonIds(List<String> personIds) {
        // A null or empty list returns an empty list without querying.
        if (personIds == null || personIds.isEmpty()) {
            return new ArrayList<>();
        }
        SpaceItem condition = new SpaceItem();
        condition.setPersonIdIn(StrUtil.collectionToStr(personIds));
        return getByCondition(condition);
    }

    @Override
    public SpaceItem getItemByDeviceSn(String sn) {
        // Loads every space and checks its device list in memory. The first space whose device has
        // this serial number wins, and it is then read again in full through getItemById.
        for (Space space : spaceDao.findAll()) {
            if (space.getDeviceList().stream().anyMatch(device -> StringUtils.equals(device.getSn(), sn))) {
                return getItemById(space.getId());
            }
        }
        return null;
    }

    @Override
    public List<SpaceItem> getItemByPersonId(String personId) {
        // The single id is passed through strToList, so an id string listing several persons is
        // handled the same way as a list.
        return getItemsByPersonIds(StrUtil.strToList(personId));
    }

    /**
     * @return whether a linkage names the space among its triggers
     */
    @Override
    public boolean isUsedInLinkageConfig(String itemId) {
        // Reads every linkage configuration and does a plain text search for the id in its input
        // JSON. A blank id returns false without loading anything.
        return StringUtils.isNotBlank(itemId) && linkageCenterConfigService.getByCondition(new LinkageCenterConfigItem()).stream()
            .anyMatch(config -> StringUtils.contains(config.getLinkageInJson(), itemId));
    }

    @Override
    public List<SpaceExportItem> getExportItemData(String sessionId, Class<SpaceItem> dataCls, SpaceItem spaceItem, int pageIndex, int pageSize) {
        spaceItem.setUserId(filterUserId(sessionId));
        List<SpaceExportItem> items = new ArrayList<>();
        // Rows are read page by page with the session's user filter, and each row is filled with
        // its links before it is converted.
        for (Object row : spaceDao.getRowsBySql(dataCls, SQLUtil.getSqlByItem(spaceItem), pageIndex, pageSize)) {
            SpaceItem item = (SpaceItem) row;
            fillLinks(item, spaceDao.findById(item.getId()).orElse(null));
            SpaceExportItem exportItem = ModelUtil.copyProperties(item, new SpaceExportItem());
            // The status is exported as the value mapped in SPACE_STATUS_MAP. Capacity, smart
            // space and retention time become strings, and null values stay null.
            exportItem.setStatus(item.getStatus() == null ? null : SpaceConstants.SPACE_STATUS_MAP.get(item.getStatus()));
            exportItem.setCapacity(item.getCapacity() == null ? null : item.getCapacity().toString());
            exportItem.setSmartSpace(item.getSmartSpace() == null ? null : item.getSmartSpace().toString());
            exportItem.setRetentionTime(item.getRetentionTime() == null ? null : item.getRetentionTime().toString());
            items.add(exportItem);
        }
        return items;
    }

    /**
     * Saves the imported spaces: name, capacity, area, devices and manager (by pin) are required; a space of
     * a known name is updated when isCover, else left.
     */
    @Override
    public ZKResultMsg saveImportExcelData(List<SpaceExportItem> dataList, boolean isCover) {
        int saved = 0;
        List<String> faults = new ArrayList<>();
        for (SpaceExportItem row : dataList) {
            // The area is looked up by name and the manager by pin. Either is null when its cell
            // is blank or nothing matches, and that marks the row as faulty below.
            AuthAreaItem area = StringUtils.isBlank(row.getAuthAreaName()) ? null : authAreaService.getItemByName(row.getAuthAreaName());
            PersPersonItem manager = StringUtils.isBlank(row.getPersonPin()) ? null : persPersonService.getItemByPin(row.getPersonPin());
            // A capacity that is not all digits, such as "12a" or an empty cell, rejects the row.
            // Its name, or an empty string if it has none, is recorded as a fault.
            if (StringUtils.isBlank(row.getName()) || !StringUtils.isNumeric(row.getCapacity()) || area == null || manager == null
                || StringUtils.isBlank(row.getSpaceDeviceNames())) {
                faults.add(StringUtils.defaultString(row.getName()));
                continue;
            }
            SpaceItem condition = new SpaceItem();
            condition.setName(row.getName());
            condition.setEquals(true);
            // An existing space is found by exact name. Without isCover it is skipped silently and
            // counted neither as saved nor as a fault.
            SpaceItem space = getByCondition(condition).stream().findFirst().orElse(null);
            if (space != null && !isCover) {
                continue;
            }
            // When covering, the fields are set on the item read from the query, so its id is kept
            // and saveItem updates that space rather than inserting a new one.
            space = space == null ? new SpaceItem() : space;
            space.setName(row.getName());
            space.setCapacity(Integer.valueOf(row.getCapacity()));
            space.setAuthAreaId(area.getId());
            space.setPersonId(manager.getId());
            space.setPersonTel(row.getPersonTel());
            space.setAddress(row.getAddress());
            space.setRemark(row.getRemark());
            // Devices are looked up by the names in the row. If none of the names match, the row
            // is rejected even though the cell was not blank.
            List<String> deviceIds = spaceDeviceService.getItemsByNames(row.getSpaceDeviceNames()).stream()
                .map(device -> device.getId()).collect(Collectors.toList());
            if (deviceIds.isEmpty()) {
                faults.add(StringUtils.defaultString(row.getName()));
                continue;
            }
            space.setSpaceDeviceIds(StrUtil.collectionToStr(deviceIds));
            // Facilities are not set here, so the item's facility ids are whatever the query row
            // carried. saveItem replaces the facility set only when those ids are non-null.
            saveItem(space);
            saved++;
        }
        // Any fault makes the whole result a failure. For example, with three rows saved and two
        // rejected, the data holds the translated success text, ": 3", and then the two rejected
        // names.
        ZKResultMsg result = faults.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_prompt_dataError");
        result.setData(I18nUtil.i18nCode("common_op_succeed") + ": " + saved + (faults.isEmpty() ? "" : "; " + StrUtil.collectionToStr(faults)));
        return result;
    }

    @Override
    public ApiResultMessage deleteApiSpaceById(String id) {
        // Checks run in order: a blank id, then a missing space, and only then the delete.
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(SpaceApiConstants.API_ID_NOT_NULL, I18nUtil.i18nCode("common_api_idNotNull"));
        }
        if (!spaceDao.existsById(id)) {
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_NOT_EXIST, I18nUtil.i18nCode("common_api_objectNotExist"));
        }
        deleteByIds(id);
        return ApiResultMessage.successMessage();
    }

    /**
     * Adds a space, or updates the one of the given id: name, capacity (a number), devices (of one area,
     * used by no other space) and manager (by pin) are required; facilities given must exist.
     */
    @Override
    public ApiResultMessage addApiSpace(SpaceApiItem item) {
        SpaceItem space = new SpaceItem();
        // With an id the call is an update, and the stored space, links included, is the base.
        // Without an id a new empty item is filled.
        if (StringUtils.isNotBlank(item.getId())) {
            space = getItemById(item.getId());
            if (space == null) {
                return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_NOT_EXIST, I18nUtil.i18nCode("common_api_objectNotExist"));
            }
        }
        if (StringUtils.isBlank(item.getName())) {
            return ApiResultMessage.message(SpaceApiConstants.API_NAME_NOT_NULL, I18nUtil.i18nCode("common_api_nameNotNull"));
        }
        // The name clash is checked only when the name changes, so an update that keeps its own
        // name passes.
        if (!item.getName().equals(space.getName()) && isExistName(item.getName())) {
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_EXIST, I18nUtil.i18nCode("common_api_objectExist"));
        }
        if (StringUtils.isBlank(item.getCapacity())) {
            return ApiResultMessage.message(SpaceApiConstants.API_CAPACITY_NOT_NULL, I18nUtil.i18nCode("space_api_capacityNotNull"));
        }
        // isNumeric accepts only digits, so "-1", "1.5" and " 10" are rejected with the format
        // code.
        if (!StringUtils.isNumeric(item.getCapacity())) {
            return ApiResultMessage.message(SpaceApiConstants.API_CAPACITY_FORMAT_ERROR, I18nUtil.i18nCode("space_api_capacityFormatError"));
        }
        if (StringUtils.isBlank(item.getSpaceDeviceIds())) {
            return ApiResultMessage.message(SpaceApiConstants.API_DEVICE_NOT_NULL, I18nUtil.i18nCode("space_api_deviceNotNull"));
        }
        List<String> deviceIds = StrUtil.strToList(item.getSpaceDeviceIds());
        List<SpaceDevice> devices = spaceDeviceDao.findAllById(deviceIds);
        // An unknown device id makes the returned list shorter than the id list, and the request
        // is then refused.
        if (devices.size() != deviceIds.size()) {
            return ApiResultMessage.message(SpaceApiConstants.API_DEVICE_NOT_EXIST, I18nUtil.i18nCode("space_api_deviceNotExist"));
        }
        // Devices must share one area. For example, devices in areas A, A and B give two distinct
        // areas and are rejected.
        if (devices.stream().map(SpaceDevice::getAuthAreaId).distinct().count() > 1) {
            return ApiResultMessage.message(SpaceApiConstants.API_AREA_INCONSISTENT, I18nUtil.i18nCode("space_api_areaInconsistent"));
        }
        for (String deviceId : deviceIds) {
            // The space's own id is passed, which is null when adding. The first device reported
            // as used stops the request.
            if (Boolean.TRUE.equals(spaceDeviceService.checkSpaceDeviceIsSpaceUsed(space.getId(), deviceId).getData())) {
                return ApiResultMessage.message(SpaceApiConstants.API_DEVICE_IS_USED, I18nUtil.i18nCode("space_api_deviceIsUsed"));
            }
        }
        if (StringUtils.isBlank(item.getPersonPin())) {
            return ApiResultMessage.message(SpaceApiConstants.API_ADMINISTRATOR_NOT_NULL, I18nUtil.i18nCode("space_api_administratorNotNull"));
        }
        // An unknown pin returns the generic object-not-exist code, the same one used for an
        // unknown space id.
        PersPersonItem manager = persPersonService.getItemByPin(item.getPersonPin());
        if (manager == null) {
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_NOT_EXIST, I18nUtil.i18nCode("common_api_objectNotExist"));
        }
        List<String> facilityIds = StrUtil.strToList(item.getSpaceFacilityIds());
        // The facility id list is compared in the same way as the devices. A blank facility string
        // is not rejected at this step.
        if (spaceFacilityDao.findAllById(facilityIds).size() != facilityIds.size()) {
            return ApiResultMessage.message(SpaceApiConstants.API_FACILITY_NOT_EXIST, I18nUtil.i18nCode("space_api_facilityNotExist"));
        }
        // A retention time is optional. When given, it must be one of the values in
        // SPACE_RETENTION_TIME, and it is only then parsed as an integer.
        if (StringUtils.isNotBlank(item.getRetentionTime()) && !SpaceConstants.SPACE_RETENTION_TIME.contains(item.getRetentionTime())) {
            return ApiResultMessage.message(SpaceApiConstants.API_RETENTION_TIME_ERROR, I18nUtil.i18nCode("space_api_retentionTimeError"));
        }
        space.setName(item.getName());
        space.setCapacity(Integer.valueOf(item.getCapacity()));
        // The area is taken from the first device, which is safe to read because the check above
        // left only one area.
        space.setAuthAreaId(devices.get(0).getAuthAreaId());
        space.setSpaceDeviceIds(item.getSpaceDeviceIds());
        // A null facility list is turned into an empty string, so saveItem always replaces the
        // facility set on this path.
        space.setSpaceFacilityIds(StringUtils.defaultString(item.getSpaceFacilityIds()));
        space.setPersonId(manager.getId());
        space.setPersonTel(item.getPersonTel());
        space.setAddress(item.getAddress());
        space.setSmartSpace(item.getSmartSpace());
        space.setRemark(item.getRemark());
        space.setRetentionTime(StringUtils.isBlank(item.getRetentionTime()) ? null : Integer.valueOf(item.getRetentionTime()));
        return ApiResultMessage.successMessage(saveItem(space).getId());
    }

    /**
     * @return the reservations of the space, not cancelled, that take part of the day (yyyy-MM-dd)
     */
    @Override
    public ZKResultMsg getReservationInfoByDate(String spaceId, String reservationDate) {
        // The date text gets a midnight time appended and must parse in the year-month-day
        // hour-minute-second style. Text that does not parse returns a failure message before any
        // query runs.
        Date dayStart = DateUtil.stringToDate(reservationDate + " 00:00:00", DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        if (dayStart == null) {
            return ZKResultMsg.failMsg("common_dsTime_timeValid2");
        }
        SpaceReservationItem condition = new SpaceReservationItem();
        condition.setSpaceId(spaceId);
        condition.setSearchStartTime(dayStart);
        // The window runs from that midnight to the next day's midnight, and the search condition
        // decides which reservations fall within it.
        condition.setSearchEndTime(DateUtil.addDay(dayStart, 1));
        // Cancelled reservations are dropped after the query. A reservation with a null status is
        // kept.
        return new ZKResultMsg(spaceReservationDao.getItemsBySql(SpaceReservationItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .filter(item -> item.getReservationStatus() == null || item.getReservationStatus() != SpaceConstants.SPACE_RESERVATION_CANCELED)
            .collect(Collectors.toList()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string may list several spaces. The method always returns true.
        spaceDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type, so rows come back as whatever item
        // type the caller passed in.
        return spaceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    /**
     * Sends the devices of the space its new name, capacity, state and retention time.
     */
    public void updateDeviceMeetingOptions(String spaceId, SpaceItem newSpaceItem) {
        // The same option object, keyed name, capacity, status, smartSpace and retentionTime, is
        // sent unchanged to each device.
        JSONObject options = new JSONObject().fluentPut("name", newSpaceItem.getName()).fluentPut("capacity", newSpaceItem.getCapacity())
            .fluentPut("status", newSpaceItem.getStatus()).fluentPut("smartSpace", newSpaceItem.getSmartSpace())
            .fluentPut("retentionTime", newSpaceItem.getRetentionTime());
        // The device list comes from the stored space, not from newSpaceItem. An unknown space id
        // sends no command.
        for (SpaceDevice device : spaceDao.findById(spaceId).map(Space::getDeviceList).orElse(new ArrayList<>())) {
            spaceDeviceServiceImpl.sendCmd(device.getSn(), "updateMeetingOptions", options);
        }
    }

    /**
     * Takes the persons' space areas from them.
     */
    @Override
    public void delSpacePerson(List<String> personIds) {
        // A null or empty list returns early, so nothing is queried or deleted.
        if (personIds == null || personIds.isEmpty()) {
            return;
        }
        // Row ids are found through the SQL query, and the entities are then reloaded by those ids
        // so they can be deleted.
        spaceAreaPersonDao.deleteAll(spaceAreaPersonDao.findAllById(getAreaPersonItems(StrUtil.collectionToStr(personIds), null).stream()
            .map(SpaceAreaPersonItem::getId).collect(Collectors.toList())));
    }

    /**
     * @return the rows of SPACE_AREA_PERSON of the persons, limited to the area where one is given
     */
    private List<SpaceAreaPersonItem> getAreaPersonItems(String personIds, String areaId) {
        // Passing null as areaId gives the condition no area restriction.
        SpaceAreaPersonItem condition = new SpaceAreaPersonItem().setInPersPersonId(personIds);
        condition.setInAreaId(areaId);
        return spaceAreaPersonDao.getItemsBySql(SpaceAreaPersonItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * @return the pins of those persons that are granted a space area
     */
    @Override
    public List<String> getSpacePersonPinsByPersonIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        // A person can hold several area rows, so pins are made distinct. A null or empty id list
        // returns an empty list without querying.
        return getAreaPersonItems(StrUtil.collectionToStr(ids), null).stream().map(SpaceAreaPersonItem::getPin).distinct()
            .collect(Collectors.toList());
    }

    /**
     * @return those of the pins whose persons are granted a space area
     */
    @Override
    public List<String> getSpacePersonPinsByPersonPins(List<String> pins) {
        if (pins == null || pins.isEmpty()) {
            return new ArrayList<>();
        }
        // Every area-person row is read and then filtered in memory against the given pins, so the
        // work grows with the whole table, not with the number of pins given.
        return spaceAreaPersonDao.getItemsBySql(SpaceAreaPersonItem.class, SQLUtil.getSqlByItem(new SpaceAreaPersonItem())).stream()
            .map(SpaceAreaPersonItem::getPin).filter(pins::contains).distinct().collect(Collectors.toList());
    }

    /**
     * @return the pins of those persons that are granted the area of the space
     */
    @Override
    public List<String> getSpacePersonPinsBySpaceIdAndPersonIds(String spaceId, List<String> personIds) {
        // A blank id, an unknown space, a space with no area or an empty person list all return an
        // empty list.
        Space space = StringUtils.isBlank(spaceId) ? null : spaceDao.findById(spaceId).orElse(null);
        if (space == null || StringUtils.isBlank(space.getAuthAreaId()) || personIds == null || personIds.isEmpty()) {
            return new ArrayList<>();
        }
        return getAreaPersonItems(StrUtil.collectionToStr(personIds), space.getAuthAreaId()).stream().map(SpaceAreaPersonItem::getPin)
            .distinct().collect(Collectors.toList());
    }

    /**
     * @return the spaces, not disabled, that hold at least parCapacity persons and have no reservation, not
     *         cancelled, within the time from parStartTime to parEndTime; layoutType selects nothing here
     */
    @Override
    public List<SpaceItem> getByCapacityAndStartEndTime(int parCapacity, Date parStartTime, Date parEndTime,int layoutType) {
        // Capacity is checked first. For example, with parCapacity 10 a space of 8 is dropped, 12
        // is kept, and a null capacity is dropped. Disabled spaces are then removed, while a null
        // status is kept.
        List<SpaceItem> spaces = getByCondition(new SpaceItem()).stream()
            .filter(space -> space.getCapacity() != null && space.getCapacity() >= parCapacity)
            .filter(space -> space.getStatus() == null || space.getStatus() != SpaceConstants.SPACE_STATUS_DISABLED)
            .collect(Collectors.toList());
        // Without both times, only the capacity and status filters apply.
        if (parStartTime == null || parEndTime == null) {
            return spaces;
        }
        SpaceReservationItem condition = new SpaceReservationItem();
        condition.setSearchStartTime(parStartTime);
        condition.setSearchEndTime(parEndTime);
        // Any reservation in the window that is not cancelled marks its space as busy, and one
        // space may appear more than once in the list.
        List<String> busy = spaceReservationDao.getItemsBySql(SpaceReservationItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .filter(item -> item.getReservationStatus() == null || item.getReservationStatus() != SpaceConstants.SPACE_RESERVATION_CANCELED)
            .map(SpaceReservationItem::getSpaceId).collect(Collectors.toList());
        // A space is returned only if its id is not in the busy list. For example, if spaces s1
        // and s2 both fit but s1 has a live reservation in the window, only s2 is returned.
        return spaces.stream().filter(space -> !busy.contains(space.getId())).collect(Collectors.toList());
    }
}
