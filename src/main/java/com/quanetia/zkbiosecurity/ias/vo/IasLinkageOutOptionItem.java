/*
 * Holds one name/value option of a linkage output action, with linkageOutId pointing by id to the
 * IasLinkageOutItem that owns it and remark as free text. No annotations are present, so it
 * declares no grid or column mapping; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 联动动作选项实体类
 */
public class IasLinkageOutOptionItem extends BaseItem {

    private String id;

    private String linkageOutId;

    private String optionName;

    private String optionValue;

    private String remark;

    public String getId() {
        return id;
    }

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

    public IasLinkageOutOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageOutOptionItem setLinkageOutId(String linkageOutId) {
        this.linkageOutId = linkageOutId;
        return this;
    }

    public IasLinkageOutOptionItem setOptionName(String optionName) {
        this.optionName = optionName;
        return this;
    }

    /**
     * Values are Strings whatever they hold, so a number such as 30 is stored as "30" and read
     * back as text.
     */
    public IasLinkageOutOptionItem setOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    public IasLinkageOutOptionItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
