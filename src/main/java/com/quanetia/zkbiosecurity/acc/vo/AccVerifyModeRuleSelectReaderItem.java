/*
 * Describes one row of a reader picker grid for verification-mode rules: each row is a reader
 * left-joined to its door and that door's device, listed newest reader first. The mapped fields
 * carry the reader ID and name plus the device alias, serial number and ID. The remaining fields
 * hold filter values for the query, such as reader IDs to include or exclude, device IDs and
 * communication types to exclude, and authorized area IDs. Every setter returns this instance, so
 * a caller can chain the filters it needs.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @description:验证方式规则,选择读卡器列表
 */
@From(after = "ACC_READER r LEFT JOIN ACC_DOOR t ON r.DOOR_ID=t.ID LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "r.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class AccVerifyModeRuleSelectReaderItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * The reader ID is both the grid's configured id field and its checkbox column.
     */
    @Column(name="r.ID")
    @GridColumn(checkbox = true, width = "40",sortNo = 0)
    private String id;
    @Column(name="r.NAME")
    @GridColumn(label = "acc_readerDefine_readerName", sortNo = 1,width = "120")
    private String readerName;
    /**
     * Because the door and device are left-joined, a reader without a door, or a door without a
     * device, still appears, with this and the other device columns null.
     */
    @Column(name="d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2,width = "120")
    private String deviceAlias;
    @Column(name="d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3,width = "*")
    private String deviceSn;
    /**
     * The device ID is selected but has no grid column, so it is carried on the row without being
     * displayed.
     */
    @Column(name="d.ID")
    private String deviceId;


    /**
     * This field has no column or condition mapping, so it only carries a value set by a caller.
     */
    private String type;
    //自定义查询（过滤已关联验证方式规则的读卡器）
    @Condition("r.ID NOT IN (SELECT ad.ACC_READER_ID FROM ACC_READER_VERIFYMODERULE ad)")
    private String filterId;

    //自定义,前端选中的读卡器列表
    private String selectId;
    //自定义，查询已选中的读卡器列表
    @Column(name="r.ID",equalTag ="in")
    private String selectReaderIdsIn;
    //自定义，查询不为选中的读卡器列表
    @Column(name="r.ID",equalTag ="not in")
    private String selectReaderIdsNotIn;
    //自定义,当前验证方式规则ID
    private String verifyModeRuleId;

    //授权区域编号（过滤授权区域内的设备）
    @Condition(value ="d.AUTH_AREA_ID IN (%s)",formatType ="quote")
    private String authAreaIdIn;

    //过滤设备通讯方式
    @Column(name="d.COMM_TYPE")
    private Short commType;

    //排除的设备ID
    @Column(name="d.ID",equalTag ="not in")
    private String selectDeviceIdsNotIn;

    //排除的设备通讯方式
    @Column(name="d.COMM_TYPE",equalTag ="not in")
    private String commTypeNotIn;

    public String getId() {
        return id;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectReaderIdsIn() {
        return selectReaderIdsIn;
    }

    public String getSelectReaderIdsNotIn() {
        return selectReaderIdsNotIn;
    }

    public String getVerifyModeRuleId() {
        return verifyModeRuleId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public Short getCommType() {
        return commType;
    }

    public String getSelectDeviceIdsNotIn() {
        return selectDeviceIdsNotIn;
    }

    public String getCommTypeNotIn() {
        return commTypeNotIn;
    }

    public AccVerifyModeRuleSelectReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * The condition on this field excludes every reader already listed in
     * ACC_READER_VERIFYMODERULE. Its SQL has no placeholder, so the value passed here does not
     * appear in it.
     */
    public AccVerifyModeRuleSelectReaderItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    /**
     * These reader IDs feed an in test on r.ID, restricting rows to these readers.
     * setSelectReaderIdsNotIn does the reverse.
     */
    public AccVerifyModeRuleSelectReaderItem setSelectReaderIdsIn(String selectReaderIdsIn) {
        this.selectReaderIdsIn = selectReaderIdsIn;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setSelectReaderIdsNotIn(String selectReaderIdsNotIn) {
        this.selectReaderIdsNotIn = selectReaderIdsNotIn;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setVerifyModeRuleId(String verifyModeRuleId) {
        this.verifyModeRuleId = verifyModeRuleId;
        return this;
    }

    /**
     * The area IDs fill the IN (%s) placeholder of the d.AUTH_AREA_ID condition, and the
     * annotation's format type requests quoting.
     */
    public AccVerifyModeRuleSelectReaderItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    /**
     * This is one exact communication type to match, whereas setCommTypeNotIn takes a string of
     * types to exclude.
     */
    public AccVerifyModeRuleSelectReaderItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    /**
     * These device IDs are excluded by a not-in test on d.ID.
     */
    public AccVerifyModeRuleSelectReaderItem setSelectDeviceIdsNotIn(String selectDeviceIdsNotIn) {
        this.selectDeviceIdsNotIn = selectDeviceIdsNotIn;
        return this;
    }

    public AccVerifyModeRuleSelectReaderItem setCommTypeNotIn(String commTypeNotIn) {
        this.commTypeNotIn = commTypeNotIn;
        return this;
    }
}
