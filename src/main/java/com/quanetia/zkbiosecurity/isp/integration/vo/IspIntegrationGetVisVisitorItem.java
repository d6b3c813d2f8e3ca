/*
 * Describes one visitor for list queries and a grid. The class annotations name the source as
 * VIS_VISITOR left-joined to enabled watchlist entries that share its certificate number and type,
 * and to their categories. Rows are ordered newest first by creation time, and the grid offers a
 * delete action. Field annotations bind most fields to columns of that join, with their grid
 * labels, widths and formats, while the @Condition fields and notInId hold filter values rather
 * than display data. Every setter returns this for chaining, and getters return stored values as
 * set.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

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
 * Because both joins are LEFT JOINs, a visitor with no enabled watchlist entry of the same
 * certificate number and type still appears. For such a visitor the g.CATEGORY value behind status
 * is null, and that column's defaultValue is vis_watchList_normal. A visitor matched by two
 * enabled entries appears twice.
 */
@From(after = "VIS_VISITOR t LEFT JOIN vis_watchlist w on t.cert_number=w.cert_number AND t.cert_type=w.cert_type AND w.enabled=1 LEFT JOIN vis_watchlist_category g on w.category=g.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 510, winWidth = 770,
operates = @GridOperate(type = "del", permission = "vis:visitor:del", url = "/visVisitor.do?del&names=(name)", label = "common_op_del"))
public class IspIntegrationGetVisVisitorItem extends BaseItem implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * id reads t.ID and is the field named by the class-level idField; setId and the String
	 * constructor both set it.
	 */
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * pin is an editable grid column; editing goes through /visVisitor.do?edit and needs the
     * vis:visitor:refresh permission.
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "vis_emp_pin", width = "100", columnType = "edit", editPermission = "vis:visitor:refresh", editUrl = "/visVisitor.do?edit")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    /**
     * lastName is shown only when the expression #language!='zh_CN' holds, the same rule used for
     * the watchlist category column.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;

    /**
     * certType and certName both read t.CERT_TYPE. certType has no grid column and carries
     * equalTag "=" for exact matching, while certName displays the same value through the
     * certificateType dictionary.
     */
    @Column(name = "t.CERT_TYPE", equalTag = "=")
    private String certType;
    
    @Column(name = "t.CERT_TYPE")
    @GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "120")
    private String certName;

    @Column(name = "t.CERT_NUMBER")
    @GridColumn(label = "vis_cert_number", width = "140")
    private String certNumber;

    /** 是否推送vcm */
    @Column(name = "t.VCM_ID")
    @GridColumn(label = "pers_vcm_isPush", show = false, align = "center", type = "custom", columnType = "custom",convert = "convertVcm")
    private String vcmId;

    @Column(name = "t.COMPANY")
    @GridColumn(label = "vis_common_company", width = "100")
    private String company;

    /** 车牌*/
    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "vis_emp_carPlate", width = "100")
    private String carPlate;

    @Column(name = "t.PHONE")
    @GridColumn(label = "pers_person_mobilePhone", width = "100")
    private String phone;

    @Column(name = "t.EMAIL")
    private String email;

    /** 观察名单类别 */
    @Column(name = "g.CATEGORY")
    @GridColumn(label = "vis_watchList_category", width = "100", showExpression = "#language!='zh_CN'", defaultValue = "vis_watchList_normal", i18n=true)
    private String status;

    /** 是否启用 */
    @Column(name = "t.ENABLED")
    @GridColumn(label = "vis_export_enable", width = "100", columnType = "custom", convert = "convertEnableToIcon", format = "true=common_yes,false=common_no")
    private Boolean enabled;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "vis_emp_createdTime", width = "123")
    private Date createTime;

    @Column(name = "t.CERT_PHOTO")
    @GridColumn(label = "vis_cert_photo", width = "100", columnType = "custom", convert = "capturePhotoToIcon")
    private String certPhoto;
    
    /**
     * This field and the following ones for name spell, gender, head portrait, change operator and
     * change time are bound to columns but have show = false in the grid.
     */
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

    /** 停车黑白名单ID */
    @Column(name = "t.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;
    
    /** 是否为VCM消息推送的数据源(不映射到数据表) */
    private String isVcm;
    
    /** 用于人员姓名like查询 */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;
    
    private Map attrValueMap;
    
    /**
     * idIn and inId carry the identical condition t.ID IN (%s) with formatType quote, so either
     * setter fills the same kind of id list filter.
     */
    @Condition(value="t.ID IN (%s)", formatType = "quote")
    private String idIn;
    
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;
    
    @Condition(value="t.ID IN (%s)", formatType = "quote")
    private String inId;
    
    /**
     * inPin filters t.PIN with equalTag in, mirroring the id list filters for pin values.
     */
    @Condition(value="t.PIN", equalTag = "in")
    private String inPin;
    
    /**
     * 默认地图
     */
    @Column(name = "t.def_floor_id")
    private String defFloorId;
    
    /**
     * The four health columns use unqualified column names and are tied to the visShowHealth
     * header setting; the three yes/no flags are strings formatted so that 1 reads common_yes and
     * 0 reads common_no.
     */
    @Column(name = "VIS_TEMPERATURE")
    @GridColumn(label = "vis_temperature", width = "100", showHeader = "visShowHealth")
    private String visTemperature;
    
    @Column(name = "IS_CONTACT_VIRUS")
    @GridColumn(label = "pers_health_attrExposure", width = "100", format="1=common_yes,0=common_no", showHeader = "visShowHealth")
    private String isContactVirus;
    
    @Column(name = "IS_BEEN_VIRUS_AREA")
    @GridColumn(label = "pers_health_attrVisitCity", width = "100", format="1=common_yes,0=common_no", showHeader = "visShowHealth")
    private String isBeenVirusArea;
    
    @Column(name = "IS_FEVER")
    @GridColumn(label = "vis_is_fever", width = "100", format="1=common_yes,0=common_no", showHeader = "visShowHealth")
    private String isFever;
    
    @Column(name = "t.VIS_TAG")
    private String tag;
    
    /**
     * Leaves every field declared here null.
     */
    public IspIntegrationGetVisVisitorItem() {
		super();
	}

    /**
     * Passes equals straight to the BaseItem constructor and sets no field of its own.
     */
    public IspIntegrationGetVisVisitorItem(Boolean equals) {
		super(equals);
	}

    /**
     * Builds an item keyed by id, passing true to the same BaseItem constructor the Boolean
     * overload uses.
     */
    public IspIntegrationGetVisVisitorItem(String id) {
		super(true);
        this.id = id;
	}


	/**
	 * 设置唯一标识
	 * @param id
	 */
	public IspIntegrationGetVisVisitorItem setId(String id) {
	    // Every setter here returns this, so a filter can be chained: new
	    // IspIntegrationGetVisVisitorItem().setPin("1001").setEnabled(true) sets two fields on one
	    // object.
	    this.id = id;
	    return this;
	}

    /**
	 * 设置人员唯一标识
	 * @param pin
	 */
	public IspIntegrationGetVisVisitorItem setPin(String pin) {
	    this.pin = pin;
	    return this;
	}

    /**
	 * 设置名字
	 * @param name
	 */
	public IspIntegrationGetVisVisitorItem setName(String name) {
	    this.name = name;
	    return this;
	}

    /**
	 * 设置姓氏
	 * @param lastName
	 */
	public IspIntegrationGetVisVisitorItem setLastName(String lastName) {
	    this.lastName = lastName;
	    return this;
	}

    /**
	 * 设置证件类型
	 * @param certType
	 */
	public IspIntegrationGetVisVisitorItem setCertType(String certType) {
	    this.certType = certType;
	    return this;
	}

    /**
	 * 设置证件名称
	 * @param certName
	 */
	public IspIntegrationGetVisVisitorItem setCertName(String certName) {
	    this.certName = certName;
	    return this;
	}

    /**
	 * 设置证件号码
	 * @param certNumber
	 */
	public IspIntegrationGetVisVisitorItem setCertNumber(String certNumber) {
	    this.certNumber = certNumber;
	    return this;
	}

    /**
	 * 设置人员唯一标识VcmId
	 * @param vcmId
	 */
	public IspIntegrationGetVisVisitorItem setVcmId(String vcmId) {
	    this.vcmId = vcmId;
	    return this;
	}

    /**
	 * 设置公司
	 * @param company
	 */
	public IspIntegrationGetVisVisitorItem setCompany(String company) {
	    this.company = company;
	    return this;
	}

    /**
	 * 设置车牌
	 * @param carPlate
	 */
	public IspIntegrationGetVisVisitorItem setCarPlate(String carPlate) {
	    this.carPlate = carPlate;
	    return this;
	}

    /**
	 * 设置电话
	 * @param phone
	 */
	public IspIntegrationGetVisVisitorItem setPhone(String phone) {
	    this.phone = phone;
	    return this;
	}

    /**
	 * 设置邮箱
	 * @param email
	 */
	public IspIntegrationGetVisVisitorItem setEmail(String email) {
	    this.email = email;
	    return this;
	}

    /**
	 * 设置状态
	 * @param status
	 */
	public IspIntegrationGetVisVisitorItem setStatus(String status) {
	    this.status = status;
	    return this;
	}

    /**
	 * 设置是否启用
	 * @param enabled
	 */
	public IspIntegrationGetVisVisitorItem setEnabled(Boolean enabled) {
	    this.enabled = enabled;
	    return this;
	}

    /**
	 * 设置创建时间
	 * @param createTime
	 */
	public IspIntegrationGetVisVisitorItem setCreateTime(Date createTime) {
	    this.createTime = createTime;
	    return this;
	}

    /**
	 * 设置证件照片
	 * @param certPhoto
	 */
	public IspIntegrationGetVisVisitorItem setCertPhoto(String certPhoto) {
	    this.certPhoto = certPhoto;
	    return this;
	}

    /**
	 * 设置国籍
	 * @param nationality
	 */
	public IspIntegrationGetVisVisitorItem setNationality(Integer nationality) {
	    this.nationality = nationality;
	    return this;
	}

    /**
	 * 设置姓名拼音
	 * @param nameSpell
	 */
	public IspIntegrationGetVisVisitorItem setNameSpell(String nameSpell) {
	    this.nameSpell = nameSpell;
	    return this;
	}

    /**
	 * 设置性别
	 * @param gender
	 */
	public IspIntegrationGetVisVisitorItem setGender(String gender) {
	    this.gender = gender;
	    return this;
	}

    /**
	 * 设置头像
	 * @param headPortrait
	 */
	public IspIntegrationGetVisVisitorItem setHeadPortrait(String headPortrait) {
	    this.headPortrait = headPortrait;
	    return this;
	}

    /**
	 * 设置修改人
	 * @param changeOperator
	 */
	public IspIntegrationGetVisVisitorItem setChangeOperator(String changeOperator) {
	    this.changeOperator = changeOperator;
	    return this;
	}

    /**
	 * 设置修改时间
	 * @param changeTime
	 */
	public IspIntegrationGetVisVisitorItem setChangeTime(Date changeTime) {
	    this.changeTime = changeTime;
	    return this;
	}

	public IspIntegrationGetVisVisitorItem setParkBlackWhiteId(String parkBlackWhiteId) {
		this.parkBlackWhiteId = parkBlackWhiteId;
		return this;
	}
    
	public IspIntegrationGetVisVisitorItem setIsVcm(String isVcm) {
		this.isVcm = isVcm;
		return this;
	}
	
	/**
	 * likeName feeds a condition that wraps it in % on both sides and lowers both sides, so "an"
	 * matches a name of "Brian" or a last name of "ANDERS". It is only a filter, not a column.
	 */
	public IspIntegrationGetVisVisitorItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	/**
	 * Stores the caller's map itself, so later changes to that map show through getAttrValueMap.
	 */
	public IspIntegrationGetVisVisitorItem setAttrValueMap(Map attrValueMap) {
		this.attrValueMap = attrValueMap;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setInPin(String inPin) {
		this.inPin = inPin;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setDefFloorId(String defFloorId) {
		this.defFloorId = defFloorId;
		return this;
	}

	/**
	 * Health values are plain strings; nothing checks that the flags are 1 or 0.
	 */
	public IspIntegrationGetVisVisitorItem setVisTemperature(String visTemperature) {
		this.visTemperature = visTemperature;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setIsContactVirus(String isContactVirus) {
		this.isContactVirus = isContactVirus;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setIsBeenVirusArea(String isBeenVirusArea) {
		this.isBeenVirusArea = isBeenVirusArea;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setIsFever(String isFever) {
		this.isFever = isFever;
		return this;
	}

	public IspIntegrationGetVisVisitorItem setTag(String tag) {
		this.tag = tag;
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

	/**
	 * Getters return stored values unchanged; createTime and changeTime hand out the same Date
	 * objects that were set.
	 */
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

	/**
	 * isVcm has no column annotation, so it only carries a value set by the caller.
	 */
	public String getIsVcm() {
		return isVcm;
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
