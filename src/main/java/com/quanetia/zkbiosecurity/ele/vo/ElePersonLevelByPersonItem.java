/*
 * Row item for a person grid with one row action: adding a level to the selected person, passing
 * that person's id and pin in the url. The grid shows a checkbox id column plus pin, name,
 * lastName, showCardNos and deptName, in sortNo order. cardNos, likeCardNo, likeName and
 * likeLastName have no GridColumn, so they travel with the item without a column. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The (id) and (pin) placeholders in the url match the id and pin fields.
 */
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {
                @GridOperate(type = "select", permission = "ele:personLevelByPerson:addLevel", iconShow = true,
                        click = "elePersonAfterAddLevel", label = "common_level_addPersonLevel", iconUrl = "#comm_addPersonLevel",
                        url = "/skip.do?page=ele_personLevelByPerson_personSelectLevelContent&personId=(id)&personPin=(pin)")
        }
)
public class ElePersonLevelByPersonItem extends BaseItem {
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
    private String pin;

    @GridColumn(label = "pers_person_name",sortNo = 2, width = "80")
    private String name;

    // The showExpression is true for any #language other than zh_CN, so this column's visibility
    // depends on the session language.
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "80")
    private String lastName;

    // Both this card column and the department column below carry sort "na".
    @GridColumn(label="pers_card_cardNo", sortNo = 4, width = "95", sort = "na")
    private String showCardNos;

    // cardNos and showCardNos are separate fields, and nothing here links them; setting one leaves
    // the other unchanged.
    private String cardNos;

    private String likeCardNo;

    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "120", sort = "na")
    private String deptName;

    private String likeName;

    private String likeLastName;

    public ElePersonLevelByPersonItem() {

    }

    // Sets only id; unlike the level item's id constructor, it does not pass true to BaseItem.
    public ElePersonLevelByPersonItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getShowCardNos() {
        return showCardNos;
    }

    public String getCardNos() {
        return cardNos;
    }

    public String getLikeCardNo() {
        return likeCardNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    public ElePersonLevelByPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonLevelByPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public ElePersonLevelByPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public ElePersonLevelByPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ElePersonLevelByPersonItem setShowCardNos(String showCardNos) {
        this.showCardNos = showCardNos;
        return this;
    }

    public ElePersonLevelByPersonItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public ElePersonLevelByPersonItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public ElePersonLevelByPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public ElePersonLevelByPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public ElePersonLevelByPersonItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }
}
