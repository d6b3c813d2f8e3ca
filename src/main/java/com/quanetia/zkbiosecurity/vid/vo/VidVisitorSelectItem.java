/*
 * Maps visitor rows for a selection grid. The class-level annotations name the VIS_VISITOR table
 * under alias t and order rows by creation time, newest first. Each @Column field binds one t
 * column, and @GridColumn sets the label key, width and visibility for that column. The @Condition
 * fields carry id, PIN or department values that filter rows with IN or NOT IN. Lombok @Data
 * generates the accessors.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: Visitor
 */
@From(after = "VIS_VISITOR t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 900,winWidth = 470)
@Data
public class VidVisitorSelectItem extends BaseItem implements Serializable {

    /**
     * Fixed at 1, so instances serialized earlier still deserialize; changing it breaks that.
     */
    private static final long serialVersionUID = 1L;

    /**
     * GridConfig's idField refers to this field by name, so renaming it means updating that
     * attribute too.
     */
    @Column(name = "t.ID")
    @GridColumn(columnType = "ra",width = "40",sortNo = 0)
    private String id;

    /**
     * PIN
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "vis_emp_pin",width = "100",columnType = "edit",editPermission = "vis:visitor:refresh",editUrl = "/visVisitor.do?edit")
    private String pin;

    /**
     * Name
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name",width = "120")
    private String name;

    /**
     * showExpression hides this column whenever #language equals zh_CN.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName",width = "100",showExpression = "#language!='zh_CN'")
    private String lastName;

    /**
     * Certificate Type
     */
    @Column(name = "t.CERT_TYPE")
    private String certType;

    /**
     * Bound to the same CERT_TYPE column as certType. The grid shows it through the
     * certificateType dictionary, while certType keeps the stored code.
     */
    @Column(name = "t.CERT_TYPE")
    @GridColumn(columnType = "dic",key = "certificateType",label = "vis_cert_type",width = "120")
    private String certName;

    /**
     * Certificate Number
     */
    @Column(name = "t.CERT_NUMBER")
    @GridColumn(label = "vis_cert_number",width = "140")
    private String certNumber;

    /**
     * Company
     */
    @Column(name = "t.COMPANY")
    @GridColumn(label = "vis_common_company",width = "100")
    private String company;

    /**
     * Car Plate
     */
    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "vis_emp_carPlate",width = "100")
    private String carPlate;

    /**
     * Mobile Phone
     */
    @Column(name = "t.PHONE")
    @GridColumn(label = "pers_person_mobilePhone",width = "100")
    private String phone;

    /**
     * Enable/Disable
     */
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable",width = "100",columnType = "custom",convert = "convertToIcon")
    private Boolean enabled;

    /**
     * Created Time
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "vis_emp_createdTime",width = "123")
    private Date createTime;

    /**
     * Certificate Photo
     */
    @Column(name = "t.CERT_PHOTO")
    @GridColumn(show = false)
    private String certPhoto;

    /**
     * Nationality
     */
    @Column(name = "t.NATIONALITY")
    @GridColumn(show = false)
    private Integer nationality;

    /**
     * Name Spelled
     */
    @Column(name = "t.NAME_SPELL")
    @GridColumn(show = false)
    private String nameSpell;

    /**
     * Gender
     */
    @Column(name = "t.GENDER")
    @GridColumn(show = false)
    private String gender;

    /**
     * head portrait
     */
    @Column(name = "t.HEAD_PORTRAIT")
    @GridColumn(show = false)
    private String headPortrait;

    /**
     * Change Operator
     */
    @Column(name = "t.CHANGE_OPERATOR")
    @GridColumn(show = false)
    private String changeOperator;

    /**
     * Changed Time
     */
    @Column(name = "t.CHANGE_TIME")
    @GridColumn(show = false)
    private Date changeTime;

    @Column(name = "t.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;

    @Column(name = "t.VCM_ID")
    private String vcmId;

    private String groupId;

    private String type;

    private String selectId;

    /**
     * in query
     */
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    /**
     * Same IN filter as inId, applied to PIN instead of ID.
     */
    @Condition(value = "t.PIN",equalTag = "in")
    private String inPin;

    /**
     * Filters on AUTH_DEPT_ID, a column that no field here maps.
     */
    @Condition(value = "t.AUTH_DEPT_ID",equalTag = "in")
    private String inDeptId;

    /**
     * non in query
     */
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;

    /**
     * Leaves every field null and BaseItem at its no-argument defaults.
     */
    public VidVisitorSelectItem() {
    }

    /**
     * Passes the flag to BaseItem unchanged.
     */
    public VidVisitorSelectItem(Boolean equals) {
        super(equals);
    }

    /**
     * Exact-match query by id
     */
    public VidVisitorSelectItem(String id) {
        // Java requires the super call to come before id is set. Passing true pairs the id with
        // the exact-match mode named above.
        super(true);
        this.id = id;
    }

}
