/*
 * Maps one VIS_VISITOR_COMMON_LEVEL row to a grid of visitors, newest first by CREATE_TIME, with
 * an operate column. The visitor id, common level id, reservation-transaction id and visit type
 * have no grid column and serve as exact-match filters. likeName adds a case-insensitive search
 * over both name columns.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * The visitors of a common level (VIS_VISITOR_COMMON_LEVEL), for one reservation or transaction.
 */
@Setter
@Getter
@Accessors(chain = true)
@From(after = "VIS_VISITOR_COMMON_LEVEL t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class VisVisitorCommonLevelItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    @Column(name = "t.VISITOR_PIN")
    @GridColumn(label = "vis_emp_pin", width = "100")
    private String visitorPin;

    @Column(name = "t.VISITOR_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${vis.name.encryptMode}", permission = "vis:name:encryptProp")
    private String visitorName;

    /**
     * The showExpression hides this column when the UI language is zh_CN.
     */
    @Column(name = "t.VISITOR_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${vis.lastName.encryptMode}", permission = "vis:name:encryptProp")
    private String visitorLastName;

    @Column(name = "t.VISITOR_CARD_NO")
    @GridColumn(label = "pers_card_cardNo", width = "100", encryptMode = "${vis.cardNo.encryptMode}", permission = "vis:cardNo:encryptProp")
    private String visitorCardNo;

    /**
     * This field and the three below use equalTag "=", so any value set on them filters by exact
     * match.
     */
    @Column(name = "t.VISITOR_ID", equalTag = "=")
    private String visitorId;

    @Column(name = "t.VIS_COMMON_LEVEL_ID", equalTag = "=")
    private String visCommonLevelId;

    @Column(name = "t.VIS_RESE_TRAN_ID", equalTag = "=")
    private String visReseTranId;

    @Column(name = "t.VIS_TYPE", equalTag = "=")
    private String visType;

    /**
     * Case-insensitive substring match on first or last name, e.g. "an" finds "Anna" or "Morgan";
     * the value fills both {0} placeholders.
     */
    @Condition("(LOWER (t.VISITOR_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISITOR_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
}
