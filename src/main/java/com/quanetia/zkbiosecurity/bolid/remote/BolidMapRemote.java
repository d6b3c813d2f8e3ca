/*
 * Declares the map management endpoints: page and edit views, saving a map with an optional
 * uploaded file, list, delete, a map tree, a single map view, saving placed positions with the map
 * size, adding entities to a map, a name existence check and an entity picker view.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * save binds the file part only if present, since it is optional, and fills the map item from the
 * other request fields. saveMapPos and addDeviceItem need every listed parameter; mapWidth,
 * mapHeight and width are converted to Double, so mapWidth=800 arrives as 800.0, while a
 * non-numeric value fails binding before the handler runs.
 */
@RequestMapping(value="/bolidMap.do")
public interface BolidMapRemote {
    /**
     * 进入 地图配置管理
     * @return
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * 编辑
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id);
    
    /**
     * 保存
     * @param file
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(@RequestParam(value = "file",
            required = false)MultipartFile file, BolidMapItem item);
    
    /**
     * 查询列表
     * 
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidMapItem item);
   
    /**
     * 删除地图
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids")String ids);
    
    /**
     * 获取地图树
     * @return
     */
    @RequestMapping(params = "getMapTree")
    public @ResponseBody TreeItem getMapTree();
    
    /**
     * 获取地图
     * @param id
     * @return
     */
    @RequestMapping(params = "getMap")
    public @ResponseBody ModelAndView getMap(@RequestParam(value = "id", required = false)String id);
    
    /**
     * 保存地图位置
     * @param mapId
     * @param mapWidth
     * @param mapHeight
     * @param posArray
     * @return
     */
    @RequestMapping(params = "saveMapPos")
    public @ResponseBody ZKResultMsg saveMapPos(@RequestParam(value = "mapId")String mapId,
            @RequestParam(value = "mapWidth")Double mapWidth, @RequestParam(value = "mapHeight")Double mapHeight,
            @RequestParam(value = "posArray")String posArray);
    
    /**
     * 添加实体
     * @param mapId
     * @param width
     * @param entityType
     * @param entityIds
     * @param logMethod
     * @return
     */
    @RequestMapping(params = "addDeviceItem")
    public @ResponseBody ZKResultMsg addDeviceItem(@RequestParam(value = "mapId")String mapId,
            @RequestParam(value = "width")Double width, @RequestParam(value = "entityType")String entityType,
            @RequestParam(value = "entityIds")String entityIds, @RequestParam(value ="logMethod")String logMethod);
    
    /**
     * 检验地图是否存在
     * @param item
     * @return
     */
    @RequestMapping(params = "isExist")
    public @ResponseBody boolean isExist(BolidMapItem item);
    
    /**
     * Renders a view rather than a body. All three parameters are required, and width is taken as
     * a raw String here, unlike the Double width of addDeviceItem, so no numeric conversion or
     * check happens before the method.
     */
    @RequestMapping(params = "getEntitySelectItem")
    public ModelAndView getEntitySelectItem(@RequestParam(value = "mapId")String mapId,
            @RequestParam(value = "entityType")String entityType ,@RequestParam(value = "width")String width);

}
