/*
 * Describes one row of a person-picking grid read from PERS_PERSON, aliased t and ordered newest
 * first by CREATE_TIME, with the id column shown as the checkbox. Fields with @Column bind to t
 * columns, inId adds an in condition on t.ID, and deptName is a grid column with no column binding
 * of its own. The remaining filter fields carry no annotations, and all setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo.pers;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 添加人员进名单的实体类
 *         PERSONNEL_LIST_ID和TYPE在生成字段时,不需要带出来
 */
@From(after = "PERS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class IvsPersonSelectItem extends BaseItem implements Serializable {	

    /**
     * GridConfig names this field as its idField, and its grid column is the row checkbox.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
	/** 人员编码 */
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "90")
	private String pin;
	/** 名称 */
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "120")
	private String name;
	/** 部门名称 */
	@GridColumn(label = "pers_dept_deptName", width = "120", sort="na")
	private String deptName;
	/** 人员id */
	@Condition(value="t.ID", equalTag = "in")
	private String inId;

	private String notInId;

	private String personnelListId;
	
	private String type;
	
	private String selectId;
	
	/**
	 * Setters return this, so a filter can be built in one chained expression such as
	 * setInId(ids).setPin(pin).
	 */
	public IvsPersonSelectItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public IvsPersonSelectItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public IvsPersonSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public IvsPersonSelectItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public IvsPersonSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public IvsPersonSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public IvsPersonSelectItem setPersonnelListId(String personnelListId) {
		this.personnelListId = personnelListId;
		return this;
	}

    public IvsPersonSelectItem setType(String type)
    {
        this.type = type;
        return this;
    }

    public IvsPersonSelectItem setSelectId(String selectId)
    {
        this.selectId = selectId;
        return this;
    }

    public String getId()
    {
        return this.id;
    }

    public String getPin()
    {
        return this.pin;
    }

    public String getName()
    {
        return this.name;
    }

    public String getDeptName()
    {
        return this.deptName;
    }

    public String getInId()
    {
        return this.inId;
    }

    public String getNotInId()
    {
        return this.notInId;
    }

    public String getPersonnelListId()
    {
        return this.personnelListId;
    }

    public String getType()
    {
        return this.type;
    }

    public String getSelectId()
    {
        return this.selectId;
    }
}
