package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelSubItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLevelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLinkageInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmSourceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmTypeItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 视频报警配置模块 controller类
 */
@RequestMapping("/ivsVidAlarm.do")
public interface IvsVidAlarmRemote {

    /**
     * @Description 报警级别下列内容
     * @Param [ivsVidAlarmLevelItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "alarmLevel")
    DxGrid alarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem);


    /**
     * @Description 查看报警级别首页
     * @Param [parentDeviceId]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "alarmLevelView")
    ModelAndView alarmLevelView(@RequestParam("parentDeviceId") String parentDeviceId);


    /**
     * @Description 添加报警级别首页
     * @Param [parentDeviceId]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "addAlarmLevelView")
    ModelAndView addAlarmLevelView(@RequestParam("parentDeviceId") String parentDeviceId);

    /**
     * @Description 修改报警级别首页
     * @Param [parentDeviceId, alarmLevelValue, id]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "editAlarmLevelView")
    ModelAndView editAlarmLevelView(@RequestParam("parentDeviceId") String parentDeviceId, @RequestParam("alarmLevelValue") String alarmLevelValue, @RequestParam("id") String id);


    /**
     * @Description 报警类型构建--已配置报警级别的类型
     * @Param [ivsVidAlarmTypeItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "alarmType")
    DxGrid alarmType(IvsVidAlarmTypeItem ivsVidAlarmTypeItem);

    /**
     * @Description 报警类型构建--未配置报警级别的类型
     * @Param [ivsVidAlarmTypeItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "noSelectAlarmType")
    DxGrid noSelectAlarmType(IvsVidAlarmTypeItem ivsVidAlarmTypeItem);

    /**
     * @Description 添加报警级别
     * @Param [ivsVidAlarmLevelItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "addAlarmLevel")
    ZKResultMsg addAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem);


    /**
     * @Description 编辑报警级别
     * @Param [ivsVidAlarmLevelItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "editAlarmLevel")
    ZKResultMsg editAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem);

    /**
     * @Description 删除报警级别
     * @Param [ivsVidAlarmLevelItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "delAlarmLevel")
    ZKResultMsg delAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem);


    /*****************************************************报警通道模块*******************************************************************************/

    /**
     * @Description 查看报警通道通道杆首页 返回通道信息
     * @Param [ivsVidAlarmChannelItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "alarmChannel")
    DxGrid alarmChannel(IvsVidAlarmChannelItem ivsVidAlarmChannelItem);


    /**
     * @Description 未配置报警通道的通道桿
     * @Param [ivsVidAlarmChannelItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "noAlarmChannel")
    DxGrid noAlarmChannel(IvsVidAlarmChannelItem ivsVidAlarmChannelItem);


    /**
     * @Description 配置报警通道列表查询(已配置通道详情)
     * @Param [ivsVidAlarmChannelSubItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "alarmChannelSub")
    DxGrid alarmChannelSub(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem);


    /**
     * @Description 报警通道源首页
     * @Param [parentDeviceId]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "alarmSourceView")
    ModelAndView alarmSourceView(@RequestParam("parentDeviceId") String parentDeviceId);


    /**
     * @Description 报警源查询
     * @Param [ivsVidAlarmSourceItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "alarmSource")
    DxGrid alarmSource(IvsVidAlarmSourceItem ivsVidAlarmSourceItem);

    /************************************************************报警联动表的逻辑**********************************************************************************************/
    /**
     * @Description 报警联动列表首页 通道详情
     * @Param [ivsVidAlarmChannelSubItem]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "alarmLinkageView")
    ModelAndView alarmLinkageView(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem);

    /**
     * @Description 删除报警联动
     * @Param [ivsVidAlarmChannelSubItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequestMapping(value = "linkage", params = "delAlarmLinkage")
    @ResponseBody
    ZKResultMsg delAlarmLinkage(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem);

    /**
     * @Description 编辑报警联动
     * @Param [ivsVidAlarmChannelSubItem]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(value = "linkage", params = "editAlarmLinkageView")
    ModelAndView editAlarmLinkageView(IvsVidAlarmChannelSubItem ivsVidAlarmChannelSubItem);

    /**
     * @Description 添加报警联动首页
     * @Param [parentDeviceId, channelIds]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "addAlarmLinkageView")
    ModelAndView addAlarmLinkageView(@RequestParam("parentDeviceId") String parentDeviceId, @RequestParam("channelIds") String channelIds);


    /**
     * @Description 添加报警联动-具体信息
     * @Param [ivsVidAlarmLinkageInfoItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequestMapping(value = "linkage", params = "addAlarmLinkageInfo")
    @ResponseBody
    ZKResultMsg addAlarmLinkageInfo(@RequestBody IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem);

    /**
     * @Description 编辑报警联动-具体信息
     * @Param [ivsVidAlarmLinkageInfoItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequestMapping(value = "linkage", params = "editAlarmLinkageInfo")
    @ResponseBody
    ZKResultMsg editAlarmLinkageInfo(@RequestBody IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem);

    /**
     * @Description 获取联动通道 /通道组 树
     * @Param [id, type]
     * @Return com.quanetia.zkbiosecurity.base.bean.TreeItem
     */
    @RequestMapping(value = "linkage", params = "getNvr800AlarmChannelTree")
    @ResponseBody
    TreeItem getNvr800AlarmChannelTree(@RequestParam("id") String id, @RequestParam("type") String type);

    /************************************************************通道预置点的逻辑**********************************************************************************************/
    /**
     * @Description 获取通道预置点树
     * @Param [channelCode, parentDeviceId]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequestMapping(value = "linkage", params = "getChannelPresetsTree")
    @ResponseBody
    ZKResultMsg getChannelPresetsTree(@RequestParam("channelCode") String channelCode, @RequestParam("parentDeviceId") String parentDeviceId);
}
