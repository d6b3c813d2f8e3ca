/*
 * Carries the query for a passenger-flow statistics report on one camera: the device code, an
 * optional date, a report period and a direction. Unlike the subscription requests it has no
 * @JSONField annotations, so any mapping uses the Java property names as written.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.statistics;

public class CcStatisticsRequestIvs1800 {

    /**
     * 摄像机编码
     */
    private String deviceCode;

    /**
     * 统计日期（为空时以服务器时间为准）
     */
    private String date;

    /**
     * 报表时间
     * <p>
     * 取值： 1 ： 最近7天 2 ： 最近1个月 3 ： 最近1年
     */
    private Integer reportPeriod;

    /**
     * 客流统计方向
     * <p>
     * 取值 ： 1 ： 正向（进入） 2 ： 反向（离开）
     */
    private Integer direction;


    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDate() {
        return date;
    }

    /**
     * Integer rather than int, so the period can be left null instead of defaulting to 0, which is
     * not one of the listed values 1 to 3.
     */
    public Integer getReportPeriod() {
        return reportPeriod;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * No range check is made; a value such as 4 passes through unchanged.
     */
    public void setReportPeriod(Integer reportPeriod) {
        this.reportPeriod = reportPeriod;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }
}
