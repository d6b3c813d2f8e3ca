/*
 * Stores tour groups and runs a group's stays through the check-in register service's single-guest
 * actions: check-in, renewal, check-out and room change. teamCheckIn calls the single check-in
 * once per selected room with one shared map. It passes the order id returned by the first call
 * into each later call. Renewal and check-out find the order's stays and repeat the single action
 * for each stay that is not checked out. Plain saves and queries merge items into entities and
 * build SQL with SQLUtil, as the room type service does.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;
import com.quanetia.zkbiosecurity.offlineHotel.bean.RegisterInfoBeanOffline;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupItem;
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
public class OfflineHotelTourGroupServiceImpl implements OfflineHotelTourGroupService {

    @Autowired
    private OfflineHotelTourGroupDao offlineHotelTourGroupDao;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;
    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;
    @Autowired
    private OfflineHotelOrderService offlineHotelOrderService;

    @Override
    public OfflineHotelTourGroupItem saveItem(OfflineHotelTourGroupItem tourGroupItem) {
        // A blank id, or an id with no stored row, starts from a fresh entity.
        OfflineHotelTourGroup model = StringUtils.isBlank(tourGroupItem.getId()) ? new OfflineHotelTourGroup() : offlineHotelTourGroupDao.findById(tourGroupItem.getId()).orElseGet(OfflineHotelTourGroup::new);
        ModelUtil.copyPropertiesIgnoreNull(tourGroupItem, model);
        // An empty id is cleared, so the save generates a new one.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        offlineHotelTourGroupDao.save(model);
        tourGroupItem.setId(model.getId());
        return tourGroupItem;
    }

    @Override
    public List<OfflineHotelTourGroupItem> getByCondition(OfflineHotelTourGroupItem condition) {
        return offlineHotelTourGroupDao.getItemsBySql(OfflineHotelTourGroupItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public OfflineHotelTourGroupItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // The constructor's argument is the id, the only condition set.
        OfflineHotelTourGroupItem condition = new OfflineHotelTourGroupItem(id);
        return offlineHotelTourGroupDao.getItemsBySql(OfflineHotelTourGroupItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public JSONObject teamCheckIn(OfflineHotelCardInfoBean cardInfoBean) {
        // the group's rooms are checked in on one team order: the first room's check-in makes the guest and the order,
        // the others join it; a room taken or booked before the stay's end is refused
        JSONObject result = new JSONObject();
        // A null checkout date fails the check below at the first room, so no room is saved.
        Date checkoutTime = DateUtil.stringToDate(cardInfoBean.getCheckoutTime());
        // One map serves every room; only roomId and orderId change between calls, and the other
        // keys are filled once.
        Map<String, String> stay = new HashMap<>();
        stay.put("name", cardInfoBean.getOwnerName());
        stay.put("lastName", cardInfoBean.getLastName());
        stay.put("certTypeCode", cardInfoBean.getCertType());
        stay.put("certNo", cardInfoBean.getCertNo());
        stay.put("mobile", cardInfoBean.getMobile());
        stay.put("startTime", cardInfoBean.getCheckinTime());
        stay.put("endTime2", cardInfoBean.getCheckoutTime());
        // Objects.toString with a null default keeps a missing number as null rather than the text
        // "null".
        stay.put("stayDays", Objects.toString(cardInfoBean.getStayDays(), null));
        stay.put("persCount", Objects.toString(cardInfoBean.getPersCount(), null));
        stay.put("discount", Objects.toString(cardInfoBean.getDiscount(), null));
        stay.put("guestType", String.valueOf(OfflineHotelConstants.GUEST_TYPE_TEAM));
        // Rooms are taken in the order of the comma list. A refused room stops the loop with an
        // exception, so later rooms are not checked in.
        for (String roomId : StrUtil.strToList(cardInfoBean.getSelectedRoomId())) {
            if (checkoutTime == null || offlineHotelRoomStatusService.checkRoomIsUsed(roomId, checkoutTime, cardInfoBean.getBookId())) {
                throw new ZKBusinessException("offlineHotel_reception_roomReserved");
            }
            stay.put("roomId", roomId);
            // The first room goes in with a null orderId because result holds none yet; each later
            // room gets the id returned for the room before it. For example, with rooms A,B: A is
            // saved with orderId null and returns order X, then B is saved with orderId X.
            stay.put("orderId", result.getString("orderId"));
            result.put("orderId", offlineHotelCheckinRegisterService.save(stay).getString("orderId"));
        }
        return result;
    }

    /**
     * Each open stay is renewed by its own call with the same stayDays. defaultString turns a
     * missing value into an empty string, since Map.of rejects null values.
     */
    @Override
    public void teamContinueLive(Map<String, String> param) {
        // each stay of the group's order that is not checked out goes on for the days added, as a guest's
        offlineHotelOrderService.findSubOrderIdsById(param.get("orderId")).stream()
            .filter(subOrder -> Objects.equals(subOrder.getCheckoutType(), OfflineHotelConstants.CHECKOUT_TYPE_ON))
            .forEach(subOrder -> offlineHotelCheckinRegisterService.renewalStay(Map.of("subOrderId", subOrder.getId(), "stayDays", StringUtils.defaultString(param.get("stayDays")))));
    }

    @Override
    public void saveHotelTourGroupCheckOut(RegisterInfoBeanOffline registerInfoBeanOffline) {
        // each stay of the group's order that is not checked out is, as a guest's: charged for the days lived
        String livedDays = String.valueOf(Math.max(1, Optional.ofNullable(registerInfoBeanOffline.getLivedDays()).orElse((short) 1)));
        // Every open stay of the order is charged the same lived days and gets the same checkout
        // time.
        offlineHotelOrderService.findSubOrderIdsById(registerInfoBeanOffline.getOrderId()).stream()
            .filter(subOrder -> Objects.equals(subOrder.getCheckoutType(), OfflineHotelConstants.CHECKOUT_TYPE_ON))
            .forEach(subOrder -> offlineHotelCheckinRegisterService.cancelCardAndRoom(subOrder.getId(), livedDays, registerInfoBeanOffline.getCheckoutTime()));
    }

    @Override
    public JSONObject teamChangeRoom(Map<String, String> param) {
        // a stay of the group moves to a vacant room as a guest's, still the team's
        JSONObject change = offlineHotelCheckinRegisterService.changeRoom(param);
        JSONObject result = new JSONObject();
        result.put("subOrderIdNew", change.getString("subOrderId"));
        result.put("registerIds", change.getString("registerIds"));
        return result;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is true in any case.
        offlineHotelTourGroupDao.deleteAll(offlineHotelTourGroupDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read into the condition's own class.
        return offlineHotelTourGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
