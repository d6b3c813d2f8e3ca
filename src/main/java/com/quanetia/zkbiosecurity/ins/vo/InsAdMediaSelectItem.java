/*
 * Serves a select-only grid over INS_AD_MEDIA, newest CREATE_TIME first. It has no row operations
 * because operate is false, and it shows the checkbox id, the media name under the common_name
 * label, and the media type. inId and notInId are filter conditions on t.ID, using in and not in.
 * The remaining plain fields carry no annotation and hold whatever callers set. Constructors and
 * chained setters follow the same shape as the other items.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
* 同步媒体表Item
*/
@From(after="INS_AD_MEDIA t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = false ,idField = "id")
public class InsAdMediaSelectItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	/**
	 * Only id, mediaName and mediaType are bound to columns of the table; every other field is
	 * filled by setters or used as a condition.
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width = "40",sort="na")
	private String id;

    /**
     * 媒体名称
     */
	@Column(name="t.MEDIA_NAME")
    @GridColumn(label = "common_name", width = "120")
	private String mediaName;

    /**
     * 媒体类型
     */
    @Column(name = "t.MEDIA_TYPE")
    @GridColumn(label = "ins_ad_media_media_type", width = "120", format = "1=ins_ad_media_type1,2=ins_ad_media_type2")
    private String mediaType;

	private String deviceId;
    /**
     * 广告媒体id
     */
    private String adMediaId;

    private String type;

    private String selectId;

    private String linkId;
	
	/**
	 * Pairs with notInId below: this condition keeps rows whose t.ID is in the given value, and
	 * that one excludes rows whose t.ID is in its value.
	 */
	@Condition(value="t.ID",equalTag="in")
	private String inId;
	
	@Condition(value="t.ID",equalTag="not in")
	private String notInId;
	
	public InsAdMediaSelectItem() {
		super();
	}
	public InsAdMediaSelectItem(Boolean flag) {
		super(flag);
	}
	/**
	 * Passes true to the base constructor, like the Boolean constructor called with true, and then
	 * sets only the id.
	 */
	public InsAdMediaSelectItem(String id) {
		super(true);
		this.id=id;
	}
	public InsAdMediaSelectItem setId(String id){
		this.id=id;
		return this;
	}
	public InsAdMediaSelectItem setMediaName(String mediaName){
		this.mediaName=mediaName;
		return this;
	}
	public InsAdMediaSelectItem setMediaType(String mediaType){
		this.mediaType=mediaType;
		return this;
	}
	public InsAdMediaSelectItem setDeviceId(String deviceId){
		this.deviceId=deviceId;
		return this;
	}
	public InsAdMediaSelectItem setAdMediaId(String adMediaId){
		this.adMediaId=adMediaId;
		return this;
	}
	public InsAdMediaSelectItem setType(String type){
		this.type=type;
		return this;
	}
    public InsAdMediaSelectItem setSelectId(String selectId){
        this.selectId=selectId;
        return this;
    }
    public InsAdMediaSelectItem setLinkId(String linkId){
        this.linkId=linkId;
        return this;
    }
	public InsAdMediaSelectItem setInId(String inId){
		this.inId=inId;
		return this;
	}
	public InsAdMediaSelectItem setNotInId(String notInId){
		this.notInId=notInId;
		return this;
	}
	public String getId(){
		return this.id;
	}
	public String getMediaName(){
		return this.mediaName;
	}
	public String getMediaType(){
		return this.mediaType;
	}
	public String getDeviceId(){
		return this.deviceId;
	}
	public String getAdMediaId(){
		return this.adMediaId;
	}
	public String getType(){
		return this.type;
	}
    public String getSelectId(){
        return this.selectId;
    }
    public String getLinkId(){
        return this.linkId;
    }
	public String getInId(){
		return this.inId;
	}
	public String getNotInId(){
		return this.notInId;
	}
}
