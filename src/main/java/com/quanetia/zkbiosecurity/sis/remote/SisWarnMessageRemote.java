package com.quanetia.zkbiosecurity.sis.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisWarnMessageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 提示管理
 */
@RequestMapping("/sisWarnMessage.do")
public interface SisWarnMessageRemote {
	/**
	 * 首页
	 */
	@RequestMapping
	public ModelAndView index();
	/**
	 * 列表分页
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisWarnMessageItem SisWarnMessageItem);
	/**
	 * 包裹异常经过弹框
	 */
	@RequestMapping("/packageTranView")
	public ModelAndView packageTranView(@RequestParam("relId") String relId,@RequestParam("areaId") String areaIds,@RequestParam("messageId") String messageId,
			@RequestParam("popType") String popType);
	/**
	 * 体温异常经过弹框
	 */
	@RequestMapping("/thermographyInfoView")
	public ModelAndView thermographyInfoView(@RequestParam("relId") String relId,@RequestParam("areaId") String areaIds,@RequestParam("messageId") String messageId,
			@RequestParam("popType") String popType);
	/**
	 * 闸机陪同弹框
	 */
	@RequestMapping("/gateTranView")
	public ModelAndView gateTranView(@RequestParam("relId") String relId,@RequestParam("areaId") String areaIds,@RequestParam("messageId") String messageId,
			@RequestParam("popType") String popType);
	/**
	 * 保存包裹异常经过,体温经过，闸机陪同
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisWarnMessageItem sisWarnMessageItem);
	
	/**
	 * 处理弹窗
	 */
	@RequestMapping(params = "updateStatus")
	@ResponseBody
	public ZKResultMsg updateStatus(SisWarnMessageItem sisWarnMessageItem);
	
	/**
	 * 查询数据
	 */
	@RequestMapping(params = "view")
	@ResponseBody
	public ZKResultMsg view(@RequestParam("id") String id);
	
	/**
	 * 获取语言
	 * @return JSONObject
	 */
   @RequestMapping("/getLanguage")
   @ResponseBody
   public JSONObject getLanguage();
	
   /**
	 * 获取当前报警框旋转次数
	 */
	@RequestMapping(params = "getRotation")
	@ResponseBody
	public JSONObject getRotation();
}
