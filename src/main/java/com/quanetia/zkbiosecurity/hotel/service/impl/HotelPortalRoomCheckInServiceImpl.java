/*
 * Serves the guest portal's room page, which a guest reaches through a tiny link. The link leads
 * to its stay through HotelPortalLoginServiceImpl.stay, which yields null once the stay is checked
 * out normally. Room details and lock names are read from that stay. Remote opening first passes
 * validInitLogin, then opens all the room's locks in one call and stores the outcome in Redis
 * under the link, so getUnlockResult can return it later. setLoginFlag writes the Redis key that
 * the login service checks to open its page already logged in.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelCacheKeyConstants;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelPortalRoomCheckInServiceImpl implements HotelPortalRoomCheckInService {

    @Autowired
    private HotelPortalLoginService hotelPortalLoginService;
    @Autowired
    private HotelTinyUrlService hotelTinyUrlService;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;
    @Autowired
    private HotelLockDao hotelLockDao;
    @Autowired
    private HotelLockService hotelLockService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    private HotelSubOrder stay(String tinyUrl) {
        // Uses the same stay lookup as the login service, so both treat the link of a normally
        // checked-out stay as invalid.
        return HotelPortalLoginServiceImpl.stay(hotelTinyUrlService.getItemByTinyUrl(tinyUrl), hotelSubOrderDao);
    }

    /** the stay of the link: its room (building, floor), guest, times and the room's locks; errMsg for a stay checked out */
    @Override
    public Map<String, Object> getRoomInfo(String password) {
        Map<String, Object> info = new HashMap<>();
        // The password argument is the link's tiny url; an unknown or checked-out link gives only
        // errMsg.
        HotelSubOrder stay = stay(password);
        if (stay == null) {
            info.put("errMsg", "hotel_urlInvalid");
            return info;
        }
        HotelRoom room = stay.getHotelRoom();
        HotelGuest guest = stay.getHotelOrder().getHotelGuest();
        info.put("roomName", room.getName());
        info.put("floorName", room.getHotelFloor() == null ? "" : room.getHotelFloor().getName());
        // A missing floor or building gives an empty name instead of a null dereference.
        info.put("buildingName", room.getHotelFloor() == null || room.getHotelFloor().getHotelBuilding() == null ? "" : room.getHotelFloor().getHotelBuilding().getName());
        // First and last name are joined by a space and trimmed, so a missing last name leaves no
        // trailing space.
        info.put("guestName", guest == null ? "" : StringUtils.trim(StringUtils.defaultString(guest.getName()) + " " + StringUtils.defaultString(guest.getLastName())));
        info.put("checkinTime", stay.getCheckinTime() == null ? "" : DateUtil.dateToString(stay.getCheckinTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        info.put("checkoutTime", stay.getCheckoutTime() == null ? "" : DateUtil.dateToString(stay.getCheckoutTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // Locks are looked up by the room id, so the list holds every lock bound to the room,
        // which may be none.
        info.put("locks", hotelLockDao.findByHotelRoom_IdIn(Collections.singletonList(room.getId())).stream().map(HotelLock::getLockName).collect(Collectors.toList()));
        return info;
    }

    /** the locks of the link's room opened through their gateways (kept as the link's last opening): offline where one does not answer */
    @Override
    public ZKResultMsg remoteOpenLock(String pin) {
        // The link is validated before stay(pin) is dereferenced below, because stay returns null
        // for an invalid or checked-out link.
        ZKResultMsg checked = hotelPortalLoginService.validInitLogin(pin);
        if (!checked.isSuccess()) {
            return checked;
        }
        // All of the room's lock ids are joined by commas for a single openLock call; for example,
        // locks a and b give "a,b".
        String lockIds = hotelLockDao.findByHotelRoom_IdIn(Collections.singletonList(stay(pin).getHotelRoom().getId())).stream()
            .map(HotelLock::getId).collect(Collectors.joining(","));
        // With no lock the result is a no-data failure and openLock is not called. Otherwise an
        // answer of "0" from openLock counts as success and any other answer as offline.
        ZKResultMsg result = StringUtils.isBlank(lockIds) ? ZKResultMsg.failMsg("common_prompt_exception_datanoexists")
            : "0".equals(hotelLockService.openLock(lockIds)) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_dev_offlinePrompt");
        // The value stored is ret and message joined by a colon, with a null message stored as
        // empty text; no expiry is set on it.
        stringRedisTemplate.opsForValue().set(HotelCacheKeyConstants.HOTEL_PORTAL_UNLOCK + pin, result.getRet() + ":" + StringUtils.defaultString(result.getMsg()));
        return result;
    }

    /** the link's last remote opening, as remoteOpenLock answered it */
    @Override
    public ZKResultMsg getUnlockResult(String unlockData) {
        ZKResultMsg checked = hotelPortalLoginService.validInitLogin(unlockData);
        if (!checked.isSuccess()) {
            return checked;
        }
        String last = stringRedisTemplate.opsForValue().get(HotelCacheKeyConstants.HOTEL_PORTAL_UNLOCK + unlockData);
        // The value is split at its first colon, which restores "ret:msg", and an empty message
        // comes back as null.
        return last == null ? ZKResultMsg.failMsg("common_prompt_exception_datanoexists")
            : new ZKResultMsg(StringUtils.substringBefore(last, ":"), StringUtils.defaultIfBlank(StringUtils.substringAfter(last, ":"), null));
    }

    /** the dynamic code is the lock's own, made by it through its gateway: the room's locks answer offline */
    @Override
    public ZKResultMsg createEncryptedDynamicCode(String fileVal) {
        ZKResultMsg checked = hotelPortalLoginService.validInitLogin(fileVal);
        // A valid link always gets the offline failure; only an invalid link gets its own
        // validation failure instead.
        return checked.isSuccess() ? ZKResultMsg.failMsg("common_dev_offlinePrompt") : checked;
    }

    /** the link's guest logged in: the login page opens straight on the room (until the link goes at the check-out) */
    @Override
    public void setLoginFlag(String token) {
        // No expiry is set on the flag.
        stringRedisTemplate.opsForValue().set(HotelCacheKeyConstants.HOTEL_PORTAL_LOGIN + token, "1");
    }
}
