/*
 * Describes one transaction event record and, through annotations from the base package, ties it
 * to table ESDC_TRANSACTION under alias t. @Column pairs fields with t.* column expressions,
 * @GridColumn gives grid labels, widths and converters, and @Condition attaches comparison
 * operators such as >=, <, = and in to filter fields. A single object therefore holds row values,
 * display text fields that no annotation ties to a column, and filter inputs such as time bounds
 * and in-values kept in single Strings. Setters return this so values can be chained, getters hand
 * back fields unchanged, and two boolean methods decide which focus action a grid row offers.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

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
 * The grid uses id as its row key, matching the id field below, and offers three row actions, each
 * gated by its own permission string. Only the add-focus and remove-focus actions name a
 * showConvertor, and those strings match the method names showAddFocusButton and
 * showRemoveFocusButton exactly, so the strings and the method names must be kept in step; the
 * detail action names no showConvertor.
 */
@From(after = "ESDC_TRANSACTION t")
@OrderBy(after = "t.CREATE_TIME DESC") // 按照入库时间降序排序
@GridConfig(operate = true, idField = "id", minWidth = "90",
        operates = {
                @GridOperate(type = "custom", permission = "esdc:transaction:viewDetail", click = "viewDetail", label = "esdc_common_detail"),
                @GridOperate(type = "custom", permission = "esdc:transaction:addFocus", click = "esdcAddFocus", label = "esdc_common_addFocus", showConvertor = "showAddFocusButton"),
                @GridOperate(type = "custom", permission = "esdc:transaction:removeFocus", click = "esdcRemoveFocus", label = "esdc_common_removeFocus", showConvertor = "showRemoveFocusButton"),
        }
)
public class EsdcTransactionItem extends BaseItem implements Serializable {
    // Fixed at 1 so the serialized form keeps one version identifier when fields are added or
    // removed, letting Java serialization match fields by name instead of rejecting streams
    // written before such a change.
    private static final long serialVersionUID = 1L;

