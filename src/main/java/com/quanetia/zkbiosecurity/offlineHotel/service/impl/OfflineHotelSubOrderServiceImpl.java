/*
 * Reads and writes stays (sub-orders) and reports what a room currently holds. Saves merge the
 * item into a new or loaded entity and attach the room by id, and queries turn an item into SQL
 * through SQLUtil. getItemByRoomIdAndLast picks the room's first stay that is not checked out. It
 * fills a guest info from that stay and from the guest on the stay's order. setLevelInfo builds on
 * this to copy the access and lift levels of that stay's first register that has any onto a room
 * item.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;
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
public class OfflineHotelSubOrderServiceImpl implements OfflineHotelSubOrderService {

    @Autowired
    private OfflineHotelOrderDao offlineHotelOrderDao;
    @Autowired
    private OfflineHotelCheckinRegisterDao offlineHotelCheckinRegisterDao;
    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelSubOrderDao offlineHotelSubOrderDao;

    /**
     * Returns the last row of the query result, or null when nothing matches. Which row that is
     * depends on the order in which the query returns rows.
     */
    @Override
    public OfflineHotelSubOrderItem getItemByCreateTimeFirst(OfflineHotelSubOrderItem condition) {
        List<OfflineHotelSubOrderItem> items = getByCondition(condition);
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public OfflineHotelSubOrderItem saveItem(OfflineHotelSubOrderItem subOrderItem) {
        // A blank id, or an id with no stored row, starts from a fresh entity.
        OfflineHotelSubOrder model = StringUtils.isBlank(subOrderItem.getId()) ? new OfflineHotelSubOrder() : offlineHotelSubOrderDao.findById(subOrderItem.getId()).orElseGet(OfflineHotelSubOrder::new);
        ModelUtil.copyPropertiesIgnoreNull(subOrderItem, model);
        // An empty id is cleared, so the save generates a new one.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The room is replaced only when a room id is given, and an id that matches no room sets
        // it to null.
        if (StringUtils.isNotBlank(subOrderItem.getRoomId())) {
            model.setOfflineHotelRoom(offlineHotelRoomDao.findById(subOrderItem.getRoomId()).orElse(null));
        }
        offlineHotelSubOrderDao.save(model);
        // The id, whether generated or kept, goes back on the caller's item.
        subOrderItem.setId(model.getId());
        return subOrderItem;
    }

    @Override
    public List<OfflineHotelSubOrderItem> getByCondition(OfflineHotelSubOrderItem condition) {
        return offlineHotelSubOrderDao.getItemsBySql(OfflineHotelSubOrderItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public OfflineHotelSubOrderItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
        condition.setId(id);
        return offlineHotelSubOrderDao.getItemsBySql(OfflineHotelSubOrderItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public OfflineHotelRoomGuestInfo getItemByRoomIdAndLast(String roomId) {
        // the latest stay of the room that is not checked out; a free room gives an empty info
        OfflineHotelRoomGuestInfo info = new OfflineHotelRoomGuestInfo();
        OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
        condition.setRoomId(roomId);
        condition.setCheckoutType(OfflineHotelConstants.CHECKOUT_TYPE_ON);
        // A blank room id skips the query. Otherwise the first open stay in query order is used,
        // even if the room has several.
        OfflineHotelSubOrderItem subOrder = StringUtils.isBlank(roomId) ? null : getByCondition(condition).stream().findFirst().orElse(null);
        if (subOrder == null) {
            // Every field of the returned info is then unset; setLevelInfo relies on its blank
            // sub-order id.
            return info;
        }
        info.setSubOrderId(subOrder.getId());
        info.setOrderId(subOrder.getHotelOrderId());
        info.setRoomId(roomId);
        info.setRoomName(subOrder.getRoomName());
        info.setStayDays(subOrder.getStayDays());
        info.setCheckinTime(subOrder.getCheckinTime());
        info.setCheckoutTime(subOrder.getCheckoutTime());
        // Both times are also given as text in year-month-day hour-minute-second form.
        info.setCheckinTimeStr(DateUtil.dateToString(subOrder.getCheckinTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        info.setCheckoutTimeStr(DateUtil.dateToString(subOrder.getCheckoutTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        info.setGuestCount(subOrder.getRoomGuestCount());
        info.setCardCount(subOrder.getRoomCardCount());
        info.setCheckinType(subOrder.getCheckinType());
        // The order supplies the discount and the guest, and the guest's name fills both the guest
        // and leader names. Without an order row, or without a guest on it, these fields stay
        // unset.
        offlineHotelOrderDao.findById(subOrder.getHotelOrderId()).ifPresent(order -> {
            info.setDiscount(order.getDiscount());
            OfflineHotelGuest guest = order.getOfflineHotelGuest();
            if (guest != null) {
                info.setGuestId(guest.getId());
                info.setGuestPin(guest.getPin());
                info.setGuestName(guest.getName());
                info.setLeaderName(guest.getName());
                info.setDialCode(guest.getDialCode());
                info.setGuestPhone(guest.getMobile());
            }
        });
        return info;
    }

    @Override
    public Map<String,OfflineHotelRoomGuestInfo> getItemByRoomIdsAndLast(List<String> roomIdList) {
        throw new UnsupportedOperationException("OfflineHotelSubOrderService.getItemByRoomIdsAndLast");
    }

    @Override
    public void setLevelInfo(OfflineHotelRoomItem roomItem) {
        // the access and lift levels that the room's current stay gives its guests
        OfflineHotelRoomGuestInfo info = getItemByRoomIdAndLast(roomItem.getId());
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setSubOrderId(info.getSubOrderId());
        if (StringUtils.isNotBlank(info.getSubOrderId())) {
            // Only the stay's first register with access or lift levels counts. Both level fields
            // of the room item are overwritten from it, even when one of them is blank.
            offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(condition)).stream()
                .filter(register -> StringUtils.isNotBlank(register.getAccLevelIds()) || StringUtils.isNotBlank(register.getEleLevelIds()))
                .findFirst().ifPresent(register -> {
                    roomItem.setAccLevelIds(register.getAccLevelIds());
                    roomItem.setEleLevelIds(register.getEleLevelIds());
                });
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is true in any case.
        offlineHotelSubOrderDao.deleteAll(offlineHotelSubOrderDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read into the condition's own class.
        return offlineHotelSubOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
