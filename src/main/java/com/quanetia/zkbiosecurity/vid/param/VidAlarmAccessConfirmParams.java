package com.quanetia.zkbiosecurity.vid.param;

import java.util.List;

import lombok.Data;

/**
 * @Description:门禁报警批量确认参数
 */
@Data
public class VidAlarmAccessConfirmParams {

    /**
     * 门禁报警主键集合
     */
    private List<String> alarmAccessIdList;

    /**
     * 报告
     */
    private String introductionReport;

    /**
     * 填报人
     */
    private String reportOperator;
}
