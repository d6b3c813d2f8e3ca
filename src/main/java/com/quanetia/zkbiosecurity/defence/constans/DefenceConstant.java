/*
 * Lists the two muster point check-in methods, manual and mobile; each enum constant keeps a fixed
 * key string, set by its constructor and read back through getValue.
 */
package com.quanetia.zkbiosecurity.defence.constans;

public class DefenceConstant {


    /**
     * 集合点签到方式
     */
    public enum musterPointCheck {
        /** 人工签到 */
        MANUAL("defence_master_point_report_manual_checkIn"),

        /** 手机端签到 */
        MOBILE("defence_master_point_report_mobile_checkIn");

        private String value;

        musterPointCheck(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
