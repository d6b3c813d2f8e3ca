/*
 * Persists one row per configured destination-control system. Lombok writes a getter and a setter
 * for every field, and @Accessors(chain = true) makes each setter return this so calls can be
 * chained. The getters keep the get prefix, so a Boolean field such as enabled is read with
 * getEnabled().
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 服务配置表ELE_SERVICE_CONFIG: a lift maker's destination-control system that the lifts work
 * with (its servers, its floors and how their names are made).
 */
@Entity
@Table(name = "ELE_SERVICE_CONFIG")
@Getter
@Setter
@Accessors(chain = true)
public class EleServiceConfig extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * The field is named areaId but maps to the AUTH_AREA_ID column, so JPQL refers to areaId
     * while native SQL uses AUTH_AREA_ID.
     */
    @Column(name = "AUTH_AREA_ID")
    private String areaId;

    @Column(name = "SERVER_IP", length = 50)
    private String serverIp;

    @Column(name = "STAND_PORT")
    private Integer standPort;

    @Column(name = "MANUFACTURER", length = 50)
    private String manufacturer;

    @Column(name = "ENABLED")
    private Boolean enabled;

    @Column(name = "GATE_WAY_TYPE", length = 50)
    private String gateWayType;

    /**
     * floorCount and the floor name start tag and count are only stored here; nothing in this
     * class builds floor names from them.
     */
    @Column(name = "FLOOR_COUNT")
    private Integer floorCount;

    @Column(name = "FLOOR_NAME_START_TAG", length = 10)
    private String floorNameStartTag;

    @Column(name = "FLOOR_NAME_START_COUNT")
    private Integer floorNameStartCount;

    @Column(name = "RCGIF_PORT")
    private Integer rcgifPort;

    @Column(name = "SEND_ENDIANNESS", length = 20)
    private String sendEndianness;

    @Column(name = "USER_NAME", length = 100)
    private String userName;

    @Column(name = "PASSWORD", length = 100)
    private String password;

    @Column(name = "BACKUP_KGC")
    private Boolean backupKgc;

    @Column(name = "BACKUP_SERVER_IP", length = 50)
    private String backupServerIp;

    @Column(name = "BACKUP_STAND_PORT")
    private Integer backupStandPort;

    @Column(name = "BACKUP_RCGIF_PORT")
    private Integer backupRcgifPort;
}
