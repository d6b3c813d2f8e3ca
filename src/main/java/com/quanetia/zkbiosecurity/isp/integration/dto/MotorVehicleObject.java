package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from every field, so renaming a field
 * (e.g. PlateNo, giving getPlateNo) renames its accessors too.
 */
@Data
public class MotorVehicleObject {
    private SubImageInfoList SubImageList;//图像的二进制数据信息
    private FeatureInfoList FeatureList;//特征的二进制数据信息
    private String AppearTime;//出现时间
    private String CarOfVehicle;//机动车所属
    private String DeviceID;//通道ID
    private String DisappearTime;//消失时间
    private String DrivingStatusCode;//行驶状态
    private String FilmColor;//贴膜颜色
    private String HasPlate;//是否有车牌
    /**
     * Kept as a string; nothing here restricts it to the listed 0–5 codes.
     */
    private String InfoKind;//数据来源类型分类 0： 视频设备 1： 卡口设备 2： 电子巡查设备 3： WIFI采集设备 4： 围墙采集设备 5： 人证采集终端
    private String IsAltered;//是否更改车牌
    private String IsCovered;//是否遮挡
    private String IsDecked;//是否套牌
    private String IsModified;//是否改装
    /**
     * Corner coordinates are strings; nothing here checks that they parse or that they form a
     * valid box.
     */
    private String LeftTopX;//车辆区域最小外接矩形框左上角X坐标
    private String LeftTopY;//车辆区域最小外接矩形框左上角Y坐标
    private String MarkTime;//车辆图像点标原图的时间；
    private String NonMotorVehicleID;//车辆ID
    private String PlateClass;//车牌种类
    private String PlateColor;//车牌颜色
    private String PlateDescribe;//车牌描述
    private String PlateNo;//车牌号
    private String PlateNoAttach;//车牌附加
    private String RearviewMirror;//是否有后视镜
    private String RightBtmX;//车辆区域最小外接矩形框右下X坐标
    private String RightBtmY;//车辆区域最小外接矩形框右下Y坐标
    private String SideOfVehicle;//车辆位置
    private String SourceID;//数据来源ID
    private String Speed;//行驶速度
    private String UsingPropertiesCode;//使用属性
    private String VehicleBrand;//车辆品牌
    private String VehicleChassis;//车身
    private String VehicleColor;//车辆颜色
    private String VehicleDoor;//车门
    /**
     * Dimensions and Speed are strings, so units and numeric form are never checked here.
     */
    private String VehicleHeight;//车辆高度(单位:cm)
    private String VehicleHood;//前机盖
    private String VehicleLength;//车辆长度(单位:cm)
    private String VehicleRoof;//车顶
    private String VehicleShielding;//防护网
    private String VehicleTrunk;//后备箱
    private String VehicleType;//车辆类型
    private String VehicleWheel;//车轮
    private String VehicleWidth;//车辆宽度(单位:cm)
    private String VehicleWindow;//车窗
    private String WheelPrintedPattern;//车轮花纹
    private String ObjectID;//目标ID
}
