/*
 * Carries an alarm confirmation: one alert alarm id, a report text, its operator and a list of
 * access alarm ids.
 */
package com.quanetia.zkbiosecurity.acc.param;

import lombok.Data;

import java.util.List;

@Data
public class AccAlarmConfirmParams {
    private String alertsAlarmId;
    private String introductionReport;
    private List<String> alarmAccessIdList;
    private String reportOperator;

}
