/*
 * Describes a visitor record in two ways at once: as a row read from VIS_VISITOR (alias t) and as
 * a filter for querying those rows. The @From clause LEFT JOINs the watchlist on certificate
 * number and type, counting only enabled entries, and then joins the watchlist category; rows are
 * ordered newest first. @Column and @Condition tie fields to SQL columns or predicates, and
 * @GridColumn and @GridConfig describe grid columns and one delete action. Setters return this so
 * calls can be chained, and getters return fields as stored.
 */
package com.quanetia.zkbiosecurity.defence.vo;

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
import java.util.Map;

/**
 * @ClassName: DefenceGetVisVisitorItem
 * @Description:defence 使用
 */
@From(after = "VIS_VISITOR t LEFT JOIN vis_watchlist w on t.cert_number=w.cert_number AND t.cert_type=w.cert_type AND "
        + "w.enabled=1 LEFT JOIN vis_watchlist_category g on w.category=g.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 770, winHeight = 510, operates = {
        @GridOperate(type = "del", permission = "vis:visitor:del", url = "/visVisitor.do?del&names=(name)",
                label = "common_op_del")
})

public class DefenceGetVisVisitorItem extends BaseItem implements Serializable {
    // Fixed so that serialized instances stay compatible while the field layout is unchanged.
    private static final long serialVersionUID = 1L;

    // Rendered as the checkbox column at sort position 0, and named as idField in @GridConfig, so
    // it identifies each grid row.
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    @Column(name = "t.ID")
    private String id;

    // Editable in the grid, and edits post to the visitor edit URL only for holders of the refresh
    // permission.
    @Column(name = "t.PIN")
    @GridColumn(width = "100", label = "vis_emp_pin", columnType = "edit", editPermission = "vis:visitor:refresh", editUrl = "/visVisitor.do?edit")
    private String pin;

    @GridColumn(width = "100", label = "pers_person_name")
    @Column(name = "t.NAME")
    private String name;
    /**
     * 英文姓名
     */
    @GridColumn(width = "100", label = "pers_person_lastName",showExpression="#language!='zh_CN'")
    @Column(name = "t.LAST_NAME")
    private String lastName;

    // Maps the same t.CERT_TYPE column as certName; this copy is not shown in the grid and carries
    // equalTag "=" for exact matching.
    @Column(name = "t.CERT_TYPE", equalTag = "=")
    private String certType;

    // Reads t.CERT_TYPE a second time, and the grid shows it through the certificateType
    // dictionary, so a stored code is displayed as its label.
    @GridColumn(columnType="dic", label = "vis_cert_type", key="certificateType", width="120")
    @Column(name = "t.CERT_TYPE")
    private String certName;

    // Together with the certificate type, this value is the key of the watchlist join in @From.
    @Column(name = "t.CERT_NUMBER")
    @GridColumn(width = "140", label = "vis_cert_number")
    private String certNumber;

    // A hidden column whose cell is built by the convertVcm converter.
    @Column(name = "t.VCM_ID")
    @GridColumn(show = false, label = "pers_vcm_isPush", type = "custom", align = "center", columnType = "custom", convert = "convertVcm")
    private String vcmId;
    @Column(name = "t.COMPANY")
    @GridColumn(width = "100", label = "vis_common_company")
    private String company;
    @Column(name = "t.CAR_PLATE")
    @GridColumn(width = "100", label = "vis_emp_carPlate")
    private String carPlate;

