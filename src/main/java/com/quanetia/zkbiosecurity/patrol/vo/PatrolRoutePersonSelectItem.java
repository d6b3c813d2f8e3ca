/*
 * Holds one row of a selectable person list for patrol routes. The GridColumn annotations lay out
 * a checkbox column, an "ra"-type column, and PIN, name, last name, card, gender and department
 * columns. inId and notInId carry no grid or column binding. Lombok supplies getters, setters that
 * return this for chaining, toString and a no-argument constructor.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 巡更人员
 *
 */
@GridConfig
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class PatrolRoutePersonSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    /**
     * The PIN and name cells take their encryptMode and encryptProp from the pers.pin and
     * pers.name property placeholders, so configuration decides how each is encrypted.
     */
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", encryptProp = "${pers.pin.encryptProp}")
    private String persPin;

    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", encryptProp = "${pers.name.encryptProp}")
    private String persName;

    /**
     * The showExpression hides this column whenever the language is zh_CN.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", encryptProp = "${pers.lastName.encryptProp}")
    private String persLastName;

    @GridColumn(label = "pers_card_cardNo", width = "65")
    private String cardNo;

    /**
     * Gender codes M, F and U display through the common_male, common_female and common_unknown
     * labels; this mapping has no entry for any other code.
     */
    @GridColumn(label = "common_gender", format = "M=common_male,F=common_female,U=common_unknown")
    private String gender;

    @GridColumn(label = "base_department_deptName", width = "150")
    private String deptName;

    /**
     * This is the only field here with a Column binding; the grid annotations above name no table
     * columns.
     */
    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    private String inId;

    private String notInId;

    public PatrolRoutePersonSelectItem(String id, String ra, String persPin, String persName, String persLastName, String cardNo, String gender, String deptName, String inId, String notInId) {
        this.id = id;
        this.ra = ra;
        this.persPin = persPin;
        this.persName = persName;
        this.persLastName = persLastName;
        this.cardNo = cardNo;
        this.gender = gender;
        this.deptName = deptName;
        this.inId = inId;
        this.notInId = notInId;
    }

    public PatrolRoutePersonSelectItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets only id and lets BaseItem's no-argument constructor run, whereas the Boolean
     * constructor passes its flag on to BaseItem.
     */
    public PatrolRoutePersonSelectItem(String id) {
        this.id = id;
    }
}
