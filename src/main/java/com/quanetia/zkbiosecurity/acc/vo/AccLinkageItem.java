/*
 * Describes one access-control linkage row for a grid that lists and edits linkages. The class
 * annotations give the row source (ACC_LINKAGE left-joined to ACC_DEVICE on DEV_ID, newest
 * CREATE_TIME first) and the grid's edit and delete actions, and field annotations map query
 * columns to grid columns. Fields without @Column hold the linkage's actions: door and auxiliary
 * output, mail, SMS, Amazon SNS, WhatsApp, Twilio, Line, pop-up, recording and capture. They get
 * values only through their setters. Every member is a plain getter or setter with no checks, so
 * any field may be null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * The join is LEFT, so a linkage whose DEV_ID matches no device still appears, with deviceAlias
 * and deviceId null. The edit operate uses the same permission and URL as the editable name column
 * below.
 */
@From(after = "ACC_LINKAGE t LEFT JOIN ACC_DEVICE d ON t.DEV_ID=d.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true
        , idField = "id", winHeight = 670, winWidth = 800
        , operates = {
        @GridOperate(type = "edit", permission = "acc:linkage:edit", url = "/accLinkage.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:linkage:del", url = "/accLinkage.do?del&names=(name)", label = "common_op_del"),
   })
public class AccLinkageItem extends BaseItem {
	// Holds t.ID, the field that idField = "id" names, and is drawn first (sortNo 0) as the
	// selection checkbox.
	@Column(name="t.ID")
    @GridColumn(checkbox = true,width = "40", sortNo=0)
    private String id;
    
    // Shown as an edit link, so the name cell opens the same edit URL under the same permission as
    // the edit operate above.
    @Column(name="t.NAME")
    @GridColumn(columnType = "edit",label = "common_linkIO_linkageName", width = "100", sortNo=1,
    	editPermission = "acc:linkage:edit", editUrl = "/accLinkage.do?edit")
    private String name;
    
    // Rendered through the convertToIcon converter instead of as true/false text. A null here
    // comes straight from the column.
    @GridColumn(label = "common_enable", sortNo=3, columnType = "custom", convert = "convertToIcon")
    @Column(name="t.ENABLED")
    private Boolean enabled;
    
    // Read from the joined device row, so it is null when the join finds no device.
    @Column(name="d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150", sortNo=2)
    private String deviceAlias;
    
    // Has no @Column, so the query never fills it and sort = "na" is set on its grid column. It is
    // shown only after code sets it through setTriggerCond.
    @GridColumn(label = "common_linkIO_conditions", width="400", sortNo=3, sort="na")
    private String triggerCond;
    
    // Taken from d.ID rather than t.DEV_ID. The two are equal when the join matched, but this one
    // is null when no device row exists.
    @Column(name="d.ID")
    private String deviceId;
    
    // This field, endTime and timeSegId are read from the linkage row but have no grid column, so
    // they are loaded without being shown.
    @Column(name="t.START_TIME")
    private java.util.Date startTime;
    
    @Column(name="t.END_TIME")
    private java.util.Date endTime;
    
    @Column(name="t.TIMESEG_ID")
    private String timeSegId;
    
    // A filter only. %s is replaced by the quote-formatted id list. It tests the joined device's
    // area, so a linkage with no device has a null AUTH_AREA_ID and is dropped by the IN test
    // whenever this filter is set.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;
    
    // 触发事件名称
    private String triggerCondName;
    
    // 辅助输入点
    private String inputType;
    
    
    
    // 门动作
    private java.lang.Short doorActionType;// 开锁，关锁
    // Short wrapper, so an unset delay stays null rather than 0.
    private java.lang.Short doorActionTime;// 延时时间

    // 辅助输出点
    private java.lang.Short auxoutActionType;// 开，关，脉冲
    // Nullable like doorActionTime; this class never relates it to auxoutActionType.
    private java.lang.Short auxoutActionTime;// 延时时间
    
