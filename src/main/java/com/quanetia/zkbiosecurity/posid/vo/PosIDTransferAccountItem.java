/*
 * Describes one row of a wallet-transfer listing. It reads POSID_TRANSFER_ACCOUNT as t, joined to
 * POSID_ACCOUNT as p on the sender's PIN, with the newest CREATE_TIME first. The grid shows sender
 * and receiver details, the source and target wallet, the amount and the time. PIN and name
 * columns are masked according to configured encrypt modes and permission keys. The department
 * filters read p, so they scope rows by the sender's account, not the receiver's.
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

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The LEFT JOIN keeps transfers whose sender has no POSID_ACCOUNT row. Such rows drop out once a
 * department condition is set, because a null p.DEPT_ID never satisfies IN.
 */
@From(after = "POSID_TRANSFER_ACCOUNT t LEFT JOIN POSID_ACCOUNT p ON p.PERSON_PIN = t.SENDER_ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField = "id",winHeight=400,winWidth=600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosIDTransferAccountItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;
	
	/**
	 * The code is stored as a String; 1 shows the allowance-wallet label and 0 the money-wallet
	 * label.
	 */
	@Column(name = "t.ACCOUNT_SEND_TYPE")
	@GridColumn(label="posid_transfer_wallet", width = "120", format = "1=posid_account_allowance_wallet,0=posid_account_money_wallet")
	private String accountSendType;
	
	@Column(name = "t.ACCOUNT_RECEIVE_TYPE")
	@GridColumn(label="posid_transfer_to_wallet", width = "120", format = "1=posid_account_allowance_wallet,0=posid_account_money_wallet")
	private String accountReceiveType;
	
	@Column(name = "t.TYPE")
	@GridColumn(label="posid_transfer_type", width = "100", format = "1=posid_cash_transfer")
	private String type;
	
	/**
	 * Whether the PIN is masked follows the pers.pin.encryptMode setting, gated by the
	 * posid:pin:encryptProp permission. Names follow the matching name keys.
	 */
	@Column(name = "t.SENDER_ID")
	@GridColumn(label="posid_transfer_manual_number", width = "120", encryptMode = "${pers.pin.encryptMode}",permission = "posid:pin:encryptProp")
	private String senderId;
	
	@Column(name = "t.SENDER_NAME")
	@GridColumn(label="transfer_account_sender_name", width = "150", encryptMode = "${pers.name.encryptMode}",permission = "posid:name:encryptProp")
	private String senderName;
	
	@Column(name = "t.SENDER_DEPT_NAME")
	@GridColumn(label="transfer_account_sender_dept_name", width = "150")
	private String senderDeptName;
	
	@Column(name = "t.RECEIVER_ID")
	@GridColumn(label="posid_receive_manual_number", width = "120", encryptMode = "${pers.pin.encryptMode}",permission = "posid:pin:encryptProp")
	private String receiverId;
	
	@Column(name = "t.RECEIVER_NAME")
	@GridColumn(label="transfer_account_receiver_name", width = "150", encryptMode = "${pers.name.encryptMode}",permission = "posid:name:encryptProp")
	private String receiverName;
	
	@Column(name = "t.RECEIVER_DEPT_NAME")
	@GridColumn(label="transfer_account_receiver_dept_name", width = "150")
	private String receiverDeptName;
	
	/**
	 * Stored as an Integer and shown through the convertFen2Yuan converter, like the transaction
	 * amounts.
	 */
	@Column(name = "t.AMOUNT")
	@GridColumn(label="transfer_account_amount", width = "100", columnType = "custom",convert="convertFen2Yuan")
	private Integer transferAmt;
	
	@Column(name = "t.NOTE")
	@GridColumn(label="common_remark", width = "150", show=false)
	private String note;
	
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label="posid_cus_creatTime",minWidth = "170")
	private Date createdTime;

	/**
	 * Both department conditions compare p.DEPT_ID. userId limits rows to departments linked to
	 * that user in AUTH_USER_DEPT.
	 */
	@Condition(value = "p.DEPT_ID", equalTag = "in")
	private String inDeptId;
	
	@Condition("p.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	/**
	 * These three fields carry no Column or Condition annotation, so nothing in this class ties
	 * them to the query or the grid.
	 */
	private Integer transferType;	//转账操作类型
	private String deptId;	//部门ID
	private String isIncludeLower;	//是否包含下级部门
}
