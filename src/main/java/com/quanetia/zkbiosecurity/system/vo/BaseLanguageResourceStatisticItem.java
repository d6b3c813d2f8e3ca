/*
 * Counts language resources per module for each language. The @From fragment left-joins
 * BASE_LANGUAGE (LC) to BASE_LANG_RES (B), and @GroupBy groups by module code, language code and
 * language id. finishedQuantity is COUNT(B.ID) for each group, and groups are ordered by LC.CODE
 * descending. languageId and inLanguageId filter on LC.ID with '=' and 'in' respectively rather
 * than being selected.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * language resource statistics per module
 */
@From(after = "BASE_LANGUAGE LC LEFT JOIN BASE_LANG_RES B ON LC.ID = B.LANG_ID ")
@OrderBy(after = "LC.CODE DESC")
@GroupBy(after = "B.MODULE_CODE,LC.CODE,LC.ID")
public class BaseLanguageResourceStatisticItem extends BaseItem implements Serializable {

    /**
     * Holds LC.ID, so a language with resources in three modules yields three rows sharing the
     * same id; the id is not unique per row.
     */
    @Column(name = "LC.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * module code
     */
    @Column(name = "B.MODULE_CODE")
    @GridColumn(label = "模块名称", width = "150")
    private String moduleCode;

    /**
     * Language No
     */
    @Column(name = "LC.CODE")
    private String langCode;

    /**
     * Because of the LEFT JOIN, a language with no resources still yields one row whose moduleCode
     * is null and whose count is 0, since COUNT skips the null B.ID.
     */
    @Column(name = "COUNT(B.ID)")
    private Long finishedQuantity;

    /**
     * Exact-match filter on LC.ID, while inLanguageId below uses the 'in' tag on the same column.
     */
    @Condition(value = "LC.ID", equalTag = "=")
    private String languageId;

    @Condition(value = "LC.ID", equalTag = "in")
    private String inLanguageId;

    public BaseLanguageResourceStatisticItem() {
    }

    /**
     * Passes true to BaseItem, which the no-argument constructor does not do.
     */
    public BaseLanguageResourceStatisticItem(String id) {
        super(true);
        this.id = id;
    }

    public BaseLanguageResourceStatisticItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaseLanguageResourceStatisticItem setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
        return this;
    }

    public BaseLanguageResourceStatisticItem setLangCode(String langCode) {
        this.langCode = langCode;
        return this;
    }

    public BaseLanguageResourceStatisticItem setFinishedQuantity(Long finishedQuantity) {
        this.finishedQuantity = finishedQuantity;
        return this;
    }

    public BaseLanguageResourceStatisticItem setLanguageId(String languageId) {
        this.languageId = languageId;
        return this;
    }

    public BaseLanguageResourceStatisticItem setInLanguageId(String inLanguageId) {
        this.inLanguageId = inLanguageId;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getModuleCode() {
        return this.moduleCode;
    }

    public String getLangCode() {
        return this.langCode;
    }

    public Long getFinishedQuantity() {
        return this.finishedQuantity;
    }

    public String getLanguageId() {
        return this.languageId;
    }

    public String getInLanguageId() {
        return this.inLanguageId;
    }

    @Override
    public String toString() {
        return "BaseLanguageResourceStatisticItem(id=" + this.getId() + ", moduleCode=" + this.getModuleCode() + ", langCode=" + this.getLangCode() + ", finishedQuantity=" + this.getFinishedQuantity() + ", languageId=" + this.getLanguageId() + ", inLanguageId=" + this.getInLanguageId() + ")";
    }
}
