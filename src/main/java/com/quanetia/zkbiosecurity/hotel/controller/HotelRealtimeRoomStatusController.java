/*
 * Serves the real-time room status screen of a hotel module as a Spring MVC controller. Its
 * methods render pages, fill request attributes or a fastjson JSONObject for check-in, renewal,
 * room exchange and check-out forms, and return paged grids of guest registrations. Most form
 * builders start from the room's latest sub-order (getItemByRoomIdAndLast), then load the room,
 * its room type, the parent order and that order's other sub-orders. Stay-day figures come from
 * HotelWebTimeUtil together with the configured hotel.checkoutTime, lowered by one when any
 * sub-order of the order has early check-in set. Status changes merge the room's lock state into
 * each item before the service stores it.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.remote.HotelRealtimeRoomStatusRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.hotel.service.HotelGuestService;
import com.quanetia.zkbiosecurity.hotel.service.HotelLockService;
import com.quanetia.zkbiosecurity.hotel.service.HotelOrderService;
import com.quanetia.zkbiosecurity.hotel.service.HotelParamSetService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRealtimeRoomStatusService;
import com.quanetia.zkbiosecurity.hotel.service.HotelReservationService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomStatusService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomTypeService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderService;
import com.quanetia.zkbiosecurity.hotel.utils.HotelWebTimeUtil;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestIssueCardItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestRegisterCardItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestRegisterItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelOrderItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomStatusItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each public method answers one operation of HotelRealtimeRoomStatusRemote; request, getPageNo
 * and getPageSize are inherited from BaseController and are the only state the methods share.
 */
@Controller
public class HotelRealtimeRoomStatusController extends BaseController implements HotelRealtimeRoomStatusRemote {
	@Autowired
	private HotelRealtimeRoomStatusService hotelRealtimeRoomStatusService;
	@Autowired
	private HotelParamSetService hotelParamSetService;
	/**
	 * Injected only if such a bean exists; index, the check-out, exchange and renewal builders,
	 * getCheckInTimeByBookId and getLiveDays all read system parameters through it, so those paths
	 * need the bean present.
	 */
	@Autowired(required = false)
	private BaseSysParamService baseSysParamService;
	@Autowired
	private HotelReservationService hotelReservationService;
	@Autowired
	private HotelGuestService hotelGuestService;
	@Autowired
	private HotelRoomTypeService hotelRoomTypeService;
	@Autowired
	private HotelRoomService hotelRoomService;
	@Autowired
	private HotelSubOrderService hotelSubOrderService;
	@Autowired
	private HotelOrderService hotelOrderService;
	@Autowired
	private HotelCheckinRegisterService hotelCheckinRegisterService;
	@Autowired
	private HotelRoomStatusService hotelRoomStatusService;
	/**
	 * Also optional; the three guest grid methods use it to turn certificate type codes into
	 * display names.
	 */
	@Autowired(required = false)
	private BaseDictionaryValueService baseDictionaryValueService;
	@Autowired
	private HotelLockService hotelLockService;

	/**
	 * Renders the room status page. When a booking id is given, it and type are echoed back and
	 * the booking's reservation type is looked up; an unknown booking id leaves reservationType
	 * null instead of failing.
	 */
	@RequiresPermissions("hotel:realtimeRoomStatus")
	public ModelAndView index(@RequestParam(value = "roomId", required = false) String roomId,
							  @RequestParam(value = "bookId", required = false) String bookId,
							  @RequestParam(value = "type", required = false) String type) {
		if (StringUtils.isNotEmpty(bookId)) {
			request.setAttribute("bookId", bookId);
			request.setAttribute("type", type);
			HotelReservationItem hotelReservationItem = hotelReservationService.getItemById(bookId);
			request.setAttribute("reservationType", hotelReservationItem == null ? null : hotelReservationItem.getReservationType());
		}
		// hotel.hotelSearch is sent to the page on every call, with or without a booking.
		request.setAttribute("search", baseSysParamService.getValByName("hotel.hotelSearch"));
		return new ModelAndView("hotel/realtimeRoomStatus/hotelRealtimeRoomStatus");
	}

	/**
	 * Listing and filtering are done entirely by the service, driven by the fields set on the
	 * item.
	 */
	public ZKResultMsg getRoomList(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		return hotelRealtimeRoomStatusService.getRoomList(realtimeRoomStatusItem);
	}

