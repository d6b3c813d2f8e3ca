package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttRealTimeCallRollItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  签到点名报表远程服务接口
 */
@RequestMapping(value = "/attSignCallRollReport.do")
public interface AttSignCallRollReportRemote {

	/**
	 * 签到点名报表初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 获取签到点名报表列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttRealTimeCallRollItem record);

	/**
	 * 导出签到点名报表
	 * @return
	 */
	@RequestMapping(params ="export")
	public void export(HttpServletRequest request, HttpServletResponse response);
}
