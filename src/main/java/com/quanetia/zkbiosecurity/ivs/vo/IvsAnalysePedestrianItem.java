/*
 * Carries one structured pedestrian capture row from IVS_ANALYSE_PEDESTRIAN under alias t, listed
 * newest CREATE_TIME first, and doubles as the search filter and grid row for that list. Each
 * @Column ties a field to a column of t, @GridColumn says how it shows in the grid, and most coded
 * attributes carry equalTag "in" for their filter. The two @Condition fields bound the query
 * instead of holding row data. The grid offers two custom row actions, detail and image search,
 * both under the cva:analyseface:edit permission. Setters return the item itself so a filter or
 * row is built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 分析-人员目标结构化抓拍信息对象
 */
@From(after = "IVS_ANALYSE_PEDESTRIAN t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        minWidth = "200",
        operates = {
                // 详情
                @GridOperate(click = "cvaPedestrianDetail", label = "cva_common_detail", type = "custom", permission = "cva:analyseface:edit"),
                // 图片搜索
                @GridOperate(click = "cvaImgSearchPedestrian", label = "cva_img_search", type = "custom", permission = "cva:analyseface:edit")
        }
)
public class IvsAnalysePedestrianItem extends BaseItem implements Serializable {

    // Fixed serialization version, so a recompiled class still accepts items serialized earlier as
    // long as the fields stay compatible.
    private static final long serialVersionUID = 1L;

    // Row key from t.ID; the grid config names this field as idField, and its column is hidden.
    @Column(name = "t.ID")
    @GridColumn(width = "40", show = false)
    private String id;

    // Shown as the second grid column through the cvaConvertImgShowWithoutEnlarge converter rather
    // than as plain text; origImageUrl is a separate, hidden address.
    @Column(name = "t.PEDESTRIAN_IMG_URL")
    @GridColumn(sortNo = 2, label = "cva_analyse_pedestrian_pedestrian_img_url", width = "100", align = "center", columnType = "custom", convert = "cvaConvertImgShowWithoutEnlarge")
    private String pedestrianImgUrl;

    // Read from t.CAPTRUE_TIME, spelled as the column is; the startTime and endTime filters below
    // bound t.CREATE_TIME, not this value.
    @Column(name = "t.CAPTRUE_TIME")
    @GridColumn(label = "cva_analyse_pedestrian_captrue_time", width = "200")
    private Date captrueTime;

