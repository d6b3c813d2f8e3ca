/*
 * Serves the web endpoints for event transaction records: list pages with filter rewriting, detail
 * views, focus flags, dashboard statistics, export and dropdown data. Most methods take the
 * request held by the parent controller, or its session id, pass them to EsdcTransactionService
 * and related services, and wrap the results in a ZKResultMsg, a DxGrid or a ModelAndView. Detail
 * views pick their view name from the event's type. Stored image fields are encrypted file
 * references. Detail and image endpoints decrypt them to base64, box-blur them when the capture
 * privacy parameter equals "true", and add a JPEG data URI prefix.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcTransactionRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAccTransactionService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcBindingDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcWorkOrderService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcParamsItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcTransactionController extends EsdcExportController implements EsdcTransactionRemote {

	/**
	 * Main source of event records, pages, channel lookups and dashboard aggregates used by nearly
	 * every method here.
	 */
	@Autowired
	private EsdcTransactionService esdcTransactionService;

	/**
	 * Looks up work orders by event code or event id to attach handling status to detail views.
	 */
	@Autowired
	private EsdcWorkOrderService esdcWorkOrderService;

	/**
	 * Maps a record's transactionConfigId to its configuration, whose event type decides which
	 * detail view is rendered.
	 */
	@Autowired
	private EsdcTransactionConfigService esdcTransactionConfigService;

	@Autowired
	private EsdcAccTransactionService esdcAccTransactionService;

	@Autowired
	private EsdcBindingDeviceService esdcBindingDeviceService;

	/**
	 * Not required, so the field is null when no such bean exists; getLibName checks for that
	 * before using it.
	 */
	@Autowired(required = false)
	private PersPersonnalListService persPersonnalListService;

	/**
	 * Supplies the capture privacy switch and the session's area filter; it is read on each call
	 * rather than cached.
	 */
	@Autowired
	private EsdcParamsService esdcParamsService;

	@Override
	@RequiresPermissions(value = "esdc:transaction")
	public ModelAndView index() {
		// Passes the incoming config id on to the page so its grid can request a pre-filtered
		// list.
		request.setAttribute("transactionConfigId", request.getParameter("transactionConfigId"));
		return new ModelAndView("esdc/transaction/esdcTransaction");
	}

	/**
	 * 关注动态
	 */
	@Override
	@RequiresPermissions(value = "esdc:transaction:focus")
	public ModelAndView focus() {
		request.setAttribute("focus", true);
		return new ModelAndView("esdc/transaction/esdcFocusTransaction");
	}

	@Override
	@RequiresPermissions(value = "esdc:transaction:edit")
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			// With a blank id no item attribute is set, and the view then renders without a
			// record.
			request.setAttribute("item", esdcTransactionService.getItemById(id));
		}
		return new ModelAndView("esdc/keyperson/esdcKeyPersonDetail");
	}

	@Override
	@RequiresPermissions(value = "esdc:transaction:edit")
	public ZKResultMsg save(EsdcTransactionItem item) {
		ZKResultMsg res = new ZKResultMsg();
		esdcTransactionService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = "esdc:transaction:refresh")
	public DxGrid list(EsdcTransactionItem codition) {

		if (StringUtils.isNotBlank(request.getParameter("transactionConfigIdtmp"))) {
			codition.setTransactionConfigId(request.getParameter("transactionConfigIdtmp"));
		}
		if (StringUtils.isNotBlank(codition.getTransactionConfigId())) {
			// The split is only used to count the ids. The suffix branches strip three characters
			// from the original string, not from the split parts.
			String[] configIds = codition.getTransactionConfigId().split(",");
			boolean kp = codition.getTransactionConfigId().endsWith("_kp");
			boolean efDeal = codition.getTransactionConfigId().endsWith("_e1");
			boolean efNoDeal = codition.getTransactionConfigId().endsWith("_e2");

			// Example: "a,b_kp" gives transactionConfigIds "a,b" and an empty single id, while
			// "a_kp" gives transactionConfigId "a". Both are limited to today's begin and end
			// time.
			if (kp) {
				if (configIds.length > 1) {
					codition.setTransactionConfigIds(codition.getTransactionConfigId().substring(0,
							codition.getTransactionConfigId().length() - 3));
					codition.setTransactionConfigId("");
				} else {
					codition.setTransactionConfigId(codition.getTransactionConfigId().substring(0,
							codition.getTransactionConfigId().length() - 3));
				}
				codition.setStartTime(DateUtil.getDayBeginTime(new Date()));
				codition.setEndTime(DateUtil.getDayEndTime(new Date()));
			} else if (efDeal) {
				codition.setTransactionConfigId(codition.getTransactionConfigId().substring(0,
						codition.getTransactionConfigId().length() - 3));
				codition.setDealType("1");
				codition.setStartTime(DateUtil.getDayBeginTime(new Date()));
				codition.setEndTime(DateUtil.getDayEndTime(new Date()));
			} else if (efNoDeal) {
				codition.setTransactionConfigId(codition.getTransactionConfigId().substring(0,
						codition.getTransactionConfigId().length() - 3));
				codition.setStartTime(DateUtil.getDayBeginTime(new Date()));
				codition.setEndTime(DateUtil.getDayEndTime(new Date()));
			} else if (configIds.length > 1) {
				codition.setTransactionConfigIds(StringUtils.join(configIds, ","));
				codition.setTransactionConfigId("");
			}
		}
		// The limit count and the session id go to the service so it can cap the result size and
		// apply the session's authorization filter.
		long limit = getLimitCount();
		Pager pager = esdcTransactionService.pagerByAuthFilter(request.getSession().getId(), codition, getPageNo(),
				getPageSize(), limit);
		return GridUtil.convert(pager, codition.getClass(), getPageList());
	}

	@Override
	@RequiresPermissions(value = "esdc:transaction:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		esdcTransactionService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	@Override
	public ModelAndView viewDetail(String id) {
		// Recorded as "faceScene" or "eventScene" for the page, depending on whether a face
		// picture is present once processing is done.
		String from = "";
		EsdcTransactionItem esdcTransactionItem = esdcTransactionService.getItemById(id);
		// Keeps the stored encrypted path in facePicPath before facePic is overwritten with the
		// data URI below.
		esdcTransactionItem.setFacePicPath(esdcTransactionItem.getFacePic());
		String captureImg = StringUtils.isNotBlank(esdcTransactionItem.getCaptureImage())
				? FileEncryptUtil.getDecryptFileBase64(esdcTransactionItem.getCaptureImage())
				: "";
		String facePic = StringUtils.isNotBlank(esdcTransactionItem.getFacePic())
				? FileEncryptUtil.getDecryptFileBase64(esdcTransactionItem.getFacePic())
				: "";
		// 隐私保护获取参数
		EsdcParamsItem esdcParams = esdcParamsService.getEsdcParams();
		// 如果隐私保护开启则给图片加上马赛克
		if ("true".equals(esdcParams.getCapturePrivacyEnable())) {
			// Blurring is applied to the decrypted base64 only when it is non-blank. Otherwise the
			// value stays empty.
			captureImg = StringUtils.isNotBlank(captureImg) ? ImgEncodeUtil.base64BoxBlurFilter(captureImg) : "";
			facePic = StringUtils.isNotBlank(facePic) ? ImgEncodeUtil.base64BoxBlurFilter(facePic) : "";
		}
		// The prefix is always added here, so a missing image becomes a bare
		// "data:image/jpeg;base64," rather than an empty string, unlike viewDetailFromAll.
		esdcTransactionItem.setCaptureImage("data:image/jpeg;base64," + captureImg);
		esdcTransactionItem.setFacePic("data:image/jpeg;base64," + facePic);
		esdcTransactionItem
				.setLibFacePic(StringUtils.isNotBlank(esdcTransactionItem.getLibFacePic()) ? esdcTransactionItem.getLibFacePic() : "");
		EsdcChannelItem esdcDeviceItem = esdcTransactionService.getItemsByChannelId(esdcTransactionItem.getDeviceId());
		EsdcWorkOrderItem workOrderItem = esdcWorkOrderService.getItemByEventId(id);
		if (esdcTransactionItem.getFaceMatchRate() != null) {
			// Integer division scales the stored rate down, for example 9550 becomes 95. Any
			// remainder is dropped.
			esdcTransactionItem.setFaceMatchRate(esdcTransactionItem.getFaceMatchRate().intValue() / 100);
		}
		EsdcTransactionConfigItem itemById = esdcTransactionConfigService
				.getItemById(esdcTransactionItem.getTransactionConfigId());

		// Tested after the optional blur, on the decrypted base64 rather than on the stored path.
		if (StringUtils.isNotEmpty(facePic)) {
			from = "faceScene";
		} else {
			from = "eventScene";
		}
		EsdcWorkOrderItem esdcWorkOrderItem = esdcWorkOrderService.getItemByCode(esdcTransactionItem.getEventCode());
		request.setAttribute("item", esdcTransactionItem);
		request.setAttribute("deviceItem", esdcDeviceItem);
		request.setAttribute("focus",
				esdcTransactionItem.getFocus() == null ? false : esdcTransactionItem.getFocus().booleanValue());
		request.setAttribute("esdcWorkOrderItem", esdcWorkOrderItem);
		// The status comes from the work order looked up by event id. The esdcWorkOrderItem
		// attribute comes from the separate lookup by event code.
		request.setAttribute("status", workOrderItem.getStatus());
		request.setAttribute("from", from);
		// actionShow true lets this view offer handling actions. viewDetailFromAll sets it to
		// false.
		request.setAttribute("actionShow", true);
		String eventType = "";
		// Falls back to the raw transactionConfigId when no configuration is found, so the view
		// checks below then match against that id itself.
		if (Objects.nonNull(itemById)) {
			eventType = itemById.getEventType();
		} else {
			eventType = esdcTransactionItem.getTransactionConfigId();
		}
		// The checks run in order: key person set, pass back set, then the leave post type. Any
		// other value, including an empty one, goes to the entrance fence detail view.
		if (EsdcConstants.KEY_PERSON.contains(eventType)) {
			return new ModelAndView("esdc/keyperson/esdcKeyPersonDetail");
		} else if (EsdcConstants.PASS_BACK.contains(eventType)) {
			return new ModelAndView("esdc/passback/esdcPassbackDetail");
		} else if (EsdcEventEnum.LeavePostEvent.getType().equals(eventType)) {
			return new ModelAndView("esdc/leavepost/esdcLeavePostDetail");
		}
		return new ModelAndView("esdc/entrancefence/esdcEntranceFenceDetail");
	}

	@Override
	public ModelAndView viewDetailFromAll(String id, String idStr) {
		EsdcTransactionItem esdcTransactionItem = esdcTransactionService.getItemById(id);
		EsdcTransactionConfigItem itemById = esdcTransactionConfigService
				.getItemById(esdcTransactionItem.getTransactionConfigId());
		EsdcChannelItem esdcDeviceItem = esdcTransactionService.getItemsByChannelId(esdcTransactionItem.getDeviceId());
		if (esdcTransactionItem.getFaceMatchRate() != null) {
			esdcTransactionItem.setFaceMatchRate(esdcTransactionItem.getFaceMatchRate().intValue() / 100);
		}

		// 隐私开关
		EsdcParamsItem esdcParams = esdcParamsService.getEsdcParams();
		String captureImage = StringUtils.isNotBlank(esdcTransactionItem.getCaptureImage())
				? FileEncryptUtil.getDecryptFileBase64(esdcTransactionItem.getCaptureImage())
				: "";
		String facePic = StringUtils.isNotBlank(esdcTransactionItem.getFacePic())
				? FileEncryptUtil.getDecryptFileBase64(esdcTransactionItem.getFacePic())
				: "";
		// 开启隐私保护后，图片加上马赛克
		if ("true".equals(esdcParams.getCapturePrivacyEnable())) {
			// Here the blur runs even when the decrypted string is empty. The data URI prefix is
			// then added only to non-blank results.
			captureImage = ImgEncodeUtil.base64BoxBlurFilter(captureImage);
			facePic = ImgEncodeUtil.base64BoxBlurFilter(facePic);
		}
		esdcTransactionItem.setCaptureImage(StringUtils.isNotBlank(captureImage) ? "data:image/jpeg;base64," + captureImage : "");
		esdcTransactionItem.setFacePic(StringUtils.isNotBlank(facePic) ? "data:image/jpeg;base64," + facePic : "");
		esdcTransactionItem
				.setLibFacePic(StringUtils.isNotBlank(esdcTransactionItem.getLibFacePic()) ? esdcTransactionItem.getLibFacePic() : "");

		EsdcWorkOrderItem esdcWorkOrderItem = esdcWorkOrderService.getItemByCode(esdcTransactionItem.getEventCode());
		request.setAttribute("item", esdcTransactionItem);
		request.setAttribute("deviceItem", esdcDeviceItem);
		request.setAttribute("focus",
				esdcTransactionItem.getFocus() == null ? false : esdcTransactionItem.getFocus().booleanValue());
		request.setAttribute("esdcWorkOrderItem", esdcWorkOrderItem);
		request.setAttribute("actionShow", false);
		if ("focus".equals(idStr)) {
			request.setAttribute("idStr", "");
			request.setAttribute("from", "focusPage");
		} else {
			request.setAttribute("idStr", idStr);
			request.setAttribute("from", "all");
		}
		String eventType = "";
		if (Objects.nonNull(itemById)) {
			eventType = itemById.getEventType();
		} else {
			eventType = esdcTransactionItem.getTransactionConfigId();
		}
		if (EsdcConstants.KEY_PERSON.contains(eventType)) {
			return new ModelAndView("esdc/keyperson/esdcKeyPersonDetail");
		} else if (EsdcConstants.PASS_BACK.contains(eventType)) {
			return new ModelAndView("esdc/passback/esdcPassbackDetail");
		} else if (EsdcEventEnum.LeavePostEvent.getType().equals(eventType)) {
			return new ModelAndView("esdc/leavepost/esdcLeavePostDetail");
		}
		return new ModelAndView("esdc/entrancefence/esdcEntranceFenceDetail");

	}

	@Override
	public ModelAndView viewDetailByCode(String eventCode) {
		// Resolves the work order by code and renders viewDetail for its event id.
		EsdcWorkOrderItem esdcWorkOrderItem = esdcWorkOrderService.getItemByCode(eventCode);
		return viewDetail(esdcWorkOrderItem.getEventId());
	}

	@Override
	@RequiresPermissions(value = "esdc:transaction:entranceFenceEventDetail")
	public ModelAndView entranceFenceEventDetail(String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", esdcTransactionService.getItemById(id));
		}
		return new ModelAndView("esdc/entrancefence/esdcEntranceFenceDetail");
	}

	@RequiresPermissions("esdc:transaction:addFocus")
	@Override
	public ZKResultMsg addFocus(String id) {
		if (StringUtils.isNotBlank(id)) {
			EsdcTransactionItem item = esdcTransactionService.getItemByIdNoBuild(id);
			if (Objects.nonNull(item)) {
				item.setFocus(true);
				esdcTransactionService.saveItem(item);
				return I18nUtil.i18nMsg(new ZKResultMsg());
			}
		}
		return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
	}

	@RequiresPermissions("esdc:transaction:removeFocus")
	@Override
	public ZKResultMsg removeFocus(String id) {
		if (StringUtils.isNotBlank(id)) {
			EsdcTransactionItem item = esdcTransactionService.getItemByIdNoBuild(id);
			if (Objects.nonNull(item)) {
				item.setFocus(false);
				esdcTransactionService.saveItem(item);
				return I18nUtil.i18nMsg(new ZKResultMsg());
			}
		}
		return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
	}

	@RequiresPermissions("esdc:transaction:focusList")
	@Override
	public DxGrid focusList(EsdcTransactionItem condition) {
		// Overrides any focus value in the incoming condition, so this grid only ever pages
		// focused records.
		condition.setFocus(true);
		Pager pager = esdcTransactionService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg getTransactionList(EsdcTransactionItem condition) {
		// Returns only the page's data list, without paging totals.
		Pager pager = esdcTransactionService.getItemsByPage(condition, getPageNo(), getPageSize());
		List<EsdcTransactionItem> data = pager.getData();
		return new ZKResultMsg(data);
	}

	@Override
	public ZKResultMsg getKeyPersonDashboardData(String dataType, String timeType) {
		// Only the exact value "pie" selects pie data. Any other dataType, including null, returns
		// trend data.
		if ("pie".equals(dataType)) {
			return I18nUtil.i18nMsg(esdcTransactionService.getEsdcEventPiesData(timeType));
		}
		return I18nUtil.i18nMsg(esdcTransactionService.getEsdcEventTrendsData(timeType));
	}

	@Override
	public ZKResultMsg getEventGroupDashboardData(String timeType) {
		ZKResultMsg zsg = new ZKResultMsg();
		Map<String, String> eventGroupDashboardData = esdcTransactionService.getEventGroupDashboardData(timeType);
		zsg.setData(eventGroupDashboardData);
		return I18nUtil.i18nMsg(zsg);
	}

	@Override
	public ZKResultMsg getEventLineMapsData(String timeType) {
		return I18nUtil.i18nMsg(esdcTransactionService.getEventLineMapsData(timeType));
	}

	@Override
	public ZKResultMsg getCaptureImgById(String id) {
		if (StringUtils.isNotBlank(id)) {
			ZKResultMsg zsg = new ZKResultMsg();
			String capturePrivacyEnable = esdcParamsService.getEsdcParams().getCapturePrivacyEnable();
			EsdcTransactionItem item = esdcTransactionService.getItemById(id);
			if ("true".equals(capturePrivacyEnable)) {
				item.setCaptureImage(StringUtils.isNotBlank(item.getCaptureImage()) ? "data:image/jpeg;base64,"
						+ ImgEncodeUtil.base64BoxBlurFilter(FileEncryptUtil.getDecryptFileBase64(item.getCaptureImage()))
						: "");
				item.setLibFacePic(StringUtils.isNotBlank(item.getLibFacePic()) ? "data:image/jpeg;base64,"
						+ ImgEncodeUtil.base64BoxBlurFilter(FileEncryptUtil.getDecryptFileBase64(item.getLibFacePic())) : "");
				item.setFacePic(StringUtils.isNotBlank(item.getFacePic()) ? "data:image/jpeg;base64,"
						+ ImgEncodeUtil.base64BoxBlurFilter(FileEncryptUtil.getDecryptFileBase64(item.getFacePic())) : "");
			} else {
				item.setCaptureImage(StringUtils.isNotBlank(item.getCaptureImage())
						? "data:image/jpeg;base64," + FileEncryptUtil.getDecryptFileBase64(item.getCaptureImage())
						: "");
				item.setLibFacePic(StringUtils.isNotBlank(item.getLibFacePic())
						? "data:image/jpeg;base64," + FileEncryptUtil.getDecryptFileBase64(item.getLibFacePic()) : "");
				item.setFacePic(StringUtils.isNotBlank(item.getFacePic())
						? "data:image/jpeg;base64," + FileEncryptUtil.getDecryptFileBase64(item.getFacePic()) : "");
			}
			zsg.setData(item);
			return I18nUtil.i18nMsg(zsg);
		}
		return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
	}

	@Override
	public EsdcWorkOrderItem getWorkOrderItemsById(String id) {
		EsdcTransactionItem esdcTransactionItem = esdcTransactionService.getItemById(id);
		EsdcWorkOrderItem esdcWorkOrderItem = esdcWorkOrderService.getItemByCode(esdcTransactionItem.getEventCode());
		return esdcWorkOrderItem;
	}

	@Override
	public ZKResultMsg getEntranceFenceStatistics() {
		String sessionId = request.getSession().getId();
		return I18nUtil.i18nMsg(esdcTransactionService.getEntranceFenceDate(sessionId));
	}

	@Override
	public ZKResultMsg getEntranceFenceTopData(String timeType) {
		String sessionId = request.getSession().getId();
		// The top data is computed for the configuration registered under the entrance fence event
		// type.
		EsdcTransactionConfigItem configItem = esdcTransactionConfigService
				.getItemByType(EsdcEventEnum.EntranceFenceEvent.getType());
		ZKResultMsg zkResultMsg = esdcTransactionService.getEntranceFenceTopData(sessionId, timeType, configItem);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg getLeavePostData(String devId) {
		String sessionId = request.getSession().getId();
		Map map = esdcTransactionService.getLeavePostData(sessionId, devId);
		return new ZKResultMsg(map);
	}

	@Override
	public ZKResultMsg getLeavePostDeviceMonitor() {
		String sessionId = request.getSession().getId();
		List<Map> result = esdcTransactionService.getLeavePostDeviceMonitor(sessionId);
		return new ZKResultMsg(result);
	}

	@Override
	public ModelAndView getLeavePostDetaill(String deviceId, String deviceSn, String chartBase64Pic) {
		if (StringUtils.isNotBlank(deviceId)) {
			Map result = esdcTransactionService.getLeavePostDetail(deviceId);
			request.setAttribute("result", result);
			request.setAttribute("deviceId", deviceId);
		}
		if (StringUtils.isNotBlank(chartBase64Pic)) {
			request.setAttribute("chartBase64Pic", chartBase64Pic);
		}
		request.setAttribute("videoPlayParam", deviceSn);
		return new ModelAndView("esdc/leavepost/esdcLeavePostDeviceDetail");
	}

	@Override
	public ZKResultMsg getCurrentDayData() {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String sessionId = request.getSession().getId();
		EsdcTransactionConfigItem configItem = esdcTransactionConfigService
				.getItemByType(EsdcEventEnum.KeyPerson.getType());
		Map<String, String> map = esdcTransactionService.getCountByKeyPersonType(sessionId, configItem);
		zkResultMsg.setData(map);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg getAccEventData() {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// An empty condition item fetches every binding. Each one contributes at most its door's
		// latest access transaction, and bindings with none are skipped. The list keeps the
		// binding order.
		List<EsdcBindingDeviceItem> esdcLinkageAccList = esdcBindingDeviceService.getByCondition(new EsdcBindingDeviceItem());
		List<EsdcAccTransactionItem> list = new ArrayList<>();
		EsdcAccTransactionItem esdcAccTransactionItem = null;
		for (EsdcBindingDeviceItem esdcBindingDeviceItem : esdcLinkageAccList) {
			esdcAccTransactionItem = esdcAccTransactionService.getLastTransactionByDoorId(esdcBindingDeviceItem.getDeviceId());
			if (Objects.nonNull(esdcAccTransactionItem)) {
				list.add(esdcAccTransactionItem);
			}
		}
		zkResultMsg.setData(list);
		return zkResultMsg;
	}

	@Override
	public EsdcTransactionItem getTransactionItemById(String id) {
		return esdcTransactionService.getItemById(id);
	}

	@Override
	@RequiresPermissions("esdc:transaction:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		EsdcTransactionItem edcTransactionItem = new EsdcTransactionItem();
		// setConditionValue from the parent fills the condition from request parameters.
		// getBeginIndex and getEndIndex bound the exported row range.
		setConditionValue(edcTransactionItem);
		List<EsdcTransactionItem> itemList = esdcTransactionService.getItemData(EsdcTransactionItem.class,
				request.getSession().getId(), edcTransactionItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, EsdcTransactionItem.class);
	}

	@Override
	public List<SelectItem> getEventTypes() {
		List<SelectItem> selectItems = new ArrayList<>();
		// Each configuration becomes one option, with its id as value and its event name as text.
		// No configurations gives an empty list.
		List<EsdcTransactionConfigItem> configItems = esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem());
		if (configItems.size() > 0) {
			for (EsdcTransactionConfigItem configId : configItems) {
				SelectItem selectItem = new SelectItem();
				selectItem.setValue(configId.getId());
				selectItem.setText(configId.getEventName());
				selectItems.add(selectItem);
			}
		}
		return selectItems;
	}

	@Override
	public TreeItem eventTypeTree(int code) {
		return esdcTransactionService.eventTypeTree(code);
	}

	@Override
	public List<SelectItem> getEventLevel() {
		List<SelectItem> selectItems = new ArrayList<>();
		List<EsdcTransactionConfigItem> configItems = esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem());
		if (configItems.size() > 0) {
			// Groups configurations by event level, and each group becomes one option whose value
			// joins its ids with ";". Example: configs a and b at level 1 and c at level 2 give
			// "a;b" labelled esdc_transaction_level_1 and "c" labelled esdc_transaction_level_2.
			// Group order follows the map, not the level.
			List<Map<String, String>> result = configItems.stream()
					.collect(Collectors.groupingBy(EsdcTransactionConfigItem::getEventLevel)).entrySet().stream()
					.map(item -> {
						List<String> levelIds = new ArrayList<>();
						item.getValue().stream().forEach(value -> levelIds.add(value.getId()));
						String ids = String.join(";", levelIds);
						Map<String, String> map = new HashMap<>();
						map.put("level", String.valueOf(item.getValue().get(0).getEventLevel()));
						map.put("ids", ids);
						return map;
					}).collect(Collectors.toList());
			for (Map<String, String> map : result) {
				SelectItem selectItem = new SelectItem();
				selectItem.setValue(map.get("ids"));
				selectItem.setText(I18nUtil.i18nCode("esdc_transaction_level_" + map.get("level")));
				selectItems.add(selectItem);
			}
		}
		return selectItems;
	}

	@Override
	public ZKResultMsg getMoreKeyPersonRecord(EsdcTransactionItem item) {
		ZKResultMsg zs = new ZKResultMsg();
		JSONObject ret = new JSONObject();

		String sessionId = request.getSession().getId();

		// The session's area filter limits records to its areaIds when that entry is non-blank.
		Map<String, String> filterAreaMap = esdcParamsService.getFilterAreaMap(sessionId);

		EsdcTransactionItem condition = new EsdcTransactionItem();
		// 查询事件配置
		EsdcTransactionConfigItem configItem = esdcTransactionConfigService.getItemByType(item.getEventType());

		// 事件配置id
		condition.setTransactionConfigIds(configItem.getId());
		condition.setMoreRecordEndTime(item.getMoreRecordEndTime());
		// 获取区域ids
		if (StringUtils.isNotBlank(filterAreaMap.get("areaIds"))) {
			condition.setAreaIdIn(filterAreaMap.get("areaIds"));
		}
		// 隐私保护获取参数
		boolean capturePrivacyFlag = false;
		EsdcParamsItem esdcParams = esdcParamsService.getEsdcParams();
		if ("true".equals(esdcParams.getCapturePrivacyEnable())) {
			capturePrivacyFlag = true;
		}

		// 关键人员
		List<EsdcTransactionItem> transactionList = esdcTransactionService.getTransactionListByPage(condition,
				item.getPageNo(), item.getPageSize());
		JSONArray rows = new JSONArray();
		for (EsdcTransactionItem esdcTransactionItem : transactionList) {
			EsdcChannelItem esdcDeviceItem = esdcTransactionService
					.getItemsByChannelId(esdcTransactionItem.getDeviceId());
			// Records whose channel cannot be found are left out of the rows entirely.
			if (esdcDeviceItem != null) {
				JSONObject info = new JSONObject();
				JSONArray data = new JSONArray();

				// Each row is a positional array of fifteen values: code, type, formatted time,
				// name, level label, area name, device alias, person name, match percent, face
				// data URI, library face or default image, device id, record id, raw face path,
				// and the library face or default image again. Reordering shifts every column
				// after it.
				data.add(esdcTransactionItem.getEventCode());
				data.add(esdcTransactionItem.getEventType());

				data.add(DateUtil.dateToString(esdcTransactionItem.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
				data.add(esdcTransactionItem.getEventName());

				data.add(I18nUtil.i18nCode("esdc_transaction_level_" + esdcTransactionItem.getEventLevel()));
				data.add(esdcDeviceItem.getAuthAreaName());
				if (esdcDeviceItem != null) {
					data.add(esdcDeviceItem.getDevAlias());
				} else {
					// 如果事件没有设备id 就说明设备被删了
					data.add("Device not exist");
				}
				data.add(esdcTransactionItem.getName());
				// The rate is scaled like the detail views, for example 8730 gives "87%".
				data.add((esdcTransactionItem.getFaceMatchRate().intValue() / 100) + "%");
				String facePic = "";
				if (StringUtils.isNotBlank(esdcTransactionItem.getFacePic())) {
					facePic = FileEncryptUtil.getDecryptFileBase64(esdcTransactionItem.getFacePic());
					if (capturePrivacyFlag) {
						facePic = ImgEncodeUtil.base64BoxBlurFilter(facePic);
					}
				}
				// The prefix is always added, so a record without a face picture yields a bare
				// "data:image/jpeg;base64,".
				data.add("data:image/jpeg;base64," + facePic);
				// Only null selects the default image. An empty library path is passed through as
				// is.
				if (esdcTransactionItem.getLibFacePic() != null) {
					data.add(esdcTransactionItem.getLibFacePic());
				} else {
					data.add("/images/esdc_user.png");
				}
				data.add(esdcTransactionItem.getDeviceId());
				data.add(esdcTransactionItem.getId());
				data.add(esdcTransactionItem.getFacePic());
				if (esdcTransactionItem.getLibFacePic() != null) {
					data.add(esdcTransactionItem.getLibFacePic());
				} else {
					data.add("/images/esdc_user.png");
				}
				rows.add(data);
			}
		}

		ret.put("rows", rows);
		zs.setData(ret);
		return zs;
	}

	@Override
	public ZKResultMsg getPassbackInitEvent() {
		ZKResultMsg mgs = new ZKResultMsg();
		String sessionId = request.getSession().getId();
		// Initial events for the pass back screen, scoped by the session id.
		List<EsdcEventShowItem> esdcEventShowItems = esdcTransactionService.getPassbackEvent(sessionId);
		mgs.setData(esdcEventShowItems);
		return mgs;
	}

	@Override
	public ZKResultMsg getEntranceFenceInitEvent() {
		String sessionId = request.getSession().getId();
		ZKResultMsg mgs = new ZKResultMsg();
		List<EsdcEventShowItem> esdcEventShowItems = esdcTransactionService.getEntranceFenceEvent(sessionId);
		mgs.setData(esdcEventShowItems);
		return mgs;
	}

	@Override
	public ZKResultMsg getKeyPersonInitEvent() {
		ZKResultMsg msg = new ZKResultMsg();

		String sessionId = request.getSession().getId();

		List<EsdcEventShowItem> esdcEventShowItems = esdcTransactionService.getKeyPersonEvent(sessionId);
		msg.setData(esdcEventShowItems);
		return msg;
	}

	@Override
	public List<SelectItem> getLibName() {
		List<SelectItem> selectItems = new ArrayList<>();
		// When the optional personnel list service is absent, an empty option list is returned.
		if (persPersonnalListService == null) {
			return selectItems;
		}
		// Each personnel list becomes one option, with its id as value and its name as text.
		List<PersPersonnalListItem> personnalListItems = persPersonnalListService.getByCondition(new PersPersonnalListItem());
		if (!CollectionUtils.isEmpty(personnalListItems)) {
			for (PersPersonnalListItem item : personnalListItems) {
				SelectItem selectItem = new SelectItem();
				selectItem.setValue(item.getId());
				selectItem.setText(item.getName());
				selectItems.add(selectItem);
			}
		}
		return selectItems;
	}

}
