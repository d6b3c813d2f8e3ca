/*
 * Describes one visitor row of the VIS_VISITOR table (alias t) for a grid list, newest first by
 * CREATE_TIME. Each @Column field names the column it is filled from, each @GridColumn sets its
 * label, width and visibility, and @Condition fields add in or not in filters on t.ID, t.PIN and
 * t.AUTH_DEPT_ID instead of holding column data. certType and certName both read t.CERT_TYPE; only
 * certName goes through the certificateType dictionary for display. Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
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
 * @Title: VidVisitorItem
 * @Description: 访客item
 */
@Data
@From(after = "VIS_VISITOR t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 900, winWidth = 470)
public class VidVisitorItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 来访人员ID
     */
    @Column(name= "t.ID")
    @GridColumn(checkbox =true, width = "40", sortNo = 0)
    private String id;

    /**
     * 工号
     */
    @Column(name= "t.PIN")
    @GridColumn(label = "vis_emp_pin", width = "100")
    private String pin;

    /**
     * 来访人员名称
     */
    @Column(name= "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    /**
     * Hidden by default; the showExpression makes this column available only when the language is
     * not zh_CN.
     */
    @Column(name= "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", show = false)
    private String lastName;

    /**
     * 证件类型(数据字典)
     */
    @Column(name= "t.CERT_TYPE")
    private String certType;

    /**
     * 证件类型(数据字典)
     */
    @Column(name= "t.CERT_TYPE")
    @GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "120", show = false)
    private String certName;

    /**
     * 邮箱
     */
    @Column(name= "t.EMAIL")
    @GridColumn(label = "office_conferen_participant_email", width = "120", show = false)
    private String email;

    /**
     * 证件号
     */
    @Column(name= "t.CERT_NUMBER")
    @GridColumn(label = "vis_cert_number", width = "140", show = false)
    private String certNumber;

    /**
     * 所属公司
     */
    @Column(name= "t.COMPANY")
    @GridColumn(label = "vis_common_company", width = "100", show = false)
    private String company;

    /**
     * 车牌号
     */
    @Column(name= "t.CAR_PLATE")
    @GridColumn(label = "vis_emp_carPlate", width = "100")
    private String carPlate;

    /**
     * 手机号码
     */
    @Column(name= "t.PHONE")
    @GridColumn(label = "pers_person_mobilePhone", width = "120", show = false)
    private String phone;

    /**
     * 是否可用
     */
    @Column(name= "t.ENABLED")
    @GridColumn(label = "common_enable", width = "100", columnType = "custom", convert = "convertToIcon", show = false)
    private Boolean enabled;

    /**
     * 创建时间
     */
    @Column(name= "t.CREATE_TIME")
    @GridColumn(label = "vis_emp_createdTime", width = "123", show = false)
    private Date createTime;

    /**
     * 证件照
     */
    @Column(name= "t.CERT_PHOTO")
    @GridColumn(show = false)
    private String certPhoto;

    /**
     * 民族
     */
    @Column(name= "t.NATIONALITY")
    @GridColumn(show = false)
    private Integer nationality;

    /**
     * 姓名拼音
     */
    @Column(name= "t.NAME_SPELL")
    @GridColumn(show = false)
    private String nameSpell;

    /**
     * 性别
     */
    @Column(name= "t.GENDER")
    @GridColumn(show = false)
    private String gender;

    /**
     * 人员头像
     */
    @Column(name= "t.HEAD_PORTRAIT")
    @GridColumn(show = false)
    private String headPortrait;

    /**
     * 操作者
     */
    @Column(name= "t.CHANGE_OPERATOR")
    @GridColumn(show = false)
    private String changeOperator;

    /**
     * 更新时间
     */
    @Column(name= "t.CHANGE_TIME")
    @GridColumn(show = false)
    private Date changeTime;

    /**
     * 黑白名单Id
     */
    @Column(name= "t.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;

    @Column(name= "t.VCM_ID")
    private String vcmId;

    private String groupId;

    private String type;

    private String selectId;

    /**
     * The string is matched against t.ID with an in test, so rows whose ID is not in it are left
     * out.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Same in filter, applied to the visitor pin column.
     */
    @Condition(value = "t.PIN", equalTag = "in")
    private String inPin;

    /**
     * Filters on t.AUTH_DEPT_ID, a column that no field of this class reads.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * The reverse of inId: rows whose ID is in this string are excluded.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public VidVisitorItem() {

    }

    /**
     * The flag goes unchanged to BaseItem.
     */
    public VidVisitorItem(Boolean fromDb) {
        super(fromDb);
    }

    public VidVisitorItem(String id) {
        // Always passes true, so this form gives the same BaseItem state as new
        // VidVisitorItem(true) with only the ID set.
        super(true);
        this.id = id;
    }
}
