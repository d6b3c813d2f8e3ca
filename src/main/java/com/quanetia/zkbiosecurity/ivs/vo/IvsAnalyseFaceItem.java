/*
 * Describes one face-analysis record read from the IVS_ANALYSE_FACE table, aliased t, for display
 * in a grid sorted by CREATE_TIME with the newest first. Most fields pair a @Column, which names
 * the source column under alias t, with a @GridColumn, which gives the header key, width and
 * visibility. For coded values, @GridColumn also gives a value=key list that turns the stored code
 * into display text. A few fields carry no @Column and are filled only through setters, such as
 * the time and statistics fields grouped under the passenger-flow comment and several channel and
 * parent-device fields. Every setter returns the same instance so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 人脸记录
 */
@From(after = "IVS_ANALYSE_FACE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        winHeight = 670,
        winWidth = 950,
        minWidth = "200"
        , operates = {})
public class IvsAnalyseFaceItem extends BaseItem implements Serializable {
    // Fixed serialization version: changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // Row key for the grid, since @GridConfig names "id" as its idField. The column is a hidden
    // checkbox selector with sorting turned off through sort "na".
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    // Declared as a Date, unlike originalTime, which is held as a String. The wider 130 width
    // matches the other time column.
    @Column(name = "t.PUSH_TIME")
    @GridColumn(label = "ivs_acc_time", width = "130")
    private Date pushTime;

    // Stored as text and matched against the format list: "0" shows the key common_succeed and "1"
    // shows common_failed. Any other value has no entry in the list.
    @Column(name = "t.PUSH_STATUS")
    @GridColumn(label = "ivs_acc_pushStatus",
            format = "0=common_succeed"+ ",1=common_failed")
    private String pushStatus;

    // Matched as text against the format list. For example, a stored "2" maps to common_female,
    // "1" to common_male and "0" to ivs_unknown.
    @Column(name = "t.GENDER_CODE")
    @GridColumn(label = "common_gender",
            format = "0=ivs_unknown,1=common_male,2=common_female",
            width = "60"
    )
    private String genderCode;
    /**
     * 目标ID
     */
    @Column(name = "t.TARGET_ID")
    @GridColumn(label = "ivs_acc_target_id",width = "100")
    private String targetId;

    /**
     * 目标编号
     */
    @Column(name = "t.CODE")
    @GridColumn(label = "ivs_acc_code",width = "100",
            format = "Face_White=ivs_faceWhite," +
                    "Face_Black=ivs_faceBlack," +
                    "ALARM_FACE_MASK=ivs_iClient_mask_alrm,"+
                    "REPEAT_VISITOR=ivs_iClient_repeat_customer_alert,"+
                    "ALARM_FACE_DETECTION=ivs_iClient_face_detection_alarm,"+
                    "ALARM_FACE_RECOGNITION=ivs_iClient_face_recogAlarm")
    private String code;
    /**
     * 订阅Id
     */
    @Column(name = "t.SUBSCRIBE_ID")
    @GridColumn(label = "ivs_acc_subscribe_id",width = "100",show = false)
    private String subscribeId;

    /**
     * 相似度
     */
    @Column(name = "t.SIMILARITY_DEGREE")
    @GridColumn(label = "ivs_acc_similarity_degree"
            ,width = "100"
    )
    private String similarityDegree;
    /**
     * 告警等级
     */
    @Column(name = "t.ALARM_LEVEL")

    @GridColumn(label = "ivs_acc_alarm_level",width = "100",
            format = "NOTICE=ivs_notice," +
                    "NORMAL=ivs_acc_normal," +
                    "IMPORTANT=ivs_important," +
                    "EMERGENCY=ivs_emergency"
    )
    private String alarmLevel;

    /**
     * 头像左上角x
     */
    @Column(name = "t.LEFT_TOP_X")
    @GridColumn(label = "ivs_acc_left_top_x",width = "100")
    private Integer leftTopX;

    /**
     * 头像右下角x
     */
    @Column(name = "t.RIGHT_BTM_X")
    @GridColumn(label = "ivs_acc_right_btm_x",width = "100")
    private Integer rightBtmX;

    /**
     * 表情
     */
    @Column(name = "t.EXPRESSION")
    @GridColumn(label = "ivs_acc_expression",width = "100",
            format = "0=ivs_unknown" +
                    ",1=ivs_acc_smile" +
                    ",2=ivs_acc_angry" +
                    ",3=ivs_acc_sad" +
                    ",4=ivs_acc_ordinary" +
                    ",5=ivs_acc_panic"
    )
    private String expression;


