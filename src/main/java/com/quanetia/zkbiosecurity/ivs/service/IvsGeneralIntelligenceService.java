package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGeneralIntelligenceInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSoundDetectItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrMotionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrOcclusionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrVideoLostItem;

/**
 * 一般智能服务接口
 */
public interface IvsGeneralIntelligenceService extends BaseService {

    /**
     * 获取一般智能信息
     *
     * @param item 查询条件
     * @return 返回一般智能信息
     */
    ZKResultMsg getGeneralIntelligence(IvsGeneralIntelligenceInfoItem item);

    /**
     * 保存一般智能信息
     *
     * @param item 一般性智能信息
     * @return 返回保存结果
     */
    ZKResultMsg setGeneralIntelligence(IvsGeneralIntelligenceInfoItem item);

    /**
     * 获取声音检测告警
     *
     * @param item 查询条件
     * @return 返回声音检测告警信息
     */
    ZKResultMsg getSoundDetect(IvsSoundDetectItem item);

    /**
     * 保存声音检测告警
     *
     * @param item 声音检测告警参数
     * @return 返回保存结果
     */
    ZKResultMsg setSoundDetect(IvsSoundDetectItem item);

    /**
     * 获取智能NVR移动检测设置
     *
     * @param item 查询条件
     * @return 返回智能NVR移动侦测信息
     */
    ZKResultMsg getZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem item);

    /**
     * 获取智能NVR移动侦测联动状态
     *
     * @param devSn      设备序列号
     * @param channelAId 通道
     * @return 返回智能NVR移动侦测联动状态
     */
    ZKResultMsg getZKNvrSmartMotion(String devSn, String channelAId);

    /**
     * 设置智能NVR移动检测
     */
    ZKResultMsg setZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem item);

    /**
     * 设置智能NVR移动侦测联动
     *
     * @param devSn 设备序列号
     * @return 返回保存结果
     */
    ZKResultMsg setZKNvrSmartMotion(String devSn);

    /** ============智能NVR遮挡报警========= **/

    /**
     * 获取智能NVR遮挡报警设置
     *
     * @param item 查询条件
     * @return 返回智能NVR遮挡报警设置信息
     */
    ZKResultMsg getZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem item);

    /**
     * 设置智能NVR遮挡告警设置
     *
     * @param item 遮挡告警设置
     * @return 返回保存结果
     */
    ZKResultMsg setZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem item);

    /** ============视频丢失告警========= **/

    /**
     * 获取智能NVR视频丢失设置
     *
     * @param item 视频丢失 查询条件
     * @return 返回视频丢失信息
     */
    ZKResultMsg getVideoLost(IvsZKNvrVideoLostItem item);

    /**
     * 视频丢失告警设置
     *
     * @param item 视频丢失告警设置
     * @return 返回保存结果
     */
    ZKResultMsg setVideoLost(IvsZKNvrVideoLostItem item);

}
