/*
 * JPA entity for SIS_AREA_GATE_SUMMARY holding, per area and date string, a regular and an
 * irregular gate pass count. Setters return the entity, so a row can be built as new
 * SisAreaGateSummary().setCountArea(a).setCountDate(d).setGateCount(5).setGateCountWar(1).
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_AREA_GATE_SUMMARY")
public class SisAreaGateSummary extends BaseModel implements Serializable {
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
     * 正常制度进出数量
     */
    @Column(name = "GATE_COUNT")
    private Integer gateCount;
    /**
     * 非正常制度进出数量
     */
    @Column(name = "GATE_COUNT_WAR")
    private Integer gateCountWar;

    public String getCountArea() {
        return countArea;
    }

    /**
     * The date is kept as text, so sorting or range filters on COUNT_DATE compare strings and
     * follow date order only when every value has the same fixed-width layout.
     */
    public String getCountDate() {
        return countDate;
    }

    /**
     * Counts are boxed Integer, so an unset count reads as null and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getGateCount() {
        return gateCount;
    }

    public Integer getGateCountWar() {
        return gateCountWar;
    }

    public SisAreaGateSummary setCountArea(String countArea) {
        this.countArea = countArea;
        return this;
    }

    public SisAreaGateSummary setCountDate(String countDate) {
        this.countDate = countDate;
        return this;
    }

    public SisAreaGateSummary setGateCount(Integer gateCount) {
        this.gateCount = gateCount;
        return this;
    }

    public SisAreaGateSummary setGateCountWar(Integer gateCountWar) {
        this.gateCountWar = gateCountWar;
        return this;
    }
}
