/*
 * Pairs a person row from VMS_PERSON with the list membership found in VMS_BLACKWHITE_PERSON, and
 * lays out the person grid with checkbox, PIN, name, last name, media and remark columns. Because
 * the join is a LEFT JOIN, a person yields one row per matching VMS_BLACKWHITE_PERSON row, and a
 * person on no list yields one row with null blackWhiteId and remark. Setting blackWhiteId narrows
 * the rows to a single list. Its setters return nothing, so unlike the other items here they
 * cannot be chained.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VMS_PERSON t LEFT JOIN VMS_BLACKWHITE_PERSON ld ON ld.PERSON_ID=t.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400)
public class VmsBlackWhitePersonItem  extends BaseItem{


    /**
     * 人员ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * PIN
     */
    @Column(name = "t.PERSON_PIN", equalTag = "=")
    @GridColumn(label = "vms_person_pin", width = "100", sortNo = 1)
    private String pin;

    /**
     * Compared with = against ld.BLACKWHITE_ID, so only join rows of that list match; a person on
     * no list has null here and never matches.
     */
    @Column(name = "ld.BLACKWHITE_ID", equalTag = "=")
    private String blackWhiteId;

    /**
     * 姓名
     */
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", sortNo = 2)
    private String name;

    /**
     * 姓
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "vms_person_lastName", width = "100", sortNo = 3, showExpression = "#language!='zh_CN'")
    private String lastName;

    /**
     * 类型
     */
    @Column(name = "t.PERSON_TYPE")
    private String type;

    /**
     * 照片/文件路径
     */
    @Column(name = "t.PHOTO_PATH")
    @GridColumn(show = false)
    private String filePath;

    /**
     * 媒体类型值
     */
    @GridColumn(show = false)
    private Short fileType;

    @GridColumn(label = "common_mediaFile", width = "80", convert = "fileTypeToIcon", columnType = "custom", sort = "na")
    private String fileTypeValue;

    /**
     * 文件缩略图base64数据
     */
    private String fileThumbBase64;

    /**
     * 备注
     */
    @Column(name = "ld.REMARK")
    @GridColumn(label = "common_remark", width = "120", sortNo = 4)
    private String remark;

    /**
     * 模糊匹配字段
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    public VmsBlackWhitePersonItem() {
    }

    /**
     * Passes equals unchanged to BaseItem; the id constructor passes true in the same way before
     * storing id.
     */
    public VmsBlackWhitePersonItem(Boolean equals){
        super(equals);
    }


    public VmsBlackWhitePersonItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getBlackWhiteId() {
        return blackWhiteId;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    public Short getFileType() {
        return fileType;
    }

    public String getFileTypeValue() {
        return fileTypeValue;
    }


    public String getFileThumbBase64() {
        return fileThumbBase64;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getRemark() {
        return remark;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setBlackWhiteId(String blackWhiteId) {
        this.blackWhiteId = blackWhiteId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(Short fileType) {
        this.fileType = fileType;
    }

    public void setFileTypeValue(String fileTypeValue) {
        this.fileTypeValue = fileTypeValue;
    }


    public void setFileThumbBase64(String fileThumbBase64) {
        this.fileThumbBase64 = fileThumbBase64;
    }

    /**
     * The value fills both {0} slots of the likeName condition. The doubled quotes there yield
     * single literal quotes, so ann gives LOWER('%ann%'). That matches either the first or the
     * last name, in any letter case.
     */
    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
