/*
 * Plain Lombok data bean carrying the parameters for saving a watch-list task, with @Data
 * generating accessors, equals, hashCode and toString. Nested schedule, domain, library, threshold
 * and camera types are non-static inner classes, so each instance belongs to an enclosing
 * instance.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.suspecttask;

import java.util.List;

import lombok.Data;

/**
 * SuspectTaskSaveV1_2Params
 * 重点关注任务参数
 */
@Data
public class SuspectTaskSaveV1_2Params {
    private String suspectId;//任务编号
    private String srcDomainCode;//任务原域码
    private String type;//任务类型
                        //0 人员
                        //1 车辆
    private String hitType;//报警类型
                           //0 检测到
                          //1 未检测到
    private String name;//任务名称
    private String startDate;//开始日期, yyyy-MM-dd
    private String endDate;//结束日期, yyyy-MM-dd
    /**
     * Each entry wraps exactly one Time, so a weekly schedule is a list of single-day windows,
     * such as day "1" from 08:00 to 18:00.
     */
    private List<TimeList> timeList;//任务布防时间
    /**
     * Holds one Domain rather than a list.
     */
    private Domains domains;//布控域码
    private List<GroupList> groupList;//任务布控人员库
    private String alarmLevel;//报警级别
                              //0 一般
                              //1 重要
                              //2 紧急
    private String confidenceThreshold;//告警阈值，取值 50~100
    private Thresholds thresholds;//算法阈值
    private String plateSimilar;//车牌相似度
    private String suspectStrId;//前置重点关注编号,类型是人员，传人员ID,类型是车辆，传车辆特征,任务类型是人员：ID,姓名，布控对象类型是车辆：关联车牌号
    private String taskUser;//过车任务：车牌号码，轨迹任务：用户姓名，伴随任务：MAC地址
    private List<CameraSns> cameraSns;//对象组
    @Data
    public class TimeList{
        private Time time;
    }
    @Data
    public class Time{
        /**
         * Sunday is "0", so Saturday is "6".
         */
        private String day;//0~6,0表示每周日，1表示每周1，2表示每周2，3表示每周3，以此类推
        private String startTime;//开始时间,hh:mm
        private String endTime;//结束时间,hh:mm
    }
    @Data
    public class Domains{
        private Domain domain;
    }
    @Data
    public class Domain{
        private String dstDomainCode;//目标域码
        private List<BayonetList> bayonetList;//卡口SN
    }
    @Data
    public class BayonetList{
        private String bayonetSn;
    }
    @Data
    public class GroupList{
        private String groupId;//人员库编号
    }
    @Data
    public class Thresholds{
        private Threshold threshold;//算法和阈值
    }
    @Data
    public class Threshold{
        /**
         * Two-digit codes keep their leading zero, such as "03" for vehicles.
         */
        private String algorithmCode;//01：人脸
                                    //02： 人体
                                    //03： 车辆
        private String thresholdValue;
    }
    @Data
    public class CameraSns{
        private String cameraSn;//对象SN
    }
}
