package com.quanetia.zkbiosecurity.map.center.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.map.center.vo.MapMapItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述:地图要素远程接口
 */
@RequestMapping("/mapElement.do")
public interface MapElementRemote {


	@RequestMapping
    ModelAndView index();


	/**
	 * 编辑地图要素
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);


	/**
	 * 保存地图要素
	 * @param file
	 * @param mapItem
	 * @return
	 */
	@RequestMapping(params = "save")
    @ResponseBody ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file,MapMapItem mapItem);

	/**
	 * 根据类型得到对应的设备树
	 * @param entityType
	 * @return
	 */
	@RequestMapping(params = "getEntityTreeByType")
            @ResponseBody ZKResultMsg getEntityTreeByType(String entityType, String parentId, Boolean checkbox);


	/**
	 * 批量删除地图要素
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "deleteElements")
    @ResponseBody ZKResultMsg deleteElements(String ids);

	/**
	 * 打开 编辑模块 设备信息 模态框视图
	 * @param elementId
	 * @return
	 */
	@RequestMapping(params = "getElementDeviceInfoView")
    ModelAndView getElementDeviceInfoView(String elementId);


	/**
	 * 获取 位置mappos 绑定的设备信息
	 * @param entityId
	 * @return
	 */
	@RequestMapping(params = "getMapPosDeviceInfo")
    @ResponseBody ZKResultMsg getMapPosDeviceInfo(@RequestParam(value = "entityId", required = false) String entityId);


	/**
	 * 根据runDeviceId 得到该设备的视频的 位置
	 * @param runDeviceId
	 * @return
	 */
	@RequestMapping(params = "getDeviceMapLocation")
    @ResponseBody ZKResultMsg getDeviceMapLocation(String runDeviceId);


	/**
	 * 打开修改地图要素图标视图
	 * @return
	 */
	@RequestMapping(params = "getModifyElementIconView")
    @ResponseBody ModelAndView getModifyElementIconView();

	/**
	 * 修改地图要素图标
	 * @param mapElementId
	 * @param imgurl
	 * @return
	 */
	@RequestMapping(params = "updateElementIcon")
    @ResponseBody ZKResultMsg updateElementIcon(String mapElementId,String imgurl);

}
