/*
 * Holds one visitor registration as plain string fields, from names and certificate data to visit
 * times, contact details, car plate and health answers. Lombok generates a getter, a setter and
 * toString for every field.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class VisTempRegToOtherItem {
    /**
     * 到访登记id，预约id
     */
    private String id;
    /**
     * 访客名字
     */
    private String firstName;
    /**
     * 访客姓氏
     */
    private String lastName;
    /**
     * 被访人姓名
     */
    private String visitedName;
    /**
     * 被访人pin
     */
    private String visitedPin;
    /**
     * 被访人部门名称
     */
    private String visitedDeptName;
    /**
     * 证件类型
     */
    private String certType;
    /**
     * 证件号
     */
    private String certNo;
    /**
     * 到访目的
     */
    private String visitReason;
    /**
     * 到访时间
     */
    private String visitTime;
    /**
     * 照片
     */
    private String photo;
    /**
     * 手机
     */
    private String phone;
    /**
     * 性别
     */
    private String gender;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 车牌
     */
    private String carPlate;
    /**
     * 体温
     */
    private String visTemperature;
    /**
     * 是否接触过确诊病例
     */
    private String isContactVirus;
    /**
     * 是否去过中高风险地区
     */
    private String isBeenVirusArea;
    /**
     * 是否发热
     */
    private String isFever;

}