    // 邮件联动
    private String mailAddr;
    // The person and visitor values are kept both as single strings and as the lists below. Each
    // setter writes only its own field, so the class never keeps a string and its list in step.
    private String mailPersonIdAddr;
    private String mailVisitorIdAddr;
    private List<String> mailPersonIdAndNameList;
    private List<String> mailVisitorIdAndNameList;
    /**
     * sms联动
     */
    private String mobileNo;
    // The same split as mail: single strings here, lists below, each set on its own.
    private String smsPersonIdAddr;
    private String smsVisitorIdAddr;

    private List<String> smsPersonIdAndNameList;
    private List<String> smsVisitorIdAndNameList;
    /**
     * AmazonSNS联动
     */
    private String amazonSNSmobileNo;

    // Same string and list pairing as SMS, set independently.
    private String amazonSNSPersonIdAddr;
    private String amazonSNSVisitorIdAddr;

    private List<String> amazonSNSPersonIdAndNameList;
    private List<String> amazonSNSVisitorIdAndNameList;
    /**
     * WhatsApp联动
     */
    private String whatsAppSmobileNo;

    // Same string and list pairing as the other channels, set independently.
    private String whatsAppPersonIdAddr;
   private String whatsAppVisitorIdAddr;

    private List<String> whatsAppPersonIdAndNameList;
   private List<String> whatsAppVisitorIdAndNameList;
    
    /**
     * Twilio联动
     */
    private String twilioSmobileNo;

    // Same string and list pairing as the other channels, set independently.
    private String twilioPersonIdAddr;
   private String twilioVisitorIdAddr;

    private List<String> twilioPersonIdAndNameList;
   private List<String> twilioVisitorIdAndNameList;
  //Line联动
  private String lineIspIntegrationServerId;
  
  
//弹出联动
  private String popUpVideo;
  // Integer wrapper: null means no value was set, which is distinct from 0.
  private Integer popUpTime;
  
//录像联动
  private String record;
  // Nullable Integer, set independently of record.
  private Integer recordTime;
  
//抓拍联动
  private String capture;
  // Nullable Integer, set independently of capture.
  private Integer captureTime;
  
  
  
  
  
    // Leaves every field null and uses BaseItem's no-argument constructor.
    public AccLinkageItem() {
    }

	// Passes the flag to BaseItem unchanged and sets no field of this class.
	public AccLinkageItem(Boolean equals) {
		super(equals);
	}

    // Calls super(true) before setting id, so it matches new AccLinkageItem(true) followed by
    // setId.
    public AccLinkageItem(String id) {
    	super(true);
    	this.id=id;
    }
    
