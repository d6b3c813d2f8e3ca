package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * One path serves every handler, and each get and set operation is selected by its own request
 * parameter. The population reader is selected by "getPopulation", not by its method name. The set
 * handlers take the whole setting as one required string parameter named "item". getAlarmAudio
 * declares no required flag, and Spring then treats both its parameters as required.
 */
@RequestMapping("/crowdSituational.do")
public interface IvsCrowdSituationalRemote
{
    /**
     * Bare mapping: answers requests to the path that carry none of the selector parameters.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * Answers in XML. id is optional and null when absent. showPersonCount defaults to true when
     * the request leaves it out, so only an explicit false turns it off. The remaining request
     * parameters fill the item.
     */
    @RequestMapping(params = "dynaTree", produces = "application/xml;charset=UTF-8")
    @ResponseBody
    public Tree dynaTree(@RequestParam(value = "id", required = false)String id,
        @RequestParam(value = "showPersonCount", required = false, defaultValue = "true")Boolean showPersonCount,
        IvsApiParentDeviceItem item);

    /**
     * 获取客流统计
     * @param channelCode 通道编码
     * @param parentDeviceId 父设备ID
     * @return item
     */
    @RequestMapping(params = "getCrossCounting")
    @ResponseBody
    public ZKResultMsg getCrossCounting(@RequestParam(value = "channelCode", required = true)String channelCode,
        @RequestParam(value = "parentDeviceId", required = true)String parentDeviceId);

    /**
     * 清除客流统计
     * @param channelCode 通道编码
     * @param parentDeviceId 父设备ID
     * @return item
     */
    @RequestMapping(params = "clearCrossCounting")
    @ResponseBody
    public ZKResultMsg clearCrossCounting(@RequestParam(value = "channelCode", required = true)String channelCode,
        @RequestParam(value = "parentDeviceId", required = true)String parentDeviceId);

    /**
     * 获取提示音
     * @param channelCode 通道编码
     * @param parentDeviceId 父设备ID
     * @return item
     */
    @RequestMapping(params = "getAlarmAudio")
    @ResponseBody
    public ZKResultMsg getAlarmAudio(@RequestParam(value = "channelCode")String channelCode,
        @RequestParam(value = "parentDeviceId")String parentDeviceId);

    /**
     * 客流统计
     * @param item 客流统计bean
     * @return item
     */
    @RequestMapping(params = "setCrossCounting")
    @ResponseBody
    public ZKResultMsg setCrossCounting(@RequestParam(value = "item", required = true)String item);

    /**
     * 获取队列长度
     * @param channelCode 通道编码
     * @param parentDeviceId 父设备ID
     * @return item
     */
    @RequestMapping(params = "getQueueLength")
    @ResponseBody
    public ZKResultMsg getQueueLength(@RequestParam(value = "channelCode", required = true)String channelCode,
        @RequestParam(value = "parentDeviceId", required = true)String parentDeviceId);

    /**
     * 队列长度
     * @param item 队列长度bean
     * @return item
     */
    @RequestMapping(params = "setQueueLength")
    @ResponseBody
    public ZKResultMsg setQueueLength(@RequestParam(value = "item", required = true)String item);

    /**
     * 获取人口密度检测
     * @param channelCode 通道编码
     * @param parentDeviceId 父设备ID
     * @return item
     */
    @RequestMapping(params = "getPopulation")
    @ResponseBody
    public ZKResultMsg getPopulationDensity(@RequestParam(value = "channelCode", required = true)String channelCode,
        @RequestParam(value = "parentDeviceId", required = true)String parentDeviceId);

    /**
     * 人口密度检测
     * @param item 人口密度检测bean
     * @return item
     */
    @RequestMapping(params = "setPopulationDensity")
    @ResponseBody
    public ZKResultMsg setPopulationDensity(@RequestParam(value = "item", required = true)String item);

    /**
     * 获取集体聚集预警
     * @param channelCode 通道编码
     * @param parentDeviceId 父设备ID
     * @return item
     */
    @RequestMapping(params = "getHeatMap")
    @ResponseBody
    public ZKResultMsg getHeatMap(@RequestParam(value = "channelCode", required = true)String channelCode,
        @RequestParam(value = "parentDeviceId", required = true)String parentDeviceId);

    /**
     * 集体聚集预警
     * @param item 集体聚集预警bean
     * @return item
     */
    @RequestMapping(params = "setHeatMap")
    @ResponseBody
    public ZKResultMsg setHeatMap(@RequestParam(value = "item", required = true)String item);

    /**
     * 获取离岗检测
     * @param channelCode 通道编码
     * @param parentDeviceId 父设备ID
     * @return item
     */
    @RequestMapping(params = "getLeaveDetect")
    @ResponseBody
    public ZKResultMsg getLeaveDetect(@RequestParam(value = "channelCode", required = true)String channelCode,
        @RequestParam(value = "parentDeviceId", required = true)String parentDeviceId);

    /**
     * 离岗检测
     * @param item 离岗检测bean
     * @return item
     */
    @RequestMapping(params = "setLeaveDetect")
    @ResponseBody
    public ZKResultMsg setLeaveDetect(@RequestParam(value = "item", required = true)String item);
}
