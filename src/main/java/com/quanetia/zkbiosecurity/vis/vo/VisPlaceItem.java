/*
 * Describes a visitor place row both as a database query target and as a UI grid row. The
 * class-level annotations supply the FROM, WHERE and ORDER BY fragments and the grid's edit and
 * delete actions. Field annotations map each property to a column of the joined tables, and they
 * mark some properties as grid columns, some as hidden columns and some as filter conditions only.
 * The showConvertor method is referenced by name from the delete action, which ties its result to
 * the initFlag field. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * VIS_PLACE is left-joined to its print parameters and to its auth area, and the extra WHERE
 * clause keeps only parameter rows named visCertCaptureType. Because that test sits in WHERE and
 * not in the join, a place with no such parameter row is not returned, and a place with several
 * matching rows appears once per row. Newest places come first by create time.
 */
@From(after = "VIS_PLACE t LEFT JOIN VIS_PRINTPARAM p ON t.ID=p.PLACE_ID LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id")
@Where(after = "AND p.PARAM_NAME='visCertCaptureType'")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 370, winWidth = 500, isInitNotEdit = true, operates = {
        @GridOperate(type = "edit", permission = "vis:place:edit", url = "visPlace.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vis:place:del", url = "visPlace.do?del&placeIps=(placeIp)", label = "common_op_del", showConvertor = "showConvertor")})
