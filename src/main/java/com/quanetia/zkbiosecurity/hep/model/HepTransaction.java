/*
 * JPA entity of one temperature measurement, including those pushed in from other modules. It
 * keeps the person and department by value, along with the device, the event point and the
 * readings. It also records how an abnormal record was handled and by whom.
 */
package com.quanetia.zkbiosecurity.hep.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * Temperature records: one a measurement, STATUS 0 normal, 1 abnormal, 2 unmeasured.
 */
@Entity
@Table(name = "HEP_TRANSACTION")
@Getter
@Setter
public class HepTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "RECORD_NO", length = 50)
    private String recordNo;

    /**
     * A text date column kept alongside eventTime; the repository can look up the records where it
     * is still null.
     */
    @Column(name = "EVENT_DATE", length = 20)
    private String eventDate;

    @Column(name = "DEV_SN", length = 50)
    private String devSn;

    /**
     * The measurement time that the dashboard's week counts query and that deletion by age
     * compares against.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;

    @Column(name = "EVENT_POINT_NAME", length = 100)
    private String eventPointName;

    @Column(name = "EVENT_NAME", length = 100)
    private String eventName;

    @Column(name = "PIN", length = 30)
    private String pin;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    @Column(name = "MASK_FLAG", length = 10)
    private String maskFlag;

    /**
     * Nullable Double; a record pushed with a blank temperature string carries null in its item.
     */
    @Column(name = "TEMPERATURE")
    private Double temperature;

    @Column(name = "TEMPERATURE_BACK")
    private Double temperatureBack;

    @Column(name = "STATUS", length = 10)
    private String status;

    /**
     * The abnormal record service sets this to HepConstants.HEP_HAS_OPERATE, together with
     * operateTime, when a handling is saved.
     */
    @Column(name = "OPERATE_STATUS", length = 10)
    private String operateStatus;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "OPERATE_TIME")
    private Date operateTime;

    @Column(name = "OPERATE_METHOD", length = 10)
    private String operateMethod;

    @Column(name = "OPERATE_NAME", length = 50)
    private String operateName;

    @Column(name = "REMARK", length = 255)
    private String remark;

    @Column(name = "IS_FROM", length = 30)
    private String isFrom;

    @Column(name = "PHOTO_PATH", length = 255)
    private String photoPath;
}
