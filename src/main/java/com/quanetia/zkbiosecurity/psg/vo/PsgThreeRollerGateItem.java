/*
 * Describes one three-roller gate row for listing and editing. The @From text joins each
 * PSG_THREEROLLER_GATE row to its PSG_DEVICE row through DEV_ID, so the device alias and auth area
 * come back with the gate's own settings, newest created first. Annotated fields name the columns
 * read, the grid columns shown and an area filter. Setters return the item itself, so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * With a LEFT JOIN, a gate with no matching device row still appears, and then devName and
 * authAreaId come back null.
 */
@From(after = "PSG_THREEROLLER_GATE t LEFT JOIN PSG_DEVICE pd ON t.DEV_ID = pd.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        winHeight = 400,
        operates = @GridOperate(
                type = "edit",
                permission = "psg:threeRollerGate:edit",
                url = "/psgThreeRollerGate.do?edit",
                label = "common_op_edit"
        )
)
public class PsgThreeRollerGateItem extends BaseItem implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * The gate row's key is shown as a narrow checkbox column for selecting rows.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true , width = "40")
    private String id;

    /**
     * The name cell can be edited in place, guarded by the same permission as the row edit action.
     */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "psg_gate_name", width = "120",
            editPermission = "psg:threeRollerGate:edit",
            editUrl = "/psgThreeRollerGate.do?edit")
    private String name;

    @GridColumn(label = "common_ownedDev", width = "120")
    @Column(name = "pd.DEVICE_ALIAS")
    private String devName;

    /**
     * Read from the joined device row, not the gate row, and it is the same column the areaIdIn
     * filter tests.
     */
    @Column(name = "pd.AUTH_AREA_ID")
    private String authAreaId;

    @GridColumn(label = "base_area_name", width = "120")
    private String authAreaName;

    @Column(name = "t.GATE_PASS_RULE_ID")
    private String gatePassRuleId;

    @GridColumn(label = "psg_leftMenu_gatePassRules", width = "120")
    private String gatePassRuleName;

    /**
     * Both timing values are held as text, and the item does no numeric check of its own.
     */
    @Column(name = "t.DELAY_CLOSEGATE_TIME")
    private String delayCloseGateTime;

    @Column(name = "t.UNMANED_TIME")
    private String unmannedTime;

    /**
     * Boxed Short, so a null field stays distinct from a stored 0.
     */
    @Column(name = "DIRECT_INTRUSION")
    private Short directIntrusion;

    @Column(name = "TRAILING_ENTRY")
    private Short trailingEntry;

    @Column(name = "INFRARED_ANTIPINCH_AREA")
    private Short infraredAntiPinchArea;

    @Column(name = "RESET_COUNTER")
    private String resetCounter;

    @Column(name = "VOLUME")
    private String volume;

    @Column(name = "MEMORY_OPENING")
    private Boolean memoryOpening;

    /**
     * A filter field, not a selected column: its string fills the %s of the IN list, so only gates
     * whose device's auth area is among the given ids are kept.
     */
    @Condition(value = "pd.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String areaIdIn;

    public PsgThreeRollerGateItem() {
        super();
    }

    public PsgThreeRollerGateItem(Boolean isAllProp) {
        super(isAllProp);
    }

    /**
     * Holds just the id and passes true to the base constructor, as the Boolean constructor would
     * when given true.
     */
    public PsgThreeRollerGateItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDevName() {
        return devName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getGatePassRuleId() {
        return gatePassRuleId;
    }

    public String getGatePassRuleName() {
        return gatePassRuleName;
    }

    public String getDelayCloseGateTime() {
        return delayCloseGateTime;
    }

    public String getUnmannedTime() {
        return unmannedTime;
    }

    public Short getDirectIntrusion() {
        return directIntrusion;
    }

    public Short getTrailingEntry() {
        return trailingEntry;
    }

    public Short getInfraredAntiPinchArea() {
        return infraredAntiPinchArea;
    }

    public String getResetCounter() {
        return resetCounter;
    }

    public String getVolume() {
        return volume;
    }

    public Boolean getMemoryOpening() {
        return memoryOpening;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    /**
     * Each setter assigns one field and returns this, for example new
     * PsgThreeRollerGateItem().setName(n).setVolume(v).
     */
    public PsgThreeRollerGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgThreeRollerGateItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgThreeRollerGateItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public PsgThreeRollerGateItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgThreeRollerGateItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PsgThreeRollerGateItem setGatePassRuleId(String gatePassRuleId) {
        this.gatePassRuleId = gatePassRuleId;
        return this;
    }

    public PsgThreeRollerGateItem setGatePassRuleName(String gatePassRuleName) {
        this.gatePassRuleName = gatePassRuleName;
        return this;
    }

    public PsgThreeRollerGateItem setDelayCloseGateTime(String delayCloseGateTime) {
        this.delayCloseGateTime = delayCloseGateTime;
        return this;
    }

    public PsgThreeRollerGateItem setUnmannedTime(String unmannedTime) {
        this.unmannedTime = unmannedTime;
        return this;
    }

    public PsgThreeRollerGateItem setDirectIntrusion(Short directIntrusion) {
        this.directIntrusion = directIntrusion;
        return this;
    }

    public PsgThreeRollerGateItem setTrailingEntry(Short trailingEntry) {
        this.trailingEntry = trailingEntry;
        return this;
    }

    public PsgThreeRollerGateItem setInfraredAntiPinchArea(Short infraredAntiPinchArea) {
        this.infraredAntiPinchArea = infraredAntiPinchArea;
        return this;
    }

    public PsgThreeRollerGateItem setResetCounter(String resetCounter) {
        this.resetCounter = resetCounter;
        return this;
    }

    public PsgThreeRollerGateItem setVolume(String volume) {
        this.volume = volume;
        return this;
    }

    public PsgThreeRollerGateItem setMemoryOpening(Boolean memoryOpening) {
        this.memoryOpening = memoryOpening;
        return this;
    }

    public PsgThreeRollerGateItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}