    // Has no annotation, so no column fills it; it holds only what setCaptrueTimeStr stores.
    private String captrueTimeStr;
    //鞋子样式
    @Column(name = "t.SHOES_STYLE", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_shoes_style", width = "100", format = "leather=cva_humanbody_attribute_shoesStyle_leather,sport=cva_humanbody_attribute_shoesStyle_sport,sandal=cva_humanbody_attribute_shoesStyle_sandal,other=cva_humanbody_attribute_shoesStyle_other")
    private String shoesStyle;
    //上衣颜色
    @Column(name = "t.UPPER_COLOR", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_upper_color", width = "100", format = "white=cva_humanbody_attribute_upperColor_white,gray=cva_humanbody_attribute_upperColor_gray,black=cva_humanbody_attribute_upperColor_black,green=cva_humanbody_attribute_upperColor_green,blue=cva_humanbody_attribute_upperColor_blue,red=cva_humanbody_attribute_upperColor_red,purple=cva_humanbody_attribute_upperColor_purple,yellow=cva_humanbody_attribute_upperColor_yellow,pink=cva_humanbody_attribute_upperColor_pink,orange=cva_humanbody_attribute_upperColor_orange,brown=cva_humanbody_attribute_upperColor_brown,colorful=cva_humanbody_attribute_upperColor_colorful")
    private String upperColor;
    //包
    @Column(name = "t.BAG", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_bag", width = "100", format = "backpack=cva_humanbody_attribute_bag_backpack,handbag=cva_humanbody_attribute_bag_handbag,portable=cva_humanbody_attribute_bag_portable,shoulderbag=cva_humanbody_attribute_bag_shoulderbag,stroller=cva_humanbody_attribute_bag_stroller,trunk=cva_humanbody_attribute_bag_trunk")
    private String bag;
    //下装颜色
    @Column(name = "t.LOWER_COLOR", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_lower_color", width = "100", format = "white=cva_humanbody_attribute_lowerColor_white,gray=cva_humanbody_attribute_lowerColor_gray,black=cva_humanbody_attribute_lowerColor_black,green=cva_humanbody_attribute_lowerColor_green,blue=cva_humanbody_attribute_lowerColor_blue,red=cva_humanbody_attribute_lowerColor_red,purple=cva_humanbody_attribute_lowerColor_purple,yellow=cva_humanbody_attribute_lowerColor_yellow,pink=cva_humanbody_attribute_lowerColor_pink,orange=cva_humanbody_attribute_lowerColor_orange,brown=cva_humanbody_attribute_lowerColor_brown,colorful=cva_humanbody_attribute_lowerColor_colorful")
    private String lowerColor;
    //附属物：手推车 / 雨伞 / 抱小孩 / 围巾
    @Column(name = "t.APPENDIX", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_appendix", width = "100", format = "trolley=cva_humanbody_attribute_appendix_trolley,umbrella=cva_humanbody_attribute_appendix_umbrella,holdBaby=cva_humanbody_attribute_appendix_holdBaby,scarf=cva_humanbody_attribute_appendix_scarf")
    private String appendix;
    //上装纹理
    @Column(name = "t.UPPER_TEXTURE", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_upper_texture", width = "100", format = "lattice=cva_humanbody_attribute_upperTexture_lattice,pattern=cva_humanbody_attribute_upperTexture_pattern,solid=cva_humanbody_attribute_upperTexture_solid,stripe=cva_humanbody_attribute_upperTexture_stripe,raincoat=cva_humanbody_attribute_upperTexture_raincoat")
    private String upperTexture;
    //行人抓拍唯一标识
    @Column(name = "t.PEDESTRIAN_CAPTURE_ID")
    private String pedestrianCaptureId;
    //行为
    @Column(name = "t.BEHAVIOR", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_behavior", width = "100", show = false)
    private String behavior;
    //抓拍逻辑设备名称
    @GridColumn(sortNo = 3, label = "cva_analyse_face_capture_device", width = "150", columnType = "custom", convert = "cvaDeviceShow")
    private String captureLogicDeviceName;
    //抓拍逻辑设备Id
    @Column(name = "t.CAPTURE_LOGIC_DEVICE_ID", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_capture_logic_device_id", width = "100", show = false)
    private String captureLogicDeviceId;
    //性别
    @Column(name = "t.GENDER", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_gender", width = "100", show = false)
    private String gender;
    //年龄段
    @Column(name = "t.AGE_RANGE", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_age_range", width = "100", format = "child=cva_humanbody_attribute_ageRange_child,youth=cva_humanbody_attribute_ageRange_youth,middleAge=cva_humanbody_attribute_ageRange_middleAge,oldAge=cva_humanbody_attribute_ageRange_oldAge")
    private String ageRange;
    //数据类型
    @Column(name = "t.DATA_TYPE")
    @GridColumn(label = "cva_analyse_pedestrian_data_type", width = "100", show = false)
    private String dataType;
    //发型
    @Column(name = "t.HAIR_STYLE", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_hair_style", width = "100", format = "short=cva_humanbody_attribute_hairStyle_short,long=cva_humanbody_attribute_hairStyle_long,no=cva_humanbody_attribute_hairStyle_no")
    private String hairStyle;
    //原始人员id
    @Column(name = "t.ORIGIN_PERSON_ID")
    private String originPersonId;
    //行人序列号
    @Column(name = "t.PEDESTRIAN_ID")
    @GridColumn(label = "cva_analyse_pedestrian_pedestrian_id", width = "100", show = false)
    private String pedestrianId;
    //鞋子颜色
    @Column(name = "t.SHOES_COLOR", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_shoes_color", width = "100", format = "white=cva_humanbody_attribute_shoesColor_white,gray=cva_humanbody_attribute_shoesColor_gray,black=cva_humanbody_attribute_shoesColor_black,green=cva_humanbody_attribute_shoesColor_green,blue=cva_humanbody_attribute_shoesColor_blue,red=cva_humanbody_attribute_shoesColor_red,purple=cva_humanbody_attribute_shoesColor_purple,yellow=cva_humanbody_attribute_shoesColor_yellow,pink=cva_humanbody_attribute_shoesColor_pink,orange=cva_humanbody_attribute_shoesColor_orange,brown=cva_humanbody_attribute_shoesColor_brown,colorful=cva_humanbody_attribute_shoesColor_colorful")
    private String shoesColor;
    //通行记录id
    @Column(name = "t.TRIP_ID")
    @GridColumn(label = "cva_analyse_pedestrian_trip_id", width = "100", show = false)
    private String tripId;
    //下装类型
    @Column(name = "t.LOWER_TYPE", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_lower_type", width = "100", format = "shorts=cva_humanbody_attribute_lowerType_shorts,skirt=cva_humanbody_attribute_lowerType_skirt,trousers=cva_humanbody_attribute_lowerType_trousers")
    private String lowerType;
    //袖子类型
    @Column(name = "t.SLEEVE_STYLE", equalTag = "in")
    @GridColumn(label = "cva_analyse_pedestrian_sleeve_style", width = "100", format = "long=cva_humanbody_attribute_sleeveStyle_long,short=cva_humanbody_attribute_sleeveStyle_short,no=cva_humanbody_attribute_sleeveStyle_no")
    private String sleeveStyle;
    //原图地址
    @Column(name = "t.ORIG_IMAGE_URL")
    @GridColumn(label = "cva_analyse_pedestrian_orig_image_url", width = "100", show = false)
    private String origImageUrl;
    //人员id
    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "cva_analyse_pedestrian_person_id", width = "100", show = false)
    private String personId;
    //识别结果推送时间
    @Column(name = "t.PUSH_TIME")
    @GridColumn(label = "cva_analyse_pedestrian_push_time", width = "100", show = false)
    private Date pushTime;
    //识别结果接收时间
    @Column(name = "t.RECEIVE_TIME")
    @GridColumn(label = "cva_analyse_pedestrian_receive_time", width = "100", show = false)
    private Date receiveTime;
    //头饰
    @Column(name = "t.HEADWEAR")
    @GridColumn(label = "cva_analyse_pedestrian_headwear", width = "100", show = false)
    private String headwear;
    //设备分组ID
    @Column(name = "t.DEVICE_GROUP_ID")
    @GridColumn(label = "cva_analyse_pedestrian_device_group_id", width = "100", show = false)
    private String deviceGroupId;
    //执行任务AppKey
    @Column(name = "t.APP_KEY")
    private String appKey;

    // Lower bound on t.CREATE_TIME with the >= tag, so a row created exactly at this instant still
    // matches; toDate is set on the condition.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private Date startTime;

    // Upper bound on t.CREATE_TIME with <=; with both bounds set, a row matches when its creation
    // time lies between them, both ends included.
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private Date endTime;

    // No annotation, so it is neither read from nor filtered on the table here; it only travels
    // with the item.
    private String targetType;

    // Creates an empty item, every field null, to be filled through the setters as a filter or a
    // row.
    public IvsAnalysePedestrianItem() {
    }

    // Creates an item holding only the row key, for referring to one capture by id.
    public IvsAnalysePedestrianItem(String id) {
        this.id = id;
    }

    // Each setter stores the value as given, with no checks, and returns this, so new
    // IvsAnalysePedestrianItem().setStartTime(a).setEndTime(b) yields a bounded filter in one
    // expression.
    public IvsAnalysePedestrianItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsAnalysePedestrianItem setPedestrianImgUrl(String pedestrianImgUrl) {
        this.pedestrianImgUrl = pedestrianImgUrl;
        return this;
    }

    // Stores the Date reference itself, so later changes to that object also change this item.
    public IvsAnalysePedestrianItem setCaptrueTime(Date captrueTime) {
        this.captrueTime = captrueTime;
        return this;
    }

    // The only way this text gets a value, since no column maps to it.
    public IvsAnalysePedestrianItem setCaptrueTimeStr(String captrueTimeStr) {
        this.captrueTimeStr = captrueTimeStr;
        return this;
    }

    // The grid format lists four codes for this column: leather, sport, sandal and other, each
    // shown under its cva_humanbody_attribute_shoesStyle_ label key.
    public IvsAnalysePedestrianItem setShoesStyle(String shoesStyle) {
        this.shoesStyle = shoesStyle;
        return this;
    }

    // The grid format lists twelve color codes: white, gray, black, green, blue, red, purple,
    // yellow, pink, orange, brown and colorful; lowerColor and shoesColor use the same twelve with
    // their own label keys.
    public IvsAnalysePedestrianItem setUpperColor(String upperColor) {
        this.upperColor = upperColor;
        return this;
    }

    // The grid format lists six bag codes: backpack, handbag, portable, shoulderbag, stroller and
    // trunk.
    public IvsAnalysePedestrianItem setBag(String bag) {
        this.bag = bag;
        return this;
    }

    // Same twelve color codes as upperColor, mapped to the lowerColor label keys.
    public IvsAnalysePedestrianItem setLowerColor(String lowerColor) {
        this.lowerColor = lowerColor;
        return this;
    }

    // The grid format lists four codes: trolley, umbrella, holdBaby and scarf.
    public IvsAnalysePedestrianItem setAppendix(String appendix) {
        this.appendix = appendix;
        return this;
    }

    // The grid format lists five texture codes: lattice, pattern, solid, stripe and raincoat.
    public IvsAnalysePedestrianItem setUpperTexture(String upperTexture) {
        this.upperTexture = upperTexture;
        return this;
    }

    // Mapped to t.PEDESTRIAN_CAPTURE_ID but given no @GridColumn, so the grid config has no column
    // for it.
    public IvsAnalysePedestrianItem setPedestrianCaptureId(String pedestrianCaptureId) {
        this.pedestrianCaptureId = pedestrianCaptureId;
        return this;
    }

    // Hidden grid column with no format list, unlike the clothing attributes, though it still
    // carries equalTag "in".
    public IvsAnalysePedestrianItem setBehavior(String behavior) {
        this.behavior = behavior;
        return this;
    }

    // No @Column, so the table does not fill it; the grid shows whatever is set here as the third
    // column through the cvaDeviceShow converter.
    public IvsAnalysePedestrianItem setCaptureLogicDeviceName(String captureLogicDeviceName) {
        this.captureLogicDeviceName = captureLogicDeviceName;
        return this;
    }

    // The device id comes from the table, while its name in captureLogicDeviceName has to be
    // stored separately.
    public IvsAnalysePedestrianItem setCaptureLogicDeviceId(String captureLogicDeviceId) {
        this.captureLogicDeviceId = captureLogicDeviceId;
        return this;
    }

    // Hidden grid column with no format list, filtered with equalTag "in" like the visible
    // attributes.
    public IvsAnalysePedestrianItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    // The grid format lists four age codes: child, youth, middleAge and oldAge.
    public IvsAnalysePedestrianItem setAgeRange(String ageRange) {
        this.ageRange = ageRange;
        return this;
    }

    // dataType carries no equalTag, unlike the coded attributes around it.
    public IvsAnalysePedestrianItem setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    // The grid format lists three codes, short, long and no; sleeveStyle uses the same three with
    // its own label keys.
    public IvsAnalysePedestrianItem setHairStyle(String hairStyle) {
        this.hairStyle = hairStyle;
        return this;
    }

    // Loaded from t.ORIGIN_PERSON_ID with no grid column; personId is a separate column.
    public IvsAnalysePedestrianItem setOriginPersonId(String originPersonId) {
        this.originPersonId = originPersonId;
        return this;
    }

    // A separate column from both id and pedestrianCaptureId; the three are independent strings.
    public IvsAnalysePedestrianItem setPedestrianId(String pedestrianId) {
        this.pedestrianId = pedestrianId;
        return this;
    }

    // Same twelve color codes as upperColor, mapped to the shoesColor label keys.
    public IvsAnalysePedestrianItem setShoesColor(String shoesColor) {
        this.shoesColor = shoesColor;
        return this;
    }

    public IvsAnalysePedestrianItem setTripId(String tripId) {
        this.tripId = tripId;
        return this;
    }

    // The grid format lists three codes: shorts, skirt and trousers.
    public IvsAnalysePedestrianItem setLowerType(String lowerType) {
        this.lowerType = lowerType;
        return this;
    }

    // Same three codes as hairStyle (long, short, no), mapped to the sleeveStyle label keys.
    public IvsAnalysePedestrianItem setSleeveStyle(String sleeveStyle) {
        this.sleeveStyle = sleeveStyle;
        return this;
    }

    // Hidden in the grid; pedestrianImgUrl is the image address the grid shows.
    public IvsAnalysePedestrianItem setOrigImageUrl(String origImageUrl) {
        this.origImageUrl = origImageUrl;
        return this;
    }

    public IvsAnalysePedestrianItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    // pushTime and receiveTime are both hidden Date columns; as with captrueTime, the reference is
    // stored, not copied.
    public IvsAnalysePedestrianItem setPushTime(Date pushTime) {
        this.pushTime = pushTime;
        return this;
    }

    public IvsAnalysePedestrianItem setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }

    // headwear has neither equalTag nor a format list, unlike the clothing codes.
    public IvsAnalysePedestrianItem setHeadwear(String headwear) {
        this.headwear = headwear;
        return this;
    }

    public IvsAnalysePedestrianItem setDeviceGroupId(String deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
        return this;
    }

    // Mapped to t.APP_KEY but has no grid column.
    public IvsAnalysePedestrianItem setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    // A filter bound on creation time; pair it with setEndTime to get a closed window.
    public IvsAnalysePedestrianItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsAnalysePedestrianItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    // captrueTimeStr and targetType are the only two instance fields with no annotation at all.
    public IvsAnalysePedestrianItem setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPedestrianImgUrl() {
        return pedestrianImgUrl;
    }

    // Getters return the stored values directly; a Date returned here is the object the item
    // holds, so changing it changes the item.
    public Date getCaptrueTime() {
        return captrueTime;
    }

    public String getCaptrueTimeStr() {
        return captrueTimeStr;
    }

    public String getShoesStyle() {
        return shoesStyle;
    }

    public String getUpperColor() {
        return upperColor;
    }

    public String getBag() {
        return bag;
    }

    public String getLowerColor() {
        return lowerColor;
    }

    public String getAppendix() {
        return appendix;
    }

    public String getUpperTexture() {
        return upperTexture;
    }

    public String getPedestrianCaptureId() {
        return pedestrianCaptureId;
    }

    public String getBehavior() {
        return behavior;
    }

    // Holds only what setCaptureLogicDeviceName stored, since the field has no @Column.
    public String getCaptureLogicDeviceName() {
        return captureLogicDeviceName;
    }

    public String getCaptureLogicDeviceId() {
        return captureLogicDeviceId;
    }

    public String getGender() {
        return gender;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getDataType() {
        return dataType;
    }

    public String getHairStyle() {
        return hairStyle;
    }

    public String getOriginPersonId() {
        return originPersonId;
    }

    public String getPedestrianId() {
        return pedestrianId;
    }

    public String getShoesColor() {
        return shoesColor;
    }

    public String getTripId() {
        return tripId;
    }

    public String getLowerType() {
        return lowerType;
    }

    public String getSleeveStyle() {
        return sleeveStyle;
    }

    public String getOrigImageUrl() {
        return origImageUrl;
    }

    public String getPersonId() {
        return personId;
    }

    public Date getPushTime() {
        return pushTime;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public String getHeadwear() {
        return headwear;
    }

    public String getDeviceGroupId() {
        return deviceGroupId;
    }

    public String getAppKey() {
        return appKey;
    }

    // Returns the CREATE_TIME filter bound, not data from the row.
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    // Returns whatever setTargetType stored; nothing in the table mapping sets it.
    public String getTargetType() {
        return targetType;
    }
}
