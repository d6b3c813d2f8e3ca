/*
 * Declares the endpoints for SisRTDevApiItem records: the base page, an edit panel, save, grid
 * list and delete.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisRTDevApiItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Handlers are told apart by the edit, save, list or del parameter, and a bare request to the path
 * opens index. edit accepts a missing id and passes null to the handler.
 */
@RequestMapping(value="/sisRTDevApi.do")
public interface SisRTDevApiRemote {
	//加载基页面
	@RequestMapping
	public ModelAndView index();

	//加载编辑面板
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required=false)String id);
	
	//保存信息
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(SisRTDevApiItem item);
	
	//获取列表数据
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisRTDevApiItem item);
	
	//删除信息
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
}
