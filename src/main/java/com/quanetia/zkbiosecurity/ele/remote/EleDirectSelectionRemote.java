/*
 * Maps the direct-selection pages and actions under one URL, /eleDirectSelection.do. Spring
 * selects a method by the action parameter the request carries, so /eleDirectSelection.do?list
 * goes to list. index and edit return views. The @ResponseBody methods return grids or result
 * messages that are serialized into the response. Plain String arguments are filled from request
 * parameters of the same name and are null when those parameters are absent. Item arguments are
 * populated property by property from the request.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionByPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * This base path applies to every method below; the params value on each method names the request
 * parameter that selects it.
 */
@RequestMapping("/eleDirectSelection.do")
public interface EleDirectSelectionRemote {

    /**
     * 描述：初始化页面
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 描述：编辑申请页面
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    /**
     * Returns one page of rows as a DxGrid, filtered by whichever request parameters match
     * properties of EleDirectSelectionByPersonItem.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleDirectSelectionByPersonItem eleDirectSelectionEx);

    /**
     * 描述：保存申请
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleDirectSelectionItem item);

    /**
     * personId and isDirect are not marked required, so a missing value reaches the implementation
     * as null rather than being rejected.
     */
    @RequestMapping(params = "getDirectSelectionDevice")
    @ResponseBody
    ZKResultMsg getDirectSelectionDevice(String personId, String isDirect);

    /**
     * personId and deviceId are bound by name without a required flag, so either may be null here.
     */
    @RequestMapping(params = "getDirectFloorSelect")
    @ResponseBody
    ZKResultMsg getDirectFloorSelect(String personId, String deviceId);

    /**
     * Returns a floor grid filtered by whichever fields of EleDirectSelectionSelectFloorItem the
     * request supplies.
     */
    @RequestMapping(params = "getSelectionFloorList")
    @ResponseBody
    DxGrid getSelectionFloorList(EleDirectSelectionSelectFloorItem eleDirectSelectionSelectFloorItem);

    /**
     * 根据人查询直梯权限
     *
     * @param getFloorItem
     * @return DxGrid
     */
    @RequestMapping(params = "getPersonDirectSelection")
    @ResponseBody
    DxGrid getPersonDirectSelection(EleDirectSelectionItem getFloorItem);

    /**
     * 描述：删除设备下的直梯权限
     *
     * @param personId
     * @param deviceId
     * @return ZKResultMsg
     */
    @RequestMapping(params = "delPersonDirectSelection")
    @ResponseBody
    ZKResultMsg delPersonDirectSelection(String personId, String deviceId);

    /**
     * 描述：设置人员直梯权限参数
     *
     * @param id
     * @return ModelAndView
     */
    @RequestMapping(params = "setEleParam")
    @ResponseBody
    ModelAndView setEleParam(String id);

    /**
     * 描述：保存直梯参数设置
     *
     * @param elePersonItem
     * @param personElevatorParamItemsJson
     * @return ZKResultMsg
     */
    @RequestMapping(params = "saveParamSet")
    @ResponseBody
    ZKResultMsg saveParamSet(ElePersonItem elePersonItem, String personElevatorParamItemsJson);

    /**
     * Only deviceId is bound, and it is optional, so an absent deviceId arrives as null.
     */
    @RequestMapping(params = "getPersonDirectSelectionDevice")
    @ResponseBody
    ZKResultMsg getPersonDirectSelectionDevice(String deviceId);


    /**
     * 描述： 导出直梯权限
     */
    @RequestMapping(params = "exportPersonDirectSelection")
    @ResponseBody
    void exportPersonDirectSelection();


    /**
     * 描述：导入直梯
     *
     * @param excelFile excel文件
     * @return 错误信息
     */
    @RequestMapping(params = "importPersonDirectSelection")
    @ResponseBody
    ZKResultMsg importPersonDirectSelection(MultipartFile excelFile);

}
