/*
 * Holds one row of a selectable account list with person, department, balance, card, card kind,
 * serial, wallet and issue-date fields, each shown as a grid column. Amounts are integers passed
 * through convertFen2Yuan. No @From, @Column or @Condition appears, so nothing here maps fields to
 * table columns or filters. The fields without @GridColumn (personId, beginPin, endPin, type,
 * selectId, likeName) are plain values left out of the grid. Lombok generates chained getters and
 * setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * operate = false leaves the grid without a row operate column, and rows are keyed by id.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@GridConfig(operate = false, idField = "id")
public class PosIDBatchAccountSelectItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * The checkbox column is typed ch and given sortNo 0.
     */
    @GridColumn(checkbox = true, columnType = "ch", width = "40", sortNo = 0)
    private String id;

    /**
     * Not displayed; it travels with the row as data only.
     */
    private String personId;
    /**
     * 人员编号
     */
    @GridColumn(label = "pers_person_pin", width = "80")
    private String personPin;
    /**
     * 人员名字
     */
    @GridColumn(label = "pers_person_name", width = "70")
    private String personName;

    /**
     * Shown only when the interface language is not zh_CN.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "65")
    private String personLastName;
    /**
     * 部门名称
     */
    @GridColumn(label = "posid_card_deptName", width = "80")
    private String deptName;
    /**
     * 账户余额
     */
    @GridColumn(label = "posid_card_blance", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer balance;

    /**
     * 系统卡号
     */
    @GridColumn(label = "posid_card_accountNum", width = "80")
    private String sysCardNo;
    /**
     * 卡类型名称
     */
    @GridColumn(label = "posid_card_cardName", width = "260")
    private String name;
    /**
     * 批次
     */
    @GridColumn(label = "posid_allowance_batch", width = "80")
    private String SubsidyBatch;
    /**
     * 卡类别id
     */
    @GridColumn(label = "posid_iccard_id", width = "*")
    private String posCardKindId;
    /**
     * 账户流水号
     */
    @GridColumn(label = "posid_card_cardSerial", width = "80")
    private Integer cardSerialNum;
    /**
     * 消费金额
     */
    @GridColumn(label = "posid_account_money_wallet", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer posMoneyWallet;
    /**
     * 补助金额
     */
    @GridColumn(label = "posid_account_allowance_wallet", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer posAllowanceWallet;
    /**
     * 发卡时间
     */
    @GridColumn(label = "posid_card_sendCardDate", width = "*")
    private Date issueDate;
    // 起始人员编号（范围查询）
    private String beginPin;
    // 结束人员编号（范围查询）
    private String endPin;
    // 选择类型
    private String type;

    // 选择的主键
    private String selectId;

    private String likeName;
}
