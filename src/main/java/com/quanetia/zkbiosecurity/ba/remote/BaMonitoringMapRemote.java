package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 监控地图
 * 
 */
@RequestMapping("/baMonitoringMap.do")
public interface BaMonitoringMapRemote {

	/**
	 * 页面加载<p>Description: </p>
	 *
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 展示页面<p>Description: </p>
	 *
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(String id);

	/**保存监控地图<p>Description: </p>
	 *
	 * @param baMonitoringMapItem
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(BaMonitoringMapItem baMonitoringMapItem);
	
	/**
	 * 保存监控地图元素<p>Description: </p>
	 * @param id
	 * @param width
	 * @param height
	 * @param elementList
	 * @return
	 */
	@RequestMapping(params = "saveMapElements")
	@ResponseBody
	ZKResultMsg saveMapElements(String id,Double width,Double height,String elementList);
	
	/**
	 * 添加门<p>Description: </p>
	 * @param id
	 * @param coordinate
	 * @param strCoordinate
	 * @param type
	 * @param size
	 * @return
	 */
	@RequestMapping(params = "addDoor")
	@ResponseBody
	ZKResultMsg addDoor(String id,Double coordinate,String strCoordinate,String type,String size);
	
	/**
	 * 添加通道<p>Description: </p>
	 * @param id
	 * @param coordinate
	 * @param strCoordinate
	 * @param type
	 * @param size
	 * @return
	 */
	@RequestMapping(params = "addChannel")
	@ResponseBody
	ZKResultMsg addChannel(String id,Double coordinate,String strCoordinate,String type,String size);
	
	/**
	 * 添加门禁终端<p>Description: </p>
	 * @param id
	 * @param coordinate
	 * @param strCoordinate
	 * @param type
	 * @param size
	 * @return
	 */
	@RequestMapping(params = "addTerminal")
	@ResponseBody
	ZKResultMsg addTerminal(String id,Double coordinate,String strCoordinate,String type,String size);
	
	/**
	 * 添加添加门禁终端扩展属性（或门禁点扩展属性）<p>Description: </p>
	 * @param id
	 * @param coordinate
	 * @param strCoordinate
	 * @param type
	 * @param size
	 * @param itemId
	 * @return
	 */
	@RequestMapping(params = "addAttribute")
	@ResponseBody
	ZKResultMsg addAttribute(String id,Double coordinate,String strCoordinate,String type,String size,String itemId);
	
	/**获取选择菜单元素<p>Description: </p>
	 *
	 * 
	 * @param strCoordinate
	 * @param type
	 * @param areaId
	 * @return
	 */
	@RequestMapping(params = "getElementSelectItem")
	ModelAndView getElementSelectItem(String strCoordinate,String type,String areaId);
	
	/**查询地图右键入口 用来显示详细数据<p>Description: </p>
	 *
	 * @param itemId
	 * @return
	 */
	@RequestMapping(params = "getMap")
	ModelAndView getMap(String itemId);
}
