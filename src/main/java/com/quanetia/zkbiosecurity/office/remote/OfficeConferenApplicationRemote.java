/*
 * Declares the web endpoints for booking meeting rooms, all under one path, where the name of a
 * request parameter picks the handler. There are pages for the booking screen and for one
 * booking's details, and grid queries for bookings, attendees and visitors. Other calls add,
 * delete, end early or extend a booking, and the ...ByIds lookups return attendee or visitor data
 * for a single ids string. Filter objects such as OfficeConferenApplicationParams and
 * OfficeApplicationPersonItem are filled from same-named request parameters.
 */
package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationAddParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeApplicationPersonItem;

import java.util.Date;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every method shares this path, and Spring tells them apart by the params condition. For example,
 * /conferenApplication.do?reserveDel&applicationId=... reaches reserveDel. Two methods with the
 * same params name and no other difference would make the mapping ambiguous, and Spring would fail
 * at startup.
 */
@RequestMapping("/conferenApplication.do")
public interface OfficeConferenApplicationRemote {

	/**
	 * With no params condition, this mapping matches the bare path. When a request also carries a
	 * parameter named by another mapping, Spring prefers that more specific mapping, so index
	 * serves only requests that carry none of those parameters.
	 */
	@RequestMapping()
	public ModelAndView index();

	/**
	 * 安排会议
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params="reserve")
	public ModelAndView reserve(@RequestParam(value="id",required=false)String id);
	
	/**
	 * 预约会议明细
	 * @return
	 */
	@RequestMapping(params="reserveInfo")
	public ModelAndView reserveInfo(@RequestParam("applicationId")String applicationId);

	/**
	 * 查询申请数据集合
	 * 
	 * @param query
	 * @return
	 */
	@RequestMapping(params = "listConferenApplication")
	@ResponseBody
	public DxGrid listConferenApplication(OfficeConferenApplicationParams query);
	
	/**
	 * 判断是否存在下两次时间段内预约会议室
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	@RequestMapping(params="twicetimeIsExist")
	public ModelAndView twicetimeIsExist(Date startTime,Date endTime);
	
	/**
	 * 预约会议
	 * 
	 * @return
	 */
	@RequestMapping(params="reserveAdd")
	public ZKResultMsg reserveAdd(OfficeConferenApplicationAddParams param, String ObjectPersionId);
	
	/**
	 * 删除申请信息
	 * @param applicationId
	 * @return
	 */
	@RequestMapping(params="reserveDel")
	public ZKResultMsg reserveDel(@RequestParam("applicationId")String applicationId);
	
	/**
	 * 获取参会人员
	 * 在姓名，部门，职位模糊搜索
	 * @return
	 */
	@RequestMapping(params = "listPerson")
	@ResponseBody
	public DxGrid listPerson(OfficeApplicationPersonItem query);
	
	/**
	 * 根据集合ID获取参会人员数据集合
	 * @param ids 集合ID 字符串
	 * @return
	 */
	@RequestMapping(params = "listPersonByIds")
	@ResponseBody
	public ZKResultMsg listPersonByIds(@RequestParam("ids")String ids);
	
	/**
	 * 获取访客
	 * 在姓名，部门，职位模糊搜索
	 * @return
	 */
	@RequestMapping(params = "listVidVisitor")
	@ResponseBody
	public DxGrid listVidVisitor(OfficeApplicationPersonItem query);
	
	/**
	 * 根据集合ID获取访客数据集合
	 * @param ids 集合ID 字符串
	 * @return
	 */
	@RequestMapping(params = "listVidVisitorByIds")
	@ResponseBody
	public ZKResultMsg listVidVisitorByIds(@RequestParam("ids")String ids);
	
	/**
	 * 结束会议
	 * @param applicationId
	 * @return
	 */
	@RequestMapping(params="earlyEnding")
	public ZKResultMsg earlyEnding(@RequestParam("applicationId")String applicationId);
	
	/**
	 * 会议延长
	 * @param applicationId
	 * @param prolongTime
	 * @return
	 */
	@RequestMapping(params="prolongMeeting")
	public ZKResultMsg prolongMeeting(@RequestParam("applicationId")String applicationId,
			@RequestParam("prolongTime")String prolongTime);
}
