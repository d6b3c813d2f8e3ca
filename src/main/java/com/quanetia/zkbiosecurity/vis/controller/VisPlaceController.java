/*
 * Serves the visitor place (station) pages and JSON endpoints. Each handler reads request
 * parameters and passes lookups and writes to the place, print-parameter, visitor and linkage
 * services. It then wraps the result in ZKResultMsg or DxGrid for the client. Several handlers
 * find the calling station by joining the cpuData parameter with each comma-separated MAC from
 * macData into a physical key and taking the first registered match. The request field and the
 * getPageNo/getPageSize paging values come from BaseController, so every handler relies on that
 * per-request state.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisPlaceRemote;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceLinkageService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisPrintParamService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisPlaceController extends BaseController implements VisPlaceRemote {

	@Autowired
	private VisPlaceService visPlaceService;
	@Autowired
	private VisPrintParamService visPrintParamService;
	@Autowired
	private VisVisitorService visVisitorService;
	@Autowired
	private VisPlaceLinkageService visPlaceLinkageService;

	@Override
	@RequiresPermissions("vis:place")
	public ModelAndView index() {
		return new ModelAndView("vis/place/visPlace");
	}

	@Override
	@RequiresPermissions({ "vis:place:edit", "vis:place:add" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		VisPlaceItem item = new VisPlaceItem();
		if (StringUtils.isNotBlank(id)) {
			item = visPlaceService.getItemById(id);
			request.setAttribute("authAreaId", item.getAuthAreaId());
			request.setAttribute("certCaptureType", item.getCertCaptureType());
		} else {
			// 新增时根据当前IP地址填充站点IP地址
			String ip = request.getRemoteAddr();
			if ("0:0:0:0:0:0:0:1".equals(ip)) {
				ip = "127.0.0.1";
			}
			item.setPlaceIp(ip);
		}
		request.setAttribute("item", item);
		return new ModelAndView("vis/place/editVisPlace");
	}

	@Override
	@RequiresPermissions({ "vis:place:edit", "vis:place:add" })
	@LogRequest(module = "vis_module", object = "vis_leftMenu_place", opType = "vis_place_edit", requestParams = {
			"placeIp", "name" }, opContent = "vis_leftMenu_place")
	public ZKResultMsg save(VisPlaceItem item) {
		Map<String, String> licenseMap = visPlaceService.checkPlaceLicense();
		// Edits of existing places (non-blank id) are saved whatever the license result is. Only
		// new places need licenseState to be success.
		if (licenseMap.get("licenseState").equals("success") || StringUtils.isNotBlank(item.getId())) {
			visPlaceService.saveItem(item);
		} else {
			// At the place limit, the message code gets licenseCount for both of its arguments.
			// Any other license failure uses the license value alone as the message code.
			if (licenseMap.get("license").equals("vis_message_maxLicensePlaceCount")) {
				// 超过授权站点数时
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg(
						I18nUtil.i18nCode(licenseMap.get("license"), licenseMap.get("licenseCount"), licenseMap.get("licenseCount")),
						new Object[0]));
			} else {
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg(I18nUtil.i18nCode(licenseMap.get("license")), new Object[0]));
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("vis:place:refresh")
	public DxGrid list(VisPlaceItem condition) {
		Pager pager = visPlaceService.getItemsByPageFilterArea(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("vis:place:del")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_place", opType = "vis_place_del", requestParams = {
			"placeIps" }, opContent = "common_ipAddress")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// ids is split on commas, e.g. "a,b,c". If the first place flagged as initial data is
		// among them, it is dropped and the rest are deleted. The returned message then explains
		// the skipped record instead of failing the whole request.
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		VisPlaceItem item = new VisPlaceItem();
		item.setInitFlag(true);
		List<VisPlaceItem> items = visPlaceService.getByCondition(item);
		item = items != null && !items.isEmpty() ? items.get(0) : null;
		String[] idStr = ids.split(",");
		int len = idStr.length;
		List<String> idsList = new ArrayList<String>();
		idsList.addAll(Arrays.asList(idStr));
		// 初始化数据不允许删除，异常提示
		if (item != null && len > 0 && idsList.indexOf(item.getId()) > -1) {
			idsList.remove(item.getId());
			len--;
			zkResultMsg.setMsg(I18nUtil.i18nCode("common_prompt_initDataCanNotDel"));
		}
		visPlaceService.deleteByIds(StringUtils.join(idsList, ","));
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	public String validName(@RequestParam("name") String name) {
		// Returns the text "true" when no place has this name, meaning the name is free to use.
		VisPlaceItem item = visPlaceService.getItemByName(name);
		boolean rs = item == null;
		return rs + "";
	}

	@Override
	public ZKResultMsg validIPAddress() {
		ZKResultMsg res = new ZKResultMsg();
		// Expects dotted IPv4 text, and the first four parts are parsed into the byte array, each
		// masked to its low 8 bits. A missing, short or non-numeric value raises a runtime
		// exception and gives the same timeout failure as an unreachable host. Other exceptions
		// from the probe are only printed and leave the default result.
		String ip = request.getParameter("ip");
		try {
			String[] ipStr = ip.split("\\.");
			byte[] ipBuf = new byte[4];
			for (int i = 0; i < 4; i++) {
				ipBuf[i] = (byte) (Integer.parseInt(ipStr[i]) & 0xff);
			}
			InetAddress address = InetAddress.getByAddress(ipBuf);
			// Waits up to 3000 ms for the host to answer before reporting the timeout message.
			if (!address.isReachable(3000)) {
				res.setRet("fail");
				res.setMsg("vis_place_timeout");
			}
		} catch (RuntimeException e) {
			res.setRet("fail");
			res.setMsg("vis_place_timeout");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public ZKResultMsg getPlaceList() {
		return new ZKResultMsg(visPlaceService.getPlaceList());
	}

	@Override
	public ZKResultMsg getChannelList() {
		return new ZKResultMsg(visPlaceService.getChannelList());
	}

	@Override
	public ZKResultMsg getCurrentPlace() {
		ZKResultMsg msg = new ZKResultMsg();
		String cpuData = request.getParameter("cpuData");
		String macData = request.getParameter("macData");

		VisPlaceItem visPlaceItem = null;

		// Tries each MAC in order with the same cpuData prefix, and the first registered key wins.
		// For example, cpuData "X" with macData "m1,m2" tries "Xm1" and then "Xm2".
		if (StringUtils.isNotBlank(macData)) {
			String[] macDatas = macData.split(",");
			for (String mac : macDatas) {
				visPlaceItem = visPlaceService.getItemByPhysicalKey(cpuData + mac);
				if (visPlaceItem != null) {
					msg.setData(visPlaceItem);
					break;
				}
			}
		}
		// No match, or no macData at all, returns ret 500 with the not-registered message and no
		// data.
		if (visPlaceItem == null) {
			msg.setRet("500");
			msg.setMsg(I18nUtil.i18nCode("vis_place_currentNotRegistration"));
		}
		return msg;
	}

	@Override
	public ZKResultMsg getDefaultLevel(@RequestParam(value = "placeId", required = false) String placeId) {
		VisPlaceItem item = null;
		Map<String, String> paramMap = new HashMap<String, String>();
		String cpuData = request.getParameter("cpuData");
		String macData = request.getParameter("macData");

		// Print parameters are loaded only when the station is found by physical key. With a
		// placeId the item is loaded directly and paramMap stays empty.
		if (StringUtils.isBlank(placeId) && StringUtils.isNotBlank(macData)) {
			String[] macDatas = macData.split(",");
			for (String mac : macDatas) {
				item = visPlaceService.getItemByPhysicalKey(cpuData + mac);
				if (item != null) {
					paramMap = visPrintParamService.getPrintParams(item.getId());
					break;
				}
			}
		} else {
			item = visPlaceService.getItemById(placeId);
		}

		Map<String, Object> dataMap = visPlaceService.getVisDefaultData(item);
		// Print parameters are merged after the defaults, so on a shared key the print parameter
		// value replaces the default.
		dataMap.putAll(paramMap);
		// checkIPC is "0" only when the place names an IPC and the service check fails. No place,
		// or no IPC id, reports "1".
		if (item != null && StringUtils.isNotBlank(item.getIPCId()) && !visPlaceService.checkIPC(item.getIPCId())) {
			dataMap.put("checkIPC", "0");
		} else {
			dataMap.put("checkIPC", "1");
		}
		return new ZKResultMsg(dataMap);
	}

	@Override
	public ZKResultMsg detectNotShow(@RequestParam("placeId") String placeId) {
		VisPlaceItem item = visPlaceService.getItemById(placeId);
		item.setShowDetect((short) 0);
		visPlaceService.saveDetectShow(item);
		return new ZKResultMsg();
	}

	@Override
	public ZKResultMsg detectShow(@RequestParam("placeId") String placeId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("state", "none");
		VisPlaceItem item = visPlaceService.getItemById(placeId);
		// Reports "merge" once and then sets showDetect to 1, so later calls report "none" until
		// detectNotShow resets it to 0.
		if (item != null && 1 != item.getShowDetect().shortValue()) {
			jsonObject.put("state", "merge");
			item.setShowDetect((short) 1);
			visPlaceService.saveDetectShow(item);
		}
		return new ZKResultMsg(jsonObject);
	}

	@Override
	public Map<String, Object> getVidCapture() {
		String channelId = request.getParameter("channelId");
		// Without a channelId the response body is null.
		if (StringUtils.isNotBlank(channelId)) {
			return visPlaceService.getVidCapture(channelId);
		}
		return null;
	}

	@Override
	public String validPhysicalKey(@RequestParam("physicalKey") String physicalKey) {
		// Like validName, returns "true" when this physical key is not yet registered to any
		// place.
		VisPlaceItem item = visPlaceService.getItemByPhysicalKey(physicalKey);
		boolean rs = item == null;
		return rs + "";
	}

	/**
	 * 获取站点树形结构
	 */
	@Override
	public TreeItem getPlaceTree() {

		// 获取所有的站点信息
		List<VisPlaceItem> visPlaceItems = visPlaceService.getByCondition(new VisPlaceItem());
		// Every place becomes a direct child of a synthetic root with id "0", so the resulting
		// tree is one level deep.
		List<TreeItem> items = new ArrayList<TreeItem>();
		TreeItem item = null;
		TreeItem pItem = new TreeItem("0");
		for (VisPlaceItem visPlaceItem : visPlaceItems) {
			item = new TreeItem();
			item.setId(visPlaceItem.getId());
			item.setText(visPlaceItem.getName());
			item.setParent(pItem);
			items.add(item);
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		return new TreeItem("0", treeItems);
	}

	@Override
	public ZKResultMsg getVidItemByChannelId(String channelId) {
		return visPlaceService.getVidItemByChannelId(channelId);
	}

	@Override
	public ZKResultMsg getInsDeviceList() {
		return new ZKResultMsg(visPlaceService.getInsDeviceList());
	}

	@Override
	public ZKResultMsg getInsDeviceAreaId() {
		String insDeviceSn = request.getParameter("insDeviceSn");
		if (StringUtils.isNotBlank(insDeviceSn)) {
			return new ZKResultMsg(visPlaceService.getInsDeviceItem(insDeviceSn));
		}
		return new ZKResultMsg();
	}

	/**
	 * 
	 * <p>
	 * Description :查询站点资源
	 * </p>
	 * 
	 * @param linkId
	 *            联动预案
	 * @param condition
	 *            类型
	 * 
	 * @return DxGrid
	 */
	@Override
	public DxGrid selectList(@RequestParam("linkId") String linkId, VisPlaceSelectItem condition) {
		Pager pager = null;
		// Only the noSelected type queries the service. Any other type returns an empty page at
		// the requested page number and size.
		if ("noSelected".equals(condition.getType())) {
			pager = visPlaceService.selectList(linkId, condition, getPageNo(), getPageSize());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 添加站点
	 */
	@Override
	@RequiresPermissions("vis:add:place")
	public ZKResultMsg addPlaces(String linkageId, String placeIds) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		visPlaceService.addPlaces(linkageId, placeIds);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	public DxGrid getPlacesItemByLinkageId(String linkId, VisPlaceItem condition) {
		// For a comma-joined linkId the second element is used, e.g. "x,42" queries linkage 42.
		if (linkId.contains(",")) {
			String[] split = linkId.split(",");
			linkId = split[1];
		}
		List<VisPlaceItem> placesItemByLinkageId = visPlaceService.getPlacesItemByLinkageId(linkId, condition);
		Pager pager = new Pager();
		// A non-empty result is returned whole as one page, with its total set to the list size.
		// An empty result becomes an empty page at the requested paging.
		if (placesItemByLinkageId != null && placesItemByLinkageId.size() > 0) {
			pager.setData(placesItemByLinkageId);
			pager.setTotal(placesItemByLinkageId.size());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, VisPlaceItem.class);
	}

	@Override
	public DxGrid getKioskList(VisPlaceItem condition) {
		Pager pager = visPlaceService.getKioskDeviceList(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg syncVisitorToKiosk(String ids) {
		// For each kiosk id, the stored visitors are cleared first and then every enabled visitor
		// is pushed one at a time. The first failed push returns its message at once. Later
		// visitors and later kiosks are then not synced, while earlier pushes remain on their
		// devices.
		String[] idArray = StringUtils.split(ids, ",");
		for (String id : idArray) {
			visPlaceService.clearKioskVisitor(id);
			VisVisitorItem condition = new VisVisitorItem();
			condition.setEnabled(true);
			List<VisVisitorItem> visVisitorItemList = visVisitorService.getByCondition(condition);
			for (VisVisitorItem visVisitorItem : visVisitorItemList) {
				ZKResultMsg zkResultMsg = visPlaceService.setVisitorToDev(id, visVisitorItem);
				String msg = zkResultMsg.getMsg();
				if (zkResultMsg.getRet().equals("fail")) {
					return ZKResultMsg.failMsg(msg, new Object[0]);
				}
			}
		}
		return ZKResultMsg.successMsg();
	}

	/**
	 * 删除动作
	 */
	@Override
	@RequiresPermissions("vis:place:del")
	public ZKResultMsg delPlacesItemByLinkageId(String linkId, String placeIds) {
		ZKResultMsg zkResultMsg = visPlaceLinkageService.deletePlacesByLinkageIds(linkId, placeIds);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg checkPlacePermission() {
		// Checks the place add permission for the current session and fails with an i18n message
		// when it is missing.
		if (!visPlaceService.checkPlacePermission("vis:place:add", WebContextUtil.getCurrentSessionId())) {
			return ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_auth_no_place_permission"), new Object[0]);
		}
		return ZKResultMsg.successMsg();
	}

	@Override
	public ZKResultMsg getInsDeviceByDeviceSn() {
		return visPlaceService.getInsDeviceByDeviceSn(request.getParameter("deviceSn"));
	}

	@Override
	public DxGrid getInsDevicePlaceList(VisPlaceItem item) {
		return GridUtil.convert(visPlaceService.getItemsByPage(item, getPageNo(), getPageSize()), item.getClass());
	}

	@Override
	public ZKResultMsg getRTSPStream() {
		return visPlaceService.getRTSPStream(request.getParameter("vid"), request.getParameter("channel"));
	}
}