	/**
	 * Applies one status change to each room id that CollectionUtil.strToList extracts from
	 * roomId. Fields the caller left null are filled from the room and its lock, while fields the
	 * caller set are kept. A blank roomId does nothing and still returns a new default
	 * ZKResultMsg.
	 */
	public ZKResultMsg changeRoomStatus(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		if (StringUtils.isNotBlank(realtimeRoomStatusItem.getRoomId())) {
			CollectionUtil.strToList(realtimeRoomStatusItem.getRoomId()).forEach(
					roomId -> {
						// A fresh copy per room keeps the caller's item untouched, so each room is
						// defaulted from its own lock and never inherits values filled in for an
						// earlier room.
						final RealtimeRoomStatusItem roomStatusItem = ModelUtil.copyProperties(realtimeRoomStatusItem, new RealtimeRoomStatusItem());
						roomStatusItem.setRoomId(roomId);
						// The room is used without a null check, so every id in the list must name
						// an existing room.
						final HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(roomId);
						final String lockId = hotelRoomItem.getLockId();
						// Rooms with no lock skip all defaulting; their item reaches the service
						// carrying only the caller's fields.
						if (StringUtils.isNotBlank(lockId)) {
							final HotelLockItem hotelLockItem = hotelLockService.getItemById(lockId);

							// Service status falls back to the room record, not to the lock; the
							// remaining defaults below come from the lock.
							if (Objects.isNull(roomStatusItem.getServiceStatus())) {
								roomStatusItem.setServiceStatus(hotelRoomItem.getServiceStatus());
							}
							if (Objects.isNull(roomStatusItem.getLockPowerStatus())) {
								roomStatusItem.setLockPowerStatus(hotelLockItem.getLockPowerStatus());
							}
							// A disturb status of -1 is handled like null, letting the caller ask
							// for the lock's value explicitly. The lock's inside status is copied
							// as is except that 3 becomes 0; e.g. inside status 3 gives disturb 0,
							// inside status 1 gives disturb 1.
							if (Objects.isNull(roomStatusItem.getDisturbStatus())
									|| Objects.equals(roomStatusItem.getDisturbStatus(), Short.parseShort("-1"))) {
								roomStatusItem.setDisturbStatus(Objects.equals(hotelLockItem.getLockInsideStatus(), Short.parseShort("3")) ? Short.valueOf("0") : hotelLockItem.getLockInsideStatus());
							}
							if (Objects.isNull(roomStatusItem.getLockClosedStatus())) {
								roomStatusItem.setLockClosedStatus(hotelLockItem.getLockClosedStatus());
							}
							if (Objects.isNull(roomStatusItem.getLockOpenCloseStatus())) {
								roomStatusItem.setLockOpenCloseStatus(hotelLockItem.getLockOpenCloseStatus());
							}
						}
						// Rooms are processed one at a time in list order; an exception on one
						// room ends the forEach, so rooms later in the list are not processed.
						hotelRealtimeRoomStatusService.changeRoomStatus(roomStatusItem);
					}
			);
		}
		return new ZKResultMsg();
	}

	/**
	 * For every room id from getUnlockIds, builds an item with the room's current status, service
	 * status 1 and lock-closed status 0, then passes it through changeRoomStatus.
	 */
	public ZKResultMsg cancelAllUnLock() {
		hotelRealtimeRoomStatusService.getUnlockIds().forEach(roomId -> {
			final HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(roomId);
			RealtimeRoomStatusItem realtimeRoomStatusItem = new RealtimeRoomStatusItem();
			realtimeRoomStatusItem.setRoomId(roomId);
			// Keeping the room's own status means only service status and lock-closed status are
			// changed on purpose.
			realtimeRoomStatusItem.setStatus(hotelRoomItem.getStatus());
			realtimeRoomStatusItem.setServiceStatus((short) 1);
			realtimeRoomStatusItem.setLockClosedStatus((short) 0);
			// Routing through changeRoomStatus instead of the service fills the still-null fields
			// (lock power, disturb, open/close) from the room's lock.
			changeRoomStatus(realtimeRoomStatusItem);
		});
		return null;
	}


	/**
	 * Pages the check-in registrations of the sub-order named by the subOrderId request parameter,
	 * drops those in card state 1 and maps the rest to grid rows. The drop happens in memory after
	 * paging, so a page can show fewer rows than the page size while the pager's totals still
	 * count the dropped rows.
	 */
	public DxGrid getReissueGuestBySubOrderId() {
		String subOrderId = request.getParameter("subOrderId");
		HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
		condition.setSubOrderId(subOrderId);
		Pager pager = hotelCheckinRegisterService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		// The pager's raw rows are converted to HotelCheckinRegisterItem so their getters can be
		// read in the stream below.
		List<HotelCheckinRegisterItem> hotelCheckinRegisterList = ModelUtil.copyListProperties(pager.getData(),
				HotelCheckinRegisterItem.class);

		// Read once per call; a code missing from this map leaves the row's certificate type null.
		Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
		List<HotelGuestRegisterItem> hotelGuestRegisterList = hotelCheckinRegisterList.stream()
				.filter(hotelCheckinRegisterItem -> !Objects.equals(hotelCheckinRegisterItem.getCardState(), (short) 1))
				.map(hotelCheckinRegisterItem -> {
					HotelGuestRegisterItem hotelGuestRegisterItem = new HotelGuestRegisterItem();
					hotelGuestRegisterItem.setId(hotelCheckinRegisterItem.getId());
					hotelGuestRegisterItem.setGuestName(hotelCheckinRegisterItem.getName());
					hotelGuestRegisterItem.setCertType(certificateTypeMap.get(hotelCheckinRegisterItem.getCertTypeCode()));
					hotelGuestRegisterItem.setCertNo(hotelCheckinRegisterItem.getCertNo());
					// Card state 3 shows an empty card number; every other kept state shows the
					// physical card number.
					hotelGuestRegisterItem.setCardNo(
							Objects.equals(hotelCheckinRegisterItem.getCardState(), (short) 3) ? "" : hotelCheckinRegisterItem.getPhysCardNo());
					return hotelGuestRegisterItem;
				}).collect(Collectors.toList());
		// The mapped rows replace the page data, so the grid gets HotelGuestRegisterItem columns
		// while keeping the pager's paging figures.
		pager.setData(hotelGuestRegisterList);
		return GridUtil.convert(pager, HotelGuestRegisterItem.class);
	}

