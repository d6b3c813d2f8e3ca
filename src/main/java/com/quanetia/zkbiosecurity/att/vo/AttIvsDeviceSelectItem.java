/*
 * Holds one row of a video channel selection grid, keyed by idField "id". It has no @From or
 * @Column, so every value is put in through its chained setters. Six fields have a @GridColumn:
 * id, name, deviceName, deviceIp, ip and alias, plus deviceType, which is shown through a
 * code-to-label format. The codes, identifiers and type fields are not displayed. No constructor
 * is declared, so only the implicit no-arg one exists, and it runs BaseItem's no-arg constructor.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 
 * 描述：视频通道选择
 */
@GridConfig(operate=false,idField="id")
public class AttIvsDeviceSelectItem extends BaseItem{
	
	@GridColumn(columnType="ra",width="40",sort="na")
	private String id;
	
	private String cameraCode;
	private String channelCode;
	private String channelNo;
	private String domainCode;
	private String parentType;
	private String deviceId;
	
	/**
	 * name is displayed under the channel-name label, while deviceName below uses the camera-name
	 * label.
	 */
	@GridColumn(label="att_attPoint_channelName",width="150")
	private String name;
	@GridColumn(label="att_attPoint_cameraName",width="100")
	private String deviceName;
	/**
	 * deviceIp and ip are two separate columns with different labels.
	 */
	@GridColumn(label="att_attPoint_cameraIP",width="100")
	private String deviceIp;
	@GridColumn(label="att_attPoint_channelIP",width="100")
	private String ip;
	
	/**
	 * type and selectId have no annotation and are not displayed.
	 */
	private String type;
	
	private String selectId;
	
	/**
	 * alias is displayed under the owning-device label.
	 */
	@GridColumn(label="common_ownedDev",width="150")
	private String alias;
	
	/**
	 * deviceType is a String, but the format keys are numeric codes. Codes 3, 6 and 8 have no
	 * entry. Codes 11 and 12 both map to the same text. A few entries map to plain text instead of
	 * a label key.
	 */
	@GridColumn(label="common_dev_devType",format="0=ivs_parent_device_IVS1800,1=ivs_parent_device_IVS3800,2=ivs_parent_device_NVR800,5=ivs_parent_device_SDC,4=ivs_parent_device_CLOUD,7=ivs_parent_device_ZKNVR,9=ivs_parent_device_tianDy,10=ivs_parent_device_HIKVISION,11=ONVIF,12=ONVIF,13=QuaneTia,14=DHNVR,15=ivs_parent_device_AIBox1,16=ivs_parent_device_AIBox2")
	private String deviceType;
	
	/**
	 * parentDeviceId has no annotation and is not displayed.
	 */
	private String parentDeviceId;
	

    
    /**
     * Like every setter in this class, it returns this, so a row can be built in one chained
     * expression.
     */
    public AttIvsDeviceSelectItem setId(String id){
        this.id = id;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setCameraCode(String cameraCode){
        this.cameraCode = cameraCode;
        return this;
    }

    
    public AttIvsDeviceSelectItem setChannelCode(String channelCode){
        this.channelCode = channelCode;
        return this;
    }

    
    public AttIvsDeviceSelectItem setChannelNo(String channelNo){
        this.channelNo = channelNo;
        return this;
    }

    
    public AttIvsDeviceSelectItem setDomainCode(String domainCode){
        this.domainCode = domainCode;
        return this;
    }

    
    public AttIvsDeviceSelectItem setParentType(String parentType){
        this.parentType = parentType;
        return this;
    }

    
    public AttIvsDeviceSelectItem setDeviceId(String deviceId){
        this.deviceId = deviceId;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setName(String name){
        this.name = name;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setDeviceName(String deviceName){
        this.deviceName = deviceName;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setDeviceIp(String deviceIp){
        this.deviceIp = deviceIp;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setIp(String ip){
        this.ip = ip;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setType(String type){
        this.type = type;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setSelectId(String selectId){
        this.selectId = selectId;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setAlias(String alias){
        this.alias = alias;
        return this;
    }

    
    
    /**
     * The value is stored as given; this class does not check it against the format codes.
     */
    public AttIvsDeviceSelectItem setDeviceType(String deviceType){
        this.deviceType = deviceType;
        return this;
    }

    
    
    public AttIvsDeviceSelectItem setParentDeviceId(String parentDeviceId){
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    
    
    public String getId(){
        return this.id;
    }

    
    
    public String getCameraCode(){
        return this.cameraCode;
    }

    
    
    public String getChannelCode(){
        return this.channelCode;
    }

    
    
    public String getChannelNo(){
        return this.channelNo;
    }

    
    
    public String getDomainCode(){
        return this.domainCode;
    }

    
    
    public String getParentType(){
        return this.parentType;
    }

    
    
    public String getDeviceId(){
        return this.deviceId;
    }

    
    
    public String getName(){
        return this.name;
    }

    
    
    public String getDeviceName(){
        return this.deviceName;
    }

    
    
    public String getDeviceIp(){
        return this.deviceIp;
    }

    
    
    public String getIp(){
        return this.ip;
    }

    
    
    public String getType(){
        return this.type;
    }

    
    
    public String getSelectId(){
        return this.selectId;
    }

    
    
    public String getAlias(){
        return this.alias;
    }

    
    
    public String getDeviceType(){
        return this.deviceType;
    }

    
    
    public String getParentDeviceId(){
        return this.parentDeviceId;
    }
}
