/*
 * Backs a selectable grid for issuing cards to many persons. @From left-joins PERS_PERSON with its
 * position and department, rows are ordered by latest update, and each row has a checkbox keyed by
 * id plus an edit operation. The cardNos condition narrows the list to persons who hold matching
 * cards. newIssueCard and operation are grid columns with no @Column mapping, and selectEnrollment
 * and filterACMSData carry no annotations at all. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

@From(after = "PERS_PERSON t LEFT JOIN PERS_POSITION p ON t.POSITION_ID=p.ID "
		+ " left join AUTH_DEPARTMENT ad on ad.id = t.AUTH_DEPT_ID ")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 950, winHeight = 650, operates = {
		@GridOperate(type = "edit", label = "common_op_edit", url = "/persPerson.do?edit", permission = "pers:person:edit") })
public class PersBatchIssueCardAddItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// Marked as the checkbox column and named as idField in @GridConfig, so row selection and the
	// edit operation both key on this value.
	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.PIN")
	@GridColumn(columnType = "edit", label = "pers_person_pin", width = "", editUrl = "/persPerson.do?edit&id=(id)", editPermission = "pers:person:edit")
	private String pin;

	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "")
	private String name;

	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "")
	private String lastName;

	// Goes through the showDepartment converter as a custom column instead of printing the name as
	// it is.
	@Column(name = "ad.NAME")
	@GridColumn(label = "pers_dept_deptName", width = "", convert = "showDepartment", sort = "na", columnType = "custom")
	private String deptName;

	// Keeps only persons who have a card with CARD_STATE 1 whose number is in the list given here;
	// formatType quote sets how that list is quoted when it replaces %s.
	@Condition(value = "t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_STATE=1 AND c.CARD_NO IN(%s))", formatType = "quote")
	@GridColumn(label = "pers_card_cardNo", width = "", sort = "na")
	private String cardNos;

	// Like operation, this grid column has no @Column, so it maps to no query column.
	@GridColumn(label = "pers_batch_issue_card_new_issue_card", width = "")
	private String newIssueCard; // 新发卡卡号

	@GridColumn(label = "base_i18n_operate", width = "", convert = "changeInput")
	private String operation; // 新发卡

	// Carries no annotation, so it maps to no column, condition or grid column.
	private Integer selectEnrollment;

	private List<String> filterACMSData; // 自定义过滤的acmsId

	public PersBatchIssueCardAddItem() {
		super();
	}

	// Passes true to BaseItem, as the Boolean constructor does when given true, and sets the id in
	// the same step.
	public PersBatchIssueCardAddItem(String id) {
		super(true);
		this.id = id;
	}

	public PersBatchIssueCardAddItem(Boolean equals) {
		super(equals);
	}

	public String getId() {
		return this.id;
	}

	public String getPin() {
		return this.pin;
	}

	public String getName() {
		return this.name;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getCardNos() {
		return this.cardNos;
	}

	public String getNewIssueCard() {
		return this.newIssueCard;
	}

	public String getOperation() {
		return this.operation;
	}

	public Integer getSelectEnrollment() {
		return this.selectEnrollment;
	}

	public List<String> getFilterACMSData() {
		return this.filterACMSData;
	}

	public PersBatchIssueCardAddItem setId(String id) {
		this.id = id;
		return this;
	}

	public PersBatchIssueCardAddItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public PersBatchIssueCardAddItem setName(String name) {
		this.name = name;
		return this;
	}

	public PersBatchIssueCardAddItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public PersBatchIssueCardAddItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PersBatchIssueCardAddItem setCardNos(String cardNos) {
		this.cardNos = cardNos;
		return this;
	}

	public PersBatchIssueCardAddItem setNewIssueCard(String newIssueCard) {
		this.newIssueCard = newIssueCard;
		return this;
	}

	public PersBatchIssueCardAddItem setOperation(String operation) {
		this.operation = operation;
		return this;
	}

	public PersBatchIssueCardAddItem setSelectEnrollment(Integer selectEnrollment) {
		this.selectEnrollment = selectEnrollment;
		return this;
	}

	public PersBatchIssueCardAddItem setFilterACMSData(List<String> filterACMSData) {
		this.filterACMSData = filterACMSData;
		return this;
	}

	// Lists every field in declaration order; filterACMSData prints through its List's own
	// toString, and null fields print as null.
	public String toString() {
		return "PersBatchIssueCardAddItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", deptName=" + this.getDeptName() + ", cardNos=" + this.getCardNos() + ", newIssueCard=" + this.getNewIssueCard() + ", operation=" + this.getOperation() + ", selectEnrollment=" + this.getSelectEnrollment() + ", filterACMSData=" + this.getFilterACMSData() + ")";
	}
}
