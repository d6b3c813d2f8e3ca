/*
 * Runs the tour group side of the reception: saving and querying group rows, and turning a group's
 * check-in, renewal, card writing, check-out and room change into the single-guest operations of
 * HotelCheckinRegisterService. A team check-in ties all rooms to one order by passing the first
 * room's order id into the next room's check-in. Renewal and check-out both start from the order's
 * sub-orders and act only on those still checked in, so stays already checked out are left alone.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.hotel.bean.RegisterInfoBean;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelTourGroupServiceImpl implements HotelTourGroupService {

    @Autowired
    private HotelTourGroupDao hotelTourGroupDao;
    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;
    @Autowired
    private HotelOrderService hotelOrderService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired
    private HotelCheckinRegisterDao hotelCheckinRegisterDao;
    @Autowired
    private HotelOperationCardService hotelOperationCardService;

    @Override
    public HotelTourGroupItem saveItem(HotelTourGroupItem item) {
        HotelTourGroup model = StringUtils.isBlank(item.getId()) ? new HotelTourGroup() : hotelTourGroupDao.findById(item.getId()).orElseGet(HotelTourGroup::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelTourGroupDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelTourGroupItem> getByCondition(HotelTourGroupItem item) {
        return hotelTourGroupDao.getItemsBySql(HotelTourGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelTourGroupItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelTourGroupItem condition = new HotelTourGroupItem();
        condition.setId(id);
        return hotelTourGroupDao.getItemsBySql(HotelTourGroupItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public JSONObject teamCheckIn(Map<String, String> params) {
        // the group's rooms are checked in on one team order: the first room's check-in makes the guest and the order,
        // the others join it; a room taken or booked before the stay's end is refused
        JSONObject result = new JSONObject();
        // The check-out time is parsed once for all rooms. If it comes back null, the first room
        // is refused; an empty room list returns an empty result without any check.
        Date checkoutTime = DateUtil.stringToDate(params.get("checkoutTime"));
        for (String roomId : StrUtil.strToList(params.get("selectedRoomId"))) {
            // Each room is checked against the stay's end, with the booking id passed along. The
            // first room found in use stops the loop with an exception, after the rooms before it
            // were already saved in this call.
            if (checkoutTime == null || hotelRoomStatusService.checkRoomIsUsed(roomId, checkoutTime, params.get("bookId"))) {
                throw new ZKBusinessException("hotel_reception_roomReserved");
            }
            // A copy of the request is made per room, so the room, times and order id set here do
            // not leak into the shared params.
            Map<String, String> stay = new HashMap<>(params);
            stay.put("roomId", roomId);
            stay.put("startTime", params.get("checkinTime"));
            stay.put("endTime2", params.get("checkoutTime"));
            stay.put("guestType", String.valueOf(HotelConstants.GUEST_TYPE_TEAM));
            // Example with rooms A and B: A's stay gets a null order id and its save returns a new
            // order id; B's stay then carries that id, so both rooms share one order.
            stay.put("orderId", result.getString("orderId"));
            result.put("orderId", hotelCheckinRegisterService.save(stay).getString("orderId"));
        }
        return result;
    }

    @Override
    public void teamContinueLive(Map<String, String> params) {
        // each stay of the group's order that is not checked out goes on for the days added, as a guest's
        hotelOrderService.findSubOrderIdsById(params.get("orderId")).stream()
            .filter(subOrder -> Objects.equals(subOrder.getCheckoutType(), HotelConstants.CHECKOUT_TYPE_ON))
            .forEach(subOrder -> hotelCheckinRegisterService.renewalStay(Map.of("subOrderId", subOrder.getId(), "stayDays", StringUtils.defaultString(params.get("stayDays")))));
    }

    @Override
    public String teamContinueCard(HotelCardInfoBean param) {
        // a card of the group that the encoder wrote again opens its room till the stay's new end; a card that no guest holds is issued to the stay
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        // A blank snr is queried as -1, yet the filter below still compares with the snr itself,
        // so a card must match exactly to count as held.
        condition.setPhysCardNo(StringUtils.defaultIfBlank(param.getSnr(), "-1"));
        condition.setCardState((short) 0);
        return hotelCheckinRegisterService.getByCondition(condition).stream().filter(register -> StringUtils.equals(register.getPhysCardNo(), param.getSnr()))
            .findFirst().map(register -> {
                // The new end is the endTime given in the bean or, when that gives no date, the
                // checkout time of the register's sub-order.
                Date end = Optional.ofNullable(DateUtil.stringToDate(param.getEndTime())).orElseGet(() -> hotelSubOrderService.getItemById(register.getSubOrderId()).getCheckoutTime());
                // The register is reloaded as an entity and saved with the new end; a register not
                // found here is skipped, but its card number is still returned.
                hotelCheckinRegisterDao.findById(register.getId()).ifPresent(held -> hotelCheckinRegisterDao.save(held.setEndTime(end)));
                // The held card's number is returned; with no held card, the result of sendCard is
                // returned instead.
                return register.getCardNo();
            }).orElseGet(() -> hotelOperationCardService.sendCard(param));
    }

    @Override
    public void saveHotelTourGroupCheckOut(RegisterInfoBean pmsReserve) {
        // each stay of the group's order that is not checked out is, as a guest's: charged for the days lived
        String livedDays = String.valueOf(Math.max(1, Optional.ofNullable(pmsReserve.getLivedDays()).orElse((short) 1)));
        // All remaining stays of the order are closed with the same lived days and the check-out
        // time from the bean.
        hotelOrderService.findSubOrderIdsById(pmsReserve.getOrderId()).stream()
            .filter(subOrder -> Objects.equals(subOrder.getCheckoutType(), HotelConstants.CHECKOUT_TYPE_ON))
            .forEach(subOrder -> hotelCheckinRegisterService.cancelCardAndRoom(subOrder.getId(), livedDays, pmsReserve.getCheckoutTime()));
    }

    @Override
    public JSONObject teamChangeRoom(Map<String, String> params) {
        // a stay of the group moves to a vacant room as a guest's, still the team's
        JSONObject change = hotelCheckinRegisterService.changeRoom(params);
        JSONObject result = new JSONObject();
        // The register service's subOrderId becomes subOrderIdNew, the stay in the new room,
        // returned with the moved register ids; any other key of its reply is dropped.
        result.put("subOrderIdNew", change.getString("subOrderId"));
        result.put("registerIds", change.getString("registerIds"));
        return result;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Every found group row is deleted, ids with no row are skipped, and the result is always
        // true.
        hotelTourGroupDao.deleteAll(hotelTourGroupDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelTourGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
