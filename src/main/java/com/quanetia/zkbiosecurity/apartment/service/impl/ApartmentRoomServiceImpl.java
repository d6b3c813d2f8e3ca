/*
 * Manages apartment rooms in one transaction per call. saveItem is the checked save: it first
 * creates a building and a floor when the request carries the manual-input sentinel ids. It then
 * builds the full room name from the building, floor and room names, rejects a name that another
 * room already holds, and calls saveRoom to copy and persist the model. Reads use SQL built by
 * SQLUtil from a condition item, and deleteByIds also removes the tiny-url links of the deleted
 * rooms.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.beans.factory.annotation.Autowired;
import org.apache.commons.lang3.StringUtils;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFloorItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentBuildingItem;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentFloorService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentBuildingService;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentArea;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentRoom;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentRoomDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentAreaDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentApiResult;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockSelectRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSelectRoomItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class ApartmentRoomServiceImpl implements ApartmentRoomService {

    @Autowired
    private com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService apartmentTinyUrlService;
    @Autowired
    private ApartmentRoomDao apartmentRoomDao;
    @Autowired
    private ApartmentAreaDao apartmentAreaDao;
    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentBuildingService apartmentBuildingService;
    @Autowired
    private ApartmentFloorService apartmentFloorService;

    @Override
    public boolean deleteByIds(String ids) {
        // The same id list drives both deletes, and under the class-level transaction they run
        // together.
        apartmentRoomDao.deleteAllById(StrUtil.strToList(ids));
        apartmentTinyUrlService.delTinyUrlByRoomIds(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return apartmentRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ApartmentRoomItem saveRoom(ApartmentRoomItem roomItem) {
        // A blank id starts a new model; an id with no stored room also starts a new one, which
        // then takes that id in the copy below.
        ApartmentRoom model = StringUtils.isBlank(roomItem.getId()) ? new ApartmentRoom() : apartmentRoomDao.findById(roomItem.getId()).orElseGet(ApartmentRoom::new);
        // Only non-null item fields overwrite, so a partial item keeps the stored values of the
        // rest.
        ModelUtil.copyPropertiesIgnoreNull(roomItem, model);
        // A blank id copied from the item is cleared to null before saving.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // Vacancy is only a default: it applies when neither the item nor the stored room has a
        // status.
        if (model.getStatus() == null) {
            model.setStatus(ApartmentConstants.ROOM_STATUS_VACANCY);
        }
        apartmentRoomDao.save(model);
        // The model's id is written back so that the caller of a create sees the new room's id.
        roomItem.setId(model.getId());
        return roomItem;
    }

    @Override
    public ZKResultMsg saveItem(ApartmentRoomItem roomItem) {
        // The building is resolved first so that a floor created just below gets the new
        // building's id.
        if (ApartmentConstants.MANUAL_INPUT_BUILDING_ID.equals(roomItem.getBuildingId())) {
            ApartmentBuildingItem building = new ApartmentBuildingItem();
            building.setName(roomItem.getManualInputBuilding());
            building.setStatus(ApartmentConstants.GENERAL_STATUS_ABLED);
            roomItem.setBuildingId(apartmentBuildingService.saveItem(building).getId());
        }
        if (ApartmentConstants.MANUAL_INPUT_FLOOR_ID.equals(roomItem.getFloorId())) {
            ApartmentFloorItem floor = new ApartmentFloorItem();
            floor.setBuildingId(roomItem.getBuildingId());
            floor.setName(roomItem.getManualInputFloor());
            floor.setStatus(ApartmentConstants.GENERAL_STATUS_ABLED);
            roomItem.setFloorId(apartmentFloorService.saveItem(floor).getId());
        }
        // The floor is read back after any creation; an unknown floor id ends the save with a
        // not-exists failure.
        ApartmentFloorItem floor = apartmentFloorService.getItemById(roomItem.getFloorId());
        if (floor == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_prompt_exception_datanoexists"));
        }
        // Example: building A, floor 3 and room 01 give the stored name A301.
        String name = floor.getBuildingName() + floor.getName() + roomItem.getName();
        ApartmentRoomItem sameName = new ApartmentRoomItem();
        sameName.setName(name);
        // The name query is narrowed to exact matches. A match with the same id is the room being
        // edited and is allowed, while for a new room with a null id every match is a clash.
        if (getByCondition(sameName).stream().anyMatch(r -> name.equals(r.getName()) && !r.getId().equals(roomItem.getId()))) {
            // The translated message is followed by the clashing full name.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg(I18nUtil.i18nCode("apartment_room_exist") + name));
        }
        roomItem.setName(name);
        return new ZKResultMsg(saveRoom(roomItem).getId());
    }

    @Override
    public List<ApartmentRoomItem> getByCondition(ApartmentRoomItem roomItem) {
        return apartmentRoomDao.getItemsBySql(ApartmentRoomItem.class, SQLUtil.getSqlByItem(roomItem));
    }

    @Override
    public ApartmentRoomItem getItemByLockMac(String roomLockMac) {
        ApartmentRoomItem condition = new ApartmentRoomItem(true);
        condition.setLockMacAddress(roomLockMac);
        // When several rooms share the lock MAC the first row wins, and no match gives null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public ApartmentRoomItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new ApartmentRoomItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<ApartmentRoomItem> getItemData(ApartmentRoomItem roomItem, int startIndex, int rows) {
        return apartmentRoomDao.getRowsBySql(ApartmentRoomItem.class, SQLUtil.getSqlByItem(roomItem), startIndex, rows);
    }

    @Override
    public boolean isNotExistRoom() {
        // True only when the room table has no rows at all.
        return apartmentRoomDao.count() == 0;
    }

    @Override
    public Pager getSelectRoomList(ApartmentSelectRoomItem item, int startIndex, int rows) {
        return apartmentRoomDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), startIndex, rows);
    }

    @Override
    public Pager getLockSelectRoomList(ApartmentLockSelectRoomItem item, int startIndex, int rows) {
        return apartmentRoomDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), startIndex, rows);
    }

    @Override
    public ApartmentSelectRoomItem getSelectRoomItem(String roomId) {
        ApartmentSelectRoomItem item = new ApartmentSelectRoomItem();
        // The given id is placed in the areaId field of an otherwise empty select item.
        item.setAreaId(roomId);
        return item;
    }

    @Override
    public Pager getAreaRoomList(ApartmentSelectRoomItem selectRoomItem, int startIndex, int rows) {
        return apartmentRoomDao.getItemsBySql(selectRoomItem.getClass(), SQLUtil.getSqlByItem(selectRoomItem), startIndex, rows);
    }

    @Override
    public String getRoomAreaByRoomId(String roomId) {
        // Every area is loaded and kept when its room ids contain roomId; the names are joined
        // with commas, such as East,North, and no match gives an empty string.
        return apartmentAreaDao.findAll().stream().filter(a -> a.getRoomIds().contains(roomId)).map(ApartmentArea::getName).collect(Collectors.joining(","));
    }

    @Override
    public ApartmentApiResult checkApartmentLock(String lockId) {
        ApartmentRoomItem condition = new ApartmentRoomItem(true);
        condition.setInId(lockId);
        List<ApartmentRoomItem> rooms = getByCondition(condition);
        ApartmentApiResult result = ApartmentApiResult.success(lockId);
        // The result is always a success built from the lock id; the message lists the distinct
        // names of the matching rooms that have a lock, joined with commas, and is empty when
        // there are none.
        result.setMessage(rooms.stream().filter(r -> r.getLockId() != null).map(ApartmentRoomItem::getName).distinct().collect(Collectors.joining(",")));
        return result;
    }

    @Override
    public long getDeviceCount() {
        // Counts locks with a non-blank room id, loading every lock to do so.
        return apartmentLockDao.findAll().stream().filter(l -> StringUtils.isNotBlank(l.getRoomId())).count();
    }

    @Override
    public void changeRoomStatusDirty(String roomId, String status) {
        // An unknown room id changes nothing, and a status that is not a number throws
        // NumberFormatException from Short.valueOf; setStatus returns the room, so the result is
        // passed straight to save.
        apartmentRoomDao.findById(roomId).ifPresent(r -> apartmentRoomDao.save(r.setStatus(Short.valueOf(status))));
    }

    @Override
    public Pager getRoom(BaseItem baseItem, int startIndex, int rows) {
        return apartmentRoomDao.getItemsBySql(baseItem.getClass(), SQLUtil.getSqlByItem(baseItem), startIndex, rows);
    }

    @Override
    public String getRoomNameById(String roomId) {
        return apartmentRoomDao.findById(roomId).map(ApartmentRoom::getName).orElse(null);
    }

    @Override
    public List<Map<String,String>> validRooms(String roomIds) {
        ApartmentRoomItem condition = new ApartmentRoomItem(true);
        condition.setInId(roomIds);
        // Only rooms without a lock are kept, and Map.of throws NullPointerException if a room's
        // id or name is null.
        return getByCondition(condition).stream().filter(r -> r.getLockId() == null)
            .map(r -> Map.of("id", r.getId(), "name", r.getName())).collect(Collectors.toList());
    }
}
