/*
 * Defines a fixed tree of reporting switch items, each holding a parent key, its own dotted key
 * and a display label. A child points at its parent by repeating the parent's key string as its
 * first argument, and a root passes an empty string. Each label is whatever I18nUtil.i18nCode
 * returns for its key when the enum class initializes. The getters only read these values, so any
 * tree must be built by callers matching getPType() of one constant against getType() of another.
 */
package com.quanetia.zkbiosecurity.esdc.enums;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

/**
 * 数据上报的开关项目
 * 规则：父节点的pType为空，子节点的pType为父节点的type
 * */
public enum EsdcEventEnum {
    //开关树人员告警
    KeyPerson("", "esdc.event.keyPerson", I18nUtil.i18nCode("esdc_transaction_type_3")),
    /**
     * The first argument equals KeyPerson's type exactly, so matching getPType() against getType()
     * lands on that root; the link is plain string equality.
     */
    KeyPersonStranger("esdc.event.keyPerson", "esdc.event.keyPerson.stranger", I18nUtil.i18nCode("esdc_transaction_stranger")),
    KeyPersonBlack("esdc.event.keyPerson", "esdc.event.keyPerson.black", I18nUtil.i18nCode("esdc_transaction_black_people")),
    KeyPersonWhite("esdc.event.keyPerson", "esdc.event.keyPerson.white", I18nUtil.i18nCode("esdc_transaction_white_people")),
    //开关树人员通行告警
    PassBack("", "esdc.event.passBack", I18nUtil.i18nCode("esdc_transaction_type_4")),
    /**
     * Four list kinds hang under PassBack; a typo in the first argument would silently detach the
     * node from its parent, since nothing here checks the link.
     */
    PassBackBlockList("esdc.event.passBack", "esdc.event.passBack.blockList", I18nUtil.i18nCode("esdc_transaction_black_list")),
    PassBackStranger("esdc.event.passBack", "esdc.event.passBack.stranger", I18nUtil.i18nCode("esdc_transaction_stranger_list")),
    PassBackAllowList("esdc.event.passBack", "esdc.event.passBack.allowList", I18nUtil.i18nCode("esdc_transaction_white_list")),
    PassBackNormalList("esdc.event.passBack", "esdc.event.passBack.normalList", I18nUtil.i18nCode("esdc_transaction_normal_list")),
    //开关树 人数统计 > 越线计数
    Crossline("", "esdc.event.crossLine", I18nUtil.i18nCode("esdc_crossline_count")),
    // 开关树 人数统计 > 越线计数 > 入
    CrosslineIn("esdc.event.crossLine", "esdc.event.crossLine.in", I18nUtil.i18nCode("esdc_crossLine_event_in")),
    // 开关树 人数统计 > 越线计数 > 出
    CrosslineOut("esdc.event.crossLine", "esdc.event.crossLine.out", I18nUtil.i18nCode("esdc_crossLine_event_out")),
    // 开关树 人数统计 > 离岗告警
    LeavePost("", "esdc.event.leavePost", I18nUtil.i18nCode("esdc_transaction_type_12")),
    /**
     * LeavePost has a single child, linked through the key "esdc.event.leavePost".
     */
    LeavePostEvent("esdc.event.leavePost", "esdc.event.leavePost.leave", I18nUtil.i18nCode("esdc_transaction_leave_post")),
    // 开关树 人数统计 > 进入围栏
    EntranceFence("", "esdc.event.entranceFence", I18nUtil.i18nCode("esdc_transaction_type_14")),
    /**
     * EntranceFence likewise has one child, linked through "esdc.event.entranceFence".
     */
    EntranceFenceEvent("esdc.event.entranceFence", "esdc.event.entranceFence.enter", I18nUtil.i18nCode("esdc_transaction_entrance_fence")),
    // 开关树 视频行为告警
    IntrusionEvent("esdc.event.behavior","esdc.event.behavior.intrusion", I18nUtil.i18nCode("esdc_transaction_behavior_intrusion")),
    /**
     * Every constant from IntrusionEvent through Helmet passes the parent key
     * "esdc.event.behavior", so a tree built from getPType() places them all as siblings.
     */
    HoverEvent("esdc.event.behavior","esdc.event.behavior.hover", I18nUtil.i18nCode("esdc_transaction_behavior_hover")),
    EnterEvent("esdc.event.behavior","esdc.event.behavior.enter", I18nUtil.i18nCode("esdc_transaction_behavior_enter")),
    ExitEvent("esdc.event.behavior","esdc.event.behavior.exit", I18nUtil.i18nCode("esdc_transaction_behavior_exit")),
    FastMoveEvent("esdc.event.behavior","esdc.event.behavior.fast.move", I18nUtil.i18nCode("esdc_transaction_behavior_fast_move")),
    MoveEvent("esdc.event.behavior","esdc.event.behavior.move", I18nUtil.i18nCode("esdc_transaction_behavior_move")),
    SceneChangeEvent("esdc.event.behavior","esdc.event.behavior.scene.change", I18nUtil.i18nCode("esdc_transaction_behavior_scene_change")),
    ShieldEvent("esdc.event.behavior","esdc.event.behavior.shield", I18nUtil.i18nCode("esdc_transaction_behavior_shield")),
    LegacyEvent("esdc.event.behavior","esdc.event.behavior.legacy", I18nUtil.i18nCode("esdc_transaction_behavior_legacy")),
    RemovalEvent("esdc.event.behavior","esdc.event.behavior.removal", I18nUtil.i18nCode("esdc_transaction_behavior_removal")),
    CrowdAnalysiseEvent("esdc.event.behavior","esdc.event.behavior.crowd.analysis", I18nUtil.i18nCode("esdc_transaction_behavior_crowd_analysis")),
    FireEvent("esdc.event.behavior","esdc.event.behavior.fire", I18nUtil.i18nCode("esdc_transaction_behavior_fire")),
    FallEvent("esdc.event.behavior","esdc.event.behavior.fall", I18nUtil.i18nCode("esdc_transaction_behavior_fall")),
    TrailingEvent("esdc.event.behavior","esdc.event.behavior.trailing", I18nUtil.i18nCode("esdc_transaction_behavior_trailing")),
    ParkingViolationEvent("esdc.event.behavior","esdc.event.behavior.parking.violation", I18nUtil.i18nCode("esdc_transaction_behavior_parking_violation")),

