/*
 * Describes a row of the WECHAT_MINI_PROGRAM table for both querying and the list grid. Each
 * @Column field ties a property to a column of the table alias t. Each @GridColumn field sets how
 * it shows in the grid, and each @Condition field adds an IN or NOT IN restriction. Callers fill a
 * record through the chained setters and read it back through the plain getters. No method checks
 * or converts a value.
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

import java.io.Serializable;

@From(after="WECHAT_MINI_PROGRAM t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id",winHeight=440,winWidth=380,
operates={
		@GridOperate(type="edit",permission="wechat:miniprogram:edit",url="weChatMiniProgram.do?edit",label="common_op_edit"),
		@GridOperate(type = "del", permission = "", url = "weChatMiniProgram.do?del&name=(name)", label = "common_op_del")
})
public class WeChatMiniProgramItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // This is the field that GridConfig's idField="id" points at, and the grid renders it as the
    // row checkbox.
    @Column(name="t.ID")
    @GridColumn(checkbox=true, width="40", sort="na")
	private String id;
    
	// Carries no @Column, so no table column fills it; its value comes only through setRa.
	@GridColumn(checkbox = false, columnType="ra", width="40", align="center", sortNo=0)
	private String ra;
    
    
    /**
     * 微信公众号 ID
     */
    @Column(name="t.WECHAT_ID")
    @GridColumn(label="wechat_mini_program_wechat_id", width="100",show=false)
    private String wechatId;
    
    /**
     * 小程序别名
     */
    @Column(name="t.NAME")
    @GridColumn(label="wechat_mini_program_name", width="150")
    private String name;
    
    /**
     * 小程序原始ID
     */
    @Column(name="t.ORIGINAL_CODE")
    @GridColumn(label="wechat_mini_program_original_code", width="250")
    private String originalCode;
    
    /**
     * 小程序 AppId
     */
    @Column(name="t.MINI_PROGRAM_APP_ID")
    @GridColumn(label="wechat_mini_program_mini_program_app_id", width="200")
    private String miniProgramAppId;
    
    /**
     * 小程序原始帐号ID
     */
    @Column(name="t.ORIGINAL_ACCOUNTID")
    @GridColumn(label="wechat_mini_program_original_accountid", width="200")
    private String originalAccountid;
    
    /**
     * 小程序密钥
     */
    @Column(name="t.MINI_PROGRAM_APP_SECRET")
    @GridColumn(label="wechat_mini_program_mini_program_app_secret", width="100",show=false)
    private String miniProgramAppSecret;
    
    /**
     * 绑定的公众号 ID
     */
    @Column(name="t.WECHAT_APP_ID")
    private String wechatAppId;
    
    /**
     * 应用ID
     */
    @Column(name="t.APP_ID")
    private String appId;
    
    /**
     * 创建人ID
     */
    @Column(name="t.CREATER_ID",equalTag="=")
    private String createrId;
    
    /**
     * 公司ID
     */
    @Column(name="t.COMPANY_ID",equalTag="=")
    private String companyId;
    
    
    /**
     * 小程序应用类型
     */
    @GridColumn(label="wechat_mini_program_mini_program_app_type", width="100",format="0=wechat_mini_program_normal_mini_program_app,1=wechat_mini_program_park_central_mini_program_app,2=wechat_mini_program_vis_central_mini_program_app,3=wechat_mini_program_privatization_mini_program_app")
    @Column(name="t.MINI_PROGRAM_APP_TYPE")
    private Integer miniProgramAppType;
    
    /**
     * 产品标签ID
     */
    @Column(name="PFM_PRODUCT_LABEL_ID")
    private String pfmProductLabelId;
    
    /**
     * 微信小程序端入口路径
     */
    @Column(name="PAGE_PATH")
    private String pagePath;
    
    /**
     * 主键IN取值 限制查询条件
     */
    @Column(name="t.ID", equalTag="in")
    private String idIn;
    
     /**
     * 创建人取值 限制查询条件
     */
    @Condition(value = "t.CREATER_ID", equalTag="IN")
    private String createrIdIn;
    
     /**
     * 不包含的小程序应用类型 限制查询条件
     */
    @Condition(value = "t.MINI_PROGRAM_APP_TYPE", equalTag="NOT IN")
    private String notInType;

    // Leaves every field null, so a query built from it carries no filter until setters add some.
    public WeChatMiniProgramItem() {
        super();
    }

    // Sets only id; Java still runs BaseItem's no-argument constructor implicitly, since no super
    // call is written.
    public WeChatMiniProgramItem(String id) {
        this.id = id;
    }

    // Each setter returns this, so a query can be built in one expression, e.g. new
    // WeChatMiniProgramItem().setCompanyId(c).setCreaterIdIn(ids).
    public WeChatMiniProgramItem setId(String id) {
        this.id = id;
        return this;
    }
    
    public WeChatMiniProgramItem setRa(String ra) {
        this.ra = ra;
        return this;
    }
    
    public WeChatMiniProgramItem setWechatId(String wechatId) {
        this.wechatId = wechatId;
        return this;
    }

    public WeChatMiniProgramItem setName(String name) {
        this.name = name;
        return this;
    }

    public WeChatMiniProgramItem setOriginalCode(String originalCode) {
        this.originalCode = originalCode;
        return this;
    }

    public WeChatMiniProgramItem setMiniProgramAppId(String miniProgramAppId) {
        this.miniProgramAppId = miniProgramAppId;
        return this;
    }
    
    public WeChatMiniProgramItem setOriginalAccountid(String originalAccountid) {
        this.originalAccountid = originalAccountid;
        return this;
    }

    // The value is stored exactly as given; its grid column is declared with show=false, so it
    // stays out of the visible list.
    public WeChatMiniProgramItem setMiniProgramAppSecret(String miniProgramAppSecret) {
        this.miniProgramAppSecret = miniProgramAppSecret;
        return this;
    }

    public WeChatMiniProgramItem setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
        return this;
    }

    public WeChatMiniProgramItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public WeChatMiniProgramItem setCreaterId(String createrId) {
        this.createrId = createrId;
        return this;
    }

    // companyId and createrId are declared with equalTag "=", so a set value matches only
    // identical column values.
    public WeChatMiniProgramItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    // The grid format maps the values 0 through 3 to four label keys. Any other value has no entry
    // in that mapping.
    public WeChatMiniProgramItem setMiniProgramAppType(Integer miniProgramAppType) {
        this.miniProgramAppType = miniProgramAppType;
        return this;
    }

    public WeChatMiniProgramItem setPfmProductLabelId(String pfmProductLabelId) {
        this.pfmProductLabelId = pfmProductLabelId;
        return this;
    }

    public WeChatMiniProgramItem setPagePath(String pagePath) {
        this.pagePath = pagePath;
        return this;
    }

    // Binds to the same t.ID column as id, but with equalTag "in", so it restricts results to a
    // set of ids rather than one.
    public WeChatMiniProgramItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    // Declared through @Condition on t.CREATER_ID with IN, which makes it a separate restriction
    // from createrId's equality match. Both may be set at once.
    public WeChatMiniProgramItem setCreaterIdIn(String createrIdIn) {
        this.createrIdIn = createrIdIn;
        return this;
    }

    // Declared through @Condition with NOT IN on t.MINI_PROGRAM_APP_TYPE, so rows whose app type
    // is among the given values are excluded.
    public WeChatMiniProgramItem setNotInType(String notInType) {
        this.notInType = notInType;
        return this;
    }

    public String getId() {
        return id;
    }
    
    public String getRa() {
        return ra;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getName() {
        return name;
    }

    public String getOriginalCode() {
        return originalCode;
    }

    public String getMiniProgramAppId() {
        return miniProgramAppId;
    }

    public String getOriginalAccountid() {
        return originalAccountid;
    }

    // Returns the stored secret unchanged. Hiding its grid column does not stop this getter from
    // exposing it.
    public String getMiniProgramAppSecret() {
        return miniProgramAppSecret;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Integer getMiniProgramAppType() {
        return miniProgramAppType;
    }

    public String getPfmProductLabelId() {
        return pfmProductLabelId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getCreaterIdIn() {
        return createrIdIn;
    }

    public String getNotInType() {
        return notInType;
    }


    
}
