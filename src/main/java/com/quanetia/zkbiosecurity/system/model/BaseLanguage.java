/*
 * Persists a language to BASE_LANGUAGE as a required code and a built-in flag, and exposes the
 * resources that refer to it. BaseLanguageResource owns the link through LANG_ID, so the set here
 * is only the read side of that relation.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Description: 国际语言实体类
 */
@Entity
@Table(name = "BASE_LANGUAGE")
public class BaseLanguage extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 语言代号
     */
    @Column(name = "CODE", length = 30, nullable = false)
    private String code;

    /**
     * 是否内置
     */
    @Column(name = "BUILD_IN_FLAG")
    private Boolean buildInFlag;

    /**
     * 与国际语言资源表关联关系。mappedBy属性要与baseLanguage属性同名
     */
    @OneToMany(mappedBy = "baseLanguage")
    private Set<BaseLanguageResource> baseLanguageResourceSet = new HashSet<>();

    public String getCode() {
        return code;
    }

    public Boolean getBuildInFlag() {
        return buildInFlag;
    }

    /**
     * Returns the live set. Changes to it are not written to LANG_ID, which comes from each
     * resource's baseLanguage field, and the HashSet relies on the resources' equals and hashCode.
     */
    public Set<BaseLanguageResource> getBaseLanguageResourceSet() {
        return baseLanguageResourceSet;
    }

    public BaseLanguage setCode(String code) {
        this.code = code;
        return this;
    }

    public BaseLanguage setBuildInFlag(Boolean buildInFlag) {
        this.buildInFlag = buildInFlag;
        return this;
    }

    public BaseLanguage setBaseLanguageResourceSet(Set<BaseLanguageResource> baseLanguageResourceSet) {
        this.baseLanguageResourceSet = baseLanguageResourceSet;
        return this;
    }
}
