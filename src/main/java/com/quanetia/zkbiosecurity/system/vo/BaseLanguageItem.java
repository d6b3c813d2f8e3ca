/*
 * Describes one system language together with how far its translation has progressed. The @From
 * and @GroupBy fragments join BASE_LANGUAGE (LC) with its resource rows in BASE_LANG_RES (BLR) and
 * group them per language. translatedSum is that language's resource count, while totalSum is a
 * single subquery that counts the resources of the zh_CN language. setTotalSum turns the pair into
 * an HTML snippet stored in finishProgress, which the grid shows. The grid offers one download
 * operation per row, bound to the downloadResource handler and its permission.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * System language with its translation progress
 */
@From(after = "BASE_LANGUAGE LC LEFT JOIN BASE_LANG_RES BLR ON LC.ID = BLR.LANG_ID ")
@GroupBy(after = "LC.ID, LC.BUILD_IN_FLAG,LC.CODE")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = @GridOperate(type = "download",
        click = "downloadResource", permission = "system:baseLanguage:downloadResource",
        url = "baseLanguage.do?downloadResource", label = "base_language_export"))
public class BaseLanguageItem extends BaseItem implements Serializable {

    @Column(name = "LC.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Language No
     */
    @Column(name = "LC.CODE")
    @GridColumn(label = "base_language_code", width = "150", columnType = "custom",
            convert = "convertI18NNameByCode")
    private String code;

    /**
     * Built-in language
     */
    @Column(name = "LC.BUILD_IN_FLAG")
    @GridColumn(label = "base_language_buildInFlag", width = "150", columnType = "custom",
            convert = "convertToIcon")
    private Boolean buildInFlag;

    /**
     * Translation completion & total (non-database field mapping)
     */
    @GridColumn(label = "base_language_finishProgress", width = "150")
    private String finishProgress;

    /**
     * Translated sum
     */
    @Column(name = "COUNT(BLR.ID)")
    private Long translatedSum;

    /**
     * total sum, counted from the zh_CN resources
     */
    @Column(name = "(SELECT COUNT(BLR.ID) FROM BASE_LANG_RES BLR LEFT JOIN BASE_LANGUAGE TT ON TT.ID = BLR.LANG_ID" +
            " WHERE TT.CODE ='zh_CN')")
    private Long totalSum;

    @Condition(value = "LC.ID", equalTag = "in")
    private String languageId;

    /**
     * languageName and i18nName carry no annotation, so they are tied to no column or condition.
     */
    private String languageName;

    private String i18nName;

    public BaseLanguageItem() {
    }

    /**
     * Passes true to the BaseItem constructor, which the other two constructors do not do.
     */
    public BaseLanguageItem(String id) {
        super(true);
        this.id = id;
    }

    public BaseLanguageItem(String id, String code, Boolean buildInFlag) {
        this.id = id;
        this.code = code;
        this.buildInFlag = buildInFlag;
    }

    /**
     * translatedSum must already be set because it is dereferenced here, and a null value throws
     * NullPointerException. Long.equals compares values: 150 and 150 give <font
     * color='green'>150/150</font>, while 120 and 150 give the red form with 120/150. A null
     * totalSum also takes the red branch and prints null.
     */
    public void setTotalSum(Long totalSum) {
        this.totalSum = totalSum;
        if (translatedSum.equals(totalSum)) {
            this.finishProgress = "<font color='green'>" + translatedSum + "/" + totalSum + "</font>";
        } else {
            this.finishProgress = "<font color='red'>" + translatedSum + "/" + totalSum + "</font>";
        }
    }

    public BaseLanguageItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaseLanguageItem setCode(String code) {
        this.code = code;
        return this;
    }

    public BaseLanguageItem setBuildInFlag(Boolean buildInFlag) {
        this.buildInFlag = buildInFlag;
        return this;
    }

    /**
     * Any text set here is replaced the next time setTotalSum runs.
     */
    public BaseLanguageItem setFinishProgress(String finishProgress) {
        this.finishProgress = finishProgress;
        return this;
    }

    public BaseLanguageItem setTranslatedSum(Long translatedSum) {
        this.translatedSum = translatedSum;
        return this;
    }

    public BaseLanguageItem setLanguageId(String languageId) {
        this.languageId = languageId;
        return this;
    }

    public BaseLanguageItem setLanguageName(String languageName) {
        this.languageName = languageName;
        return this;
    }

    public BaseLanguageItem setI18nName(String i18nName) {
        this.i18nName = i18nName;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public Boolean getBuildInFlag() {
        return this.buildInFlag;
    }

    public String getFinishProgress() {
        return this.finishProgress;
    }

    public Long getTranslatedSum() {
        return this.translatedSum;
    }

    public Long getTotalSum() {
        return this.totalSum;
    }

    public String getLanguageId() {
        return this.languageId;
    }

    public String getLanguageName() {
        return this.languageName;
    }

    public String getI18nName() {
        return this.i18nName;
    }

    @Override
    public String toString() {
        return "BaseLanguageItem(id=" + this.getId() + ", code=" + this.getCode() + ", buildInFlag=" + this.getBuildInFlag() + ", finishProgress=" + this.getFinishProgress() + ", translatedSum=" + this.getTranslatedSum() + ", totalSum=" + this.getTotalSum() + ", languageId=" + this.getLanguageId() + ", languageName=" + this.getLanguageName() + ", i18nName=" + this.getI18nName() + ")";
    }
}
