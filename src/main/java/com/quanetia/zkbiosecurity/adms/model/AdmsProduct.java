package com.quanetia.zkbiosecurity.adms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A product: a kind of device that connects by its product key and its own secret.
 */
@Entity
@Table(name = "ADMS_PRODUCT")
@Getter
@Setter
@Accessors(chain = true)
public class AdmsProduct extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    @Column(name = "PRODUCT_KEY", length = 50)
    private String productKey;

    @Column(name = "REMARK")
    private String remark;
}
