package com.quanetia.zkbiosecurity.vid.vo;

import java.util.List;

import lombok.Data;

/**
 * vid视频报警确认实体
 */
@Data
public class Vid4BolidAlarmConfirmParams {
    /**
     * vid视频报警id列表
     */
    private List<String> alarmBolidIdList;
    /**
     * 处理意见
     */
    private String introductionReport;
}
