/*
 * Serves the hotel front-desk screens. Most handlers look up the room's latest sub-order guest
 * info, the room, its room type, the order and some system parameters through the injected
 * services. They put these into request attributes, often one JSONObject under "item", and return
 * a view name; a few handlers return ZKResultMsg or DxGrid data instead. Checkout, exchange and
 * renewal all start from getItemByRoomIdAndLast with the room id, then use its sub-order and order
 * ids to reach sibling sub-orders and register records. Day counts combine OfflineWebHotelTimeUtil
 * with the offlineHotel.checkoutTime parameter, less a day when a sub-order is flagged for early
 * check-in.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelReceptionRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelGuestService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelParamSetService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelReceptionService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelReservationService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomStatusService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomTypeService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelSubOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.utils.OfflineWebHotelTimeUtil;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestIssueCardItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelOrderItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReceptionItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomStatusItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离线酒店-前台业务
 *
 */
@Controller
public class OfflineHotelReceptionController extends BaseController implements OfflineHotelReceptionRemote {
    /**
     * Marked as not required, so the application context can start without this bean; the handlers
     * that read system parameters such as offlineHotel.checkoutTime or offlineHotel.hotelSearch
     * call it directly.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;
    /**
     * Supplies room lists, status changes, guest grids, reservation lookups and room statistics to
     * the reception handlers.
     */
    @Autowired
    private OfflineHotelReceptionService offlineHotelReceptionService;

    /**
     * Gives the hotel parameter map passed to the check-in and reservation screens, and single
     * parameter values for the tour-group renewal screen.
     */
    @Autowired
    private OfflineHotelParamSetService offlineHotelParamSetService;
    /**
     * Used to look up a reservation by id, both for the reception page and for the check-in time
     * check.
     */
    @Autowired
    private OfflineHotelReservationService offlineHotelReservationService;

    /**
     * Looks up the guest by id for reservations and by pin for tour-group renewal.
     */
    @Autowired
    private OfflineHotelGuestService offlineHotelGuestService;
    /**
     * Resolves a room's roomTypeId into the room type whose name, id and prices reach the pages.
     */
    @Autowired
    private OfflineHotelRoomTypeService offlineHotelRoomTypeService;
    /**
     * Loads rooms by id; most handlers reach the room through the latest sub-order's roomId.
     */
    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;

    /**
     * Gives the room's latest sub-order, the sub-orders of an order by condition, and the level
     * data filled into a room item.
     */
    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;

    /**
     * Loads the order named by a sub-order's orderId, whose check-in time and guest pin are used
     * below.
     */
    @Autowired
    private OfflineHotelOrderService offlineHotelOrderService;

    /**
     * Reads check-in register rows, which give card counts, register ids and the reissue guest
     * grid.
     */
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;
    /**
     * Reads room status rows to detect booking conflicts and to list the room ids held by a
     * booking.
     */
    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;

    /**
     * Renders the reception page; when it is opened from a reservation, bookId and type are echoed
     * back so the page can carry that booking on.
     */
    @Override
    @RequiresPermissions("offlineHotel:reception")
    public ModelAndView index(@RequestParam(value = "roomId", required = false) String roomId, @RequestParam(value = "bookId", required = false) String bookId,
                              @RequestParam(value = "type", required = false) String type) {

        // isNotBlank rejects null, empty and whitespace-only ids, so only a real bookId triggers
        // the reservation lookup.
        if (StringUtils.isNotBlank(bookId)) {
            //若预约列表弹出的前台业务则直接携带里面内容
            request.setAttribute("bookId", bookId);
            request.setAttribute("type", type);
            // The reservationType attribute is only set when the reservation exists; a stale
            // bookId still leaves bookId and type on the page.
            OfflineHotelReservationItem offlineHotelReservationItem = offlineHotelReservationService.getItemById(bookId);
            if (offlineHotelReservationItem != null) {
                request.setAttribute("reservationType", offlineHotelReservationItem.getReservationType());
            }
        }
        // Set on every call, with or without a bookId.
        request.setAttribute("search", baseSysParamService.getValByName("offlineHotel.hotelSearch"));
        return new ModelAndView("offlineHotel/reception/offlineHotelReception");
    }

    @Override
    public ZKResultMsg getRoomList(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        // Passes the search item straight to the service and returns its result unchanged.
        return offlineHotelReceptionService.getRoomList(offlineHotelReceptionItem);
    }

    /**
     * Changes status for one or many rooms, then returns an empty ZKResultMsg; a blank roomId
     * changes nothing and still returns that empty result.
     */
    @Override
    public ZKResultMsg changeRoomStatus(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        //批量操作房间状态
        if (StringUtils.isNotBlank(offlineHotelReceptionItem.getRoomId())) {
            // The roomId field may hold several ids, which strToList splits. Each room is changed
            // through the same request item, which then names that room alone.
            List<String> roomIds = CollectionUtil.strToList(offlineHotelReceptionItem.getRoomId());
            // Captured once before the loop because the loop overwrites serviceStatus on the
            // shared item; without this snapshot, a status copied from one room would look like a
            // caller-given status for every later room.
            boolean serviceStatusGiven = Objects.nonNull(offlineHotelReceptionItem.getServiceStatus());
            roomIds.forEach(roomId -> {
                offlineHotelReceptionItem.setRoomId(roomId);
                // Clears any status copied from the previous room, so a room without a set number
                // goes through with a null status rather than another room's value.
                if (!serviceStatusGiven) {
                    offlineHotelReceptionItem.setServiceStatus(null);
                }
                //已设置房号且未传服务状态时，沿用房间原有的servicestatus
                OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(roomId);
                // Objects.equals against Boolean.TRUE treats a null roomNumberSetted as false.
                // Example: ids "a,b", no status given, room a has its number set with service
                // status 2 and room b does not: a is changed with 2 and b with null.
                if (Objects.equals(Boolean.TRUE, offlineHotelRoomItem.getRoomNumberSetted()) && !serviceStatusGiven) {
                    offlineHotelReceptionItem.setServiceStatus(offlineHotelRoomItem.getServiceStatus());
                }
                // One service call per room, each seeing only the current id and that room's
                // resolved status.
                offlineHotelReceptionService.changeRoomStatus(offlineHotelReceptionItem);
            });
        }
        return new ZKResultMsg();
    }

