/*
 * Maps one row of POSID_PRODUCTCATEGORY to a product category with a code, a label and a name.
 * Lombok supplies getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A category of the stores' products.
 */
@Entity
@Table(name = "POSID_PRODUCTCATEGORY")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDProductCategory extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CODE", length = 100)
    private String code;

    @Column(name = "LABEL", length = 100)
    private String label;

    @Column(name = "NAME", length = 100)
    private String name;
}