	/**
	 * Same mapping as getReissueGuestBySubOrderId, but card state 0 is part of the query
	 * condition, so paging and totals cover only matching rows and every row shows its physical
	 * card number.
	 */
	public DxGrid getGuestBySubOrderId() {
		String subOrderId = request.getParameter("subOrderId");
		HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
		condition.setSubOrderId(subOrderId);
		condition.setCardState((short) 0);

		Pager pager = hotelCheckinRegisterService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		List<HotelCheckinRegisterItem> hotelCheckinRegisterList = ModelUtil.copyListProperties(pager.getData(),
				HotelCheckinRegisterItem.class);

		Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
		List<HotelGuestRegisterItem> hotelGuestRegisterList = hotelCheckinRegisterList.stream()
				.map(hotelCheckinRegisterItem -> {
					HotelGuestRegisterItem hotelGuestRegisterItem = new HotelGuestRegisterItem();
					hotelGuestRegisterItem.setId(hotelCheckinRegisterItem.getId());
					hotelGuestRegisterItem.setGuestName(hotelCheckinRegisterItem.getName());
					hotelGuestRegisterItem.setCertType(certificateTypeMap.get(hotelCheckinRegisterItem.getCertTypeCode()));
					hotelGuestRegisterItem.setCertNo(hotelCheckinRegisterItem.getCertNo());
					hotelGuestRegisterItem.setCardNo(hotelCheckinRegisterItem.getPhysCardNo());
					return hotelGuestRegisterItem;
				}).collect(Collectors.toList());
		pager.setData(hotelGuestRegisterList);
		return GridUtil.convert(pager, HotelGuestRegisterItem.class);
	}

	/**
	 * Grid of card state 0 registrations for a sub-order, optionally narrowed by registerType;
	 * rows also carry area codes.
	 */
	public DxGrid getTourGroupGuestBySubOrderId() {
		String subOrderId = request.getParameter("subOrderId");
		// A blank subOrderId returns an empty grid before registerType is read, so that parameter
		// only matters when subOrderId is present.
		if (StringUtils.isBlank(subOrderId)) {
			Pager pager = new Pager();
			pager.setData(Collections.emptyList());
			return GridUtil.convert(pager, HotelGuestRegisterCardItem.class);
		}
		// registerType must then be present and numeric, otherwise Short.parseShort throws
		// NumberFormatException. A negative value such as -1 means no register type filter; 0 or
		// above is added to the condition.
		short registerType = Short.parseShort(request.getParameter("registerType"));
		HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
		condition.setSubOrderId(subOrderId);
		condition.setCardState((short) 0);
		if (registerType > -1) {
			condition.setRegisterType(registerType);
		}
		Pager pager = hotelCheckinRegisterService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		List<HotelCheckinRegisterItem> hotelCheckinRegisterList = ModelUtil.copyListProperties(pager.getData(),
				HotelCheckinRegisterItem.class);

		Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
		List<HotelGuestIssueCardItem> hotelGuestIssueCardItemList = hotelCheckinRegisterList.stream()
				.map(hotelCheckinRegisterItem -> {
					HotelGuestIssueCardItem hotelGuestRegisterCardItem = new HotelGuestIssueCardItem();
					hotelGuestRegisterCardItem.setId(hotelCheckinRegisterItem.getId());
					hotelGuestRegisterCardItem.setGuestName(hotelCheckinRegisterItem.getName());
					hotelGuestRegisterCardItem.setCertType(certificateTypeMap.get(hotelCheckinRegisterItem.getCertTypeCode()));
					hotelGuestRegisterCardItem.setCertNo(hotelCheckinRegisterItem.getCertNo());
					hotelGuestRegisterCardItem.setPCardNo(hotelCheckinRegisterItem.getPhysCardNo());
					hotelGuestRegisterCardItem.setAreaCodes(hotelCheckinRegisterItem.getAreaCodes());
					return hotelGuestRegisterCardItem;
				}).collect(Collectors.toList());
		pager.setData(hotelGuestIssueCardItemList);
		return GridUtil.convert(pager, HotelGuestIssueCardItem.class);
	}

