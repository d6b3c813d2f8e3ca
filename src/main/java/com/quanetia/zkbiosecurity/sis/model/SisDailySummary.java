/*
 * JPA entity for SIS_DAILY_SUMMARY holding, for one date string, a gate pass count and a package
 * count. Setters return the entity so a daily row can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_DAILY_SUMMARY")
public class SisDailySummary extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 统计日期
     */
    @Column(name = "COUNT_DATA")
    private String countDate;

    /**
     * 制度进出数量
     */
    @Column(name = "GATE_COUNT")
    private Integer gateCount;


    /**
     * 包裹数量
     */
    @Column(name = "PACKAGE_COUNT")
    private Integer packageCount;

    /**
     * The field countDate maps to the column COUNT_DATA, so native SQL must use COUNT_DATA while
     * JPQL uses countDate.
     */
    public String getCountDate() {
        return countDate;
    }

    public Integer getGateCount() {
        return gateCount;
    }

    /**
     * Both counts are boxed Integer; an unset count is null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getPackageCount() {
        return packageCount;
    }

    public SisDailySummary setCountDate(String countDate) {
        this.countDate = countDate;
        return this;
    }

    public SisDailySummary setGateCount(Integer gateCount) {
        this.gateCount = gateCount;
        return this;
    }

    public SisDailySummary setPackageCount(Integer packageCount) {
        this.packageCount = packageCount;
        return this;
    }
}
