/*
 * Declares room type endpoints: a list page, an edit form, save, a grid list, delete, fetching all
 * types, enable, disable, and a check on whether a name is taken.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomTypeItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * del, enable and disable each require the ids parameter and reject a request without it before
 * the handler runs. isNotExist requires name and returns a bare boolean body rather than a result
 * message.
 */
@RequestMapping("/apartmentRoomType.do")
public interface ApartmentRoomTypeRemote {

	/**
	 * The bare mapping is the fallback for requests carrying none of the named parameters and
	 * renders the room type page. edit leaves id and addType optional, so the same form can create
	 * or change a type.
	 */
	@RequestMapping
	ModelAndView index();
	
	/**
	 * 跳转编辑界面
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "addType", required = false) String addType);
	
	/**
	 * 保存添加房型信息
	 * @param item
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = {"save"})
	ZKResultMsg save(ApartmentRoomTypeItem item);
	
	/**
	 * <p>查询列表页</p>
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = {"list"})
	DxGrid list(ApartmentRoomTypeItem item);
	
	/**
	 * <p>删除事件</p>
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * 获取全部房型
	 * @return
	 */
	@RequestMapping(params = { "getRoomType" })
	@ResponseBody
	public ZKResultMsg getRoomType();
	
	/**
	 * 启用房型
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "enable" })
	ZKResultMsg enable(@RequestParam("ids") String ids);
	
	/**
	 * 禁用房型
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "disable" })
	ZKResultMsg disable(@RequestParam("ids") String ids);

	/**
	 * 验证是否存在房型名
	 * @param name
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = {"isNotExist"})
	boolean isNotExist(@RequestParam("name") String name);
}
