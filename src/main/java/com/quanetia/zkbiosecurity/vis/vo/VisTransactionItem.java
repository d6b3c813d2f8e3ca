/*
 * Carries one visitor transaction record between SQL queries and a data grid, with annotations
 * declaring both halves. Fields marked @Column name a column of VIS_TRANSACTION (alias t) or of
 * the left-joined VIS_VISITOR (alias v), and @GridColumn gives each a label key, a width and
 * display options, or marks it hidden. Fields marked @Condition have no @Column; they carry filter
 * values, each paired with a SQL fragment or a comparison tag. Fields with no annotation, such as
 * the *Base64 and *Str fields, have no column mapping at all. Every setter returns the same
 * instance, so calls can be chained while a query item is built.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * The LEFT JOIN keeps every transaction row even when no visitor has an id equal to t.VIS_EMP_ID;
 * in that case each v-column field below (phone, email, head portrait, nationality, gender, car
 * plate) comes back null, so readers of those fields must allow for null.
 */
@From(
        after = "VIS_TRANSACTION t " +
                "LEFT JOIN VIS_VISITOR v ON t.VIS_EMP_ID=v.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", winHeight=650,winWidth=835)
public class VisTransactionItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Row key; sortNo 0 places its checkbox column first, and it is the field filled by the
     * constructor that takes a String.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sortNo = 0)
    private String id;

    /**
     * The visitor pin column is declared as an edit column, guarded by the vis:transaction:refresh
     * permission and pointing at the visTransaction.do?edit URL.
     */
    @Column(name = "t.VIS_EMP_PIN")
    @GridColumn(label = "vis_emp_pin",width = "100",columnType = "edit",editPermission = "vis:transaction:refresh",editUrl = "visTransaction.do?edit")
    private String visEmpPin;

    /**
     * The encryption mode comes from the ${vis.name.encryptMode} placeholder and is paired with
     * the vis:name:encryptProp permission; the last-name field below shares that permission but
     * has its own mode key.
     */
    @Column(name = "t.VIS_EMP_NAME")
    @GridColumn(label = "pers_person_name",width = "100",encryptMode = "${vis.name.encryptMode}",permission = "vis:name:encryptProp")
    private String visEmpName;

    /**
     * showExpression is true for every language except zh_CN, so this column is tied to non-zh_CN
     * languages; the visited last-name column uses the same expression.
     */
    @Column(name = "t.VIS_EMP_LAST_NAME")
    @GridColumn(label = "pers_person_lastName",width = "100",showExpression = "#language!='zh_CN'",encryptMode = "${vis.lastName.encryptMode}",permission = "vis:name:encryptProp")
    private String visEmpLastName;

    /**
     * Fields about the visited person use pers.* mode keys and the vis:persPin or vis:persName
     * permissions, unlike the vis.* keys on the visitor's own fields.
     */
    @Column(name = "t.VISITED_EMP_PIN")
    @GridColumn(label = "vis_record_visitedPin",width = "120",encryptMode = "${pers.pin.encryptMode}",permission = "vis:persPin:encryptProp")
    private String visitedEmpPin;

    @Column(name = "t.VISITED_EMP_NAME")
    @GridColumn(label = "vis_record_visitedName",width = "100",encryptMode = "${pers.name.encryptMode}",permission = "vis:persName:encryptProp")
    private String visitedEmpName;

    @Column(name = "t.VISITED_EMP_LAST_NAME")
    @GridColumn(label = "vis_record_visitedLastName",width = "100",showExpression = "#language!='zh_CN'",encryptMode = "${pers.lastName.encryptMode}",permission = "vis:persName:encryptProp")
    private String visitedEmpLastName;

    /**
     * Department name only; the matching id sits in visitedEmpDeptId, which is the column the
     * userId filter tests.
     */
    @Column(name = "t.VISITED_EMP_DEPT")
    @GridColumn(label = "vis_common_visitedDept",width = "100")
    private String visitedEmpDept;

    /**
     * The format string maps stored codes to label keys: 0 to vis_record_stateIn, 1 to
     * vis_record_stateOut, 2 to vis_record_lateCheckOut; a code outside 0 to 2 has no entry in
     * this list.
     */
    @Column(name = "t.VISIT_STATE")
    @GridColumn(label = "vis_emp_status",width = "100",format = "0=vis_record_stateIn,1=vis_record_stateOut,2=vis_record_lateCheckOut")
    private Short visitState;

    /**
     * enterTime and exitTime hold Date values; enterTimeStr and exitTimeStr further down are
     * separate String fields with no column mapping, and nothing in this class keeps the pairs in
     * step.
     */
    @Column(name = "t.ENTER_TIME")
    @GridColumn(label = "vis_emp_enterTime",width = "123")
    private Date enterTime;

    @Column(name = "t.ENTER_PLACE")
    @GridColumn(label = "vis_emp_entrance",width = "100")
    private String enterPlace;

    @Column(name = "t.EXIT_TIME")
    @GridColumn(label = "vis_emp_exitTime",width = "123")
    private Date exitTime;

    @Column(name = "t.EXIT_PLACE")
    @GridColumn(label = "vis_emp_exitPlace",width = "100")
    private String exitPlace;

    @Column(name = "t.VISIT_REASON")
    @GridColumn(label = "vis_reason_name",width = "100")
    private String visitReason;

    /**
     * Card number is one of the columns flagged encryptConverter = true, along with certificate
     * number, visitor phone, email, visited office phone and person password.
     */
    @Column(name = "t.CARD_NO",encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo",width = "100",encryptMode = "${vis.cardNo.encryptMode}",permission = "vis:cardNo:encryptProp")
    private String cardNo;

    @Column(name = "t.CARRIED_GOODS_IN")
    @GridColumn(label = "vis_common_carriedGoodsIn",width = "120")
    private String carriedGoodsIn;

    /**
     * Unlike its neighbours this grid column gives no width.
     */
    @Column(name = "t.CARRIED_GOODS_OUT")
    @GridColumn(label = "vis_common_carriedGoodsOut")
    private String carriedGoodsOut;

    /**
     * From here to the photo fields, most columns are mapped but marked show = false in the grid.
     */
    @Column(name = "t.VIS_EMP_ID")
    @GridColumn(show = false)
    private String visEmpId;

    @Column(name = "t.VIS_EMP_CERT_TYPE")
    @GridColumn(show = false)
    private String visEmpCertType;

    @Column(name = "t.VIS_EMP_CERT_NUMBER",encryptConverter = true)
    @GridColumn(show = false)
    private String visEmpCertNumber;

    /**
     * Read from the joined visitor row, so it is null when no visitor matches t.VIS_EMP_ID.
     */
    @Column(name = "v.PHONE",encryptConverter = true)
    @GridColumn(show = false)
    private String visEmpPhone;

    @Column(name = "v.EMAIL",encryptConverter = true)
    private String email;

    @Column(name = "t.VISITED_EMP_ID")
    @GridColumn(show = false)
    private String visitedEmpId;

    @Column(name = "t.VISITED_EMP_OFFICE_PHONE",encryptConverter = true)
    @GridColumn(show = false)
    private String visitedEmpOfficePhone;

    @Column(name = "t.VISITED_EMP_DEPT_ID")
    @GridColumn(show = false)
    private String visitedEmpDeptId;

    @Column(name = "t.VISITOR_COUNT")
    @GridColumn(show = false)
    private Integer visitorCount;

    /**
     * The photo columns are plain String values; the *Base64 fields further down are separate,
     * unmapped String fields.
     */
    @Column(name = "t.ENTER_PHOTO")
    @GridColumn(show = false)
    private String enterPhoto;

    @Column(name = "t.EXIT_PHOTO")
    @GridColumn(show = false)
    private String exitPhoto;

    @Column(name = "t.CERT_PHOTO")
    @GridColumn(show = false)
    private String certPhoto;

    @Column(name = "t.SIGNATURE_PHOTO")
    @GridColumn(show = false)
    private String signaturePhoto;

    @Column(name = "t.BUSINESSCARD_PHOTO")
    @GridColumn(show = false)
    private String businessCardPhoto;

    /**
     * Shown in the grid even though it sits among hidden columns.
     */
    @Column(name = "t.VIS_COMPANY")
    @GridColumn(label = "vis_common_company",width = "100")
    private String visCompany;

    /**
     * Hidden Short column; no code in this class gives meaning to its values.
     */
    @Column(name = "t.LEVEL_STATE")
    @GridColumn(show = false)
    private Short levelState;

    @Column(name = "t.VALID_START_TIME")
    @GridColumn(show = false)
    private Date validStartTime;

    @Column(name = "t.VALID_END_TIME")
    @GridColumn(show = false)
    private Date validEndTime;

    @Column(name = "t.VISIT_NUMBER")
    @GridColumn(show = false)
    private String visitNumber;

    @Column(name = "t.AREA_NAME")
    @GridColumn(show = false)
    private String areaName;

    /**
     * Mapped with encryptConverter = true and hidden from the grid.
     */
    @Column(name = "t.PERSON_PWD",encryptConverter = true)
    @GridColumn(show = false)
    private String personPwd;

    @Column(name = "t.ENTER_GOODS_PHOTO")
    @GridColumn(show = false)
    private String enterGoodsPhoto;

    @Column(name = "t.EXIT_GOODS_PHOTO")
    @GridColumn(show = false)
    private String exitGoodsPhoto;

    /**
     * Filter fields: inId keeps rows whose t.ID is in the given value, and notInId uses the not in
     * tag on the same column.
     */
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;

    /**
     * Both bounds are inclusive (>= and <=), so a row entered exactly at startEnterTime or at
     * endEnterTime still matches.
     */
    @Condition(value = "t.ENTER_TIME",equalTag = ">=")
    private Date startEnterTime;

    @Condition(value = "t.ENTER_TIME",equalTag = "<=")
    private Date endEnterTime;
    
    /**
     * Creator and updater fields are mapped to columns but have no grid column.
     */
    @Column(name = "t.CREATER_NAME")
    private String createrName;
    
    @Column(name = "t.CREATER_CODE")
    private String createrCode;
    
    /**
     * headPortrait, nationality and gender come from the joined visitor row and are null when it
     * is absent.
     */
    @Column(name = "v.HEAD_PORTRAIT")
    private String headPortrait;
    
    @Column(name = "v.NATIONALITY")
    private Integer nationality;
    
    /**
     * nationalityStr has no column mapping; nationality above is the Integer read from
     * v.NATIONALITY.
     */
    private String nationalityStr;

    @Column(name = "t.UPDATER_NAME")
    private String updaterName;

    @Column(name = "t.UPDATER_CODE")
    private String updaterCode;
    
    /**
     * LOWER on both sides makes the match ignore case, and the OR tests first and last name. If
     * {0} is replaced by the value and each '' is read as one quote, as in MessageFormat patterns,
     * the value ann gives LOWER (t.VIS_EMP_NAME) LIKE LOWER ('%ann%'), matching a first name
     * Joanna or a last name ANNE.
     */
    @Condition("(LOWER (t.VIS_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VIS_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Same pattern as likeName, applied to the visited person's first and last name columns.
     */
    @Condition("(LOWER (t.VISITED_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISITED_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String visitedLikeName;

    @Column(name = "v.GENDER")
    private String gender;

    /**
     * Read from the joined visitor table and, unlike the other v-columns, also shown in the grid
     * with its own encryption mode key.
     */
    @Column(name = "v.CAR_PLATE")
    @GridColumn(label = "vis_emp_carPlate",width = "100",encryptMode = "${vis.carPlate.encryptMode}",permission = "vis:carPlate:encryptProp")
    private String carPlate;

    @Column(name = "t.VIS_REMARK")
    @GridColumn(label = "common_remark",width = "100")
    private String visRemark;
    /**
     * Keeps rows whose t.VISIT_STATE differs from the value; under SQL rules a row with a null
     * VISIT_STATE fails <> too and is dropped. Example: a value of 1 keeps rows with states 0 and
     * 2.
     */
    @Condition(value = "t.VISIT_STATE",equalTag = "<>")
    private Short visitStateNot;
   
    /**
     * The fields from here on, unless annotated, carry neither a column mapping nor a filter.
     */
    private Boolean sendTendency;

    private String visReservationId;

    private String watchListType;

    private String watchListStatus;

    /**
     * dynamicColumn names visTransactionDyna for extra grid columns; the raw Map type declares no
     * key or value types.
     */
    @GridColumn(dynamicColumn = "visTransactionDyna")
    private Map attrValueMap;

    private String barcodeNumber;

    /**
     * These Base64 strings sit beside the mapped photo columns; nothing in this class fills one
     * from the other.
     */
    private String enterPhotoBase64;

    private String certPhotoBase64;

    private String enterGoodsPhotoBase64;

    private String exitPhotoBase64;

    private String exitGoodsPhotoBase64;

    private String signaturePhotoBase64;

    private String headPortraitBase64;

    private Date createTime;

    private String enterTimeStr;

    private String exitTimeStr;

    private String smsStatus;

    private String photoPathFileId;

    private String cropPhotoPathFileId;

    private String defaultFloorIds;

    @Column(name = "t.PERSONNAL_LIST_ID")
    private String personnalListId;
    
    private String defense;

    /**
     * Keeps transactions whose visited department is among the AUTH_DEPT_ID values listed for that
     * user in AUTH_USER_DEPT; a user with no rows there gives an empty IN set, so no transaction
     * matches.
     */
    @Condition("t.VISITED_EMP_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    
    /**
     * Unlike likeName this pattern has no LOWER, so whether case matters depends on the database
     * collation; it tests the visitor first name or the entry place, not the last name.
     */
    @Condition("(t.VIS_EMP_NAME LIKE ''%{0}%'' OR t.ENTER_PLACE LIKE ''%{0}%'')")
    private String visNmameOrEnterPlaceLike;

    private String enterPlaceId;

    /**
     * No-argument constructor; every field starts null.
     */
    public VisTransactionItem() {
    }

    /**
     * Passes the flag straight to the BaseItem constructor.
     */
    public VisTransactionItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item for one row id: passes true to the same BaseItem constructor the Boolean
     * overload calls, then sets id.
     */
    public VisTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Setters return this, so a filter can be built in one expression, for example new
     * VisTransactionItem().setVisitState((short) 0).setStartEnterTime(from).
     */
    public VisTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisTransactionItem setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
        return this;
    }

    public VisTransactionItem setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
        return this;
    }

    public VisTransactionItem setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
        return this;
    }

    public VisTransactionItem setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
        return this;
    }

    public VisTransactionItem setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
        return this;
    }

    public VisTransactionItem setVisitedEmpLastName(String visitedEmpLastName) {
        this.visitedEmpLastName = visitedEmpLastName;
        return this;
    }

    public VisTransactionItem setVisitedEmpDept(String visitedEmpDept) {
        this.visitedEmpDept = visitedEmpDept;
        return this;
    }

    /**
     * Takes the raw code; the 0, 1 and 2 values are those named in the grid format on the field.
     */
    public VisTransactionItem setVisitState(Short visitState) {
        this.visitState = visitState;
        return this;
    }

    public VisTransactionItem setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
        return this;
    }

    public VisTransactionItem setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
        return this;
    }

    public VisTransactionItem setExitTime(Date exitTime) {
        this.exitTime = exitTime;
        return this;
    }

    public VisTransactionItem setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
        return this;
    }

    public VisTransactionItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public VisTransactionItem setCarriedGoodsIn(String carriedGoodsIn) {
        this.carriedGoodsIn = carriedGoodsIn;
        return this;
    }

    public VisTransactionItem setCarriedGoodsOut(String carriedGoodsOut) {
        this.carriedGoodsOut = carriedGoodsOut;
        return this;
    }

    public VisTransactionItem setVisEmpId(String visEmpId) {
        this.visEmpId = visEmpId;
        return this;
    }

    public VisTransactionItem setVisEmpCertType(String visEmpCertType) {
        this.visEmpCertType = visEmpCertType;
        return this;
    }

    public VisTransactionItem setVisEmpCertNumber(String visEmpCertNumber) {
        this.visEmpCertNumber = visEmpCertNumber;
        return this;
    }

    public VisTransactionItem setVisEmpPhone(String visEmpPhone) {
        this.visEmpPhone = visEmpPhone;
        return this;
    }

    public VisTransactionItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisTransactionItem setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
        return this;
    }

    public VisTransactionItem setVisitedEmpOfficePhone(String visitedEmpOfficePhone) {
        this.visitedEmpOfficePhone = visitedEmpOfficePhone;
        return this;
    }

    public VisTransactionItem setVisitedEmpDeptId(String visitedEmpDeptId) {
        this.visitedEmpDeptId = visitedEmpDeptId;
        return this;
    }

    public VisTransactionItem setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public VisTransactionItem setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
        return this;
    }

    public VisTransactionItem setExitPhoto(String exitPhoto) {
        this.exitPhoto = exitPhoto;
        return this;
    }

    public VisTransactionItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public VisTransactionItem setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
        return this;
    }

    public VisTransactionItem setBusinessCardPhoto(String businessCardPhoto) {
        this.businessCardPhoto = businessCardPhoto;
        return this;
    }

    public VisTransactionItem setVisCompany(String visCompany) {
        this.visCompany = visCompany;
        return this;
    }

    public VisTransactionItem setLevelState(Short levelState) {
        this.levelState = levelState;
        return this;
    }

    public VisTransactionItem setValidStartTime(Date validStartTime) {
        this.validStartTime = validStartTime;
        return this;
    }

    public VisTransactionItem setValidEndTime(Date validEndTime) {
        this.validEndTime = validEndTime;
        return this;
    }

    public VisTransactionItem setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
        return this;
    }

    public VisTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VisTransactionItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public VisTransactionItem setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
        return this;
    }

    public VisTransactionItem setExitGoodsPhoto(String exitGoodsPhoto) {
        this.exitGoodsPhoto = exitGoodsPhoto;
        return this;
    }

    /**
     * Sets the value that the in tag compares with t.ID; it filters rows and is not itself a row
     * field.
     */
    public VisTransactionItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VisTransactionItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    /**
     * Together with setEndEnterTime this sets the inclusive enter-time bounds declared on the
     * condition fields.
     */
    public VisTransactionItem setStartEnterTime(Date startEnterTime) {
        this.startEnterTime = startEnterTime;
        return this;
    }

    public VisTransactionItem setEndEnterTime(Date endEnterTime) {
        this.endEnterTime = endEnterTime;
        return this;
    }

    public VisTransactionItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    public VisTransactionItem setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
        return this;
    }

    public VisTransactionItem setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public VisTransactionItem setNationality(Integer nationality) {
        this.nationality = nationality;
        return this;
    }

    public VisTransactionItem setNationalityStr(String nationalityStr) {
        this.nationalityStr = nationalityStr;
        return this;
    }

    public VisTransactionItem setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
        return this;
    }

    public VisTransactionItem setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
        return this;
    }

    public VisTransactionItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisTransactionItem setVisitedLikeName(String visitedLikeName) {
        this.visitedLikeName = visitedLikeName;
        return this;
    }

    public VisTransactionItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VisTransactionItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisTransactionItem setVisRemark(String visRemark) {
        this.visRemark = visRemark;
        return this;
    }

    /**
     * The given state is excluded through the <> condition, and rows with a null state fall out as
     * well.
     */
    public VisTransactionItem setVisitStateNot(Short visitStateNot) {
        this.visitStateNot = visitStateNot;
        return this;
    }

    public VisTransactionItem setSendTendency(Boolean sendTendency) {
        this.sendTendency = sendTendency;
        return this;
    }

    public VisTransactionItem setVisReservationId(String visReservationId) {
        this.visReservationId = visReservationId;
        return this;
    }

    public VisTransactionItem setWatchListType(String watchListType) {
        this.watchListType = watchListType;
        return this;
    }

    public VisTransactionItem setWatchListStatus(String watchListStatus) {
        this.watchListStatus = watchListStatus;
        return this;
    }

    /**
     * Stores the caller's map reference as given, so later changes to that map show through this
     * item.
     */
    public VisTransactionItem setAttrValueMap(Map attrValueMap) {
        this.attrValueMap = attrValueMap;
        return this;
    }

    public VisTransactionItem setBarcodeNumber(String barcodeNumber) {
        this.barcodeNumber = barcodeNumber;
        return this;
    }

    public VisTransactionItem setEnterPhotoBase64(String enterPhotoBase64) {
        this.enterPhotoBase64 = enterPhotoBase64;
        return this;
    }

    public VisTransactionItem setCertPhotoBase64(String certPhotoBase64) {
        this.certPhotoBase64 = certPhotoBase64;
        return this;
    }

    public VisTransactionItem setEnterGoodsPhotoBase64(String enterGoodsPhotoBase64) {
        this.enterGoodsPhotoBase64 = enterGoodsPhotoBase64;
        return this;
    }

    public VisTransactionItem setExitPhotoBase64(String exitPhotoBase64) {
        this.exitPhotoBase64 = exitPhotoBase64;
        return this;
    }

    public VisTransactionItem setExitGoodsPhotoBase64(String exitGoodsPhotoBase64) {
        this.exitGoodsPhotoBase64 = exitGoodsPhotoBase64;
        return this;
    }

    public VisTransactionItem setSignaturePhotoBase64(String signaturePhotoBase64) {
        this.signaturePhotoBase64 = signaturePhotoBase64;
        return this;
    }

    public VisTransactionItem setHeadPortraitBase64(String headPortraitBase64) {
        this.headPortraitBase64 = headPortraitBase64;
        return this;
    }

    public VisTransactionItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public VisTransactionItem setEnterTimeStr(String enterTimeStr) {
        this.enterTimeStr = enterTimeStr;
        return this;
    }

    public VisTransactionItem setExitTimeStr(String exitTimeStr) {
        this.exitTimeStr = exitTimeStr;
        return this;
    }

    public VisTransactionItem setSmsStatus(String smsStatus) {
        this.smsStatus = smsStatus;
        return this;
    }

    public VisTransactionItem setPhotoPathFileId(String photoPathFileId) {
        this.photoPathFileId = photoPathFileId;
        return this;
    }

    public VisTransactionItem setCropPhotoPathFileId(String cropPhotoPathFileId) {
        this.cropPhotoPathFileId = cropPhotoPathFileId;
        return this;
    }

    public VisTransactionItem setDefaultFloorIds(String defaultFloorIds) {
        this.defaultFloorIds = defaultFloorIds;
        return this;
    }

    public VisTransactionItem setPersonnalListId(String personnalListId) {
        this.personnalListId = personnalListId;
        return this;
    }

    public VisTransactionItem setDefense(String defense) {
        this.defense = defense;
        return this;
    }

    /**
     * userId is a filter value, not the id of a row; it feeds the AUTH_USER_DEPT subquery.
     */
    public VisTransactionItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VisTransactionItem setVisNmameOrEnterPlaceLike(String visNmameOrEnterPlaceLike) {
        this.visNmameOrEnterPlaceLike = visNmameOrEnterPlaceLike;
        return this;
    }

    public VisTransactionItem setEnterPlaceId(String enterPlaceId) {
        this.enterPlaceId = enterPlaceId;
        return this;
    }

    /**
     * Getters return fields as stored with no copying, so Date and Map values are the same objects
     * the setters received.
     */
    public String getId() {
        return id;
    }

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }

    public String getVisitedEmpName() {
        return visitedEmpName;
    }

    public String getVisitedEmpLastName() {
        return visitedEmpLastName;
    }

    public String getVisitedEmpDept() {
        return visitedEmpDept;
    }

    /**
     * Returns the raw Short code, not a label.
     */
    public Short getVisitState() {
        return visitState;
    }

    public Date getEnterTime() {
        return enterTime;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public Date getExitTime() {
        return exitTime;
    }

    public String getExitPlace() {
        return exitPlace;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCarriedGoodsIn() {
        return carriedGoodsIn;
    }

    public String getCarriedGoodsOut() {
        return carriedGoodsOut;
    }

    public String getVisEmpId() {
        return visEmpId;
    }

    public String getVisEmpCertType() {
        return visEmpCertType;
    }

    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    public String getVisEmpPhone() {
        return visEmpPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getVisitedEmpId() {
        return visitedEmpId;
    }

    public String getVisitedEmpOfficePhone() {
        return visitedEmpOfficePhone;
    }

    public String getVisitedEmpDeptId() {
        return visitedEmpDeptId;
    }

    public Integer getVisitorCount() {
        return visitorCount;
    }

    public String getEnterPhoto() {
        return enterPhoto;
    }

    public String getExitPhoto() {
        return exitPhoto;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public String getSignaturePhoto() {
        return signaturePhoto;
    }

    public String getBusinessCardPhoto() {
        return businessCardPhoto;
    }

    public String getVisCompany() {
        return visCompany;
    }

    public Short getLevelState() {
        return levelState;
    }

    public Date getValidStartTime() {
        return validStartTime;
    }

    public Date getValidEndTime() {
        return validEndTime;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    public String getExitGoodsPhoto() {
        return exitGoodsPhoto;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public Date getStartEnterTime() {
        return startEnterTime;
    }

    public Date getEndEnterTime() {
        return endEnterTime;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public Integer getNationality() {
        return nationality;
    }

    public String getNationalityStr() {
        return nationalityStr;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getVisitedLikeName() {
        return visitedLikeName;
    }

    public String getGender() {
        return gender;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getVisRemark() {
        return visRemark;
    }

    public Short getVisitStateNot() {
        return visitStateNot;
    }

    public Boolean getSendTendency() {
        return sendTendency;
    }

    public String getVisReservationId() {
        return visReservationId;
    }

    public String getWatchListType() {
        return watchListType;
    }

    public String getWatchListStatus() {
        return watchListStatus;
    }

    /**
     * Returns the raw Map as stored; callers must cast its entries themselves.
     */
    public Map getAttrValueMap() {
        return attrValueMap;
    }

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    public String getEnterPhotoBase64() {
        return enterPhotoBase64;
    }

    public String getCertPhotoBase64() {
        return certPhotoBase64;
    }

    public String getEnterGoodsPhotoBase64() {
        return enterGoodsPhotoBase64;
    }

    public String getExitPhotoBase64() {
        return exitPhotoBase64;
    }

    public String getExitGoodsPhotoBase64() {
        return exitGoodsPhotoBase64;
    }

    public String getSignaturePhotoBase64() {
        return signaturePhotoBase64;
    }

    public String getHeadPortraitBase64() {
        return headPortraitBase64;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getEnterTimeStr() {
        return enterTimeStr;
    }

    public String getExitTimeStr() {
        return exitTimeStr;
    }

    public String getSmsStatus() {
        return smsStatus;
    }

    public String getPhotoPathFileId() {
        return photoPathFileId;
    }

    public String getCropPhotoPathFileId() {
        return cropPhotoPathFileId;
    }

    public String getDefaultFloorIds() {
        return defaultFloorIds;
    }

    public String getPersonnalListId() {
        return personnalListId;
    }

    public String getDefense() {
        return defense;
    }

    public String getUserId() {
        return userId;
    }

    public String getVisNmameOrEnterPlaceLike() {
        return visNmameOrEnterPlaceLike;
    }

    public String getEnterPlaceId() {
        return enterPlaceId;
    }

    /**
     * tag reads t.VIS_TAG and has no grid column; it is declared after the accessors but behaves
     * like the fields at the top.
     */
    @Column(name = "t.VIS_TAG")
    private String tag;

    /**
     * Last-name-only version of likeName, ignoring case on t.VIS_EMP_LAST_NAME alone: a value smi
     * with first name Smita and last name Jones passes likeName but fails this condition.
     */
    @Condition("LOWER (t.VIS_EMP_LAST_NAME) LIKE LOWER (''%{0}%'')")
    private String likeLastName;

    /**
     * Same last-name-only match, applied to t.VISITED_EMP_LAST_NAME.
     */
    @Condition("LOWER (t.VISITED_EMP_LAST_NAME) LIKE LOWER (''%{0}%'')")
    private String visitedLikeLastName;

    public String getTag() {
        return tag;
    }

    public VisTransactionItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    public VisTransactionItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    public String getVisitedLikeLastName() {
        return visitedLikeLastName;
    }

    /**
     * Chained like every other setter in the class.
     */
    public VisTransactionItem setVisitedLikeLastName(String visitedLikeLastName) {
        this.visitedLikeLastName = visitedLikeLastName;
        return this;
    }
}
