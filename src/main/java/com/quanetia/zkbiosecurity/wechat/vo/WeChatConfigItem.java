/*
 * Holds one WeChat configuration row read from WECHAT_CONFIG alone, with no joins, ordered newest
 * first by t.CREATE_TIME. Fields with @Column map to a t. column, and those with @GridColumn also
 * appear in the grid in sortNo order unless show = false. ra has only a grid column and
 * createrIdIn has only a @Condition, so neither maps to a selected column. Setters return this for
 * chaining, and toString joins every field in declaration order.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Unlike the edit URL, the delete URL carries a name parameter through the (name) token. Each
 * button has its own permission string, and the dialog is 400 wide by 420 high.
 */
@From(after = "WECHAT_CONFIG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 420, winWidth = 400, operates = {
		@GridOperate(type = "edit", permission = "wechat:config:edit", url = "weChatConfig.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "wechat:config:del", url = "weChatConfig.do?del&name=(name)", label = "common_op_del") 
})
public class WeChatConfigItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// Has no @Column, so no query column maps to it. It only sets up a centred grid column of type
	// ra, 40 wide, and shares sortNo 0 with the id checkbox.
	@GridColumn(checkbox = false, columnType = "ra", width = "40", align = "center", sortNo = 0)
	private String ra;

	@Column(name = "t.NAME")
	@GridColumn(label = "wechat_config_name", width = "120", sortNo = 1)
	private String name;

	@Column(name = "t.TOKEN")
	@GridColumn(label = "wechat_config_token", width = "120", sortNo = 2)
	private String token;

	@Column(name = "t.ORIGINAL_ACCOUNTID")
	@GridColumn(label = "wechat_config_originalAccountid", width = "120", sortNo = 3)
	private String originalAccountid;

	@Column(name = "t.ACCOUNT_NUMBER")
	@GridColumn(label = "wechat_config_accountNumber", width = "120", sortNo = 4)
	private String accountNumber;

	@Column(name = "t.WECHAT_APP_ID")
	@GridColumn(label = "wechat_config_appId", width = "140", sortNo = 5)
	private String wechatAppId;

	// Mapped but hidden from the grid by show = false, so the value is loaded without being
	// displayed.
	@Column(name = "t.WECHAT_APP_SECRET")
	@GridColumn(label = "wechat_config_appSecret", width = "220", sortNo = 6, show = false)
	private String wechatAppSecret;

	@Column(name = "t.ORIGINAL_CODE")
	@GridColumn(label = "wechat_config_originalCode", width = "240", sortNo = 7)
	private String originalCode;

	// The format string maps stored values to label keys: a row whose staus is "1" shows the
	// wechat_config_yes text, and a row with "0" shows wechat_config_no.
	@Column(name = "t.STAUS")
	@GridColumn(label = "wechat_config_staus", width = "100", sortNo = 8, format = "0=wechat_config_no,1=wechat_config_yes")
	private String staus;

	// 存储上级微信配置NAME
	@Column(name = "t.FATHER_NAME")
	private String fatherName;

	// 存储接口业务路径
	@Column(name = "t.WXMP_PATH")
	private String wxmpPath;

	// 存储创建者id
	@Column(name = "t.CREATER_ID", equalTag = "=")
	protected String createrId;
	
	// 存储企业支付商户id
	@Column(name = "t.MCH_ID")
	private String mchId;
	
	// 存储企业支付商户密钥
	@Column(name = "t.MCH_KEY")
	private String mchKey;
	
	// 存储企业微信appId
	@Column(name = "t.APP_ID")
	private String appId;

	// 存储公司id
	@Column(name = "t.COMPANY_ID", equalTag = "=")
	private String companyId;

	// 密钥
	@Column(name = "t.ASE_KEY")
	@GridColumn(label = "wechat_aseKey", sortNo = 6, show = false)
	private String aseKey;
	
	// Used only as a filter. It is compared with t.CREATER_ID using IN and has no @Column, while
	// the single-value createrId above carries the = comparison.
	@Condition(value = "t.CREATER_ID", equalTag = "IN")
	private String createrIdIn;

	// Leaves every field null and runs BaseItem's no-argument constructor, unlike the two
	// constructors below.
	public WeChatConfigItem() {
	}

	// Passes the flag straight to BaseItem; this class does nothing else with it.
	public WeChatConfigItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem and sets only id, leaving every other field null.
	public WeChatConfigItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getRa() {
		return ra;
	}

	public String getName() {
		return name;
	}

	public String getToken() {
		return token;
	}

	public String getOriginalAccountid() {
		return originalAccountid;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getWechatAppId() {
		return wechatAppId;
	}

	public String getWechatAppSecret() {
		return wechatAppSecret;
	}

	public String getOriginalCode() {
		return originalCode;
	}

	public String getStaus() {
		return staus;
	}

	public String getFatherName() {
		return fatherName;
	}

	public String getWxmpPath() {
		return wxmpPath;
	}

	public String getCreaterId() {
		return createrId;
	}

	public String getMchId() {
		return mchId;
	}

	public String getMchKey() {
		return mchKey;
	}

	public String getAppId() {
		return appId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getAseKey() {
		return aseKey;
	}

	public String getCreaterIdIn() {
		return createrIdIn;
	}

	public WeChatConfigItem setId(String id) {
		this.id = id;
		return this;
	}

	public WeChatConfigItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public WeChatConfigItem setName(String name) {
		this.name = name;
		return this;
	}

	public WeChatConfigItem setToken(String token) {
		this.token = token;
		return this;
	}

	public WeChatConfigItem setOriginalAccountid(String originalAccountid) {
		this.originalAccountid = originalAccountid;
		return this;
	}

	public WeChatConfigItem setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
		return this;
	}

	public WeChatConfigItem setWechatAppId(String wechatAppId) {
		this.wechatAppId = wechatAppId;
		return this;
	}

	public WeChatConfigItem setWechatAppSecret(String wechatAppSecret) {
		this.wechatAppSecret = wechatAppSecret;
		return this;
	}

	public WeChatConfigItem setOriginalCode(String originalCode) {
		this.originalCode = originalCode;
		return this;
	}

	public WeChatConfigItem setStaus(String staus) {
		this.staus = staus;
		return this;
	}

	public WeChatConfigItem setFatherName(String fatherName) {
		this.fatherName = fatherName;
		return this;
	}

	public WeChatConfigItem setWxmpPath(String wxmpPath) {
		this.wxmpPath = wxmpPath;
		return this;
	}

	// Sets the single-value creator filter; to match a list of creators, use setCreaterIdIn, which
	// feeds the IN condition.
	public WeChatConfigItem setCreaterId(String createrId) {
		this.createrId = createrId;
		return this;
	}

	public WeChatConfigItem setMchId(String mchId) {
		this.mchId = mchId;
		return this;
	}

	public WeChatConfigItem setMchKey(String mchKey) {
		this.mchKey = mchKey;
		return this;
	}

	public WeChatConfigItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public WeChatConfigItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public WeChatConfigItem setAseKey(String aseKey) {
		this.aseKey = aseKey;
		return this;
	}

	public WeChatConfigItem setCreaterIdIn(String createrIdIn) {
		this.createrIdIn = createrIdIn;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text by string concatenation, so a null field prints as the word null instead
		// of failing.
		return "WeChatConfigItem(id=" + this.getId() + ", ra=" + this.getRa() + ", name=" + this.getName() + ", token=" + this.getToken() + ", originalAccountid=" + this.getOriginalAccountid() + ", accountNumber=" + this.getAccountNumber() + ", wechatAppId=" + this.getWechatAppId() + ", wechatAppSecret=" + this.getWechatAppSecret() + ", originalCode=" + this.getOriginalCode() + ", staus=" + this.getStaus() + ", fatherName=" + this.getFatherName() + ", wxmpPath=" + this.getWxmpPath() + ", createrId=" + this.getCreaterId() + ", mchId=" + this.getMchId() + ", mchKey=" + this.getMchKey() + ", appId=" + this.getAppId() + ", companyId=" + this.getCompanyId() + ", aseKey=" + this.getAseKey() + ", createrIdIn=" + this.getCreaterIdIn() + ")";
	}

}
