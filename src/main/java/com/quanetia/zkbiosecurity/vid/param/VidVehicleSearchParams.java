/*
 * Carries the criteria for a vehicle search as a plain data bean that adds to what VidPageParam
 * holds. It has no logic, so nothing checks or converts the values, and every field may stay null.
 * Most attributes, as well as the page size and the threshold, are kept as strings, so callers
 * must parse them. Two separate date pairs, createTime with endcreateTime and startTime with
 * endTime, can each describe a time range, and nothing keeps them in step.
 */
package com.quanetia.zkbiosecurity.vid.param;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, a no-argument constructor, equals, hashCode and toString over
 * the fields declared here. With its default settings, equals and hashCode do not call the
 * superclass, so two searches that differ only in fields inherited from VidPageParam still compare
 * equal. The generated toString prints every field in full, including the base64 picture string.
 */
@Data
public class VidVehicleSearchParams extends VidPageParam {

    /**
     * isp集成服务Id
     */
    private String ispIntegrationServerId;

    /**
     * 设备来源
     */
    private String deviceSource;

    /**
     * 相机列表
     */
    private List<String> cameraSnList;

    /**
     * 车辆Id
     */
    private String id;

    /**
     * 图像base64格式
     */
    private String pictureBse64;

    /**
     * 车牌号
     */
    private String pnr;

    /**
     * 报警Id
     */
    private String alarmId;

    /**
     * 时间
     */
    private Date createTime;

    /**
     * 结束时间
     */
    private Date endcreateTime;

    /**
     * 品牌
     */
    private String vehiclebrand;

    /**
     * 子品牌
     */
    private String vehicleSub;

    /**
     * 年款
     */
    private String year;

    /**
     * 车辆颜色
     */
    private String color;

    /**
     * 车牌颜色
     */
    private String pcolor;

    /**
     * 方向
     */
    private String direc;

    /**
     * 主驾驶安全带
     */
    private String mainbelt;

    /**
     * 副驾驶安全带
     */
    private String vicebelt;

    /**
     * 人脸数量
     */
    private String faceNumber;

    /**
     * 是否有遮挡
     */
    private String obscuredPlate;

    /**
     * 是否有年检标
     */
    private String yearlogo;


    /**
     * 是否有车挂
     */
    private String carpendant;

    /**
     * 车牌类型
     */
    private String ptype;

    /**
     * 车辆类型
     */
    private String cartype;

    /**
     * 是否有遮阳板
     */
    private String sunvisor;

    /**
     * 主驾驶是否有遮阳板
     */
    private String mainsunvisor;

    /**
     * 副驾驶是否有遮阳板
     */
    private String vicesunvisor;

    /**
     * 是否有打电话
     */
    private String maincall;

    /**
     * 是否有纸巾盒
     */
    private String napkinbox;

    /**
     * 是否有人探出天窗
     */
    private String headOutSunroof;

    /**
     * 算法标识
     */
    private String algorithmCode;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 物品
     */
    private String goods;

    /**
     * 相机Id
     */
    private String cameraSn;

    /**
     * 主驾驶是否有人
     */
    private String maindriver;

    /**
     * 副驾驶是否有人
     */
    private String vicedriver;

    /**
     * 特殊车辆类型
     */
    private String specialVehicleTypeIdx;

    /**
     * 搜索数量
     */
    private String searchPageSize;

    /**
     * 相机名称
     */
    private String cameraName;

    /**
     * 识别时间字符串
     */
    private String imageTimestamp;

    /**
     * 图片路径
     */
    private String photoPath;

    /**
     * 搜索阈值
     */
    private String confidenceThreshold;
}
