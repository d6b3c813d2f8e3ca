/*
 * Describes one Wiegand format row of the PERS_WIEGANDFMT table, aliased t, ordered by creation
 * time, for a grid with edit and delete operations and for filtered queries. Mapped fields carry
 * the stored format. autoMode, notId and ids only add conditions through @Condition, and
 * parityFmtList has no mapping. delShowConvertor uses initFlag to decide whether the delete
 * operation applies to a row. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * The delete URL carries the row's name through (name), and its showConvertor names
 * delShowConvertor below, which ties deletion to initFlag.
 */
@From(after = "PERS_WIEGANDFMT t ")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig(operate = true, idField = "id", winHeight = 520, winWidth = 920,
		operates = {
		@GridOperate(type = "edit", permission="pers:wiegandFmt:edit", url = "persWiegandFmt.do?edit", label="common_op_edit"),
		@GridOperate(type = "del", permission="pers:wiegandFmt:del", url="persWiegandFmt.do?del&names=(name)", label="common_op_del", showConvertor="delShowConvertor")
})
public class PersWiegandFmtItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(checkbox=true, width= "40", sort="na")
	private String id;
	@Column(name = "t.BUSINESS_ID")
	private Long businessId;
	// The name column doubles as an edit link: editUrl fills (id) from the row, and editPermission
	// repeats the edit permission.
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label="common_name", width= "300", editPermission = "pers:wiegandFmt:edit", editUrl = "persWiegandFmt.do?edit&id=(id)")
	private String name;
	// format maps stored values 1 and 2 to message keys; any other value has no entry.
	@Column(name = "t.WIEGAND_MODE")
	@GridColumn(label = "pers_wiegandFmt_wiegandMode", width= "*", format = "1=pers_wiegandFmt_wiegandModeOne,2=pers_wiegandFmt_wiegandModeTwo")
	private Short wiegandMode;
	@Column(name = "t.WIEGAND_COUNT")
	private Short wiegandCount;
	@Column(name = "t.CARD_FMT")
	private String cardFmt;
	@Column(name = "t.PARITY_FMT")
	private String parityFmt;
	@Column(name = "t.SITE_CODE")
	@GridColumn(label = "pers_wiegandFmt_siteCode", width= "*")
	private String siteCode;
	// format maps false and true to the no and yes labels.
	@Column(name = "t.IS_DEFAULT_FMT")
	@GridColumn(label = "pers_wiegandFmt_isDefaultFmt", format = "false=common_no,true=common_yes", width= "*")
	private Boolean isDefaultFmt;
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;
	// 是否限制站点码
	@Column(name = "t.SITE_CODE_LIMIT")
	private Boolean siteCodeLimit;
	// 扩展站点码
	@Column(name = "t.EXT_SITE_CODE")
	private String extSiteCode;
	// 扩展校验格式
	private List<String> parityFmtList;

	// Compared with ">", so an autoMode of 1 keeps only rows whose WIEGAND_MODE is above 1, such
	// as mode 2.
	@Condition(value = "t.WIEGAND_MODE",equalTag = ">")
	private Short autoMode;
	// Excludes a single id with "<>".
	@Condition(value = "t.ID", equalTag = "<>")
	private String notId;
	// The whole String is handed to the "in" tag on t.ID.
	@Condition(value = "t.ID",equalTag = "in")
	private String ids;

	public PersWiegandFmtItem() {
	}

	// Passes equals straight to BaseItem; the String constructor below passes true the same way
	// before setting id.
	public PersWiegandFmtItem(Boolean equals) {
		super(equals);
	}

	public PersWiegandFmtItem(String id) {
		super(true);
		this.id = id;
	}

	// Here wiegandCount comes before wiegandMode, the reverse of the constructor without id. Both
	// are Short, so swapped arguments still compile. businessId, siteCodeLimit, extSiteCode and
	// parityFmtList stay null.
	public PersWiegandFmtItem(String id, String name, Short wiegandCount, Short wiegandMode, String cardFmt, String parityFmt, Boolean isDefaultFmt, String siteCode, Boolean initFlag) {
		this.id = id;
		this.name = name;
		this.wiegandCount = wiegandCount;
		this.wiegandMode = wiegandMode;
		this.cardFmt = cardFmt;
		this.parityFmt = parityFmt;
		this.isDefaultFmt = isDefaultFmt;
		this.siteCode = siteCode;
		this.initFlag = initFlag;
	}

	public PersWiegandFmtItem(String name, Short wiegandMode, Short wiegandCount, String cardFmt, String parityFmt, Boolean isDefaultFmt, String siteCode, Boolean initFlag) {
		this.name = name;
		this.wiegandMode = wiegandMode;
		this.wiegandCount = wiegandCount;
		this.cardFmt = cardFmt;
		this.parityFmt = parityFmt;
		this.isDefaultFmt = isDefaultFmt;
		this.siteCode = siteCode;
		this.initFlag = initFlag;
	}

	// Returns true when initFlag is null or false, and false only when it is TRUE: null gives
	// true, FALSE gives true, TRUE gives false. The null check comes first because unboxing a null
	// Boolean in !initFlag would throw NullPointerException.
	public boolean delShowConvertor(){
		return initFlag==null? true : !initFlag;
	}

	public String getId() {
		return id;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public String getName() {
		return name;
	}

	public Short getWiegandMode() {
		return wiegandMode;
	}

	public Short getWiegandCount() {
		return wiegandCount;
	}

	public String getCardFmt() {
		return cardFmt;
	}

	public String getParityFmt() {
		return parityFmt;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public Boolean getIsDefaultFmt() {
		return isDefaultFmt;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public Short getAutoMode() {
		return autoMode;
	}

	public String getNotId() {
		return notId;
	}

	public String getIds() {

		return ids;
	}

	public PersWiegandFmtItem setId(String id) {
		this.id = id;
		return this;
	}

	public PersWiegandFmtItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public PersWiegandFmtItem setName(String name) {
		this.name = name;
		return this;
	}

	public PersWiegandFmtItem setWiegandMode(Short wiegandMode) {
		this.wiegandMode = wiegandMode;
		return this;
	}

	public PersWiegandFmtItem setWiegandCount(Short wiegandCount) {
		this.wiegandCount = wiegandCount;
		return this;
	}

	public PersWiegandFmtItem setCardFmt(String cardFmt) {
		this.cardFmt = cardFmt;
		return this;
	}

	public PersWiegandFmtItem setParityFmt(String parityFmt) {
		this.parityFmt = parityFmt;
		return this;
	}

	public PersWiegandFmtItem setSiteCode(String siteCode) {
		this.siteCode = siteCode;
		return this;
	}

	// The parameter is named defaultFmt, so the assignment reaches isDefaultFmt without this.
	public PersWiegandFmtItem setIsDefaultFmt(Boolean defaultFmt) {
		isDefaultFmt = defaultFmt;
		return this;
	}

	public PersWiegandFmtItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}
	public PersWiegandFmtItem setAutoMode(Short autoMode) {
		this.autoMode = autoMode;
		return this;
	}

	public PersWiegandFmtItem setNotId(String notId) {
		this.notId = notId;
		return this;
	}

	public PersWiegandFmtItem setIds(String ids) {
		this.ids = ids;
		return this;
	}

	public Boolean getSiteCodeLimit() {
		return siteCodeLimit;
	}

	public PersWiegandFmtItem setSiteCodeLimit(Boolean siteCodeLimit) {
		this.siteCodeLimit = siteCodeLimit;
		return this;
	}

	public String getExtSiteCode() {
		return extSiteCode;
	}

	public PersWiegandFmtItem setExtSiteCode(String extSiteCode) {
		this.extSiteCode = extSiteCode;
		return this;
	}

	public List<String> getParityFmtList() {
		return parityFmtList;
	}

	// Stores the caller's list reference, not a copy, so later changes to that list show through
	// getParityFmtList.
	public PersWiegandFmtItem setParityFmtList(List<String> parityFmtList) {
		this.parityFmtList = parityFmtList;
		return this;
	}
}
