/*
 * Maps one row of SIS_DAILY_SUMMARY, a per-day pair of counts, ordered by t.CREATE_TIME
 * descending, though no field reads CREATE_TIME. Only ID is qualified with alias t; the other
 * three columns are given unqualified. The grid declares only the ID checkbox column. Setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SIS_DAILY_SUMMARY t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class SisDailySummaryItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn( width="40",sort="na",checkbox=true)
	private String id; // ID
	
	/**
	 * The field countDate maps to the column COUNT_DATA, so the field name and the column name
	 * differ.
	 */
	@Column(name="COUNT_DATA")
	private String countDate; // 日期 
	
	/**
	 * The counts are Integer objects, so a null column value comes back as null rather than 0.
	 */
	@Column(name="GATE_COUNT")
	private Integer gateCount; // 进出车次 
	
	@Column(name="PACKAGE_COUNT")
	private Integer packageCount; // 车台安装 
	
    public String getId()
    {
        return id;
    }
    
    public String getCountDate()
    {
        return countDate;
    }
    
    public Integer getGateCount()
    {
        return gateCount;
    }
    
    public Integer getPackageCount()
    {
        return packageCount;
    }
    
    public SisDailySummaryItem setId(String id)
    {
        this.id = id;
        return this;
    }
    
    public SisDailySummaryItem setCountDate(String countDate)
    {
        this.countDate = countDate;
        return this;
    }
    
    public SisDailySummaryItem setGateCount(Integer gateCount)
    {
        this.gateCount = gateCount;
        return this;
    }
    
    /**
     * This stores the count as given and returns this; the value is not checked for null or a
     * negative number.
     */
    public SisDailySummaryItem setPackageCount(Integer packageCount)
    {
        this.packageCount = packageCount;
        return this;
    }
    
	
}
