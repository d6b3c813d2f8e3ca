/*
 * Describes one row of the IVS_VCN_DEVICE table, aliased t and sorted newest CREATE_TIME first, as
 * a grid item. Each field pairs a t-prefixed column with a grid label key and width, and integer
 * code fields add a format that maps each code to a label. Lombok generates getters, chaining
 * setters such as new VcnDeviceItem().setCode("A").setName("B"), and toString. Three extra
 * constructors cover a full positional fill, a flag handed to BaseItem, and an id-only instance.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "IVS_VCN_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 360, winWidth = 470, operates = {
        @GridOperate(type = "edit", permission = "vcn:device:edit", url = "/vcnDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vcn:device:del", url = "/vcnDevice.do?delete", label = "common_op_del")})
@NoArgsConstructor
@ToString
@Getter
@Setter
@Accessors(chain = true)
public class VcnDeviceItem extends BaseItem {
    // Fixed at 1L so the Java serialization identity stays the same when fields are added or
    // reordered.
    private static final long serialVersionUID = 1L;

    // Rendered as a 40-wide checkbox with sortNo 0, and idField "id" in @GridConfig names this
    // field.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.CODE")
    @GridColumn(label = "ivs_code", width = "100")
    private String code;
    @Column(name = "t.NAME")
    @GridColumn(label = "ivs_name", width = "100")
    private String name;
    @Column(name = "t.DEVICE_IP")
    @GridColumn(label = "ivs_device_IP", width = "180")
    private String deviceIP;
    // Integer code columns set equalTag "=" while string columns leave it unset; the format maps
    // codes to label keys, so a cameraStatus of 2 shows ivs_video_loss and any code other than 1
    // or 2 has no listed label.
    @Column(name = "t.CAMERA_STATUS", equalTag = "=")
    @GridColumn(label = "ivs_camera_status", width = "180", format = "1=ivs_normal,2=ivs_video_loss")
    private Integer cameraStatus;
    // Codes run 0 to 2 here, so 0 shows ivs_offline and 2 shows ivs_status_dormancy.
    @Column(name = "t.STATUS", equalTag = "=")
    @GridColumn(label = "ivs_status", width = "90", format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;
    @Column(name = "t.DEVICE_GROUP_CODE")
    @GridColumn(label = "ivs_device_group_code", width = "180")
    private String deviceGroupCode;
    @Column(name = "t.PARENT_CODE")
    @GridColumn(label = "ivs_parent_code", width = "180")
    private String parentCode;

    @Column(name = "t.DOMAIN_CODE")
    @GridColumn(label = "ivs_domain_code", width = "180")
    private String domainCode;
    @Column(name = "t.DEVICE_MODEL_TYPE")
    @GridColumn(label = "ivs_device_model_type", width = "180")
    private String deviceModelType;
    @Column(name = "t.VENDOR_TYPE")
    @GridColumn(label = "ivs_vendor_type", width = "180")
    private String vendorType;
    // These labels are literal text rather than ivs_ keys, so a value of 3 shows DVR as is.
    @Column(name = "t.DEVICE_FORM_TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_form_type", width = "180", format = "1=IPC,2=DVS,3=DVR,4=eNVR")
    private Integer deviceFormType;
    // This range starts at 0 while deviceFormType starts at 1; a type of 4 shows
    // ivs_cylindrical_camera.
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_type", width = "120", format = "0=ivs_fixed_bolt,1=ivs_cloud_bolt,2=ivs_ballhead_camera,3=ivs_hemisphere_fixed_camera,4=ivs_cylindrical_camera")
    private Integer type;
    @Column(name = "t.CAMERA_LOCATION")
    @GridColumn(label = "ivs_camera_location", width = "180")
    private String cameraLocation;
    @Column(name = "t.NET_TYPE", equalTag = "=")
    @GridColumn(label = "ivs_net_type", width = "90", format = "0=ivs_wired,1=ivs_wireless")
    private Integer netType;
    @Column(name = "t.IS_SUPPORT_INTELLIGENT", equalTag = "=")
    @GridColumn(label = "ivs_is_support_intelligent", width = "180", format = "0=ivs_nonsupport,1=ivs_support")
    private Integer isSupportIntelligent;
    @Column(name = "t.ENABLE_VOICE", equalTag = "=")
    @GridColumn(label = "ivs_enable_voice", width = "90", format = "0=ivs_Disable,1=ivs_Enalbed")
    private Integer enableVoice;
    @Column(name = "t.NVR_CODE")
    @GridColumn(label = "ivs_nvr_code", width = "180")
    private String nvrCode;
    // Held as a String, and this class does no date parsing or formatting on it.
    @Column(name = "t.DEVICE_CREATE_TIME")
    @GridColumn(label = "ivs_device_create_time", width = "180")
    private String deviceCreateTime;

    @Column(name = "t.IS_EX_DOMAIN")
    @GridColumn(label = "ivs_is_ex_domain", width = "180", format = "0=ivs_no,1=ivs_yes")
    private Integer isExDomain;

    // Parameter order differs from field order; deviceIP comes last
    public VcnDeviceItem(String id, String code, String name, String deviceGroupCode, String parentCode,
            String domainCode, String deviceModelType, String vendorType, Integer deviceFormType, Integer type,
            String cameraLocation, Integer cameraStatus, Integer status, Integer netType, Integer isSupportIntelligent,
            Integer enableVoice, String nvrCode, String deviceCreateTime, Integer isExDomain, String deviceIP) {
        // Arguments bind by position, and types reject most misorderings, but the five Integer
        // parameters from cameraStatus to enableVoice compile in any order and would silently swap
        // values.
        this.id = id;
        this.code = code;
        this.name = name;
        this.deviceGroupCode = deviceGroupCode;
        this.parentCode = parentCode;
        this.domainCode = domainCode;
        this.deviceModelType = deviceModelType;
        this.vendorType = vendorType;
        this.deviceFormType = deviceFormType;
        this.type = type;
        this.cameraLocation = cameraLocation;
        this.cameraStatus = cameraStatus;
        this.status = status;
        this.netType = netType;
        this.isSupportIntelligent = isSupportIntelligent;
        this.enableVoice = enableVoice;
        this.nvrCode = nvrCode;
        this.deviceCreateTime = deviceCreateTime;
        this.isExDomain = isExDomain;
        this.deviceIP = deviceIP;
    }

    // Forwards the flag to BaseItem and leaves every field of this class null.
    public VcnDeviceItem(Boolean equals) {
        super(equals);
    }

    // Calls BaseItem with true and sets only id, so every other field stays null.
    public VcnDeviceItem(String id) {
        super(true);
        this.id = id;
    }
}
