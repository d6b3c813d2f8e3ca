/*
 * Maps rows of a transfer-account table joined to a transaction-card table onto a grid view
 * object, with class and field annotations supplying the FROM clause, sort order, selected
 * columns, filter condition and grid labels and formats. Lombok generates accessors whose setters
 * return this for chaining. Lombok also generates equals and hashCode that include the inherited
 * BaseItem state.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.stereotype.Component;

/**
 * The LEFT JOIN keeps transfer rows that have no matching card row, and for those rows every B
 * column comes back null. The ORDER BY lists the newest transfers first.
 */
@From(after = "POSID_TRANSFER_ACCOUNT A LEFT JOIN  POSID_TRANSACTIONCARD B ON A.ID = B.TRANSFER_ACCOUNT_ID")
@OrderBy(after = "A.CREATE_TIME DESC")
@Component
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 600)
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class PosIDTransferAccountTransactionCardItem extends BaseItem {

	/**
	 * Together with pageSize, this field has no column annotation and defaults to the first page
	 * of ten rows.
	 */
	int pageStart = 0;

	/**
	 * Like pageStart, this field is package-private, but Lombok still generates public accessors
	 * for it.
	 */
	int pageSize = 10;

	/**
	 * This field carries no column or condition annotation in this class.
	 */
	private String isDel;

	/**
	 * Because the value comes from the joined B table, it is null when a transfer has no card row.
	 */
	@Column(name = "B.PERSON_PIN")
	private String personPin;

	/**
	 *  转账发送钱包类型（000，0:普通 001，1:补贴
	 */
	@Column(name = "ACCOUNT_SEND_TYPE")
	@GridColumn(label = "posid_transfer_wallet", width = "90", format = "1=posid_account_allowance_wallet,0=posid_account_money_wallet")
	private String accountSendType;

	/**
	 *  转账接收钱包类型（000，0:普通 001，1:补贴）
	 */
	@Column(name = "ACCOUNT_RECEIVE_TYPE")
	@GridColumn(label = "posid_transfer_to_wallet", width = "90", format = "1=posid_account_allowance_wallet,0=posid_account_money_wallet")
	private String accountReceiveType;

	/**
	 *  转账类型
	 */
	@Column(name = "A.TYPE")
	@GridColumn(label = "posid_transfer_type", width = "90", format = "1=posid_cash_transfer")
	private String type;

	/**
	 * 转账对象Id
	 */
	@Column(name = "A.RECEIVER_ID")
	@GridColumn(label = "transfer_account_receiverId", width = "90")
	private String receiverId;

	/**
	 * 操作者id
	 */
	@Column(name = "A.SENDER_ID")
	@GridColumn(label = "transfer_account_senderId", width = "90")
	private String senderId;

	/**
	 *  转账金额
	 */
	@Column(name = "A.AMOUNT")
	@GridColumn(label = "transfer_account_amount", width = "90", columnType = "custom", convert = "convertFen2Yuan")
	private Integer transferAmt;

	/**
	 * 编号
	 */
	@Column(name = "A.ID")
	@GridColumn(label = "common_number", width = "90")
	private String id;

	/**
	 * 姓名
	 */
	private String name;

	/**
	 * 备注
	 */
	@Column(name = "A.NOTE")
	@GridColumn(label = "common_remark", width = "90")
	private String note;

	/**
	 * 操作者部门
	 */
	@Column(name = "A.SENDER_DEPT_NAME")
	@GridColumn(label = "posid_transfer_initiator_department", width = "110", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
	private String senderDeptName;

	/**
	 * 操作者
	 */
	@GridColumn(label = "transfer_account_sender_name", width = "110", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
	@Column(name = "A.SENDER_NAME")
	private String senderName;

	/**
	 * 接收人部门
	 */
	@Column(name = "A.RECEIVER_DEPT_NAME")
	@GridColumn(label = "transfer_account_receiver_dept_name", width = "110")
	private String receiverDeptName;

	/**
	 * 接收人
	 */
	@Column(name = "A.RECEIVER_NAME")
	@GridColumn(label = "transfer_account_receiver_name", width = "110")
	private String receiverName;

	/**
	 * This is the same column the class-level ORDER BY sorts on, so the grid shows this value in
	 * descending order.
	 */
	@Column(name = "A.CREATE_TIME")
	@GridColumn(label = "posid_cus_creatTime", width = "90")
	private Date createdTime;

	/**
	 * 账户流水id
	 */
	@Column(name = "B.TRANSFER_ACCOUNT_ID")
	private String transferAccountId;

	/**
	 * When this condition is applied, it compares against the B side of the LEFT JOIN, so
	 * transfers without a card row cannot match.
	 */
	@Condition(value = "B.PERSON_PIN", equalTag = "=")
	private String eqlPersonPin;

	/**
	 * This field, like loggerPin, has no mapping annotation.
	 */
	private String bizStatus;

	/**
	 * This field reads B.CASH_TYPE, not A.TYPE, which the type field holds. As an Integer, it
	 * stays null for unmatched join rows instead of defaulting to 0.
	 */
	@Column(name = "B.CASH_TYPE")
	private Integer transferType;

	private String loggerPin;

}
