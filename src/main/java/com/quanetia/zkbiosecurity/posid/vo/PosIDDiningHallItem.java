/*
 * Backs the dining-hall list grid over POSID_DININGHALL, sorted by t.CODE ascending, with per-row
 * edit and delete operations, each guarded by its own permission. Stored numeric and boolean codes
 * are shown as label keys through the format maps on the grid columns. Some mapped fields, such as
 * available and areaId, have no grid column at all. Two fields without @Column, inId and userId,
 * narrow the rows by an id list and by the areas linked to a user. diningCount, monthDiningCount
 * and changePhoto have no column mapping and get values only through their setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The delete URL carries names=(name), and the code column's editUrl carries id=(id). The words in
 * parentheses match this item's name and id fields.
 */
@From(after = "POSID_DININGHALL t ")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true,winWidth=460, winHeight=550,idField="id", operates = {
                @GridOperate(type = "edit", permission = "posid:diningHall:edit", url = "posIDDiningHall.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "posid:diningHall:del", url = "posIDDiningHall.do?del&names=(name)", label = "common_op_del") })
public class PosIDDiningHallItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	// Row key named by idField. It is also the field the (id) placeholder in the code column's
	// edit URL refers to.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// The code cell is an edit link (columnType edit) controlled by posid:diningHall:edit. The
	// same column is the grid's sort key through @OrderBy.
	@Column(name = "t.CODE")
	@GridColumn(columnType = "edit", label="posid_diningHall_code", width = "150", editPermission = "posid:diningHall:edit", editUrl = "posIDDiningHall.do?edit&id=(id)")
	private String code;

	@Column(name = "t.NAME")
	@GridColumn(label="posid_diningHall_name", width = "160")
	private String name;

	// Business model code: 0 shows the label key posid_cus_meal and 1 shows
	// posid_diningHall_commodity. No other value has an entry in the format map.
	@Column(name = "t.ORDER_MEAL_TYPE")
	@GridColumn(label="posid_diningHall_business_model", width = "120",format = "0=posid_cus_meal,1=posid_diningHall_commodity")
	private Integer orderMealType;

	// Hall type code: 0 maps to posid_diningHall_canteen and 1 to posid_diningHall_supermarket.
	@Column(name = "t.TYPE")
	@GridColumn(label="posid_diningHall_type", width = "120",format="0=posid_diningHall_canteen,1=posid_diningHall_supermarket")
	private Integer type;

	// A Boolean shown through the format map, true as common_yes and false as common_no.
	@Column(name = "t.INVENTORY_FLAG")
	@GridColumn(label="posid_system_sale_and_inventory", width = "220", format = "true=common_yes,false=common_no")
	private Boolean inventoryFlag;
	
	// Here the map lists 1 first: 1 means common_yes and 0 means common_no. The column is declared
	// but hidden by show = false.
	@Column(name="t.ORDER_PAYMENT_TYPE")
    @GridColumn(label="posid_order_payment_type", width = "140", format="1=common_yes,0=common_no", show = false)
    private Integer orderPaymentType;
	
	// Shown through the custom converter named changePic, not as plain text.
	@Column(name = "t.IMAGE_PATH")
	@GridColumn(label = "posid_diningHall_img", width = "200", columnType = "custom", convert = "changePic")
	private String  imagePath;

	@Column(name = "t.AVAILABLE")
	private Boolean available;

	@Column(name = "t.REMARK")
	@GridColumn(label="common_remark", width = "140")
	private String remark;

	// The hall's area. The userId condition below filters on this same column, t.AUTH_AREA_ID.
	@Column(name="t.AUTH_AREA_ID")
	private String areaId;
	
	@Column(name="t.STATUS")
	@GridColumn(label="posid_diningHall_status", show = false)
	private Short status;
	
	/**是否同步餐厅**/
    @Column(name="INIT_FLAG")
    @GridColumn(show = false)
    private Boolean initFlag;

	// Tests t.ID with an in comparison, so the query can be limited to a chosen set of hall ids.
	@Condition(value="t.ID", equalTag = "in")
	private String inId;
	
	// Keeps only halls whose t.AUTH_AREA_ID is one of the areas linked to this user id in
	// AUTH_USER_AREA. The value of this field fills the {0} placeholder.
	@Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	// Mapped to t.PHOTO_PATH without a grid column. It is separate from imagePath, which the grid
	// does show.
	@Column(name = "t.PHOTO_PATH")
    private String photoPath;
	
    /**餐厅就餐次数**/
    private long diningCount;
    
    /**餐厅月就餐人次**/
    private long monthDiningCount;
    
    /**是否变更头像**/
    private String changePhoto;

	public PosIDDiningHallItem(){

	}

	// Passes the flag straight to the BaseItem constructor without any other setup.
	public PosIDDiningHallItem(Boolean equals)
	  {
	    super(equals);
	  }

	// Same as PosIDDiningHallItem(Boolean) called with true, and it also sets id.
	public PosIDDiningHallItem(String id){
		super(true);
		this.id = id;
	}
	
	// Sets only id, code, name, remark and status. Every other object field stays null, and the
	// two long counters stay 0.
	public PosIDDiningHallItem(String id, String code, String name, String remark, Short status)
	  {
	    this.id = id;
	    this.code = code;
	    this.name = name;
	    this.remark = remark;
	    this.status = status;
	  }

	public String getId() {
		return this.id;
	}

	public String getCode() {
		return this.code;
	}

	public String getName() {
		return this.name;
	}

	public Integer getOrderMealType() {
		return this.orderMealType;
	}

	public Integer getType() {
		return this.type;
	}
	
	public Boolean getInventoryFlag() {
		return this.inventoryFlag;
	}
	
	public Integer getOrderPaymentType() {
		return this.orderPaymentType;
	}

	public String  getImagePath(){
		return imagePath;
	}

	public Boolean getAvailable() {
		return this.available;
	}

	public String getRemark() {
		return this.remark;
	}

	public String getAreaId(){
		return areaId;
	}
	
	public Short getStatus(){
		return status;
	}
	
	public Boolean getInitFlag() {
        return this.initFlag;
    }

	public String getInId(){
		return inId;
	}

	public String getUserId(){
		return userId;
	}
	
    public String getPhotoPath() {
        return this.photoPath;
    }
	
    // The counter is a primitive long, so it reads 0 rather than null when it was never set.
    // getMonthDiningCount behaves the same way.
    public long getDiningCount() {
        return this.diningCount;
    }
    
    public long getMonthDiningCount() {
        return this.monthDiningCount;
    }
    
    public String getChangePhoto() {
        return this.changePhoto;
    }
	
	// Setters return this item so they can be chained.
	public PosIDDiningHallItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public PosIDDiningHallItem setCode(String code) {
		this.code = code;
		return this;
	}
	
	public PosIDDiningHallItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDDiningHallItem setOrderMealType(Integer orderMealType) {
		this.orderMealType = orderMealType;
		return this;
	}

	public PosIDDiningHallItem setType(Integer type) {
		this.type = type;
		return this;
	}

	public PosIDDiningHallItem setInventoryFlag(Boolean inventoryFlag) {
		this.inventoryFlag = inventoryFlag;
		return this;
	}

	public PosIDDiningHallItem setOrderPaymentType(Integer orderPaymentType) {
		this.orderPaymentType = orderPaymentType;
		return this;
	}

	public PosIDDiningHallItem setImagePath(String imagePath) {
		this.imagePath = imagePath;
		return this;
	}

	public PosIDDiningHallItem setAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	public PosIDDiningHallItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosIDDiningHallItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public PosIDDiningHallItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public PosIDDiningHallItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public PosIDDiningHallItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public PosIDDiningHallItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	
	public PosIDDiningHallItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }
	
	public PosIDDiningHallItem setDiningCount(long diningCount) {
        this.diningCount = diningCount;
        return this;
    }
	
	public PosIDDiningHallItem setMonthDiningCount(long monthDiningCount) {
        this.monthDiningCount = monthDiningCount;
        return this;
    }
	
	public PosIDDiningHallItem setChangePhoto(String changePhoto) {
        this.changePhoto = changePhoto;
        return this;
    }

	@Override
	public String toString() {
		// Lists every field through its getter, including the unmapped counters and changePhoto.
		return "PosIDDiningHallItem(id=" + this.getId()
				+ ", code=" + this.getCode()
				+ ", name=" + this.getName()
				+ ", orderMealType=" + this.getOrderMealType()
				+ ", type=" + this.getType()
				+ ", inventoryFlag=" + this.getInventoryFlag()
				+ ", orderPaymentType=" + this.getOrderPaymentType()
				+ ", imagePath=" + this.getImagePath()
				+ ", available=" + this.getAvailable()
				+ ", remark=" + this.getRemark()
				+ ", areaId=" + this.getAreaId()
				+ ", status=" + this.getStatus()
				+ ", initFlag=" + this.getInitFlag()
				+ ", inId=" + this.getInId()
				+ ", userId=" + this.getUserId()
				+ ", photoPath=" + this.getPhotoPath()
				+ ", diningCount=" + this.getDiningCount()
				+ ", monthDiningCount=" + this.getMonthDiningCount()
				+ ", changePhoto=" + this.getChangePhoto()
				+ ")";
	}
	
}
