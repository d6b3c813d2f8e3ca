/*
 * Holds one reason record, with id, code, name, operator, creation and change times and a built-in
 * flag, as a BaseItem with plain getters, void setters that cannot be chained, and a toString
 * listing every field. Constructors either forward a flag to BaseItem or fill fields directly;
 * initFlag is set only through its setter.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

public class VisReasonToOtherItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
    /**
    * 主键
    */ 
	private String  id;
	/**
    * 事由code
    */ 
    private String code;
    /**
    * 事由name
    */ 
    private String name;
    /**
    * 修改人
    */
    private String changeOperator;
    /**
    * 创建时间
    */ 
    private Date createTime;
    /**
    * 修改时间
    */ 
    private Date changeTime;
    /**
    * 是否是初始数据：内置数据
    */ 
    private Boolean initFlag;
    public VisReasonToOtherItem(){}
    
    public VisReasonToOtherItem(Boolean auto) {
		super(auto);
	}
    
    /**
     * Passes Boolean.TRUE to BaseItem, then stores id; code, name and the rest stay null.
     */
    public VisReasonToOtherItem(String id) {
    	super(Boolean.TRUE);
    	this.id=id;
    }
    
    /**
     * Uses BaseItem's no-arg constructor, unlike the id constructor, and fills only code and name.
     */
    public VisReasonToOtherItem(String code, String name) {
    	this.code=code;
    	this.name=name;
	}

    /**
     * Mind the argument order: changeTime comes before createTime, so swapping them stores each
     * date in the wrong field.
     */
    public VisReasonToOtherItem(String id, String code, String name, String changeOperator,Date changeTime,Date createTime) {
    	this.id=id;
    	this.code=code;
    	this.name=name;
    	this.changeOperator=changeOperator;
		this.changeTime=changeTime;
        this.createTime=createTime;
    }
    
	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getChangeOperator() {
		return changeOperator;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getChangeTime() {
		return changeTime;
	}
	public Boolean getInitFlag() {
		return initFlag;
	}
	public void setId(String id) {
		this.id = id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}
	public void setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
	}
	@Override
	public String toString() {
		// Reads through the getters, so an unset field prints as null, e.g.
		// VisReasonToOtherItem(id=r1, code=null, ...).
		return "VisReasonToOtherItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", changeOperator=" + this.getChangeOperator() + ", createTime=" + this.getCreateTime() + ", changeTime=" + this.getChangeTime() + ", initFlag=" + this.getInitFlag() + ")";
	}
	
}
