/*
 * Keeps snapshots of stays (sub-orders) and puts a stay back to its newest unused snapshot.
 * saveData copies the stay's days, checkout, card and guest counts and cost, plus its order's
 * deposit and amount payable, into a new record. The roll-back methods load the newest record not
 * yet flagged deleted and write it back through restore, which recomputes the order's totals and
 * flags the record. They then move the room statuses and registers to the restored checkout. A
 * roll-back therefore undoes only what an earlier saveData captured, and each record is restored
 * at most once.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import java.util.*;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelSubOrderDateRecordSeviceImpl implements OfflineHotelSubOrderDateRecordSevice {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelSubOrderDao offlineHotelSubOrderDao;
    @Autowired
    private OfflineHotelOrderDao offlineHotelOrderDao;
    @Autowired
    private OfflineHotelSubOrderDataRecordDao offlineHotelSubOrderDataRecordDao;
    @Autowired
    private OfflineHotelRoomStatusDao offlineHotelRoomStatusDao;
    @Autowired
    private OfflineHotelCheckinRegisterDao offlineHotelCheckinRegisterDao;
    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;

    /**
     * An unknown id saves nothing. The order-level deposit and amount payable are stored next to
     * the stay's own values, so restore can put them back too.
     */
    @Override
    public void saveData(String subOrderId) {
        // the stay as it is before a renewal or a room change, to be restored when its cards can't be written
        offlineHotelSubOrderDao.findById(subOrderId).ifPresent(subOrder -> {
            OfflineHotelOrder order = subOrder.getOfflineHotelOrder();
            offlineHotelSubOrderDataRecordDao.save(new OfflineHotelSubOrderDataRecord().setSubOrderId(subOrder.getId()).setStayDays(subOrder.getStayDays())
                .setCheckoutTime(subOrder.getCheckoutTime()).setRoomCardCount(subOrder.getRoomCardCount())
                .setRoomGuestSum(subOrder.getRoomGuestSum()).setRoomGuestCount(subOrder.getRoomGuestCount())
                .setGuestRoomCost(subOrder.getGuestRoomCost()).setDeposit(order.getDeposit()).setAmountPayable(order.getAmountPayable())
                .setDelayTime(subOrder.getDelayTime()).setEarlyCheckIn(subOrder.getEarlyCheckIn()));
        });
    }

    /**
     * Takes the same snapshot as saveData.
     */
    @Override
    public void saveChangeRoomData(String subOrderId) {
        saveData(subOrderId);
    }

    /**
     * The id is looked up as an order, not as a stay. Each of the order's stays gets its own
     * record, so rollBackSubOrderData can later undo each stay separately.
     */
    @Override
    public void saveTeamData(String subOrderId) {
        // a tour group's order: each of its stays
        offlineHotelOrderDao.findById(subOrderId).ifPresent(order -> order.getOfflineHotelSubOrderSet().forEach(subOrder -> saveData(subOrder.getId())));
    }

    /**
     * Nothing happens when the stay, or an unused record of it, is missing.
     */
    @Override
    public void rollBackSubOrderData(String subOrderId) {
        // the stay goes back to its last record: its days, end and cost, the order's amount, its room statuses' and cards' end
        offlineHotelSubOrderDao.findById(subOrderId).ifPresent(subOrder -> lastRecord(subOrderId).ifPresent(record -> {
            // Restore runs first, so the stay and order hold the snapshot's values before the
            // statuses and registers are moved.
            restore(subOrder, record);
            // Only valid room statuses get the restored end; statuses in other states keep theirs.
            statuses(subOrderId, OfflineHotelConstants.RESERVE_STATUS_VALID).forEach(status -> {
                status.setEndTime(record.getCheckoutTime());
                offlineHotelRoomStatusDao.save(status);
            });
            // Registers in card state 0 get the restored end; registers in other card states keep
            // theirs.
            registers(subOrderId, (short) 0).forEach(register -> offlineHotelCheckinRegisterDao.save(register.setEndTime(record.getCheckoutTime())));
        }));
    }

    @Override
    public void rollBackTeamSubOrderData(String teamOrderId) {
        // The loop runs over a copy of the order's set, so changes to that set during a roll-back
        // do not disturb it. Each stay is rolled back with its own newest record.
        offlineHotelOrderDao.findById(teamOrderId).ifPresent(order -> new ArrayList<>(order.getOfflineHotelSubOrderSet()).forEach(subOrder -> rollBackSubOrderData(subOrder.getId())));
    }

    @Override
    public void rollBackChangeSubOrderData(String newSubOrderId, String oldSubOrderId) {
        // a room change undone: the new stay, its registers and statuses go and its room is vacant again; the old stay, its guests'
        // cards and its room's status are as before the change
        OfflineHotelSubOrder old = offlineHotelSubOrderDao.findById(oldSubOrderId).orElse(null);
        Optional<OfflineHotelSubOrderDataRecord> record = lastRecord(oldSubOrderId);
        // Without the old stay, or an unused snapshot of it, nothing is undone, not even the new
        // stay.
        if (old == null || !record.isPresent()) {
            return;
        }
        // A missing new stay is skipped, and the old stay is still restored below.
        offlineHotelSubOrderDao.findById(newSubOrderId).ifPresent(changed -> {
            // The new stay's register ids are joined into one comma list for deleteByIds.
            offlineHotelCheckinRegisterService.deleteByIds(String.join(",", offlineHotelCheckinRegisterService.getRegisterBySubOrderId(newSubOrderId)));
            OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
            condition.setSubOrderId(newSubOrderId);
            offlineHotelRoomStatusService.getByCondition(condition).forEach(status -> offlineHotelRoomStatusDao.deleteById(status.getId()));
            OfflineHotelRoom room = changed.getOfflineHotelRoom();
            room.setStatus(OfflineHotelConstants.ROOM_STATUS_VACANCY);
            offlineHotelRoomDao.save(room);
            // The new stay leaves the order's set before it is deleted, so the amount payable that
            // restore sums below no longer counts its cost.
            old.getOfflineHotelOrder().getOfflineHotelSubOrderSet().remove(changed);
            offlineHotelSubOrderDao.delete(changed);
        });
        Date checkoutTime = record.get().getCheckoutTime();
        // The old stay is marked as not checked out; restore's save below persists this together
        // with the snapshot.
        old.setCheckoutType(OfflineHotelConstants.CHECKOUT_TYPE_ON);
        restore(old, record.get());
        // Registers of the old stay in card state 1 go back to state 0 and end at the restored
        // checkout.
        registers(oldSubOrderId, (short) 1).forEach(register -> offlineHotelCheckinRegisterDao.save(register.setCardState((short) 0).setEndTime(checkoutTime)));
        // Invalid statuses of the old stay become valid again, ending at the restored checkout.
        statuses(oldSubOrderId, OfflineHotelConstants.RESERVE_STATUS_INVALID).forEach(status -> {
            status.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
            status.setEndTime(checkoutTime);
            offlineHotelRoomStatusDao.save(status);
        });
        OfflineHotelRoom room = old.getOfflineHotelRoom();
        room.setStatus(OfflineHotelConstants.ROOM_STATUS_PERS_CHECKIN);
        offlineHotelRoomDao.save(room);
    }

    /**
     * Records are taken newest first by create time, skipping those flagged by restore. Repeated
     * roll-backs of one stay therefore step back through older snapshots.
     */
    private Optional<OfflineHotelSubOrderDataRecord> lastRecord(String subOrderId) {
        return offlineHotelSubOrderDataRecordDao.findFirstBySubOrderIdAndDeleteFlagOrderByCreateTimeDesc(subOrderId, false);
    }

    private void restore(OfflineHotelSubOrder subOrder, OfflineHotelSubOrderDataRecord record) {
        // The stay is saved before the order is updated, so the sum below sees its restored cost.
        subOrder.setStayDays(record.getStayDays()).setCheckoutTime(record.getCheckoutTime()).setRoomCardCount(record.getRoomCardCount())
            .setRoomGuestSum(record.getRoomGuestSum()).setRoomGuestCount(record.getRoomGuestCount()).setGuestRoomCost(record.getGuestRoomCost())
            .setDelayTime(record.getDelayTime()).setEarlyCheckIn(record.getEarlyCheckIn());
        offlineHotelSubOrderDao.save(subOrder);
        OfflineHotelOrder order = subOrder.getOfflineHotelOrder();
        // The amount payable becomes the sum of every stay's cost in the order; for example, stays
        // costing 200 and 150 give 350. The deposit comes from the snapshot.
        order.setAmountPayable(order.getOfflineHotelSubOrderSet().stream().mapToDouble(OfflineHotelSubOrder::getGuestRoomCost).sum());
        order.setDeposit(record.getDeposit());
        // The order's checkout becomes the latest checkout among its stays, ignoring stays without
        // one. If none has one, the order keeps its value.
        order.getOfflineHotelSubOrderSet().stream().map(OfflineHotelSubOrder::getCheckoutTime).filter(Objects::nonNull).max(Date::compareTo).ifPresent(order::setCheckoutTime);
        offlineHotelOrderDao.save(order);
        // Flagging the record keeps lastRecord from returning it again.
        offlineHotelSubOrderDataRecordDao.save(record.setDeleteFlag(true));
    }

    /**
     * The status service finds the stay's room statuses in the given state; they are then loaded
     * as entities so the callers can change and save them.
     */
    private List<OfflineHotelRoomStatus> statuses(String subOrderId, short status) {
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setSubOrderId(subOrderId);
        condition.setStatus(status);
        return offlineHotelRoomStatusDao.findAllById(offlineHotelRoomStatusService.getByCondition(condition).stream().map(OfflineHotelRoomStatusItem::getId).collect(Collectors.toList()));
    }

    /**
     * Same approach as statuses, for the stay's check-in registers in the given card state.
     */
    private List<OfflineHotelCheckinRegister> registers(String subOrderId, short cardState) {
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setSubOrderId(subOrderId);
        condition.setCardState(cardState);
        return offlineHotelCheckinRegisterDao.findAllById(offlineHotelCheckinRegisterService.getByCondition(condition).stream()
            .map(OfflineHotelCheckinRegisterItem::getId).collect(Collectors.toList()));
    }
}