    /**
     * 眼镜种类
     */
    @Column(name = "t.GLASS_TYPE")
    @GridColumn(label = "ivs_acc_glass_type",width = "100",
            format = "0=ivs_unknown" +
                    ",1=ivs_acc_no" +
                    ",2=ivs_acc_ordinary_glasses" +
                    ",3=ivs_acc_sunglasses"
    )
    private String glassType;

    /**
     * 口罩
     */
    @Column(name = "t.MOUTH_MASK")
    @GridColumn(label = "ivs_acc_mouth_mask",width = "100",
            format = "0=ivs_unknown"+"" +
                    ",1=ivs_no" +
                    ",2=ivs_yes"
    )
    private Integer mouthMask;

    /**
     * 父设备名称
     */
    @GridColumn(label = "ivs_acc_parent_device_name",width = "100")
    private String parentDevName;

    // Comes from CHANNEL_CODE. It is separate from inChannelCode and channelId, which have no
    // column mapping in this class.
    @Column(name = "t.CHANNEL_CODE")
    @GridColumn(label = "ivs_acc_channel_code",width = "100")
    private String channelCode;

    // An Integer compared against codes 0 to 4. For example, 3 shows ivs_acc_revoked and 4 shows
    // ivs_acc_restored, and a null or out-of-range value has no entry in the list.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status",width = "100",
        format = "0=ivs_acc_untreated" +
                ",1=ivs_acc_to_be_confirmed" +
                ",2=ivs_acc_confirmed" +
                ",3=ivs_acc_revoked" +
                ",4=ivs_acc_restored"
    )
    private Integer status;

    /**
     * 头像左上角y
     */
    @Column(name = "t.LEFT_TOP_Y")
    @GridColumn(label = "ivs_acc_left_top_y",width = "100")
    private Integer leftTopY;

    /**
     * 头像右下角y
     */
    @Column(name = "t.RIGHT_BTM_Y")
    @GridColumn(label = "ivs_acc_right_btm_y"
            ,width = "100"
    )
    private Integer rightBtmY;

    /**
     * 年龄
     */
    @Column(name = "t.AGE")

    @GridColumn(width = "100",label = "ivs_acc_age")
    private Integer age;


    /**
     * 事件类型
     */
    @Column(name = "t.META_TYPE")
    @GridColumn(label = "ivs_acc_meta_type"
            , width = "100"
    )
    private String metaType;

    /**
     * 类型
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "ivs_acc_type"
            ,width = "100",
            format = "ALARM=ivs_acc_alarm,META_DATA=ivs_acc_mete_data,OPERATE_RESULT=ivs_acc_operation_result")
    private String type;
    /**
     * 胡子
     */
    @Column(name = "t.MUSTACHE")
    @GridColumn(label = "ivs_acc_mustache"
            ,width = "100",
            format = "0=ivs_unknown" +
                    ",1=ivs_acc_no" +
                    ",2=ivs_acc_yes"
    )
    private Integer mustache;
    /**
     * 头发
     */
    @Column(name = "t.HAIR")
    @GridColumn(label = "ivs_acc_hair"
            ,width = "100",
            format = "0=ivs_unknown" +
                    ",1=ivs_acc_long" +
                    ",2=ivs_acc_short"
    )
    private Integer hair;
    /**
     * 帽子
     */
    @Column(name = "t.HAT")
    @GridColumn(label = "ivs_acc_hat"
            ,width = "100",
            format = "0=ivs_unknown" +
                    ",1=ivs_acc_no" +
                    ",2=ivs_acc_yes"
    )
    private Integer hat;

    /**
     * 快照
     */
    @Column(name = "t.SNAPSHOT")
    @GridColumn(label = "ivs_acc_snapshot",
            width = "100",
            columnType = "custom",
            convert = "photoLinkageConvert"
    )
    private String snapshot;
    // Uses the same custom column type and photoLinkageConvert converter as snapshot, so a change
    // to that converter affects both image columns.
    @Column(name = "t.PANORAMA")
    @GridColumn(label = "ivs_acc_panorama",
            width = "100",
            columnType = "custom"
            ,convert = "photoLinkageConvert"
    )
    private String panorama;
    /**
     * 域编号
     */
    @Column(name = "t.DOMAIN_CODE")
    @GridColumn(label = "ivs_acc_domainCode"
            , width = "100"
            ,show = false
    )
    private String domainCode;

    /**
     * 侦测类型
     */
    @Column(name = "t.FACE_TYPE")
    @GridColumn(label = "ivs_acc_faceType"
            ,width = "100"
            ,show = false
    )
    private String faceType;

    /**
     * 监控通道编号
     */
    @Column(name = "t.VID_EXT_DEVICE_ID")
    private String vidExtDeviceId;

    // Carries neither @Column nor @GridColumn, so it is neither read from the table nor shown in
    // the grid; it holds only what setInChannelCode stores.
    private String inChannelCode;

    /**
     * 名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name",width = "100"
    )
    private String name;

    /**
     * 原始时间
     */
    @Column(name = "t.ORIGINAL_TIME")
    @GridColumn(label = "ivs_original_time",width = "130"
    )
    private String originalTime;
    /*

    客流
     */
    private String time;
    // startTime, endTime and selectTime are plain Strings with no column mapping, and nothing in
    // this class parses or checks their format.
    private String startTime;
    // End of the time range paired with startTime. Nothing here checks that it falls after
    // startTime.
    private String endTime;
    // Has no column mapping, so it holds only what setSelectTime stores.
    private String selectTime;
    // Has no column mapping and no set of allowed values defined in this class.
    private String statisticsWay;
    // Mapped to GROUP_NAME but given no @GridColumn, so it is fetched with the row without
    // becoming a grid column.
    @Column(name = "t.GROUP_NAME")
    private String groupName;
    // Like groupName, it is read from GROUP_TYPE but has no grid column.
    @Column(name = "t.GROUP_TYPE")
    private String groupType;

    // Both annotations apply whatever their order. The value comes from REASON and is shown under
    // the ivs_reason header.
    @GridColumn(label = "ivs_reason",width = "100")
    @Column(name = "t.REASON")
    private String reason;
    // Has no column mapping and no grid column, so its value comes only from setChannelId.
    private String channelId;
    // Unmapped and not shown, like channelId.
    private String parentType;

    // Returns this rather than void, so setters can be chained, as in new
    // IvsAnalyseFaceItem().setId(x).setStatus(0).
    public IvsAnalyseFaceItem setId(String id) {
        this.id = id;
        return this;
    }

    // Leaves every field null. It has to be written out because declaring the id constructor
    // removes Java's implicit no-argument constructor.
    public IvsAnalyseFaceItem() {
    }

    // Sets only the row key and leaves every other field null.
    public IvsAnalyseFaceItem(String id) {
        this.id = id;
    }

    // Stores the caller's Date reference as given, so later changes to that Date object show
    // through getPushTime.
    public IvsAnalyseFaceItem setPushTime(Date pushTime) {
        this.pushTime = pushTime;
        return this;
    }

    public IvsAnalyseFaceItem setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
        return this;
    }

    // Accepts any String. Only "0", "1" and "2" have display keys in the gender format list.
    public IvsAnalyseFaceItem setGenderCode(String genderCode) {
        this.genderCode = genderCode;
        return this;
    }

    public IvsAnalyseFaceItem setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    // The code values listed in the format are uppercase or mixed-case text such as Face_White,
    // and matching is done on the exact string stored.
    public IvsAnalyseFaceItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsAnalyseFaceItem setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
        return this;
    }

    // Takes a String, so the similarity is kept as text rather than as a number.
    public IvsAnalyseFaceItem setSimilarityDegree(String similarityDegree) {
        this.similarityDegree = similarityDegree;
        return this;
    }

    // Expected values are the four listed in the format: NOTICE, NORMAL, IMPORTANT and EMERGENCY.
    public IvsAnalyseFaceItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    // The four box-corner setters are independent, and nothing checks that leftTopX is at most
    // rightBtmX.
    public IvsAnalyseFaceItem setLeftTopX(Integer leftTopX) {
        this.leftTopX = leftTopX;
        return this;
    }

    public IvsAnalyseFaceItem setRightBtmX(Integer rightBtmX) {
        this.rightBtmX = rightBtmX;
        return this;
    }

    public IvsAnalyseFaceItem setExpression(String expression) {
        this.expression = expression;
        return this;
    }

    public IvsAnalyseFaceItem setGlassType(String glassType) {
        this.glassType = glassType;
        return this;
    }

    // Takes an Integer, while expression and glassType take Strings for the same kind of 0-based
    // code list.
    public IvsAnalyseFaceItem setMouthMask(Integer mouthMask) {
        this.mouthMask = mouthMask;
        return this;
    }

    // parentDevName has a grid column but no @Column, so this setter is the only way the displayed
    // value gets filled.
    public IvsAnalyseFaceItem setParentDevName(String parentDevName) {
        this.parentDevName = parentDevName;
        return this;
    }

    public IvsAnalyseFaceItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    // Accepts any Integer, including null. Only 0 to 4 have display keys.
    public IvsAnalyseFaceItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public IvsAnalyseFaceItem setLeftTopY(Integer leftTopY) {
        this.leftTopY = leftTopY;
        return this;
    }

    // Pairs with setLeftTopY. For example, leftTopY 40 and rightBtmY 160 describe a box 120 units
    // tall.
    public IvsAnalyseFaceItem setRightBtmY(Integer rightBtmY) {
        this.rightBtmY = rightBtmY;
        return this;
    }

    // Takes a boxed Integer, so an unknown age can stay null instead of being forced to 0.
    public IvsAnalyseFaceItem setAge(Integer age) {
        this.age = age;
        return this;
    }

    public IvsAnalyseFaceItem setMetaType(String metaType) {
        this.metaType = metaType;
        return this;
    }

    public IvsAnalyseFaceItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsAnalyseFaceItem setMustache(Integer mustache) {
        this.mustache = mustache;
        return this;
    }

    public IvsAnalyseFaceItem setHair(Integer hair) {
        this.hair = hair;
        return this;
    }

    // mustache, hair and hat all use 0 for the ivs_unknown key, followed by their own codes 1 and
    // 2.
    public IvsAnalyseFaceItem setHat(Integer hat) {
        this.hat = hat;
        return this;
    }

    // snapshot and panorama hold the raw stored String; the converter named in @GridColumn
    // produces their display form.
    public IvsAnalyseFaceItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public IvsAnalyseFaceItem setPanorama(String panorama) {
        this.panorama = panorama;
        return this;
    }

    public IvsAnalyseFaceItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsAnalyseFaceItem setFaceType(String faceType) {
        this.faceType = faceType;
        return this;
    }

    // vidExtDeviceId is read from VID_EXT_DEVICE_ID but has no grid column.
    public IvsAnalyseFaceItem setVidExtDeviceId(String vidExtDeviceId) {
        this.vidExtDeviceId = vidExtDeviceId;
        return this;
    }

    public IvsAnalyseFaceItem setInChannelCode(String inChannelCode) {
        this.inChannelCode = inChannelCode;
        return this;
    }

    public IvsAnalyseFaceItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsAnalyseFaceItem setOriginalTime(String originalTime) {
        this.originalTime = originalTime;
        return this;
    }

    // Here time is a String, while IvsAnalyseFaceStatiscItem keeps its time as a Date.
    public IvsAnalyseFaceItem setTime(String time) {
        this.time = time;
        return this;
    }

    public IvsAnalyseFaceItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsAnalyseFaceItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsAnalyseFaceItem setSelectTime(String selectTime) {
        this.selectTime = selectTime;
        return this;
    }

    // The value is stored as given; this class defines no list of valid statistics ways.
    public IvsAnalyseFaceItem setStatisticsWay(String statisticsWay) {
        this.statisticsWay = statisticsWay;
        return this;
    }

    public IvsAnalyseFaceItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public IvsAnalyseFaceItem setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public IvsAnalyseFaceItem setReason(String reason) {
        this.reason = reason;
        return this;
    }

    // Sets a field with no column mapping; the value is carried only in memory.
    public IvsAnalyseFaceItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IvsAnalyseFaceItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    // Returns the row key that the grid's idField refers to.
    public String getId() {
        return id;
    }

    // Returns the stored Date instance itself, so a caller that changes it also changes this item.
    public Date getPushTime() {
        return pushTime;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getCode() {
        return code;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getSimilarityDegree() {
        return similarityDegree;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    // Returns a boxed Integer that may be null. Assigning it to an int throws NullPointerException
    // in that case.
    public Integer getLeftTopX() {
        return leftTopX;
    }

    public Integer getRightBtmX() {
        return rightBtmX;
    }

    public String getExpression() {
        return expression;
    }

    public String getGlassType() {
        return glassType;
    }

    public Integer getMouthMask() {
        return mouthMask;
    }

    public String getParentDevName() {
        return parentDevName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    // May return null for a row read with no STATUS value. Unboxing it to int would then throw.
    public Integer getStatus() {
        return status;
    }

    public Integer getLeftTopY() {
        return leftTopY;
    }

    public Integer getRightBtmY() {
        return rightBtmY;
    }

    public Integer getAge() {
        return age;
    }

    public String getMetaType() {
        return metaType;
    }

    public String getType() {
        return type;
    }

    public Integer getMustache() {
        return mustache;
    }

    public Integer getHair() {
        return hair;
    }

    public Integer getHat() {
        return hat;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getFaceType() {
        return faceType;
    }

    public String getVidExtDeviceId() {
        return vidExtDeviceId;
    }

    public String getInChannelCode() {
        return inChannelCode;
    }

    public String getName() {
        return name;
    }

    public String getOriginalTime() {
        return originalTime;
    }

    // Returns the raw time String with no parsing.
    public String getTime() {
        return time;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public String getStatisticsWay() {
        return statisticsWay;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getReason() {
        return reason;
    }

    public String getChannelId() {
        return channelId;
    }

    // parentType, like channelId, is never read from the table, so it is null unless setParentType
    // was called.
    public String getParentType() {
        return parentType;
    }
}
