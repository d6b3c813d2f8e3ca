/*
 * Maps one row of POSID_FACE_CONTRACTS, which links a person id to a contract id and to the user
 * ids of an outside payment service, with a contract status and type. Lombok supplies getters and
 * chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A person's contract with an outside payment service.
 */
@Entity
@Table(name = "POSID_FACE_CONTRACTS")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDFaceContracts extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Status and type are Short codes; the entity gives their values no meaning of its own.
     */
    @Column(name = "CONTRACTS_STATUS")
    private Short contractsStatus;

    @Column(name = "CONTRACTS_TYPE")
    private Short contractsType;

    @Column(name = "CONTRACT_ID", length = 100)
    private String contractId;

    @Column(name = "OUT_USER_ID", length = 100)
    private String outUserId;

    @Column(name = "PERSON_ID", length = 100)
    private String personId;

    @Column(name = "USER_ID", length = 100)
    private String userId;
}