    /**
     * The three target entries share the behavior parent like the rest; their keys add no extra
     * level to the tree.
     */
    PersonnelTargetEvent("esdc.event.behavior","esdc.event.behavior.personnel.target", I18nUtil.i18nCode("esdc_transaction_behavior_personnel_target")),
    VehicleTargetEvent("esdc.event.behavior","esdc.event.behavior.vehicle", I18nUtil.i18nCode("esdc_transaction_behavior_vehicle")),
    NoVehicleTargetEvent("esdc.event.behavior","esdc.event.behavior.noVehicle", I18nUtil.i18nCode("esdc_transaction_behavior_noVehicle")),

    // 终端告警事件 视频质量诊断
    QueueEvent("esdc.event.behavior","esdc.event.behavior.queue", I18nUtil.i18nCode("esdc_alarm_code_22")),
    /**
     * These entries take their label keys from the numbered esdc_alarm_code_ family instead of
     * esdc_transaction_, but their parent key stays "esdc.event.behavior".
     */
    LeaveEvent("esdc.event.behavior","esdc.event.behavior.leave", I18nUtil.i18nCode("esdc_alarm_code_47")),
    OutOfFocusEvent("esdc.event.behavior","esdc.event.behavior.outoffocus", I18nUtil.i18nCode("esdc_alarm_code_58")),
    AudioUpEvent("esdc.event.behavior","esdc.event.behavior.audio.up", I18nUtil.i18nCode("esdc_alarm_code_41")),
    AudioDownEvent("esdc.event.behavior","esdc.event.behavior.audio.down", I18nUtil.i18nCode("esdc_alarm_code_42")),
    BrightEvent("esdc.event.behavior","esdc.event.behavior.bright", I18nUtil.i18nCode("esdc_alarm_code_63")),
    ColorCastEvent("esdc.event.behavior","esdc.event.behavior.color.cast", I18nUtil.i18nCode("esdc_alarm_code_64")),
    SnowNoiseEvent("esdc.event.behavior","esdc.event.behavior.snow.noise", I18nUtil.i18nCode("esdc_alarm_code_61")),
    StripeNoiseEvent("esdc.event.behavior","esdc.event.behavior.stripe.noise", I18nUtil.i18nCode("esdc_alarm_code_62")),
    ShakeEvent("esdc.event.behavior","esdc.event.behavior.shake", I18nUtil.i18nCode("esdc_alarm_code_59")),
    /**
     * The key is used as it stands; lookups must match this exact string.
     */
    FrozenEvent("esdc.event.behavior","esdc.event.behavior.stripe.frozen", I18nUtil.i18nCode("esdc_alarm_code_60")),
    FaceMaskEvent("esdc.event.behavior","esdc.event.behavior.face.mask", I18nUtil.i18nCode("esdc_alarm_code_36")),

