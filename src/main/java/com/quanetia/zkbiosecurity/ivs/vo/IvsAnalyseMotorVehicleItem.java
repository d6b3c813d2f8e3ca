/*
 * Holds one motor-vehicle capture record, together with the filters used to search such records,
 * as a serializable BaseItem. The class-level annotations name the table IVS_ANALYSE_MOTOR_VEHICLE
 * under alias t and a newest-first order on CREATE_TIME. The field annotations tie each stored
 * attribute to a t-qualified column and describe its grid column, label key and display converter.
 * Filter-only fields carry @Condition instead of @Column, and a few fields carry neither. The
 * constructors, chained setters and plain getters store and return values without checking,
 * converting or copying them, so all behaviour beyond that lies in the annotations.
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

@SuppressWarnings("unused")
@From(after = "IVS_ANALYSE_MOTOR_VEHICLE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", minWidth = "200", operates = {
        @GridOperate(type = "custom", permission = "cva:analyseface:edit", click = "cvaMotorDetail", label = "cva_common_detail")
})
public class IvsAnalyseMotorVehicleItem extends BaseItem implements Serializable {
    // Fixed at 1L; changing it makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;
    /**
     * 机动车抓拍id
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40")
    private String id;
    /**
     * 抓拍图
     */
    @Column(name = "t.URL")
    @GridColumn(sortNo = 2, label = "cva_analyse_motor_vehicle_vehicle_img_url", width = "100", align = "center", columnType = "custom", convert = "cvaConvertImgShowWithoutEnlarge")
    private String url;
    /**
     * 抓拍时间
     */
    @Column(name = "t.PUSH_TIME")
    @GridColumn(label = "cva_analyse_motor_vehicle_push_time", width = "200")
    private Date pushTime;
    /**
     * 抓拍编码
     */
    @Column(name = "t.CAPTURE_ID")
    @GridColumn(columnType = "edit", label = "cva_analyse_motor_vehicle_capture_id", width = "100", editUrl = "/cvaAnalyseFace.do?edit&id=(id)")
    private String captureId;
    /**
     * 车顶物品
     */
    @Column(name = "t.ROOF_ITEM")
    @GridColumn(label = "cva_analyse_motor_vehicle_roof_item", width = "100", columnType = "custom", convert = "cvaConvertMotorVehicleRoofItemShowValue")
    private String roofItem;
    /**
     * 车牌类型
     */
    @Column(name = "t.PLATE_CLASS", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_plate_class", width = "100", format = "blue=cva_lp_type_common_blue,black=cva_lp_type_common_black,yellow=cva_lp_type_common_yellow,doubleYellow=cva_lp_type_double_yellow,police=cva_lp_type_police,armedPolice=cva_lp_type_armed_police,personality=cva_lp_type_personality,singleMilitary=cva_lp_type_single_military,doubleMilitary=cva_lp_type_double_military,embassy=cva_lp_type_embassy,HongKong=cva_lp_type_Hong_Kong,agriculture=cva_lp_type_agriculture,newEnergyCar=cva_lp_type_newEnergyCar,newEnergyBus=cva_lp_type_newEnergyBus,nonmotor=cva_lp_type_nonmotor,temp=cva_lp_type_temp_plate,driverSchool=cva_lp_type_driver_school,noPlate=cva_lp_type_unlicensed_vehicle,unKonwn=cva_lp_type_unknown")
    private String plateClass;
    /**
     * 车前物品
     */
    @Column(name = "t.FRONT_ITEM")
    @GridColumn(label = "cva_analyse_motor_vehicle_front_item", width = "100", columnType = "custom", convert = "cvaConvertMotorVehicleFrontItemShowValue")
    private String frontItem;
    /**
     * 车辆方位：枚举，front：前，back后，side侧
     */
    @Column(name = "t.HEAD", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_head", width = "100", format = "front=cva_motorvehicle_vehicleHead_front,back=cva_motorvehicle_vehicleHead_back,side=cva_motorvehicle_vehicleHead_side")
    private String head;
    /**
     * 记录类型
     */
    @Column(name = "t.RECORD_TYPE")
    @GridColumn(label = "cva_analyse_motor_vehicle_record_type", width = "100")
    private String recordType;
    /**
     * 设备分组id
     */
    @Column(name = "t.DEVICE_GROUP_ID")
    @GridColumn(label = "cva_analyse_motor_vehicle_device_group_id", width = "100")
    private String deviceGroupId;
    /**
     * 车牌颜色
     */
    @Column(name = "t.PLATE_COLOR", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_plate_color", width = "100", format = "blue=cva_motorvehicle_plateColor_blue,yellow=cva_motorvehicle_plateColor_yellow,white=cva_motorvehicle_plateColor_white,black=cva_motorvehicle_plateColor_black,green=cva_motorvehicle_plateColor_green,yellowGreen=cva_motorvehicle_plateColor_yellowGreen,unKnown=cva_motorvehicle_plateColor_unKnown")
    private String plateColor;
    /**
     * 车辆图
     */
    @Column(name = "t.VEHICLE_IMG_URL")
    @GridColumn(label = "cva_analyse_motor_vehicle_vehicle_img_url", width = "100", align = "center", columnType = "custom", convert = "cvaConvertImgShowWithoutEnlarge", isExportExcel = false)
    private String vehicleImgUrl;
    /**
     * 全景图
     */
    @Column(name = "t.VEHICLE_ORIG_IMG_URL")
    @GridColumn(label = "VEHICLE_IMG_URL", width = "100", align = "center", columnType = "custom", convert = "cvaConvertImgShowWithoutEnlarge", isExportExcel = false)
    private String origImgUrl;
    /**
     * 车身颜色
     */
    @Column(name = "t.COLOR", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_color", width = "100", format = "black=cva_motor_type_color_black,blue=cva_motor_type_color_blue,brown=cva_motor_type_color_brown,green=cva_motor_type_color_green,gray=cva_motor_type_color_grey,orange=cva_motor_type_color_orange,pink=cva_motor_type_color_pink,purple=cva_motor_type_color_purple,red=cva_motor_type_color_red,silvery=cva_motor_type_color_silver,white=cva_motor_type_color_white,yellow=cva_motor_type_color_yellow")
    private String color;
    /**
     * 车辆类型
     */
    @Column(name = "t.VEHICLE_CLASS", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_vehicle_class", width = "100", format = "K33=cva_motorvehicle_vehicleClass_K33,K41=cva_motorvehicle_vehicleClass_K41,H41=cva_motorvehicle_vehicleClass_H41," +
            "K32=cva_motorvehicle_vehicleClass_K32,K31=cva_motorvehicle_vehicleClass_K31," +
            "K30=cva_motorvehicle_vehicleClass_K30,K20=cva_motorvehicle_vehicleClass_K20," +
            "K10=cva_motorvehicle_vehicleClass_K10,K17=cva_motorvehicle_vehicleClass_K17," +
            "K27=cva_motorvehicle_vehicleClass_K27,H40=cva_motorvehicle_vehicleClass_H40," +
            "H30=cva_motorvehicle_vehicleClass_H30,H20=cva_motorvehicle_vehicleClass_H20," +
            "H11=cva_motorvehicle_vehicleClass_H11,H10=cva_motorvehicle_vehicleClass_H10," +
            "H16=cva_motorvehicle_vehicleClass_H16,N11=cva_motorvehicle_vehicleClass_N11," +
            "200=cva_motorvehicle_vehicleClass_200,201=cva_motorvehicle_vehicleClass_201")
    private String vehicleClass;
    /**
     * 车牌号
     */
    @Column(name = "t.PLATE_TEXT", equalTag = "like")
    @GridColumn(label = "cva_analyse_motor_vehicle_plate_text", width = "100")
    private String plateText;
    /**
     * 车辆Id
     */
    @Column(name = "t.VEHICLE_ID", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_vehicle_id", width = "100")
    private String vehicleId;
    /**
     * 应用key
     */
    @Column(name = "t.APP_KEY")
    @GridColumn(label = "cva_analyse_motor_vehicle_app_key", width = "100",show = false)
    private String appKey;
    /**
     * 车牌状态
     */
    @Column(name = "t.PLATE_STATE", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_plate_state", width = "100")
    private String plateState;
    /**
     * 车牌字符可信度
     */
    @Column(name = "t.PLATE_CHAR_RELIABILITY")
    @GridColumn(label = "cva_analyse_motor_vehicle_plate_char_reliability", width = "100")
    private String plateCharReliability;
    /**
     * 特殊车辆
     */
    @Column(name = "t.SPECIAL_VEHICLE", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_special_vehicle", width = "100")
    private String specialVehicle;
    /**
     * 脸被遮挡
     */
    @Column(name = "t.FACE_COVERD_ITEM", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_face_coverd_item", width = "100")
    private String faceCoverdItem;
    /**
     * 接收时间
     */
    @Column(name = "t.RECEIVE_TIME")
    @GridColumn(label = "cva_analyse_motor_vehicle_receive_time", width = "100")
    private Date receiveTime;
    /**
     * 接收时间
     */
    private String receiveTimeStr;
    /**
     * 车牌可信度
     */
    @Column(name = "t.PLATE_RELIABILITY")
    @GridColumn(label = "cva_analyse_motor_vehicle_plate_reliability", width = "100")
    private Double plateReliability;
    /**
     * 抓拍设备
     */
    @GridColumn(sortNo = 3, label = "cva_analyse_face_capture_device", width = "150", columnType = "custom", convert = "cvaDeviceShow")
    private String captureLogicDeviceName;

    /**
     * 抓拍设备ID
     */
    @Column(name = "t.CAPTURE_LOGIC_DEVICE_ID", equalTag = "in")
    @GridColumn(label = "cva_analyse_motor_vehicle_capture_logic_device_id", width = "100")
    private String captureLogicDeviceId;
    /**
     * 机动车在抓拍图中的宽度
     */
    @Column(name = "t.WIDTH")
    @GridColumn(label = "机动车在抓拍图中宽度", width = "100")
    private String width;
    /**
     * 机动车在抓拍图中的高度
     */
    @Column(name = "t.HEIGHT")
    @GridColumn(label = "机动车在抓拍图中高度", width = "100")
    private String height;
    /**
     * 机动车在抓拍图中左上角位置X
     */
    @Column(name = "t.POINT_X")
    @GridColumn(label = "机动车在抓拍图中左上角位置X", width = "100")
    private String pointX;
    /**
     * 机动车在抓拍图中左上角位置Y
     */
    @Column(name = "t.POINT_Y")
    @GridColumn(label = "机动车在抓拍图中左上角位置Y", width = "100")
    private String pointY;
    /**
     * 机动车ID
     */
    @Column(name = "t.MOTOR_VEHICLE_ID")
    @GridColumn(label = "机动车ID", width = "100")
    private String motorVehicleID;
    /**
     * 设备ID
     */
    @Column(name = "t.DEVICE_ID", equalTag = "in")
    @GridColumn(label = "设备id", width = "*")
    private String deviceID;

    /**
     * 命中标记信息
     */
    @Column(name = "t.HIT_MARK_INFO", equalTag = "in")
    private String hitMarkInfo;

    // Filters on t.CAPTURE_LOGIC_DEVICE_ID, the same column captureLogicDeviceId maps, but through
    // @Condition, so it holds a search value apart from the record's own device id; both use the
    // in tag.
    @SuppressWarnings("unused")
    @Condition(value = "t.CAPTURE_LOGIC_DEVICE_ID", equalTag = "in")
    private String devInId;

    // Lower bound of the receive-time range, and the >= tag makes it inclusive: with startTime
    // 08:00 and endTime 09:00, a record received at exactly 08:00 falls inside.
    @Condition(value = "t.RECEIVE_TIME", equalTag = ">=", toDate = true)
    private Date startTime;
    // Upper bound on the same column with the inclusive <= tag; unlike startTime it is typed
    // String, so callers pass the end time as text, while toDate is set on both.
    @Condition(value = "t.RECEIVE_TIME", equalTag = "<=", toDate = true)
    private String endTime;

    // Has no @Column, @Condition or @GridColumn annotation; the only code in this class that
    // touches it is its setter and getter.
    private String targetType;


    // Leaves every field null, including the filter fields devInId, startTime and endTime.
    public IvsAnalyseMotorVehicleItem() {
    }

    // Sets only id; every other field, including all filters, stays null.
    public IvsAnalyseMotorVehicleItem(String id) {
        this.id = id;
    }

    // Each setter stores its argument as given and returns this, so calls chain: new
    // IvsAnalyseMotorVehicleItem("a1").setPlateText("x").setColor("red") yields one item with
    // three fields set. Because the setters return the item rather than void,
    // java.beans.Introspector does not report them as property write methods. id is also the grid
    // idField and fills the (id) placeholder in captureId's edit URL.
    public IvsAnalyseMotorVehicleItem setId(String id) {
        this.id = id;
        return this;
    }

    // url is the grid column with sortNo 2 and, unlike vehicleImgUrl and origImgUrl, it is not
    // marked isExportExcel false.
    public IvsAnalyseMotorVehicleItem setUrl(String url) {
        this.url = url;
        return this;
    }

    // pushTime is kept apart from receiveTime; only receiveTime is targeted by the startTime and
    // endTime conditions.
    public IvsAnalyseMotorVehicleItem setPushTime(Date pushTime) {
        this.pushTime = pushTime;
        return this;
    }

    // Its grid column is of type edit, linking to a URL whose (id) part takes the row's id field,
    // not captureId.
    public IvsAnalyseMotorVehicleItem setCaptureId(String captureId) {
        this.captureId = captureId;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setRoofItem(String roofItem) {
        this.roofItem = roofItem;
        return this;
    }

    // Stored verbatim. Its grid format maps only the listed keys, such as blue, doubleYellow,
    // noPlate or unKonwn, spelled exactly as written, to label keys; a value outside that list has
    // no entry in the format string. The in tag lets the same field serve as a filter.
    public IvsAnalyseMotorVehicleItem setPlateClass(String plateClass) {
        this.plateClass = plateClass;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setFrontItem(String frontItem) {
        this.frontItem = frontItem;
        return this;
    }

    // The grid format maps only the keys front, back and side.
    public IvsAnalyseMotorVehicleItem setHead(String head) {
        this.head = head;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setRecordType(String recordType) {
        this.recordType = recordType;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setDeviceGroupId(String deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
        return this;
    }

    // The value is matched against this field's own format list, which includes unKnown in exactly
    // that casing.
    public IvsAnalyseMotorVehicleItem setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setVehicleImgUrl(String vehicleImgUrl) {
        this.vehicleImgUrl = vehicleImgUrl;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setOrigImgUrl(String origImgUrl) {
        this.origImgUrl = origImgUrl;
        return this;
    }

    // The color format uses silvery and gray as keys, mapped to labels ending in silver and grey;
    // the stored value must be the key, not the label suffix.
    public IvsAnalyseMotorVehicleItem setColor(String color) {
        this.color = color;
        return this;
    }

    // A value gets a mapped label only if it is one of the codes listed in the vehicleClass
    // format, such as K33 or 200; the codes are held as strings, so 200 is text, not a number.
    public IvsAnalyseMotorVehicleItem setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
        return this;
    }

    // plateText is the only field with the like tag, while the other plate fields use in or no
    // tag.
    public IvsAnalyseMotorVehicleItem setPlateText(String plateText) {
        this.plateText = plateText;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
        return this;
    }

    // appKey's grid column is declared with show false, which hides it while keeping the column
    // mapping.
    public IvsAnalyseMotorVehicleItem setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setPlateState(String plateState) {
        this.plateState = plateState;
        return this;
    }

    // Stored as a String, while plateReliability is a Double; no conversion between the two
    // happens here.
    public IvsAnalyseMotorVehicleItem setPlateCharReliability(String plateCharReliability) {
        this.plateCharReliability = plateCharReliability;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setSpecialVehicle(String specialVehicle) {
        this.specialVehicle = specialVehicle;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setFaceCoverdItem(String faceCoverdItem) {
        this.faceCoverdItem = faceCoverdItem;
        return this;
    }

    // Setting receiveTime does not update receiveTimeStr, and receiveTimeStr has no @Column, so
    // keeping the text form in step is left to the caller.
    public IvsAnalyseMotorVehicleItem setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setReceiveTimeStr(String receiveTimeStr) {
        this.receiveTimeStr = receiveTimeStr;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setPlateReliability(Double plateReliability) {
        this.plateReliability = plateReliability;
        return this;
    }

    // captureLogicDeviceName has a grid column (sortNo 3) but no @Column, so no column is mapped
    // to it here and it is filled only through this setter.
    public IvsAnalyseMotorVehicleItem setCaptureLogicDeviceName(String captureLogicDeviceName) {
        this.captureLogicDeviceName = captureLogicDeviceName;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setCaptureLogicDeviceId(String captureLogicDeviceId) {
        this.captureLogicDeviceId = captureLogicDeviceId;
        return this;
    }

    // width, height, pointX and pointY are kept as strings; nothing here parses them or checks
    // that they fit inside the capture image.
    public IvsAnalyseMotorVehicleItem setWidth(String width) {
        this.width = width;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setHeight(String height) {
        this.height = height;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setPointX(String pointX) {
        this.pointX = pointX;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setPointY(String pointY) {
        this.pointY = pointY;
        return this;
    }

    // motorVehicleID maps to t.MOTOR_VEHICLE_ID and is a separate field from vehicleId, which maps
    // to t.VEHICLE_ID.
    public IvsAnalyseMotorVehicleItem setMotorVehicleID(String motorVehicleID) {
        this.motorVehicleID = motorVehicleID;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }

    // hitMarkInfo has an in-tagged @Column but no @GridColumn, so it is not declared as a grid
    // column.
    public IvsAnalyseMotorVehicleItem setHitMarkInfo(String hitMarkInfo) {
        this.hitMarkInfo = hitMarkInfo;
        return this;
    }

    // devInId filters device ids without altering captureLogicDeviceId; setting one leaves the
    // other as it was.
    public IvsAnalyseMotorVehicleItem setDevInId(String devInId) {
        this.devInId = devInId;
        return this;
    }

    // No check here compares startTime with endTime, and either bound may be left null.
    public IvsAnalyseMotorVehicleItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsAnalyseMotorVehicleItem setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    // Returns whatever the constructor or setId last stored, or null after the no-arg constructor.
    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    // Getters return the field itself, so a returned Date is the item's own object, and changing
    // it changes the item.
    public Date getPushTime() {
        return pushTime;
    }

    public String getCaptureId() {
        return captureId;
    }

    public String getRoofItem() {
        return roofItem;
    }

    public String getPlateClass() {
        return plateClass;
    }

    public String getFrontItem() {
        return frontItem;
    }

    public String getHead() {
        return head;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getDeviceGroupId() {
        return deviceGroupId;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getVehicleImgUrl() {
        return vehicleImgUrl;
    }

    public String getOrigImgUrl() {
        return origImgUrl;
    }

    public String getColor() {
        return color;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getPlateText() {
        return plateText;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPlateState() {
        return plateState;
    }

    public String getPlateCharReliability() {
        return plateCharReliability;
    }

    public String getSpecialVehicle() {
        return specialVehicle;
    }

    public String getFaceCoverdItem() {
        return faceCoverdItem;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    // Returns only what setReceiveTimeStr stored; it is not derived from receiveTime.
    public String getReceiveTimeStr() {
        return receiveTimeStr;
    }

    public Double getPlateReliability() {
        return plateReliability;
    }

    // Null unless setCaptureLogicDeviceName was called, since the field has no @Column.
    public String getCaptureLogicDeviceName() {
        return captureLogicDeviceName;
    }

    public String getCaptureLogicDeviceId() {
        return captureLogicDeviceId;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getPointX() {
        return pointX;
    }

    public String getPointY() {
        return pointY;
    }

    public String getMotorVehicleID() {
        return motorVehicleID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getHitMarkInfo() {
        return hitMarkInfo;
    }

    public String getDevInId() {
        return devInId;
    }

    public Date getStartTime() {
        return startTime;
    }

    // Returns the end bound as the text it was set with.
    public String getEndTime() {
        return endTime;
    }

    // Returns targetType as it was set, or null if it was never set.
    public String getTargetType() {
        return targetType;
    }
}
