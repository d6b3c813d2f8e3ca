/*
 * Snapshots a stay and its order's money fields before a renewal or room change, and undoes the
 * change from the latest snapshot. Records form a stack per stay: lastRecord picks the newest one
 * not yet flagged, and restore flags it after use, so a second rollback reaches the one before.
 * The team methods fan out over each stay of an order, and the room-change rollback also removes
 * the new stay through the room-status and register services.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import java.util.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelSubOrderDateRecordServiceImpl implements HotelSubOrderDateRecordService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;
    @Autowired
    private HotelOrderDao hotelOrderDao;
    @Autowired
    private HotelSubOrderDataRecordDao hotelSubOrderDataRecordDao;
    @Autowired
    private HotelRoomStatusDao hotelRoomStatusDao;
    @Autowired
    private HotelCheckinRegisterDao hotelCheckinRegisterDao;
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;
    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    @Autowired
    private HotelTinyUrlService hotelTinyUrlService;

    @Override
    public void saveData(String checkInId) {
        // the stay as it is before a renewal or a room change, to be restored when its cards can't be written
        hotelSubOrderDao.findById(checkInId).ifPresent(subOrder -> {
            // Deposit, discount and amount payable are taken from the order, because restore
            // writes them back there and not to the stay.
            HotelOrder order = subOrder.getHotelOrder();
            hotelSubOrderDataRecordDao.save(new HotelSubOrderDataRecord().setSubOrderId(subOrder.getId()).setStayDays(subOrder.getStayDays())
                .setCheckoutTime(subOrder.getCheckoutTime()).setRoomCardCount(subOrder.getRoomCardCount())
                .setRoomGuestSum(subOrder.getRoomGuestSum()).setRoomGuestCount(subOrder.getRoomGuestCount())
                .setGuestRoomCost(subOrder.getGuestRoomCost()).setDeposit(order.getDeposit()).setDiscount(order.getDiscount())
                .setAmountPayable(order.getAmountPayable()).setDelayTime(subOrder.getDelayTime()).setEarlyCheckIn(subOrder.getEarlyCheckIn()));
        });
    }

    /**
     * The id is looked up as an order, and each of its stays gets its own record; an unknown id
     * saves nothing.
     */
    @Override
    public void saveTeamData(String subOrderId) {
        // a tour group's order: each of its stays
        hotelOrderDao.findById(subOrderId).ifPresent(order -> order.getHotelSubOrderSet().forEach(subOrder -> saveData(subOrder.getId())));
    }

    @Override
    public void rollBackSubOrderData(String subOrderId) {
        // the stay goes back to its last record: its days, end and cost, the order's amount, its room statuses' and cards' end
        hotelSubOrderDao.findById(subOrderId).ifPresent(subOrder -> lastRecord(subOrderId).ifPresent(record -> {
            // Reached only when both the stay and an unflagged record exist; otherwise nothing
            // changes.
            restore(subOrder, record);
            // Only the stay's valid rows, and only its registers in card state 0, take the
            // snapshot's checkout time as their end.
            statuses(subOrderId, HotelConstants.RESERVE_STATUS_VALID).forEach(status -> hotelRoomStatusDao.save(status.setEndTime(record.getCheckoutTime())));
            registers(subOrderId, (short) 0).forEach(register -> hotelCheckinRegisterDao.save(register.setEndTime(record.getCheckoutTime())));
        }));
    }

    @Override
    public void rollBackTeamSubOrderData(String subOrderId) {
        // Each stay rolls back on its own, so one without a record is left as it is while the
        // others are restored.
        hotelOrderDao.findById(subOrderId).ifPresent(order -> new ArrayList<>(order.getHotelSubOrderSet()).forEach(subOrder -> rollBackSubOrderData(subOrder.getId())));
    }

    @Override
    public void rollBackChangeSubOrderData(String changeId, String checKinId) {
        // a room change undone: the new stay, its registers and statuses go and its room is vacant again; the old stay, its guests'
        // cards and its room's status are as before the change
        HotelSubOrder old = hotelSubOrderDao.findById(checKinId).orElse(null);
        Optional<HotelSubOrderDataRecord> record = lastRecord(checKinId);
        // Without the old stay or its record nothing is undone, and that includes the new stay.
        if (old == null || !record.isPresent()) {
            return;
        }
        hotelSubOrderDao.findById(changeId).ifPresent(changed -> {
            // The new stay's registers are deleted by their ids joined with commas.
            hotelCheckinRegisterService.deleteByIds(String.join(",", hotelCheckinRegisterService.getRegisterBySubOrderId(changeId)));
            // Removes the new stay's room-status rows and sets its room vacant when no other stay
            // holds it.
            hotelRoomStatusService.deleteBySubOrder(changeId, null, changed.getHotelRoom().getId());
            hotelTinyUrlService.moveByCheckInId(changeId, checKinId, old.getHotelRoom().getId());
            // The new stay is dropped from the order's set first, so the checkout maximum taken in
            // restore no longer sees it.
            old.getHotelOrder().getHotelSubOrderSet().remove(changed);
            hotelSubOrderDao.delete(changed);
        });
        Date checkoutTime = record.get().getCheckoutTime();
        old.setCheckoutType(HotelConstants.CHECKOUT_TYPE_ON);
        restore(old, record.get());
        // Registers in card state 1 return to state 0 and, like the invalid rows made valid below,
        // take the snapshot's checkout time as their end.
        registers(checKinId, (short) 1).forEach(register -> hotelCheckinRegisterDao.save(register.setCardState((short) 0).setEndTime(checkoutTime)));
        statuses(checKinId, HotelConstants.RESERVE_STATUS_INVALID)
            .forEach(status -> hotelRoomStatusDao.save(status.setStatus(HotelConstants.RESERVE_STATUS_VALID).setEndTime(checkoutTime)));
        HotelRoom room = old.getHotelRoom();
        // A team order's room gets the team check-in status, and any other order's room gets the
        // individual one.
        room.setStatus(Objects.equals(old.getHotelOrder().getGuestType(), HotelConstants.GUEST_TYPE_TEAM) ? HotelConstants.ROOM_STATUS_TEAM_CHECKIN : HotelConstants.ROOM_STATUS_PER_CHECKIN);
        hotelRoomDao.save(room);
    }

    private Optional<HotelSubOrderDataRecord> lastRecord(String subOrderId) {
        // Returns the newest record by create time among those not flagged deleted. E.g. with
        // records A then B, the first rollback uses B and the next uses A.
        return hotelSubOrderDataRecordDao.findFirstBySubOrderIdAndDeleteFlagOrderByCreateTimeDesc(subOrderId, false);
    }

    private void restore(HotelSubOrder subOrder, HotelSubOrderDataRecord record) {
        subOrder.setStayDays(record.getStayDays()).setCheckoutTime(record.getCheckoutTime()).setRoomCardCount(record.getRoomCardCount())
            .setRoomGuestSum(record.getRoomGuestSum()).setRoomGuestCount(record.getRoomGuestCount()).setGuestRoomCost(record.getGuestRoomCost())
            .setDelayTime(record.getDelayTime()).setEarlyCheckIn(record.getEarlyCheckIn());
        hotelSubOrderDao.save(subOrder);
        HotelOrder order = subOrder.getHotelOrder();
        order.setAmountPayable(record.getAmountPayable());
        order.setDeposit(record.getDeposit());
        order.setDiscount(record.getDiscount());
        // The order ends with its latest stay end, e.g. stays ending on days 3 and 5 give day 5.
        // When no stay has an end, the order's end is left as it was.
        order.getHotelSubOrderSet().stream().map(HotelSubOrder::getCheckoutTime).filter(Objects::nonNull).max(Date::compareTo).ifPresent(order::setCheckoutTime);
        hotelOrderDao.save(order);
        // The record is flagged so the next rollback takes the one before it.
        hotelSubOrderDataRecordDao.save(record.setDeleteFlag(true));
    }

    private List<HotelRoomStatus> statuses(String subOrderId, short status) {
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        condition.setSubOrderId(subOrderId);
        condition.setStatus(status);
        // Ids come from the service query, and the entities are then loaded so they can be changed
        // and saved.
        return hotelRoomStatusDao.findAllById(hotelRoomStatusService.getByCondition(condition).stream().map(HotelRoomStatusItem::getId).collect(java.util.stream.Collectors.toList()));
    }

    private List<HotelCheckinRegister> registers(String subOrderId, short cardState) {
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setSubOrderId(subOrderId);
        condition.setCardState(cardState);
        return hotelCheckinRegisterDao.findAllById(hotelCheckinRegisterService.getByCondition(condition).stream().map(HotelCheckinRegisterItem::getId).collect(java.util.stream.Collectors.toList()));
    }
}
