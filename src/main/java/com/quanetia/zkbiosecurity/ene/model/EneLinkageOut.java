/*
 * JPA entity for one output of a linkage, naming a target by type and id, with the option code and
 * value to apply.
 */
package com.quanetia.zkbiosecurity.ene.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * An output of a linkage: an attribute to set or a scene to run.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_LINKAGE_OUT")
public class EneLinkageOut extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "LINKAGE_ID", length = 50)
    private String linkageId;

    /**
     * Tells how linkageOutId is to be read; the id alone does not say which table it points to.
     */
    @Column(name = "LINKAGE_OUT_TYPE", length = 20)
    private String linkageOutType;

    @Column(name = "LINKAGE_OUT_ID", length = 50)
    private String linkageOutId;

    @Column(name = "OPTION_CODE", length = 50)
    private String optionCode;

    @Column(name = "OPTION_VALUE", length = 100)
    private String optionValue;
}
