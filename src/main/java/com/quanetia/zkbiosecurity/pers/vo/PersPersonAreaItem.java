/*
 * Describes one row that links a person to an area, for querying. The FROM clause starts at the
 * PERS_PERSON_LINK table and left-joins the person, so each link becomes a row. Annotated fields
 * become column bindings or filter conditions on either alias.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The join is a LEFT JOIN from the link, so a link whose person row is absent still yields a row
 * with null person columns. The newest links come first.
 */
@Getter
@Setter
@Accessors(chain = true)
@From(after = "PERS_PERSON_LINK pl LEFT JOIN PERS_PERSON t ON pl.PERSON_ID=t.ID")
@OrderBy(after = "pl.CREATE_TIME DESC")
@ToString
public class PersPersonAreaItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID", equalTag = "=")
    private String personId;
    @Column(name = "t.PIN")
    private String personPin;
    @Column(name = "t.NAME")
    private String personName;
    @Column(name = "t.LAST_NAME")
    private String personLastName;
    private String deptCode;
    private String deptName;
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;
    @Column(name = "pl.LINK_ID", equalTag = "=")
    private String areaId;
    private String areaCode;

    private String areaName;

    private String cardNo;

    private String bioTemplateCount;

    @Column(name = "t.PERSON_TYPE")
    private Short personType;
    @Column(name = "t.IS_FROM")
    private String isFrom;
    @Column(name = "pl.TYPE", equalTag = "=")
    private String type;
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    @Condition(value = "t.PIN", equalTag = "in")
    private String inPin;
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;
    @Condition(value = "pl.LINK_ID", equalTag = "in")
    private String inAreaId;
    /**
     * {0} is filled with the same search text in both places. One value therefore matches either
     * first or last name, and LOWER on both sides makes it case-insensitive.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    public PersPersonAreaItem() {
    }

    public PersPersonAreaItem(Boolean equals) {
        super(equals);
    }

    /**
     * There is no id field, so the item's identity is the person id.
     */
    public String getId() {
        return this.personId;
    }
    /**
     * Stores the id as personId and passes true to the base class, as the Boolean constructor
     * would.
     */
    public PersPersonAreaItem(String id) {
        super(true);
        this.personId = id;
    }
}
