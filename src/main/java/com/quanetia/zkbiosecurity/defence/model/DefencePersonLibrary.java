/*
 * JPA entity for DEFENCE_PERSON_LIBRARY: a named, typed library with two flags, defaultInit and
 * hideData. Lombok generates the getters, which for the Boolean wrappers are getDefaultInit and
 * getHideData, and each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_PERSON_LIBRARY")
public class DefencePersonLibrary extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "library_name", length = 255)
    private String libraryName;

    @Column(name = "library_type", length = 50)
    private String libraryType;

    /**
     * Boolean wrapper, so the flag can be null as well as true or false. Code that unboxes it has
     * to handle null first, or unboxing throws NullPointerException.
     */
    @Column(name = "DEFAULT_INIT")
    private Boolean defaultInit;

    @Column(name = "HIDE_DATA")
    private Boolean hideData;

    public DefencePersonLibrary setLibraryName(String libraryName) {
        this.libraryName = libraryName;
        return this;
    }

    public DefencePersonLibrary setLibraryType(String libraryType) {
        this.libraryType = libraryType;
        return this;
    }

    public DefencePersonLibrary setDefaultInit(Boolean defaultInit) {
        this.defaultInit = defaultInit;
        return this;
    }

    public DefencePersonLibrary setHideData(Boolean hideData) {
        this.hideData = hideData;
        return this;
    }
}
