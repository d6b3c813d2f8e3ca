/*
 * Holds one camera channel's vehicle intelligence settings as a fastjson-mapped bean. Fields
 * marked with @JSONField are read and written under the snake_case JSON keys they name, and the
 * other fields keep their Java names. Each structured value (areas, alarm plans, lane, lane
 * attributes, lane lines and campus mode parameters) sits beside a String field meant for its JSON
 * text. The class never fills or syncs these pairs, so callers set each one themselves.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
public class IvsVehicleIntelligenceInfoItem implements Serializable {
    /**
     * Fixed at 1 so that Java deserialization of stored instances keeps working after compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;
    //摄像机id
    private String channelCode;
    //phd网关id
    private String parentDeviceId;
    //0：自动导航 1：自定义
    private String selectType;
    //总开关 false：关闭 true：打开
    @JSONField(name = "switch")
    private Boolean enable;
    //补光 false：关闭 true：打开
    @JSONField(name = "bright_compensation_switch")
    private Boolean brightCompensationSwitch;
    //补光灯强度 0：高 1：中 2：低
    @JSONField(name = "compensation_level")
    private Integer compensationLevel;
    //优先识别省份，不开启优先识别省份传空字符串""
    @JSONField(name = "priority_province_or_city")
    private String priorityProvinceCity;
    //数据字典：IvsAreaPointItem，区域配置
    @JSONField(name = "area_list")
    private List<IvsAreaPointItem> areaList = new ArrayList<>();
    //areaList对象转为string类型的json
    private String areaListStr;
    //数据字典：IvsAlarmPlanTime，抓拍时间计划，24小时制
    @JSONField(name = "alarm_plan_list")
    private List<IvsAlarmPlanTime> alarmPlanList = new ArrayList<>();
    //alarmPlanList对象转为string类型的json
    private String alarmPlanListStr;
    //识别抓拍间隔 0-60秒
    @JSONField(name = "alarm_interval")
    private Integer alarmIntervals;
    //车道参数，车道定义：1，2，3，4，5表示左车道：1，2中车道：3，4，表示右车道：5
    @JSONField(name = "lane")
    private JSONArray lane;
    //string类型的车道参数
    private String laneStr;
    //车道数（传值变动时，车道参数将被清空）
    private Integer laneNum;
    //违停或排队起始触发时间（单位：秒）
    @JSONField(name = "illegal_parking_trigger_time")
    private Integer illegalParkingTriggerTime;
    //排队时间（单位：秒）
    @JSONField(name = "sensitivity")
    private Integer sensitivity;

    //随灯检车道属性值：0车道未知 1红灯直行车道 2红灯左转车道，并将车道设置为断面车检测车道和触发线车检测车道 3 红灯直行左转车道，禁止车道设置为断面车和冲灯车检测车道 4 逆行车道
    private JSONArray laneAttr;
    //string类型的车道属性
    private String laneAttrStr;

    //车道线（车道信息订阅的设备必传）
    private JSONArray laneLineList;
    //string类型的车道线
    private String laneLineListStr;

    //车牌校园模式参数
    private JSONObject campusModePara;
    //string类型的车牌校园模式参数
    private String campusModeParaStr;

}
