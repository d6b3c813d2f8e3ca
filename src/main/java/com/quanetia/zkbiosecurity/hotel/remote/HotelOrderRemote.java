/*
 * Declares the web endpoints for hotel orders: a start page, an edit view, and JSON-style replies
 * for saving, listing, deleting and writing order data to locks. Views come back as ModelAndView.
 * The other calls return a result body: a DxGrid for the list, a ZKResultMsg for the rest.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelOrderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every handler shares this one path, and Spring picks the method by which named request parameter
 * is present: for example, /hotelOrder.do?list reaches list. A request without any of these
 * parameters reaches index.
 */
@RequestMapping("/hotelOrder.do")
public interface HotelOrderRemote {
	/**
	 * 首页
	 * 
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 在线下发卡
	 *
	 * @return
	 */
	@RequestMapping(params = "hotelWriteDataToLockByOrderId")
	@ResponseBody
	public ZKResultMsg hotelWriteDataToLockByOrderId();

	/**
	 * 编辑订单信息
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存订单信息
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(HotelOrderItem vo);

	/**
	 * 获取订单信息
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(HotelOrderItem vo);

	/**
	 * 删除订单信息
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
}
