/*
 * Routes vehicle group pages and data under /vidCarGroup.do. This includes two car grids,
 * listVidCar and listVidCarForRa, each bound from a different condition type. The results of save,
 * del and isNotExist go into the response body, while index and edit render views.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCarGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarNumberItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarNumberRaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title 车辆组管理业务类remote
 * VidCarGroupRemote
 *
 */
@RequestMapping( "/vidCarGroup.do")
public interface VidCarGroupRemote {
	
	/**
	 * 首页 
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 列表grid
	 */
	@RequestMapping( params = "list" )
	@ResponseBody
	DxGrid list( VidCarGroupItem condition );

	@RequestMapping(params="save")
	@ResponseBody
	ZKResultMsg save(VidCarGroupItem item);

	/**
	 * Reached with the params key del; ids is required.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * parentId carries no annotation, so Spring binds it as an optional request parameter and it
	 * is null when absent, like id.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id, String parentId);

	/**
	 * The boolean itself is written as the body; name is optional.
	 */
	@RequestMapping(params = "isNotExist")
	@ResponseBody
	boolean isNotExist(@RequestParam(value = "name", required = false) String name);

	@RequestMapping(params = "listVidCar")
	@ResponseBody
	DxGrid listVidCar(VidCarNumberItem condition);

	@RequestMapping(params = "listVidCarForRa")
	@ResponseBody
	DxGrid listVidCarForRa(VidCarNumberRaItem condition);


}
