package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 时间和日期OSD
 * @Title: OsdDateTimePara
 */
public class OsdDateTimePara {

    /**
     * 是否显示星期
     */
    private Boolean showWeekday;
    /**
     * 日期使能
     */
    private Boolean dateEnable;
    /**
     * 日期格式：0:YYYY/MM/DD，1:MM/DD/YYYY，2:DD/MM/YYYY
     */
    private int dateType;
    /**
     * 年月日语言：0：中文  1：英文  2：韩语  3：法语  4：阿拉伯语  5：德语  6：瑞典语
     * 7: 敖德萨语  8: 拿就轮语  9: 土耳其语  10: 白俄罗斯语  11：捷克语  12：斯洛伐克语
     * 13：俄语  14：立陶宛语  15：芬兰语  16：阿尔巴尼亚语  17：波兰语  18:保加利亚  19：希腊
     * 20：荷兰  21：意大利语  22：西班牙  23：葡萄牙
     */
    private int languageType;
    /**
     * 日期的叠加信息
     */
    private OsdInfo osdInfo;
    /**
     * 保留字段
     */
    private String reserve;

    public Boolean getShowWeekday() {
        return showWeekday;
    }

    public Boolean getDateEnable() {
        return dateEnable;
    }

    public int getDateType() {
        return dateType;
    }

    public int getLanguageType() {
        return languageType;
    }

    public OsdInfo getOsdInfo() {
        return osdInfo;
    }

    public String getReserve() {
        return reserve;
    }

    /**
     * Both flags are Boolean and may be null, which is distinct from false.
     */
    public void setShowWeekday(Boolean showWeekday) {
        this.showWeekday = showWeekday;
    }

    public void setDateEnable(Boolean dateEnable) {
        this.dateEnable = dateEnable;
    }

    /**
     * A new instance holds 0 for dateType and languageType, which select YYYY/MM/DD and Chinese,
     * so leaving them unset is not neutral.
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    /**
     * Nothing here checks the code against the listed range of 0 to 23.
     */
    public void setLanguageType(int languageType) {
        this.languageType = languageType;
    }

    public void setOsdInfo(OsdInfo osdInfo) {
        this.osdInfo = osdInfo;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}
