/*
 * Declares the Spring MVC endpoints under /attShift.do for shifts, each routed by the request
 * parameter it names, with a bare request going to index. edit and addTimeSlot return pages and
 * take an optional id. save and saveTimeSlot both bind form fields onto AttShiftItem but are
 * reached through different parameters. validNo and validName answer with a plain String body,
 * while the lookups return a grid, a map or a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftSchItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  班次远程服务接口
 */
@RequestMapping(value = "/attShift.do")
public interface AttShiftRemote {

	/**
	 * 班次初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 跳转班次页面（新增或者编辑）
	 * @param id 班次ID
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);

	/**
	 * 跳转新增滑块班次页面
	 */
	@RequestMapping(params = "addTimeSlot")
	public ModelAndView addTimeSlot(@RequestParam(value="id",required=false) String id);
	
	/**
	 * 保存班次
	 * @param item 班次实体对象
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AttShiftItem item);

	/**
	 * 保存班次滑块
	 * @param item 班次实体对象
	 * @return
	 */
	@RequestMapping(params = "saveTimeSlot")
	@ResponseBody
	public ZKResultMsg saveTimeSlot(AttShiftItem item);
	
	/**
	 * 获取班次列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttShiftItem record);
	
	/**
	 * 删除班次
	 * @param ids 班次ID数组
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
		
	/**
	 * Requires a single id parameter; if it is absent, Spring answers with an error before this
	 * method is invoked. The outcome returns as a ZKResultMsg written to the response body.
	 */
	@RequestMapping(params = "clean")
	@ResponseBody
	public ZKResultMsg clean(@RequestParam("id") String id);
		
	/**
	 * Like clean, but needs two required parameters, id and idp, both as plain strings; a request
	 * missing either one never reaches the method. Its ZKResultMsg is written to the response
	 * body.
	 */
	@RequestMapping(params = "cleanByIds")
	@ResponseBody
	public ZKResultMsg cleanByIds(@RequestParam("id") String id,@RequestParam("idp") String idp);
	
	/**
	 * 获取所有时间段
	 * @return
	 */
	@RequestMapping(params ="getAttTimeSlotJson")
	@ResponseBody
	public Map<String, Object> getAttTimeSlotJson();
	
	/**
	 * 获取所有班次名称
	 * @return
	 */
	@RequestMapping(params ="getShiftList")
	@ResponseBody
	public ZKResultMsg getShiftList();
	/**
	 * 验证班制号是否存在
	 * @param shiftNo
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "validNo")
	public String validNo(@RequestParam("shiftNo") String shiftNo);
	
	/**
	 * 验证班制名是否存在
	 * @param shiftName
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "validName")
	public String validName(@RequestParam("shiftName") String shiftName);
	
	/**
	 * 普通排班选择班次列表查询
	 * @param record
	 * @return
	 */
	@RequestMapping(params ="allList")
	@ResponseBody
	public DxGrid allList(AttShiftSchItem record);

	
}
