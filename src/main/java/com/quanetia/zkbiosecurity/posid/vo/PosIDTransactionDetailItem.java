/*
 * Holds one charge-item line of a transaction, read from POSID_TRANSACTION_DETAIL aliased T. Each
 * data field is mapped by @Column to a column, and @GridColumn sets how it is displayed. Setting
 * eqlTransactionId narrows the lines to those belonging to one transaction.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @ClassName    PosIDTransactionDetailItem.java
 * @Description    交易流水详情信息表(收费项目信息表)
*/
@From(after = "POSID_TRANSACTION_DETAIL T")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDTransactionDetailItem extends BaseItem {
	
	@GridColumn(show = false)
	@Column(name = "t.ID")
	private String id;
	//收费项目编码
	@Column(name = "t.CODE")
	@GridColumn(label = "posid_storeDetail_code",width="100")
	private String code;
	//收费项目名称
	@Column(name = "t.NAME")
	@GridColumn(label = "posid_storeDetail_name",width="100")
	private String name;
	//数量
	@Column(name = "t.NUM")
	@GridColumn(label = "posid_storeDetail_amount",width="100")
	private Integer num;
	//单价
	@Column(name = "t.PRICE")
	@GridColumn(label = "posid_common_unitPrice",width="100", columnType="custom",convert="convertFen2Yuan")
	private Integer price;
	/**
	 * 类型：
	 * 钥值模式为 0
	 * 储值模式为 1
	 */
	@Column(name = "t.TYPE")
	@GridColumn(label = "posid_dev_consumerMode",format="1=posid_dev_storeMode,0=posid_dev_keyValueMode")
	private Integer type;
	
	@Column(name = "t.IMAGE_PATH")
	private String imagePath;
	//所属交易流水ID
	@Column(name = "t.TRANSACTION_ID")
	@GridColumn(label = "posid_dev_record",width="100", show=false)
	private String transactionId;
	
	@Condition(value = "t.TRANSACTION_ID", equalTag = "=")
	private String eqlTransactionId;

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Integer getNum() {
		return num;
	}

	public Integer getPrice() {
		return price;
	}

	public Integer getType() {
		return type;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getEqlTransactionId() {
		return eqlTransactionId;
	}

	/**
	 * These setters return void, so unlike the consume item's setters they cannot be chained.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public void setPrice(Integer price) {
		this.price = price;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setEqlTransactionId(String eqlTransactionId) {
		this.eqlTransactionId = eqlTransactionId;
	}
}
