/*
 * Describes one visitor row for picking watch list candidates. VIS_VISITOR is left-joined to
 * enabled vis_watchlist entries that match on both certificate number and type, then to the
 * category table, so status holds the category of a matching entry. The fields selectId,
 * notWatched and likeName add WHERE conditions. The grid has no operate column, and only fields
 * with @GridColumn carry grid settings, while the rest are still read into the item. Lombok
 * supplies chained setters, getters and toString.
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
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * Description: VisWatchListSelectItem
 * 选择重点名单授权个人列表-显示对象
 *
 */
@From(after = "VIS_VISITOR t LEFT JOIN vis_watchlist w on t.cert_number=w.cert_number AND t.cert_type=w.cert_type " +
        "AND w.enabled=1 LEFT JOIN vis_watchlist_category g on w.category=g.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
@Setter
@Getter
@Accessors(chain = true)
@ToString
public class VisWatchListSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The type field has no annotation, so this query mapping does not use it.
     */
    private String type;
    /**
     * Visitor IDs passed here are removed from the list through NOT IN on t.ID.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    /** set, it leaves out the visitors whom an enabled watch list entry holds */
    @Condition("w.ID IS NULL")
    private String notWatched;

    /**
     * A visitor matched by two enabled entries with the same certificate number and type appears
     * as two rows, one per entry, because the LEFT JOIN multiplies rows.
     */
    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "vis_emp_pin", width = "100")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100",showExpression = "#language!='zh_CN'")
    private String lastName;

    /**
     * Both certType and certName read t.CERT_TYPE. certType keeps the raw code, while certName is
     * shown through the certificateType dictionary.
     */
    @Column(name = "t.CERT_TYPE")
    private String certType;

    @Column(name = "t.CERT_TYPE")
    @GridColumn(label = "vis_cert_type", width = "120", columnType = "dic", key = "certificateType")
    private String certName;

    /**
     * The certificate number and phone both pass through the encrypt converter.
     */
    @Column(name = "t.CERT_NUMBER",encryptConverter = true)
    @GridColumn(label = "vis_cert_number", width = "140")
    private String certNumber;

    @Column(name = "t.COMPANY")
    @GridColumn(label = "vis_common_company", width = "100")
    private String company;

    @Column(name = "t.CAR_PLATE")
    private String carPlate;

    @Column(name = "t.PHONE",encryptConverter = true)
    private String phone;

    /**
     * This holds the category of the matching enabled watch list entry. It is null when no enabled
     * entry matches the visitor's certificate, or when that entry's category has no row in the
     * category table.
     */
    @Column(name = "g.CATEGORY")
    private String status;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    @Column(name = "t.CERT_PHOTO")
    private String certPhoto;

    /**
     * Nationality is held as an Integer code, not a String like the other descriptive fields.
     */
    @Column(name = "t.NATIONALITY")
    private Integer nationality;

    @Column(name = "t.NAME_SPELL")
    private String nameSpell;

    @Column(name = "t.GENDER")
    private String gender;

    @Column(name = "t.HEAD_PORTRAIT")
    private String headPortrait;

    @Column(name = "t.CHANGE_OPERATOR")
    private String changeOperator;

    @Column(name = "t.CHANGE_TIME")
    private Date changeTime;

    @Column(name = "t.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;

    /**
     * This is a case-insensitive substring match on NAME or LAST_NAME, with the search text
     * filling {0}. For example, the text "an" matches both "Jane" and "ANDERSON".
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
}