    @Override
    public DxGrid getReissueGuestBySubOrderId() {
        // Reads subOrderId and the paging values from the request rather than from method
        // parameters, and converts the page into a grid of guest register rows.
        return GridUtil.convert(offlineHotelCheckinRegisterService.getReissueGuestBySubOrderId(request.getParameter("subOrderId"), getPageNo(), getPageSize()), OfflineHotelGuestRegisterItem.class);
    }

    @Override
    public DxGrid getGuestBySubOrderId() {
        // Same request-driven paging as the reissue grid, but served by the reception service.
        return GridUtil.convert(offlineHotelReceptionService.getGuestBySubOrderId(request.getParameter("subOrderId"),
                getPageNo(),getPageSize()), OfflineHotelGuestRegisterItem.class);
    }

    @Override
    public DxGrid getTourGroupGuestBySubOrderId() {
        // Also forwards registerType from the request, and converts the rows into issue-card items
        // rather than register items.
        return GridUtil.convert(offlineHotelReceptionService.getTourGroupGuestBySubOrderId(request.getParameter("registerType"),
                request.getParameter("subOrderId"), getPageNo(),getPageSize()), OfflineHotelGuestIssueCardItem.class);
    }

    /**
     * Builds the individual checkout form for the room's latest sub-order. Almost all data goes
     * into one JSONObject under the item attribute, with checkinType and the hotel level as
     * separate attributes.
     */
    @Override
    public ModelAndView getHotelPersonalCheckOut(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        //通过roomId 传递获取离线酒店最后一个子单信息
        OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(offlineHotelReceptionItem.getRoomId());
        // A condition with only subOrderId set, so getByCondition returns every register row of
        // that sub-order; the card filter then runs in memory.
        OfflineHotelCheckinRegisterItem offlineHotelCheckinRegisterItem = new OfflineHotelCheckinRegisterItem();
        offlineHotelCheckinRegisterItem.setSubOrderId(offlineHotelRoomGuestInfo.getSubOrderId());
        List<OfflineHotelCheckinRegisterItem> offlineHotelCheckinRegisterItemList = offlineHotelCheckinRegisterService.getByCondition(offlineHotelCheckinRegisterItem);
        //筛选卡状态和登记类型均为1的登记
        long cardNumber = offlineHotelCheckinRegisterItemList.stream().filter(item -> Objects.equals(item.getCardState(), (short) 1) && Objects.equals(item.getRegisterType(), (short) 1)).count();
        //客房卡
        offlineHotelRoomGuestInfo.setCardCount((short) cardNumber);
        // Collects the guest info, room, room type, order, day counts and register ids that the
        // checkout page reads.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("offlineHotelRoomGuestInfo", offlineHotelRoomGuestInfo);
        //系统参数-默认退房时间
        jsonObject.put("offlineHotelCheckoutTime", baseSysParamService.getValByName("offlineHotel.checkoutTime"));
        //查询房间信息  主要获取roomTypeId
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelRoomGuestInfo.getRoomId());
        // Called on the room before it is put into the JSON, so whatever level data it fills in
        // reaches the page.
        offlineHotelSubOrderService.setLevelInfo(offlineHotelRoomItem);
        OfflineHotelRoomTypeItem hotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
        jsonObject.put("offlineHotelRoomItem", offlineHotelRoomItem);
        jsonObject.put("offlineHotelRoomTypeItem", hotelRoomTypeItem);
        // The order found here also supplies the id for the sibling sub-order query further down.
        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(offlineHotelRoomGuestInfo.getOrderId());
        jsonObject.put("offlineHotelOrder", offlineHotelOrderItem);
        //天数间隔
        int livedDays;
        // Compared with 0 and 1 after unboxing: 0 takes the hour-based path and any other value
        // takes the day-based path.
        Short checkinType = offlineHotelRoomGuestInfo.getCheckinType();
        if (checkinType == 0) {
            // For hourly stays, elapsed time is measured from the first-created sub-order of the
            // whole order, as returned by getItemByCreateTimeFirst, so time spent before later
            // sub-orders also counts.
            OfflineHotelSubOrderItem offlineHotelSubOrderItem = new OfflineHotelSubOrderItem();
            offlineHotelSubOrderItem.setHotelOrderId(offlineHotelRoomGuestInfo.getOrderId());
            offlineHotelSubOrderItem = offlineHotelSubOrderService.getItemByCreateTimeFirst(offlineHotelSubOrderItem);
            // On this path livedDays holds the value from getLivedHour up to the current time, not
            // a day count.
            livedDays = OfflineWebHotelTimeUtil.getLivedHour(offlineHotelSubOrderItem.getCheckinTime().getTime(), new Date().getTime());
            // The minimum-hours parameter goes through Integer.parseInt, so a non-numeric value
            // throws NumberFormatException. Example: 2 hours lived with a minimum of 3 gives 3.
            int hourRoomMinTime = Integer.parseInt(baseSysParamService.getValByName("offlineHotel.hourRoomMinTime"));
            if (livedDays < hourRoomMinTime) {
                livedDays = hourRoomMinTime;
            }
        } else {
            String systemHotelOutTime = baseSysParamService.getValByName("offlineHotel.checkoutTime");
            // Day path: counts from the latest sub-order's check-in time against the configured
            // checkout time of day.
            livedDays = OfflineWebHotelTimeUtil.getLiveDays(offlineHotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime);
        }
        OfflineHotelSubOrderItem offlineHotelSubOrderItem = new OfflineHotelSubOrderItem();
        offlineHotelSubOrderItem.setHotelOrderId(offlineHotelOrderItem.getId());
        // Condition with only the order id, so every sub-order of the order is checked for the
        // early check-in flag.
        List<OfflineHotelSubOrderItem> ls = offlineHotelSubOrderService.getByCondition(offlineHotelSubOrderItem);
        // One early check-in flag on any sub-order of the order removes one unit, on either the
        // hourly or the day path, after the minimum-hours floor has been applied.
        if (ls.stream().anyMatch(OfflineHotelSubOrderItem::getEarlyCheckIn)) {
            livedDays--;
        }
        // Kept outside the JSON so the page can branch on hourly versus day stays directly.
        request.setAttribute("checkinType", checkinType);
        jsonObject.put("livedDays", livedDays);
        // For day stays the shown figure is recounted from the order's check-in time, while
        // livedDays stays tied to the latest sub-order. The early check-in day is removed only
        // when the count is above 1. Example: a count of 3 with early check-in shows 2; a count of
        // 1 stays 1.
        if (checkinType == 1) {
            String systemHotelOutTime = baseSysParamService.getValByName("offlineHotel.checkoutTime");
            int d = OfflineWebHotelTimeUtil.getLiveDays(offlineHotelOrderItem.getCheckinTime(), systemHotelOutTime);
            if (ls.stream().anyMatch(OfflineHotelSubOrderItem::getEarlyCheckIn)) {
                if (d > 1) {
                    d--;
                }
            }
            jsonObject.put("livedDaysShow", d);
        } else {
            // Hourly stays show the same value as livedDays, after the minimum and early check-in
            // steps.
            jsonObject.put("livedDaysShow", livedDays);
        }
        //当前时间
        jsonObject.put("checkoutNow", DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // Register ids of the latest sub-order, joined into one comma-separated string.
        String registerIds = String.join(",", offlineHotelCheckinRegisterService.getRegisterBySubOrderId(offlineHotelRoomGuestInfo.getSubOrderId()));
        jsonObject.put("registerIds", registerIds);
        request.setAttribute("item", jsonObject);
        //系统参数-离线酒店级别
        request.setAttribute("offlineHotelLevel", baseSysParamService.getValByName("offlineHotel.offlineHotelLevel"));
        // The view name must match the individual checkout template.
        return new ModelAndView("offlineHotel/individualCheckIn/editOfflineHotelPersonalCheckOut");
    }

