package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectDoorItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneSaveItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 场景配置
 */
@RequestMapping("/esdcSceneConfig.do")
public interface EsdcSceneConfigRemote {

    /**
     * 进入场景配置页面
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 编辑场景配置界面
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存场景配置
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcSceneSaveItem item);

    /**
     * 场景配置列表数据
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcSceneConfigItem item);

    /**
     * 删除场景配置
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 跳转重点人员配置页面框架
     */
    @RequestMapping(params = "editKeyPersonConfig")
    public ModelAndView editKeyPersonConfig(@RequestParam(value = "deviceId", required = false) String deviceId);

    /**
     * 跳转双向读头配置页面框架
     */
    @RequestMapping(params = "editPassBackConfig")
    public ModelAndView editPassBackConfig(@RequestParam(value = "deviceId", required = false) String deviceId);

    /**
     * 跳转编辑围墙电子栅栏页面
     *
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "editEntranceFenceConfig")
    public ModelAndView editEntranceFenceConfig(@RequestParam(value = "deviceId", required = false) String deviceId);

    /**
     * 跳转编辑离岗检测界面
     *
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "editLeavePostConfig")
    public ModelAndView editLeavePostConfig(@RequestParam(value = "deviceId", required = false) String deviceId);

    /**
     * 未配置双向读头对应关系的门禁点列表
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "getNoPassBackConfigSelectAcc")
    @ResponseBody
    public DxGrid getNoPassBackConfigSelectAcc(EsdcPassbackConfigSelectDoorItem item);

    /**
     * 检测围墙配置
     *
     * @param maxLength
     * @param configContent
     * @return
     */
    @RequestMapping(params = "configIsLengthExceeds")
    @ResponseBody
    public String configIsLengthExceeds(int maxLength, String configContent);

    /**
     * 根据门禁点id获取读头设备
     *
     * @param doorDeviceIds
     * @return
     */
    @RequestMapping(params = "getDeviceItemsByDoorId")
    @ResponseBody
    public ModelAndView getDeviceItemsByDoorId(String doorDeviceIds);

}
