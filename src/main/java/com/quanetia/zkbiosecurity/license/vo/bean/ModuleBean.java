/*
 * Licence data for one module, with accessors generated by Lombok; chained setters return the
 * bean, e.g. new ModuleBean().setCode(c).setControlCount(10). For the boolean isTrial, Lombok
 * generates isTrial() and setTrial().
 */
package com.quanetia.zkbiosecurity.license.vo.bean;

import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ModuleBean {

    /** 模块类型 */
    private String code;
    /** 授权编号 */
    private int licenseID;
    /** 模块信息设备数量限制 */
    private int controlCount;
    /** 试用时间限制 */
    private int limitNumberOfDays;
    /** 语言包 */
    private int languagePack;
    /** 公司名称CRC16 */
    private int companyNameCrc16;
    /** 授权类型 */
    private int licenseType;
    private int major;
    private int minor;
    private int module;
    private int productCode;
    private int extCode;
    /** 是否试用版 */
    private boolean isTrial;
    /** 试用终止日期 */
    private Date trialFinishDate;
    /** 授权日期 */
    private Date licenseDate;
}
