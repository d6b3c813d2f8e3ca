package com.quanetia.zkbiosecurity.vid.vo;

import java.util.List;

import lombok.Data;

/**
 * vid视频布防报警确认实体
 */
@Data
public class Vid4DefenceConfirmParams {
    /**
     * vid布防报警id列表
     */
    private List<String> alarmDefenceIdList;
    /**
     * 处理意见
     */
    private String introductionReport;
}
