/*
 * Reads rows of INS_AD_MEDIA through alias t, newest CREATE_TIME first, and adds a deviceId that
 * no column fills. Only mediaName and mediaType get labelled grid columns, beside the checkbox id
 * column. The resource type, path and suffix are loaded but not shown. Setters return this so that
 * calls chain, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 广告媒体表Item（扩展字段）
 */
@From(after = "INS_AD_MEDIA t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class InsAdMediaExtItem extends BaseItem implements Serializable{

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.MEDIA_RES_TYPE")
    private String mediaResType;

    @Column(name = "t.MEDIA_PATH")
    private String mediaPath;

    @Column(name = "t.MEDIA_SUFFIX")
    private String mediaSuffix;

    /**
     * 媒体名称.
     */
    @Column(name = "t.MEDIA_NAME")
    @GridColumn(label = "ins_ad_media_media_name", width = "150")
    private String mediaName;

    /**
     * 媒体类型
     */
    @Column(name = "t.MEDIA_TYPE")
    @GridColumn(label = "ins_ad_media_media_type", format = "1=ins_ad_media_type1,2=ins_ad_media_type2", width = "150")
    private String mediaType;

    /**
     * 设备code
     */
    private String deviceId;

    public InsAdMediaExtItem() {
        super();
    }

    /**
     * Sets only the id; the base class is built through its no-argument constructor, and every
     * other field stays null.
     */
    public InsAdMediaExtItem(String id) {
        this.id = id;
    }

    public InsAdMediaExtItem setId(String id){
        this.id=id;
        return this;
    }
    public InsAdMediaExtItem setMediaResType(String mediaResType){
        this.mediaResType=mediaResType;
        return this;
    }
    public InsAdMediaExtItem setMediaPath(String mediaPath){
        this.mediaPath=mediaPath;
        return this;
    }
    public InsAdMediaExtItem setMediaSuffix(String mediaSuffix){
        this.mediaSuffix=mediaSuffix;
        return this;
    }
    public InsAdMediaExtItem setMediaName(String mediaName){
        this.mediaName=mediaName;
        return this;
    }
    public InsAdMediaExtItem setMediaType(String mediaType){
        this.mediaType=mediaType;
        return this;
    }
    public InsAdMediaExtItem setDeviceId(String deviceId){
        this.deviceId=deviceId;
        return this;
    }
    public String getId(){
        return this.id;
    }
    public String getMediaResType(){
        return this.mediaResType;
    }
    public String getMediaPath(){
        return this.mediaPath;
    }
    public String getMediaSuffix(){
        return this.mediaSuffix;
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

    @Override
    public String toString() {
        // String concatenation prints null fields as the word null.
        return "InsAdMediaExtItem(id=" + this.getId() + ", mediaResType=" + this.getMediaResType() + ", mediaPath=" + this.getMediaPath() + ", mediaSuffix=" + this.getMediaSuffix() + ", mediaName=" + this.getMediaName() + ", mediaType=" + this.getMediaType() + ", deviceId=" + this.getDeviceId() + ")";
    }
}
