/*
 * Serves the tenant portal from a tiny-url link. Each method that does work first resolves the
 * link through getItemByTinyUrl to its room id and person id, and answers only for those. Room
 * data comes from the room and floor DAOs, locks from the lock service and the tenant from the
 * pers service. A missing link, room, person or lock is answered with an error map or a failure
 * message, and no state is kept between calls.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.dao.ApartmentFloorDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentRoomDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentFloor;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentRoom;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalRoomCheckInService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentTinyUrlItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalRoomCheckInServiceImpl implements ApartmentPortalRoomCheckInService {

    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;
    @Autowired
    private ApartmentRoomDao apartmentRoomDao;
    @Autowired
    private ApartmentFloorDao apartmentFloorDao;
    @Autowired
    private ApartmentLockService apartmentLockService;
    @Autowired
    private PersPersonService persPersonService;

    /** The room of the tenant's link (the portal hands the link): its building, floor, name and locks. */
    @Override
    public Map<String,Object> getRoomInfo(String roomId) {
        Map<String, Object> info = new HashMap<>();
        ApartmentTinyUrlItem link = apartmentTinyUrlService.getItemByTinyUrl(roomId);
        // A missing link, or a link without a room id, gives a null room without querying the DAO.
        ApartmentRoom room = link == null || link.getRoomId() == null ? null : apartmentRoomDao.findById(link.getRoomId()).orElse(null);
        PersPersonItem person = link == null ? null : persPersonService.getItemById(link.getPersonId());
        // Both the room and the tenant must exist; the error map then carries only a translated
        // message under errMsg.
        if (room == null || person == null) {
            info.put("errMsg", I18nUtil.i18nCode("apartment_urlInvalid"));
            return info;
        }
        // A missing floor or building does not fail the call: the names below fall back to empty
        // strings.
        ApartmentFloor floor = room.getFloorId() == null ? null : apartmentFloorDao.findById(room.getFloorId()).orElse(null);
        info.put("roomId", room.getId());
        info.put("roomName", room.getName());
        info.put("floorName", floor == null ? "" : floor.getName());
        info.put("buildingName", floor == null || floor.getApartmentBuilding() == null ? "" : floor.getApartmentBuilding().getName());
        info.put("personPin", person.getPin());
        info.put("personName", person.getName());
        ApartmentLockItem condition = new ApartmentLockItem();
        condition.setRoomId(room.getId());
        // The lock query is narrowed again to locks whose roomId equals this room, and each lock
        // is reduced to its id and lockName.
        info.put("locks", apartmentLockService.getByCondition(condition).stream().filter(lock -> room.getId().equals(lock.getRoomId())).map(lock -> {
            Map<String, String> item = new HashMap<>();
            item.put("id", lock.getId());
            item.put("lockName", lock.getLockName());
            return item;
        }).collect(Collectors.toList()));
        return info;
    }

    /** Opens a lock of the link's room (the portal hands lock id, person pin and link); a lock of another room is refused. */
    @Override
    public ZKResultMsg remoteOpenLock(String roomId, String personId, String appKey) {
        ApartmentTinyUrlItem link = apartmentTinyUrlService.getItemByTinyUrl(appKey);
        ApartmentLockItem lock = apartmentLockService.getItemById(roomId);
        // The lock must sit in the link's room; the link's room id is checked for null first, so a
        // lock with no room never matches in Objects.equals.
        if (link == null || lock == null || link.getRoomId() == null || !Objects.equals(lock.getRoomId(), link.getRoomId())) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_prompt_exception_datanoexists"));
        }
        // The open goes by the id of the lock as stored.
        apartmentLockService.emergencyOpen(lock.getId(), null, true);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /** The dynamic code of the link's tenant (the portal hands the link), encrypted as pers encrypts a person's. */
    @Override
    public ZKResultMsg createEncryptedDynamicCode(String roomId) {
        ApartmentTinyUrlItem link = apartmentTinyUrlService.getItemByTinyUrl(roomId);
        // A link without a known person gives the same not-exists failure as a missing link.
        PersPersonItem person = link == null ? null : persPersonService.getItemById(link.getPersonId());
        if (person == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_prompt_exception_datanoexists"));
        }
        // The encrypted code is built from the tenant's pin and returned as the result data.
        return new ZKResultMsg(persPersonService.createEncryptedDynamicCode(person.getPin()));
    }

    /** Nothing in the code reads a login flag of the link: setting it keeps nothing. */
    @Override
    public void setLoginFlag(String personId) {
    }
}