    // Unlike the id-only constructor, this one uses BaseItem's no-argument constructor, so the
    // flag is not set to true here.
    public AccLinkageItem(String id, String name) {
		this.id = id;
		this.name = name;
	}
    
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	// Stays null after a query, because triggerCond has no mapped column.
	public String getTriggerCond() {
		return triggerCond;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public java.util.Date getStartTime() {
		return startTime;
	}

	public java.util.Date getEndTime() {
		return endTime;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getTriggerCondName() {
		return triggerCondName;
	}

	public String getInputType() {
		return inputType;
	}

	public java.lang.Short getDoorActionType() {
		return doorActionType;
	}

	public java.lang.Short getDoorActionTime() {
		return doorActionTime;
	}

	public java.lang.Short getAuxoutActionType() {
		return auxoutActionType;
	}

	public java.lang.Short getAuxoutActionTime() {
		return auxoutActionTime;
	}

	public String getMailAddr() {
		return mailAddr;
	}

	public String getMailPersonIdAddr() {
		return mailPersonIdAddr;
	}

	public String getMailVisitorIdAddr() {
		return mailVisitorIdAddr;
	}

	// Returns the stored list itself, not a copy, so a caller's changes to it show through this
	// item.
	public List<String> getMailPersonIdAndNameList() {
		return mailPersonIdAndNameList;
	}

	public List<String> getMailVisitorIdAndNameList() {
		return mailVisitorIdAndNameList;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getSmsPersonIdAddr() {
		return smsPersonIdAddr;
	}

	public String getSmsVisitorIdAddr() {
		return smsVisitorIdAddr;
	}

	public List<String> getSmsPersonIdAndNameList() {
		return smsPersonIdAndNameList;
	}

	public List<String> getSmsVisitorIdAndNameList() {
		return smsVisitorIdAndNameList;
	}

	public String getAmazonSNSmobileNo() {
		return amazonSNSmobileNo;
	}

	public String getAmazonSNSPersonIdAddr() {
		return amazonSNSPersonIdAddr;
	}

	public String getAmazonSNSVisitorIdAddr() {
		return amazonSNSVisitorIdAddr;
	}

	public List<String> getAmazonSNSPersonIdAndNameList() {
		return amazonSNSPersonIdAndNameList;
	}

	public List<String> getAmazonSNSVisitorIdAndNameList() {
		return amazonSNSVisitorIdAndNameList;
	}

	public String getWhatsAppSmobileNo() {
		return whatsAppSmobileNo;
	}

	public String getWhatsAppPersonIdAddr() {
		return whatsAppPersonIdAddr;
	}

	public String getWhatsAppVisitorIdAddr() {
		return whatsAppVisitorIdAddr;
	}

	public List<String> getWhatsAppPersonIdAndNameList() {
		return whatsAppPersonIdAndNameList;
	}

	public List<String> getWhatsAppVisitorIdAndNameList() {
		return whatsAppVisitorIdAndNameList;
	}

	public String getTwilioSmobileNo() {
		return twilioSmobileNo;
	}

	public String getTwilioPersonIdAddr() {
		return twilioPersonIdAddr;
	}

	public String getTwilioVisitorIdAddr() {
		return twilioVisitorIdAddr;
	}

	public List<String> getTwilioPersonIdAndNameList() {
		return twilioPersonIdAndNameList;
	}

	public List<String> getTwilioVisitorIdAndNameList() {
		return twilioVisitorIdAndNameList;
	}

	public String getLineIspIntegrationServerId() {
		return lineIspIntegrationServerId;
	}

	public String getPopUpVideo() {
		return popUpVideo;
	}

	public Integer getPopUpTime() {
		return popUpTime;
	}

	public String getRecord() {
		return record;
	}

	public Integer getRecordTime() {
		return recordTime;
	}

	public String getCapture() {
		return capture;
	}

	public Integer getCaptureTime() {
		return captureTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}

	public void setTriggerCond(String triggerCond) {
		this.triggerCond = triggerCond;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setStartTime(java.util.Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(java.util.Date endTime) {
		this.endTime = endTime;
	}

	public void setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
	}

	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}

	public void setTriggerCondName(String triggerCondName) {
		this.triggerCondName = triggerCondName;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public void setDoorActionType(java.lang.Short doorActionType) {
		this.doorActionType = doorActionType;
	}

	public void setDoorActionTime(java.lang.Short doorActionTime) {
		this.doorActionTime = doorActionTime;
	}

	public void setAuxoutActionType(java.lang.Short auxoutActionType) {
		this.auxoutActionType = auxoutActionType;
	}

	public void setAuxoutActionTime(java.lang.Short auxoutActionTime) {
		this.auxoutActionTime = auxoutActionTime;
	}

	public void setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
	}

	public void setMailPersonIdAddr(String mailPersonIdAddr) {
		this.mailPersonIdAddr = mailPersonIdAddr;
	}

	public void setMailVisitorIdAddr(String mailVisitorIdAddr) {
		this.mailVisitorIdAddr = mailVisitorIdAddr;
	}

	// Stores the caller's list by reference. Later changes the caller makes to that list also show
	// here.
	public void setMailPersonIdAndNameList(List<String> mailPersonIdAndNameList) {
		this.mailPersonIdAndNameList = mailPersonIdAndNameList;
	}

	public void setMailVisitorIdAndNameList(List<String> mailVisitorIdAndNameList) {
		this.mailVisitorIdAndNameList = mailVisitorIdAndNameList;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setSmsPersonIdAddr(String smsPersonIdAddr) {
		this.smsPersonIdAddr = smsPersonIdAddr;
	}

	public void setSmsVisitorIdAddr(String smsVisitorIdAddr) {
		this.smsVisitorIdAddr = smsVisitorIdAddr;
	}

	public void setSmsPersonIdAndNameList(List<String> smsPersonIdAndNameList) {
		this.smsPersonIdAndNameList = smsPersonIdAndNameList;
	}

	public void setSmsVisitorIdAndNameList(List<String> smsVisitorIdAndNameList) {
		this.smsVisitorIdAndNameList = smsVisitorIdAndNameList;
	}

	public void setAmazonSNSmobileNo(String amazonSNSmobileNo) {
		this.amazonSNSmobileNo = amazonSNSmobileNo;
	}

	public void setAmazonSNSPersonIdAddr(String amazonSNSPersonIdAddr) {
		this.amazonSNSPersonIdAddr = amazonSNSPersonIdAddr;
	}

	public void setAmazonSNSVisitorIdAddr(String amazonSNSVisitorIdAddr) {
		this.amazonSNSVisitorIdAddr = amazonSNSVisitorIdAddr;
	}

	public void setAmazonSNSPersonIdAndNameList(List<String> amazonSNSPersonIdAndNameList) {
		this.amazonSNSPersonIdAndNameList = amazonSNSPersonIdAndNameList;
	}

	public void setAmazonSNSVisitorIdAndNameList(List<String> amazonSNSVisitorIdAndNameList) {
		this.amazonSNSVisitorIdAndNameList = amazonSNSVisitorIdAndNameList;
	}

	public void setWhatsAppSmobileNo(String whatsAppSmobileNo) {
		this.whatsAppSmobileNo = whatsAppSmobileNo;
	}

	public void setWhatsAppPersonIdAddr(String whatsAppPersonIdAddr) {
		this.whatsAppPersonIdAddr = whatsAppPersonIdAddr;
	}

	public void setWhatsAppVisitorIdAddr(String whatsAppVisitorIdAddr) {
		this.whatsAppVisitorIdAddr = whatsAppVisitorIdAddr;
	}

	public void setWhatsAppPersonIdAndNameList(List<String> whatsAppPersonIdAndNameList) {
		this.whatsAppPersonIdAndNameList = whatsAppPersonIdAndNameList;
	}

	public void setWhatsAppVisitorIdAndNameList(List<String> whatsAppVisitorIdAndNameList) {
		this.whatsAppVisitorIdAndNameList = whatsAppVisitorIdAndNameList;
	}

	public void setTwilioSmobileNo(String twilioSmobileNo) {
		this.twilioSmobileNo = twilioSmobileNo;
	}

	public void setTwilioPersonIdAddr(String twilioPersonIdAddr) {
		this.twilioPersonIdAddr = twilioPersonIdAddr;
	}

	public void setTwilioVisitorIdAddr(String twilioVisitorIdAddr) {
		this.twilioVisitorIdAddr = twilioVisitorIdAddr;
	}

	public void setTwilioPersonIdAndNameList(List<String> twilioPersonIdAndNameList) {
		this.twilioPersonIdAndNameList = twilioPersonIdAndNameList;
	}

	public void setTwilioVisitorIdAndNameList(List<String> twilioVisitorIdAndNameList) {
		this.twilioVisitorIdAndNameList = twilioVisitorIdAndNameList;
	}

	public void setLineIspIntegrationServerId(String lineIspIntegrationServerId) {
		this.lineIspIntegrationServerId = lineIspIntegrationServerId;
	}

	public void setPopUpVideo(String popUpVideo) {
		this.popUpVideo = popUpVideo;
	}

	public void setPopUpTime(Integer popUpTime) {
		this.popUpTime = popUpTime;
	}

	public void setRecord(String record) {
		this.record = record;
	}

	public void setRecordTime(Integer recordTime) {
		this.recordTime = recordTime;
	}

	public void setCapture(String capture) {
		this.capture = capture;
	}

	public void setCaptureTime(Integer captureTime) {
		this.captureTime = captureTime;
	}
    
    
    
}
