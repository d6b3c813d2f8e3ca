/*
 * Maps one row of POSID_CARDMANAGE to a card: its number, kind, system card number, privilege and
 * status, and the person and department it is issued to. Lombok supplies getters and chaining
 * setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A card of an account, with its state.
 */
@Entity
@Table(name = "POSID_CARDMANAGE")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDCardManage extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CARDKIND_ID", length = 100)
    private String cardkindId;

    @Column(name = "CARD_NO", length = 100)
    private String cardNo;

    @Column(name = "CARD_PRIVAGE")
    private Integer cardPrivage;

    /**
     * cardStatus is a string and isValid is an integer; the entity stores both as given and does
     * not keep them consistent with each other.
     */
    @Column(name = "CARD_STATUS", length = 100)
    private String cardStatus;

    /**
     * Department code and name are copied onto the card row, so they keep the values they had when
     * the card was written.
     */
    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    @Column(name = "IS_VALID")
    private Integer isValid;

    @Column(name = "PERSON_NAME", length = 100)
    private String personName;

    @Column(name = "PERSON_PIN", length = 100)
    private String personPin;

    @Column(name = "SYS_CARD_NO")
    private Integer sysCardNo;
}
