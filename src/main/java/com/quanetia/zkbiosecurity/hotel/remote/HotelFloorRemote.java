package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 楼栋楼层信息remote
 */
@RequestMapping("/hotelFloor.do")
public interface HotelFloorRemote {
	/**
	 * 楼栋楼层信息首页
	 * 
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 编辑房间信息
	 * 
	 * @param id
	 * @param addType manual，0,自动增加，1,手动增加
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "addType", required = false) String addType);

	/**
	 * 保存楼栋楼层信息
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(HotelFloorItem vo);

	/**
	 * 楼栋楼层更名
	 * 
	 */
	@RequestMapping(params = "rename")
	public ModelAndView rename(@RequestParam(value = "floorId", required = false) String floorId,
			@RequestParam(value = "buildingId", required = false) String buildingId);

	/**
	 * 楼栋楼层更名保存
	 */
	@RequestMapping(params = "saveEdit")
	@ResponseBody
	public ZKResultMsg saveEdit(HotelFloorItem vo);

	/**
	 * 获取用户表中所属楼栋楼层信息
	 * 
	 * @param vo
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(HotelFloorItem vo);

	/**
	 * 批量删除数据
	 * 
	 * @param ids
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * 根据楼栋id获取楼栋楼层信息
	 * 
	 * @param buildingId
	 * @return
	 */
	@RequestMapping(params = "getFloor")
	@ResponseBody
	public ZKResultMsg getFloor(@RequestParam(name = "buildingId", required = false) String buildingId);

	/**
	 * 根据楼栋id获取楼层id，填充新增
	 * 
	 * @param buildingId 楼栋id
	 * @return
	 */
	@RequestMapping(params = "getFloorAddAddManual")
	@ResponseBody
	public ZKResultMsg getFloorAddAddManual(@RequestParam(name = "buildingId", required = false) String buildingId);

	/**
	 * 获取该楼栋的楼层信息，手动增加房间
	 * 
	 * @param buildingId
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getFloorAddManual")
	@ResponseBody
	public ZKResultMsg getFloorAddManual(@RequestParam(name = "buildingId", required = false) String buildingId);

	/**
	 * 根据楼栋编码获取楼栋楼层信息
	 * 
	 * @param buildingCode
	 * @return
	 */
	@RequestMapping(params = "getFloorByCode")
	@ResponseBody
	public ZKResultMsg getFloorByCode(@RequestParam(name = "buildingCode", required = false) String buildingCode);

	/**
	 * 验证楼层是否存在(预定时使用)
	 * 
	 * @return
	 */
	@RequestMapping(params = "isNotExistFloor")
	@ResponseBody
	public boolean isNotExistFloor();

	/**
	 * 判断楼栋楼层名称是否不存在
	 *
	 * @param floorId
	 * @param buildingId
	 * @param floorName
	 * @return
	 */
	@RequestMapping(params = "isNotExistName")
	@ResponseBody
	public boolean isNotExistName(@RequestParam(value = "floorId", required = false) String floorId,
			@RequestParam(value = "buildingId", required = false) String buildingId,
			@RequestParam("floorName") String floorName);
}
