/*
 * Describes the person picker for a global linkage: @From reads ELE_PERSON as t, left-joined to
 * the distinct person ids found in ELE_GLOBALLINKAGE_PERSON, and orders rows newest CREATE_TIME
 * first. Lombok's @Getter, @Setter and @Accessors(chain = true) on each field generate the
 * accessors, and the setters return this for chaining. inId and notInId are filter fields on t.ID.
 * The display fields from pin to department have no @Column and are filled by the caller.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 应急联动人员选择 VO
 * </p>
 *
 */
@From(after = "ELE_PERSON t LEFT JOIN (SELECT DISTINCT PERS_PERSON_ID FROM ELE_GLOBALLINKAGE_PERSON) egp ON t.ID = egp.PERS_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = false,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates={}
)
public class EleGlobalLinkageSelectPersonItem extends BaseItem {
    // The LEFT JOIN keeps persons with no ELE_GLOBALLINKAGE_PERSON row. Linkage rows are reduced to
    // distinct person ids, so each person is listed once.
    @Column(name = "t.ID")
    @GridColumn(
            checkbox = true,
            width = "40",
            sortNo = 0
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String id;

    // Mapped to t.PERS_PERSON_ID and given no grid column, so it is carried with the row but not
    // displayed.
    @Column(name = "t.PERS_PERSON_ID")
    @Getter
    @Setter
    @Accessors(chain = true)
    private String personId;

    @GridColumn(
            label = "pers_person_pin",
            width = "70",
            sortNo = 1
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String personPin;

    @GridColumn(
            label = "pers_person_name",
            width = "100",
            sortNo = 2
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String personName;

    @GridColumn(
            label = "pers_person_lastName",
            width = "100",
            showExpression="#language!='zh_CN'",
            sortNo = 3
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String personLastName;

    // The format maps F, M and O to label keys and an empty value to ---; any other code has no
    // mapping here.
    @GridColumn(
            label = "pers_person_gender",
            width = "50",
            format = "F=pers_person_female,M=pers_person_male,O=pers_person_other,=---",
            sortNo = 4
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String gender;

    @GridColumn(
            label = "pers_card_cardNo",
            sortNo = 5
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String cardNo;

    // Uses width * instead of the fixed pixel widths the other columns declare.
    @GridColumn(
            label = "pers_dept_entity",
            sortNo = 6,
            width = "*"
    )
    @Getter
    @Setter
    @Accessors(chain = true)
    private String deptName;

    // Filter fields on t.ID: inId keeps only the listed ids and notInId drops them.
    @Column(name = "t.ID", equalTag = "in")
    @Getter
    @Setter
    @Accessors(chain = true)
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    @Getter
    @Setter
    @Accessors(chain = true)
    private String notInId;

    public EleGlobalLinkageSelectPersonItem() {
    }

    public EleGlobalLinkageSelectPersonItem(Boolean required) {
        super(required);
    }

    /**
     * 根据id查询
     *
     * @param id
     */
    public EleGlobalLinkageSelectPersonItem(String id) {
        // Passes true to BaseItem, then sets the id to look up.
        super(true);
        this.id = id;
    }

    // Takes inId and notInId along with the display values, so one call builds both row data and
    // filters; personId is not among the parameters and stays null.
    public EleGlobalLinkageSelectPersonItem(String id, String personPin, String personName, String personLastName, String gender, String cardNo, String deptName, String inId, String notInId) {
        this.id = id;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName=personLastName;
        this.gender = gender;
        this.cardNo = cardNo;
        this.deptName = deptName;
        this.inId = inId;
        this.notInId = notInId;
    }
}
