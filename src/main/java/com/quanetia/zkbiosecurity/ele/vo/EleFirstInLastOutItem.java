/*
 * Describes one first-in/last-out record row. Rows come from ELE_FIRSTIN_LASTOUT, left-joined to
 * AUTH_DEPARTMENT on the department code, and are ordered newest first by creation time. Fields
 * with @Column carry the selected column expressions and @GridColumn their display settings.
 * Fields with only @Condition are filter inputs that feed WHERE fragments and are not shown data.
 * Lombok generates the accessors, and the chained setters return this, so several filters can be
 * set in one expression.
 */
package com.quanetia.zkbiosecurity.ele.vo;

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

import java.util.Date;

@Getter
@ToString
@Setter
@Accessors(chain = true)
@From(after = "ELE_FIRSTIN_LASTOUT t LEFT JOIN AUTH_DEPARTMENT ad ON t.DEPT_CODE = ad.CODE")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class EleFirstInLastOutItem extends BaseItem {

    /**
     * The grid column has zero width and show=false, so the ID travels with each row but is not
     * displayed.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", show = false)
    private String id;

    /**
     * The PIN is displayed under the encrypt mode taken from the pers.pin.encryptMode property,
     * with the ele:pin:encryptProp permission named beside it.
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}"
            , permission = "ele:pin:encryptProp")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}"
            , permission = "ele:name:encryptProp")
    private String name;

    /**
     * This column is shown only when the language expression is not zh_CN, and it shares the
     * ele:name:encryptProp permission with the first-name column.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'"
            , encryptMode = "${pers.lastName.encryptMode}", permission = "ele:name:encryptProp")
    private String lastName;

    @Column(name = "t.READER_NAME_IN")
    @GridColumn(label = "ele_inOut_inReaderName", width = "180")
    private String readerNameIn;

    @Column(name = "t.FIRST_IN_TIME")
    @GridColumn(label = "ele_inOut_firstInTime", width = "150")
    private Date firstInTime;

    @Column(name = "t.READER_NAME_OUT")
    @GridColumn(label = "ele_inOut_outReaderName", width = "180")
    private String readerNameOut;

    @Column(name = "t.LAST_OUT_TIME")
    @GridColumn(label = "ele_inOut_lastOutTime", width = "150")
    private Date lastOutTime;

    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "100")
    private String deptCode;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "100")
    private String deptName;

    /**
     * The same {0} value is tested against both the first and last name, with LOWER on both sides
     * so the match ignores case, and the doubled quotes wrap the value as a SQL string literal.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * startTime and endTime both bound FIRST_IN_TIME inclusively, so the range filters records by
     * first entry time only, never by last-out time.
     */
    @Condition(value = "t.FIRST_IN_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.FIRST_IN_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * 按部门编号过滤，部门编号为空的记录也包含在内
     */
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;

    /**
     * 用于过滤记录，查询该用户所拥有的部门权限下的记录
     */
    @Condition("ad.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

}
