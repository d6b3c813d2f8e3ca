/*
 * Carries one row of the grid that lists the persons tied to a global linkage through the
 * person–linkage link table, holding person details, card and department for display. Only id is
 * mapped to a column (t.ID); callers fill the other fields through the constructors or the
 * chainable setters, each of which returns this. Pin, first name, last name, shown card number and
 * department carry @ZKDesensitized aliases so they can be masked. cardNo carries no alias and has
 * no grid column, so showCardNo is the value the grid displays.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * 联动触发人员，人员与应急联动关系中间表 VO 项
 * </p>
 *
 */
@GridConfig(
        operate = false,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {}
)
public class EleGlobalLinkagePersonItem extends BaseItem {
    // Checkbox column at sortNo 0, so each row can be selected by its link-row id.
    @Column(name = "t.ID")
    @GridColumn(
            width = "40",
            checkbox = true,
            sortNo = 0
    )
    private String id;

    @GridColumn(
            show = false
    )
    private String personId;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @GridColumn(
            label = "pers_person_pin",
            width = "100",
            sortNo = 1
    )
    private String personPin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @GridColumn(
            label = "pers_person_name",
            width = "100",
            sortNo = 2
    )
    private String personName;

    // Shown only when the #language expression is not zh_CN; with zh_CN the grid displays
    // pers_person_name alone.
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @GridColumn(
            label = "pers_person_lastName",
            width = "100",
            showExpression="#language!='zh_CN'",
            sortNo = 3
    )
    private String personLastName;

    // Display copy of the card number, kept apart from cardNo. The six-argument constructor fills
    // only cardNo, so this stays null until setShowCardNo is called.
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @GridColumn(
            label = "pers_card_cardNo",
            width = "100",
            sortNo = 4
    )
    private String showCardNo;

    private String cardNo;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @GridColumn(
            label = "pers_dept_entity",
            width = "120",
            sortNo = 5
    )
    private String deptName;

    // Hidden grid column holding the linkage id the row belongs to; like personId it travels with
    // the row without being displayed.
    @GridColumn(
            show = false
    )
    private String globalLinkageId;

    // Carries no annotation, so unlike the other fields it is neither mapped to a column nor given
    // a grid column.
    private String likeName;

    public EleGlobalLinkagePersonItem() {
    }

    public EleGlobalLinkagePersonItem(Boolean required) {
        super(required);
    }

    /**
     * 根据id查询
     *
     * @param id
     */
    public EleGlobalLinkagePersonItem(String id) {
        // Passes true to BaseItem before setting id, whereas the six-argument constructor goes
        // through the no-argument BaseItem constructor.
        super(true);
        this.id = id;
    }

    // Leaves personLastName, showCardNo, globalLinkageId and likeName null; set them afterwards
    // through the setters if the grid or a query needs them.
    public EleGlobalLinkagePersonItem(String id, String personId, String personPin, String personName, String cardNo, String deptName) {
        this.id = id;
        this.personId = personId;
        this.personPin = personPin;
        this.personName = personName;
        this.cardNo = cardNo;
        this.deptName = deptName;
    }

    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getShowCardNo() {
        return this.showCardNo;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getGlobalLinkageId() {
        return this.globalLinkageId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public EleGlobalLinkagePersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleGlobalLinkagePersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EleGlobalLinkagePersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleGlobalLinkagePersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EleGlobalLinkagePersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public EleGlobalLinkagePersonItem setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
        return this;
    }

    public EleGlobalLinkagePersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleGlobalLinkagePersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleGlobalLinkagePersonItem setGlobalLinkageId(String globalLinkageId) {
        this.globalLinkageId = globalLinkageId;
        return this;
    }

    public EleGlobalLinkagePersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }
}
