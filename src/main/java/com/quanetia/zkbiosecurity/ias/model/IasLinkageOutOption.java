/*
 * JPA entity mapped to IAS_LINKAGE_OUT_OPTION that stores one name/value parameter for a linkage
 * output. It refers back through linkageOutId, a plain string of up to 50 characters, rather than
 * a JPA relation. As a result, options are looked up by that id, and they are neither loaded nor
 * removed together with the output. Names, values and remarks are free text, and setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_LINKAGE_OUT_OPTION")
public class IasLinkageOutOption extends BaseModel {
    /**
     * 关联输出关联表
     */
    @Column(name = "LINKAGE_OUT_ID", length = 50)
    private String linkageOutId;

    /**
     * 参数名
     */
    @Column(name = "OPTION_NAME", length = 50)
    private String optionName;

    /**
     * 参数值
     */
    @Column(name = "OPTION_VALUE")
    private String optionValue;

    /**
     * 备注
     */
    @Column(name = "REMARK")
    private String remark;

    public String getLinkageOutId() {
        return linkageOutId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Accepts any string; nothing here checks that the id belongs to an existing IasLinkageOut
     * row.
     */
    public IasLinkageOutOption setLinkageOutId(String linkageOutId) {
        this.linkageOutId = linkageOutId;
        return this;
    }

    public IasLinkageOutOption setOptionName(String optionName) {
        this.optionName = optionName;
        return this;
    }

    /**
     * optionValue and remark declare no length, so under JPA each maps with the default string
     * length of 255 characters.
     */
    public IasLinkageOutOption setOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    public IasLinkageOutOption setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
