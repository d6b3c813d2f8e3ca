/*
 * Runs the check-in life cycle over linked records: the guest, the order, a sub order for each
 * room stay, the stay's check-in registers and the room status rows that book the room. save
 * creates them all. registerGuest, renewalStay, changeRoom and cancelCardAndRoom each need an
 * existing sub order and keep its registers, its statuses and the order's total in step. Registers
 * with card state 0 count as cards held now, and valid status rows form the calendar that
 * roomTaken checks for clashes. The other methods look up guests and cards for pages, and
 * hotelTourCheckInRollBack deletes a group's records again.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.offlineHotel.bean.RegisterInfoBeanOffline;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.security.SecurityService;
import java.util.stream.Collectors;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectGuestCardItem;
import com.quanetia.zkbiosecurity.system.service.BaseCropFaceService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelCheckinRegisterServiceImpl implements OfflineHotelCheckinRegisterService {

    /**
     * The DAOs read and write the entities directly. The services supply lookups by condition, the
     * room price, the guest pin check and the deletes used by the rollback.
     */
    @Autowired
    private OfflineHotelCheckinRegisterDao offlineHotelCheckinRegisterDao;
    @Autowired
    private OfflineHotelGuestDao offlineHotelGuestDao;
    @Autowired
    private OfflineHotelOrderDao offlineHotelOrderDao;
    @Autowired
    private OfflineHotelSubOrderDao offlineHotelSubOrderDao;
    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelRoomStatusDao offlineHotelRoomStatusDao;
    @Autowired
    private OfflineHotelBillInformationDao offlineHotelBillInformationDao;
    @Autowired
    private OfflineHotelGuestService offlineHotelGuestService;
    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;
    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private SecurityService securityService;
    @Autowired
    private BaseCropFaceService baseCropFaceService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;
    @Autowired
    private OfflineHotelOrderService offlineHotelOrderService;

    @Override
    public String getCurrentPersName(String curPin) {
        SecuritySubject subject = securityService.getSecuritySubject(curPin);
        // An unknown pin gives an empty name rather than null, so callers can show the result as
        // it is.
        return subject == null ? "" : subject.getUserName();
    }

    @Override
    public List<OfflineHotelCheckinRegisterItem> getByCondition(OfflineHotelCheckinRegisterItem item) {
        // The whole result list is returned without paging, and getItemData, heldCards,
        // isPhysicalNoUsed and the other register lookups all query through it.
        return offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelCheckinRegisterItem getItemById(String id) {
        // A blank id returns null before any query is built.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setId(id);
        // Only the first matching row is kept, and null comes back when there is none.
        return offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfflineHotelCheckinRegisterItem> getItemByPersonIdAndCardState(String pin, Short cardState) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getItemByPersonIdAndCardState");
    }

    @Override
    public List<OfflineHotelCheckinRegisterItem> getItemData(OfflineHotelCheckinRegisterItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<OfflineHotelCheckinRegisterItem> rows = offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(item));
        // The whole list is loaded and then sliced. endIndex counts as inclusive, hence the +1,
        // and both bounds are clamped to the size. With 10 rows, begin 5 and end 19 give
        // subList(5, 10), so 5 rows, while begin 12 gives subList(10, 10), which is empty. A begin
        // past end + 1 inside the list, such as 5 and 2, makes subList throw
        // IllegalArgumentException.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public boolean isPhysicalNoUsed(String physicalNo) {
        // a card that a guest holds now
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setPhysCardNo(physicalNo);
        condition.setCardState((short) 0);
        // The blank check comes first, so a blank number returns false without running the query.
        return StringUtils.isNotBlank(physicalNo) && !getByCondition(condition).isEmpty();
    }

    /**
     * The id is turned into a local full path first. Only a return code of 0 counts as a found
     * face, and every other code gives the pers_face_validFailMsg failure.
     */
    @Override
    public ZKResultMsg validCropFace(String id) {
        // the platform's face detection finds a face on the photo (the page deletes the photo after)
        return baseCropFaceService.validCropFace(FileUtils.getLocalFullPath(id)) == 0 ? new ZKResultMsg() : ZKResultMsg.failMsg("pers_face_validFailMsg");
    }

    /**
     * The steps run in a fixed order. The guest is saved before the order that points to him, and
     * the sub order is saved before the register and the room status, which both take its id. An
     * unknown roomId stops everything with ZKBusinessException before anything is written. The
     * returned JSON carries the new ids for the card issuing that follows.
     */
    @Override
    public JSONObject save(Map<String, String> params) {
        // the guest (known by his certificate), the order, its stay in the room, his register and the room's status
        OfflineHotelRoom room = offlineHotelRoomDao.findById(params.get("roomId")).orElseThrow(() -> new ZKBusinessException("offlineHotel_room_room"));
        // a tour group's further rooms join its order and its guest
        OfflineHotelOrder order = StringUtils.isBlank(params.get("orderId")) ? null : offlineHotelOrderDao.findById(params.get("orderId")).orElse(null);
        // With an orderId, the order's own guest is reused and then overwritten by the form.
        // Without one, or when the order has no guest, guest() finds him by certificate or makes a
        // new one.
        OfflineHotelGuest guest = order == null ? null : order.getOfflineHotelGuest();
        if (guest == null) {
            guest = guest(params.get("certTypeCode"), params.get("certNo"));
        }
        // Every field takes the map's value as sent, and a missing key gives null, so a form
        // without the mobile clears the stored mobile.
        guest.setName(params.get("name"));
        guest.setLastName(params.get("lastName"));
        guest.setGender(params.get("gender"));
        guest.setCertTypeCode(params.get("certTypeCode"));
        guest.setCertNo(params.get("certNo"));
        guest.setMobile(params.get("mobile"));
        guest.setDialCode(params.get("dialCode"));
        guest.setEmail(params.get("email"));
        offlineHotelGuestDao.save(guest);

        // Missing or unparsable numbers fall back to a day-rent check-in, a stay of 1 day, a
        // discount of 1 (no reduction) and 1 guest. A missing start means now. endTime2 has no
        // fallback, so the checkout time may stay null.
        short checkinType = NumberUtils.toShort(params.get("checkinType"), OfflineHotelConstants.CHECKIN_TYPE_DAY_RENT_ROOM);
        short stayDays = NumberUtils.toShort(params.get("stayDays"), (short) 1);
        Date checkinTime = Optional.ofNullable(DateUtil.stringToDate(params.get("startTime"))).orElseGet(Date::new);
        Date checkoutTime = DateUtil.stringToDate(params.get("endTime2"));
        double discount = NumberUtils.toDouble(params.get("discount"), 1d);
        // The cost of this room alone: a price of 200 for 3 days at a discount of 0.9 gives 200 ×
        // 3 × 0.9 = 540.
        double roomCost = offlineHotelRoomService.getPriceByRoomId(room.getId(), checkinType) * stayDays * discount;
        short guestCount = NumberUtils.toShort(params.get("guestCount"), (short) 1);

        if (order == null) {
            order = new OfflineHotelOrder();
            // The order number is the time as 14 digits (year down to second) followed by 4 random
            // digits, 18 digits in all.
            order.setOrderNumber(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss") + RandomStringUtils.randomNumeric(4));
            order.setOfflineHotelGuest(guest);
            order.setGuestType(NumberUtils.toShort(params.get("guestType"), (short) 2));
            // persCount, the party's head count, is used when it is sent, and otherwise the room's
            // guest count.
            order.setGuestCount(NumberUtils.toShort(params.get("persCount"), guestCount));
            order.setDeposit(NumberUtils.toDouble(params.get("deposit"), 0d));
            order.setDiscount(discount);
            order.setAmountPayable(roomCost);
            order.setPrePayable(NumberUtils.toDouble(params.get("prePayable"), 0d));
            order.setCheckinTime(checkinTime);
            order.setCheckoutTime(checkoutTime);
            order.setRemark(params.get("remark"));
        } else {
            // A further room of an existing order only adds its cost: an order at 540 plus a room
            // costing 300 comes to 840. The order's deposit, discount and times stay as they were.
            order.setAmountPayable(order.getAmountPayable() + roomCost);
        }
        offlineHotelOrderDao.save(order);

        // The check-out type ON marks the stay as open. cancelCardAndRoom and
        // getPhysicalNosByRoomId rely on it, and changeRoom carries the 8-digit uidNum over to the
        // next room. roomGuestCount and roomGuestSum both start at the guest count, and room
        // service starts at 0.
        OfflineHotelSubOrder subOrder = new OfflineHotelSubOrder().setOfflineHotelOrder(order).setOfflineHotelRoom(room).setCheckinType(checkinType)
            .setStayDays(stayDays).setCheckinTime(checkinTime).setCheckoutTime(checkoutTime)
            .setRoomCardCount(NumberUtils.toShort(params.get("cardCount"), (short) 1)).setRoomGuestCount(guestCount).setRoomGuestSum(guestCount)
            .setGuestRoomCost(roomCost).setGuestRoomService(0d).setSettleWay(NumberUtils.toShort(params.get("settleWay"), (short) 0))
            .setCheckoutType(OfflineHotelConstants.CHECKOUT_TYPE_ON).setUidNum(RandomStringUtils.randomNumeric(8));
        // The sub order's id is read right after this save, for the register and the room status.
        offlineHotelSubOrderDao.save(subOrder);

        OfflineHotelCheckinRegister register = new OfflineHotelCheckinRegister().setOfflineHotelGuest(guest).setRegisterType(OfflineHotelConstants.CHECKIN_TYPE_CARD)
            .setSubOrderId(subOrder.getId()).setEndTime(checkoutTime);
        // Floor and building are copied only when the room has a floor. The building id stays null
        // when the floor has no building.
        if (room.getOfflineHotelFloor() != null) {
            register.setFloorId(room.getOfflineHotelFloor().getId());
            register.setBuildingId(room.getOfflineHotelFloor().getOfflineHotelBuilding() == null ? null : room.getOfflineHotelFloor().getOfflineHotelBuilding().getId());
        }
        offlineHotelCheckinRegisterDao.save(register);

        // A blank bookId is stored as null. The room is marked as a team or personal check-in
        // according to the order's guest type.
        occupy(room, subOrder.getId(), StringUtils.defaultIfBlank(params.get("bookId"), null), checkinTime, checkoutTime, checkinStatus(order));

        JSONObject result = new JSONObject();
        result.put("orderId", order.getId());
        result.put("subOrderId", subOrder.getId());
        result.put("roomId", room.getId());
        result.put("bookId", params.get("bookId"));
        // Only one register is made here, so this holds a single id. renewalStay and changeRoom
        // return comma-joined lists under the same key.
        result.put("registerIds", register.getId());
        return result;
    }

    /** the guest known by his certificate, or a new one with a pin of his own */
    private OfflineHotelGuest guest(String certTypeCode, String certNo) {
        OfflineHotelGuestItem guestCondition = new OfflineHotelGuestItem();
        guestCondition.setCertTypeCode(certTypeCode);
        guestCondition.setCertNo(certNo);
        // A blank certNo skips the lookup and always gives a new guest. Otherwise the first guest
        // item that the certificate condition returns is reloaded as an entity, and a new guest is
        // made when there is no match or the reload finds nothing. The new guest is not saved
        // here; both callers save him after filling his fields.
        return (StringUtils.isBlank(certNo) ? Optional.<OfflineHotelGuest>empty() : offlineHotelGuestService.getByCondition(guestCondition).stream().findFirst()
            .flatMap(item -> offlineHotelGuestDao.findById(item.getId()))).orElseGet(() -> {
                OfflineHotelGuest guest = new OfflineHotelGuest();
                String pin;
                // Random digits are drawn again until no guest has the pin, so two guests never
                // share one. The prefix plus HOTEL_PIN_LENGTH - 1 digits make up the pin.
                do {
                    pin = OfflineHotelConstants.HOTEL_PIN_IDENT + RandomStringUtils.randomNumeric(OfflineHotelConstants.HOTEL_PIN_LENGTH - 1);
                } while (offlineHotelGuestService.getItemByPin(pin) != null);
                guest.setPin(pin);
                guest.setPeopleType(OfflineHotelConstants.PERSON_TYPE_GUEST);
                guest.setStatus((short) 0);
                return guest;
            });
    }

    /**
     * A blank number is queried as "-1" so that the condition always carries a number. The filter
     * then keeps only a guest whose number equals the argument exactly. With no match, the message
     * wraps null.
     */
    @Override
    public ZKResultMsg getCheckinRegisterByCertTypeAndCertNo(String certType, String certNo) {
        // the guest known by his certificate, to fill the check-in
        OfflineHotelGuestItem condition = new OfflineHotelGuestItem();
        condition.setCertTypeCode(certType);
        condition.setCertNo(StringUtils.defaultIfBlank(certNo, "-1"));
        return new ZKResultMsg(offlineHotelGuestService.getByCondition(condition).stream().filter(guest -> StringUtils.equals(guest.getCertNo(), certNo)).findFirst().orElse(null));
    }

    /**
     * As with the certificate lookup, a blank mobile is queried as "-1" and only an exact match on
     * the given mobile is returned.
     */
    @Override
    public ZKResultMsg getCheckinRegisterByMobile(String mobile) {
        // the guest known by his mobile, to fill the check-in
        OfflineHotelGuestItem condition = new OfflineHotelGuestItem();
        condition.setMobile(StringUtils.defaultIfBlank(mobile, "-1"));
        return new ZKResultMsg(offlineHotelGuestService.getByCondition(condition).stream().filter(guest -> StringUtils.equals(guest.getMobile(), mobile)).findFirst().orElse(null));
    }

    @Override
    public Long count() {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.count");
    }

    /**
     * The argument is matched against the registers' sub order id. There is no card state
     * condition, so ended cards are listed too, and only registers without a card number are
     * dropped.
     */
    @Override
    public List<String> getPhysicalNos(String personId) {
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setSubOrderId(personId);
        return getByCondition(condition).stream().map(OfflineHotelCheckinRegisterItem::getPhysCardNo).filter(StringUtils::isNotBlank).collect(Collectors.toList());
    }

    /**
     * A missing sub order id is turned into "" rather than passed on as null, and an unknown stay
     * fails with ZKBusinessException before the guest is touched. Unlike save, no order, room
     * status or card is made: only the guest and a register of type REGISTER.
     */
    @Override
    public void registerGuest(RegisterInfoBeanOffline registerItem) {
        // a further guest of a stay, registered without a card: known by his certificate, he is the stay's guest till its end
        OfflineHotelSubOrder subOrder = offlineHotelSubOrderDao.findById(StringUtils.defaultString(registerItem.getSubOrderId()))
            .orElseThrow(() -> new ZKBusinessException("offlineHotel_reception_checkOut"));
        OfflineHotelGuest guest = guest(registerItem.getCertType(), registerItem.getCertNo());
        guest.setName(registerItem.getOwnerName());
        guest.setLastName(registerItem.getLastName());
        guest.setGender(registerItem.getGuestSex());
        guest.setCertTypeCode(registerItem.getCertType());
        guest.setCertNo(registerItem.getCertNo());
        guest.setMobile(registerItem.getMobile());
        guest.setDialCode(registerItem.getDialCode());
        guest.setEmail(registerItem.getEmail());
        offlineHotelGuestDao.save(guest);
        // The room comes from the stay and is only used for the register's floor and building.
        OfflineHotelRoom room = subOrder.getOfflineHotelRoom();
        OfflineHotelCheckinRegister register = new OfflineHotelCheckinRegister().setOfflineHotelGuest(guest).setRegisterType(OfflineHotelConstants.CHECKIN_TYPE_REGISTER)
            .setSubOrderId(subOrder.getId()).setEndTime(subOrder.getCheckoutTime());
        if (room.getOfflineHotelFloor() != null) {
            register.setFloorId(room.getOfflineHotelFloor().getId());
            register.setBuildingId(room.getOfflineHotelFloor().getOfflineHotelBuilding() == null ? null : room.getOfflineHotelFloor().getOfflineHotelBuilding().getId());
        }
        offlineHotelCheckinRegisterDao.save(register);
    }

    /**
     * stayDays counts the extra days and must be at least 1. The new checkout is the given
     * checkoutTime or, without one, the old checkout plus those days. The added cost always
     * follows stayDays and not the gap between the dates. If the stay has no checkout and none is
     * sent, DateUtils.addDays throws IllegalArgumentException.
     */
    @Override
    public JSONObject renewalStay(Map<String, String> params) {
        // the stay goes on to its new end: its days and cost, the order's amount, the room's status and the cards' end follow
        OfflineHotelSubOrder subOrder = offlineHotelSubOrderDao.findById(params.get("subOrderId")).orElseThrow(() -> new ZKBusinessException("offlineHotel_reception_checkOut"));
        short days = NumberUtils.toShort(params.get("stayDays"), (short) 0);
        Date checkoutTime = Optional.ofNullable(DateUtil.stringToDate(params.get("checkoutTime"))).orElseGet(() -> DateUtils.addDays(subOrder.getCheckoutTime(), days));
        String roomId = subOrder.getOfflineHotelRoom().getId();
        // The move is refused unless it adds days, lands after the current checkout and finds no
        // other valid status between the old and the new checkout. The stay's own statuses are
        // left out of the clash test. With a checkout on day 10, 2 extra days end on day 12, and a
        // booking that starts on day 11 blocks the renewal.
        if (days < 1 || !checkoutTime.after(subOrder.getCheckoutTime()) || roomTaken(roomId, subOrder.getId(), subOrder.getCheckoutTime(), checkoutTime)) {
            throw new ZKBusinessException("offlineHotel_reception_roomReserved");
        }
        OfflineHotelOrder order = subOrder.getOfflineHotelOrder();
        // Only the extra days are charged, at the order's discount or at 1 without one: a stay at
        // 540 renewed for 2 days at 200 and 0.9 rises by 360 to 900.
        subOrder.setStayDays((short) (subOrder.getStayDays() + days)).setCheckoutTime(checkoutTime).setGuestRoomCost(subOrder.getGuestRoomCost()
            + offlineHotelRoomService.getPriceByRoomId(roomId, subOrder.getCheckinType()) * days * Optional.ofNullable(order.getDiscount()).orElse(1d));
        offlineHotelSubOrderDao.save(subOrder);
        // The order's total is rebuilt from every sub order's room cost rather than increased, so
        // it always equals their sum. The order's checkout only moves later, never earlier, since
        // another room may end after this one.
        order.setAmountPayable(order.getOfflineHotelSubOrderSet().stream().mapToDouble(OfflineHotelSubOrder::getGuestRoomCost).sum());
        if (order.getCheckoutTime() == null || checkoutTime.after(order.getCheckoutTime())) {
            order.setCheckoutTime(checkoutTime);
        }
        offlineHotelOrderDao.save(order);
        // statusIds does not filter by status, so every status row of the stay, valid or not, gets
        // the new end.
        offlineHotelRoomStatusDao.findAllById(statusIds(subOrder.getId())).forEach(status -> {
            status.setEndTime(checkoutTime);
            offlineHotelRoomStatusDao.save(status);
        });
        // Only registers whose cards are still held get the new end. Their ids are returned so the
        // cards can be renewed.
        List<String> registerIds = heldCards(subOrder.getId());
        offlineHotelCheckinRegisterDao.findAllById(registerIds).forEach(register -> offlineHotelCheckinRegisterDao.save(register.setEndTime(checkoutTime)));
        JSONObject result = new JSONObject();
        result.put("roomId", roomId);
        result.put("subOrderId", subOrder.getId());
        result.put("registerIds", String.join(",", registerIds));
        return result;
    }

    /**
     * The target room must be vacant and free of every valid status from now to the old checkout,
     * or ZKBusinessException is thrown. The old stay is closed with the days already lived, and a
     * new sub order on the target room covers the days left at that room's price. The order's
     * total is then rebuilt from all its stays.
     */
    @Override
    public JSONObject changeRoom(Map<String, String> params) {
        // the stay moves to a vacant room for the days left: the old stay ends now with the days lived, the guests' cards
        // end and new registers wait for the new room's cards; the old room waits to be cleaned
        OfflineHotelSubOrder old = offlineHotelSubOrderDao.findById(params.get("subOrderId")).orElseThrow(() -> new ZKBusinessException("offlineHotel_reception_checkOut"));
        OfflineHotelRoom room = offlineHotelRoomDao.findById(StringUtils.defaultString(params.get("selectRoomId"))).orElseThrow(() -> new ZKBusinessException("offlineHotel_room_room"));
        Date now = new Date();
        if (!Objects.equals(room.getStatus(), OfflineHotelConstants.ROOM_STATUS_VACANCY) || roomTaken(room.getId(), null, now, old.getCheckoutTime())) {
            throw new ZKBusinessException("offlineHotel_reception_roomReserved");
        }
        // The days left are clamped to between 1 and the old stay's days, with all of them as the
        // default. For a 5-day stay, 3 stays 3, 0 becomes 1 and 9 becomes 5.
        short daysLeft = (short) Math.min(Math.max(NumberUtils.toShort(params.get("stayDays"), old.getStayDays()), 1), old.getStayDays());
        OfflineHotelOrder order = old.getOfflineHotelOrder();
        double discount = Optional.ofNullable(order.getDiscount()).orElse(1d);
        OfflineHotelSubOrder subOrder = new OfflineHotelSubOrder().setOfflineHotelOrder(order).setOfflineHotelRoom(room).setCheckinType(old.getCheckinType())
            .setStayDays(daysLeft).setCheckinTime(now).setCheckoutTime(old.getCheckoutTime()).setRoomCardCount(old.getRoomCardCount())
            .setRoomGuestCount(old.getRoomGuestCount()).setRoomGuestSum(old.getRoomGuestSum()).setGuestRoomService(0d)
            .setGuestRoomCost(offlineHotelRoomService.getPriceByRoomId(room.getId(), old.getCheckinType()) * daysLeft * discount)
            .setSettleWay(old.getSettleWay()).setCheckoutType(OfflineHotelConstants.CHECKOUT_TYPE_ON).setUidNum(old.getUidNum());
        offlineHotelSubOrderDao.save(subOrder);
        // Whatever is not left counts as lived. For 5 days with 3 left, 2 are lived. At 200 in the
        // old room, 300 in the new one and discount 1, the old stay costs 400 and the new 900.
        short lived = (short) (old.getStayDays() - daysLeft);
        OfflineHotelRoom oldRoom = old.getOfflineHotelRoom();
        old.setCheckoutType(OfflineHotelConstants.CHECKOUT_TYPE_NORMAL_OFF).setCheckoutTime(now).setStayDays(lived)
            .setGuestRoomCost(offlineHotelRoomService.getPriceByRoomId(oldRoom.getId(), old.getCheckinType()) * lived * discount);
        offlineHotelSubOrderDao.save(old);
        // The new stay joins the order's set before the sum, so its 900 is counted together with
        // the old stay's 400 and any other rooms.
        order.getOfflineHotelSubOrderSet().add(subOrder);
        order.setAmountPayable(order.getOfflineHotelSubOrderSet().stream().mapToDouble(OfflineHotelSubOrder::getGuestRoomCost).sum());
        offlineHotelOrderDao.save(order);

        List<String> registerIds = new ArrayList<>();
        // Each held card is ended now and replaced by an unissued register on the new stay. That
        // register keeps the guest and register type and points back to the old stay through
        // bakSubOrderId. Registers whose cards are no longer held are not carried over.
        offlineHotelCheckinRegisterDao.findAllById(heldCards(old.getId())).forEach(register -> {
            offlineHotelCheckinRegisterDao.save(register.setCardState((short) 1).setEndTime(now));
            OfflineHotelCheckinRegister moved = new OfflineHotelCheckinRegister().setOfflineHotelGuest(register.getOfflineHotelGuest())
                .setRegisterType(register.getRegisterType()).setSubOrderId(subOrder.getId()).setBakSubOrderId(old.getId()).setEndTime(subOrder.getCheckoutTime());
            if (room.getOfflineHotelFloor() != null) {
                moved.setFloorId(room.getOfflineHotelFloor().getId());
                moved.setBuildingId(room.getOfflineHotelFloor().getOfflineHotelBuilding() == null ? null : room.getOfflineHotelFloor().getOfflineHotelBuilding().getId());
            }
            registerIds.add(offlineHotelCheckinRegisterDao.save(moved).getId());
        });
        // The old stay's statuses are invalidated before the new room is taken, so the old room's
        // calendar is free from now on.
        offlineHotelRoomStatusDao.findAllById(statusIds(old.getId())).forEach(status -> {
            status.setStatus(OfflineHotelConstants.RESERVE_STATUS_INVALID);
            status.setEndTime(now);
            offlineHotelRoomStatusDao.save(status);
        });
        occupy(room, subOrder.getId(), null, now, subOrder.getCheckoutTime(), checkinStatus(order));
        // The old room is set dirty after occupy has marked the new room, and its previous status
        // is not backed up.
        oldRoom.setStatus(OfflineHotelConstants.ROOM_STATUS_DIRTY);
        offlineHotelRoomDao.save(oldRoom);

        JSONObject result = new JSONObject();
        result.put("roomId", room.getId());
        result.put("subOrderId", subOrder.getId());
        result.put("oldRoomId", oldRoom.getId());
        result.put("oldSubOrderId", old.getId());
        result.put("registerIds", String.join(",", registerIds));
        return result;
    }

    /** another stay or booking of the room between the two times */
    private boolean roomTaken(String roomId, String subOrderId, Date start, Date end) {
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setRoomId(roomId);
        condition.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
        // Two periods clash when the status starts before the end and ends after the start, and a
        // missing bound counts as open. Periods that only touch do not clash: a status ending
        // exactly at the start is not counted. A null subOrderId counts every valid status of the
        // room.
        return offlineHotelRoomStatusService.getByCondition(condition).stream().filter(status -> subOrderId == null || !StringUtils.equals(status.getSubOrderId(), subOrderId))
            .anyMatch(status -> (status.getStartTime() == null || status.getStartTime().before(end)) && (status.getEndTime() == null || status.getEndTime().after(start)));
    }

    /**
     * The ids of every status row of the stay, whatever their status, for the updates that follow.
     */
    private List<String> statusIds(String subOrderId) {
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setSubOrderId(subOrderId);
        return offlineHotelRoomStatusService.getByCondition(condition).stream().map(OfflineHotelRoomStatusItem::getId).collect(Collectors.toList());
    }

    /** the registers of the stay whose cards the guests hold */
    private List<String> heldCards(String subOrderId) {
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setSubOrderId(subOrderId);
        condition.setCardState((short) 0);
        return getByCondition(condition).stream().map(OfflineHotelCheckinRegisterItem::getId).collect(Collectors.toList());
    }

    /**
     * A stay already checked out returns at once, so a repeated call neither bills again nor
     * changes the room. The days lived default to the whole stay and the checkout time to now. The
     * room cost is replaced by the price times the days lived times the order's discount, and the
     * order's total is rebuilt from all its stays.
     */
    @Override
    public void cancelCardAndRoom(String subOrderId, String livedDaysText, String checkoutTimeText) {
        // check-out of a stay: its cards end, the stay is charged for the days lived and the room waits to be cleaned
        OfflineHotelSubOrder subOrder = offlineHotelSubOrderDao.findById(subOrderId).orElseThrow(() -> new ZKBusinessException("offlineHotel_reception_checkOut"));
        if (Objects.equals(subOrder.getCheckoutType(), OfflineHotelConstants.CHECKOUT_TYPE_NORMAL_OFF)) {
            return;
        }
        Date checkoutTime = Optional.ofNullable(DateUtil.stringToDate(checkoutTimeText)).orElseGet(Date::new);
        short livedDays = NumberUtils.toShort(livedDaysText, subOrder.getStayDays());
        OfflineHotelRoom room = subOrder.getOfflineHotelRoom();
        OfflineHotelRoomType roomType = room.getOfflineHotelRoomType();
        OfflineHotelOrder order = subOrder.getOfflineHotelOrder();
        double roomRate = offlineHotelRoomService.getPriceByRoomId(room.getId(), subOrder.getCheckinType()) * livedDays
            * Optional.ofNullable(order.getDiscount()).orElse(1d);
        subOrder.setCheckoutType(OfflineHotelConstants.CHECKOUT_TYPE_NORMAL_OFF).setCheckoutTime(checkoutTime).setStayDays(livedDays).setGuestRoomCost(roomRate);
        offlineHotelSubOrderDao.save(subOrder);
        order.setAmountPayable(order.getOfflineHotelSubOrderSet().stream().mapToDouble(OfflineHotelSubOrder::getGuestRoomCost).sum());
        // The order's checkout time is set only once each of its stays is checked out, so a group
        // keeps its order open until the last room leaves.
        if (order.getOfflineHotelSubOrderSet().stream().allMatch(sub -> Objects.equals(sub.getCheckoutType(), OfflineHotelConstants.CHECKOUT_TYPE_NORMAL_OFF))) {
            order.setCheckoutTime(checkoutTime);
        }
        offlineHotelOrderDao.save(order);

        // Held cards end at the checkout time, and the stay's statuses become invalid with the
        // same end.
        offlineHotelCheckinRegisterDao.findAllById(heldCards(subOrder.getId()))
            .forEach(register -> offlineHotelCheckinRegisterDao.save(register.setCardState((short) 1).setEndTime(checkoutTime)));
        offlineHotelRoomStatusDao.findAllById(statusIds(subOrder.getId()))
            .forEach(status -> {
                status.setStatus(OfflineHotelConstants.RESERVE_STATUS_INVALID);
                status.setEndTime(checkoutTime);
                offlineHotelRoomStatusDao.save(status);
            });
        room.setStatus(OfflineHotelConstants.ROOM_STATUS_DIRTY);
        offlineHotelRoomDao.save(room);

        // Tax and other charges are percentages of the room rate taken from system parameters, and
        // missing values count as 0. A rate of 600 with 10 and 5 gives 60 and 30, so the bill
        // totals 690. Overtime is always billed as 0, and the names on the bill are the order's
        // guest, not this stay's.
        double tax = roomRate * NumberUtils.toDouble(baseSysParamService.getValByName("offlineHotel.taxRate"), 0d) / 100;
        double otherCharges = roomRate * NumberUtils.toDouble(baseSysParamService.getValByName("offlineHotel.otherChargesRate"), 0d) / 100;
        OfflineHotelGuest guest = order.getOfflineHotelGuest();
        OfflineHotelBillInformation bill = new OfflineHotelBillInformation().setOrderId(order.getId()).setSubOrderId(subOrder.getId())
            .setOrderNumber(order.getOrderNumber()).setRoomId(room.getId()).setRoomName(room.getName())
            .setRoomTypeId(roomType == null ? null : roomType.getId()).setRoomTypeName(roomType == null ? null : roomType.getName())
            .setFirstName(guest == null ? null : guest.getName()).setLastName(guest == null ? null : guest.getLastName())
            .setCheckinTime(subOrder.getCheckinTime()).setCheckoutTime(checkoutTime).setStayDays(livedDays)
            .setCheckinType(subOrder.getCheckinType()).setRoomRate(roomRate).setOvertimeFees(0d).setTax(tax)
            .setOtherCharges(otherCharges).setTotal(roomRate + tax + otherCharges);
        offlineHotelBillInformationDao.save(bill);
    }

    @Override
    public List<String> getRegisterBySubOrderId(String subOrderId) {
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setSubOrderId(subOrderId);
        // A blank id returns an empty list without a query. Otherwise registers in every card
        // state are returned.
        return StringUtils.isBlank(subOrderId) ? new ArrayList<>() : getByCondition(condition).stream().map(OfflineHotelCheckinRegisterItem::getId).collect(Collectors.toList());
    }

    /**
     * Only held registers with that card number are ended. Their end time stays as it was, and the
     * result tells whether any matched.
     */
    @Override
    public boolean cancelHotelGuestCard(String phyNo) {
        // a card handed back at the desk no longer opens
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setPhysCardNo(phyNo);
        condition.setCardState((short) 0);
        List<String> ids = getByCondition(condition).stream().map(OfflineHotelCheckinRegisterItem::getId).collect(Collectors.toList());
        offlineHotelCheckinRegisterDao.findAllById(ids).forEach(register -> offlineHotelCheckinRegisterDao.save(register.setCardState((short) 1)));
        return !ids.isEmpty();
    }

    @Override
    public boolean hotelCancelRoom(String roomId) {
        // whether a guest of the stay (the caller hands the stay's id) still holds a card, once a card is handed back
        return !heldCards(roomId).isEmpty();
    }

    /**
     * StrUtil.strToList splits the argument into room ids, and only stays still checked in count.
     * A held register without a card number adds null to the list, since nothing here filters it.
     */
    @Override
    public List<String> getPhysicalNosByRoomId(String roomId) {
        // the cards held now for the rooms' stays not checked out
        List<String> physicalNos = new ArrayList<>();
        StrUtil.strToList(roomId).forEach(id -> {
            OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
            condition.setRoomId(id);
            condition.setCheckoutType(OfflineHotelConstants.CHECKOUT_TYPE_ON);
            offlineHotelSubOrderService.getByCondition(condition).forEach(stay -> offlineHotelCheckinRegisterDao.findAllById(heldCards(stay.getId()))
                .forEach(register -> physicalNos.add(register.getPhysCardNo())));
        });
        return physicalNos;
    }

    /**
     * Each row on the page costs one guest lookup, and a missing guest gives an empty name. The
     * label is the guest's name with the register id in brackets, and the valid time is the end
     * time as a full date and time.
     */
    @Override
    public Pager getSelectLoseCardList(OfflineHotelSelectGuestCardItem item, int pageIndex, int pageSize) {
        // the guests' cards that the conditions pick, each with its guest and how long it opens
        Pager pager = offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelSelectGuestCardItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
        ((List<?>) pager.getData()).forEach(row -> {
            OfflineHotelSelectGuestCardItem card = (OfflineHotelSelectGuestCardItem) row;
            String guestName = offlineHotelGuestDao.findById(StringUtils.defaultString(card.getGuestId())).map(OfflineHotelGuest::getName).orElse("");
            card.setGuestName(guestName).setGuestNameAndCardNo(guestName + "(" + card.getId() + ")")
                .setCardValidTime(DateUtil.dateToString(card.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        });
        return pager;
    }

    /**
     * Each dictionary entry's code becomes the value and its dictionary value the shown text.
     */
    @Override
    public List<SelectItem> getCardType() {
        // the card types of the offlineHotelCardType dictionary
        return baseDictionaryValueService.getDictionaryValues("offlineHotelCardType").stream().map(type -> {
            SelectItem cardType = new SelectItem();
            cardType.setValue(type.getCode());
            cardType.setText(type.getDictValue());
            return cardType;
        }).collect(Collectors.toList());
    }

    /**
     * The row class is the condition's own runtime class, and the page comes straight from the
     * DAO.
     */
    @Override
    public Pager getIssueCardRecord(OfflineHotelCheckinRegisterItem item, int pageIndex, int pageSize) {
        // the issue-card records are the registers that the report's conditions pick
        return offlineHotelCheckinRegisterDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    /**
     * The argument is used as the register ids to include, and a blank one becomes "-1" so the
     * condition is never empty. Any register type is accepted, unlike getRegisterById, which keeps
     * only card check-ins.
     */
    @Override
    public Pager getHotelPersonalRenewalCard(String roomId, String cardType, int pageIndex, int pageSize) {
        // the cards held of the registers (the caller hands their ids), whose end a renewal moves
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setIncludeId(StringUtils.defaultIfBlank(roomId, "-1"));
        condition.setCardState((short) 0);
        return guestCards(condition, pageIndex, pageSize);
    }

    @Override
    public Pager getRegisterById(String id, int pageIndex, int pageSize) {
        // the cards held of the registers of the ids
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setIncludeId(StringUtils.defaultIfBlank(id, "-1"));
        condition.setRegisterType(OfflineHotelConstants.CHECKIN_TYPE_CARD);
        condition.setCardState((short) 0);
        return guestCards(condition, pageIndex, pageSize);
    }

    /** the registers as the card grids show them: the guest, his certificate and his card */
    private Pager guestCards(OfflineHotelCheckinRegisterItem condition, int pageIndex, int pageSize) {
        // Certificate names come from the certificateType dictionary, keyed by the guest's
        // certificate code. A missing guest is replaced by an empty one, so his fields show as
        // null. The page's data is swapped for guest card items, and the numeric card number is
        // turned into text, with null kept as null.
        Map<String, String> certificateTypes = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        Pager pager = offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
        pager.setData(((List<?>) pager.getData()).stream().map(row -> {
            OfflineHotelCheckinRegisterItem register = (OfflineHotelCheckinRegisterItem) row;
            OfflineHotelGuest guest = offlineHotelGuestDao.findById(StringUtils.defaultString(register.getGuestId())).orElseGet(OfflineHotelGuest::new);
            return new OfflineHotelGuestCardItem().setId(register.getId()).setGuestName(guest.getName()).setCertTypeName(certificateTypes.get(guest.getCertTypeCode()))
                .setCertNo(guest.getCertNo()).setPCardNo(register.getPhysCardNo()).setCardNo(register.getCardNo() == null ? null : String.valueOf(register.getCardNo()))
                .setIssueCardState(register.getCardState());
        }).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager getReissueGuestBySubOrderId(String subOrderId, int pageIndex, int pageSize) {
        // the stay's guests whose cards have not ended (a lost card's number is not shown), for a card issued again
        Map<String, String> certificateTypes = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setSubOrderId(StringUtils.defaultIfBlank(subOrderId, "-1"));
        Pager pager = offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
        // Ended cards, state 1, are dropped after the page is read, so a page can hold fewer rows
        // than pageSize while the total still counts them.
        pager.setData(((List<?>) pager.getData()).stream().map(row -> (OfflineHotelCheckinRegisterItem) row)
            .filter(register -> !Objects.equals(register.getCardState(), (short) 1)).map(register -> {
                OfflineHotelGuest guest = offlineHotelGuestDao.findById(StringUtils.defaultString(register.getGuestId())).orElseGet(OfflineHotelGuest::new);
                return new OfflineHotelGuestRegisterItem().setId(register.getId()).setGuestName(guest.getName()).setCertType(certificateTypes.get(guest.getCertTypeCode()))
                    .setCertNo(guest.getCertNo()).setCardState(register.getCardState())
                    .setCardNo(Objects.equals(register.getCardState(), OfflineHotelConstants.CARD_LOSS) ? "" : register.getPhysCardNo());
            }).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public void hotelTourCheckInRollBack(String phyNo, String resId, String subOrderId) {
        // a tour group's check-in undone (the caller hands the order, its booking and a room): each stay's registers and
        // room statuses go and its room is vacant again, then the order with its stays
        OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
        // The first argument is used as the order id here, and a blank one becomes "-1" for the
        // stay query. The registers and statuses of each stay are removed before the order itself,
        // whose delete comes last.
        condition.setHotelOrderId(StringUtils.defaultIfBlank(phyNo, "-1"));
        offlineHotelSubOrderService.getByCondition(condition).forEach(stay -> {
            deleteByIds(String.join(",", getRegisterBySubOrderId(stay.getId())));
            offlineHotelRoomStatusService.deleteBySubOrder(stay.getId(), resId, stay.getRoomId());
        });
        offlineHotelOrderService.deleteByIds(phyNo);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped by findAllById, so the result is true whatever was found.
        offlineHotelCheckinRegisterDao.deleteAll(offlineHotelCheckinRegisterDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The same paging as getIssueCardRecord, with the row class taken from the condition.
        return offlineHotelCheckinRegisterDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the room is taken by the stay's sub order from start to end */
    /** a tour group's rooms are taken as the team's */
    private short checkinStatus(OfflineHotelOrder order) {
        // Only the team guest type gives a team check-in. Any other guest type, including null,
        // counts as personal.
        return Objects.equals(order.getGuestType(), OfflineHotelConstants.GUEST_TYPE_TEAM) ? OfflineHotelConstants.ROOM_STATUS_TEAM_CHECKIN : OfflineHotelConstants.ROOM_STATUS_PERS_CHECKIN;
    }

    /**
     * Writes a valid status row for the stay from start to end, then marks the room itself. The
     * room's current status is copied into statusBackUp before it is overwritten; in the other
     * order the backup would hold the new check-in status.
     */
    private void occupy(OfflineHotelRoom room, String subOrderId, String bookId, Date start, Date end, short roomStatusType) {
        OfflineHotelRoomStatus roomStatus = new OfflineHotelRoomStatus();
        roomStatus.setBookId(bookId);
        roomStatus.setSubOrderId(subOrderId);
        roomStatus.setOfflineHotelRoom(room);
        roomStatus.setStartTime(start);
        roomStatus.setEndTime(end);
        roomStatus.setRoomStatus(roomStatusType);
        roomStatus.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
        offlineHotelRoomStatusDao.save(roomStatus);
        room.setStatusBackUp(room.getStatus());
        room.setStatus(roomStatusType);
        offlineHotelRoomDao.save(room);
    }
}
