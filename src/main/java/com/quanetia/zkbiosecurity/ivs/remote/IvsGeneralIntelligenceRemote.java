/*
 * Maps /ivsGeneralIntel.do to the detection settings page and to get and set actions for general
 * intelligent detection, sound, motion, smart motion, occlusion and video-loss detection. For most
 * features the get and the set bind the same item type, so one form object carries both the query
 * and the new settings. Smart motion is the exception: its get takes separate id and type values,
 * while its set takes one item string that must carry everything.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGeneralIntelligenceInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSoundDetectItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrMotionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrOcclusionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrVideoLostItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsGeneralIntel.do")
public interface IvsGeneralIntelligenceRemote {

    /**
     * 智能侦测首页
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 获取通用智能侦测配置
     * @param item
     * @return
     */
    @RequestMapping(params = "getGeneralIntelligence")
    @ResponseBody
    ZKResultMsg getGeneralIntelligence(IvsGeneralIntelligenceInfoItem item);

    /**
     * 设置通用智能侦测配置
     * @param item
     * @return
     */
    @RequestMapping(params = "setGeneralIntelligence")
    @ResponseBody
    ZKResultMsg setGeneralIntelligence(IvsGeneralIntelligenceInfoItem item);

    /**
     * getSoundDetect and setSoundDetect bind the same IvsSoundDetectItem, so in the request they
     * differ only by the action parameter sent.
     */
    @RequestMapping(params = "getSoundDetect")
    @ResponseBody
    public ZKResultMsg getSoundDetect(IvsSoundDetectItem item);

    @RequestMapping(params = "setSoundDetect")
    @ResponseBody
    public ZKResultMsg setSoundDetect(IvsSoundDetectItem item);


    /**
     * 中控 NVR 获取移动侦测
     * @param item
     * @return
     */
    @RequestMapping(params = "getZKNvrMotionDetect")
    @ResponseBody
    public ZKResultMsg getZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem item);

    /**
     * 中控 获取智能移动侦测
     * @param id
     * @param type
     * @return
     */
    @RequestMapping(params = "getZKNvrSmartMotion")
    @ResponseBody
    public ZKResultMsg getZKNvrSmartMotion(String id, String type);



    /**
     * 中控 NVR 设置移动侦测
     * @param item
     * @return
     */
    @RequestMapping(params = "setZKNvrMotionDetect")
    @ResponseBody
    public ZKResultMsg setZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem item);


    /**
     * 中控 NVR 设置智能移动侦测
     * @param item
     * @return
     */
    @RequestMapping(params = "setZKNvrSmartMotion")
    @ResponseBody
    public ZKResultMsg setZKNvrSmartMotion(String item);

    /**
     * 中控 获取遮挡侦测
     * @param item
     * @return
     */
    @RequestMapping(params = "getZKNvrOcclusion")
    @ResponseBody
    public ZKResultMsg getZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem item);

    /**
     * 中控 设置遮挡侦测
     * @param item
     * @return
     */
    @RequestMapping(params = "setZKNvrOcclusion")
    @ResponseBody
    public ZKResultMsg setZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem item);


    /**
     * 中控 获取视频丢失侦测
     * @param item
     * @return
     */
    @RequestMapping(params = "getVideoLost")
    @ResponseBody
    public ZKResultMsg getVideoLost(IvsZKNvrVideoLostItem item);

    /**
     * 中控 设置视频丢失侦测
     * @param item
     * @return
     */
    @RequestMapping(params = "setVideoLost")
    @ResponseBody
    public ZKResultMsg setVideoLost(IvsZKNvrVideoLostItem item);

}
