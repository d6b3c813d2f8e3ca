/*
 * Declares the /sisMap.do endpoints for creating, editing, listing and deleting maps and for
 * placing entities on them. Page handlers return ModelAndView, and the data operations return
 * ZKResultMsg, DxGrid, TreeItem or boolean bodies. Nearly all are selected by a query flag on the
 * shared path. save takes an optional multipart file alongside the item, so a save without a new
 * file still binds the SisMapItem fields. getDoardMap also requires POST, so a GET carrying its
 * flag does not reach it.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisMapItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each flag must be unique on this path. The only handler without a flag, index, receives bare
 * requests.
 */
@RequestMapping("/sisMap.do")
public interface SisMapRemote {

    /**
     * 主页面展示
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 进入编辑页面
     *
     * @return
     */
    @RequestMapping(params = "editBoard")
    public ModelAndView editBoard(@RequestParam("id") String id);
    /**
     * 编辑或新增地图
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存地图信息及地图位置
     *
     * @param file
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, SisMapItem item);

    /**
     * 保存地图信息及地图位置
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "saveTest")
    @ResponseBody
    public ZKResultMsg saveTest(SisMapItem item);
    /**
     * 判断地图是否存在,若存在，则不允许重复创建
     *
     * @return
     */
    @RequestMapping(params = "isExists")
    @ResponseBody
    public ZKResultMsg isExists();

    /**
     * 地图信息表格展示
     *
     * @param sisMapItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(SisMapItem sisMapItem);

    /**
     * 删除地图
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 获取父节点为空的地图树节点
     *
     * @return
     */
    @RequestMapping(params = "getMapTree")
    @ResponseBody
    public TreeItem getMapTree();

    /**
     * 根据地图id获取地图信息
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "getMap")
    @ResponseBody
    ModelAndView getMap(@RequestParam("id") String id);

    /**
     * 地图设置：获取该地图中的设备信息
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "setMap")
    @ResponseBody
    public ModelAndView setMap(@RequestParam("id") String id);

    /**
     * All four parameters are required. mapWidth and mapHeight are converted to Double, so a value
     * such as 12px fails conversion and the request is rejected before the handler runs. posArray
     * reaches the implementation as an unparsed string.
     */
    @RequestMapping(params = "saveMapPos")
    @ResponseBody
    public ZKResultMsg saveMapPos(@RequestParam("mapId") String mapId,
                                  @RequestParam("mapWidth") Double mapWidth, @RequestParam("mapHeight") Double mapHeight,
                                  @RequestParam("posArray") String posArray);

    /**
     * Every parameter is required. width must convert to Double, while entityIds and logMethod
     * arrive as raw strings that the signature does not validate.
     */
    @RequestMapping(params = "addDoor")
    @ResponseBody
    public ZKResultMsg addDoor(@RequestParam("mapId") String mapId, @RequestParam("width") Double width,
                               @RequestParam("entityType") String entityType, @RequestParam("entityIds") String entityIds,
                               @RequestParam("logMethod") String logMethod);


    /**
     * 验证地图是否存在
     *
     * @param item 地图
     * @return 验证结果
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    boolean isExist(SisMapItem item);


    /**
     * 比对器件和地图
     *
     * @param mapId      地图id
     * @param entityType 器件类型
     * @param width      器件大小
     * @return 比对结果
     */
    @RequestMapping(params = "getEntitySelectItem")
    public ModelAndView getEntitySelectItem(@RequestParam("mapId") String mapId,
                                            @RequestParam("entityType") String entityType,
                                            @RequestParam("width") String width);


    /**
     * afferentId has no annotation, so Spring binds it from the request parameter of the same name
     * and passes null when that parameter is absent.
     */
    @RequestMapping(params = "getDeviceDev")
    @ResponseBody
    public ZKResultMsg getDeviceDev(String afferentId);

    /**
     * 获取地图列表
     *
     * @return 地图列表
     */
    @RequestMapping(params = "getDoardMap", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg getDoardMap();

}
