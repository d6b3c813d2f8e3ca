package com.quanetia.zkbiosecurity.intg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * What a code that a third-party system (SERVER_ID: its INTG_SERVERNAME row) answers means, and
 * how grave it is (CODE_LEVEL: IntgConstant.INTG_RETURNCODE_*).
 */
@Getter
@Setter
@Entity
@Table(name = "INTG_RETURN_CODE")
public class IntgReturnCode extends BaseModel implements Serializable {

    @Column(name = "CODE", length = 50)
    private String code;

    @Column(name = "CONNOTATION")
    private String connotation;

    @Column(name = "CODE_LEVEL")
    private Short codeLevel;

    @Column(name = "SERVER_ID", length = 50)
    private String serverId;
}
