package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.SisAnitTerroristDeviceItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主功能：安检设备管理服务-远程接口类
 *
 */
@RequestMapping("/sisAntiTerroristDevice.do")
public interface SisAntiTerroristDeviceRemote {

	/**
	 * 系统启动访问首页
	 * 
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 安检设备list数据
	 * 
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisAnitTerroristDeviceItem item);
	
	/**
	 * 获取安检设备数据，导出execl
	 * 
	 * @param request
	 * @param response
	 * @throws IllegalAccessException 
	 * @throws InvocationTargetException 
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
