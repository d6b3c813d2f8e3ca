/*
 * Mutable bean for one transaction event, combining event, person, department, card, device,
 * reader, area and verify-mode fields with video-linkage, audio and capture data. Lombok generates
 * getters, chaining setters and a no-arg constructor. The 24-argument constructor fills the core
 * event fields by position, and the remaining fields are set afterwards through setters.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@NoArgsConstructor
@Accessors(chain = true)
public class EleTransactionIsp2OtherItem extends BaseItem {
    private static final long serialVersionUID = 1232179660208039879L;

    private String id;
    private String uniqueKey;
    private Integer logId;
    private Date eventTime;
    private String devId;
    private String devSn;
    private String devAlias;
    private Short eventNo;
    private Short eventPointType;
    private String eventPointId;
    private String eventPointName;
    private String eventName;
    private String vidLinkageHandle;
    private String pin;
    private String pinEqual;
    private String name;
    private String lastName;
    private String cardNo;
    private String deptCode;
    private String deptName;
    private String readerName;
    private Short verifyModeNo;
    private String verifyModeName;
    private String areaName;
    private Short triggerCond;
    private String description;

    private Date startTime;
    private Date endTime;
    private Integer eventLevel;

    /**
     * 声音文件路径
     */
    private String audioFilePath;

    /**
     * 抓拍时间
     */
    private Integer captureTime;

    /**
     * Unlike the other fields this one is protected, so subclasses and this package can reach it
     * directly as well as through the generated accessors.
     */
    protected List<Map<String, Object>> vidDevices;

    private String likeName;

    private Object vidLinkageData;

    public EleTransactionIsp2OtherItem(Boolean equals) {
        super(equals);
    }

    public EleTransactionIsp2OtherItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Argument order differs from field order, so callers must match this exact list. eventTime
     * arrives as a Timestamp and is stored in the Date field, which works because Timestamp
     * extends Date.
     */
    public EleTransactionIsp2OtherItem(String id, String uniqueKey, Integer logId, Timestamp eventTime, String pin,
            String name, String lastName, String deptName, String areaName, String cardNo, String devId, String devSn,
            String devAlias, Short verifyModeNo, String verifyModeName, Short eventNo, String eventName,
            Short eventPointType, String eventPointId, String eventPointName, String readerName, Short triggerCond,
            String description, String vidLinkageHandle) {
        // No super call is written, so BaseItem's no-arg constructor runs implicitly. pinEqual,
        // deptCode, startTime, endTime, eventLevel, audioFilePath, captureTime, vidDevices,
        // likeName and vidLinkageData stay null here.
        this.id = id;
        this.uniqueKey = uniqueKey;
        this.logId = logId;
        this.eventTime = eventTime;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.deptName = deptName;
        this.areaName = areaName;
        this.cardNo = cardNo;
        this.devId = devId;
        this.devSn = devSn;
        this.devAlias = devAlias;
        this.verifyModeNo = verifyModeNo;
        this.verifyModeName = verifyModeName;
        this.eventNo = eventNo;
        this.eventName = eventName;
        this.eventPointType = eventPointType;
        this.eventPointId = eventPointId;
        this.eventPointName = eventPointName;
        this.readerName = readerName;
        this.triggerCond = triggerCond;
        this.description = description;
        this.vidLinkageHandle = vidLinkageHandle;
    }
}
