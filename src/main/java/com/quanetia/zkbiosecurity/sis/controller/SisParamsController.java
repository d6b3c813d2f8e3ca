/*
 * Backs the device parameter page: it reads the stored sis.* settings into a map for the view,
 * writes the submitted form back, and probes TCP ports. index decrypts the stored mail addresses
 * before they are shown, and save encrypts them again with FoldexUtil, so the stored values stay
 * encrypted while the page works with plain text. save splits its writes across two service calls:
 * saveDateParams takes the retention switch and day count, and saveItem takes the rest. It then
 * asks the auto-export service to reset its schedule. The menu endpoints pass the HTTP session id
 * to the service to pick the menus.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisParamsRemote;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionAutoExportService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisParamsController extends BaseController implements SisParamsRemote {

	@Autowired
	private SisParamsService sisParamsService;

	@Autowired
	private SisTransactionAutoExportService sisTransactionAutoExportService;

	@Override
	public ModelAndView index() {
		// Keys in this map are the stored parameter names, so the view reads each one under the
		// same name; blank optional values (view type, device type, device info) are left out
		// rather than put in empty.
		HashMap<String, Object> sisParams = new HashMap<>();
		sisParams.put("sis.autoExportFrequency", sisParamsService.getSisParam("sis.autoExportFrequency"));
		sisParams.put("sis.monthFrequency", sisParamsService.getSisParam("sis.monthFrequency"));
		sisParams.put("sis.monthFrequencyDate", sisParamsService.getSisParam("sis.monthFrequencyDate"));
		sisParams.put("sis.dayFrequencyHour", sisParamsService.getSisParam("sis.dayFrequencyHour"));
		sisParams.put("sis.dayFrequencyMinute", sisParamsService.getSisParam("sis.dayFrequencyMinute"));
		sisParams.put("sis.exportMode", sisParamsService.getSisParam("sis.exportMode"));
		sisParams.put("sis.alarmType", sisParamsService.getSisParam("sis.alarmType"));
		String monitorNewViewType = sisParamsService.getSisParam("sis.monitorNewViewType");
		if (StringUtils.isNotBlank(monitorNewViewType)) {
			sisParams.put("sis.monitorNewViewType", monitorNewViewType);
		}
		String saveDataSwitch = sisParamsService.getSisParam("sis.deviceSaveDataSwitch");
		String saveDataDay = sisParamsService.getSisParam("sis.deviceSaveDataDay");
		// Integer.valueOf throws NumberFormatException if the stored day count is missing or not
		// numeric, so this parameter must always hold a number for the page to open.
		sisParams.put("sis.saveDateParams", Integer.valueOf(saveDataDay));
		sisParams.put("sis.isSaveDateParams", saveDataSwitch);
		String autoExportEmail = sisParamsService.getSisParam("sis.autoExportEmail");
		if (autoExportEmail != null && !"".equals(autoExportEmail.trim())) {
			// Only non-blank values are decrypted; a blank or missing address is simply left out
			// of the map.
			autoExportEmail = FoldexUtil.decryptByRandomSey(autoExportEmail);
			sisParams.put("sis.autoExportEmail", autoExportEmail);
		}
		String mail = sisParamsService.getSisParam("sis.mail");
		if (mail != null && !"".equals(mail.trim())) {
			mail = FoldexUtil.decryptByRandomSey(mail);
			sisParams.put("sis.mail", mail);
		}
		String deviceType = sisParamsService.getSisParam("sis.deviceType");
		if (StringUtils.isNotBlank(deviceType)) {
			sisParams.put("sis.deviceType", deviceType);
		}

		String deviceInfo = sisParamsService.getSisParam("sis.deviceInfo");
		if (StringUtils.isNotBlank(deviceInfo)) {
			sisParams.put("sis.deviceInfo", deviceInfo);
		}
		// 是否展示交易定时同步
		request.setAttribute("transactionAutoExportEnable",
				StringUtils.isNotBlank(sisTransactionAutoExportService.createCron()));
		request.setAttribute("sisParams", sisParams);
		return new ModelAndView("sis/device/deviceParams/params");
	}

	@Override
	@RequiresPermissions("sis:params:edit")
	public ZKResultMsg save(@RequestParam HashMap<String, String> params, String[] deviceType, String[] deviceInfo,
			String[] deviceMonitor) {
		ZKResultMsg res = new ZKResultMsg();
		// Drops the button name and the raw array fields so they are not saved as parameters; the
		// arrays are added back below as joined strings under the sis.* keys.
		params.remove("save");
		params.remove("deviceType");
		params.remove("deviceInfo");
		params.remove("deviceMonitor");
		if (Objects.nonNull(deviceType)) {
			// Joins the selected values with a trailing comma, e.g. ["a","b"] becomes "a,b,"; with
			// no selection an empty string is stored, so a cleared checkbox group overwrites the
			// old value.
			StringBuffer sb = new StringBuffer();
			for (String type:deviceType) {
				sb.append(type).append(",");
			}
			params.put("sis.deviceType", sb.toString());
		} else {
			params.put("sis.deviceType", "");
		}

		if (Objects.nonNull(deviceInfo)) {
			StringBuffer sbInfo = new StringBuffer();
			for (String type:deviceInfo) {
				sbInfo.append(type).append(",");
			}
			params.put("sis.deviceInfo", sbInfo.toString());
		} else {
			params.put("sis.deviceInfo", "");
		}
		if (Objects.nonNull(deviceMonitor)) {
			StringBuffer sbInfoMon = new StringBuffer();
			for (String type:deviceMonitor) {
				sbInfoMon.append(type).append(",");
			}
			params.put("sis.monitorNewViewType", sbInfoMon.toString());
		} else {
			params.put("sis.monitorNewViewType", "");
		}
		// The switch is on whenever the sis.isSaveDateParams key is present, whatever its value,
		// and off when the key is absent.
		String swith = "off";
		//保存按钮开关
		if(params.containsKey("sis.isSaveDateParams")) {
			swith = "on";
		}
		// Round-trips through Integer to normalise the day count, e.g. "07" becomes "7"; a blank
		// or non-numeric value throws NumberFormatException before anything is saved.
		String saveDay = Integer.valueOf(params.get("sis.saveDateParams"))+"";
		sisParamsService.saveDateParams(swith,saveDay );
		String autoExportEmail = params.get("sis.autoExportEmail");
		if (autoExportEmail != null && !"".equals(autoExportEmail.trim())) {
			// Semicolons become commas before encryption, so "a;b" is stored as the encrypted form
			// of "a,b"; blank values are saved unencrypted as submitted.
			params.put("sis.autoExportEmail",
					FoldexUtil.encryptByRandomSey(autoExportEmail.replaceAll(";", ",")));
		}
		String mail = params.get("sis.mail");
		if (mail != null && !"".equals(mail.trim())) {
			params.put("sis.mail", FoldexUtil.encryptByRandomSey(mail.replaceAll(";", ",")));
		}
		sisParamsService.saveItem(params);
		// 存完参数 重新设置定时任务
		sisTransactionAutoExportService.changeAutoProcessorTime();
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public String checkPort(@RequestParam("sis.tcpPort") String tcpPort) {
		boolean flag = true;
		// parseInt throws NumberFormatException on a non-numeric port, before any probing.
		int port = Integer.parseInt(tcpPort);
		InetAddress address = null;
		try {
			address = InetAddress.getByName("127.0.0.1");
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {
			String portStr = sisParamsService.getSisParam("sis.tcpPort");
			// A requested port equal to the stored one is accepted without probing.
			if (!portStr.equals(tcpPort)) {
				Socket socket = new Socket(address, port);// 如果成功连接 socket意味着端口被监听
				socket.close();
				flag = false;
			}
		} catch (IOException e) {
			log.info("设置tcp服务端口" + port + "完成！");
		}
		return String.valueOf(flag);
	}

	@Override
	public ZKResultMsg getParams() {
		ZKResultMsg msg = new ZKResultMsg();
		String str = sisParamsService.getSisParam("sis.deviceInfo");
		msg.setData(str);
		return msg;
	}

	@Override
	public ZKResultMsg getMenus() {
		// Menus are chosen per HTTP session id, so each session can get its own result from the
		// service.
		String id = request.getSession().getId();
		ZKResultMsg msg = new ZKResultMsg();
		msg.setData(sisParamsService.getMenu(id));
		return msg;
	}

	@Override
	public ZKResultMsg getMonitorMenus() {
		String id = request.getSession().getId();
		ZKResultMsg msg = new ZKResultMsg();
		msg.setData(sisParamsService.getMonitorMenu(id));
		return msg;
	}
}
