/*
 * Declares the web contract for entrance areas: index and edit views, save, list and delete of
 * ParkEntranceAreaItem records, a name check, and a list of all areas. It also offers a name
 * lookup that takes a new and an old parking-area id, and a tree of areas under one parking area.
 * Each call shares the one path and is chosen by a selector request parameter.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * getAreaNameByEntranceId takes both parking-area ids as optional, so either may be null.
 * getTreeByParkingAreaId requires parkingAreaId and returns a TreeItem body rather than a result
 * message.
 */
@RequestMapping("/parkEntranceArea.do")
public interface ParkEntranceAreaRemote {
    /**
     * 首页
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 编辑
     * 
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存
     * 
     * @param parkEntranceAreaItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ParkEntranceAreaItem parkEntranceAreaItem);

    /**
     * 查看列表
     * 
     * @param parkEntranceAreaItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkEntranceAreaItem parkEntranceAreaItem);

    /**
     * 删除
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 判断名字是否存在
     * 
     * @param name
     * @return
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam(value = "name", required = false) String name);

    /**
     * 获取所有出入口区域
     * 
     * @return
     */
    @RequestMapping(params = "getAllEntranceArea")
    @ResponseBody
    ZKResultMsg getAllEntranceArea();

    /**
     * 根据停车区域id获取区域名字信息
     * @param parkingAreaIdNew
     * @param parkingAreaIdOld
     * @return
     */
    @RequestMapping(params = "getAreaNameByEntranceId")
    @ResponseBody
    ZKResultMsg getAreaNameByEntranceId(@RequestParam(value = "parkingAreaIdNew", required = false) String parkingAreaIdNew,
                                        @RequestParam(value = "parkingAreaIdOld", required = false) String parkingAreaIdOld);

    /**
     * 获取节点树数据
     *
     * @param parkingAreaId
     * @return
     */
    @RequestMapping(params = "getTreeByParkingAreaId")
    @ResponseBody
    TreeItem getTreeByParkingAreaId(@RequestParam("parkingAreaId") String parkingAreaId);
}
