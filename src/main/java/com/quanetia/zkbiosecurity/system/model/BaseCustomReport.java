/*
 * Persists one report definition to BASE_CUSTOM_REPORT as a name, a module code and a report type.
 * The setters return the same instance, so all fields can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Description: 系统报表
 */

@Entity
@Table(name = "BASE_CUSTOM_REPORT")
public class BaseCustomReport extends BaseModel {

    /**
     * 名称
     */
    @Column(name = "NAME", length = 50)
    private String name;

    /**
     * 模块代码
     */
    @Column(name = "MODULE_CODE", length = 20)
    private String moduleCode;

    /**
     * 报表类型
     */
    @Column(name = "REPORT_TYPE", length = 50)
    private String reportType;

    public String getName() {
        return name;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getReportType() {
        return reportType;
    }

    /**
     * Each setter stores the value and returns this, so calls chain, for example new
     * BaseCustomReport().setName(n).setModuleCode(m); the column lengths of 50, 20 and 50 apply to
     * the schema only, and these setters do not check them.
     */
    public BaseCustomReport setName(String name) {
        this.name = name;
        return this;
    }

    public BaseCustomReport setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
        return this;
    }

    public BaseCustomReport setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }
}
