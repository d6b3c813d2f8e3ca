/*
 * Describes one visitor row for a management grid, read from VIS_VISITOR and left-joined to
 * enabled watchlist entries that share both certificate type and number, then to the category of
 * that watchlist entry, newest creation time first. Fields with @Column bind to a query column,
 * @GridColumn sets how and whether that column is shown, and @Condition fields hold filter values
 * that are written into SQL text. The grid has a checkbox column keyed on id and a delete
 * operation gated by a permission. Every setter returns the same instance, so a query item can be
 * filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.vis.vo;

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
 * 这里属性区分数据库表列属性，和与gridtable表格属性
 * 数据库的表列名由划线连接字符村成，
 * 但表格的标签属性则为首字母小写的驼峰命名。
 *
 */
@From(after = "VIS_VISITOR t"
        + " LEFT JOIN vis_watchlist w on t.cert_number=w.cert_number AND t.cert_type=w.cert_type AND w.enabled=1"
        + " LEFT JOIN vis_watchlist_category g on w.category=g.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 510, winWidth = 770, operates = {
        @GridOperate(type = "del", permission = "vis:visitor:del", url = "visVisitor.do?del&names=(name)", label = "common_op_del"),
})
public class VisVisitorItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public VisVisitorItem() {
    }

    // Passes the flag straight to BaseItem and sets no field of its own.
    public VisVisitorItem(Boolean empty) {
        super(empty);
    }

    // Passes true to the same BaseItem constructor that the Boolean overload uses, then sets only
    // the id, so every other field starts null.
    public VisVisitorItem(String id) {
        super(true);
        this.id = id;
    }

    // The id doubles as the grid's checkbox column and as the idField named in @GridConfig, so
    // rows are selected and deleted by this value.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The PIN column can be edited in place, and its edit permission is separate from the delete
    // permission on the row.
    @Column(name = "t.PIN")
    @GridColumn(label = "vis_emp_pin", width = "100", columnType = "edit", editPermission = "vis:visitor:refresh", editUrl = "visVisitor.do?edit")
    private String pin;

    // Whether the name is masked depends on a configurable placeholder, paired with a name
    // permission that lastName shares.
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${vis.name.encryptMode}", permission = "vis:name:encryptProp")
    private String name;

    // The showExpression hides this column when the interface language is zh_CN and shows it for
    // any other language.
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${vis.lastName.encryptMode}", permission = "vis:name:encryptProp")
    private String lastName;

    // Filter on the same CERT_TYPE column that certName displays: it carries an exact "=" tag and
    // no grid column, so it narrows results without adding a column.
    @Column(name = "t.CERT_TYPE", equalTag = "=")
    private String certType;

    // Shows CERT_TYPE through the certificateType dictionary, so the grid displays a label for the
    // stored code rather than the raw value.
    @Column(name = "t.CERT_TYPE")
    @GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "120")
    private String certName;

    // Marked encryptConverter and given its own display mode and permission, so stored value and
    // displayed value can differ.
    @Column(name = "t.CERT_NUMBER", encryptConverter = true)
    @GridColumn(label = "vis_cert_number", width = "140", encryptMode = "${vis.certNumber.encryptMode}", permission = "vis:certNumber:encryptProp")
    private String certNumber;

    @Column(name = "t.COMPANY")
    @GridColumn(label = "vis_common_company", width = "100")
    private String company;

    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "vis_emp_carPlate", width = "100", encryptMode = "${vis.carPlate.encryptMode}", permission = "vis:carPlate:encryptProp")
    private String carPlate;

    @Column(name = "t.PHONE", encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", width = "100", encryptMode = "${vis.mobilePhone.encryptMode}", permission = "vis:mobilePhone:encryptProp")
    private String phone;

    // Encrypted like phone but has no grid column, so it travels with the item without being
    // shown.
    @Column(name = "t.EMAIL", encryptConverter = true)
    private String email;

    // Read from the joined category table. A visitor with no enabled watchlist match gets null
    // here from the LEFT JOIN, which is the case the normal default label covers. A visitor that
    // matches two enabled watchlist rows comes back once per match.
    @Column(name = "g.CATEGORY")
    @GridColumn(label = "vis_watchList_category",width = "100", showExpression ="#language!='zh_CN'" ,defaultValue= "vis_watchList_normal", i18n = true)
    private String status;

    // Rendered through the convertEnableToIcon converter, with the format mapping true to the
    // common yes label and false to the common no label.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "vis_export_enable", width = "100", columnType = "custom", convert="convertEnableToIcon", format = "true=common_yes,false=common_no")
    private Boolean enabled;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "vis_emp_createdTime", width = "123")
    private Date createTime;

    // This and the following columns are read with the row but marked show = false, so they are
    // present on the item without being visible in the grid.
    @Column(name = "t.CERT_PHOTO")
    @GridColumn(show = false)
    private String certPhoto;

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

    // Mapped to a column but given no grid column at all.
    @Column(name = "t.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;

    // One search term is matched against first name and last name, with both sides lowercased. For
    // example "smi" matches a NAME of "Smith" or a LAST_NAME of "Smithers" regardless of case.
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    // Supplies the extra grid columns named by the visVisitorDyna dynamic column key. The raw Map
    // leaves key and value types unchecked.
    @GridColumn(dynamicColumn = "visVisitorDyna")
    private Map attrValueMap;

    // Restricts rows to ids given here with an "in" condition on t.ID.
    @Condition(value="t.ID", equalTag="in")
    private String idIn;

    // Excludes ids through a @Column mapping of t.ID with a "not in" tag, the opposite sense to
    // idIn.
    @Column(name = "t.ID", equalTag="not in")
    private String notInId;

    @Condition(value="t.PIN", equalTag="in")
    private String inPin;

    // The value goes inside one quoted literal of a NOT IN list on GENDER.
    @Condition("t.GENDER NOT IN (''{0}'')")
    private String notInGender;

    // These image strings, like the photo fields near the end of the class, carry no @Column or
    // @Condition, so nothing in the annotations ties them to the query.
    private String certPhotoBase64;

    private String  headPortraitBase64;

    // Exact-match filter on company id with no grid column.
    @Column(name = "t.COMPANY_ID", equalTag="=")
    private String companyId;

    // Restricts rows to the certificate numbers given, using an "in" condition on CERT_NUMBER.
    @Condition(value = "t.CERT_NUMBER", equalTag ="in")
    private String certNumberIn;

    @Column(name = "t.PERSONNAL_LIST_ID")
    private String personnalListId;

    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    // Each setter here returns this rather than void, so calls can be chained, for example new
    // VisVisitorItem().setCompanyId(c).setLikeName(n).
    public VisVisitorItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisVisitorItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VisVisitorItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisVisitorItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VisVisitorItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisVisitorItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public VisVisitorItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisVisitorItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisVisitorItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisVisitorItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisVisitorItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisVisitorItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public VisVisitorItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VisVisitorItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public VisVisitorItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public VisVisitorItem setNationality(Integer nationality) {
        this.nationality = nationality;
        return this;
    }

    public VisVisitorItem setNameSpell(String nameSpell) {
        this.nameSpell = nameSpell;
        return this;
    }

    public VisVisitorItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VisVisitorItem setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public VisVisitorItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public VisVisitorItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public VisVisitorItem setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
        return this;
    }

    public VisVisitorItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisVisitorItem setAttrValueMap(Map attrValueMap) {
        this.attrValueMap = attrValueMap;
        return this;
    }

    public VisVisitorItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public VisVisitorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VisVisitorItem setInPin(String inPin) {
        this.inPin = inPin;
        return this;
    }

    public VisVisitorItem setNotInGender(String notInGender) {
        this.notInGender = notInGender;
        return this;
    }

    public VisVisitorItem setCertPhotoBase64(String certPhotoBase64) {
        this.certPhotoBase64 = certPhotoBase64;
        return this;
    }

    public VisVisitorItem setHeadPortraitBase64(String headPortraitBase64) {
        this.headPortraitBase64 = headPortraitBase64;
        return this;
    }

    public VisVisitorItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public VisVisitorItem setCertNumberIn(String certNumberIn) {
        this.certNumberIn = certNumberIn;
        return this;
    }

    public VisVisitorItem setPersonnalListId(String personnalListId) {
        this.personnalListId = personnalListId;
        return this;
    }

    public VisVisitorItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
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

    public String getLikeName() {
        return likeName;
    }

    public Map getAttrValueMap() {
        return attrValueMap;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getInPin() {
        return inPin;
    }

    public String getNotInGender() {
        return notInGender;
    }

    public String getCertPhotoBase64() {
        return certPhotoBase64;
    }

    public String getHeadPortraitBase64() {
        return headPortraitBase64;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCertNumberIn() {
        return certNumberIn;
    }

    public String getPersonnalListId() {
        return personnalListId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    // Declared after the accessors. It maps a column but has no grid column, so it is read with
    // the row and not displayed.
    @Column(name = "t.MOBILE_ACCESS")
    private Boolean mobileAccess;

    // Unlike likeName, this matches the last name only.
    @Condition("LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%'')")
    private String likeLastName;

    // This field and the two goods-photo fields below carry no annotations, so they are filled
    // only through their setters.
    private String enterPhoto;

    private String enterGoodsPhoto;

    private String exitGoodsPhoto;

    public Boolean getMobileAccess() {
        return mobileAccess;
    }

    // Chains in the same way as the setters above.
    public VisVisitorItem setMobileAccess(Boolean mobileAccess) {
        this.mobileAccess = mobileAccess;
        return this;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    public VisVisitorItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    public String getEnterPhoto() {
        return enterPhoto;
    }

    public VisVisitorItem setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
        return this;
    }

    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    public VisVisitorItem setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
        return this;
    }

    public String getExitGoodsPhoto() {
        return exitGoodsPhoto;
    }

    public VisVisitorItem setExitGoodsPhoto(String exitGoodsPhoto) {
        this.exitGoodsPhoto = exitGoodsPhoto;
        return this;
    }
}
