/*
 * Holds one off-site access approval request as a flat record of event, area, device, door,
 * reader, person, card and approval values, all kept as strings. Lombok generates the accessors,
 * and with chain enabled each setter returns the object, so a whole item can be filled in one
 * expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 非常用地申請對象
 **/
@Data
@Accessors(chain = true)
public class AccOffSiteApprovalItem {

    /*事件發生時間*/
    private String eventTime;
    /*事件代號*/
    private String eventNo;
    private String eventName;
    /*開門驗證方式*/
    private String verify;
    private String verifyName;

    /*區域id*/
    private String areaId;
    /*區域名稱*/
    private String areaName;
    /*通訊序列號*/
    private String sn;

    /*設備id*/
    private String deviceId;
    /*設備名稱*/
    private String deviceName;
    /*設備編號*/
    private String devNum;

    /*門禁名稱*/
    private String doorName;
    /*門禁編號*/
    private String doorNum;

    /*讀頭Id*/
    private String readerId;
    /*讀頭名稱*/
    private String readerName;
    /*讀頭編號*/
    private String readerNum;

    /*人員pin*/
    private String pin;
    /*名稱*/
    private String name;
    /*姓*/
    private String lastName;

    /*人員類型：人員、訪客等*/
    private String personType;

    /*位數*/
    private String bitCount;
    /*
        站点码
    */
    private String siteCode;

    /*卡片號*/
    private String card;
    /*圖片路徑*/
    private String photoPath;

    /*審批狀態：approved、cancel、rejected、wait_approve*/
    private String approvalStatus;
    /**
     * The approval identifier, remark and time values are plain strings rather than dates or
     * enums, so any parsing or checking of their content happens where they are set or read.
     */
    private String approvalUuid;
    private String approvalRemark;
    private String startTime;
    private String vailTime;
    private String remainder;
}
