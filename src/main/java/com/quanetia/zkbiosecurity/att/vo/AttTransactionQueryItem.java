/*
 * Holds the columns and filters for queries on attendance transaction rows in ATT_TRANSACTION.
 * Only id, personPin and attDatetime carry @Column; the remaining fields are @Condition pairs of a
 * column and an operator. Setters return the instance, so a query can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The source is ATT_TRANSACTION with alias t, ordered by t.ATT_DATETIME DESC so that the latest
 * records come first; unlike the report items, this class has no grid annotations.
 */
@From(after = "ATT_TRANSACTION t ")
@OrderBy(after = "t.ATT_DATETIME DESC")
@SuppressWarnings({ "rawtypes", "unchecked" })
public class AttTransactionQueryItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    /**
     * 主键id
     */
    @Column(name = "t.ID")
    private String id;
    /**
     * 人员编号
     */
    @Column(name = "t.PERS_PERSON_PIN")
    private String personPin;
    /**
     * 刷卡/刷指纹/验证时间
     */
    @Column(name = "t.ATT_DATETIME")
    private Date attDatetime;
    /**
     * 开始时间
     */
    @Condition(value = "t.ATT_DATETIME", equalTag = ">=" )
    private Date beginDate;
    // Together with beginDate this bounds t.ATT_DATETIME inclusively. A range from 00:00 to
    // 23:59:59 on a single day matches a record stamped 23:59:59.
    @Condition(value = "t.ATT_DATETIME", equalTag = "<=" )
    private Date endDate;
    /**
     * 设备id
     */
    @Condition(value = "t.DEVICE_ID", equalTag = "=" )
    private String deviceId;
    /**
     * 设备编号
     */
    @Condition(value = "t.DEVICE_SN", equalTag = "=" )
    private String deviceSn;
    /**
     * 排版 存放 compact
     */
    @Condition(value = "t.MARK", equalTag = "=" )
    private String mark;
    /**
     * condition表达式
     */
    @Condition(value = "t.DEVICE_ID", equalTag = "in" )
    private String inDeviceId;
    // The three constructors differ only in what they pass to BaseItem: nothing, the caller's
    // flag, or true together with an id.
    public AttTransactionQueryItem() {
		}
    public AttTransactionQueryItem(Boolean aFlag) {
		super(aFlag);
		}
    public AttTransactionQueryItem(String id) {
        super(true);
        this.id = id;
    }
    // Each setter returns this, so calls chain, as in new
    // AttTransactionQueryItem().setBeginDate(a).setEndDate(b).
    public AttTransactionQueryItem setId(String id){ 
    	this.id = id;
    	return this;
    }
    
    public AttTransactionQueryItem setPersonPin(String personPin){ 
    	this.personPin = personPin;
    	return this;
    }
    
    public AttTransactionQueryItem setAttDatetime(Date attDatetime){ 
    	this.attDatetime = attDatetime;
    	return this;
    }
    
    public AttTransactionQueryItem setBeginDate(Date beginDate){ 
    	this.beginDate = beginDate;
    	return this;
    }
    
    public AttTransactionQueryItem setEndDate(Date endDate){ 
    	this.endDate = endDate;
    	return this;
    }
    
    // deviceId matches t.DEVICE_ID with "=", while inDeviceId applies "in" to the same column.
    public AttTransactionQueryItem setDeviceId(String deviceId){ 
    	this.deviceId = deviceId;
    	return this;
    }
    
    public AttTransactionQueryItem setDeviceSn(String deviceSn){ 
    	this.deviceSn = deviceSn;
    	return this;
    }
    
    // mark feeds an "=" condition on t.MARK.
    public AttTransactionQueryItem setMark(String mark){ 
    	this.mark = mark;
    	return this;
    }
    
    public AttTransactionQueryItem setInDeviceId(String inDeviceId){ 
    	this.inDeviceId = inDeviceId;
    	return this;
    }
    
    public String getId() {
        return this.id;
    }
    public String getPersonPin() {
        return this.personPin;
    }
    public Date getAttDatetime() {
        return this.attDatetime;
    }
    public Date getBeginDate() {
        return this.beginDate;
    }
    public Date getEndDate() {
        return this.endDate;
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    public String getDeviceSn() {
        return this.deviceSn;
    }
    public String getMark() {
        return this.mark;
    }
    public String getInDeviceId() {
        return this.inDeviceId;
    }
}
