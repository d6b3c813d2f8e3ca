/*
 * Stores parking authorisations, each linking a car, car type, person, parking space, fixed charge
 * and set of entrance areas, and answers lookups on them. Saving copies the form onto a new or
 * stored entity, resolves each linked id through its DAO and writes only to the database; batch
 * saving repeats this once per chosen car. Queries build SQL from a condition item through
 * SQLUtil, and the lookups by plate then filter those rows in memory by status and by start and
 * end time. Synchronisation pushes the authorisations of valid status to each device in a list
 * over the websocket service and saves one operation record per device. updateExpireAuthStatus
 * turns valid authorisations whose end has passed into invalid ones.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;
import com.quanetia.zkbiosecurity.park.model.ParkParkingSpace;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkEntranceAreaService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkCarNumberDao;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkEntranceAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkFixedChargeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingSpaceDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarNumber;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceOpRecordService;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkAuthorizeServiceImpl implements ParkAuthorizeService {

    /**
     * Used only by entranceAreaTree, to read the entrance areas with their parking-area id and
     * name.
     */
    @Autowired
    private ParkEntranceAreaService parkEntranceAreaService;

    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    /**
     * Supplies the device list for syncAuth and the on-line check made before anything is sent to
     * a device.
     */
    @Autowired
    private ParkDeviceService parkDeviceService;

    @Autowired
    private ParkWebsocketService parkWebsocketService;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkDeviceOpRecordService parkDeviceOpRecordService;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    @Autowired
    private ParkCarNumberDao parkCarNumberDao;

    @Autowired
    private ParkPersonDao parkPersonDao;

    @Autowired
    private ParkParkingSpaceDao parkParkingSpaceDao;

    @Autowired
    private ParkFixedChargeDao parkFixedChargeDao;

    @Autowired
    private ParkEntranceAreaDao parkEntranceAreaDao;

    /**
     * The entrance areas under their parking areas; the caller gives the authorisation's parking space (only its
     * area's entrance areas) and the parking lots that the user sees.
     */
    private List<TreeItem> entranceAreaTree(String parkingSpaceId, String parkingLotIds) {
        // defaultString keeps null away from Spring Data's findById, which rejects it. A missing
        // space, or a space with no parking area, leaves areaId null.
        String areaId = parkParkingSpaceDao.findById(StringUtils.defaultString(parkingSpaceId)).map(ParkParkingSpace::getParkParkingArea)
            .map(ParkParkingArea::getId).orElse(null);
        ParkEntranceAreaItem condition = new ParkEntranceAreaItem().setAreaId(areaId).setParkingLotInfIdIn(parkingLotIds);
        condition.setEquals(true);
        // Area nodes and entrance nodes share this one map, keyed by id. The LinkedHashMap keeps
        // the nodes in query order.
        Map<String, TreeItem> nodes = new LinkedHashMap<>();
        for (ParkEntranceAreaItem entrance : parkEntranceAreaService.getByCondition(condition)) {
            TreeItem node = new TreeItem(entrance.getId(), entrance.getName());
            // An entrance with a blank area id gets no parent, so it ends up as a root of the
            // tree.
            if (StringUtils.isNotBlank(entrance.getAreaId())) {
                // putIfAbsent creates each area node once, so every entrance of that area points
                // at the same parent object.
                nodes.putIfAbsent(entrance.getAreaId(), new TreeItem(entrance.getAreaId(), entrance.getAreaName()));
                node.setParent(nodes.get(entrance.getAreaId()));
            }
            // put, not putIfAbsent: a later node with the same id replaces the earlier one.
            nodes.put(entrance.getId(), node);
        }
        // The flat list of areas and entrances is handed to TreeBuilder, which nests it by the
        // parents set above.
        return TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(new ArrayList<>(nodes.values()));
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkAuthorizeItem item) {
        // A blank id makes a new record. An id that matches nothing also makes a new record
        // instead of failing.
        ParkAuthorize model = StringUtils.isBlank(item.getId()) ? new ParkAuthorize()
            : parkAuthorizeDao.findById(item.getId()).orElseGet(ParkAuthorize::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank car id keeps the stored car. An id that matches no car sets the car to null.
        ParkCarNumber carNumber = StringUtils.isBlank(item.getCarNumberId()) ? model.getParkCarNumber()
            : parkCarNumberDao.findById(item.getCarNumberId()).orElse(null);
        // This must be computed before setParkCarNumber below, or it would always be false.
        // Example: stored car A and form car B gives true; a blank form car keeps A and gives
        // false.
        boolean carChanged = !Objects.equals(model.getParkCarNumber(), carNumber);
        model.setParkCarNumber(carNumber);
        // This pattern repeats for type, space and fixed charge. A blank id keeps the stored link,
        // and an id that is not found clears it.
        if (StringUtils.isNotBlank(item.getCarTypeId())) {
            model.setParkCarType(parkCarTypeDao.findById(item.getCarTypeId()).orElse(null));
        }
        // The authorisation belongs to the owner of its car unless the form names one.
        if (StringUtils.isNotBlank(item.getParkPersonId())) {
            model.setParkPerson(parkPersonDao.findById(item.getParkPersonId()).orElse(null));
        } else if (carNumber != null && (model.getParkPerson() == null || carChanged)) {
            model.setParkPerson(carNumber.getParkPerson());
        }
        if (StringUtils.isNotBlank(item.getParkingSpaceId())) {
            model.setParkParkingSpace(parkParkingSpaceDao.findById(item.getParkingSpaceId()).orElse(null));
        }
        if (StringUtils.isNotBlank(item.getFixedChargeId())) {
            model.setParkFixedCharge(parkFixedChargeDao.findById(item.getFixedChargeId()).orElse(null));
        }
        // Null leaves the entrance areas as they are. Any other value replaces the whole set with
        // the areas found by those ids; findAllById drops ids it cannot find.
        if (item.getParkEntZoneIds() != null) {
            model.setParkEntranceAreaSet(new HashSet<>(parkEntranceAreaDao.findAllById(StrUtil.strToList(item.getParkEntZoneIds()))));
        }
        // New records start as valid. An existing record keeps its status unless the form's copied
        // fields changed it.
        if (model.getStatus() == null) {
            model.setStatus(ParkConstants.AUTHORIZE_VALID);
        }
        parkAuthorizeDao.save(model);
        // The generated id is written back so the caller's item names the stored record.
        item.setId(model.getId());
        // No device is reached from here: no operation is sent.
        return new ArrayList<>();
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveTempCarItem(ParkAuthorizeItem item) {
        // A temporary car's authorisation is one of the temporary car type.
        item.setCarTypeId(parkCarTypeDao.findByCode("tempA").getId());
        // saveItem reads the type from getCarTypeId, so the temporary type set above wins over any
        // type the caller gave.
        return saveItem(item);
    }

    @Override
    public List<ParkDeviceOpRecordItem> delByIds(String ids) {
        // Deletion touches only the database, so the list of device operations is empty.
        deleteByIds(ids);
        return new ArrayList<>();
    }

    @Override
    public List<ParkAuthorizeItem> getByCondition(ParkAuthorizeItem item) {
        // Every query here goes through this method: SQLUtil turns the item's set fields into SQL,
        // and the rows come back as ParkAuthorizeItem.
        return parkAuthorizeDao.getItemsBySql(ParkAuthorizeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkAuthorizeItem getItemById(String id) {
        // no id: the new authorisation that the edit dialog fills
        if (StringUtils.isBlank(id)) {
            return new ParkAuthorizeItem();
        }
        ParkAuthorizeItem condition = new ParkAuthorizeItem();
        condition.setId(id);
        condition.setEquals(true);
        // Returns the first row for that id, or null when there is none.
        return parkAuthorizeDao.getItemsBySql(ParkAuthorizeItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkAuthorizeItem getByCarNumber(String carNumber, boolean isVaild) {
        // A blank plate returns null without running a query.
        if (StringUtils.isBlank(carNumber)) {
            return null;
        }
        ParkAuthorizeItem condition = new ParkAuthorizeItem();
        condition.setCarNumber(carNumber);
        condition.setEquals(true);
        // One instant is taken and used for every row, so all rows are judged against the same
        // moment.
        Date now = new Date();
        // A valid one is in force now: not cancelled and within its start and end.
        return getByCondition(condition).stream()
            .filter(a -> !isVaild || (Objects.equals(a.getStatus(), ParkConstants.AUTHORIZE_VALID)
                && (a.getStartTime() == null || !a.getStartTime().after(now)) && (a.getEndTime() == null || !a.getEndTime().before(now))))
            .findFirst().orElse(null);
    }

    @Override
    public List<ParkAuthorizeItem> getByCarNumberId(String carNumberId) {
        ParkAuthorizeItem condition = new ParkAuthorizeItem();
        condition.setCarNumberId(carNumberId);
        condition.setEquals(true);
        // A blank id returns an empty list without running a query.
        return StringUtils.isBlank(carNumberId) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public ParkAuthorizeItem getByCarNumberIdEx(String carNumberId) {
        // the callers (the booth's record details) give the car's plate: its authorisation, in force or not
        return getByCarNumber(carNumberId, false);
    }

    @Override
    public List<ParkAuthorizeItem> getValidAuthByPersonId(String personId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthByPersonId");
    }

    @Override
    public List<ParkAuthorizeItem> getAuthByPersPersonpin(String personPin) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthByPersPersonpin");
    }

    @Override
    public List<ParkAuthorizeItem> getAuthByParkPersonId(String parkPersonId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthByParkPersonId");
    }

    @Override
    public List<ParkAuthorizeItem> getValidAuthByPIdAndAreaId(String personId, List<String> areaIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthByPIdAndAreaId");
    }

    @Override
    public List<ParkAuthorizeItem> getInvalidAuthByPIdAndAreaId(String personId, List<String> areaIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getInvalidAuthByPIdAndAreaId");
    }

    @Override
    public @Deprecated List<ParkAuthorizeItem> getByParkChannelId(String parkChannelId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getByParkChannelId");
    }

    @Override
    public List<String> getAuthIdByParkChannelId(String parkEntranceId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthIdByParkChannelId");
    }

    @Override
    public @Deprecated List<ParkAuthorizeItem> getValidAuthByAreaId(List<String> areaIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthByAreaId");
    }

    @Override
    public int getValidAuthCountByAreaId(String areaId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthCountByAreaId");
    }

    @Override
    public int getValidAuthCountByAreaIds(List<String> areaIds) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthCountByAreaIds");
    }

    @Override
    public void parkingLotModelChange(String parkCode) {
        throw new UnsupportedOperationException("ParkAuthorizeService.parkingLotModelChange");
    }

    @Override
    public void displayParkingSpaceChange(String parkCode) {
        throw new UnsupportedOperationException("ParkAuthorizeService.displayParkingSpaceChange");
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveBatchAuthorize(ParkAuthorizeItem item) {
        // one authorisation for each car of the dialog's choice (batchAuthorizeSelect: the cars' ids), with its type, time and entrances
        List<ParkDeviceOpRecordItem> records = new ArrayList<>();
        // Each car id from the comma-separated selection gets its own copy of the dialog's fields.
        for (String carNumberId : StrUtil.strToList(item.getBatchAuthorizeSelect())) {
            ParkAuthorizeItem one = ModelUtil.copyProperties(item, new ParkAuthorizeItem());
            // The id is cleared so that each copy becomes a new record rather than overwriting the
            // record of the item it came from.
            one.setId(null);
            one.setCarNumberId(carNumberId);
            // Each saveItem call returns an empty list, so the list of records collects nothing
            // from it.
            records.addAll(saveItem(one));
        }
        return records;
    }

    @Override
    public boolean isExistAuthorizeTemp() {
        ParkAuthorizeItem condition = new ParkAuthorizeItem();
        condition.setCarTypeCode("tempA");
        condition.setEquals(true);
        // True as soon as at least one authorisation has the type code tempA.
        return !getByCondition(condition).isEmpty();
    }

    @Override
    public void updateExpireAuthStatus() {
        // The valid authorisations whose end has passed become invalid.
        ParkAuthorizeItem condition = new ParkAuthorizeItem();
        condition.setStatus(ParkConstants.AUTHORIZE_VALID);
        condition.setEndTimeLessEqual(new Date());
        List<String> expired = getByCondition(condition).stream().map(ParkAuthorizeItem::getId).collect(Collectors.toList());
        // The query yields items, not entities, so the entities are reloaded by id before their
        // status changes. An empty list loads and saves nothing.
        List<ParkAuthorize> models = parkAuthorizeDao.findAllById(expired);
        models.forEach(a -> a.setStatus(ParkConstants.AUTHORIZE_INVALID));
        parkAuthorizeDao.saveAll(models);
    }

    @Override
    public @Deprecated List<ParkAuthorizeItem> getValidAuthByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getValidAuthByDeviceId");
    }

    @Override
    public @Deprecated List<ParkAuthorizeItem> getAuthByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthByDeviceId");
    }

    @Override
    public List<ParkAuthorizeItem> getAuthItemByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthItemByDeviceId");
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncAuth() {
        return syncAuthByDeviceItems(parkDeviceService.findAll());
    }

    @Override
    public List<ParkDeviceOpRecordItem> syncAuthByDeviceItems(List<ParkDeviceItem> deviceItemList) {
        // the authorisations in force written anew on each camera, with its operation record; one off line does not answer (-2)
        ParkAuthorizeItem condition = new ParkAuthorizeItem();
        condition.setStatus(ParkConstants.AUTHORIZE_VALID);
        // The list is read once and the same list is sent to every device.
        List<ParkAuthorizeItem> valid = getByCondition(condition);
        List<ParkDeviceOpRecordItem> records = new ArrayList<>();
        for (ParkDeviceItem device : deviceItemList) {
            ParkDeviceOpRecordItem record = new ParkDeviceOpRecordItem().setDevIpAddress(device.getIpAddress())
                .setDevName(device.getName()).setOpType("park_authorize_syncAuthorize").setOpTypeName("park_authorize_syncAuthorize");
            // A device that is not on line gets -2 without any send. For a device on line, the
            // result of sendAuthorizes is saved as the record's result.
            parkDeviceOpRecordService.saveDeviceOpRecord(record, !parkDeviceService.isOnline(device.getIpAddress()) ? -2
                : parkWebsocketService.sendAuthorizes(parkCacheService.getHandleByIp(device.getIpAddress()), valid, "ImportPlateList"));
            // The record is kept whatever the result, so the caller gets one record per device, in
            // input order.
            records.add(record);
        }
        return records;
    }

    @Override
    public List<ParkDeviceOpRecordItem> delAuthorizeToDev(List<ParkAuthorizeItem> deleteItemList) {
        throw new UnsupportedOperationException("ParkAuthorizeService.delAuthorizeToDev");
    }

    @Override
    public List<ParkDeviceOpRecordItem> addAuthorizeToDev(ParkAuthorizeItem parkAuthorizeItem) {
        throw new UnsupportedOperationException("ParkAuthorizeService.addAuthorizeToDev");
    }

    @Override
    public Boolean parkingModelChange(String parkCode) {
        throw new UnsupportedOperationException("ParkAuthorizeService.parkingModelChange");
    }

    @Override
    public List<TreeItem> getEntranceAreaTree(String parkCode) {
        // The value is used as the parking-space id, and no parking-lot filter is applied.
        return entranceAreaTree(parkCode, null);
    }

    @Override
    public List<TreeItem> getEntranceAreaTreeList(String parkCode, String zoneId) {
        // zoneId is passed on as the parking-lot ids that limit the entrance areas.
        return entranceAreaTree(parkCode, zoneId);
    }

    @Override
    public Pager getItemsByPageForApp(ParkAuthorizeItem alarmItem, int pageIndex, int pageSize) {
        // Uses the same paging as getItemsByPage, with the condition's own class for the rows.
        return getItemsByPage(alarmItem, pageIndex, pageSize);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkAuthorizeItem> getItemData(ParkAuthorizeItem condition, int pageIndex, int pageSize) {
        // The page's data is cast to authorisation items, since the rows were read as
        // ParkAuthorizeItem.
        return (List<ParkAuthorizeItem>) parkAuthorizeDao.getItemsBySql(ParkAuthorizeItem.class, SQLUtil.getSqlByItem(condition), pageIndex, pageSize).getData();
    }

    @Override
    public ParkAuthorizeItem getAuthByLicense(ParkProcessParameter processParameter, String carNumber, String parkCodes, String areaIds, String entrances) {
        throw new UnsupportedOperationException("ParkAuthorizeService.getAuthByLicense");
    }

    @Override
    public void batchAreaEntranceSave(String parkAreaId, String parkChannelIds) {
        // Its caller hands the chosen authorisations' ids and the entrance areas that each of them takes.
        for (ParkAuthorize model : parkAuthorizeDao.findAllById(StrUtil.strToList(parkAreaId))) {
            // The set of entrance areas is replaced, not merged. The areas are looked up again for
            // each authorisation, so each one gets its own HashSet.
            model.setParkEntranceAreaSet(new HashSet<>(parkEntranceAreaDao.findAllById(StrUtil.strToList(parkChannelIds))));
            parkAuthorizeDao.save(model);
        }
    }

    @Override
    public void handlerTransfer(List<ParkAuthorizeItem> itemList) {
        throw new UnsupportedOperationException("ParkAuthorizeService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match nothing are skipped. The method returns true in every case that returns
        // normally.
        parkAuthorizeDao.deleteAll(parkAuthorizeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped to the condition's runtime class, so a subclass condition gets rows
        // of its own type.
        return parkAuthorizeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
