/*
 * Declares the floor endpoints under /eleFloor.do. They cover the page and edit views, save, list,
 * delete and duplicate checks, and the trees and grids used when linking floors to devices and
 * linkages. They also cover commands that open, close, hold open, enable or disable the floors
 * named in an ids string. Each method is chosen by its action parameter. Unannotated strings bind
 * by name and are null when absent, whereas enable and disable declare ids as required.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorSettingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleFloor.do")
public interface EleFloorRemote {

    /**
     * Renders the floor page; it is used when the request carries none of the action parameters
     * below.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * Renders the edit view for the given id, which may be null for a request that sends no id.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    /**
     * Renders a view for a device and an aux type, both passed as optional request parameters.
     */
    @RequestMapping(params = "getFloorIds")
    ModelAndView getFloorIds(String deviceId, String auxType);

    /**
     * 描述：保存楼层
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(EleFloorItem item);

    /**
     * 描述：楼层列表
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(EleFloorItem item);

    /**
     * 描述：删除楼层
     */
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg del(String id);

    /**
     * 描述：楼层编号校验
     */
    @ResponseBody
    @RequestMapping(params = "isExist")
    boolean isExist(EleFloorItem eleFloorItem);

    /**
     * 描述：设备上的楼组关联列表
     *
     * @param eleFloorItem 查询条件
     * @return DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "getGlobalLinkageFloorList")
    DxGrid getGlobalLinkageFloorList(EleGlobalLinkageFloorItem eleFloorItem);

    /**
     * 描述：设备上的楼组
     */
    @ResponseBody
    @RequestMapping(params = "getLevelFloor")
    DxGrid getLevelFloor(EleLevelFloorItem gridItem);

    /**
     * 描述：关联梯控时选择未关联的楼层树
     */
    @ResponseBody
    @RequestMapping(params = "getDevFloorTree")
    TreeItem getDevFloorTree();

    /**
     * 描述：开楼层
     */
    @ResponseBody
    @RequestMapping(params = "openFloor")
    ZKResultMsg openFloor(String ids, String timeZoneId);

    /**
     * 描述：关闭楼层
     */
    @ResponseBody
    @RequestMapping(params = "closeFloor")
    ZKResultMsg closeFloor(String ids);

    /**
     * 描述：楼层设置常开
     */
    @ResponseBody
    @RequestMapping(params = "normalOpenFloor")
    ZKResultMsg normalOpenFloor(String ids);

    /**
     * 描述：楼层启用常开
     */
    @ResponseBody
    @RequestMapping(params = "enableNormalOpenFloor")
    ZKResultMsg enableNormalOpenFloor(String ids);

    /**
     * Counterpart to enableNormalOpenFloor; it takes the same ids string and returns its outcome
     * in a ZKResultMsg.
     */
    @ResponseBody
    @RequestMapping(params = "disableNormalOpenFloor")
    ZKResultMsg disableNormalOpenFloor(String ids);

    /**
     * Takes no input and returns the call types as a TreeItem.
     */
    @ResponseBody
    @RequestMapping(params = "getCallTypes")
    TreeItem getCallTypes();

    /**
     * ids is required here, so a request without it is rejected before the method runs, unlike the
     * unannotated floor commands above.
     */
    @ResponseBody
    @RequestMapping(params = "enable")
    ZKResultMsg enable(@RequestParam("ids") String ids);

    /**
     * Like enable, it requires ids as a request parameter.
     */
    @ResponseBody
    @RequestMapping(params = "disable")
    ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * Returns a grid of floor settings filtered by the fields bound onto EleFloorSettingItem.
     */
    @ResponseBody
    @RequestMapping(params = "getSettingList")
    DxGrid getSettingList(EleFloorSettingItem itemEx);


    /**
     * Takes no parameters and is reached by sending only the getBatchSettingEleFloor action
     * parameter.
     */
    @ResponseBody
    @RequestMapping(params = "getBatchSettingEleFloor")
    ModelAndView getBatchSettingEleFloor();

    @ResponseBody
    @RequestMapping(params = "batchSettingEleFloor")
    ZKResultMsg batchSettingEleFloor(@RequestParam Map<String, String> params);

    /**
     * 描述：标签编号 校验是否已经存在
     */
    @ResponseBody
    @RequestMapping(params = "isExistFloorNoEx")
    boolean isExistFloorNoEx(EleFloorItem eleFloorItem);
    
    /**
     * 描述：查询楼层名称是否存在
     */
    @ResponseBody
    @RequestMapping(params = "checkNameExist")
    boolean checkNameExist(EleFloorItem eleFloorItem);

    /**
     * @Description: 检查设备下是否存在启用的楼层
     */
    @ResponseBody
    @RequestMapping(params = "isExistEnableFloorByServiceConfigId")
    ZKResultMsg isExistEnableFloorByServiceConfigId(String deviceId);

    /**
     * Takes an areaId in addition to the device id that the previous check uses alone; both are
     * null when not sent.
     */
    @ResponseBody
    @RequestMapping(params = "isExistEnableFloorByReaderId")
    ZKResultMsg isExistEnableFloorByReaderId(String deviceId,String areaId);

}
