package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.List;

import lombok.Data;

@Data
public class Zk160AlarmEventItem {
    private String cardNo;
    // 通道编号
    private Integer chId;
    //设备ID
    private Integer deviceId;
    //智能设备名称
    private String deviceName;
    // 报警等级
    private Integer eventLevel;
    // 设备内部地点信息，仅供参考
    private String eventPoint;
    // 0: 机内报警，1：触发联动
    private Integer eventSource;
    // 事件号
    private Integer eventType;
    // 联动事件号
    private Integer linkageEventType;
    // 日志的唯一标识符
    private Long logId;
    // 附件
    private List<Zk160AlarmMediaItem> media;
    // 用户名称
    private String name;
    // 对接的标识
    private  String pin;
    // 读卡器编号
    private Integer readerId;
    // 读卡器
    private  String readerName;
    // 规则名称
    private  String ruleName;
    // 开门时间相对 2000 年的秒
    private Long timeOffset;
    // 开门时间相对 1970 年的秒
    private Long timeSecond;
    // 识别方式 FACE 人脸 CARD 多 1 9520 其他
    private String verification;

    /**
     * Static, so a media item can be created without an enclosing event.
     */
    @Data
    public static class Zk160AlarmMediaItem {
        // 资源类型, 1-全景图, 2-人脸图, 3-车牌图, 4-物品图, 5-车辆图, 6-背景图, 7-Ir图,
        // 8-报警入侵图, 9-报警入侵背景图, 10-温度图, 11-人体图, 12-人员图, 256-原始图
        private Integer type;
        private Integer deviceId;
        private String deviceIp;
        private Integer chId;
        // 告警时间之前的时间戳值，如告警时间 ts=1000，前一分钟数据该字段就=60
        private Long beforeTime;
        // 该字段表示结束前数据时间，一般设为 0
        private Long afterTime;
    }
}