    SoundEvent("esdc.event.behavior","esdc.event.behavior.sound", I18nUtil.i18nCode("esdc_alarm_code_2")),
    ThirdAlgorithmEvent("esdc.event.behavior","esdc.event.behavior.third.algorithm", I18nUtil.i18nCode("esdc_alarm_code_15")),
    NoSignalEvent("esdc.event.behavior","esdc.event.behavior.no.signal", I18nUtil.i18nCode("esdc_alarm_code_43")),

    /**
     * The label key comes from the esdc_aiBox_ family, while the type sits with the other
     * ".personnel." keys below.
     */
    OverWallEvent("esdc.event.behavior","esdc.event.behavior.personnel.overWall", I18nUtil.i18nCode("esdc_aiBox_alertSubType_wallOverturning")),
    FightEvent("esdc.event.behavior","esdc.event.behavior.personnel.fight", I18nUtil.i18nCode("esdc_transaction_behavior_fight")),
    SmokeEvent("esdc.event.behavior","esdc.event.behavior.personnel.smoke", I18nUtil.i18nCode("esdc_transaction_behavior_smoke")),
    RunEvent("esdc.event.behavior","esdc.event.behavior.personnel.run", I18nUtil.i18nCode("esdc_transaction_behavior_run")),
    CallEvent("esdc.event.behavior","esdc.event.behavior.personnel.call", I18nUtil.i18nCode("esdc_transaction_behavior_call")),
    WatchPhoneEvent("esdc.event.behavior","esdc.event.behavior.personnel.watchPhone", I18nUtil.i18nCode("esdc_transaction_behavior_watch_phone")),

    Reflective("esdc.event.behavior","esdc.event.behavior.reflective", I18nUtil.i18nCode("esdc_transaction_behavior_reflective")),
    /**
     * Declaration order is the order values() returns, so an item appended before this semicolon
     * appears last in any iteration over the constants.
     */
    Helmet("esdc.event.behavior","esdc.event.behavior.helmet", I18nUtil.i18nCode("esdc_transaction_behavior_helmet"));

    /**
     * Empty for roots; otherwise it must equal some constant's type for the parent link to
     * resolve.
     */
    private String pType;//父节点的type
    /**
     * Each type string in this enum is distinct, so it can serve as a lookup key and as the target
     * of children's pType.
     */
    private String type;
    /**
     * Fixed when the class initializes; a later change in whatever I18nUtil.i18nCode reads is not
     * reflected here.
     */
    private String name;//名称

    /**
     * Runs once per constant during class initialization, so every I18nUtil.i18nCode call happens
     * then; if one throws, the enum class fails to initialize and later uses of it fail too.
     */
    private EsdcEventEnum(String pType, String type, String name) {
        this.pType = pType;
        this.type = type;
        this.name = name;
    }

    /**
     * Returns "" for roots; no constant here passes null, so callers can compare with equals
     * without a null check.
     */
    public String getPType() {
        return pType;
    }

    /**
     * The dotted key other constants use as their parent key.
     */
    public String getType() {
        return type;
    }

    /**
     * Returns the label computed at class initialization.
     */
    public String getName() {
        return name;
    }

}
