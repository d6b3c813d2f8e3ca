/*
 * Declares the page, edit, save, list and delete endpoints for channel access control modes under
 * one path, each chosen by which request parameter is present.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelAccModelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场通道门禁模式ParkChannelAccModelRemote</br>
 */
@RequestMapping("/parkChannelAccModel.do")
public interface ParkChannelAccModelRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * The item's fields are filled from matching request parameters, and list binds the same type
	 * the same way.
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ParkChannelAccModelItem pgAdvertisementItem);

	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkChannelAccModelItem pgAdvertisementItem);

	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

}
