/*
 * JPA entity that records, per area and date string, how many temperature readings were taken and
 * how many were abnormal. Setters return the entity itself, so a summary row can be filled in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_AREA_THERMPGRAP_SUMMARY")
public class SisAreaThermograpSummary extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 区域
     */
    @Column(name = "COUNT_AREA")
    private String countArea;
    /**
     * 统计日期
     */
    @Column(name = "COUNT_DATE")
    private String countDate;

    /**
     * 测温数量
     */
    @Column(name = "THERMOGRAP_COUNT")
    private Integer thermograpCount;
    /**
     * 测温异常数量
     */
    @Column(name = "THERMOGRAP_COUNT_WAR")
    private Integer thermograpCountWar;

    public String getCountArea() {
        return countArea;
    }

    public String getCountDate() {
        return countDate;
    }

    public Integer getThermograpCount() {
        return thermograpCount;
    }

    /**
     * Both counts are boxed Integer, so an unset value is null; a ratio such as 3 abnormal of 120
     * readings needs both set and the total nonzero before dividing.
     */
    public Integer getThermograpCountWar() {
        return thermograpCountWar;
    }

    public SisAreaThermograpSummary setCountArea(String countArea) {
        this.countArea = countArea;
        return this;
    }

    public SisAreaThermograpSummary setCountDate(String countDate) {
        this.countDate = countDate;
        return this;
    }

    public SisAreaThermograpSummary setThermograpCount(Integer thermograpCount) {
        this.thermograpCount = thermograpCount;
        return this;
    }

    public SisAreaThermograpSummary setThermograpCountWar(Integer thermograpCountWar) {
        this.thermograpCountWar = thermograpCountWar;
        return this;
    }
}
