/*
 * Defines a narrower set of switch items with the same parent key, key and label layout as
 * EsdcEventEnum. Each constant here has a same-named constant with identical arguments in
 * EsdcEventEnum, but the two are separate types, and each runs its own I18nUtil.i18nCode calls
 * when it initializes. EntranceFence is the only root among these constants. The other parent
 * keys, such as "esdc.event.keyPerson", are not the type of any constant in this enum.
 */
package com.quanetia.zkbiosecurity.esdc.enums;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

/**
 * 数据上报的开关项目
 * 规则：父节点的pType为空，子节点的pType为父节点的type
 * */
public enum EsdcInitEventEnum {
    //开关树人员告警
    KeyPersonStranger("esdc.event.keyPerson", "esdc.event.keyPerson.stranger", I18nUtil.i18nCode("esdc_transaction_stranger")),
    /**
     * Children keep their parent keys even though KeyPerson itself is not declared here; a tree
     * built only from this enum has no node for them to attach to.
     */
    KeyPersonBlack("esdc.event.keyPerson", "esdc.event.keyPerson.black", I18nUtil.i18nCode("esdc_transaction_black_people")),
    KeyPersonWhite("esdc.event.keyPerson", "esdc.event.keyPerson.white", I18nUtil.i18nCode("esdc_transaction_white_people")),
    //开关树人员通行告警
    PassBackBlockList("esdc.event.passBack", "esdc.event.passBack.blockList", I18nUtil.i18nCode("esdc_transaction_black_list")),
    PassBackStranger("esdc.event.passBack", "esdc.event.passBack.stranger", I18nUtil.i18nCode("esdc_transaction_stranger_list")),
    /**
     * Only three pass-back kinds appear here; EsdcEventEnum also has PassBackNormalList.
     */
    PassBackAllowList("esdc.event.passBack", "esdc.event.passBack.allowList", I18nUtil.i18nCode("esdc_transaction_white_list")),
    // 开关树 人数统计 > 离岗告警
    LeavePostEvent("esdc.event.leavePost", "esdc.event.leavePost.leave", I18nUtil.i18nCode("esdc_transaction_leave_post")),
    // 开关树 人数统计 > 进入围栏
    EntranceFence("", "esdc.event.entranceFence", I18nUtil.i18nCode("esdc_transaction_type_14")),
    /**
     * EntranceFence and its child form the only parent-child pair that resolves within this enum.
     */
    EntranceFenceEvent("esdc.event.entranceFence", "esdc.event.entranceFence.enter", I18nUtil.i18nCode("esdc_transaction_entrance_fence")),
    // 开关树 视频行为告警
    IntrusionEvent("esdc.event.behavior","esdc.event.behavior.intrusion", I18nUtil.i18nCode("esdc_transaction_behavior_intrusion")),
    /**
     * Every constant from IntrusionEvent through Helmet shares the parent key
     * "esdc.event.behavior", the same as in EsdcEventEnum.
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

    PersonnelTargetEvent("esdc.event.behavior","esdc.event.behavior.personnel.target", I18nUtil.i18nCode("esdc_transaction_behavior_personnel_target")),
    VehicleTargetEvent("esdc.event.behavior","esdc.event.behavior.vehicle", I18nUtil.i18nCode("esdc_transaction_behavior_vehicle")),
    NoVehicleTargetEvent("esdc.event.behavior","esdc.event.behavior.noVehicle", I18nUtil.i18nCode("esdc_transaction_behavior_noVehicle")),

    /**
     * From here the order differs from EsdcEventEnum, so values() yields these constants in a
     * different sequence from the matching ones there.
     */
    ParkingViolationEvent("esdc.event.behavior","esdc.event.behavior.parking.violation", I18nUtil.i18nCode("esdc_transaction_behavior_parking_violation")),
    FallEvent("esdc.event.behavior","esdc.event.behavior.fall", I18nUtil.i18nCode("esdc_transaction_behavior_fall")),
    OverWallEvent("esdc.event.behavior","esdc.event.behavior.personnel.overWall", I18nUtil.i18nCode("esdc_aiBox_alertSubType_wallOverturning")),
    FightEvent("esdc.event.behavior","esdc.event.behavior.personnel.fight", I18nUtil.i18nCode("esdc_transaction_behavior_fight")),
    SmokeEvent("esdc.event.behavior","esdc.event.behavior.personnel.smoke", I18nUtil.i18nCode("esdc_transaction_behavior_smoke")),
    RunEvent("esdc.event.behavior","esdc.event.behavior.personnel.run", I18nUtil.i18nCode("esdc_transaction_behavior_run")),
    CallEvent("esdc.event.behavior","esdc.event.behavior.personnel.call", I18nUtil.i18nCode("esdc_transaction_behavior_call")),
    WatchPhoneEvent("esdc.event.behavior","esdc.event.behavior.personnel.watchPhone", I18nUtil.i18nCode("esdc_transaction_behavior_watch_phone")),
    FireEvent("esdc.event.behavior","esdc.event.behavior.fire", I18nUtil.i18nCode("esdc_transaction_behavior_fire")),
    Reflective("esdc.event.behavior","esdc.event.behavior.reflective", I18nUtil.i18nCode("esdc_transaction_behavior_reflective")),
    /**
     * Helmet ends the list; appending before the semicolon keeps values() order predictable.
     */
    Helmet("esdc.event.behavior","esdc.event.behavior.helmet", I18nUtil.i18nCode("esdc_transaction_behavior_helmet"));

    /**
     * Empty only for EntranceFence; every other constant names a parent key.
     */
    private String pType;//父节点的type
    private String type;
    private String name;//名称

    /**
     * Runs once per constant at class initialization; a throwing I18nUtil.i18nCode call makes the
     * whole enum unusable.
     */
    private EsdcInitEventEnum(String pType, String type, String name) {
        this.pType = pType;
        this.type = type;
        this.name = name;
    }

    /**
     * Returns "" only for EntranceFence.
     */
    public String getPType() {
        return pType;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the label fixed at class initialization.
     */
    public String getName() {
        return name;
    }

}
