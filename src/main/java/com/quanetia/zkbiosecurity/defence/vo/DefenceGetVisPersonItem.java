/*
 * Describes one visitor row for lookup and grid display. The class-level @From reads VIS_VISITOR
 * as alias t and left-joins three sources: the enabled watchlist entry with the same certificate
 * type and number (w), that entry's category (g), and the visitor's transactions (v). @OrderBy
 * lists the newest visitors first. @Column fields name the source columns and @GridColumn fields
 * describe the grid column each one fills. @Condition fields carry filter expressions rather than
 * output values. Setters return this, so a query item can be built in one chained expression.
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
 * 访客人员信息实体类
 */
@From(after = "VIS_VISITOR t LEFT JOIN vis_watchlist w on t.cert_number=w.cert_number AND t.cert_type=w.cert_type AND w.enabled=1 "
        + "LEFT JOIN vis_watchlist_category g on w.category=g.id LEFT JOIN VIS_TRANSACTION v on v.VIS_EMP_ID=t.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 510, winWidth = 770,
        operates = {@GridOperate(type = "del", permission = "vis:visitor:del", url = "/visVisitor.do?del&names=(name)", label = "common_op_del")})
public class DefenceGetVisPersonItem extends BaseItem implements Serializable {
    // Fixed serialization id. Changing it makes instances serialized under the old value
    // unreadable.
    private static final long serialVersionUID = 1L;

    // GridConfig's idField "id" points at this field. It is also the checkbox column, placed first
    // by sortNo 0.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The only editable grid column. Editing needs the vis:visitor:refresh permission and goes to
    // the editUrl given here.
    @Column(name = "t.PIN")
    @GridColumn(label = "vis_emp_pin", width = "100", columnType = "edit",
            editPermission = "vis:visitor:refresh", editUrl = "/visVisitor.do?edit")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    // The showExpression hides this column when the UI language is zh_CN.
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;

    // Reads the same t.CERT_TYPE column as certName. This one has equalTag "=" and no grid column,
    // so it serves as the matching field.
    @Column(name = "t.CERT_TYPE", equalTag = "=")
    private String certType;

