/*
 * Holds one row of a device selection grid. It has no @From, @OrderBy or @Column, so its fields
 * are filled through setters and not by a mapped query. The id column uses columnType "ra". sortNo
 * places id, name and serial number first. type, selectId and authAreaId have no @GridColumn and
 * are not displayed. The setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 
 * 描述：设备选择
 */
@GridConfig(operate=false)
public class AttInsDeviceSelectItem extends BaseItem{
	/**
	 * Fixed at 1L, which keeps serialized instances compatible while it is left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	@GridColumn(columnType="ra",width="40",sortNo=0)
	private String id;
	@GridColumn(label="common_dev_name",width="120",sortNo=1)
	private String devName;
	@GridColumn(label="ins_device_sn",width="120",sortNo=2)
	private String sn;
	/**
	 * Has no sortNo, unlike the three columns above it.
	 */
	@GridColumn(label="common_ipAddress",width="100")
	private String ipAddress;
	
	/**
	 * type, selectId and authAreaId carry no annotation and travel with the row without being
	 * displayed.
	 */
	private String type;
	
	private String selectId;
	private String authAreaId;
	
	public AttInsDeviceSelectItem(){}

	public AttInsDeviceSelectItem(Boolean b){
        super(b);
    }

	
	/**
	 * Calls the base constructor with true and sets only id.
	 */
	public AttInsDeviceSelectItem(String id){
        super(true);
	    this.id = id;
    }
	
	public AttInsDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttInsDeviceSelectItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

    
    
    public AttInsDeviceSelectItem setSn(String sn){
        this.sn = sn;
        return this;
    }

    
    
    public AttInsDeviceSelectItem setIpAddress(String ipAddress){
        this.ipAddress = ipAddress;
        return this;
    }

    
    
    public AttInsDeviceSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    
    public AttInsDeviceSelectItem setSelectId(String selectId){
        this.selectId = selectId;
        return this;
    }
    
    public AttInsDeviceSelectItem setAuthAreaId(String authAreaId){
        this.authAreaId = authAreaId;
        return this;
    }
    
    
    public String getId(){
        return this.id;
    }
    
    
    public String getDevName(){
        return this.devName;
    }
    
    
    public String getSn(){
        return this.sn;
    }

    
    public String getIpAddress(){
        return this.ipAddress;
    }

    
    public String getType() {
        return type;
    }

    
    public String getSelectId(){
        return this.selectId;
    }

    
    public String getAuthAreaId(){
        return this.authAreaId;
    }
}
