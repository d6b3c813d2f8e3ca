/*
 * Runs a stay from check-in to check-out and keeps its check-in registers, guests, orders, sub
 * orders, room-status rows and rooms in step. save finds or creates the guest and an order, then
 * saves a sub order for the room, a card register, a valid room-status row through occupy, and a
 * portal link for mail and SMS. Later calls find the stay by the sub order id. renewalStay,
 * changeRoom and cancelCardAndRoom recompute that sub order's cost and re-sum the order's amount
 * from all of its sub orders. They also move the end time of the stay's room-status rows and of
 * its registers in card state 0, the cards guests hold. Lookups build their SQL from a condition
 * item through SQLUtil.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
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
import com.quanetia.zkbiosecurity.hotel.bean.RegisterInfoBean;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.security.SecurityService;
import java.util.stream.Collectors;
import org.apache.commons.lang3.math.NumberUtils;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.system.service.BaseCropFaceService;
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
public class HotelCheckinRegisterServiceImpl implements HotelCheckinRegisterService {

    @Autowired
    private HotelCheckinRegisterDao hotelCheckinRegisterDao;
    @Autowired
    private HotelTinyUrlService hotelTinyUrlService;
    @Autowired
    private HotelEmailAndSmsSendService hotelEmailAndSmsSendService;
    @Autowired
    private HotelGuestDao hotelGuestDao;
    @Autowired
    private HotelOrderDao hotelOrderDao;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;
    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelRoomStatusDao hotelRoomStatusDao;
    @Autowired
    private HotelBillInformationDao hotelBillInformationDao;
    @Autowired
    private HotelGuestService hotelGuestService;
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private SecurityService securityService;
    @Autowired
    private BaseCropFaceService baseCropFaceService;

    /**
     * One generator is shared by every call of generateString; java.util.Random is thread-safe, so
     * concurrent requests can use it.
     */
    private static final Random RANDOM = new Random();

    @Override
    public void updateCardStateBak(String physicalId, Short cardStateBak) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.updateCardStateBak");
    }

    @Override
    public String getCurrentPersName(String pin) {
        SecuritySubject subject = securityService.getSecuritySubject(pin);
        // A pin with no security subject gives an empty string, not null.
        return subject == null ? "" : subject.getUserName();
    }

    @Override
    public HotelCheckinRegisterItem saveItem(HotelCheckinRegisterItem item) {
        // An id that is given but not found yields a new entity, so the save below inserts a row
        // rather than failing.
        HotelCheckinRegister model = StringUtils.isBlank(item.getId()) ? new HotelCheckinRegister() : hotelCheckinRegisterDao.findById(item.getId()).orElseGet(HotelCheckinRegister::new);
        // Only non-null fields are copied, so a null in the item keeps the stored value.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id, such as an empty string, is cleared so the row is saved as new rather than
        // under that id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelCheckinRegisterDao.save(model);
        // The id is written back so the caller sees the key of a newly inserted row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelCheckinRegisterItem> getByCondition(HotelCheckinRegisterItem item) {
        return hotelCheckinRegisterDao.getItemsBySql(HotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelCheckinRegisterItem getItemById(String pk) {
        // A blank key returns null without running a query.
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setId(pk);
        // Only the first matching row is returned, or null when none matches.
        return hotelCheckinRegisterDao.getItemsBySql(HotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelCheckinRegisterItem> getItemByPersonIdAndCardState(String personId, Short cardState) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getItemByPersonIdAndCardState");
    }

    @Override
    public List<HotelCheckinRegisterItem> getItemByPersPersonIdAndCardState(String personId, Short cardState) {
        // the cards of the platform's person (pers) in that state
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        // A blank person id becomes "-1", so the query still filters on a person id.
        condition.setPersPersonId(StringUtils.defaultIfBlank(personId, "-1"));
        condition.setCardState(cardState);
        return getByCondition(condition);
    }

    @Override
    public List<HotelCheckinRegisterItem> getItemByPersonId(String personId) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getItemByPersonId");
    }

    @Override
    public List<HotelCheckinRegisterItem> getItemData(HotelCheckinRegisterItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<HotelCheckinRegisterItem> rows = hotelCheckinRegisterDao.getItemsBySql(HotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(item));
        // Both indexes are inclusive, so endIndex + 1 is subList's exclusive end, and both are
        // clamped to the row count. Example: with 10 rows, begin 5 and end 19 give subList(5, 10),
        // which is rows 5 to 9. Every matching row is loaded before slicing.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public Long getMaxCardNo() {
        // Loads every register, keeps the card numbers made only of digits, and returns the
        // largest, or 0 when there are none. Example: "12", "007" and "A3" give 12.
        return getByCondition(new HotelCheckinRegisterItem()).stream().map(HotelCheckinRegisterItem::getCardNo)
            .filter(cardNo -> StringUtils.isNumeric(cardNo)).mapToLong(Long::parseLong).max().orElse(0L);
    }

    @Override
    public boolean isPhysicalNoUsed(String cardNoTmp) {
        // a card that a guest holds now
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setPhysCardNo(cardNoTmp);
        // Card state 0 is the state of a card a guest holds, so a number handed back earlier
        // counts as free.
        condition.setCardState((short) 0);
        // A blank number returns false without querying, because && stops before getByCondition
        // runs.
        return StringUtils.isNotBlank(cardNoTmp) && !getByCondition(condition).isEmpty();
    }

    /**
     * The photo's path is made local by FileUtils. A result of 0 from the crop service counts as a
     * face found; any other result fails with the key pers_face_validFailMsg.
     */
    @Override
    public ZKResultMsg validCropFace(String photo) {
        // the platform's face detection finds a face on the photo (the page deletes the photo after)
        return baseCropFaceService.validCropFace(FileUtils.getLocalFullPath(photo)) == 0 ? new ZKResultMsg() : ZKResultMsg.failMsg("pers_face_validFailMsg");
    }

    @Override
    public String generateString(int length) {
        // Each character is one decimal digit, so length 4 gives a value such as "0831", with
        // leading zeros kept. A length of zero or less gives an empty string.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }

    /**
     * Reads everything from string parameters. Numbers that are missing or cannot be parsed fall
     * back to their defaults, and a missing room id throws hotel_room_room.
     */
    @Override
    public JSONObject save(Map<String, String> params) {
        // the guest (known by his certificate), the order, its stay in the room, his register and the room's status
        HotelRoom room = hotelRoomDao.findById(params.get("roomId")).orElseThrow(() -> new ZKBusinessException("hotel_room_room"));
        // a tour group's further rooms join its order and its guest
        HotelOrder order = StringUtils.isBlank(params.get("orderId")) ? null : hotelOrderDao.findById(params.get("orderId")).orElse(null);
        // An existing order keeps its own guest, so the name and certificate given now overwrite
        // that guest's fields.
        HotelGuest guest = order == null ? null : order.getHotelGuest();
        // With no order, or an order that has no guest, the guest is found by certificate or
        // created.
        if (guest == null) {
            guest = guest(params.get("certTypeCode"), params.get("certNo"));
        }
        // Every field is set from the parameters, so a parameter that is missing clears that field
        // on the stored guest.
        guest.setName(params.get("name")).setLastName(params.get("lastName")).setGender(params.get("gender"))
            .setCertTypeCode(params.get("certTypeCode")).setCertNo(params.get("certNo")).setMobile(params.get("mobile"))
            .setDialCode(params.get("dialCode")).setEmail(params.get("email"));
        hotelGuestDao.save(guest);

        // When not given, the stay is a day-rent check-in of one day.
        short checkinType = NumberUtils.toShort(params.get("checkinType"), HotelConstants.CHECKIN_TYPE_DAY_RENT_ROOM);
        short stayDays = NumberUtils.toShort(params.get("stayDays"), (short) 1);
        // The check-in time falls back to now when startTime is missing or the parse gives null.
        // The checkout time from endTime2 may stay null.
        Date checkinTime = Optional.ofNullable(DateUtil.stringToDate(params.get("startTime"))).orElseGet(Date::new);
        Date checkoutTime = DateUtil.stringToDate(params.get("endTime2"));
        HotelRoomType roomType = room.getHotelRoomType();
        // Hour-rent stays use the part-time price and all others use the day price. The price is 0
        // when the room has no type or the type has no price.
        double price = roomType == null ? 0 : Optional.ofNullable(checkinType == HotelConstants.CHECKIN_TYPE_HOUR_RENT_ROOM ? roomType.getPartTimePrice() : roomType.getDayPrice()).orElse(0d);
        double discount = NumberUtils.toDouble(params.get("discount"), 1d);
        // Example: a day price of 200 for 3 days at discount 0.9 gives 540. The default discount
        // of 1 means full price.
        double roomCost = price * stayDays * discount;
        short guestCount = NumberUtils.toShort(params.get("guestCount"), (short) 1);
        short cardCount = NumberUtils.toShort(params.get("cardCount"), (short) 1);

        if (order == null) {
            // The order number is the current time as yyyyMMddHHmmss followed by four random
            // digits, 18 characters in all. The guest count comes from persCount and falls back to
            // this room's guestCount.
            order = new HotelOrder().setOrderNumber(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss") + generateString(4))
                .setHotelGuest(guest).setGuestType(NumberUtils.toShort(params.get("guestType"), HotelConstants.GUEST_TYPE_PER))
                .setGuestCount(NumberUtils.toShort(params.get("persCount"), guestCount))
                .setDeposit(NumberUtils.toDouble(params.get("deposit"), 0d)).setDiscount(discount).setAmountPayable(roomCost)
                .setPrePayable(NumberUtils.toDouble(params.get("prePayable"), 0d)).setCheckinTime(checkinTime)
                .setCheckoutTime(checkoutTime).setRemark(params.get("remark"));
        } else {
            // A group's further room adds its own cost, priced with the discount parameter rather
            // than the order's stored discount.
            order.setAmountPayable(order.getAmountPayable() + roomCost);
        }
        // The order is saved before the sub order, which refers to it.
        hotelOrderDao.save(order);

        // Checkout type ON marks the stay as open, which verifyCheckIn, heldCards callers and
        // getPhysicalNosByRoomId rely on. The uidNum is 8 random digits.
        HotelSubOrder subOrder = new HotelSubOrder().setHotelOrder(order).setHotelRoom(room).setCheckinType(checkinType)
            .setStayDays(stayDays).setCheckinTime(checkinTime).setCheckoutTime(checkoutTime).setRoomCardCount(cardCount)
            .setRoomGuestCount(guestCount).setRoomGuestSum(guestCount).setGuestRoomCost(roomCost).setGuestRoomService(0d)
            .setSettleWay(NumberUtils.toShort(params.get("settleWay"), (short) 0)).setCheckoutType(HotelConstants.CHECKOUT_TYPE_ON)
            .setUidNum(generateString(8));
        // The sub order is saved before the register so that subOrder.getId() below has a value.
        hotelSubOrderDao.save(subOrder);

        // No physical card number or card state is set here.
        HotelCheckinRegister register = new HotelCheckinRegister().setHotelPerson(guest).setRegisterType(HotelConstants.CHECKIN_TYPE_CARD)
            .setSubOrderId(subOrder.getId()).setEndTime(checkoutTime);
        // The floor and building ids are copied only when the room has a floor; a floor without a
        // building leaves the building id null.
        if (room.getHotelFloor() != null) {
            register.setFloorId(room.getHotelFloor().getId());
            register.setBuildingId(room.getHotelFloor().getHotelBuilding() == null ? null : room.getHotelFloor().getHotelBuilding().getId());
        }
        hotelCheckinRegisterDao.save(register);

        // A blank bookId is stored as null. The room's status becomes a team or personal check-in
        // according to the order's guest type.
        occupy(room, subOrder.getId(), StringUtils.defaultIfBlank(params.get("bookId"), null), checkinTime, checkoutTime, checkinStatus(order));
        // the stay's portal link, in the check-in's mail and SMS to the guest
        HotelTinyUrlItem link = new HotelTinyUrlItem();
        // The link ties the short URL to the room, the stay and the guest. changeRoom moves it and
        // cancelCardAndRoom deletes it by the stay's id.
        link.setTinyUrl(hotelTinyUrlService.obtainTinyUrl());
        link.setRoomId(room.getId());
        link.setCheckInId(subOrder.getId());
        link.setPersonId(guest.getId());
        hotelTinyUrlService.saveItem(link);
        // Sent only after every row is saved, keyed by the sub order id.
        hotelEmailAndSmsSendService.sendEmailAndSmsAddGuest(subOrder.getId(), guest.getMobile(), guest.getDialCode(), guest.getEmail());

        JSONObject result = new JSONObject();
        result.put("orderId", order.getId());
        result.put("subOrderId", subOrder.getId());
        result.put("roomId", room.getId());
        result.put("bookId", params.get("bookId"));
        // This holds a single register id here, while renewalStay and changeRoom return
        // comma-joined lists.
        result.put("registerIds", register.getId());
        return result;
    }

    /** the guest known by his certificate, or a new one with a pin of his own */
    private HotelGuest guest(String certTypeCode, String certNo) {
        HotelGuestItem guestCondition = new HotelGuestItem();
        guestCondition.setCertTypeCode(certTypeCode);
        guestCondition.setCertNo(certNo);
        // A blank certificate number skips the lookup and always yields a new guest. Otherwise the
        // first matching item is reloaded as an entity, and a failed reload also yields a new
        // guest.
        return (StringUtils.isBlank(certNo) ? Optional.<HotelGuest>empty() : hotelGuestService.getByCondition(guestCondition).stream().findFirst()
            .flatMap(item -> hotelGuestDao.findById(item.getId()))).orElseGet(() -> {
                String pin;
                // The pin is HOTEL_PIN_IDENT followed by HOTEL_PIN_LENGTH - 1 random digits, drawn
                // again while a guest already has it. The new guest is not saved here, so the
                // caller sets its fields and saves it.
                do {
                    pin = HotelConstants.HOTEL_PIN_IDENT + generateString(HotelConstants.HOTEL_PIN_LENGTH - 1);
                } while (hotelGuestService.getItemByPin(pin) != null);
                return new HotelGuest().setPin(pin).setPeopleType(HotelConstants.PERSON_TYPE_GUEST).setStatus(HotelConstants.GENERAL_STATUS_ABLE);
            });
    }

    @Override
    public ZKResultMsg getCheckinRegisterByCertTypeAndCertNo(String certType, String certNo) {
        // the guest known by his certificate, to fill the check-in
        HotelGuestItem condition = new HotelGuestItem();
        condition.setCertTypeCode(certType);
        // A blank number queries with "-1" instead of leaving the field unset.
        condition.setCertNo(StringUtils.defaultIfBlank(certNo, "-1"));
        // Only a guest whose number equals the given one exactly is returned. The message carries
        // that guest item, or null when there is none.
        return new ZKResultMsg(hotelGuestService.getByCondition(condition).stream().filter(guest -> StringUtils.equals(guest.getCertNo(), certNo)).findFirst().orElse(null));
    }

    @Override
    public ZKResultMsg getCheckinRegisterByMobile(String mobile) {
        // the guest known by his mobile, to fill the check-in
        HotelGuestItem condition = new HotelGuestItem();
        condition.setMobile(StringUtils.defaultIfBlank(mobile, "-1"));
        return new ZKResultMsg(hotelGuestService.getByCondition(condition).stream().filter(guest -> StringUtils.equals(guest.getMobile(), mobile)).findFirst().orElse(null));
    }

    @Override
    public ZKResultMsg verifyCheckInCert(String certType, String certNo) {
        // certNo.equals cannot see a null, because verifyCheckIn runs the predicate only when
        // given is true. A blank certType matches any certificate type.
        return verifyCheckIn(StringUtils.isNotBlank(certNo), guest -> certNo.equals(guest.getCertNo())
            && (StringUtils.isBlank(certType) || certType.equals(guest.getCertTypeCode())));
    }

    @Override
    public ZKResultMsg verifyCheckInPhone(String phone, String pin) {
        // The pin parameter is compared with the guest's dial code, and a blank pin matches any
        // dial code.
        return verifyCheckIn(StringUtils.isNotBlank(phone), guest -> phone.equals(guest.getMobile())
            && (StringUtils.isBlank(pin) || pin.equals(guest.getDialCode())));
    }

    @Override
    public ZKResultMsg verifyCheckInEmail(String email) {
        // Mail addresses are compared without regard to case.
        return verifyCheckIn(StringUtils.isNotBlank(email), guest -> email.equalsIgnoreCase(guest.getEmail()));
    }

    /** A guest who is checked in now (his stay not checked out) does not check in again: his certificate, phone or mail is refused. */
    private ZKResultMsg verifyCheckIn(boolean given, java.util.function.Predicate<HotelGuest> sameGuest) {
        // Loads every guest of the stays with checkout type ON and tests them in memory. With
        // given false, nothing is loaded and the check passes.
        boolean checkedIn = given && hotelCheckinRegisterDao.findGuestsByCheckoutType(HotelConstants.CHECKOUT_TYPE_ON).stream().anyMatch(sameGuest);
        return checkedIn ? ZKResultMsg.failMsg("common_jqMsg_remote") : new ZKResultMsg();
    }

    @Override
    public Integer countByCardState(short disabled) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.countByCardState");
    }

    @Override
    public Long count() {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.count");
    }

    /**
     * The pin argument is used as a sub order id. The result holds the non-blank card numbers of
     * all registers of that stay, in any card state.
     */
    @Override
    public List<String> getPhysicalNos(String pin) {
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setSubOrderId(pin);
        return getByCondition(condition).stream().map(HotelCheckinRegisterItem::getPhysCardNo).filter(StringUtils::isNotBlank).collect(Collectors.toList());
    }

    /**
     * A missing or blank sub order id throws hotel_reception_checkOut, because the default of an
     * empty string finds no sub order.
     */
    @Override
    public void registerGuest(RegisterInfoBean hotelInfoBean) {
        // a further guest of a stay, registered without a card: known by his certificate, he is the stay's guest till its end
        HotelSubOrder subOrder = hotelSubOrderDao.findById(StringUtils.defaultString(hotelInfoBean.getSubOrderId())).orElseThrow(() -> new ZKBusinessException("hotel_reception_checkOut"));
        // A blank certificate number always creates a new guest.
        HotelGuest guest = guest(hotelInfoBean.getCertType(), hotelInfoBean.getCertNo());
        guest.setName(hotelInfoBean.getOwnerName()).setLastName(hotelInfoBean.getLastName()).setGender(hotelInfoBean.getGuestSex())
            .setCertTypeCode(hotelInfoBean.getCertType()).setCertNo(hotelInfoBean.getCertNo()).setMobile(hotelInfoBean.getMobile())
            .setDialCode(hotelInfoBean.getDialCode()).setEmail(hotelInfoBean.getEmail());
        hotelGuestDao.save(guest);
        HotelRoom room = subOrder.getHotelRoom();
        // The register ends when the stay's checkout time ends; no card number or card state is
        // set.
        HotelCheckinRegister register = new HotelCheckinRegister().setHotelPerson(guest).setRegisterType(HotelConstants.CHECKIN_TYPE_REGISTER)
            .setSubOrderId(subOrder.getId()).setEndTime(subOrder.getCheckoutTime());
        // The floor and building ids are copied the same way as in save.
        if (room.getHotelFloor() != null) {
            register.setFloorId(room.getHotelFloor().getId());
            register.setBuildingId(room.getHotelFloor().getHotelBuilding() == null ? null : room.getHotelFloor().getHotelBuilding().getId());
        }
        hotelCheckinRegisterDao.save(register);
    }

    /**
     * Throws hotel_reception_checkOut for an unknown sub order.
     */
    @Override
    public JSONObject renewalStay(Map<String, String> params) {
        // the stay goes on to its new end: its days and cost, the order's amount, the room's status and the cards' end follow
        HotelSubOrder subOrder = hotelSubOrderDao.findById(params.get("subOrderId")).orElseThrow(() -> new ZKBusinessException("hotel_reception_checkOut"));
        // The default of 0 days is refused by the check below.
        short days = NumberUtils.toShort(params.get("stayDays"), (short) 0);
        // An explicit checkoutTime wins over the current end plus the days. The added days still
        // come from stayDays, so the two may differ.
        Date checkoutTime = Optional.ofNullable(DateUtil.stringToDate(params.get("checkoutTime"))).orElseGet(() -> DateUtils.addDays(subOrder.getCheckoutTime(), days));
        // Refused with hotel_reception_roomReserved unless at least one day is added, the new end
        // is later than the current one, and no other valid row of the room overlaps the gap from
        // the current end to the new end.
        if (days < 1 || !checkoutTime.after(subOrder.getCheckoutTime())
            || roomTaken(subOrder.getHotelRoom().getId(), subOrder.getId(), subOrder.getCheckoutTime(), checkoutTime)) {
            throw new ZKBusinessException("hotel_reception_roomReserved");
        }
        HotelOrder order = subOrder.getHotelOrder();
        // The extra days are priced with the room's current price and the order's discount.
        // Example: 2 days at 300 with discount 0.8 adds 480 to the cost.
        subOrder.setStayDays((short) (subOrder.getStayDays() + days)).setCheckoutTime(checkoutTime)
            .setGuestRoomCost(subOrder.getGuestRoomCost() + roomPrice(subOrder, subOrder.getHotelRoom()) * days * Optional.ofNullable(order.getDiscount()).orElse(1d));
        hotelSubOrderDao.save(subOrder);
        // The order's amount is re-summed from all of its sub orders, including those already
        // checked out.
        order.setAmountPayable(order.getHotelSubOrderSet().stream().mapToDouble(HotelSubOrder::getGuestRoomCost).sum());
        // The order's end only ever moves later.
        if (order.getCheckoutTime() == null || checkoutTime.after(order.getCheckoutTime())) {
            order.setCheckoutTime(checkoutTime);
        }
        hotelOrderDao.save(order);
        // Every room-status row of the stay gets the new end, whatever its status.
        hotelRoomStatusDao.findAllById(statusIds(subOrder.getId())).forEach(status -> hotelRoomStatusDao.save(status.setEndTime(checkoutTime)));
        List<String> registerIds = heldCards(subOrder.getId());
        // Only registers whose cards are held have their end moved.
        hotelCheckinRegisterDao.findAllById(registerIds).forEach(register -> hotelCheckinRegisterDao.save(register.setEndTime(checkoutTime)));
        JSONObject result = new JSONObject();
        result.put("roomId", subOrder.getHotelRoom().getId());
        result.put("subOrderId", subOrder.getId());
        // When no card is held, the list is an empty string.
        result.put("registerIds", String.join(",", registerIds));
        return result;
    }

    /** another stay or booking of the room between the two times */
    private boolean roomTaken(String roomId, String subOrderId, Date start, Date end) {
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        condition.setRoomId(roomId);
        condition.setStatus(HotelConstants.RESERVE_STATUS_VALID);
        // A null sub order id excludes no row. Two ranges clash when each starts before the other
        // ends, and a null bound is open. Example: a row from 10 to 14 and a request from 14 to 16
        // do not clash, because 14 is not after 14.
        return hotelRoomStatusService.getByCondition(condition).stream().filter(status -> subOrderId == null || !StringUtils.equals(status.getSubOrderId(), subOrderId))
            .anyMatch(status -> (status.getStartTime() == null || status.getStartTime().before(end)) && (status.getEndTime() == null || status.getEndTime().after(start)));
    }

    private double roomPrice(HotelSubOrder subOrder, HotelRoom room) {
        HotelRoomType roomType = room.getHotelRoomType();
        // Objects.equals compares the boxed check-in type without failing on null, and a null type
        // is priced at the day price.
        boolean hourRoom = Objects.equals(subOrder.getCheckinType(), HotelConstants.CHECKIN_TYPE_HOUR_RENT_ROOM);
        return roomType == null ? 0 : Optional.ofNullable(hourRoom ? roomType.getPartTimePrice() : roomType.getDayPrice()).orElse(0d);
    }

    private List<String> statusIds(String subOrderId) {
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        condition.setSubOrderId(subOrderId);
        // Returns the stay's rows in any status, valid or not.
        return hotelRoomStatusService.getByCondition(condition).stream().map(HotelRoomStatusItem::getId).collect(Collectors.toList());
    }

    /** the registers of the stay whose cards the guests hold */
    private List<String> heldCards(String subOrderId) {
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setSubOrderId(subOrderId);
        // Card state 0 keeps only the cards guests still hold.
        condition.setCardState((short) 0);
        return getByCondition(condition).stream().map(HotelCheckinRegisterItem::getId).collect(Collectors.toList());
    }

    @Override
    public JSONObject changeRoom(Map<String, String> params) {
        // the stay moves to a vacant room for the days left: the old stay ends now with the days lived, the guests' cards
        // end and new registers wait for the new room's cards; the old room waits to be cleaned
        HotelSubOrder old = hotelSubOrderDao.findById(params.get("subOrderId")).orElseThrow(() -> new ZKBusinessException("hotel_reception_checkOut"));
        // A missing room id becomes an empty string, which finds no room and throws
        // hotel_room_room.
        HotelRoom room = hotelRoomDao.findById(StringUtils.defaultString(params.get("selectRoomId"))).orElseThrow(() -> new ZKBusinessException("hotel_room_room"));
        Date now = new Date();
        // The new room must be vacant and free of valid rows from now until the stay's current
        // end. A null sub order id is passed because no row of this stay is on the new room.
        if (!Objects.equals(room.getStatus(), HotelConstants.ROOM_STATUS_VACANCY) || roomTaken(room.getId(), null, now, old.getCheckoutTime())) {
            throw new ZKBusinessException("hotel_reception_roomReserved");
        }
        // The days moved are clamped to between 1 and the old stay's days, and default to all of
        // them. Example: with 5 days, 7 gives 5, 0 gives 1, and 3 leaves 2 days lived in the old
        // room.
        short daysLeft = (short) Math.min(Math.max(NumberUtils.toShort(params.get("stayDays"), old.getStayDays()), 1), old.getStayDays());
        HotelOrder order = old.getHotelOrder();
        double discount = Optional.ofNullable(order.getDiscount()).orElse(1d);
        // The new stay keeps the old end, counts, settle way and uidNum. It is priced at the new
        // room's price for the old stay's check-in type.
        HotelSubOrder subOrder = new HotelSubOrder().setHotelOrder(order).setHotelRoom(room).setCheckinType(old.getCheckinType())
            .setStayDays(daysLeft).setCheckinTime(now).setCheckoutTime(old.getCheckoutTime()).setRoomCardCount(old.getRoomCardCount())
            .setRoomGuestCount(old.getRoomGuestCount()).setRoomGuestSum(old.getRoomGuestSum()).setGuestRoomService(0d)
            .setGuestRoomCost(roomPrice(old, room) * daysLeft * discount).setSettleWay(old.getSettleWay())
            .setCheckoutType(HotelConstants.CHECKOUT_TYPE_ON).setUidNum(old.getUidNum());
        hotelSubOrderDao.save(subOrder);
        short lived = (short) (old.getStayDays() - daysLeft);
        HotelRoom oldRoom = old.getHotelRoom();
        // The old stay is closed now and charged for the days lived at the old room's price; this
        // is 0 when every day moves.
        old.setCheckoutType(HotelConstants.CHECKOUT_TYPE_NORMAL_OFF).setCheckoutTime(now).setStayDays(lived)
            .setGuestRoomCost(roomPrice(old, oldRoom) * lived * discount);
        hotelSubOrderDao.save(old);
        // The guest's portal link now points to the new stay and room.
        hotelTinyUrlService.moveByCheckInId(old.getId(), subOrder.getId(), room.getId());
        // The new sub order is added to the order's set, so the sum below includes its cost.
        order.getHotelSubOrderSet().add(subOrder);
        order.setAmountPayable(order.getHotelSubOrderSet().stream().mapToDouble(HotelSubOrder::getGuestRoomCost).sum());
        hotelOrderDao.save(order);

        List<String> registerIds = new ArrayList<>();
        // Each held card of the old stay ends now and moves to state 1. A new register for the
        // same person and type joins the new stay and keeps the old stay's id in bakSubOrderId; no
        // card number is copied.
        hotelCheckinRegisterDao.findAllById(heldCards(old.getId())).forEach(register -> {
            hotelCheckinRegisterDao.save(register.setCardState((short) 1).setEndTime(now));
            HotelCheckinRegister moved = new HotelCheckinRegister().setHotelPerson(register.getHotelPerson()).setRegisterType(register.getRegisterType())
                .setSubOrderId(subOrder.getId()).setBakSubOrderId(old.getId()).setEndTime(subOrder.getCheckoutTime());
            if (room.getHotelFloor() != null) {
                moved.setFloorId(room.getHotelFloor().getId());
                moved.setBuildingId(room.getHotelFloor().getHotelBuilding() == null ? null : room.getHotelFloor().getHotelBuilding().getId());
            }
            registerIds.add(hotelCheckinRegisterDao.save(moved).getId());
        });
        // The old stay's room-status rows become invalid and end now, which frees the old room for
        // roomTaken.
        hotelRoomStatusDao.findAllById(statusIds(old.getId()))
            .forEach(status -> hotelRoomStatusDao.save(status.setStatus(HotelConstants.RESERVE_STATUS_INVALID).setEndTime(now)));
        // The room change carries no booking id.
        occupy(room, subOrder.getId(), null, now, subOrder.getCheckoutTime(), checkinStatus(order));
        // The old room's status becomes dirty rather than vacant. occupy has already backed up the
        // new room's vacant status.
        oldRoom.setStatus(HotelConstants.ROOM_STATUS_DIRTY);
        hotelRoomDao.save(oldRoom);

        JSONObject result = new JSONObject();
        result.put("roomId", room.getId());
        result.put("subOrderId", subOrder.getId());
        result.put("oldRoomId", oldRoom.getId());
        result.put("oldSubOrderId", old.getId());
        result.put("registerIds", String.join(",", registerIds));
        return result;
    }

    /**
     * cardNo is used as the sub order id, rcrId as the days lived, and hotelCleanOrder as the
     * checkout time.
     */
    @Override
    public void cancelCardAndRoom(String cardNo, String rcrId, String hotelCleanOrder) {
        // check-out of a stay: its cards end, the stay is charged for the days lived and the room waits to be cleaned
        HotelSubOrder subOrder = hotelSubOrderDao.findById(cardNo).orElseThrow(() -> new ZKBusinessException("hotel_reception_checkOut"));
        // A stay already checked out returns without changes, so a repeated call does not bill
        // twice.
        if (Objects.equals(subOrder.getCheckoutType(), HotelConstants.CHECKOUT_TYPE_NORMAL_OFF)) {
            return;
        }
        // The checkout time defaults to now, and the days lived default to the days booked.
        Date checkoutTime = Optional.ofNullable(DateUtil.stringToDate(hotelCleanOrder)).orElseGet(Date::new);
        short livedDays = NumberUtils.toShort(rcrId, subOrder.getStayDays());
        HotelRoom room = subOrder.getHotelRoom();
        HotelRoomType roomType = room.getHotelRoomType();
        HotelOrder order = subOrder.getHotelOrder();
        // Example: a price of 250 for 2 days lived at discount 0.9 gives a room rate of 450.
        double roomRate = roomPrice(subOrder, room) * livedDays * Optional.ofNullable(order.getDiscount()).orElse(1d);
        subOrder.setCheckoutType(HotelConstants.CHECKOUT_TYPE_NORMAL_OFF).setCheckoutTime(checkoutTime).setStayDays(livedDays).setGuestRoomCost(roomRate);
        hotelSubOrderDao.save(subOrder);
        // The order's amount is re-summed over all of its sub orders, with this stay now at its
        // lived cost.
        order.setAmountPayable(order.getHotelSubOrderSet().stream().mapToDouble(HotelSubOrder::getGuestRoomCost).sum());
        // The order's checkout time is set only once every sub order of the order is checked out.
        if (order.getHotelSubOrderSet().stream().allMatch(sub -> Objects.equals(sub.getCheckoutType(), HotelConstants.CHECKOUT_TYPE_NORMAL_OFF))) {
            order.setCheckoutTime(checkoutTime);
        }
        hotelOrderDao.save(order);

        // Held cards move to state 1 and end at the checkout time.
        hotelCheckinRegisterDao.findAllById(heldCards(subOrder.getId()))
            .forEach(register -> hotelCheckinRegisterDao.save(register.setCardState((short) 1).setEndTime(checkoutTime)));
        // The stay's room-status rows become invalid, so roomTaken no longer sees the room as
        // taken.
        hotelRoomStatusDao.findAllById(statusIds(subOrder.getId()))
            .forEach(status -> hotelRoomStatusDao.save(status.setStatus(HotelConstants.RESERVE_STATUS_INVALID).setEndTime(checkoutTime)));
        room.setStatus(HotelConstants.ROOM_STATUS_DIRTY);
        hotelRoomDao.save(room);

        // Both rates are percentages of the room rate from system parameters, and 0 when unset.
        // Example: 450 at a tax of 10 gives 45, other charges at 5 give 22.5, and the total is
        // 517.5.
        double tax = roomRate * NumberUtils.toDouble(baseSysParamService.getValByName("hotel.taxRate"), 0d) / 100;
        double otherCharges = roomRate * NumberUtils.toDouble(baseSysParamService.getValByName("hotel.otherChargesRate"), 0d) / 100;
        HotelGuest guest = order.getHotelGuest();
        // The bill names the order's guest, who may differ from the guests of this room. Overtime
        // fees are always 0.
        HotelBillInformation bill = new HotelBillInformation().setOrderId(order.getId()).setSubOrderId(subOrder.getId())
            .setOrderNumber(order.getOrderNumber()).setRoomId(room.getId()).setRoomName(room.getName())
            .setRoomTypeId(roomType == null ? null : roomType.getId()).setRoomTypeName(roomType == null ? null : roomType.getName())
            .setFirstName(guest == null ? null : guest.getName()).setLastName(guest == null ? null : guest.getLastName())
            .setCheckinTime(subOrder.getCheckinTime()).setCheckoutTime(checkoutTime).setStayDays(livedDays)
            .setCheckinType(subOrder.getCheckinType()).setRoomRate(roomRate).setOvertimeFees(0d).setTax(tax)
            .setOtherCharges(otherCharges).setTotal(roomRate + tax + otherCharges);
        hotelBillInformationDao.save(bill);
        // The stay's portal link is removed last.
        hotelTinyUrlService.deleteByCheckInId(subOrder.getId());
    }

    @Override
    public List<String> getRegisterBySubOrderId(String orderId) {
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setSubOrderId(orderId);
        // A blank id returns an empty list without querying. Otherwise the list holds every
        // register of the stay, in any card state.
        return StringUtils.isBlank(orderId) ? new ArrayList<>() : getByCondition(condition).stream().map(HotelCheckinRegisterItem::getId).collect(Collectors.toList());
    }

    @Override
    public boolean cancelHotelGuestCard(String password) {
        // a card handed back at the desk no longer opens
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        // The password argument is used as the physical card number.
        condition.setPhysCardNo(password);
        condition.setCardState((short) 0);
        List<String> ids = getByCondition(condition).stream().map(HotelCheckinRegisterItem::getId).collect(Collectors.toList());
        // Every held register with that number moves to state 1, and its end time is left
        // unchanged. The method returns whether any was found.
        hotelCheckinRegisterDao.findAllById(ids).forEach(register -> hotelCheckinRegisterDao.save(register.setCardState((short) 1)));
        return !ids.isEmpty();
    }

    @Override
    public boolean hotelCancelRoom(String id) {
        // whether a guest of the stay still holds a card, once a card is handed back at the check-out
        return !heldCards(id).isEmpty();
    }

    @Override
    public List<String> getPhysicalNosByRoomId(String id) {
        // the cards held now for the rooms' stays not checked out
        List<String> physicalNos = new ArrayList<>();
        // The id string is split into room ids by StrUtil.strToList. For each room, the cards
        // still held on its open stays are collected.
        StrUtil.strToList(id).forEach(roomId -> {
            HotelSubOrderItem condition = new HotelSubOrderItem();
            condition.setRoomId(roomId);
            condition.setCheckoutType(HotelConstants.CHECKOUT_TYPE_ON);
            // Unlike getPhysicalNos, blank card numbers and duplicates are not filtered out.
            hotelSubOrderService.getByCondition(condition).forEach(stay -> hotelCheckinRegisterDao.findAllById(heldCards(stay.getId()))
                .forEach(register -> physicalNos.add(register.getPhysCardNo())));
        });
        return physicalNos;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is always true.
        hotelCheckinRegisterDao.deleteAll(hotelCheckinRegisterDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The result type is the condition's own runtime class, and the page and size are passed
        // through.
        return hotelCheckinRegisterDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** a tour group's rooms are taken as the team's */
    private short checkinStatus(HotelOrder order) {
        // Any guest type other than team, null included, gives a personal check-in status.
        return Objects.equals(order.getGuestType(), HotelConstants.GUEST_TYPE_TEAM) ? HotelConstants.ROOM_STATUS_TEAM_CHECKIN : HotelConstants.ROOM_STATUS_PER_CHECKIN;
    }

    /** the room is taken by the stay's sub order from start to end */
    private void occupy(HotelRoom room, String subOrderId, String bookId, Date start, Date end, short roomStatusType) {
        HotelRoomStatus roomStatus = new HotelRoomStatus();
        // A null bookId means the row is not tied to a booking.
        roomStatus.setBookId(bookId);
        roomStatus.setSubOrderId(subOrderId).setHotelRoom(room).setStartTime(start).setEndTime(end)
            .setRoomStatus(roomStatusType).setStatus(HotelConstants.RESERVE_STATUS_VALID);
        hotelRoomStatusDao.save(roomStatus);
        // The room's previous status is kept in statusBackUp before it is overwritten, so a later
        // call on the same room backs up the check-in status instead.
        room.setStatusBackUp(room.getStatus());
        room.setStatus(roomStatusType);
        hotelRoomDao.save(room);
    }
}