    // Holds the raw certificate type code. The grid turns it into a label through the
    // certificateType dictionary.
    @Column(name = "t.CERT_TYPE")
    @GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "120")
    private String certName;

    @Column(name = "t.CERT_NUMBER")
    @GridColumn(label = "vis_cert_number", width = "140")
    private String certNumber;

    // Hidden by default. Its cell is produced by the custom convertVcm converter, not shown as the
    // raw id.
    @Column(name = "t.VCM_ID")
    @GridColumn(label = "pers_vcm_isPush",  show = false, align = "center", type = "custom", columnType = "custom", convert = "convertVcm")
    private String vcmId;

    @Column(name = "t.COMPANY")
    @GridColumn(label = "vis_common_company", width = "100")
    private String company;

    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "vis_emp_carPlate", width = "100")
    private String carPlate;

    @Column(name = "t.PHONE")
    @GridColumn(label = "pers_person_mobilePhone", width = "100")
    private String phone;

    @Column(name= "t.EMAIL")
    private String email;

    // Comes from the watchlist category join. When the visitor's certificate has no enabled
    // watchlist entry, the left join yields null here, and defaultValue names the label key shown
    // instead.
    @Column(name = "g.CATEGORY")
    @GridColumn(label = "vis_watchList_category", width = "100", showExpression = "#language!='zh_CN'",
            defaultValue = "vis_watchList_normal", i18n = true)
    private String status;

    // Shown as an icon through convertEnableToIcon. The format maps true and false to the yes and
    // no label keys.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "vis_export_enable", width = "100", columnType = "custom", convert = "convertEnableToIcon", format = "true=common_yes,false=common_no")
    private Boolean enabled;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "vis_emp_createdTime", width = "123")
    private Date createTime;

    @Column(name = "t.CERT_PHOTO")
    private String certPhoto;

    // Read from the VIS_TRANSACTION join (v), not from the visitor table.
    @Column(name = "v.ENTER_PHOTO")
    @GridColumn(label = "vis_common_enterPhoto", width = "100", columnType = "custom", convert = "capturePhotoToIcon")
    private String enterPhoto;

    // Also taken from the transaction join, but not shown in the grid.
    @Column(name = "v.ENTER_GOODS_PHOTO")
    private String enterGoodsPhoto;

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

    @Column(name = "t.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;//停车表中黑白名单id

    // Has no @Column, so query results never fill it. It holds only what setIsVcm stores.
    private String isVcm;

    // Every setter assigns one field and returns this for chaining. An example is new
    // DefenceGetVisPersonItem().setPin(p).setEnabled(true).
    public DefenceGetVisPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public DefenceGetVisPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public DefenceGetVisPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public DefenceGetVisPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DefenceGetVisPersonItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public DefenceGetVisPersonItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public DefenceGetVisPersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public DefenceGetVisPersonItem setVcmId(String vcmId) {
        this.vcmId = vcmId;
        return this;
    }

    public DefenceGetVisPersonItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public DefenceGetVisPersonItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public DefenceGetVisPersonItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public DefenceGetVisPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public DefenceGetVisPersonItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public DefenceGetVisPersonItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public DefenceGetVisPersonItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public DefenceGetVisPersonItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public DefenceGetVisPersonItem setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
        return this;
    }

    public DefenceGetVisPersonItem setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
        return this;
    }

    public DefenceGetVisPersonItem setNationality(Integer nationality) {
        this.nationality = nationality;
        return this;
    }

    public DefenceGetVisPersonItem setNameSpell(String nameSpell) {
        this.nameSpell = nameSpell;
        return this;
    }

    public DefenceGetVisPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public DefenceGetVisPersonItem setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public DefenceGetVisPersonItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public DefenceGetVisPersonItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public DefenceGetVisPersonItem setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
        return this;
    }

    public DefenceGetVisPersonItem setIsVcm(String isVcm) {
        this.isVcm = isVcm;
        return this;
    }

    // Sets the name search term used by the likeName condition below.
    public DefenceGetVisPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public DefenceGetVisPersonItem setAttrValueMap(Map attrValueMap) {
        this.attrValueMap = attrValueMap;
        return this;
    }

    public DefenceGetVisPersonItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public DefenceGetVisPersonItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public DefenceGetVisPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public DefenceGetVisPersonItem setInPin(String inPin) {
        this.inPin = inPin;
        return this;
    }

    public DefenceGetVisPersonItem setDefFloorId(String defFloorId) {
        this.defFloorId = defFloorId;
        return this;
    }

    public DefenceGetVisPersonItem setVisTemperature(String visTemperature) {
        this.visTemperature = visTemperature;
        return this;
    }

    public DefenceGetVisPersonItem setIsContactVirus(String isContactVirus) {
        this.isContactVirus = isContactVirus;
        return this;
    }

    public DefenceGetVisPersonItem setIsBeenVirusArea(String isBeenVirusArea) {
        this.isBeenVirusArea = isBeenVirusArea;
        return this;
    }

    public DefenceGetVisPersonItem setIsFever(String isFever) {
        this.isFever = isFever;
        return this;
    }

    public DefenceGetVisPersonItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    // {0} is replaced by the search term in both places. Both sides are lowercased, so the term
    // "an" matches a NAME of "Anna" or a LAST_NAME of "Hanson".
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    // Fills the dynamic column group "visVisitorDyna". The raw Map carries no key or value types.
    @GridColumn(dynamicColumn = "visVisitorDyna")
    private Map attrValueMap;

    // Filter on a list of visitor ids placed into %s. formatType "quote" sets how the list is
    // quoted. inId below carries an identical condition.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    // Declared as a @Column with equalTag "not in", where the in-filters use @Condition. It
    // excludes the given visitor ids.
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    // Same expression and formatting as idIn.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String inId;

    // Limits results to visitors whose PIN is in the given list.
    @Condition(value = "t.PIN",equalTag = "in")
    private String inPin;

    @Column(name = "t.def_floor_id")
    private String defFloorId;

    // Appears only when the visShowHealth header setting allows it, like the three health columns
    // after it.
    @Column(name = "t.VIS_TEMPERATURE")
    @GridColumn(label = "vis_temperature", width = "100", showHeader = "visShowHealth")
    private String visTemperature;

    // Stored as a string code. The format turns "1" and "0" into the yes and no label keys.
    @Column(name = "t.IS_CONTACT_VIRUS")
    @GridColumn(label = "pers_health_attrExposure", width = "100", format = "1=common_yes,0=common_no", showHeader = "visShowHealth")
    private String isContactVirus;

    @Column(name = "t.IS_BEEN_VIRUS_AREA")
    @GridColumn(label = "pers_health_attrVisitCity", width = "100", format = "1=common_yes,0=common_no", showHeader = "visShowHealth")
    private String isBeenVirusArea;

    @Column(name = "t.IS_FEVER")
    @GridColumn(label = "vis_is_fever", width = "100", format = "1=common_yes,0=common_no", showHeader = "visShowHealth")
    private String isFever;

    // Mapped to t.VIS_TAG, but it has no grid column.
    @Column(name = "t.VIS_TAG")
    private String tag;

    public DefenceGetVisPersonItem() {
    }

    // Forwards the equals flag unchanged to BaseItem.
    public DefenceGetVisPersonItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, the same as new DefenceGetVisPersonItem(true), and presets the id.
    public DefenceGetVisPersonItem(String id) {
        super(true);
        this.id = id;
    }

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

    public Boolean getEnabled() {
        return enabled;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public String getEnterPhoto() {
        return enterPhoto;
    }

    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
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

    // Returns only what setIsVcm stored, because the field is not mapped to a column.
    public String getIsVcm() {
        return isVcm;
    }

    public String getLikeName() {
        return likeName;
    }

    // Returns the raw dynamic-column map, or null if none was set.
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

    public String getInPin() {
        return inPin;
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
}