    // Row key named by idField in @GridConfig; the one-argument constructor sets only this field.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;// 记录id
    // Carries no annotation, so this class pairs it with no column and no grid entry; it is only
    // set and read through its accessors.
    private String eventType;
    // Paired with t.EVENT_CODE but given no grid column, so it can be read from the row without
    // being displayed.
    @Column(name = "t.EVENT_CODE")
    private String eventCode; // 事件编码
    private String parentEventName;// 事件所属父事件名称
    // Has a grid column but no @Column, so unlike eventCode no column expression on t is declared
    // for it here.
    @GridColumn(label="esdc_transaction_event_type",width="85")
    private String eventName;// 事件名称
    private String parentEventType;// 事件所属父事件的类型
    // Holds one config id from t.TRANSACTION_CONFIG_ID; the in-filter on the same column is
    // transactionConfigIds further down.
    @Column(name = "t.TRANSACTION_CONFIG_ID")
    private String transactionConfigId; // 事件配置id
    // Mapped to t.TRANSACTION_CONFIG_PARENT_ID; its accessors are setParentTransactionConfig and
    // getParentTransactionConfig.
    @Column(name = "t.TRANSACTION_CONFIG_PARENT_ID")
    private String parentTransactionConfig; // 事件配置父ID
    // Boxed Integer, so an unset level stays null; the grid cell is rendered by the custom
    // converter convertEventLevelNew rather than by printing the number, and this class never
    // fills eventLevelStr from it.
    @GridColumn(label="esdc_transaction_event_level",width="100", columnType = "custom", convert="convertEventLevelNew")
    private Integer eventLevel; // 事件级别
    private String eventLevelStr;// 事件级别，解析后新增
    // Carries equalTag in on t.DEVICE_ID and is hidden in the grid with show=false; deviceIdIn
    // below is declared on the same column with the same tag.
    @Column(name = "t.DEVICE_ID",equalTag="in")
    @GridColumn(label="esdc_transaction_device_id",width="100", show=false)
    private String deviceId; // 设备ID
    private String deviceName; // 设备名称
    // Shown at width 160 and paired with t.EVENT_TIME, the column that startTime, endTime and
    // moreRecordEndTime compare against.
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label="esdc_transaction_event_time", width="160")
    private Date eventTime;// 事件发生时间
    // Displayed at width 200 but has no @Column, like eventName and areaName.
    @GridColumn(label="esdc_transaction_deviceAlias", width="200")
    private String deviceAlias;// 设备别名
    private String ipAddress;// 设备ip地址
    // Declared as a grid column that starts hidden, and has no @Column.
    @GridColumn(label="esdc_device_channel_code",width="97", show=false)
    private String channelCode; // 设备通道码
    private String devCode;// 设备代码
    private String cameraType;// 设备类型
    // Primitive boolean, so it defaults to false rather than null and its accessor is
    // isPushCenter; ivsEvent below behaves the same way.
    private boolean pushCenter; // 是否中心推送
    private boolean ivsEvent; // 是否是智能事件
    private String sn;                         //设备序列号
    // Displayed at width 150 without a @Column; the mapped area value is areaId below, and
    // areaIdIn filters that same t.AREA_ID column.
    @GridColumn(label="base_area_name",width="150")
    private String areaName;                    // 区域名称
    @Column(name = "t.AREA_ID")
    private String areaId;                        // 区域id
    // No annotation, so it is neither a column nor a grid entry here; captureImage below is the
    // mapped picture field.
    private String base64Picture;
    // Rendered by the custom converter esdcConvertCapturePicture in a centred, width-100 cell
    // instead of as raw text.
    @Column(name = "t.CAPTURE_IMAGE")
    @GridColumn(label="esdc_transaction_captureImage", width="100", align="center", columnType="custom", convert="esdcConvertCapturePicture")
    private String captureImage;// 抓拍图片
    @Column(name = "t.EVENT_END_TIME")
    private Date eventEndTime;// 事件结束时间
    // Mapped to t.PERSON_TYPE and declared as a grid column that starts hidden.
    @Column(name = "t.PERSON_TYPE")
    @GridColumn(label="esdc_face_match_event_per_type", width="100", show = false)
    private String personType;
    @Column(name = "t.SNAPSHOT_TIME")
    private Date snapshotTime;
    // facePic and facePicPath below carry the same column expression t.FACE_PIC and the same grid
    // label, so two fields in this class are declared against one column.
    @Column(name = "t.FACE_PIC")
    @GridColumn(label="esdc_transaction_face_pic", width="100", show = false)
    private String facePic; // 抓拍人脸图片（ID）
    @Column(name = "t.FACE_PIC")
    @GridColumn(label="esdc_transaction_face_pic", width="100", show = false)
    private String facePicPath;
    // faceId, faceMatchRate and libType are boxed Integers, so each can be null when absent.
    @Column(name = "t.FACE_ID")
    private Integer faceId; // 人脸ID
    @Column(name = "t.FACE_MATCH_RATE")
    private Integer faceMatchRate;
    // Primitive float with no annotation; nothing in this class converts faceMatchRate into it,
    // and it reads 0.0 until setFaceMatchRateFloat is called.
    private float faceMatchRateFloat;
    @Column(name = "t.LIB_FACE_PIC")
    private String libFacePic;// 底库人脸图片
    @Column(name = "t.FEATURE")
    private String feature; // 人脸特征值
    @Column(name = "t.FACE_PIC_TIME")
    private Date facePicTime; // 人脸图片时间
    // Carries equalTag in on t.LIB_NAME; showLibName below is separate display text with no
    // annotation, and no code in this class derives it from libName.
    @Column(name = "t.LIB_NAME",equalTag="in")
    private String libName; // 布控库名
    private String showLibName; // 用于展示的布控库名
    // Boxed Boolean, so it has three states: true, false, or null when no comparison result is
    // present.
    @Column(name = "t.MATCH_RESULT")
    private Boolean matchResult; // 比对结果
    @Column(name = "t.LIB_TYPE")
    private Integer libType; // 布控库类型
    // 个人信息
    @Column(name = "t.NAME")
    @GridColumn(label="esdc_face_match_event_ite_name",width="100", encryptMode="${pers.name.encryptMode}", encryptProp="${pers.name.encryptProp}")
    private String name;
    // gender and cardType are numeric codes kept as boxed Integers, each with a String companion
    // (genderStr, cardTypeStr) that has no annotation and is set only through its own setter.
    @Column(name = "t.GENDER")
    private Integer gender;
    private String genderStr;
    // Mapped as a String from t.BIRTH, not as a Date, so no date conversion applies to it in this
    // class.
    @Column(name = "t.BIRTH")
    private String birth;
    @Column(name = "t.PROVINCE")
    private String province;// 省份
    @Column(name = "t.CITY")
    private String city;
    @Column(name = "t.CARD_TYPE")
    private Integer cardType;
    private String cardTypeStr;// 证件类型
    // pin is mapped to t.PIN, while lastName and deptName below have no annotation.
    @Column(name = "t.PIN")
    private String pin;
    private String lastName;
    private String deptName;// 所属部门名
    // bindingTransactionId, bindDeviceId and bindingDeviceSourceModule are mapped columns;
    // bindEventName and bindingEventPersonName below are unannotated text kept beside them.
    @Column(name = "t.BINDING_TRANSACTION_ID")
    private String bindingTransactionId; // 绑定事件ID
    @Column(name = "BINDING_DEVICE_ID")
    private String bindDeviceId;
    @Column(name = "t.BINDING_DEVICE_SOURCE_MODULE")
    private String bindingDeviceSourceModule;
    private String bindEventName;
    private String bindingEventPersonName;
    // 统计信息
    @Column(name = "t.ALL_IN")
    private Integer allIn; // 进入总数
    @Column(name = "t.ALL_OUT")
    private Integer allOut; // 离开总数
    @Column(name = "t.INCRE_NUM_IN")
    private Integer increNumIn; // 进入增量
    @Column(name = "t.INCRE_NUM_OUT")
    private Integer increNumOut; // 离开增量
    @Column(name = "t.PEOPLE_NUM")
    private Integer peopleNum; // 人数
    // Boxed Boolean, so it has three states; both show methods below treat null the same as false.
    @Column(name = "t.FOCUS")
    private Boolean focus;
    // A String compared with = against t.FOCUS, the same column focus is read from, kept apart
    // from the Boolean field so a filter value and a row value never share one slot.
    @Condition(value = "t.FOCUS", equalTag = "=")
    private String focusInfo;

    //  查询过滤条件
    @Condition(value = "t.EVENT_TIME", equalTag = ">=", toDate = true)
    private Date startTime;                // 查询开始时间
    // Together with startTime above, bounds t.EVENT_TIME with >= and <=, so both ends are
    // inclusive: startTime 08:00 and endTime 09:00 admit an event at exactly 09:00.
    @Condition(value = "t.EVENT_TIME", equalTag = "<=", toDate = true)
    private Date endTime;                // 查询结束时间
    // Compared with in against t.TRANSACTION_CONFIG_ID, the same column that transactionConfigId
    // maps as a single value.
    @Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "in")
    private String transactionConfigIds; // 事件配置id列表
    // Same column and in tag as deviceId, but declared as a separate field, so either field can
    // carry the device values for t.DEVICE_ID.
    @Column(name = "t.DEVICE_ID",equalTag="in")
    private String deviceIdIn; // 设备id列表
    // No annotation, so it takes part in no column or condition declared here.
    private String parentTypeId; //勾选的父事件的类型
    // The format string maps value 1 to label key esdc_transaction_deal_result1 and 2 to
    // esdc_transaction_deal_result2, so a deal of "2" displays under the second key; this field
    // has no column, and dealType below is the one compared with = on t.DEAL_TYPE.
    @GridColumn(label="esdc_transaction_deal_handler", width = "95", format = "1=esdc_transaction_deal_result1,2=esdc_transaction_deal_result2")
    private String deal; //处理方式
    @Column(name = "t.DEAL_TYPE",equalTag="=")
    private String dealType; //处理类型
    // crossLine has no annotation; pageNo and pageSize below are primitive ints that take part in
    // no declared column or condition.
    private String crossLine;
    // Primitive ints default to 0, so an item built without setPageNo or setPageSize reports 0 for
    // both.
    private int pageNo;
    private int pageSize;
    // Strict bound on t.EVENT_TIME, unlike the inclusive endTime: with < a value of 10:00:00
    // admits 09:59:59 but not 10:00:00, so records at exactly that time are excluded.
    @Condition(value = "t.EVENT_TIME", equalTag = "<", toDate = true)
    private Date moreRecordEndTime;             //获取早于此时间的事件，供查询更多
    // Mapped from t.LINE_COORDINATE as a single String; this class does not parse it.
    @Column(name = "t.LINE_COORDINATE")
    private String lineCoordinate;          //虚拟线绊坐标
    // No annotation; it is only stored and returned.
    private String industryConfigId;        //行业配置表id
    // An in-filter on t.ID, distinct from the single id field that holds the row key.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;                    //记录id列表
    // Compared with in against t.AREA_ID, the column areaId maps as a single value.
    @Condition(value = "t.AREA_ID", equalTag="in")
    private String areaIdIn;// 区域id列表
    private String sourceModule;                      //来源模块
    // With endCreateTime below, bounds t.CREATE_TIME inclusively at both ends, separately from the
    // event-time range on t.EVENT_TIME.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private Date startCreateTime;                // 查询入库开始时间
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private Date endCreateTime;                // 查询入库结束时间
    // Mapped to t.CREATE_TIME, the column named in the class-level @OrderBy, and the same column
    // the create-time filters compare against.
    @Column(name = "t.CREATE_TIME")
    private Date createTime;                // 入库时间用于排序
    /**
     * 供界面调用，是否显示加入关注按钮
     */
    public boolean showAddFocusButton() {
        // Null counts as not focused, so a record whose focus was never set offers the add action.
        // Cases: null gives true, TRUE gives false, FALSE gives true.
        return this.focus == null ? true : !this.focus;
    }
    /**
     * 供界面调用，是否显示取消关注按钮
     */
    public boolean showRemoveFocusButton() {
        // Mirror of showAddFocusButton: null gives false, TRUE gives true, FALSE gives false, so
        // for every value of focus exactly one of the two actions is offered. Returning this.focus
        // unboxes it, which is why null is checked first.
        return this.focus == null ? false : this.focus;
    }

    // Leaves every field declared here at its default: references null, booleans false, int and
    // float fields zero.
    public EsdcTransactionItem() {

    }

    // Sets only id; every other field keeps its default as in the no-argument constructor.
    public EsdcTransactionItem(String id) {
        this.id = id;
    }

    // region: Build methods
    public EsdcTransactionItem setId(String id) {
        // Each setter in this region assigns its argument and returns this, so calls can be
        // chained, for example new EsdcTransactionItem().setDeviceId(d).setStartTime(s); no setter
        // validates, converts or copies its argument.
        this.id = id;
        return this;
    }

    public EsdcTransactionItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public EsdcTransactionItem setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public EsdcTransactionItem setParentEventName(String parentEventName) {
        this.parentEventName = parentEventName;
        return this;
    }

    public EsdcTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcTransactionItem setParentEventType(String parentEventType) {
        this.parentEventType = parentEventType;
        return this;
    }

    public EsdcTransactionItem setTransactionConfigId(String transactionConfigId) {
        this.transactionConfigId = transactionConfigId;
        return this;
    }

    public EsdcTransactionItem setParentTransactionConfig(String parentTransactionConfig) {
        this.parentTransactionConfig = parentTransactionConfig;
        return this;
    }

    public EsdcTransactionItem setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public EsdcTransactionItem setEventLevelStr(String eventLevelStr) {
        this.eventLevelStr = eventLevelStr;
        return this;
    }

    public EsdcTransactionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcTransactionItem setEventTime(Date eventTime) {
        // The Date is stored as given, so later changes made through the caller's reference also
        // show up in this item; every Date setter here works the same way.
        this.eventTime = eventTime;
        return this;
    }

    public EsdcTransactionItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EsdcTransactionItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcTransactionItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public EsdcTransactionItem setDevCode(String devCode) {
        this.devCode = devCode;
        return this;
    }

    public EsdcTransactionItem setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public EsdcTransactionItem setPushCenter(boolean pushCenter) {
        // Takes a primitive boolean, so null cannot be passed; the same holds for setIvsEvent.
        this.pushCenter = pushCenter;
        return this;
    }

    public EsdcTransactionItem setIvsEvent(boolean ivsEvent) {
        this.ivsEvent = ivsEvent;
        return this;
    }

    public EsdcTransactionItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EsdcTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcTransactionItem setBase64Picture(String base64Picture) {
        this.base64Picture = base64Picture;
        return this;
    }

    public EsdcTransactionItem setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    public EsdcTransactionItem setEventEndTime(Date eventEndTime) {
        this.eventEndTime = eventEndTime;
        return this;
    }

    public EsdcTransactionItem setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public EsdcTransactionItem setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
        return this;
    }

    public EsdcTransactionItem setFacePic(String facePic) {
        this.facePic = facePic;
        return this;
    }

    public EsdcTransactionItem setFacePicPath(String facePicPath) {
        this.facePicPath = facePicPath;
        return this;
    }

    public EsdcTransactionItem setFaceId(Integer faceId) {
        this.faceId = faceId;
        return this;
    }

    public EsdcTransactionItem setFaceMatchRate(Integer faceMatchRate) {
        // Updates only the Integer rate; faceMatchRateFloat keeps whatever value it had.
        this.faceMatchRate = faceMatchRate;
        return this;
    }

    public EsdcTransactionItem setFaceMatchRateFloat(float faceMatchRateFloat) {
        this.faceMatchRateFloat = faceMatchRateFloat;
        return this;
    }

    public EsdcTransactionItem setLibFacePic(String libFacePic) {
        this.libFacePic = libFacePic;
        return this;
    }

    public EsdcTransactionItem setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public EsdcTransactionItem setFacePicTime(Date facePicTime) {
        this.facePicTime = facePicTime;
        return this;
    }

    public EsdcTransactionItem setLibName(String libName) {
        this.libName = libName;
        return this;
    }

    public EsdcTransactionItem setShowLibName(String showLibName) {
        this.showLibName = showLibName;
        return this;
    }

    public EsdcTransactionItem setMatchResult(Boolean matchResult) {
        this.matchResult = matchResult;
        return this;
    }

    public EsdcTransactionItem setLibType(Integer libType) {
        this.libType = libType;
        return this;
    }

    public EsdcTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcTransactionItem setGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public EsdcTransactionItem setGenderStr(String genderStr) {
        this.genderStr = genderStr;
        return this;
    }

    public EsdcTransactionItem setBirth(String birth) {
        this.birth = birth;
        return this;
    }

    public EsdcTransactionItem setProvince(String province) {
        this.province = province;
        return this;
    }

    public EsdcTransactionItem setCity(String city) {
        this.city = city;
        return this;
    }

    public EsdcTransactionItem setCardType(Integer cardType) {
        this.cardType = cardType;
        return this;
    }

    public EsdcTransactionItem setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
        return this;
    }

    public EsdcTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EsdcTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EsdcTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EsdcTransactionItem setBindingTransactionId(String bindingTransactionId) {
        this.bindingTransactionId = bindingTransactionId;
        return this;
    }

    public EsdcTransactionItem setBindDeviceId(String bindDeviceId) {
        this.bindDeviceId = bindDeviceId;
        return this;
    }

    public EsdcTransactionItem setBindingDeviceSourceModule(String bindingDeviceSourceModule) {
        this.bindingDeviceSourceModule = bindingDeviceSourceModule;
        return this;
    }

    public EsdcTransactionItem setBindEventName(String bindEventName) {
        this.bindEventName = bindEventName;
        return this;
    }

    public EsdcTransactionItem setBindingEventPersonName(String bindingEventPersonName) {
        this.bindingEventPersonName = bindingEventPersonName;
        return this;
    }

    public EsdcTransactionItem setAllIn(Integer allIn) {
        this.allIn = allIn;
        return this;
    }

    public EsdcTransactionItem setAllOut(Integer allOut) {
        this.allOut = allOut;
        return this;
    }

    public EsdcTransactionItem setIncreNumIn(Integer increNumIn) {
        this.increNumIn = increNumIn;
        return this;
    }

    public EsdcTransactionItem setIncreNumOut(Integer increNumOut) {
        this.increNumOut = increNumOut;
        return this;
    }

    public EsdcTransactionItem setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
        return this;
    }

    public EsdcTransactionItem setFocus(Boolean focus) {
        // Passing null is allowed and makes showAddFocusButton return true and
        // showRemoveFocusButton return false.
        this.focus = focus;
        return this;
    }

    public EsdcTransactionItem setFocusInfo(String focusInfo) {
        this.focusInfo = focusInfo;
        return this;
    }

    public EsdcTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EsdcTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EsdcTransactionItem setTransactionConfigIds(String transactionConfigIds) {
        this.transactionConfigIds = transactionConfigIds;
        return this;
    }

    public EsdcTransactionItem setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
        return this;
    }

    public EsdcTransactionItem setParentTypeId(String parentTypeId) {
        this.parentTypeId = parentTypeId;
        return this;
    }

    public EsdcTransactionItem setDeal(String deal) {
        this.deal = deal;
        return this;
    }

    public EsdcTransactionItem setDealType(String dealType) {
        this.dealType = dealType;
        return this;
    }

    public EsdcTransactionItem setCrossLine(String crossLine) {
        this.crossLine = crossLine;
        return this;
    }

    public EsdcTransactionItem setPageNo(int pageNo) {
        // Accepts any int, including 0 or negative values, since nothing here checks the range.
        this.pageNo = pageNo;
        return this;
    }

    public EsdcTransactionItem setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public EsdcTransactionItem setMoreRecordEndTime(Date moreRecordEndTime) {
        // Sets the strict upper bound used with < on t.EVENT_TIME, independent of endTime.
        this.moreRecordEndTime = moreRecordEndTime;
        return this;
    }

    public EsdcTransactionItem setLineCoordinate(String lineCoordinate) {
        this.lineCoordinate = lineCoordinate;
        return this;
    }

    public EsdcTransactionItem setIndustryConfigId(String industryConfigId) {
        this.industryConfigId = industryConfigId;
        return this;
    }

    public EsdcTransactionItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EsdcTransactionItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EsdcTransactionItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public EsdcTransactionItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public EsdcTransactionItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    public EsdcTransactionItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