    @Column(name = "t.PHONE")
    @GridColumn(width = "100", label = "pers_person_mobilePhone")
    private String phone;
    // Bound to a column, but it has no grid column, so it is never displayed.
    @Column(name = "t.EMAIL")
    private String email;
    // Comes from the joined category table, not from t. Because both joins are LEFT, a visitor
    // with no enabled watchlist entry gets null, and the grid then shows the vis_watchList_normal
    // label. The column is hidden when the language is zh_CN.
    @Column(name = "g.CATEGORY")
    @GridColumn(width = "100", label = "vis_watchList_category",defaultValue ="vis_watchList_normal", showExpression="#language!='zh_CN'",i18n=true)
    private String status;
    // Rendered by convertEnableToIcon, and the format maps true to common_yes and false to
    // common_no.
    @Column(name = "t.ENABLED")
    @GridColumn(width = "100", label = "vis_export_enable", columnType = "custom", convert = "convertEnableToIcon", format = "true=common_yes,false=common_no")
    private Boolean enabled;
    // The same column drives @OrderBy, so the newest visitors come first.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(width = "123", label = "vis_emp_createdTime")
    private Date createTime;
    @Column(name = "t.CERT_PHOTO")
    @GridColumn(width = "100", label = "vis_cert_photo", columnType = "custom", convert = "capturePhotoToIcon")
    private String certPhoto;
    // This field and the ones through changeTime are loaded but marked show=false, so they stay
    // out of the visible grid.
    @Column(name = "t.NATIONALITY")
    @GridColumn(show = false)
    private Integer nationality;
    @Column(name = "t.NAME_SPELL")
    @GridColumn(show = false)
    private String nameSpell;
    @Column(name = "t.GENDER")
    @GridColumn(show = false)
    private String gender;
    @Column(name = "t.HEAD_PORTRAIT")
    @GridColumn(show = false)
    private String headPortrait;
    @Column(name = "t.CHANGE_OPERATOR")
    @GridColumn(show = false)
    private String changeOperator;
    @Column(name = "t.CHANGE_TIME")
    @GridColumn(show = false)
    private Date changeTime;

    // Bound only for persistence or filtering, with no grid column.
    @Column(name = "t.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;

    // Has no @Column, so it is not bound to the table and only carries a value set by callers.
    private String isVcm;

    // A case-insensitive substring filter on either name column, with the value placed at each {0}
    // between % wildcards. For example, "an" matches NAME "Dan" or LAST_NAME "Ann".
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    // Supplies dynamic grid columns under the key visVisitorDyna. It is a raw Map with no declared
    // key or value types.
    @GridColumn(dynamicColumn = "visVisitorDyna")
    private Map attrValueMap;

    // Restricts results to a list of IDs through "t.ID IN (%s)". The quote format type applies to
    // the inserted list.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    // The exclusion counterpart of idIn, expressed through equalTag "not in" on t.ID.
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    // Declares the same IN condition as idIn, so either field can carry the ID list.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String inId;

    @Column(name = "t.def_floor_id")
    private String defFloorId;

    // Like the three health fields after it, this column name has no t. prefix, and its header is
    // shown only under the visShowHealth setting.
    @Column(name = "VIS_TEMPERATURE")
    @GridColumn(width = "100", label = "vis_temperature",showHeader="visShowHealth")
    private String visTemperature;
    // Stored as a string; the format renders "1" as common_yes and "0" as common_no.
    @Column(name = "IS_CONTACT_VIRUS")
    @GridColumn(width = "100", label = "pers_health_attrExposure",showHeader="visShowHealth", format = "1=common_yes,0=common_no")
    private String isContactVirus;
    @Column(name = "IS_BEEN_VIRUS_AREA")
    @GridColumn(width = "100", label = "pers_health_attrVisitCity",showHeader="visShowHealth", format = "1=common_yes,0=common_no")
    private String isBeenVirusArea;
    @Column(name = "IS_FEVER")
    @GridColumn(width = "100", label = "vis_is_fever",showHeader="visShowHealth", format = "1=common_yes,0=common_no")
    private String isFever;

    // Bound to t.VIS_TAG, with no grid column.
    @Column(name = "t.VIS_TAG")
    private String tag;

    // Has no annotations, so it only carries a caller-set value.
    private String type;

    // Leaves every field null and the BaseItem state at its defaults.
    public DefenceGetVisVisitorItem() {
    }

    // Passes the flag straight to the BaseItem constructor and sets no fields.
    public DefenceGetVisVisitorItem(Boolean equals) {
        super(equals);
    }

    // Equivalent to new DefenceGetVisVisitorItem(true).setId(id): the flag passed up is true, and
    // only the id is filled.
    public DefenceGetVisVisitorItem(String id) {
        super(true);
        this.id = id;
    }

    // Each setter returns this, so a filter can be built in one expression, such as new
    // DefenceGetVisVisitorItem().setName("a").setEnabled(true).
    public DefenceGetVisVisitorItem setId(String id) {
        this.id = id;
        return this;
    }

    public DefenceGetVisVisitorItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public DefenceGetVisVisitorItem setName(String name) {
        this.name = name;
        return this;
    }

    public DefenceGetVisVisitorItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DefenceGetVisVisitorItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public DefenceGetVisVisitorItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public DefenceGetVisVisitorItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public DefenceGetVisVisitorItem setVcmId(String vcmId) {
        this.vcmId = vcmId;
        return this;
    }

    public DefenceGetVisVisitorItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public DefenceGetVisVisitorItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public DefenceGetVisVisitorItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public DefenceGetVisVisitorItem setEmail(String email) {
        this.email = email;
        return this;
    }

    // Sets the field that is read from the category table on query.
    public DefenceGetVisVisitorItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public DefenceGetVisVisitorItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public DefenceGetVisVisitorItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public DefenceGetVisVisitorItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public DefenceGetVisVisitorItem setNationality(Integer nationality) {
        this.nationality = nationality;
        return this;
    }

    public DefenceGetVisVisitorItem setNameSpell(String nameSpell) {
        this.nameSpell = nameSpell;
        return this;
    }

    public DefenceGetVisVisitorItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public DefenceGetVisVisitorItem setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public DefenceGetVisVisitorItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public DefenceGetVisVisitorItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public DefenceGetVisVisitorItem setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
        return this;
    }

