/*
 * Holds a vehicle-recognition parameter configuration for a smart camera as a Lombok @Data bean,
 * so getters, setters, equals, hashCode and toString are generated. Fastjson binds the JSON key
 * "UUID" to uuid and the other fields by their property names. Nested beans carry campus-mode
 * settings, lane attributes, and the lane and trigger line segments.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.OsdLocation;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.bean.SdcAreanBean;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: SdcVehicleParameterConfigRespond</p>
 * @Description 智能识别车辆参数配置
 */
@Data
public class SdcVehicleParameterConfigRespond implements Serializable {

    /**
     * 序列号
     */
    @JSONField(name = "UUID")
    private String uuid;

    /**
     * 是否开启智能车辆识别
     */
    private Integer enable;

    /**
     * 是否启用车辆子品牌分类
     */
    private Integer enableVehicleMfrType;

    /**
     * 是否启用脸部抓拍
     */
    private Integer enableFacePic;

    /**
     * 智能相机算法模式
     */
    private Integer algMode;

    /**
     * 是否在智能抓拍事件时发送全景图
     */
    private Integer sendPanoramapic;

    /**
     * 是否在发送车牌识别结果时同时发送车牌图
     */
    private Integer sendPlatePic;


    /**
     * 感光区域的激活状态
     */
    private Integer exposureEnable;

    /**
     * 感光区域感光级别
     */
    private Integer roiMeterLevel;

    /**
     * 车牌曝光时间
     */
    private Integer plateExposureTime;

    /**
     * 感光增益
     */
    private Integer enhanceMeter;

    /**
     * 红牌、蓝牌及绿牌增强状态
     */
    private Integer vlprEnhancement;

    /**
     * 车牌增强级别
     */
    private Integer enhanceLevel;

    /**
     * 本地汉字车牌
     */
    private String plateLocalZH;

    /**
     * 是否启用车辆运动检测
     */
    private Integer enableMotoDet;

    /**
     * 园区模式配置参数
     */
    private CampusModeParaBean campusModePara;

    /**
     * 智能区域
     */
    private SdcAreanBean areaList;

    /**
     * 抓拍帧
     */
    private Integer pictureFrame;

    /**
     * 车道属性
     */
    private List<LaneAttrBean> laneAttr;

    /**
     * 车道线端点列表
     */
    private List<LaneLineListBean> laneLineList;

    /**
     * 触发线端点列表
     */
    private List<TripLaneListBean> tripLaneList;


    /**
     * Campus-mode settings sit under campusModePara with an enable flag of their own, read
     * separately from the outer class's enable field; trigType and the flags are kept as raw
     * Integer codes, and any of them may stay null when the key is absent.
     */
    @Data
    public static class CampusModeParaBean {
        /**
         * 是否启用园区模式
         */
        private Integer enable;

        /**
         * 抓拍触发类型
         */
        private Integer trigType;

        /**
         * 是否允许无牌车抓拍
         */
        private Integer enableNoPlateVeh;

        /**
         * 是否启用数据确认
         */
        private Integer enableDataAck;

    }

    /**
     * Each laneAttr entry describes one lane by its purpose and direction codes.
     */
    @Data
    public static class LaneAttrBean {
        /**
         * 车道功能
         */
        private Integer lanePurpose;

        /**
         * 车道方向
         */
        private Integer laneDirection;

    }

    /**
     * Each entry is one lane line segment from posS to posE, with both ends held as OsdLocation
     * points.
     */
    @Data
    public static class LaneLineListBean {
        /**
         * 车道线起点坐标
         */
        private OsdLocation posS;

        /**
         * 车道线终点坐标
         */
        private OsdLocation posE;

    }

    /**
     * Each entry is one trigger line segment, built the same way as a lane line entry but kept in
     * a separate list.
     */
    @Data
    public static class TripLaneListBean {
        /**
         * 触发线起点坐标
         */
        private OsdLocation posS;

        /**
         * 触发线终点坐标
         */
        private OsdLocation posE;

    }
}
