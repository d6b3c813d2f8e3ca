/*
 * Describes one row of the visitor-invitation list and doubles as its query filter. The @From
 * clause left-joins each invitation to the person in VISITED_EMP_ID and to that person's
 * department, so inviter name, PIN and department come from those rows and stay null when no match
 * exists. Rows are listed newest CREATE_TIME first. Fields with @Condition are filters only:
 * likeName matches first or last name ignoring case, visitedEmpIdIn takes a quoted list of inviter
 * ids, and userId keeps inviters in departments linked to that user in AUTH_USER_DEPT. The delete
 * action copies visitorEmail, inviteName and sendTime from the row into its URL, and isSend shows
 * 0, 1 or 2 as not sent, sent or failed.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 邀請函模型  
 */
@From(after = "VIS_RESERVATION_INVITATION t LEFT JOIN PERS_PERSON p "
		+ "ON t.VISITED_EMP_ID=p.ID LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 460, winWidth = 650, operates = {
		@GridOperate(type = "edit", label = "common_op_edit", permission = "vis:reservationInvitation:edit", url = "visReservationInvitation.do?edit"),
		@GridOperate(type = "del", label = "common_op_del", permission = "vis:reservationInvitation:del", url = "visReservationInvitation.do?del&email=(visitorEmail)&inviteName=(inviteName)&sendTime=(sendTime)") })

@Getter
@Setter
@Accessors(chain = true)
@ToString
public class VisReservationInvitationItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 邀请函ID
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40")
	private String id;
	
	/**
	 * 邀请人名
	 */
	@Column(name = "p.NAME")
	@GridColumn(label = "vis_reservation_invitationName",width = "150",sortNo = 1,encryptMode = "${pers.name.encryptMode}",
			permission = "vis:persName:encryptProp")
	private String inviteName;

	/**
	 * 邀请人姓
	 */
	@Column(name = "p.LAST_NAME")
	@GridColumn(label = "vis_reservation_invitationLastName",width = "150",showExpression = "#language!='zh_CN'",
			encryptMode = "${pers.lastName.encryptMode}",permission = "vis:persName:encryptProp")
	private String inviteLastName;

	/**
	 * 邀请人所属部门名
	 */
	@Column(name = "d.NAME")
	@GridColumn(label = "vis_reservation_invitationDeptName",width = "150")
	private String inviteDeptName;
	
	/**
	 * 被邀请人邮箱
	 */
	@Column(name = "t.VISITOR_EMAIL",encryptConverter = true)
	@GridColumn(label = "common_linkIO_mailAddr",width = "200",encryptMode = "${vis.email.encryptMode}",
			permission = "vis:email:encryptProp")
	private String visitorEmail;
	
	/**
	 * 邮件内容
	 */
	@Column(name = "t.EMAIL_CONTENT")
	private String emailContent;
	
	/**
	 * 发送状态,0-未发送1-发送成功2-发送失败
	 */
	@Column(name = "t.IS_SEND")
	@GridColumn(label = "common_status",format ="0=vis_reservation_noSend,1=vis_reservation_sendSuccess," +
			"2=vis_reservation_sendFail" ,width = "100")
	private Short isSend;

	/**
	 * 发送时间
	 */
	@Column(name = "t.EMAIL_SEND_TIME")
	@GridColumn(label = "vis_alertTempalte_sendTime",width = "150")
	private String sendTime;

	/**
	 * 邀请人PIN码
	 */
	@Column(name = "p.PIN")
	private String invitePin;

	/**
	 * 邀请人所属部门id
	 */
	@Column(name = "p.AUTH_DEPT_ID",equalTag = "=")
	private String inviteDeptId;

	/**
	 * 邀请人id
	 */
	@Column(name = "t.VISITED_EMP_ID")
	private String visitedEmpId;

	/**
	 * 邮件发送失败信息
	 */
	private String sendFailMsg;

	/**
	 * 模糊查询名姓
	 */
	@Condition("(LOWER(p.NAME) LIKE LOWER(''%{0}%'') OR LOWER(p.LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	/**
	 * 邀请人id集合
	 */
	@Condition(value = "t.VISITED_EMP_ID IN (%s)",formatType = "quote")
	private String visitedEmpIdIn;

	/**
	 * 用户id，按该用户可管理的部门过滤
	 */
	@Condition("p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	// Read from the invitation table like visitorEmail, but it has no grid column, so it never
	// appears in the list, and unlike the email it is not marked with encryptConverter.
	@Column(name = "t.VISITOR_PHONE")
	private String visitorPhone;
}
