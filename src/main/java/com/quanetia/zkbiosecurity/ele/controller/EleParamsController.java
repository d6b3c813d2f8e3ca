/*
 * Reads and saves elevator parameters. index loads the parameter map into the request attribute
 * eleParams for the view. save adds two derived entries to the submitted form map, the download
 * hour and a cron expression built from it. It then passes the map to the service with the session
 * id and the caller's IP. enableOfflineFunCheck delegates to the service and localizes the result.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleParamsRemote;
import com.quanetia.zkbiosecurity.ele.service.EleParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 参数设置controller
 */
@Controller
public class EleParamsController extends BaseController implements EleParamsRemote {

	@Autowired
	private EleParamsService eleParamsService;

	/**
	 * 参数设置首页
	 */
	@RequiresPermissions("ele:param:refresh")
	public ModelAndView index() {
		// 加载参数
		Map<String, String> eleParams = eleParamsService.getEleParams();
		request.setAttribute("eleParams", eleParams);
		return new ModelAndView("ele/params/eleParams");
	}

	/**
	 * 保存设置
	 */
	@RequiresPermissions("ele:param:edit")
	public ZKResultMsg save(@RequestParam Map<String,String> params) {
		ZKResultMsg res = new ZKResultMsg();
		//保存或重新配置同步下载cron表达式
		String downNewLogHours = request.getParameter("down_event_hours");
		// The hour is stored under its own key as well as inside the cron expression below, so
		// both entries come from the same request value.
		params.put("ele.downNewlog",downNewLogHours);

		// Builds a seconds-first cron string with seconds and minutes fixed at zero; for
		// down_event_hours "3" it becomes "0 0 3 * * ?", which fires once a day at 03:00.
		StringBuffer StrBuf = new StringBuffer("0 0 ");
		StrBuf.append(downNewLogHours).append(" * * ?");
		params.put("ele.downNewLogExpression",StrBuf.toString());

		String ip = getOpIp();

		eleParamsService.saveParams(request.getSession().getId(),ip, params);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 获取操作者ip地址
	 */
	private String getOpIp() {
		String ip = "";
		// Outside a web request there is nothing to inspect, so the IP stays the empty string.
		if (WebContextUtil.getCurrentRequest() != null) {
			HttpServletRequest httpServletRequest = WebContextUtil.getCurrentRequest();
			// A proxy-supplied X-Forwarded-For header is preferred; the socket's remote address is
			// used only when that header is blank.
			ip = httpServletRequest.getHeader("X-Forwarded-For");
			if (StringUtils.isBlank(ip)) {
				ip = httpServletRequest.getRemoteAddr();
			}
			if ("0:0:0:0:0:0:0:1".equals(ip)) {
				ip = "127.0.0.1";
			}
		}

		return ip;
	}

	/**
	 * 启用离线功能
	 */
	@Override
	public ZKResultMsg enableOfflineFunCheck() {
		ZKResultMsg ret = eleParamsService.enableOfflineFunCheck();
		return I18nUtil.i18nMsg(ret);
	}

}
