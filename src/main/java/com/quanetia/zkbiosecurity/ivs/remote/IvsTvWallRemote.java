package com.quanetia.zkbiosecurity.ivs.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallPollingItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsTvWall.do")
public interface IvsTvWallRemote {

    /**
     * @Description 首页
     * @Param []
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description 电视墙编辑页
     * @Param [id]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * @Description 保存电视墙
     * @Param [ivsTvWallItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(IvsTvWallItem ivsTvWallItem);

    /**
     * @Description 分页查询展示信息
     * @Param [ivsTvWallItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(IvsTvWallItem ivsTvWallItem);


    /**
     * @Description 删除
     * @Param [id]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg del(@RequestParam("ids") String id);

    /**
     * @Description 电视墙命名验证
     * @Param [name]
     * @Return java.lang.String
     */
    @ResponseBody
    @RequestMapping(params = "validName")
    String validName(@RequestParam("name") String name);

    /*****************************电视墙排序逻辑*****************************/
    /**
     * @Description 获取所有的电视墙信息
     * @Param []
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "getTvWallList")
    ZKResultMsg getTvWallList();

    /**
     * @Description 根据电视墙编号获取电视墙以及电视墙上的所有方案
     * @Param [id]
     * @Return com.alibaba.fastjson.JSONObject
     */
    @ResponseBody
    @RequestMapping(params = "getTvWallAndSchemeListByTvWallId")
    JSONObject getTvWallAndSchemeListByTvWallId(String id);

    /**
     * @Description 设置电视墙布局
     * @Param []
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "setTvWallLayout")
    ZKResultMsg setTvWallLayout();
    /**************************电视墙方案编辑逻辑**********************************/
    /**
     * @Description 电视墙编辑首页
     * @Param [id]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "planEdit")
    ModelAndView planEdit(@RequestParam(value = "id", required = false) String id);

    /**
     * @Description 保存电视墙方案
     * @Param [ivsPluginConfigItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "savePlanList")
    ZKResultMsg savePlanList(IvsPluginConfigItem ivsPluginConfigItem);

    /**
     * @Description 电视墙编辑列表查询
     * @Param [ivsPluginConfigItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "getPlanList")
    DxGrid getPlanList(IvsPluginConfigItem ivsPluginConfigItem);

    /**
     * @Description 删除电视墙方案
     * @Param [id]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "delPlanList")
    ZKResultMsg delPlanList(@RequestParam("ids") String id);

    /**
     * @Description 方案重名验证
     * @Param [planName, wallId]
     * @Return java.lang.String
     */
    @ResponseBody
    @RequestMapping(params = "validPlanName")
    String validPlanName(@RequestParam("name") String planName, @RequestParam("wallId") String wallId);

    /******************************电视墙轮询方案编辑逻辑*****************************************/
    /**
     * @Description 电视墙轮询方案列表查询
     * @Param [ivsTvWallPollingItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "getTvWallPollingList")
    DxGrid getTvWallPollingList(IvsTvWallPollingItem ivsTvWallPollingItem);


    /**
     * @Description 保存电视墙轮询方案基本信息
     * @Param [ivsTvWallPollingItem]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "editTvWallPolling")
    ZKResultMsg editTvWallPolling(IvsTvWallPollingItem ivsTvWallPollingItem);

    /**
     * @Description 电视墙轮询方案编辑页
     * @Param [id, wallId]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "toTvWallPollingEdit")
    ModelAndView toTvWallPollingEdit(@RequestParam("id") String id, @RequestParam("wallId") String wallId);

    /**
     * @Description 获取该轮询方案配置的通道列表
     * @Param [id]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "getChannelInfosByTvWallPollingId")
    ZKResultMsg getChannelInfosByTvWallPollingId(@RequestParam("tvWallPollingId") String id);

    /**
     * @Description 删除一个轮询方案
     * @Param [id]
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "delTvWallPolling")
    ZKResultMsg delTvWallPolling(@RequestParam("ids") String id);

    /**
     * @Description 轮询方案命名验证
     * @Param [name, id]
     * @Return boolean
     */
    @ResponseBody
    @RequestMapping(params = "validPollingName")
    boolean validPollingName(String name,String id);


}
