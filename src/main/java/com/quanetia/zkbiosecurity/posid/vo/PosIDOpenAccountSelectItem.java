/*
 * Row and filter model for a grid that lists person accounts for selection. The grid has a
 * checkbox column keyed by id, and row operations are switched off. Fields marked @GridColumn
 * describe its visible and hidden columns. The fields at the end have no annotation and carry
 * extra values, such as a PIN range and a name pattern.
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

@Getter
@Setter
@ToString
@Accessors(chain = true)
@GridConfig(operate = false,idField = "id")
public class PosIDOpenAccountSelectItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    /**
     * Checkbox column with sort set to na; the GridConfig above names this field as the row id.
     */
    @GridColumn(checkbox = true, width = "40",sort = "na")
    private String id;

    //人员id
    private String personId;

    @GridColumn( label = "pers_person_pin", width = "100")
    private String personPin;

    @GridColumn(label = "pers_person_name",width = "120")
    private String personName;

    @GridColumn(label = "pers_person_lastName", width = "65")
    private String personLastName;

    @GridColumn(label = "posid_card_deptName", width = "120")
    private String deptName; // 部门

    /**
     * Rendered through the custom converter convertFen2Yuan, like the two wallet columns below.
     */
    @GridColumn(label = "posid_card_blance", width = "80",columnType = "custom",convert = "convertFen2Yuan")
    private Integer balance;//余额

    @GridColumn(label = "posid_card_accountNum", width = "80")
    private String sysCardNo; //账户编号

    @GridColumn(label = "posid_card_cardName", width = "260")
    private String name;// 名称

    @GridColumn(label = "posid_allowance_batch", width = "80")
    private String SubsidyBatch;// 补贴批次

    @GridColumn(label = "posid_iccard_id", width = "*")
    private String posCardKindId;// 卡类型

    /**
     * Stays in the grid data but is hidden with show = false.
     */
    @GridColumn(label = "posid_cardManage_cardSerialNum", width = "80", show = false)
    private Integer cardSerialNum;

		@GridColumn(label = "posid_account_money_wallet", width = "80", columnType = "custom",convert = "convertFen2Yuan")
    private Integer posMoneyWallet;

		@GridColumn(label = "posid_account_allowance_wallet", width = "80", columnType = "custom",convert = "convertFen2Yuan")
    private Integer posAllowanceWallet;//补贴钱包

    /**
     * Width * is also used by the card-kind column.
     */
    @GridColumn(label = "posid_card_sendCardDate", width = "*")
    private Date issueDate;//开户时间

    private String beginPin;
    private String endPin;
    private String type;
    private String selectId;
    private String likeName;//name字段模糊查询
}
