/*
 * Serves the system parameter settings page and its actions. index reads several parameter groups
 * through BaseSysParamService and puts them on the request for the settings view. save stores the
 * submitted parameters, syncs them to the cloud and, when custom date formats are on, publishes
 * the chosen formats as servlet-context attributes. importPrivacyTxt stores an uploaded text file
 * and records its path as a parameter, and viewPrivacyTxt renders privacy content for a requested
 * value; all of them share the injected services, two configuration values and the inherited
 * request.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.remote.BaseParamSettingRemote;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.servlet.ServletContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseParamSettingController extends BaseController implements BaseParamSettingRemote {

	@Autowired
	private BaseSysParamService baseSysParamService;

	/**
	 * Defaults to false when the property is absent; only when true do index and save handle the
	 * system.fmt parameters.
	 */
	@Value("${system.customDateFormat:false}")
	private Boolean customDateFormat;

	/**
	 * Any value above zero sets isShow to "1" so the page shows the data security settings; the
	 * default 0 hides them.
	 */
	@Value("${system.securityLevel:0}")
	private int securityLevel;

	@Autowired
	private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;

	@Autowired
	private ModuleInfoService moduleInfoService;

	/**
	 * 参数设置 -- 参数设置 首页
	 */
	@Override
	@RequiresPermissions(value = "system:param:setting")
	public ModelAndView index() {
		Map<String, String> qrCodeMap = baseSysParamService.getParamsByModule("qrcode");
		request.setAttribute("qrCodeMap", qrCodeMap);

		//自定义时间格式
		if(customDateFormat) {
			Map<String, String> fmtMap = baseSysParamService.getParamsByModule("system.fmt");
			// An empty system.fmt module means nothing has been seeded yet, so defaults are
			// written and the module is read again to get the seeded values.
			if(fmtMap.size() == 0) {
				initFmtParams();
				fmtMap = baseSysParamService.getParamsByModule("system.fmt");
			}
			request.setAttribute("fmtMap", fmtMap);
		}

		//系统插件
		Map<String, String> systemPlugin = baseSysParamService.getParamsByModule("system.plugin");
		request.setAttribute("systemPlugin", systemPlugin);

		Map<String, String> systemData = new HashMap<String, String>();
		// The page gets "1" only when a module with code ivs exists, otherwise "0".
		boolean existIvs = moduleInfoService.isExistModuleByCode("ivs");
		String showIvs = existIvs ? "1" : "0";
		systemData.put("showIvs", showIvs);

		String protection = baseSysParamService.getValByName("system.data.protection");
		systemData.put("protection", protection);

		//系统数据安全设置显示判断
		String isShow = securityLevel > 0?"1":"0";
		systemData.put("isShow",isShow);
		request.setAttribute("systemData", systemData);

		Map<String, String> systemEntryMap = baseSysParamService.getParamsByModule("systemEntry");
		request.setAttribute("systemEntryMap",systemEntryMap);

		request.setAttribute("systemPrivacy",baseSysParamService.getValByName("system.privacy"));

		return new ModelAndView("system/param/baseParamSetting");
	}

	private void initFmtParams(){
		// save later resolves stored format strings with CustomDateStyle.valueOf, so these
		// defaults must match constant names there.
		BaseSysParamItem item = new BaseSysParamItem("system.fmt.date", "YYYY_MM_DD", "Custom Date Format");
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("system.fmt.time", "HH_MM_SS", "Custom Time Format");
		baseSysParamService.initData(item);
	}
	
	/**
	 * 参数设置 -- 参数设置，保存
	 */
	@Override
	public ZKResultMsg save(@RequestParam Map<String, String> params) {
		// Parameters are stored and synced before the formats are parsed. A missing or unknown
		// format name makes valueOf throw after the save, so the request fails even though the
		// values are already stored.
		baseSysParamService.saveParams(params);

		baseAuthCloudMessageSendService.syncSysParamToCloud();

		ZKResultMsg ret = I18nUtil.i18nMsg(new ZKResultMsg());

		if(customDateFormat) {
			String dateFmt = params.get("system.fmt.date");
			String timeFmt = params.get("system.fmt.time");
			DateUtil.CustomDateStyle d = DateUtil.CustomDateStyle.valueOf(dateFmt);
			DateUtil.CustomDateStyle t = DateUtil.CustomDateStyle.valueOf(timeFmt);
			// Servlet-context attributes are application-wide, so the new formats apply to every
			// later request, not only this user's.
			ServletContext context = request.getServletContext();
			context.setAttribute("date.dhxDateFmt", d.getDhxFmt());
			context.setAttribute("date.dhxTimeFmt", t.getDhxFmt());
			context.setAttribute("biosecurity.date.sysDateFmt.alias", d.getJavaFmt());
			context.setAttribute("biosecurity.date.sysTimeFmt.alias", t.getJavaFmt());
			// The combined date-time pattern is the Java date format and the Java time format
			// joined by one space.
			context.setAttribute("biosecurity.date.sysDateTimeFmt.alias", d.getJavaFmt() + " " +t.getJavaFmt());

			// Only the dhx formats go back in the result data, so the page can apply them without
			// reloading.
			Map<String, String> map = new HashMap<String, String>();
			map.put("dhxDate", d.getDhxFmt());
			map.put("dhxTime", t.getDhxFmt());

			ret.setData(map);
		}
		return ret;
	}


	@Override
	public ZKResultMsg importPrivacyTxt(@RequestParam(value = "importPrivacy", required = false) MultipartFile upload) {
		//空文件
		if(Objects.isNull(upload) || upload.isEmpty()){
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));
		}

		//文本文件
		if(!upload.getOriginalFilename().toLowerCase().matches(".*?(txt)$")){
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("auth_license_fileIncorrectFormat"));
		}

		//记录txt路径
		String txtPath = FileUtil.saveFileToServer("base","privacy","customPrivacy.txt",upload);
		String oldTxtPath = baseSysParamService.getValByName("system.privacy.txtPath");
		if(StringUtils.isNotBlank(oldTxtPath)&&!oldTxtPath.equals(txtPath)){
			FileUtil.deleteFile(oldTxtPath);
		}
		baseSysParamService.saveValueByName("system.privacy.txtPath",txtPath);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ModelAndView viewPrivacyTxt() {
		// privacyVal comes straight from the request and may be null; it is passed unchanged to
		// getPrivacyContent.
		String privacyVal = request.getParameter("privacyVal");
		String txtValue = baseSysParamService.getPrivacyContent(privacyVal);
		request.setAttribute("txtValue",txtValue);
		return new ModelAndView("system/param/viewPrivacyTxt");
	}
}