// endregion: Build methods

// region: Getter methods

    public String getId() {
        // Getters in this region return the fields as held; Date getters hand back the same Date
        // object that was set, not a copy.
        return id;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getParentEventName() {
        return parentEventName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getParentEventType() {
        return parentEventType;
    }

    public String getTransactionConfigId() {
        return transactionConfigId;
    }

    public String getParentTransactionConfig() {
        return parentTransactionConfig;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public String getEventLevelStr() {
        return eventLevelStr;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDevCode() {
        return devCode;
    }

    public String getCameraType() {
        return cameraType;
    }

    public boolean isPushCenter() {
        // Returns the primitive field, so it is false when never set.
        return pushCenter;
    }

    public boolean isIvsEvent() {
        return ivsEvent;
    }

    public String getSn() {
        return sn;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBase64Picture() {
        return base64Picture;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public Date getEventEndTime() {
        return eventEndTime;
    }

    public String getPersonType() {
        return personType;
    }

    public Date getSnapshotTime() {
        return snapshotTime;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getFacePicPath() {
        return facePicPath;
    }

    public Integer getFaceId() {
        return faceId;
    }

    public Integer getFaceMatchRate() {
        return faceMatchRate;
    }

    public float getFaceMatchRateFloat() {
        // Returns 0.0 when setFaceMatchRateFloat was never called, regardless of faceMatchRate.
        return faceMatchRateFloat;
    }

    public String getLibFacePic() {
        return libFacePic;
    }

    public String getFeature() {
        return feature;
    }

    public Date getFacePicTime() {
        return facePicTime;
    }

    public String getLibName() {
        return libName;
    }

    public String getShowLibName() {
        return showLibName;
    }

    public Boolean getMatchResult() {
        return matchResult;
    }

    public Integer getLibType() {
        return libType;
    }

    public String getName() {
        return name;
    }

    public Integer getGender() {
        return gender;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public String getBirth() {
        return birth;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public String getPin() {
        return pin;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getBindingTransactionId() {
        return bindingTransactionId;
    }

    public String getBindDeviceId() {
        return bindDeviceId;
    }

    public String getBindingDeviceSourceModule() {
        return bindingDeviceSourceModule;
    }

    public String getBindEventName() {
        return bindEventName;
    }

    public String getBindingEventPersonName() {
        return bindingEventPersonName;
    }

    public Integer getAllIn() {
        return allIn;
    }

    public Integer getAllOut() {
        return allOut;
    }

    public Integer getIncreNumIn() {
        return increNumIn;
    }

    public Integer getIncreNumOut() {
        return increNumOut;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public Boolean getFocus() {
        // May return null; code that unboxes it must handle null the way the two show methods do.
        return focus;
    }

    public String getFocusInfo() {
        return focusInfo;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getTransactionConfigIds() {
        return transactionConfigIds;
    }

    public String getDeviceIdIn() {
        return deviceIdIn;
    }

    public String getParentTypeId() {
        return parentTypeId;
    }

    public String getDeal() {
        return deal;
    }

    public String getDealType() {
        return dealType;
    }

    public String getCrossLine() {
        return crossLine;
    }


    public int getPageNo() {
        // Returns 0 when setPageNo was never called.
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Date getMoreRecordEndTime() {
        return moreRecordEndTime;
    }

    public String getLineCoordinate() {
        return lineCoordinate;
    }

    public String getIndustryConfigId() {
        return industryConfigId;
    }

    public String getInId() {
        return inId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public Date getCreateTime() {
        // Returns the value read from t.CREATE_TIME, the column the class-level ordering uses.
        return createTime;
    }
// endregion: Getter methods

}
