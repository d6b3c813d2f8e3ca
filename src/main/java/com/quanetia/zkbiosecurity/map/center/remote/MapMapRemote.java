/*
 * Declares the Spring MVC endpoints under /mapBaseMap.do for maintaining maps and the elements
 * placed on them. Every method shares the one path and is chosen by a request parameter named
 * after the action. Page methods return ModelAndView views, and data methods write their result
 * into the response body. Only saveMapElement reads a JSON array from the request body.
 */
package com.quanetia.zkbiosecurity.map.center.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;
import com.quanetia.zkbiosecurity.map.center.vo.MapMapItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述:地图管理 - 远程接口类
 */
@RequestMapping("/mapBaseMap.do")
public interface MapMapRemote {
    

	/**
	 * Has no params condition, so it answers the bare path; Spring prefers a params mapping
	 * whenever a request carries one of those parameters.
	 */
	@RequestMapping
    ModelAndView index();


	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);


	/**
	 * The file part is optional, so a save without an upload reaches the method with file null;
	 * the remaining form fields bind onto MapMapItem.
	 */
	@RequestMapping(params = "save")
    @ResponseBody ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file,MapMapItem mapItem);


	@RequestMapping(params = "del")
    @ResponseBody ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);



	@RequestMapping(params = "getMainMap")
    @ResponseBody ModelAndView getMainMap(@RequestParam(value = "id", required = false) String id);


	/**
	 * 获取该地图的所有地图要素
	 * @param mapId
	 * @return
	 */
	@RequestMapping(params = "getMapElements")
    @ResponseBody ZKResultMsg getMapElements(String mapId);

	/**
	 * 根据id查询地图名称是否存在
	 * @param mapMapItem
	 * @return
	 */
	@RequestMapping(params = "isExist")
    @ResponseBody boolean isExist(MapMapItem mapMapItem);


	@RequestMapping(params = "getMapTree")
    @ResponseBody TreeItem getMapTree();


	/**
	 * 保存地图要素
	 * @param mapElementItems
	 * @return
	 */
	@RequestMapping(params = "saveMapElement")
    @ResponseBody ZKResultMsg saveMapElement(@RequestBody List<MapElementItem> mapElementItems);
	/**
	 * 编辑地图面
	 * @return
	 */
	@RequestMapping(params = "editMapArea")
    ModelAndView editMapArea(@RequestParam(value = "id", required = false) String polygonId);

}
