/*
 * Maps each third-party system's code and name to one INTG_SERVERNAME row through JPA, with Lombok
 * accessors; return codes and connections point at a row by its id in their SERVER_ID.
 */
package com.quanetia.zkbiosecurity.intg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * The name of a third-party system that the platform is integrated with.
 */
@Getter
@Setter
@Entity
@Table(name = "INTG_SERVERNAME")
public class IntgServerName extends BaseModel implements Serializable {

    @Column(name = "CODE", length = 50)
    private String code;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "CHANGE_OPERATOR", length = 100)
    private String changeOperator;

    @Column(name = "CHANGE_TIME")
    private Date changeTime;
}