    public DefenceGetVisVisitorItem setIsVcm(String isVcm) {
        this.isVcm = isVcm;
        return this;
    }

    // The value is inserted into the LIKE pattern of the likeName condition.
    public DefenceGetVisVisitorItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    // Stores the given map reference itself without copying it, so later changes made by the
    // caller remain visible.
    public DefenceGetVisVisitorItem setAttrValueMap(Map attrValueMap) {
        this.attrValueMap = attrValueMap;
        return this;
    }

    // Feeds the first of the two identical IN conditions.
    public DefenceGetVisVisitorItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public DefenceGetVisVisitorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    // Feeds the second IN condition, the one declared on inId.
    public DefenceGetVisVisitorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public DefenceGetVisVisitorItem setDefFloorId(String defFloorId) {
        this.defFloorId = defFloorId;
        return this;
    }

    public DefenceGetVisVisitorItem setVisTemperature(String visTemperature) {
        this.visTemperature = visTemperature;
        return this;
    }

    public DefenceGetVisVisitorItem setIsContactVirus(String isContactVirus) {
        this.isContactVirus = isContactVirus;
        return this;
    }

    public DefenceGetVisVisitorItem setIsBeenVirusArea(String isBeenVirusArea) {
        this.isBeenVirusArea = isBeenVirusArea;
        return this;
    }

    public DefenceGetVisVisitorItem setIsFever(String isFever) {
        this.isFever = isFever;
        return this;
    }

    public DefenceGetVisVisitorItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DefenceGetVisVisitorItem setType(String type) {
        this.type = type;
        return this;
    }

    // The getters return the fields unchanged; none applies a default, so unset values come back
    // as null.
    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getVcmId() {
        return vcmId;
    }

    public String getCompany() {
        return company;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    // Returns a Boolean, which can be null, so unboxing it directly into a boolean throws
    // NullPointerException.
    public Boolean getEnabled() {
        return enabled;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public Integer getNationality() {
        return nationality;
    }

    public String getNameSpell() {
        return nameSpell;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public String getParkBlackWhiteId() {
        return parkBlackWhiteId;
    }

    public String getIsVcm() {
        return isVcm;
    }

    public String getLikeName() {
        return likeName;
    }

    // Returns the same map instance that was stored by setAttrValueMap.
    public Map getAttrValueMap() {
        return attrValueMap;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getInId() {
        return inId;
    }

    public String getDefFloorId() {
        return defFloorId;
    }

    public String getVisTemperature() {
        return visTemperature;
    }

    public String getIsContactVirus() {
        return isContactVirus;
    }

    public String getIsBeenVirusArea() {
        return isBeenVirusArea;
    }

    public String getIsFever() {
        return isFever;
    }

    public String getTag() {
        return tag;
    }

    // The value comes only from setType, since the field has no column binding.
    public String getType() {
        return type;
    }
}
