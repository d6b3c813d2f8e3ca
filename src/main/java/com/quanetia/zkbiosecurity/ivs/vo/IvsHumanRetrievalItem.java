/*
 * Holds one human or cyclist capture row for a grid and, in the same object, the criteria of a
 * retrieval query. Lombok generates the getters, equals, hashCode and toString. The hand-written
 * setters take the place of Lombok's and return this, so values chain, as in new
 * IvsHumanRetrievalItem().setOtype(4).setGender(1). The fields with GridColumn annotations are the
 * grid's columns. The other attribute codes and all query fields are plain values.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ToString
@Setter
@Getter
@EqualsAndHashCode
@GridConfig(idField = "id")
public class IvsHumanRetrievalItem extends BaseItem implements Serializable {
    /**
     * idField in GridConfig names this field as the row key; its own column is hidden and has its
     * checkbox turned off.
     */
    @GridColumn(checkbox = false, sort = "na", show = false)
    private String id;

    @GridColumn(label="ivs_channelCode", width="150")
    private String channelCode;
    @GridColumn(label="common_time", width = "150")
    private String captureTime;
    /**
     * Both image columns are custom columns that name a converter in convert, so the grid is not
     * handed the raw string alone.
     */
    @GridColumn(label="ivs_viewCapture", width = "100", columnType="custom", convert = "ivsConvertCaptureImage")
    private String captureImage;
    @GridColumn(label="ivs_background", width = "100", columnType="custom", convert = "ivsConvertBackgroundImage")
    private String background;
    @GridColumn(label="ivs_att_vidName", width = "150")
    private String cameraName;
    /**
     * Each format string pairs a stored code with a label key. Int fields default to 0, so an item
     * whose otype was never set maps to ivs_report_unkonw. The -1 key appears only when -1 is set
     * explicitly.
     */
    @GridColumn(label="ivs_faceType", format="-1=ivs_face_unlimited,0=ivs_report_unkonw,4=ivs_wholeBody,5=ivs_cyclist")
    private int otype;//目标类型：4：人体、5：骑行
    /**
     * This field and the other attribute codes without GridColumn still travel with the item but
     * are not grid columns.
     */
    private int upperColor;//上衣颜色
    private int backpack;//是否背包
    @GridColumn(label="ivs_shape", format="-1=ivs_face_unlimited,0=ivs_report_unkonw,1=ivs_shape_fat,2=ivs_shape_thin,3=ivs_shape_normal")
    private int shape;//体型；-1：无限制、0：未知、1：胖、2：瘦、3：正常
    @GridColumn(label="common_gender", format="-1=ivs_face_unlimited,0=ivs_report_unkonw,1=common_male,2=common_female")
    private int gender;//性别；0：未知、1：男、2：女
    private int age;//年龄；0：未知、1：14岁以下、2：14-20岁、3：20-30岁、4:30-40岁、5：40-50岁、6：50-60岁、7：60岁以上
    private int bikeHasPlate;//是否有牌；0：未知、1：是、2：否
    private int cycleColor;//车身颜色
    @GridColumn(label="vid_face_glass", format="-1=ivs_face_unlimited,0=ivs_report_unkonw,1=ivs_backpack_have,2=ivs_backpack_no")
    private int eyeglass;//是否佩戴眼镜；0：未知、1：是、2：否、6：墨镜
    private int hat;//是否戴帽子；0：未知、1：是、2：否
    private int helmet;//是否带头盔；0：未知、1：是、2：否
    private int mouthmask;//是否佩戴口罩；0：未知、1：是、2：否
    /**
     * Being a JSONArray, it can hold several type codes at once; it stays null until setType is
     * called.
     */
    private JSONArray type;//检索类型：2：最佳、3：抓拍，非最佳：1、原图 4：背景
    /**
     * Starts as an empty list, so cameras can be added without a null check. setCameraList stores
     * the reference it is given as is, null included.
     */
    private List<String> cameraList = new ArrayList<>();
    /**
     * startTime and endTime are plain Strings, so no parsing or start-before-end check happens
     * here.
     */
    private String startTime;
    private String endTime;
    /**
     * A String rather than a number; nothing in this class parses or bounds it.
     */
    private String searchCount;
    /**
     * channelCodes and channelCodesStr hold channel codes in two forms that nothing here keeps in
     * step: setting one leaves the other unchanged.
     */
    private String[] channelCodes;
    private String channelCodesStr;
    private String vidExtDeviceId;
    /**
     * Paging data is a free-form JSONObject with no fixed keys in this class.
     */
    private JSONObject page;

    public IvsHumanRetrievalItem() {
    }

    public IvsHumanRetrievalItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsHumanRetrievalItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsHumanRetrievalItem setCaptureTime(String captureTime) {
        this.captureTime = captureTime;
        return this;
    }

    public IvsHumanRetrievalItem setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    public IvsHumanRetrievalItem setBackground(String background) {
        this.background = background;
        return this;
    }

    public IvsHumanRetrievalItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public IvsHumanRetrievalItem setOtype(int otype) {
        this.otype = otype;
        return this;
    }

    public IvsHumanRetrievalItem setUpperColor(int upperColor) {
        this.upperColor = upperColor;
        return this;
    }

    public IvsHumanRetrievalItem setBackpack(int backpack) {
        this.backpack = backpack;
        return this;
    }

    public IvsHumanRetrievalItem setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public IvsHumanRetrievalItem setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public IvsHumanRetrievalItem setAge(int age) {
        this.age = age;
        return this;
    }

    public IvsHumanRetrievalItem setBikeHasPlate(int bikeHasPlate) {
        this.bikeHasPlate = bikeHasPlate;
        return this;
    }

    public IvsHumanRetrievalItem setCycleColor(int cycleColor) {
        this.cycleColor = cycleColor;
        return this;
    }

    public IvsHumanRetrievalItem setEyeglass(int eyeglass) {
        this.eyeglass = eyeglass;
        return this;
    }

    public IvsHumanRetrievalItem setHat(int hat) {
        this.hat = hat;
        return this;
    }

    public IvsHumanRetrievalItem setHelmet(int helmet) {
        this.helmet = helmet;
        return this;
    }

    public IvsHumanRetrievalItem setMouthmask(int mouthmask) {
        this.mouthmask = mouthmask;
        return this;
    }

    public IvsHumanRetrievalItem setType(JSONArray type) {
        this.type = type;
        return this;
    }

    /**
     * Replaces the initial empty list outright instead of copying into it.
     */
    public IvsHumanRetrievalItem setCameraList(List<String> cameraList) {
        this.cameraList = cameraList;
        return this;
    }

    public IvsHumanRetrievalItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsHumanRetrievalItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsHumanRetrievalItem setSearchCount(String searchCount) {
        this.searchCount = searchCount;
        return this;
    }

    public IvsHumanRetrievalItem setChannelCodes(String[] channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public IvsHumanRetrievalItem setChannelCodesStr(String channelCodesStr) {
        this.channelCodesStr = channelCodesStr;
        return this;
    }

    public IvsHumanRetrievalItem setVidExtDeviceId(String vidExtDeviceId) {
        this.vidExtDeviceId = vidExtDeviceId;
        return this;
    }

    public IvsHumanRetrievalItem setPage(JSONObject page) {
        this.page = page;
        return this;
    }
}
