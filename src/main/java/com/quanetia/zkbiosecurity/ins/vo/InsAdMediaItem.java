/*
 * Maps rows of INS_AD_MEDIA through alias t into the main ad media grid, newest CREATE_TIME first,
 * and shows the name, type, resource type, suffix and path as labelled columns beside a checkbox
 * id. It offers two row operations, edit and delete. Each needs its own permission string and
 * calls insAdMedia.do with a different action. The deviceId field sits beside the columns and is
 * set only by callers. Setters return this so that calls chain, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
* 广告媒体表Item
*/
@From(after="INS_AD_MEDIA t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true ,idField = "id",operates={
        @GridOperate(
                type = "edit",
                permission = "ins:admedia:edit",
                url = "insAdMedia.do?edit",
                label = "common_op_edit"
        ),
        @GridOperate(
                type = "del",
                permission = "ins:admedia:del",
                url = "insAdMedia.do?del&names=(mediaName)",
                label = "common_op_del"
        )
})
public class InsAdMediaItem extends BaseItem implements Serializable{

    private static final long serialVersionUID = 1L;

    // @GridConfig names this field as idField, and the grid draws it as the checkbox column. The
    // edit url names no field, while the delete url appends names=(mediaName), which refers to the
    // row's mediaName rather than to this id.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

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
    @GridColumn(label = "ins_ad_media_media_type", format = "1=ins_ad_media_type1,2=ins_ad_media_type2", width = "120")
    private String mediaType;

    /**
     * 媒体资源类型
     */
    @Column(name = "t.MEDIA_RES_TYPE")
    @GridColumn(label = "ins_ad_media_media_res_type", format = "1=ins_ad_media_resType1,2=ins_ad_media_resType2", width = "160")
    private String mediaResType;

    /**
     * 媒体后缀
     */
    @Column(name = "t.MEDIA_SUFFIX")
    @GridColumn(label = "ins_ad_media_media_suffix", width = "120")
    private String mediaSuffix;

    /**
     * 媒体存放路径
     */
    @Column(name = "t.MEDIA_PATH")
    @GridColumn(label = "ins_ad_media_media_path", width = "300")
    private String mediaPath;

    /**
     * 设备code
     */
    private String deviceId;

    public InsAdMediaItem() {
        super();
    }

    // Sets only the id; the base class is built through its no-argument constructor, and all other
    // fields start as null.
    public InsAdMediaItem(String id) {
        this.id = id;
    }

    public InsAdMediaItem setId(String id){
        this.id=id;
        return this;
    }

    public InsAdMediaItem setMediaName(String mediaName){
        this.mediaName=mediaName;
        return this;
    }
    public InsAdMediaItem setMediaType(String mediaType){
        this.mediaType=mediaType;
        return this;
    }
    public InsAdMediaItem setMediaResType(String mediaResType){
        this.mediaResType=mediaResType;
        return this;
    }
    public InsAdMediaItem setMediaSuffix(String mediaSuffix){
        this.mediaSuffix=mediaSuffix;
        return this;
    }
    public InsAdMediaItem setMediaPath(String mediaPath){
        this.mediaPath=mediaPath;
        return this;
    }
    public InsAdMediaItem setDeviceId(String deviceId){
        this.deviceId=deviceId;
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
    public String getMediaResType(){
        return this.mediaResType;
    }
    public String getMediaSuffix(){
        return this.mediaSuffix;
    }
    public String getMediaPath(){
        return this.mediaPath;
    }
    public String getDeviceId(){
        return this.deviceId;
    }

    /**
     * 属性字符串输出
     */
    @Override
    public String toString() {
        // Fields print in declaration order, which differs from the order in
        // InsAdMediaExtItem.toString, and null values appear as the word null.
        return "InsAdMediaItem(id=" + this.getId() + ", mediaName=" + this.getMediaName() + ", mediaType=" + this.getMediaType() + ", mediaResType=" + this.getMediaResType() + ", mediaSuffix=" + this.getMediaSuffix() + ", mediaPath=" + this.getMediaPath() + ", deviceId=" + this.getDeviceId() + ")";
    }
}
