/*
 * Describes a user type row for a grid: the class annotations name the PERS_USERTYPE table under
 * alias t, sorted by t.CREATE_TIME, with edit and delete operations sent to persUserType.do, while
 * each field's annotations tie it to a column and a grid column. Both operations name
 * showConvertor as their show check, so the method must keep that name. Setters return the item so
 * calls can chain.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Each Column name below uses the alias t declared here, so changing the alias means changing
 * every field mapping.
 */
@From(after = "PERS_USERTYPE t ")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig( operate = true,
			 idField = "id",
			 winHeight = 300, 
			 winWidth = 420, 
			 isInitNotEdit = true,
			 operates = {
			 	@GridOperate(
						type = "edit",
						url = "persUserType.do?edit",
						permission = "pers:userType:edit",
						label ="common_op_edit", 
						showConvertor="showConvertor"),
				@GridOperate(
						type = "del",
						url = "persUserType.do?del",
						permission = "pers:userType:del",
						label ="common_op_del", 
						showConvertor="showConvertor")
						})
public class PersUserTypeItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	public PersUserTypeItem( String id, String userTypeCode, String userTypeName) {
		super();
		this.id = id;
		this.userTypeCode = userTypeCode;
		this.userTypeName = userTypeName;
	}

	// Unlike the three-value constructor, this passes true to the superclass constructor and sets
	// only id.
	public PersUserTypeItem( String id ) {
        super( true );
        this.id = id;
    }    
	
    public PersUserTypeItem(){}    
    
    public PersUserTypeItem( Boolean f ) {
        super( f );
    }
    
	// Leaves id null; only code and name are set.
	public PersUserTypeItem( String userTypeCode, String userTypeName ) {
		super();
		this.userTypeCode = userTypeCode;
		this.userTypeName = userTypeName;
	}

	// Edit and delete are hidden for user type codes 1, 2 and 3.
	public boolean showConvertor(){
		// The literal is compared first, so a null code returns true instead of throwing; for
		// example, a code of null or "4" shows both operations.
		if("1".equals(userTypeCode)){
			return false;
		}
		if("2".equals(userTypeCode)){
			return false;
		}
		if("3".equals(userTypeCode)){
			return false;
		}
		return true;
	}

	
	
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width="40", sort="na")
	private String id;
	
	@Column(name="t.USERTYPE_CODE")
	@GridColumn(label ="pers_userType_code",width="250")
	private String userTypeCode;

	@Column(name="t.USERTYPE_NAME")
	@GridColumn(label ="pers_userType_name",width="250")
	private String userTypeName;

	public String getId(){
		return id;
	}

	public String getUserTypeCode(){
		return userTypeCode;
	}

	public String getUserTypeName(){
		return userTypeName;
	}

	public PersUserTypeItem setId( String id ){
		this.id = id;
		return this;
	}

	public PersUserTypeItem setUserTypeCode( String userTypeCode ){
		this.userTypeCode = userTypeCode;
		return this;
	}

	public PersUserTypeItem setUserTypeName( String userTypeName ){
		this.userTypeName = userTypeName;
		return this;
	}
	
	
// A null field prints as the word null, e.g. PersUserTypeItem(id=null, userTypeCode=1,
// userTypeName=null).
public String toString() {
	return "PersUserTypeItem(" + 
			"id="+getId() + 
			", userTypeCode="+getUserTypeCode() + 
			", userTypeName="+getUserTypeName() + 
			")";
	}
}
