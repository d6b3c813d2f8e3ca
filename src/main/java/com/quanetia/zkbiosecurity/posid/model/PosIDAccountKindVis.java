/*
 * Maps one row of POSID_ACCOUNTKIND_VIS to a visitor account kind with a code, a name and a
 * free-text remark. Lombok generates the getters and the setters, and each setter returns the
 * entity so calls can be chained.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A kind of visitor account.
 */
@Entity
@Table(name = "POSID_ACCOUNTKIND_VIS")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDAccountKindVis extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CODE", length = 100)
    private String code;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "REMARK", length = 500)
    private String remark;
}
