/*
 * JPA entity for DEFENCE_CAR_LIBRARY, a named and typed library row; getters come from Lombok and
 * both setters return this so calls can be chained.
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
@Table(name = "DEFENCE_CAR_LIBRARY")
public class DefenceCarLibrary extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The length only shapes generated DDL (VARCHAR(255) here); the setter does not check it.
     */
    @Column(name = "library_name", length = 255)
    private String libraryName;

    @Column(name = "library_type", length = 50)
    private String libraryType;

    public DefenceCarLibrary setLibraryName(String libraryName) {
        this.libraryName = libraryName;
        return this;
    }

    public DefenceCarLibrary setLibraryType(String libraryType) {
        this.libraryType = libraryType;
        return this;
    }
}
