/*
 * Spring MVC controller for parking devices that serves the device pages and carries out the
 * remote interface's device operations. index reads the system parameters to choose either the
 * access door page or the device page, and to set which buttons and grid columns the device page
 * shows. The list, select and save endpoints forward their input to the device service; list and
 * select results are narrowed to the parking lots the current session may see. The batch device
 * commands take an ids string, hand it to the service and return its per-device operation records
 * in a ZKResultMsg, some of them localized through ParkI18nUtil first. Every handler works through
 * the request field inherited from BaseController, which supplies the session id, the client IP
 * and the view attributes.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkDeviceRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.utils.ParkGetLocalIpAddrUtil;
import com.quanetia.zkbiosecurity.park.utils.ParkI18nUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkDeviceController extends BaseController implements ParkDeviceRemote {

	/**
	 * Does all device work: persistence, paging, select lists and the device commands that return
	 * one operation record per device.
	 */
	@Autowired
	private ParkDeviceService parkDeviceService;

	/**
	 * Read only in index, for the plate-recognition flag, the communication mode and the parking
	 * lot model.
	 */
	@Autowired
	private ParkParamsService parkParamsService;

	/**
	 * Supplies the ids of the parking lots the current session may see, which narrow the list and
	 * select queries.
	 */
	@Autowired
	private ParkParkingLotService parkParkingLotService;

	@Override
	@RequiresPermissions("park:device")
	public ModelAndView index() {

		// Outside plate-recognition camera mode the device page is not used: the access door view
		// is returned before any attribute is set.
		boolean isMatch = parkParamsService.isLprCamera();
		//非车牌识别模式 进门禁页面
		if (!isMatch) {
			return new ModelAndView("park/accDoor/parkAccDoor");
		}

		//根据通讯模式控制页面按钮与列的显示
		String isShowAdd = "true";
		String isShowParams = "true";
		String isShowSearch = "true";
		String isShowComm = "true";
		String isShowSdk = "true";
		String isShowBest = "false";
		String isShowAuth = "true";
		String isShowZkParking = "false";
		String isHideColumn = "true";
		// Base column list, which each communication mode extends; for example best-w yields
		// "...,zkGridOp,sn,firmVersion,sdkVersion".
		StringBuilder showColumns = new StringBuilder("checkbox,name,deviceType,displayType,ipAddress,port,avoption,status,deviceStatus,vendorsType,zkGridOp");
		String commMode = parkParamsService.getParkingLotCommMode();
		// 多车场模式下不显示授权按钮
		if ("many".equals(parkParamsService.getParkingLotModel())) {
			isShowAuth = "false";
		}
		// best-w shows the hidden columns, swaps the SDK button for the best-w button and adds
		// serial number and version columns.
		if ("best-w".equals(commMode)) {
			isHideColumn = "false";
			isShowSdk = "false";
			isShowBest = "true";
			showColumns.append(",sn,firmVersion,sdkVersion");
		} else if("quanetia-park".equals(commMode)) {
			isShowComm = "false";
			isShowParams = "false";
			isShowSearch = "false";
			isShowSdk = "false";
			isShowAuth = "false";
			isShowZkParking = "true";
			showColumns.append(",parkingLotInfName");
		} else {
			showColumns.append(",firmVersion,sdkVersion");
		}
		// Called on every load of the device page before the attributes are set; its return value
		// is not used.
		parkDeviceService.isCreateFun();
		// These attribute names are the ones the park/device/parkDevice view reads; renaming one
		// here needs the same change there.
		request.setAttribute("isShowComm", isShowComm);
		request.setAttribute("isShowAdd", isShowAdd);
		request.setAttribute("isShowSearch", isShowSearch);
		request.setAttribute("isHideColumn", isHideColumn);
		request.setAttribute("isShowParams", isShowParams);
		request.setAttribute("isShowSdk", isShowSdk);
		request.setAttribute("isShowBest", isShowBest);
		request.setAttribute("isShowAuth", isShowAuth);
		request.setAttribute("isShowZkParking", isShowZkParking);
		request.setAttribute("showColumns", showColumns.toString());
		return new ModelAndView("park/device/parkDevice");
	}

	@Override
	@RequiresPermissions("park:device:add")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// The id is optional and passed through as is, so getItemById receives null when the
		// request has no id.
		request.setAttribute("item", parkDeviceService.getItemById(id));
		return new ModelAndView("park/device/editParkDevice");
	}

	@Override
	@RequiresPermissions("park:device:edit")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_device_edit", requestParams = "name", opContent = "park_device_name")
	public ZKResultMsg save(ParkDeviceItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// A blank return from saveItem means success; any non-blank text is treated as an error
		// message.
		String ret = parkDeviceService.saveItem(item);
		if (StringUtils.isNotBlank(ret)) {
			res.setRet("fail");
			//累计超出 直接显示链接数量提示
			if (ret.contains("over")) {
				// The device count is the text after the first underscore: "over_50" gives "50",
				// which fills the common_dev_maxCount message. With no underscore, indexOf returns
				// -1 and the whole string is used.
				String currDevCount = ret.substring(ret.indexOf("_") + 1);
				res.setMsg(I18nUtil.i18nCode("common_dev_maxCount", new Object[]{currDevCount}));
			} else {
				// Any other error text becomes the message unchanged and goes through
				// I18nUtil.i18nMsg, as the success result does.
				res.setMsg(ret);
			}
		}
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("park:device:refresh")
	public DxGrid list(ParkDeviceItem codition) {
		// The lot ids are looked up by session id. A blank result leaves the condition unfiltered;
		// otherwise the page holds only devices in those lots.
		String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
		if(StringUtils.isNotBlank(parkingLotIds)){
			codition.setParkingLotInfIdIn(parkingLotIds);
		}
		Pager pager = parkDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
		// The condition's class is passed as the row type, so the grid rows take the
		// ParkDeviceItem shape.
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public DxGrid listByChannelId(ParkDeviceItem codition) {
		// A blank channel id is replaced with "-1" before the same lot filtering and paging that
		// list uses. This endpoint has no permission annotation.
		if (StringUtils.isBlank(codition.getChannelId())) {
			codition.setChannelId("-1");
		}
		String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
		if(StringUtils.isNotBlank(parkingLotIds)){
			codition.setParkingLotInfIdIn(parkingLotIds);
		}
		Pager pager = parkDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}


	@Override
	@RequiresPermissions("park:device:del")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_device_del", requestParams = "names", opContent = "park_device_del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// Returns a plain success result once deleteByIds returns; no per-device result is
		// reported.
		parkDeviceService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
		// The name is optional, so the service may receive null; its answer is returned unchanged.
		return parkDeviceService.isNotExist(name);
	}

	@Override
	public boolean isNotExistIP(@RequestParam("ipAddress") String ipAddress) {
		return parkDeviceService.isNotExistIP(ipAddress);
	}

	/**
	 * 描述：序列号判重
	 * @param sn
	 * @return
	 */
	public boolean isNotExistSn(String sn) {
		// Unlike its neighbours, this method has no @Override and no @RequestParam; it only
		// forwards the serial number to the service.
		return parkDeviceService.isNotExistSn(sn);
	}

	@Override
	@RequiresPermissions("park:device:search")
	public ModelAndView search() {
		return new ModelAndView("park/device/opParkSearchDev");
	}

	@Override
	public ZKResultMsg startSearchDev() {
		// Only starts the search and returns a success result; the search results are not part of
		// this response.
		parkDeviceService.startSearchDev();
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg stopSearchDev() {
		parkDeviceService.stopSearchDev();
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("park:device:disable")
	@LogRequest(module = "park_module", object = "park_device", opType = "common_disable", requestParams = "names", opContent = "common_disable")
	public ZKResultMsg disable(@RequestParam("ids") String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// Disable and enable localize the service's records with setI18nResultList before
		// returning them.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.disable(ids);
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
		return res;
	}

	@Override
	@RequiresPermissions("park:device:enable")
	@LogRequest(module = "park_module", object = "park_device", opType = "common_enable", requestParams = "names", opContent = "common_enable")
	public ZKResultMsg enable(@RequestParam("ids") String ids) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.enable(ids);
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
		return res;
	}

	@Override
	@RequiresPermissions("park:device:getParameter")
	@LogRequest(module = "park_module", object = "park_device", opType = "common_dev_getDevOpt", requestParams = "names", opContent = "common_dev_getDevOpt")
	public ZKResultMsg getParameter(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The records from getParameter are returned as they are, without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.getParameter(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:device:getVersion")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_device_getVersion", requestParams = "names", opContent = "park_device_getVersion")
	public ZKResultMsg readDevVerInfo(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The version records are returned as they are, without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.readDevVerInfo(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:device:deleteCmd")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_device_deleteCmd", requestParams = "names", opContent = "park_device_deleteCmd")
	public ZKResultMsg deleteCmd(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The records from deleteCmd are returned without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.deleteCmd(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:device:reboot")
	@LogRequest(module = "park_module", object = "park_device", opType = "common_dev_reboot", requestParams = "names", opContent = "common_dev_reboot")
	public ZKResultMsg reboot(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The records from rebootDevice are returned without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.rebootDevice(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	public ZKResultMsg getByEditIdAndOtherId(@RequestParam("editId") String editId,
											 @RequestParam("otherId") String otherId, @RequestParam("opType") String opType) {
		List<SelectItem> selectItems;
		// Without a lot filter, opType "S" limits the choices to plate-recognition devices, and
		// any other opType leaves the device type open. With a non-blank filter, opType is ignored
		// and the lot-filtered list is used.
		String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
		if(StringUtils.isBlank(parkingLotIds)){
			if ("S".equals(opType)) {
				selectItems = parkDeviceService.getByEditIdAndOtherId(editId, otherId, ParkConstants.DEVICE_LPR);
			} else {
				selectItems = parkDeviceService.getByEditIdAndOtherId(editId, otherId);
			}
		}else{
			selectItems = parkDeviceService.getByEditIdAndOtherIdList(editId, otherId, parkingLotIds);
		}
		return new ZKResultMsg(selectItems);
	}

	@Override
	public ZKResultMsg getByPavilioIpAddress() {
		// The caller's address is taken from the request, and the devices linked to the pavilion
		// at that address are returned.
		List<ParkDeviceItem> parkDeviceItemList = parkDeviceService.getByPavilioIpAddress(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
		return new ZKResultMsg(parkDeviceItemList);
	}


	@Override
	public ZKResultMsg getOnlineByPavilioIpAddress() {
		// Same lookup by client address as getByPavilioIpAddress, but the service is asked for
		// online devices only.
		List<ParkDeviceItem> parkDeviceItemList = parkDeviceService.getOnlineByPavilioIpAddress(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
		return new ZKResultMsg(parkDeviceItemList);
	}

	/**
	 * 获取所有设备，按名称排序
	 * @return 返回
	 */
	@Override
	public ZKResultMsg getAllDevice() {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceItem> parkDeviceItemList = parkDeviceService.findAll();
		// Comparator.comparing uses String's natural order, which is case-sensitive, so "Z" sorts
		// before "a".
		List<ParkDeviceItem> collect = parkDeviceItemList.stream().sorted(Comparator.comparing(ParkDeviceItem::getName)).collect(Collectors.toList());
		res.setData(collect);
		return res;
	}

	@Override
	@RequiresPermissions("park:device:syncParams")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_offlineSet_syncParams", requestParams = "names", opContent = "park_offlineSet_syncParams")
	public ZKResultMsg syncParams(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// Ticket parameters are synced for the same ids after the main parameters, but only the
		// records from syncParams are returned.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.syncParams(ids);
		parkDeviceService.syncTicketParams(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:blackWhite:syncBlack")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_blackWhite_syncBlack", requestParams = "names", opContent = "park_blackWhite_syncBlack")
	public ZKResultMsg syncBlack(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The black list sync records are returned without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.syncBlack(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:blackWhite:syncWhite")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_blackWhite_syncWhite", requestParams = "names", opContent = "park_blackWhite_syncWhite")
	public ZKResultMsg syncWhite(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The white list sync records are returned without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.syncWhite(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:authorize:syncAuth")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_authorize_syncAuthorize", requestParams = "names", opContent = "park_authorize_syncAuthorize")
	public ZKResultMsg syncAuth(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The authorization sync records are returned without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.syncAuth(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@LogRequest(module = "park_module", object = "park_device", opType = "park_offlineSet_syncCharging", requestParams = "names", opContent = "park_offlineSet_syncCharging")
	public ZKResultMsg syncCharging(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// Unlike the other sync endpoints, this one has no permission annotation; its records are
		// returned as they are.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.syncCharging(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:device:synTime")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_device_syncTime", requestParams = "names", opContent = "park_device_syncTime")
	public ZKResultMsg syncTime(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The time sync records are returned without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.syncTime(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	public ZKResultMsg readParams(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.readParams(ids);
		// The offline parameter localization is applied to the records before the general result
		// localization.
		ParkI18nUtil.setOfflineParamI18n(parkDeviceOpRecordItemList);
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
		return res;
	}

	@Override
	public ZKResultMsg readBlack(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The list type code 1 selects the black list; readWhite passes 0 and readAuth passes 2,
		// and otherwise the three methods are the same.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.readPlateList(ids, 1);
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
		return res;
	}

	@Override
	public ZKResultMsg readWhite(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The list type code 0 selects the white list.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.readPlateList(ids, 0);
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
		return res;
	}

	@Override
	public ZKResultMsg readAuth(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The list type code 2 selects the authorization list.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.readPlateList(ids, 2);
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
		return res;
	}

	@Override
	public ZKResultMsg readCharging(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.readCharging(ids);
		for (ParkDeviceOpRecordItem parkDeviceResult : parkDeviceOpRecordItemList) {
			// Records with null or empty data are left alone and pass to the localization step
			// unchanged.
			if (Objects.nonNull(parkDeviceResult.getData()) && !"".equals(parkDeviceResult.getData())) {
				// The check is for "null" anywhere in the text, so a single segment containing it
				// clears the record's whole data to "".
				if (!parkDeviceResult.getData().toString().contains("null")) {
					//第一段为基本收费规则，其余为扩展收费规则
					JSONArray jsonArray = new JSONArray();
					// The data is split on ";": "A;B;C" becomes [setChargeI18n("A"),
					// setChargeExtendI18n("B"), setChargeExtendI18n("C")].
					String[] chargingArray = parkDeviceResult.getData().toString().split(";");
					for (int i = 0 ; i < chargingArray.length ; i++){
						if(i == 0){
							jsonArray.add(ParkI18nUtil.setChargeI18n(chargingArray[i]));
						}else {
							jsonArray.add(ParkI18nUtil.setChargeExtendI18n(chargingArray[i]));
						}
					}
					// The record's data is replaced by the JSON text of the array, not by the
					// array object.
					parkDeviceResult.setData(jsonArray.toString());
				} else {
					parkDeviceResult.setData("");
				}
			}
		}
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
		return res;
	}


	@Override
	public ZKResultMsg readVersion(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The ids argument is not used: readVersion is called without arguments.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.readVersion();
		// These records go through the version parameter localization instead of
		// setI18nResultList.
		res.setData(ParkI18nUtil.setVersionParamI18n(parkDeviceOpRecordItemList));
		return res;
	}

	@Override
	@RequiresPermissions("park:device:cleanBlack")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_offlineSet_cleanBlack", requestParams = "names", opContent = "park_offlineSet_cleanBlack")
	public ZKResultMsg cleanBlack(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The clean commands' records are returned without localization.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.cleanBlack(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:device:cleanWhite")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_offlineSet_cleanWhite", requestParams = "names", opContent = "park_offlineSet_cleanWhite")
	public ZKResultMsg cleanWhite(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The white list clean records are returned as they are.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.cleanWhite(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@RequiresPermissions("park:device:cleanAuth")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_offlineSet_cleanAuth", requestParams = "names", opContent = "park_offlineSet_cleanAuth")
	public ZKResultMsg cleanAuth(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// The authorization list clean records are returned as they are.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.cleanAuth(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	@LogRequest(module = "park_module", object = "park_device", opType = "park_offlineSet_cleanCharging", requestParams = "names", opContent = "park_offlineSet_cleanCharging")
	public ZKResultMsg cleanCharging(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// This clean endpoint has no permission annotation; its records are returned as they are.
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.cleanCharging(ids);
		res.setData(parkDeviceOpRecordItemList);
		return res;
	}

	@Override
	public ZKResultMsg recovery(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkDeviceService.recovery(ids);
		// The recovery records are localized with setI18nResultList before returning.
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
		return res;
	}

	@Override
	public ZKResultMsg getByPavilioId(String pavilioId) {
		// Devices are looked up by the given pavilion id instead of by the client's address.
		List<ParkDeviceItem> parkDeviceItemList = parkDeviceService.getByPavilioId(pavilioId);
		return new ZKResultMsg(parkDeviceItemList);
	}

	@Override
	public ZKResultMsg authDevice(ParkDeviceItem item) {
		// The service's own ZKResultMsg is returned directly, without I18nUtil.i18nMsg.
		return parkDeviceService.authDevice(item);
	}

	@Override
	public ZKResultMsg getAllDeviceTBM() {
		// Select items for every device of type ParkConstants.DEVICE_TBM.
		List<SelectItem> selectItems = parkDeviceService.findByDeviceType(ParkConstants.DEVICE_TBM);
		return new ZKResultMsg(selectItems);
	}

	@Override
	public ZKResultMsg getAllDeviceLPR() {
		// Select items for every device of type ParkConstants.DEVICE_LPR.
		List<SelectItem> selectItems = parkDeviceService.findByDeviceType(ParkConstants.DEVICE_LPR);
		return new ZKResultMsg(selectItems);
	}

	@Override
	public ZKResultMsg getAllDeviceLPREditId(String editId) {
		// Same device type lookup as getAllDeviceLPR, with the editId also passed to the service.
		List<SelectItem> selectItems = parkDeviceService.findByDeviceType(ParkConstants.DEVICE_LPR, editId);
		return new ZKResultMsg(selectItems);
	}


}
