/*
 * Describes one row of the visitor level authorization list. Its class annotations build a query
 * over VIS_VISITOR_LEVEL left-joined to VIS_TRANSACTION, leave out transactions whose VISIT_STATE
 * is 1, and sort newest first. Field annotations map columns to grid columns, and likeName, filter
 * and likeLastName add extra WHERE conditions. Lombok generates the remaining accessors as chained
 * setters.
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
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Description:VisVisitorLevelItem
 * 访客等级授权列表显示对象
 *
 */
@Setter
@Getter
@Accessors(chain = true)
@From(after = "VIS_VISITOR_LEVEL t LEFT JOIN VIS_TRANSACTION v ON t.VIS_TRANSACTION_ID=v.ID")
@Where(after = "AND v.VISIT_STATE <> 1")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class VisVisitorLevelItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    /**
     * The pin, name, last name and card number come from the joined transaction row, not the level
     * row. Because the WHERE clause tests v.VISIT_STATE, a level row with no matching transaction
     * also drops out, since NULL <> 1 is not true.
     */
    @Column(name = "v.VIS_EMP_PIN")
    @GridColumn(label = "vis_emp_pin", width = "100")
    private String pin;

    /**
     * Masking of the name follows the vis.name.encryptMode property and is paired with the
     * vis:name:encryptProp permission.
     */
    @Column(name = "v.VIS_EMP_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode =
            "${vis.name.encryptMode}", permission = "vis:name:encryptProp")
    private String name;

    /**
     * This column is shown only when the current language is not zh_CN.
     */
    @Column(name = "v.VIS_EMP_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode =
            "${vis.lastName.encryptMode}", permission = "vis:name:encryptProp")
    private String lastName;

    @Column(name = "v.CARD_NO",encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "100", encryptMode = "${vis.cardNo.encryptMode}", permission = "vis:cardNo:encryptProp")
    private String cardNo;

    @Column(name = "t.VIS_LEVEL_ID")
    private String levelId;

    private String levelName;

    private String levelModule;

    /**
     * This is a case-insensitive substring match on either first or last name, and the same value
     * fills {0} in both LIKE patterns.
     */
    @Condition("(LOWER (v.VIS_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.VIS_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * One value is searched as a substring of card number, name or pin. There is no LOWER here, so
     * unlike likeName the case of the text matters.
     */
    @Condition("(v.CARD_NO LIKE ''%{0}%'' OR v.VIS_EMP_NAME LIKE ''%{0}%'' OR v.VIS_EMP_PIN LIKE ''%{0}%'')")
    private String filter;

    @Condition("LOWER (v.VIS_EMP_LAST_NAME) LIKE LOWER (''%{0}%'')")
    private String likeLastName;

    /**
     * Lombok does not generate an accessor whose name already exists, so these hand-written ones
     * stand. As a result, setLikeLastName returns void rather than this and cannot be chained.
     */
    public String getLikeLastName() {
        return likeLastName;
    }

    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }
}
