/*
 * Describes one row of the list for choosing visitors to authorize. Each row is a VIS_TRANSACTION
 * with VISIT_STATE 0, joined by pin to VIS_VISITOR for gender and ordered newest first. Filter
 * fields narrow the choice: inId and notInId restrict by transaction ID, and filterId drops
 * transactions already linked to a given level, which are the links VisVisitorLevelItem lists.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Description: VisVisitorSelectItem
 * 选择授权个人列表-显示对象
 */
@Getter
@Setter
@From(after = "VIS_TRANSACTION t LEFT JOIN VIS_VISITOR v on t.VIS_EMP_PIN=v.PIN")
@Where(after = "AND t.VISIT_STATE=0")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class VisVisitorSelectItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    @Column(name = "t.VIS_EMP_PIN")
    @GridColumn(label = "vis_emp_pin", width = "100")
    private String pin;

    @Column(name = "t.VIS_EMP_NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    @Column(name = "t.VIS_EMP_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100",showExpression = "#language!='zh_CN'")
    private String lastName;

    @Column(name = "t.CARD_NO",encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String cardNo;

    /**
     * Gender is the only field read from VIS_VISITOR. The grid maps M, F and U to label keys, and
     * a transaction with no matching visitor leaves the value null.
     */
    @Column(name = "v.GENDER")
    @GridColumn(label = "pers_person_gender", width = "60",
            format = "M=pers_person_male,F=pers_person_female,U=common_unknown")
    private String gender;

    /**
     * Both inId and notInId map to t.ID, and the equalTag decides whether the given IDs are kept
     * or excluded.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * Neither type nor the later selectId carries an annotation, so this query mapping does not
     * use them.
     */
    private String type;

    /**
     * The level ID is placed into the subquery, so for level L the list keeps only transactions
     * that have no VIS_VISITOR_LEVEL row for L.
     */
    @Condition(value = "t.ID NOT IN (SELECT vl.VIS_TRANSACTION_ID FROM VIS_VISITOR_LEVEL vl where vl.VIS_LEVEL_ID = '%s')")
    private String filterId;

    private String selectId;
}
