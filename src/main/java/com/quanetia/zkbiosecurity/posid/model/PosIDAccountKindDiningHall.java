/*
 * Persists one link between an account kind id and a dining hall id in table
 * POSID_ACCOUNTKIND_DININGHALL, with chaining Lombok setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A dining hall where an account kind may consume.
 */
@Entity
@Table(name = "POSID_ACCOUNTKIND_DININGHALL")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDAccountKindDiningHall extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Plain id text, not a related entity, so no join loads the account kind.
     */
    @Column(name = "ACCOUNTKIND_ID", length = 100)
    private String accountkindId;

    @Column(name = "DINING_HALL_ID", length = 100)
    private String diningHallId;
}