    /**
     * Builds the individual room-exchange form from the room's latest sub-order, with prices, stay
     * totals and the remaining days.
     */
    @Override
    public ModelAndView getHotelIndividualExchange(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(offlineHotelReceptionItem.getRoomId());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("offlineHotelRoomId", offlineHotelRoomGuestInfo.getRoomId());
        jsonObject.put("offlineHotelSubOrderId", offlineHotelRoomGuestInfo.getSubOrderId());
        //房间名
        jsonObject.put("offlineHotelRoomName", offlineHotelRoomGuestInfo.getRoomName());
        //系统参数-默认退房时间
        String systemHotelOutTime = baseSysParamService.getValByName("offlineHotel.checkoutTime");
        jsonObject.put("offlineHotelCheckoutTime", systemHotelOutTime);
        //房间费用等级
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelRoomGuestInfo.getRoomId());
        OfflineHotelRoomTypeItem hotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
        Short checkinType = offlineHotelRoomGuestInfo.getCheckinType();
        // A checkinType of 1 takes the room type's day price; any other value takes the part-time
        // price.
        if (checkinType == 1) {
            jsonObject.put("dayPrice", hotelRoomTypeItem.getDayPrice());
        } else {
            jsonObject.put("dayPrice", hotelRoomTypeItem.getPartTimePrice());
        }
        // Stored apart from the JSON, as on the checkout screen.
        request.setAttribute("checkinType", checkinType);
        //房间类型名
        jsonObject.put("offlineHotelRoomType", hotelRoomTypeItem.getName());
        //房间类型Id
        jsonObject.put("offlineHotelRoomTypeId", hotelRoomTypeItem.getId());
        //查询子单获取stayDays
        OfflineHotelSubOrderItem subOrderItem = new OfflineHotelSubOrderItem();
        subOrderItem.setHotelOrderId(offlineHotelRoomGuestInfo.getOrderId());
        // Condition with only the order id, so stayDays is summed over every sub-order of the
        // order; each value is unboxed by mapToInt.
        List<OfflineHotelSubOrderItem> list = offlineHotelSubOrderService.getByCondition(subOrderItem);
        int sum = list.stream().mapToInt(OfflineHotelSubOrderItem::getStayDays).sum();
        jsonObject.put("stayDays", sum);
        // The latest sub-order alone supplies stayDaysLast, so the page gets both the order-wide
        // total and the current segment.
        OfflineHotelSubOrderItem sub = offlineHotelSubOrderService.getItemById(offlineHotelRoomGuestInfo.getSubOrderId());
        jsonObject.put("stayDaysLast", sub.getStayDays());
        //系统参数中 剩余天数是 入住日期减去退房日期 除以一天并向下取整 + 1
        int liveDays;
        // Hourly path: the getLivedHour value from the sub-order's check-in to now, minus one.
        if (offlineHotelRoomGuestInfo.getCheckinType() == 0) {
            liveDays = OfflineWebHotelTimeUtil.getLivedHour(offlineHotelRoomGuestInfo.getCheckinTime().getTime(), System.currentTimeMillis()) - 1;
        } else {
            String checkOutTime = baseSysParamService.getValByName("offlineHotel.checkoutTime");
            OfflineHotelSubOrderItem offlineHotelSubOrderItem = offlineHotelSubOrderService.getItemById(offlineHotelRoomGuestInfo.getSubOrderId());
            // Guards a missing sub-order and a missing flag; early check-in only changes the day
            // path.
            if (offlineHotelSubOrderItem != null && offlineHotelSubOrderItem.getEarlyCheckIn() != null && offlineHotelSubOrderItem.getEarlyCheckIn()) {
                // Cutoff is the check-in day joined with the checkoutTime parameter and parsed as
                // a full date-time, so the parameter must be a time of day in hours, minutes and
                // seconds. With "12:00:00" the cutoff is noon of the check-in day.
                if (new Date().getTime() > DateUtil.stringToDate(DateUtil.dateToString(offlineHotelRoomGuestInfo.getCheckinTime(), DateUtil.DateStyle.YYYY_MM_DD) + " " + checkOutTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS).getTime()) {
                    // Past that cutoff with early check-in, two are removed from the day count
                    // instead of the usual one.
                    liveDays = OfflineWebHotelTimeUtil.getLiveDays(offlineHotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime) - 2;
                } else {
                    liveDays = OfflineWebHotelTimeUtil.getLiveDays(offlineHotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime) - 1;
                }
            } else {
                liveDays = OfflineWebHotelTimeUtil.getLiveDays(offlineHotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime) - 1;
            }
        }
        // Remaining days equal the latest sub-order's stayDays minus liveDays. Example: stayDays
        // 5, getLiveDays returning 3, no early check-in: liveDays is 2 and surplusDays is 3.
        jsonObject.put("surplusDays", (offlineHotelRoomGuestInfo.getStayDays() - liveDays));
        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(offlineHotelRoomGuestInfo.getOrderId());
        OfflineHotelSubOrderItem offlineHotelSubOrderItem = new OfflineHotelSubOrderItem();
        // Selects sub-orders of this order with checkoutType 0; the first one's roomGuestCount
        // replaces the order item's guestCount before the order goes to the page.
        offlineHotelSubOrderItem.setCheckoutType((short) 0);
        offlineHotelSubOrderItem.setHotelOrderId(offlineHotelRoomGuestInfo.getOrderId());
        List<OfflineHotelSubOrderItem> ls = offlineHotelSubOrderService.getByCondition(offlineHotelSubOrderItem);
        if (CollectionUtils.isNotEmpty(ls)) {
            offlineHotelOrderItem.setGuestCount(ls.get(0).getRoomGuestCount());
        }
        jsonObject.put("offlineHotelOrder", offlineHotelOrderItem);
        // The latest sub-order's checkout time, already formatted as a string by the guest info.
        jsonObject.put("subOrderCheckoutTime", offlineHotelRoomGuestInfo.getCheckoutTimeStr());
        request.setAttribute("item", jsonObject);
        return new ModelAndView("offlineHotel/individualCheckIn/editOfflineHotelIndividualExchange");
    }

    /**
     * Builds the individual renewal form with the latest sub-order, its price and the totals over
     * all sub-orders of the order.
     */
    @Override
    public ModelAndView getPersonalRenewal(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        //通过roomId 获取离线酒店最后一个子单信息
        OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(offlineHotelReceptionItem.getRoomId());
        JSONObject personalRenewalParams = new JSONObject();
        personalRenewalParams.put("offlineHotelRoomId", offlineHotelRoomGuestInfo.getRoomId());
        personalRenewalParams.put("offlineHotelSubOrderId", offlineHotelRoomGuestInfo.getSubOrderId());
        //房间名
        personalRenewalParams.put("offlineHotelRoomName", offlineHotelRoomGuestInfo.getRoomName());
        //系统参数-默认退房时间
        personalRenewalParams.put("offlineHotelCheckoutTime", baseSysParamService.getValByName("offlineHotel.checkoutTime"));
        //系统参数-首个入住时间
        personalRenewalParams.put("firstCheckinTime", baseSysParamService.getValByName("offlineHotel.firstCheckinTime"));
        //房间费用等级
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelRoomGuestInfo.getRoomId());
        OfflineHotelRoomTypeItem hotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
        // Objects.equals lets a null checkinType fall through to the part-time price instead of
        // failing on unboxing.
        personalRenewalParams.put("dayPrice", Objects.equals(offlineHotelRoomGuestInfo.getCheckinType(), (short) 1) ? hotelRoomTypeItem.getDayPrice() : hotelRoomTypeItem.getPartTimePrice());
        OfflineHotelSubOrderItem subOrderItem = new OfflineHotelSubOrderItem();
        subOrderItem.setHotelOrderId(offlineHotelRoomGuestInfo.getOrderId());
        List<OfflineHotelSubOrderItem> list = offlineHotelSubOrderService.getByCondition(subOrderItem);
        // Both totals span every sub-order of the order. Example: costs 100.0 and 50.5 give
        // oldCost "150.5" after Double.toString.
        int sum = list.stream().mapToInt(OfflineHotelSubOrderItem::getStayDays).sum();
        double oldCost = list.stream().mapToDouble(OfflineHotelSubOrderItem::getGuestRoomCost).sum();
        personalRenewalParams.put("stayDays", sum);
        personalRenewalParams.put("oldCost", Double.toString(oldCost));
        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(offlineHotelRoomGuestInfo.getOrderId());
        personalRenewalParams.put("offlineHotelOrder", offlineHotelOrderItem);
        // The room's current status travels with the renewal data.
        personalRenewalParams.put("roomStatus", offlineHotelRoomItem.getStatus());
        // Lets the page branch on hourly versus day stays outside the JSON.
        request.setAttribute("checkinType", offlineHotelRoomGuestInfo.getCheckinType());
        request.setAttribute("item", personalRenewalParams);
        return new ModelAndView("offlineHotel/individualCheckIn/editOfflineHotelPersonalRenewal");
    }

    /**
     * Builds the individual check-in form for a room or for a booking, and warns when the room is
     * booked by a different booking.
     */
    @Override
    public ModelAndView getIndividualCheckInInfo(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        OfflineHotelRoomItem offlineHotelRoomItem;
        // Needs a bookId or a roomId; with neither, a business exception with the common_failed
        // code is thrown.
        if (StringUtils.isNotBlank(offlineHotelReceptionItem.getBookId()) || StringUtils.isNotBlank(offlineHotelReceptionItem.getRoomId())) {
            // A given roomId always wins; the booking's room list is used only when roomId is
            // blank.
            if (StringUtils.isBlank(offlineHotelReceptionItem.getRoomId())) {
                //未提供房间id，从预约单获取房间列表
                List<OfflineHotelRoomItem> offlineHotelRoomItemList = offlineHotelReservationService.getHotelRoomItemListById(offlineHotelReceptionItem.getBookId());
                // The whole list goes to the page while only the first room is loaded below;
                // get(0) throws IndexOutOfBoundsException when the booking has no rooms.
                request.setAttribute("offlineHotelRoomList", JSON.toJSONString(offlineHotelRoomItemList).replaceAll("\"", "'"));
                //默认选中第一个roomId
                offlineHotelRoomItem = offlineHotelRoomItemList.get(0);
                OfflineHotelRoomTypeItem hotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
                request.setAttribute("offlineHotelRoom", offlineHotelRoomItem);
                request.setAttribute("offlineHotelRoomType", hotelRoomTypeItem);
            } else {
                offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelReceptionItem.getRoomId());
                OfflineHotelRoomTypeItem hotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
                request.setAttribute("offlineHotelRoom", offlineHotelRoomItem);
                request.setAttribute("offlineHotelRoomType", hotelRoomTypeItem);
            }
        } else {
            throw new ZKBusinessException("common_failed");
        }

        //查询房间使用情况
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        // Status 0 rows of this room are the candidates for a conflicting booking.
        condition.setRoomId(offlineHotelRoomItem.getId());
        condition.setStatus((short)0);
        List<OfflineHotelRoomStatusItem> roomStatusItems = offlineHotelRoomStatusService.getByCondition(condition);

        // 1.房间是空闲状态、有一个预约；  2. 房间时预约状态，预约了一次以上
        roomStatusItems = roomStatusItems.stream().filter(s->!StringUtils.equals(s.getBookId(),offlineHotelReceptionItem.getBookId()
                )).sorted(Comparator.comparing(OfflineHotelRoomStatusItem::getStartTime).reversed()).limit(1).collect(Collectors.toList());
        // The stream above drops rows of the current booking, with StringUtils.equals handling
        // null ids, and keeps only the row with the latest start time; the tip is set only when
        // such a row remains.
        if(CollectionUtils.isNotEmpty(roomStatusItems)){
            // The start time is formatted to the second and prefixed to the localized message
            // text.
            String tipTime = DateUtil.dateToString(roomStatusItems.get(0).getStartTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            request.setAttribute("conflictTip",tipTime+ I18nUtil.i18nCode("offlineHotel_reception_roomReserved"));//'+tipTime+'被预约！
            request.setAttribute("conflictTime",tipTime);
        }

        //离线酒店参数
        Map<String, String> hotelParams = offlineHotelParamSetService.getHotelParams();
        // Hotel parameters are set before the booking check, so they reach the page in both cases.
        request.setAttribute("offlineHotelParams", hotelParams);
        // The literal string "null" is treated like a missing bookId, as is an empty one; a
        // whitespace-only id still passes isNotEmpty.
        if (!"null".equals(offlineHotelReceptionItem.getBookId()) && StringUtils.isNotEmpty(offlineHotelReceptionItem.getBookId())) {
            //查询预约单信息
            OfflineHotelReservationItem offlineHotelReservationItem = offlineHotelReceptionService.getHotelReservationItem(offlineHotelReceptionItem.getBookId());
            //设置入住人信息
            if (Objects.isNull(offlineHotelReservationItem)){
                // A missing reservation gives a null guest attribute, and the reservation
                // attribute below is then null too.
                request.setAttribute("offlineHotelGuest", null);
            }else{
                request.setAttribute("offlineHotelGuest", offlineHotelGuestService.getItemById(offlineHotelReservationItem.getGuestId()));
            }
            request.setAttribute("offlineHotelReservation", offlineHotelReservationItem);
        }
        //页面携带bookId
        request.setAttribute("offlineHotelBookId", offlineHotelReceptionItem.getBookId());
        // On the booking path this is the first room of the booking, not a value from the request.
        request.setAttribute("offlineHotelRoomId", offlineHotelRoomItem.getId());
        return new ModelAndView("offlineHotel/individualCheckIn/editOfflineHotelIndividualCheckIn");
    }

    /**
     * Builds the tour-group check-in form; unlike individual check-in, a roomId must be given and
     * no booking fallback exists.
     */
    @Override
    public ModelAndView getTourGroupCheckInInfo(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        //获取房间信息
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelReceptionItem.getRoomId());
        //roomTypeId
        OfflineHotelRoomTypeItem hotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
        request.setAttribute("offlineHotelRoom", offlineHotelRoomItem);
        request.setAttribute("offlineHotelRoomType", hotelRoomTypeItem);
        Map<String, String> hotelParams = offlineHotelParamSetService.getHotelParams();
        request.setAttribute("offlineHotelParams", hotelParams);
        // Same rule as individual check-in: an empty bookId or the literal "null" skips the
        // reservation data.
        if (!"null".equals(offlineHotelReceptionItem.getBookId()) && StringUtils.isNotEmpty(offlineHotelReceptionItem.getBookId())) {
            //查询预约单信息
            OfflineHotelReservationItem offlineHotelReservationItem = offlineHotelReceptionService.getHotelReservationItem(offlineHotelReceptionItem.getBookId());
            //设置入住人信息
            if (Objects.isNull(offlineHotelReservationItem)){
                request.setAttribute("offlineHotelGuest", null);
            }else{
                request.setAttribute("offlineHotelGuest", offlineHotelGuestService.getItemById(offlineHotelReservationItem.getGuestId()));
            }
            request.setAttribute("offlineHotelReservation", offlineHotelReservationItem);
            //已预约房间id拼接
            String inId = offlineHotelRoomStatusService.findRoomIdsByBookId(offlineHotelReceptionItem.getBookId());
            // The ids of rooms held by this booking, as one string from the room status service.
            request.setAttribute("inId", inId);
        }
        //页面携带bookId
        request.setAttribute("offlineHotelBookId", offlineHotelReceptionItem.getBookId());
        // The roomId comes straight from the request item here.
        request.setAttribute("offlineHotelRoomId", offlineHotelReceptionItem.getRoomId());
        return new ModelAndView("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupCheckIn");
    }

    /**
     * Renders the reservation center, filling in reservation data when a bookId is given.
     */
    @Override
    public ModelAndView getReservationCenterInfo(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        Map<String, String> offlineHotelParams = offlineHotelParamSetService.getHotelParams();
        request.setAttribute("offlineHotelParams", offlineHotelParams);
        // Only the literal "null" skips the lookup; a null or empty bookId still reaches the
        // reservation and room status services.
        if (!StringUtils.equals(offlineHotelReceptionItem.getBookId(), "null")) {
            //获取预约单信息
            OfflineHotelReservationItem offlineHotelReservationItem = offlineHotelReceptionService.getHotelReservationItem(offlineHotelReceptionItem.getBookId());
            // The guest attribute is set only when the reservation exists, while the reservation
            // attribute is set either way.
            if (Objects.nonNull(offlineHotelReservationItem)) {
                OfflineHotelGuestItem offlineHotelGuest = offlineHotelGuestService.getItemById(offlineHotelReservationItem.getGuestId());
                request.setAttribute("offlineHotelGuest", offlineHotelGuest);
            }
            request.setAttribute("offlineHotelReservation", offlineHotelReservationItem);
            //已预约房间id拼接
            String inId = offlineHotelRoomStatusService.findRoomIdsByBookId(offlineHotelReceptionItem.getBookId());
            request.setAttribute("inId", inId);
        }
        // Echoed back unchanged, including the literal "null".
        request.setAttribute("bookId", offlineHotelReceptionItem.getBookId());
        return new ModelAndView("offlineHotel/reservationCenter/offlineHotelReservationCenter");
    }

    /**
     * Builds the tour-group renewal form by chaining the latest sub-order to its order and then to
     * the guest found by the order's guest pin.
     */
    @Override
    public ModelAndView getTourGroupRenewalInfo(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(offlineHotelReceptionItem.getRoomId());
        OfflineHotelOrderItem orderItem = offlineHotelOrderService.getItemById(offlineHotelRoomGuestInfo.getOrderId());
        OfflineHotelGuestItem guestItem = offlineHotelGuestService.getItemByPin(orderItem.getGuestPin());
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelReceptionItem.getRoomId());
        // These two values come from the hotel parameter service, while the other screens read the
        // same names through the system parameter service.
        String defaultCheckoutTime = offlineHotelParamSetService.getHotelParamValueByName("offlineHotel.checkoutTime");
        String firstCheckinTime = offlineHotelParamSetService.getHotelParamValueByName("offlineHotel.firstCheckinTime");
        // The guest info object itself is the item here, not a JSONObject.
        request.setAttribute("item", offlineHotelRoomGuestInfo);
        request.setAttribute("guestItem", guestItem);
        request.setAttribute("defaultCheckoutTime", defaultCheckoutTime);
        request.setAttribute("firstCheckinTime", firstCheckinTime);
        request.setAttribute("roomStatus", offlineHotelRoomItem.getStatus());
        return new ModelAndView("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupRenewal");
    }

    /**
     * Builds the tour-group exchange form from the room's latest sub-order, with the day price and
     * the remaining days.
     */
    @Override
    public ModelAndView getTourGroupExchangeInfo(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(offlineHotelReceptionItem.getRoomId());
        JSONObject exChangeRoomObj = new JSONObject();
        exChangeRoomObj.put("offlineHotelRoomId", offlineHotelRoomGuestInfo.getRoomId());
        exChangeRoomObj.put("offlineHotelSubOrderId", offlineHotelRoomGuestInfo.getSubOrderId());
        //房间名
        exChangeRoomObj.put("offlineHotelRoomName", offlineHotelRoomGuestInfo.getRoomName());
        //系统参数-默认退房时间
        String systemHotelOutTime = baseSysParamService.getValByName("offlineHotel.checkoutTime");
        exChangeRoomObj.put("offlineHotelCheckoutTime", systemHotelOutTime);
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelRoomGuestInfo.getRoomId());
        exChangeRoomObj.put("roomTypeId", offlineHotelRoomItem.getRoomTypeId());
        //房间费用等级
        OfflineHotelRoomTypeItem offlineHotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
        // Day price is used without checking checkinType, unlike the individual exchange screen.
        exChangeRoomObj.put("dayPrice", offlineHotelRoomTypeItem.getDayPrice());
        //房间类型名
        exChangeRoomObj.put("offlineHotelRoomType", offlineHotelRoomTypeItem.getName());
        //查询subItem
        OfflineHotelSubOrderItem OfflineHotelSubOrderCondition = new OfflineHotelSubOrderItem();
        OfflineHotelSubOrderCondition.setHotelOrderId(offlineHotelRoomGuestInfo.getOrderId());
        List<OfflineHotelSubOrderItem> offlineHotelSubOrderItemList = offlineHotelSubOrderService.getByCondition(OfflineHotelSubOrderCondition);
        // The latest sub-order supplies the uidNum that groups the stayDays sum below.
        OfflineHotelSubOrderItem offlineHotelSubOrderItem = offlineHotelSubOrderService.getItemById(offlineHotelRoomGuestInfo.getSubOrderId());
        // Only sub-orders sharing the latest sub-order's uidNum are summed; Objects.equals makes a
        // null uidNum match other nulls.
        int sumStayDays = offlineHotelSubOrderItemList.stream().filter(sub -> Objects.equals(sub.getUidNum(), offlineHotelSubOrderItem.getUidNum())).mapToInt(OfflineHotelSubOrderItem::getStayDays).sum();
        exChangeRoomObj.put("stayDays", sumStayDays);
        //系统参数中 剩余天数是 入住日期减去退房日期 除以一天并向下取整 + 1
        String checkOutTime = baseSysParamService.getValByName("offlineHotel.checkoutTime");
        int liveDays;
        // One condition covers the early check-in case: the flag is true and now is past the
        // check-in day's checkout time gives minus two, anything else minus one. There is no
        // hourly branch on this screen.
        if (Objects.nonNull(offlineHotelSubOrderItem) && Objects.equals(Boolean.TRUE, offlineHotelSubOrderItem.getEarlyCheckIn()) && new Date().getTime() > DateUtil.stringToDate(DateUtil.dateToString(offlineHotelRoomGuestInfo.getCheckinTime(), DateUtil.DateStyle.YYYY_MM_DD) + " " + checkOutTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS).getTime()) {
            liveDays = OfflineWebHotelTimeUtil.getLiveDays(offlineHotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime) - 2;
        } else {
            liveDays = OfflineWebHotelTimeUtil.getLiveDays(offlineHotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime) - 1;
        }
        // Same remaining-days rule as the individual exchange: the latest sub-order's stayDays
        // minus liveDays.
        exChangeRoomObj.put("surplusDays", (offlineHotelRoomGuestInfo.getStayDays() - liveDays));
        OfflineHotelOrderItem offlineHotelOrderItem = offlineHotelOrderService.getItemById(offlineHotelRoomGuestInfo.getOrderId());
        exChangeRoomObj.put("offlineHotelOrder", offlineHotelOrderItem);
        // The latest sub-order's checkout time as a formatted string.
        exChangeRoomObj.put("subOrderCheckoutTime", offlineHotelRoomGuestInfo.getCheckoutTimeStr());
        request.setAttribute("item", exChangeRoomObj);
        return new ModelAndView("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupExchange");
    }

    /**
     * Builds the tour-group checkout form with uidNum-grouped stay days, the card count over the
     * whole order and two lived-day figures.
     */
    @Override
    public ModelAndView getTourGroupCheckOutInfo(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        //获取room及subOrder信息
        OfflineHotelRoomGuestInfo offlineHotelRoomGuestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(offlineHotelReceptionItem.getRoomId());
        OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelReceptionItem.getRoomId());
        // Fills level data into the room item before it is stored as an attribute.
        offlineHotelSubOrderService.setLevelInfo(offlineHotelRoomItem);
        // Loaded only to read its uidNum for grouping the sibling sub-orders.
        OfflineHotelSubOrderItem subItem = offlineHotelSubOrderService.getItemById(offlineHotelRoomGuestInfo.getSubOrderId());
        //查询subItem
        OfflineHotelSubOrderItem subOrderItem = new OfflineHotelSubOrderItem();
        subOrderItem.setHotelOrderId(offlineHotelRoomGuestInfo.getOrderId());
        List<OfflineHotelSubOrderItem> offlineHotelSubOrderItemList = offlineHotelSubOrderService.getByCondition(subOrderItem);
        //根据同一Uid主子单求和的方式
        int sum = offlineHotelSubOrderItemList.stream().filter(sub -> Objects.equals(sub.getUidNum(), subItem.getUidNum())).mapToInt(OfflineHotelSubOrderItem::getStayDays).sum();
        // stayDays on the guest info is replaced by the total for the uidNum group, narrowed to
        // short.
        offlineHotelRoomGuestInfo.setStayDays((short) sum);
        // Runs one register query per sub-order of the order, across all uidNums, each limited to
        // cardState 1 and registerType 1, then sums the sizes; CollectionUtils.size returns 0 for
        // null. Example: sub-orders with 2, 0 and 1 such cards give 3.
        short cardNumber = (short) offlineHotelSubOrderItemList.stream().mapToInt(offlineHotelSubOrderItem -> {
            //获取离线酒店卡号登记信息  根据子订单查询所有登记信息，获取需要的卡
            OfflineHotelCheckinRegisterItem offlineHotelCheckinRegisterCondition = new OfflineHotelCheckinRegisterItem();
            offlineHotelCheckinRegisterCondition.setSubOrderId(offlineHotelSubOrderItem.getId());
            offlineHotelCheckinRegisterCondition.setCardState(Short.parseShort("1"));
            offlineHotelCheckinRegisterCondition.setRegisterType((short) 1);
            List<OfflineHotelCheckinRegisterItem> offlineHotelCheckinRegisterItemList = offlineHotelCheckinRegisterService.getByCondition(offlineHotelCheckinRegisterCondition);
            return CollectionUtils.size(offlineHotelCheckinRegisterItemList);
        }).sum();
        // Stored on the guest info before it is set as the item attribute.
        offlineHotelRoomGuestInfo.setAllRoomCardCount(cardNumber);
        request.setAttribute("item", offlineHotelRoomGuestInfo);
        String systemHotelOutTime = baseSysParamService.getValByName("offlineHotel.checkoutTime");
        // 已住天数，提前入住的再减去一天
        boolean earlyCheckIn = offlineHotelSubOrderItemList.stream().anyMatch(OfflineHotelSubOrderItem::getEarlyCheckIn);
        // Counted from the latest sub-order's check-in time, so this figure covers only the
        // current sub-order.
        int livedDays = OfflineWebHotelTimeUtil.getLiveDays(offlineHotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime);
        livedDays = earlyCheckIn ?   livedDays - 1 : livedDays;

        //显示的已住天数按订单入住时间计算，提前入住的再减去一天
        OfflineHotelOrderItem order = offlineHotelOrderService.getItemById(offlineHotelRoomGuestInfo.getOrderId());
        // Counted from the order's check-in time, so it spans every sub-order of the order.
        int actualLiveDays = OfflineWebHotelTimeUtil.getLiveDays(order.getCheckinTime(), systemHotelOutTime);
        actualLiveDays = earlyCheckIn ?   actualLiveDays - 1 : actualLiveDays;

        // Both counts drop by one for early check-in with no lower bound, unlike the individual
        // checkout screen, which only lowers the shown count when it is above 1.
        request.setAttribute("livedDaysShow", actualLiveDays);
        request.setAttribute("livedDays", livedDays);
        request.setAttribute("offlineHotelRoomItem", offlineHotelRoomItem);
        // Hotel level parameter, passed as on the individual checkout screen.
        request.setAttribute("offlineHotelLevel", baseSysParamService.getValByName("offlineHotel.offlineHotelLevel"));
        return new ModelAndView("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupCheckOut");
    }

    @Override
    public ZKResultMsg countRoomStatus() {
        // Returns the service's per-category room statistics unchanged.
        return offlineHotelReceptionService.roomCategoryStatistics();
    }

    /**
     * 获取入住时弹框的相关信息
     */
    @Override
    public ZKResultMsg getRoomStatusInfo(String roomId, String bookId) {
        // Wraps the service result as the message data; roomId and bookId are passed through
        // unchanged.
        return new ZKResultMsg(offlineHotelReceptionService.getRoomStatusInfo(roomId, bookId));
    }

    /**
     * 提示退房离开时间超越正常退房时间
     * @param roomId 房间id
     * @return boolean
     */
    @Override
    public ZKResultMsg checkIfDelay(@RequestParam("roomId") String roomId) {
        // The service decides whether the stay runs past the normal checkout time; the flag is
        // boxed into the message data.
        boolean flag = offlineHotelReceptionService.checkIfDelay(roomId);
        return new ZKResultMsg(Boolean.valueOf(flag));
    }

    /**
     * Reports whether now is later than the booked check-in day at the configured first check-in
     * time.
     */
    @Override
    public ZKResultMsg getCheckInTimeByBookId(@RequestParam("bookId") String bookId) {
        String time = baseSysParamService.getValByName("offlineHotel.firstCheckinTime");
        OfflineHotelReservationItem offlineHotelReservationItem = offlineHotelReservationService.getItemById(bookId);
        String checkInTime = offlineHotelReservationItem.getCheckInTimeStr();
        // substring(0, 10) keeps the date part, so checkInTimeStr must begin with a 10-character
        // date; a shorter string throws StringIndexOutOfBoundsException. With firstCheckinTime
        // "14:00:00" the cutoff is 14:00:00 on the booked day.
        boolean flag = new Date().getTime() > DateUtil.stringToDate(checkInTime.substring(0, 10) + " " + time, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS).getTime();
        return new ZKResultMsg(Boolean.valueOf(flag));
    }
}