public class VisPlaceItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Row identity for the grid: idField names this field, and it is shown as a 40-pixel checkbox
    // column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // The name column can be edited inline, gated by the same vis:place:edit permission and URL as
    // the row edit action.
    @Column(name = "t.NAME")
    @GridColumn(label = "vis_place_name", width = "200", minWidth = "70", columnType = "edit",
            editPermission = "vis:place:edit", editUrl = "visPlace.do?edit")
    private String name;

    @Column(name = "t.PLACE_IP")
    @GridColumn(label = "common_ipAddress", width = "120", minWidth = "70")
    private String placeIp;

    // Read from the left-joined area, so it is null for a place with no matching auth area.
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "100", minWidth = "70", sort = "na")
    private String authAreaName;

    // Displayed through the custom converter named convertToMachineType and not as the raw number.
    @Column(name = "t.VIS_MACHINE_TYPE")
    @GridColumn(label = "vis_place_machineType", width = "120", columnType = "custom",
            convert = "convertToMachineType")
    private Short visMachineType;

    // The format string maps stored codes to label keys, so a stored value of USB is displayed
    // with the vis_device_usbCamera label.
    @Column(name = "t.PHOTO_CAPTURE_TYPE")
    @GridColumn(label = "vis_option_visitorPhotoCaptureType", width = "120", minWidth = "70", format = "USB=vis_device_usbCamera,IPC=vis_device_IPCamera,DualCa=vis_device_dualCamera")
    private String photoCaptureType;

    // The value comes from the print parameter row kept by the class-level WHERE, so it is the
    // place's visCertCaptureType setting; a stored value of 2, for example, is displayed with the
    // vis_device_scanner label.
    @Column(name = "p.PARAM_VALUE")
    @GridColumn(label = "vis_place_certCaptureType", width = "120", minWidth = "70", format = "0=vis_device_usbCamera,1=vis_device_highSpeedScanner,2=vis_device_scanner,3=vis_device_dualCamera")
    private String certCaptureType;

    // Has no @Column mapping, so the query never fills it; any value must be set through
    // setIPCName.
    @GridColumn(label = "vis_device_IPCName", width = "120", minWidth = "70", sort = "na")
    private String IPCName;

    // Columns with show set to false are still mapped and loaded, but they are hidden in the grid.
    @Column(name = "t.CODE")
    @GridColumn(label = "vis_place_code", show = false)
    private String code;

    @Column(name = "t.SHOW_DETECT")
    @GridColumn(label = "vis_place_showDetect", show = false)
    private Short showDetect;

    @Column(name = "t.VIS_MACHINE_VERSION")
    @GridColumn(label = "vis_place_visMachineVersion", show = false)
    private String visMachineVersion;

    @Column(name = "t.IPC_ID")
    @GridColumn(label = "vis_place_IPCId", show = false)
    private String IPCId;

    @Column(name = "t.DISABLED")
    @GridColumn(label = "vis_place_disabled", show = false)
    private Boolean disabled;

    @Column(name = "t.AUTH_ID")
    @GridColumn(label = "vis_place_authId", show = false)
    private String authId;

    // Plain mapped columns with no @GridColumn are loaded for use in code but never appear in the
    // grid.
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "a.CODE")
    private String authAreaCode;

    // Mapped from the INIT_CODE column despite the field name, and it is the sole input to
    // showConvertor.
    @Column(name = "t.INIT_CODE")
    private Boolean initFlag;

    @Column(name = "t.PHYSICAL_KEY")
    private String physicalKey;

    // Unmapped carriers: neither field has a column or condition annotation, so the query never
    // reads or filters on them.
    private String visLevelIds;

    // Filter only: the value is substituted into the %s placeholder to restrict places to a set of
    // auth area IDs, with formatType quote.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    private String authUsername;

    // Maps to the same t.ID column as id, but with equalTag in, so it is used for matching against
    // a set of IDs.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // Filter only: in this MessageFormat-style pattern, {0} takes the value and each doubled
    // single quote yields one literal quote, which limits results to places in areas linked to
    // that user in AUTH_USER_AREA.
    @Condition("a.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
    private String userId;

    public VisPlaceItem() {
        super();
    }

    public VisPlaceItem(Boolean equals) {
        super(equals);
    }

    // Passes true to the BaseItem constructor and presets the ID, which gives a probe object for a
    // single place.
    public VisPlaceItem(String id) {
        super(true);
        this.id = id;
    }

    // Has no explicit super call, so the BaseItem no-argument constructor runs, just as for the
    // default constructor.
    public VisPlaceItem(String name, String placeIp, Short visMachineType, String photoCaptureType, String code, Short showDetect,
                        Boolean disabled, Boolean initFlag, String certCaptureType, String authAreaCode) {
        this.name = name;
        this.placeIp = placeIp;
        this.visMachineType = visMachineType;
        this.photoCaptureType = photoCaptureType;
        this.code = code;
        this.showDetect = showDetect;
        this.disabled = disabled;
        this.initFlag = initFlag;
        this.certCaptureType = certCaptureType;
        this.authAreaCode = authAreaCode;
    }

    // The delete action names this method. It yields false only when initFlag is TRUE, and true
    // both when initFlag is FALSE and when it is null.
    public boolean showConvertor() {
        if (initFlag != null) {
            return !initFlag;
        } else {
            return true;
        }
    }

    // All setters in this class assign the field and return this for chaining.
    public VisPlaceItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisPlaceItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisPlaceItem setPlaceIp(String placeIp) {
        this.placeIp = placeIp;
        return this;
    }

    public VisPlaceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public VisPlaceItem setVisMachineType(Short visMachineType) {
        this.visMachineType = visMachineType;
        return this;
    }

    public VisPlaceItem setPhotoCaptureType(String photoCaptureType) {
        this.photoCaptureType = photoCaptureType;
        return this;
    }

    public VisPlaceItem setCertCaptureType(String certCaptureType) {
        this.certCaptureType = certCaptureType;
        return this;
    }

    public VisPlaceItem setIPCName(String IPCName) {
        this.IPCName = IPCName;
        return this;
    }

    public VisPlaceItem setCode(String code) {
        this.code = code;
        return this;
    }

    public VisPlaceItem setShowDetect(Short showDetect) {
        this.showDetect = showDetect;
        return this;
    }

    public VisPlaceItem setVisMachineVersion(String visMachineVersion) {
        this.visMachineVersion = visMachineVersion;
        return this;
    }

    public VisPlaceItem setIPCId(String IPCId) {
        this.IPCId = IPCId;
        return this;
    }

    public VisPlaceItem setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public VisPlaceItem setAuthId(String authId) {
        this.authId = authId;
        return this;
    }

    public VisPlaceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public VisPlaceItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public VisPlaceItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public VisPlaceItem setPhysicalKey(String physicalKey) {
        this.physicalKey = physicalKey;
        return this;
    }

    public VisPlaceItem setVisLevelIds(String visLevelIds) {
        this.visLevelIds = visLevelIds;
        return this;
    }

    public VisPlaceItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public VisPlaceItem setAuthUsername(String authUsername) {
        this.authUsername = authUsername;
        return this;
    }

    public VisPlaceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VisPlaceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlaceIp() {
        return placeIp;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public Short getVisMachineType() {
        return visMachineType;
    }

    public String getPhotoCaptureType() {
        return photoCaptureType;
    }

    public String getCertCaptureType() {
        return certCaptureType;
    }

    public String getIPCName() {
        return IPCName;
    }

    public String getCode() {
        return code;
    }

    public Short getShowDetect() {
        return showDetect;
    }

    public String getVisMachineVersion() {
        return visMachineVersion;
    }

    public String getIPCId() {
        return IPCId;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public String getAuthId() {
        return authId;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getPhysicalKey() {
        return physicalKey;
    }

    public String getVisLevelIds() {
        return visLevelIds;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getAuthUsername() {
        return authUsername;
    }

    public String getInId() {
        return inId;
    }

    public String getUserId() {
        return userId;
    }

    // Declared after the accessors; it maps t.GROUP_ID and has no grid column, so it is loaded but
    // not displayed.
    @Column(name = "t.GROUP_ID")
    private String persGroupId;

    public String getPersGroupId() {
        return persGroupId;
    }

    public VisPlaceItem setPersGroupId(String persGroupId) {
        this.persGroupId = persGroupId;
        return this;
    }
}
