/*
 * Declares the endpoints for perception video records: the list page and grid, deletion, video
 * file checks, lookups of file names and per-gate videos, and a check for devices in use at a
 * gate. Each call other than index is chosen by a request parameter under /sisPerceptionVideo.do.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionVideoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/sisPerceptionVideo.do")
public interface SisPerceptionVideoRemote {
	
	@RequestMapping
	public ModelAndView index();
	
	//加载列表信息
		@RequestMapping(params="list")
		@ResponseBody
		public DxGrid list(SisPerceptionVideoItem item);
	/**
	 * getVideoFile uses the same ids parameter name as del, so the two are told apart only by the
	 * del or getVideoFile parameter.
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * 根据id判断文件是否在服务器存在
	 */
	@RequestMapping(params="getVideoFile")
	@ResponseBody
	public ZKResultMsg getVideoFile(@RequestParam("ids") String ids);
	/**
	 * 获取视频文件名
	 */
	@RequestMapping(params="getVideoFileName")
	@ResponseBody
	public ZKResultMsg getVideoFileName(SisPerceptionVideoItem item);
	/**
	 * 根据通关信息id获取视频
	 */
	@RequestMapping(params="getPerceptionVideo")
	@ResponseBody
	public ZKResultMsg getPerceptionVideo(@RequestParam("id") String id);
	
	//检测通关信息处是否有设备正在使用
	@RequestMapping(params="checkGateDevice")
	@ResponseBody
	public ZKResultMsg checkGateDevice(@RequestParam("id") String id);
	
}
