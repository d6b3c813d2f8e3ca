/*
 * Describes one time configuration for a grid that shows name and remark columns. initFlag and the
 * patrol-shift text are kept with the item but not displayed. showConvertor turns the three-state
 * initFlag into a plain boolean.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 时间配置实体类
 */
@GridConfig(operate = true, idField = "id")
public class EsdcTimeSegItem extends BaseItem implements Serializable{

    /** serialVersionUID **/
    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @GridColumn(label = "common_name", width = "150")
    private String name;
    @GridColumn(label = "common_remark", width = "200")
    private String remark;
    /**
     * A Boolean object rather than a primitive, so it can be null as well as true or false;
     * showConvertor handles all three cases.
     */
    private Boolean initFlag;
    private String patrolShiftJson;
    
    public EsdcTimeSegItem() {
        
    }
    
    public EsdcTimeSegItem(String id) {
        this.id = id;
    }
    
    /**
     * Returns false only when initFlag is TRUE; both null and FALSE give true. For example,
     * initFlag FALSE yields !false = true, and an item whose initFlag was never set also yields
     * true.
     */
    public boolean showConvertor() {
        if(initFlag != null) {
            return !initFlag;
        }
        return true;
    }
    
    public EsdcTimeSegItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcTimeSegItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcTimeSegItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
    
    public EsdcTimeSegItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public EsdcTimeSegItem setPatrolShiftJson(String patrolShiftJson) {
        this.patrolShiftJson = patrolShiftJson;
        return this;
    }
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getPatrolShiftJson() {
        return patrolShiftJson;
    }

}
