/*
 * Persists one translated text to BASE_LANG_RES, tied to a BaseLanguage through the LANG_ID
 * foreign key. Each row holds a name within a module code, its content of up to 1000 characters, a
 * creation order and an inconsistency flag. Setters return the same instance, so a resource can be
 * built in one chained expression.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Description: 国际语言资源实体类
 * <p>
 * 因为@JoinColumn所以BaseLanguageResource是关系的拥有方。
 */
@Entity
@Table(name = "BASE_LANG_RES")
public class BaseLanguageResource extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 所属语言，外键LANG_ID，级联除删除以外的操作
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "LANG_ID")
    private BaseLanguage baseLanguage;

    /**
     * 模块代码
     */
    @Column(name = "MODULE_CODE", length = 50)
    private String moduleCode;

    /**
     * 名称
     */
    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * 资源值
     */
    @Column(name = "CONTENT", length = 1000)
    private String content;

    /**
     * 创建顺序
     */
    @Column(name = "PRO_ORDER")
    private Integer proOrder;

    /**
     * 是否不一致
     */
    @Column(name = "IS_UNCONFORMITY")
    private Boolean isUnconformity;

    /**
     * The cascade covers persist, merge, refresh and detach, but not remove. Deleting a resource through
     * the entity manager leaves its language in place, and persisting one persists its language.
     */
    public BaseLanguage getBaseLanguage() {
        return baseLanguage;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    /**
     * Boxed, so this is null when unset; callers that sort by creation order must handle that.
     */
    public Integer getProOrder() {
        return proOrder;
    }

    /**
     * The getter and setter keep the Is prefix on a Boolean wrapper, so the bean property is
     * isUnconformity, and the value may be null.
     */
    public Boolean getIsUnconformity() {
        return isUnconformity;
    }

    /**
     * This call does not update the resource set of the language, so a BaseLanguage already loaded
     * in memory will not list this resource unless the caller adds it or the language is reloaded.
     */
    public BaseLanguageResource setBaseLanguage(BaseLanguage baseLanguage) {
        this.baseLanguage = baseLanguage;
        return this;
    }

    public BaseLanguageResource setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
        return this;
    }

    public BaseLanguageResource setName(String name) {
        this.name = name;
        return this;
    }

    public BaseLanguageResource setContent(String content) {
        this.content = content;
        return this;
    }

    public BaseLanguageResource setProOrder(Integer proOrder) {
        this.proOrder = proOrder;
        return this;
    }

    public BaseLanguageResource setIsUnconformity(Boolean isUnconformity) {
        this.isUnconformity = isUnconformity;
        return this;
    }
}
