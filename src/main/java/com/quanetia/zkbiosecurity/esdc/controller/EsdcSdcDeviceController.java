/*
 * Serves the web pages and JSON calls for managing SDC devices. It renders the list, edit, search
 * and password views, and hands saves, deletes, reboots, time syncs, searches and personnel
 * clean-up to EsdcSdcDeviceService. Most handlers are thin wrappers: they pass request data to the
 * service, along with the HTTP session id for listing, parent selection, video storage and bulk
 * add, and wrap the result for the client. Saving a new device also pushes the full personnel list
 * and a time sync to it right after it is stored. IVS parent checks go through an optional
 * edge-device service that may be absent.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcSdcDeviceRemote;
import com.quanetia.zkbiosecurity.esdc.service.Esdc4VidEdgeDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSdcDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.Esdc4OtherEdgeDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcCameraSearchReqItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcChangePasswordItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcSearchCameraItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcSdcDeviceController extends BaseController implements
		EsdcSdcDeviceRemote {

	@Autowired
	private EsdcSdcDeviceService esdcSdcDeviceService;

	/**
	 * Optional bean that stays null when no such service is present, and existIvsParentDevice
	 * treats null as the IVS module not being available.
	 */
	@Autowired(required = false)
	private Esdc4VidEdgeDeviceService esdc4VidEdgeDeviceService;

	@Override
	@RequiresPermissions("esdc:sdcdevice")
	public ModelAndView index() {
		return new ModelAndView("esdc/sdcdevice/esdcSdcDevice");
	}

	@Override
	@RequiresPermissions("esdc:sdcdevice:edit")
	public ModelAndView edit(String id) {
		// A blank id sets no item attribute and only renders the view.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", esdcSdcDeviceService.getItemById(id));
		}
		return new ModelAndView("esdc/sdcdevice/editEsdcSdcDevice");
	}

	@Override
	@LogRequest(module = "esdc_module", object = "esdc_sdc_device", opType = "common_op_edit", requestParams = "deviceName", opContent = "common_dev_name")
	@RequiresPermissions("esdc:sdcdevice:edit")
	public ZKResultMsg save(EsdcDeviceItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// Captured before saveItem, so the new-device branch depends on the incoming item and not
		// on anything saveItem leaves on it.
		boolean isAdd = StringUtils.isBlank(item.getId());
		esdcSdcDeviceService.saveItem(item);
		if (isAdd) {
			// A one-element list is built because sendAllPersonnelListToDev takes a list of
			// devices. The personnel push and the time sync run only for new devices and only
			// after saveItem, so both act on the stored device.
			List<EsdcDeviceItem> esdcSdcDeviceItemList = new ArrayList<>();
			esdcSdcDeviceItemList.add(item);
			esdcSdcDeviceService.sendAllPersonnelListToDev(esdcSdcDeviceItemList);
			esdcSdcDeviceService.syncTime(item.getId());
		}
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("esdc:sdcdevice:refresh")
	public DxGrid list(EsdcDeviceItem codition) {
		// The session id goes to the service together with the filter and the page. Rows are
		// converted using the runtime class of the condition object.
		Pager pager = esdcSdcDeviceService.pagerByAuthFilter(request.getSession().getId(), codition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@LogRequest(module = "esdc_module", object = "esdc_sdc_device", opType = "common_op_del", requestParams = "ids", opContent = "esdc_device_id")
	@RequiresPermissions("esdc:sdcdevice:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		esdcSdcDeviceService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	@Override
	public ModelAndView getSearchDevInfo() {
		// Fallback kept when the local host cannot be resolved; the catch only prints the trace,
		// so the range is then built from this default.
		String hostAddress = "192.168.212.1";
		InetAddress address = null;
		try {
			address = InetAddress.getLocalHost();
			hostAddress = address.getHostAddress();
			log.info("IP address is " + address.getHostAddress()
					+ ", host name is " + address.getHostName());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// Keeps everything up to the last dot and appends .1 and .255, so a host address a.b.c.d
		// gives the search range a.b.c.1 to a.b.c.255.
		String startIp = hostAddress.substring(0,hostAddress.lastIndexOf(".")) + ".1";
		String endIp = hostAddress.substring(0,hostAddress.lastIndexOf(".")) + ".255";
		request.setAttribute("startIp", startIp);
		request.setAttribute("endIp", endIp);
		return new ModelAndView("esdc/sdcdevice/esdcSdcDeviceSearch");
	}

	@Override
	public ZKResultMsg checkDeviceStatus(String ids) {
		// Blank ids fail at once without asking the service; otherwise success requires the
		// service to report true.
		if (StringUtils.isNotBlank(ids)) {
			boolean flag = esdcSdcDeviceService.checkDeviceStatus(ids);
			if (flag) {
				return ZKResultMsg.successMsg();
			}
		}
		return ZKResultMsg.failMsg();
	}

	@Override
	@RequiresPermissions("esdc:sdcdevice:editsdkpassword")
	public ModelAndView editSDKPassword(String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", esdcSdcDeviceService.getItemById(id));
		}
		return new ModelAndView("esdc/sdcdevice/modifySDKPassword");
	}

	@Override
	@RequiresPermissions("esdc:sdcdevice:editsdkpassword")
	public ZKResultMsg modifySDKPassword(EsdcChangePasswordItem changePasswordItem) {
		ZKResultMsg msg = new ZKResultMsg();
		// The device id is read as a raw request parameter, not from the password item. The
		// service's ret and msg are copied into a fresh message before it is translated.
		String deviceId = request.getParameter("deviceId");
		ZKResultMsg resultMsg = esdcSdcDeviceService.modifySDKPassword(deviceId,changePasswordItem);
		msg.setRet(resultMsg.getRet());
		msg.setMsg(resultMsg.getMsg());
		return I18nUtil.i18nMsg(msg);
	}

	@Override
	@LogRequest(module = "esdc_module", object = "esdc_sdc_device", opType = "common_op_reboot", requestParams = "ids", opContent = "esdc_device_id")
	@RequiresPermissions("esdc:sdcdevice:reboot")
	public ZKResultMsg rebootSdcDevice(String ids) {
		ZKResultMsg retMsg = esdcSdcDeviceService.rebootByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	/**
	 * 同步设备时间
	 * @param ids
	 * @return
	 */
	@LogRequest(module = "esdc_module", object = "esdc_sdc_device", opType = "common_dev_syncTime", requestParams = "names", opContent = "common_dev_syncTime")
	@RequiresPermissions("esdc:sdcdevice:syncTime")
	public ZKResultMsg syncTime(String ids) {
		// Unlike save, delete and reboot, the service result is returned without passing through
		// I18nUtil.
		return esdcSdcDeviceService.syncTime(ids);
	}

	/**
	 *  判断是否存在IVS父设备
	 * @return
	 */
	@Override
	public ZKResultMsg existIvsParentDevice() {
		// A missing service bean and an empty edge-device list both raise ZKBusinessException,
		// each with its own i18n code. Success is returned only when at least one edge device
		// exists.
		if (Objects.nonNull(esdc4VidEdgeDeviceService)) {
			List<Esdc4OtherEdgeDeviceItem> edgeDeviceItems = esdc4VidEdgeDeviceService.getEdgeDeviceItems();
			if (CollectionUtils.isEmpty(edgeDeviceItems)) {
				throw new ZKBusinessException(I18nUtil.i18nCode("esdc_ivs_parent_device_add"));
			}
			return ZKResultMsg.successMsg();
		} else {
			throw new ZKBusinessException(I18nUtil.i18nCode("esdc_ivs_no_import"));
		}
	}

	@Override
	public ZKResultMsg getParentSelectItem() {
		return new ZKResultMsg(esdcSdcDeviceService.getParentSelectItem(request.getSession().getId()));
	}

	@Override
	public ZKResultMsg videoStorage(String deviceId, String parentId) {
		String sessionId = request.getSession().getId();
		return esdcSdcDeviceService.videoStorage(deviceId, parentId, sessionId);
	}

	@Override
	public ZKResultMsg getItemById(String id) {
		ZKResultMsg res = new ZKResultMsg();
		// A found item is returned as data on a fresh message; a null lookup gives a plain failure
		// message.
		EsdcDeviceItem sdcDeviceItem = esdcSdcDeviceService.getItemById(id);
		if (Objects.nonNull(sdcDeviceItem)) {
			res.setData(sdcDeviceItem);
			return res;
		}
		return ZKResultMsg.failMsg();
	}

	@Override
	public ZKResultMsg getSdcList() {
		return esdcSdcDeviceService.getSdcList();
	}

	@Override
	public ZKResultMsg addAllSdcDevice(List<EsdcDeviceItem> condition) {
		//选择为空return
		if (Objects.isNull(condition) || condition.size() <= 0) {
			return ZKResultMsg.failMsg();
		}
		// Only a non-empty selection reaches the service, which also receives the session id.
		return esdcSdcDeviceService.addAllSdcDevice(condition,request.getSession().getId());
	}

	/**
	 * 搜索设备
	 * @param condition
	 * @return
	 */
	@Override
	@RequiresPermissions("esdc:sdcdevice:searchDev")
	public ZKResultMsg searchSdcDevice(EsdcCameraSearchReqItem condition) {
		return esdcSdcDeviceService.searchSdcDevice(condition);
	}

	/**
	 * 获取已搜索的设备
	 * @param isSearchFinish
	 * @return
	 */
	@Override
	public DxGrid getSearchSdcDevice(String isSearchFinish) {
		// The isSearchFinish flag is handed on unchanged, and rows are always converted as
		// EsdcSearchCameraItem.
		Pager pager = esdcSdcDeviceService.getSearchSdcDevice(isSearchFinish);
		return GridUtil.convert(pager, EsdcSearchCameraItem.class);

	}

	@Override
	@RequiresPermissions("esdc:sdcdevice:syncSdcDevice")
	public ZKResultMsg syncSdcDevice() {
		return esdcSdcDeviceService.syncSdcDevice();
	}

	/**
	 * 删除设备中的所有人员
	 * @param ids
	 * @return
	 */
	@Override
	public ZKResultMsg delAllPersonnelList(String ids) {
		return esdcSdcDeviceService.delAllPersonnelList(ids);
	}
}