	/**
	 * Builds the individual check-out form for a room from its latest sub-order: card count, room,
	 * room type, order, days lived and the days to show, the current time and the sub-order's
	 * registration ids, all in one JSONObject stored as the item request attribute.
	 */
	public ModelAndView getHotelPersonalCheckOut(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(realtimeRoomStatusItem.getRoomId());

		HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
		condition.setSubOrderId(hotelRoomGuestInfo.getSubOrderId());
		List<HotelCheckinRegisterItem> hotelCheckinRegisterItemList = hotelCheckinRegisterService.getByCondition(condition);
		// Counts registrations with card state 0 and register type 1; e.g. three registrations of
		// which two have state 0 and type 1 give a card count of 2. The long count is narrowed to
		// short.
		short cardNumber = (short) hotelCheckinRegisterItemList.stream()
				.filter(hotelCheckinRegisterItem -> Objects.equals(hotelCheckinRegisterItem.getCardState(), (short) 0) &&
						Objects.equals(hotelCheckinRegisterItem.getRegisterType(), (short) 1)
				).count();
		hotelRoomGuestInfo.setCardCount(cardNumber);

		JSONObject personalCheckOutJson = new JSONObject();
		personalCheckOutJson.put("hotelRoomGuestInfo", hotelRoomGuestInfo);
		personalCheckOutJson.put("hotelCheckoutTime", baseSysParamService.getValByName("hotel.checkoutTime"));
		HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(hotelRoomGuestInfo.getRoomId());
		HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
		personalCheckOutJson.put("hotelRoomItem", hotelRoomItem);
		personalCheckOutJson.put("hotelRoomTypeItem", hotelRoomTypeItem);
		HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(hotelRoomGuestInfo.getOrderId());
		personalCheckOutJson.put("hotelOrder", hotelOrderItem);
		// The check-in type is unboxed into a primitive short here, so the guest info must carry
		// one.
		short checkinType = hotelRoomGuestInfo.getCheckinType();
		int livedDays;
		// Check-in type 0 uses HotelWebTimeUtil.getLivedHour from the check-in time of the order's
		// earliest-created sub-order up to now, raised to the hotel.hourRoomMinTime minimum; e.g.
		// 2 with a minimum of 3 yields 3. Any other type counts days from this sub-order's
		// check-in time against the configured checkout time.
		if (Objects.equals(checkinType, (short) 0)) {
			HotelSubOrderItem hotelSubOrderItem = new HotelSubOrderItem();
			hotelSubOrderItem.setHotelOrderId(hotelRoomGuestInfo.getOrderId());
			// Taking the earliest-created sub-order of the order makes the count run from the
			// order's first check-in rather than from this room's latest sub-order.
			hotelSubOrderItem = hotelSubOrderService.getItemByCreateTimeFirst(hotelSubOrderItem);

			livedDays = HotelWebTimeUtil.getLivedHour(hotelSubOrderItem.getCheckinTime().getTime(), System.currentTimeMillis());
			// hotel.hourRoomMinTime must hold an integer string, or parseInt throws.
			int hourRoomMinTime = Integer.parseInt(baseSysParamService.getValByName("hotel.hourRoomMinTime"));
			if (livedDays < hourRoomMinTime) {
				livedDays = hourRoomMinTime;
			}
		} else {
			//统计入住的天数
			String systemHotelOutTime = baseSysParamService.getValByName("hotel.checkoutTime");
			livedDays = HotelWebTimeUtil.getLiveDays(hotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime);
		}
		HotelSubOrderItem hotelSubOrderCondition = new HotelSubOrderItem();
		hotelSubOrderCondition.setHotelOrderId(hotelOrderItem.getId());
		// Early check-in on any sub-order of the order lowers the result by one; e.g. 3 days
		// become 2. In the type 0 branch the minimum is applied first, so this step can bring the
		// value below that minimum.
		boolean earlyCheckIn = hotelSubOrderService.getByCondition(hotelSubOrderCondition).stream()
				.anyMatch(HotelSubOrderItem::getEarlyCheckIn);
		if (earlyCheckIn) {
			livedDays -= 1;
		}
		// 判断是钟点房还是全日房住宿天数
		request.setAttribute("checkinType", checkinType);

		personalCheckOutJson.put("livedDays", livedDays);
		// For check-in type 1 the shown figure is recounted from the order's check-in time, not
		// the sub-order's, and early check-in lowers it only when it is above 1; e.g. 1 stays 1
		// and 4 becomes 3. Other types show livedDays unchanged.
		if (Objects.equals(checkinType, (short) 1)) {
			String systemHotelOutTime = baseSysParamService.getValByName("hotel.checkoutTime");
			int days = HotelWebTimeUtil.getLiveDays(hotelOrderItem.getCheckinTime(), systemHotelOutTime);
			if (earlyCheckIn && days > 1) {
				days -= 1;
			}
			personalCheckOutJson.put("livedDaysShow", days);
		} else {
			personalCheckOutJson.put("livedDaysShow", livedDays);
		}
		// The current time, formatted with the YYYY_MM_DD_HH_MM_SS style.
		personalCheckOutJson.put("checkoutNow", DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
		// Registration ids of the sub-order, joined with commas into one string.
		String registerIds = String.join(",", hotelCheckinRegisterService.getRegisterBySubOrderId(hotelRoomGuestInfo.getSubOrderId()));
		personalCheckOutJson.put("registerIds", registerIds);
		request.setAttribute("item", personalCheckOutJson);
		return new ModelAndView("hotel/individualCheckIn/editHotelPersonalCheckOut");
	}

	/**
	 * Builds the individual room exchange form from the room's latest sub-order: the price to
	 * show, total stay days over all sub-orders of the order, this sub-order's stay days,
	 * remaining days, and the order with a guest count taken from a sub-order.
	 */
	public ModelAndView getHotelIndividualExchange(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(realtimeRoomStatusItem.getRoomId());
		JSONObject individualExchangeJson = new JSONObject();
		individualExchangeJson.put("hotelRoomId", hotelRoomGuestInfo.getRoomId());
		individualExchangeJson.put("hotelSubOrderId", hotelRoomGuestInfo.getSubOrderId());
		individualExchangeJson.put("hotelRoomName", hotelRoomGuestInfo.getRoomName());
		String systemHotelOutTime = baseSysParamService.getValByName("hotel.checkoutTime");
		individualExchangeJson.put("hotelCheckoutTime", systemHotelOutTime);
		HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(hotelRoomGuestInfo.getRoomId());
		HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
		Short checkinType = hotelRoomGuestInfo.getCheckinType();
		// Objects.equals against a boxed short means a null check-in type counts as not type 1
		// here rather than throwing; anything but 1 shows the part-time price.
		boolean isDayRent = Objects.equals(checkinType, (short) 1);
		individualExchangeJson.put("dayPrice", isDayRent ? hotelRoomTypeItem.getDayPrice() : hotelRoomTypeItem.getPartTimePrice());

		request.setAttribute("checkinType", checkinType);
		individualExchangeJson.put("hotelRoomType", hotelRoomTypeItem.getName());
		individualExchangeJson.put("hotelRoomTypeId", hotelRoomTypeItem.getId());
		HotelSubOrderItem condition = new HotelSubOrderItem();
		condition.setHotelOrderId(hotelRoomGuestInfo.getOrderId());
		List<HotelSubOrderItem> hotelSubOrderItemList = hotelSubOrderService.getByCondition(condition);
		// Sums stay days over every sub-order of the order; getStayDays is unboxed, so each
		// sub-order must have it set.
		int sumStayDays = hotelSubOrderItemList.stream()
				.mapToInt(HotelSubOrderItem::getStayDays).sum();
		individualExchangeJson.put("stayDays", sumStayDays);

		HotelSubOrderItem hotelSubOrderItem = hotelSubOrderService.getItemById(hotelRoomGuestInfo.getSubOrderId());
		individualExchangeJson.put("stayDaysLast", hotelSubOrderItem.getStayDays());
		int liveDays;
		// Remaining days are the guest info's stay days minus days lived. For types other than 1
		// the lived value is the getLivedHour result minus one; for type 1 it comes from
		// getLiveDays. E.g. stay days 5 with 2 lived leaves 3.
		if (!isDayRent) {
			liveDays = HotelWebTimeUtil.getLivedHour(hotelRoomGuestInfo.getCheckinTime().getTime(), System.currentTimeMillis()) - 1;
		} else {
			liveDays = getLiveDays(hotelSubOrderItem, hotelRoomGuestInfo);
		}
		individualExchangeJson.put("surplusDays", hotelRoomGuestInfo.getStayDays() - liveDays);

		HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(hotelRoomGuestInfo.getOrderId());
		// The guest count shown comes from the first sub-order of the order with checkout type 0,
		// if there is one; otherwise the order's own count stays. Only the loaded item is changed,
		// and nothing in this method saves it.
		condition = new HotelSubOrderItem();
		condition.setCheckoutType((short) 0);
		condition.setHotelOrderId(hotelRoomGuestInfo.getOrderId());
		hotelSubOrderService.getByCondition(condition)
				.stream()
				.findFirst()
				.ifPresent(subOrder -> hotelOrderItem.setGuestCount(subOrder.getRoomGuestCount()));
		individualExchangeJson.put("hotelOrder", hotelOrderItem);
		individualExchangeJson.put("subOrderCheckoutTime", hotelRoomGuestInfo.getCheckoutTimeStr());
		request.setAttribute("item", individualExchangeJson);
		return new ModelAndView("hotel/individualCheckIn/editHotelIndividualExchange");
	}

	/**
	 * Builds the individual renewal form: room ids and name, the checkout and first check-in time
	 * parameters, the price chosen by check-in type as in the exchange form, totals of stay days
	 * and room cost over every sub-order of the order, the order itself and the room's current
	 * status.
	 */
	public ModelAndView getPersonalRenewal(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(realtimeRoomStatusItem.getRoomId());
		JSONObject personalRenewalJson = new JSONObject();
		personalRenewalJson.put("hotelRoomId", hotelRoomGuestInfo.getRoomId());
		personalRenewalJson.put("hotelSubOrderId", hotelRoomGuestInfo.getSubOrderId());
		personalRenewalJson.put("hotelRoomName", hotelRoomGuestInfo.getRoomName());
		personalRenewalJson.put("hotelCheckoutTime", baseSysParamService.getValByName("hotel.checkoutTime"));
		personalRenewalJson.put("firstCheckinTime", baseSysParamService.getValByName("hotel.firstCheckinTime"));
		HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(hotelRoomGuestInfo.getRoomId());
		HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
		Short checkinType = hotelRoomGuestInfo.getCheckinType();
		boolean isDayRent = Objects.equals(checkinType, (short) 1);
		personalRenewalJson.put("dayPrice", isDayRent ? hotelRoomTypeItem.getDayPrice() : hotelRoomTypeItem.getPartTimePrice());
		request.setAttribute("checkinType", checkinType);
		HotelSubOrderItem condition = new HotelSubOrderItem();
		condition.setHotelOrderId(hotelRoomGuestInfo.getOrderId());
		List<HotelSubOrderItem> hotelSubOrderItemList = hotelSubOrderService.getByCondition(condition);
		int sumStayDays = hotelSubOrderItemList.stream()
				.mapToInt(HotelSubOrderItem::getStayDays).sum();
		// Costs are summed as double and sent as Double.toString text; e.g. 200.0 and 150.5 give
		// "350.5".
		double sumOldCost = hotelSubOrderItemList.stream()
				.mapToDouble(HotelSubOrderItem::getGuestRoomCost).sum();
		personalRenewalJson.put("stayDays", sumStayDays);
		personalRenewalJson.put("oldCost", Double.toString(sumOldCost));

		HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(hotelRoomGuestInfo.getOrderId());
		personalRenewalJson.put("hotelOrder", hotelOrderItem);
		personalRenewalJson.put("roomStatus", hotelRoomItem.getStatus());
		request.setAttribute("item", personalRenewalJson);
		return new ModelAndView("hotel/individualCheckIn/editHotelPersonalRenewal");
	}

	/**
	 * Prepares the individual check-in form, either for the room in roomId or, when roomId is
	 * blank, for the rooms of the booking in bookId, and warns about a later reservation of the
	 * same room by another booking.
	 */
	public ModelAndView getIndividualCheckInInfo(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		HotelRoomItem hotelRoomItem;
		if (StringUtils.isBlank(realtimeRoomStatusItem.getRoomId())) {
			List<HotelRoomItem> hotelRoomItemList = hotelReservationService.getHotelRoomItemListById(realtimeRoomStatusItem.getBookId());
			// The booking's room list is stored as JSON text with every double quote replaced by a
			// single quote.
			request.setAttribute("hotelRoomList", JSON.toJSONString(hotelRoomItemList).replaceAll("\"", "'"));
			// An empty booking room list falls back to a blank HotelRoomItem, so the room type and
			// status lookups below run with null ids.
			hotelRoomItem = hotelRoomItemList.stream().findFirst().orElse(new HotelRoomItem());
		} else {
			hotelRoomItem = hotelRoomService.getItemById(realtimeRoomStatusItem.getRoomId());
		}
		HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
		request.setAttribute("hotelRoom", hotelRoomItem);
		request.setAttribute("hotelRoomType", hotelRoomTypeItem);
		// Looks at this room's status records with status 0 that belong to other bookings; the one
		// with the latest start time becomes the conflict tip, e.g. records starting at 14:00 and
		// 18:00 give the 18:00 one. Records of the current booking are skipped so a booking never
		// conflicts with itself.
		HotelRoomStatusItem condition = new HotelRoomStatusItem();
		condition.setRoomId(hotelRoomItem.getId());
		condition.setStatus((short) 0);
		hotelRoomStatusService.getByCondition(condition).stream()
				.filter(hotelRoomStatusItem -> !StringUtils.equals(hotelRoomStatusItem.getBookId(), realtimeRoomStatusItem.getBookId()))
				.max(Comparator.comparing(HotelRoomStatusItem::getStartTime))
				.ifPresent(hotelRoomStatusItem -> {
					String tipTime = DateUtil.dateToString(hotelRoomStatusItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
					request.setAttribute("conflictTip", tipTime + I18nUtil.i18nCode("hotel_reception_roomReserved"));
					request.setAttribute("conflictTime", tipTime);
				});

		request.setAttribute("hotelParams", hotelParamSetService.getHotelParams());
		// The literal text "null" counts as no booking, as does a blank value; only a real id
		// loads the reservation and its guest, and a missing reservation just leaves both
		// attributes unset.
		if (!StringUtils.equals("null", realtimeRoomStatusItem.getBookId()) && StringUtils.isNotBlank(realtimeRoomStatusItem.getBookId())) {
			Optional.ofNullable(hotelRealtimeRoomStatusService.getHotelReservationItem(realtimeRoomStatusItem.getBookId()))
					.ifPresent(hotelReservationItem -> {
						request.setAttribute("hotelReservation", hotelReservationItem);
						request.setAttribute("hotelGuest", hotelGuestService.getItemById(hotelReservationItem.getGuestId()));
					});
		}
		// Both ids are echoed exactly as received, even when roomId was blank and the room came
		// from the booking.
		request.setAttribute("hotelBookId", realtimeRoomStatusItem.getBookId());
		request.setAttribute("hotelRoomId", realtimeRoomStatusItem.getRoomId());
		return new ModelAndView("hotel/individualCheckIn/editHotelIndividualCheckIn");
	}

	/**
	 * Builds the tour group check-in form for the room in roomId, which must be given and exist;
	 * with a real booking id it adds the reservation, its guest and inId, the value
	 * findRoomIdsByBookId returns for that booking.
	 */
	public ModelAndView getTourGroupCheckInInfo(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(realtimeRoomStatusItem.getRoomId());
		HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
		request.setAttribute("hotelRoom", hotelRoomItem);
		request.setAttribute("hotelRoomType", hotelRoomTypeItem);
		request.setAttribute("hotelParams", hotelParamSetService.getHotelParams());
		if (!StringUtils.equals("null", realtimeRoomStatusItem.getBookId()) && StringUtils.isNotBlank(realtimeRoomStatusItem.getBookId())) {
			Optional.ofNullable(hotelRealtimeRoomStatusService.getHotelReservationItem(realtimeRoomStatusItem.getBookId()))
					.ifPresent(hotelReservationItem -> {
						request.setAttribute("hotelReservation", hotelReservationItem);
						request.setAttribute("hotelGuest", hotelGuestService.getItemById(hotelReservationItem.getGuestId()));
					});
			String inId = hotelRoomStatusService.findRoomIdsByBookId(realtimeRoomStatusItem.getBookId());
			request.setAttribute("inId", inId);
		}
		request.setAttribute("hotelBookId", realtimeRoomStatusItem.getBookId());
		request.setAttribute("hotelRoomId", realtimeRoomStatusItem.getRoomId());
		return new ModelAndView("hotel/tourGroupCheckIn/editHotelTourGroupCheckIn");
	}

	/**
	 * Builds the reservation center page: hotel parameters plus, for a real booking id, the
	 * reservation, its guest and inId as in the tour group form; the id is echoed under bookId
	 * rather than hotelBookId.
	 */
	public ModelAndView getReservationCenterInfo(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		request.setAttribute("hotelParams", hotelParamSetService.getHotelParams());
		if (!StringUtils.equals("null", realtimeRoomStatusItem.getBookId()) && StringUtils.isNotBlank(realtimeRoomStatusItem.getBookId())) {
			Optional.ofNullable(hotelRealtimeRoomStatusService.getHotelReservationItem(realtimeRoomStatusItem.getBookId()))
					.ifPresent(hotelReservationItem -> {
						request.setAttribute("hotelReservation", hotelReservationItem);
						request.setAttribute("hotelGuest", hotelGuestService.getItemById(hotelReservationItem.getGuestId()));
					});
			String inId = hotelRoomStatusService.findRoomIdsByBookId(realtimeRoomStatusItem.getBookId());
			request.setAttribute("inId", inId);
		}
		request.setAttribute("bookId", realtimeRoomStatusItem.getBookId());
		return new ModelAndView("hotel/reservationCenter/hotelReservationCenter");
	}

	/**
	 * Builds the tour group renewal form: latest sub-order guest info, the guest found by the
	 * order's guest pin, the room's status, and the checkout and first check-in times, which here
	 * are read through hotelParamSetService instead of baseSysParamService.
	 */
	public ModelAndView getTourGroupRenewalInfo(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(realtimeRoomStatusItem.getRoomId());
		HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(hotelRoomGuestInfo.getOrderId());
		HotelGuestItem hotelGuestItem = hotelGuestService.getItemByPin(hotelOrderItem.getGuestPin());
		HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(realtimeRoomStatusItem.getRoomId());
		String defaultCheckoutTime = hotelParamSetService.getHotelParamValueByName("hotel.checkoutTime");
		String firstCheckinTime = hotelParamSetService.getHotelParamValueByName("hotel.firstCheckinTime");
		request.setAttribute("item", hotelRoomGuestInfo);
		request.setAttribute("guestItem", hotelGuestItem);
		request.setAttribute("defaultCheckoutTime", defaultCheckoutTime);
		request.setAttribute("firstCheckinTime", firstCheckinTime);
		request.setAttribute("roomStatus", hotelRoomItem.getStatus());
		return new ModelAndView("hotel/tourGroupCheckIn/editHotelTourGroupRenewal");
	}

	/**
	 * Builds the tour group exchange form. The day price is always shown, and stay days are
	 * totalled only over the order's sub-orders whose UidNum equals the current sub-order's; e.g.
	 * sub-orders with UidNum A, A and B, current one A, sum the first two.
	 */
	public ModelAndView getTourGroupExchangeInfo(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(realtimeRoomStatusItem.getRoomId());
		JSONObject tourGroupExchangeInfoJson = new JSONObject();
		tourGroupExchangeInfoJson.put("hotelRoomId", hotelRoomGuestInfo.getRoomId());
		tourGroupExchangeInfoJson.put("hotelSubOrderId", hotelRoomGuestInfo.getSubOrderId());
		tourGroupExchangeInfoJson.put("hotelRoomName", hotelRoomGuestInfo.getRoomName());
		String systemHotelOutTime = baseSysParamService.getValByName("hotel.checkoutTime");
		tourGroupExchangeInfoJson.put("hotelCheckoutTime", systemHotelOutTime);
		HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(hotelRoomGuestInfo.getRoomId());
		tourGroupExchangeInfoJson.put("roomTypeId", hotelRoomItem.getRoomTypeId());
		HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
		tourGroupExchangeInfoJson.put("dayPrice", hotelRoomTypeItem.getDayPrice());
		tourGroupExchangeInfoJson.put("hotelRoomType", hotelRoomTypeItem.getName());
		HotelSubOrderItem subOrderItem = new HotelSubOrderItem();
		subOrderItem.setHotelOrderId(hotelRoomGuestInfo.getOrderId());
		List<HotelSubOrderItem> hotelSubOrderItemList = hotelSubOrderService.getByCondition(subOrderItem);
		HotelSubOrderItem hotelSubOrderItem = hotelSubOrderService.getItemById(hotelRoomGuestInfo.getSubOrderId());
		int sumStayDays = hotelSubOrderItemList.stream()
				.filter(sub -> Objects.equals(sub.getUidNum(), hotelSubOrderItem.getUidNum()))
				.mapToInt(HotelSubOrderItem::getStayDays).sum();
		tourGroupExchangeInfoJson.put("stayDays", sumStayDays);
		// Remaining days always use the day-based getLiveDays, with no branch on check-in type.
		int liveDays = getLiveDays(hotelSubOrderItem, hotelRoomGuestInfo);
		tourGroupExchangeInfoJson.put("surplusDays", hotelRoomGuestInfo.getStayDays() - liveDays);

		HotelOrderItem hotelOrderItem = hotelOrderService.getItemById(hotelRoomGuestInfo.getOrderId());
		tourGroupExchangeInfoJson.put("hotelOrder", hotelOrderItem);
		tourGroupExchangeInfoJson.put("subOrderCheckoutTime", hotelRoomGuestInfo.getCheckoutTimeStr());
		request.setAttribute("item", tourGroupExchangeInfoJson);

		return new ModelAndView("hotel/tourGroupCheckIn/editHotelTourGroupExchange");
	}

	/**
	 * Builds the tour group check-out form. Stay days are summed over sub-orders sharing the
	 * current sub-order's UidNum and written into the guest info, while the card count covers
	 * every sub-order of the order.
	 */
	public ModelAndView getTourGroupCheckOutInfo(RealtimeRoomStatusItem realtimeRoomStatusItem) {
		//统计入住的天数
		HotelRoomGuestInfo hotelRoomGuestInfo = hotelSubOrderService.getItemByRoomIdAndLast(realtimeRoomStatusItem.getRoomId());
		HotelSubOrderItem subItem = hotelSubOrderService.getItemById(hotelRoomGuestInfo.getSubOrderId());

		HotelSubOrderItem condition = new HotelSubOrderItem();
		condition.setHotelOrderId(hotelRoomGuestInfo.getOrderId());
		List<HotelSubOrderItem> hotelSubOrderItemList = hotelSubOrderService.getByCondition(condition);
		// The int sum is narrowed to short for setStayDays.
		short sumStayDays = (short) hotelSubOrderItemList.stream()
				.filter(sub -> Objects.equals(sub.getUidNum(), subItem.getUidNum()))
				.mapToInt(HotelSubOrderItem::getStayDays).sum();
		hotelRoomGuestInfo.setStayDays(sumStayDays);
		short cardNumber = 0;
		// One registration query per sub-order of the order; each adds its count of card state 0,
		// register type 1 registrations.
		for (HotelSubOrderItem hotelSubOrderItem : hotelSubOrderItemList) {
			HotelCheckinRegisterItem hotelCheckinRegisterCondition = new HotelCheckinRegisterItem();
			hotelCheckinRegisterCondition.setSubOrderId(hotelSubOrderItem.getId());
			List<HotelCheckinRegisterItem> hotelCheckinRegisterItemList = hotelCheckinRegisterService.getByCondition(hotelCheckinRegisterCondition);
			cardNumber += (short) hotelCheckinRegisterItemList.stream()
					.filter(hotelCheckinRegisterItem -> Objects.equals(hotelCheckinRegisterItem.getCardState(), (short) 0) &&
							Objects.equals(hotelCheckinRegisterItem.getRegisterType(), (short) 1))
					.count();
		}
		hotelRoomGuestInfo.setCardCount(cardNumber);
		request.setAttribute("item", hotelRoomGuestInfo);
		String systemHotelOutTime = baseSysParamService.getValByName("hotel.checkoutTime");
		// Lived days start from the guest info's check-in time and drop by one on any early
		// check-in with no floor; the shown figure starts from the order's check-in time and drops
		// only when above 1, e.g. 1 stays 1 and 3 becomes 2.
		int livedDays = HotelWebTimeUtil.getLiveDays(hotelRoomGuestInfo.getCheckinTime(), systemHotelOutTime);

		boolean isEarly = hotelSubOrderItemList.stream().anyMatch(HotelSubOrderItem::getEarlyCheckIn);
		if (isEarly) {
			livedDays--;
		}
		HotelOrderItem order = hotelOrderService.getItemById(hotelRoomGuestInfo.getOrderId());
		int days = HotelWebTimeUtil.getLiveDays(order.getCheckinTime(), systemHotelOutTime);
		if (isEarly && days > 1) {
			days--;
		}
		request.setAttribute("livedDaysShow", days);
		request.setAttribute("livedDays", livedDays);

		return new ModelAndView("hotel/tourGroupCheckIn/editHotelTourGroupCheckOut");
	}

	/**
	 * Returns the service's room category statistics unchanged.
	 */
	public ZKResultMsg countRoomStatus() {
		return hotelRealtimeRoomStatusService.roomCategoryStatistics();
	}

	/**
	 * Wraps the service's room details for roomId and bookId in a result message.
	 */
	public ZKResultMsg getRealTimeRoomStatusInfo(String roomId, String bookId) {
		return new ZKResultMsg(hotelRealtimeRoomStatusService.getRealTimeRoomInfo(roomId, bookId));
	}

	/**
	 * Wraps the service's delay check for roomId in a result message.
	 */
	public ZKResultMsg checkIfDelay(@RequestParam("roomId") String roomId) {
		return new ZKResultMsg(hotelRealtimeRoomStatusService.checkIfDelay(roomId));
	}

	/**
	 * Tells whether now is later than the first check-in time on the booking's check-in date. The
	 * first 10 characters of the check-in text are joined with hotel.firstCheckinTime and parsed
	 * with the YYYY_MM_DD_HH_MM_SS style, so the booking must exist, its text must hold at least
	 * 10 characters and the parameter must supply the time part.
	 */
	public ZKResultMsg getCheckInTimeByBookId(@RequestParam("bookId") String bookId) {
		String firstCheckinTime = baseSysParamService.getValByName("hotel.firstCheckinTime");
		HotelReservationItem hotelReservationItem = hotelReservationService.getItemById(bookId);
		String checkInTime = hotelReservationItem.getCheckInTimeStr();
		boolean flag = new Date().getTime() > DateUtil.stringToDate(checkInTime.substring(0, 10) + " " + firstCheckinTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS).getTime();
		return new ZKResultMsg(flag);
	}

	//获取已住天数
	private int getLiveDays(HotelSubOrderItem hotelSubOrderItem, HotelRoomGuestInfo hotelRoomGuestInfo) {
		// Days lived for a day-based stay: HotelWebTimeUtil.getLiveDays from the guest info
		// check-in time and the configured checkout time, minus 1, or minus 2 when the sub-order
		// checked in early and now is past the checkout time on the check-in date.
		String checkOutTime = baseSysParamService.getValByName("hotel.checkoutTime");
		// Optional.of requires a non-null sub-order and throws NullPointerException otherwise, so
		// callers must pass an existing one.
		int subLiveDays = Optional.of(hotelSubOrderItem)
				.map(subOrder -> {
					// Comparing with Boolean.TRUE treats a null early-check-in flag as false.
					boolean isEarly = Objects.equals(subOrder.getEarlyCheckIn(), Boolean.TRUE);
					String checkinDate = DateUtil.dateToString(hotelRoomGuestInfo.getCheckinTime(), DateUtil.DateStyle.YYYY_MM_DD);
					long checkoutTimeL = DateUtil.stringToDate(checkinDate + " " + checkOutTime,
							DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS).getTime();
					// E.g. with a checkout time of 12:00:00, an early check-in read after 12:00:00
					// on its check-in date gives -2 and before it gives -1; without early check-in
					// the offset is always -1.
					return isEarly && new Date().getTime() > checkoutTimeL ? -2 : -1;
				})
				.orElse(-1);
		// E.g. a base count of 3 gives 2 normally, or 1 for an early check-in read after that
		// day's checkout time.
		return HotelWebTimeUtil.getLiveDays(hotelRoomGuestInfo.getCheckinTime(), checkOutTime) + subLiveDays;

	}
}
