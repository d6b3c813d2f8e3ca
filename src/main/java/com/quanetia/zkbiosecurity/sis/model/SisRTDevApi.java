/*
 * Logs one message passed to a device API endpoint in SIS_RT_DEV_API, giving the device's id,
 * serial number and type, its address, the time, the outcome and the body sent. Lombok generates
 * getters and chained setters for every field.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A message handed on to a device API's address (SisRTDevApiItem): what was sent, where, and how it ended.
 */
@Entity
@Table(name = "SIS_RT_DEV_API")
@Getter
@Setter
@Accessors(chain = true)
public class SisRTDevApi extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "DEV_ID")
    private String devId;

    @Column(name = "DEV_SN")
    private String devSn;

    @Column(name = "DEV_TYPE")
    private String devType;

    /**
     * The column name DEV_URl is used exactly as written, including its lowercase last letter.
     */
    @Column(name = "DEV_URl")
    private String devUrl;

    /**
     * The time is kept as a String, so sorting it in a query is text order, not time order.
     */
    @Column(name = "DEV_TIME")
    private String devTime;

    @Column(name = "DEV_STATE")
    private String devState;

    /**
     * The body may hold up to 4000 characters, more than JPA's default of 255 on the other
     * columns.
     */
    @Column(name = "CONTENT", length = 4000)
    private String content;
}
