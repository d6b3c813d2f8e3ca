/*
 * Carries one row of the device-authorization management grid. It joins ADMS_AUTH_DEVICE (alias t)
 * to ADMS_PRODUCT (alias p) so each device shows its product name and key, and orders rows by
 * t.CREATE_TIME with the newest first. Because the join is a LEFT JOIN, devices without a matching
 * product still appear, with productId, product and productKey null. Both grid operations, edit
 * and delete, name editShowConvertor, so one rule decides whether either is offered for a row.
 * Setters return this for chaining, and toString prints every field in declaration order.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 待认证设备列表
 *
 */
@From(after = "ADMS_AUTH_DEVICE t LEFT JOIN ADMS_PRODUCT p on t.PRODUCT_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 350, winWidth = 420, operates = {
	@GridOperate(type = "edit", permission = "adms:authDevice:edit", url = "admsAuthDevice.do?edit",
			label = "common_op_edit",showConvertor = "editShowConvertor"),
	@GridOperate(type = "del", permission = "adms:authDevice:del", url = "admsAuthDevice.do?del&sn=(sn)",
			label = "common_op_del",showConvertor = "editShowConvertor"),
})
public class AdmsAuthDeviceSimpleItem  extends BaseItem
{
    // Shown as a checkbox column placed first with sortNo 0.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120")
    private String sn;
    
    @Column(name = "t.DEVICE_SECRET")
    @GridColumn(label = "adms_device_secret", width = "170")
    private String deviceSecret;
    
    /**
     * 产品ID
     */
    @Column(name="p.ID")
    private String productId;
    
    /**
     * 产品名称
     */
    @GridColumn(label = "adms_product_name", width = "120")
    @Column(name="p.NAME")
    private String product;
    
    /**
     * 产品KEY
     */
    @Column(name="p.PRODUCT_KEY")
    @GridColumn(label = "adms_product_key", width = "170")
    private String productKey;
    
    /**
	 * 协议类型
	 */
    @Column(name = "t.PROTYPE",equalTag = "=")
    @GridColumn(label = "adms_device_protype",sortNo=5,width="100")
    private String protype;
    
    /**
	 * 型号
	 */
    @Column(name = "t.MODE_TYPE",equalTag = "=")
    private String modeType;
    /**
	 * 设备类型
	 */
    @Column(name = "t.DEVICE_TYPE")
    @GridColumn(label = "adms_device_module", width = "120")
    private String module;
    
    /**
     * 是否授权
     */
    @Column(name = "t.AUTH_FLAG")
    @GridColumn(label = "adms_auth_flag", width = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean authFlag;

    /**
	* remark
	*/
    @Column(name="t.REMARK")
    @GridColumn(label = "common_remark", width = "180", columnType = "txt")
    private String remark;

    /**
     * 编辑、删除操作仅对已关联产品且未授权的设备显示
     */
	public boolean editShowConvertor() {
    	// productId comes from p.ID through the LEFT JOIN, so it is non-null only when a product
    	// row matches t.PRODUCT_ID. The && tests productId first, so authFlag is unboxed only for
    	// such rows, and a null authFlag there throws NullPointerException. Example: productId set
    	// and authFlag false gives true, so edit and delete show; authFlag true gives false.
    	return this.productId!=null && !this.authFlag;
    }


    // Sets only id and leaves every other field null, so editShowConvertor returns false for such
    // an item.
    public AdmsAuthDeviceSimpleItem(String id) {
        this.id = id;
    }

    public AdmsAuthDeviceSimpleItem(){}

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getDeviceSecret() {
        return deviceSecret;
    }

    public String getProductId() {
        return productId;
    }

    public String getProduct() {
        return product;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProtype() {
        return protype;
    }

    public String getModeType() {
        return modeType;
    }

    public String getModule() {
        return module;
    }

    public Boolean getAuthFlag() {
        return authFlag;
    }

    public String getRemark() {
        return remark;
    }

    // Setters return this so calls chain. setProductId alone controls the first test in
    // editShowConvertor.
    public AdmsAuthDeviceSimpleItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setProduct(String product) {
        this.product = product;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setProductKey(String productKey) {
        this.productKey = productKey;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setProtype(String protype) {
        this.protype = protype;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setModeType(String modeType) {
        this.modeType = modeType;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setModule(String module) {
        this.module = module;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setAuthFlag(Boolean authFlag) {
        this.authFlag = authFlag;
        return this;
    }

    public AdmsAuthDeviceSimpleItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from each getter in field order; a null field appears as the word null.
        return "AdmsAuthDeviceSimpleItem(id=" + this.getId() + ", sn=" + this.getSn() + ", deviceSecret=" + this.getDeviceSecret() + ", productId=" + this.getProductId() + ", product=" + this.getProduct() + ", productKey=" + this.getProductKey() + ", protype=" + this.getProtype() + ", modeType=" + this.getModeType() + ", module=" + this.getModule() + ", authFlag=" + this.getAuthFlag() + ", remark=" + this.getRemark() + ")";
    }
}
