/*
 * Holds the input for confirming an alarm: the alarm id, a report text, a list of further ids to
 * merge, and the id of the person reporting. Callers fill it through setters and read it through
 * getters. It has value-based equals and hashCode over all four fields, so two instances with the
 * same values match in hash-based collections.
 */
package com.quanetia.zkbiosecurity.ispMobile.vo;

import java.util.List;

/**
 * 报警信息确认，传参对象
 */
public class AlarmConfirmParams {

    /**
     * ALARM_ID
     */
    private String alertsAlarmId;

    /**
     * 警情上报
     */
    private String introductionReport;

    /**
     * 合并报警
     */
    private List<String> alarmAccessIdList;

    /**
     * 上报人员 ID
     * */
    private String reportOperator;

    public String getAlertsAlarmId() {
        return alertsAlarmId;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    public List<String> getAlarmAccessIdList() {
        return alarmAccessIdList;
    }

    public String getReportOperator() {
        return reportOperator;
    }

    public void setAlertsAlarmId(String alertsAlarmId) {
        this.alertsAlarmId = alertsAlarmId;
    }

    public void setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
    }

    public void setAlarmAccessIdList(List<String> alarmAccessIdList) {
        this.alarmAccessIdList = alarmAccessIdList;
    }

    public void setReportOperator(String reportOperator) {
        this.reportOperator = reportOperator;
    }

    /**
     * Two objects are equal only when each of the four fields matches, compared in declaration
     * order; the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmConfirmParams)) return false;
        final AlarmConfirmParams other = (AlarmConfirmParams) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this class can never equal a plain instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$alertsAlarmId = this.getAlertsAlarmId();
        final Object other$alertsAlarmId = other.getAlertsAlarmId();
        // Null-aware comparison: two nulls count as equal, and a null paired with a non-null value
        // does not.
        if (this$alertsAlarmId == null ? other$alertsAlarmId != null : !this$alertsAlarmId.equals(other$alertsAlarmId)) return false;
        final Object this$introductionReport = this.getIntroductionReport();
        final Object other$introductionReport = other.getIntroductionReport();
        if (this$introductionReport == null ? other$introductionReport != null : !this$introductionReport.equals(other$introductionReport))
            return false;
        final Object this$alarmAccessIdList = this.getAlarmAccessIdList();
        final Object other$alarmAccessIdList = other.getAlarmAccessIdList();
        // List.equals compares element by element in order, so ["a","b"] and ["b","a"] are not
        // equal, and an empty list differs from null.
        if (this$alarmAccessIdList == null ? other$alarmAccessIdList != null : !this$alarmAccessIdList.equals(other$alarmAccessIdList))
            return false;
        final Object this$reportOperator = this.getReportOperator();
        final Object other$reportOperator = other.getReportOperator();
        if (this$reportOperator == null ? other$reportOperator != null : !this$reportOperator.equals(other$reportOperator))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields can override this to return false for plain instances, which the
     * check in equals relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AlarmConfirmParams;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash or 43 for null. With all fields null this gives 102, 6061, 357642, 21100921.
     * Large values wrap on int overflow without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $alertsAlarmId = this.getAlertsAlarmId();
        result = result * PRIME + ($alertsAlarmId == null ? 43 : $alertsAlarmId.hashCode());
        final Object $introductionReport = this.getIntroductionReport();
        result = result * PRIME + ($introductionReport == null ? 43 : $introductionReport.hashCode());
        final Object $alarmAccessIdList = this.getAlarmAccessIdList();
        result = result * PRIME + ($alarmAccessIdList == null ? 43 : $alarmAccessIdList.hashCode());
        final Object $reportOperator = this.getReportOperator();
        result = result * PRIME + ($reportOperator == null ? 43 : $reportOperator.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the list prints through its own toString.
        return "AlarmConfirmParams(alertsAlarmId=" + this.getAlertsAlarmId() + ", introductionReport=" + this.getIntroductionReport() + ", alarmAccessIdList=" + this.getAlarmAccessIdList() + ", reportOperator=" + this.getReportOperator()+ ")";
    }
}
