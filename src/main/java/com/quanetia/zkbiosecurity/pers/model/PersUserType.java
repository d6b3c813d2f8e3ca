/*
 * Maps PERS_USERTYPE rows, each holding a code and a name. Lombok's chained setters return this.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 人员类别 (PERS_USERTYPE): a code and a name.
 */
@Entity
@Table(name = "PERS_USERTYPE")
@Getter
@Setter
@Accessors(chain = true)
public class PersUserType extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The code is NOT NULL but not declared unique, so duplicate codes are not refused by this
     * mapping.
     */
    @Column(name = "USERTYPE_CODE", length = 30, nullable = false)
    private String userTypeCode;

    @Column(name = "USERTYPE_NAME", length = 100, nullable = false)
    private String userTypeName;
}
