package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageMediaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述：梯控多媒体联动接口
 * 
 */
@RequestMapping("/eleGlobalLinkageMedia.do")
public interface EleGlobalLinkageMediaRemote {
	/**
	 * 描述：初始化页面
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 描述：编辑多媒体联动页面
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(String id);

	/**
	 * 描述：保存多媒体联动
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(EleGlobalLinkageMediaItem eleGlobalLinkageMediaItem);

	/**
	 * 描述：多媒体联动列表
	 */
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(EleGlobalLinkageMediaItem eleGlobalLinkageMediaEx);

	/**
	 * 描述：删除多媒体联动
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(String ids);

}
