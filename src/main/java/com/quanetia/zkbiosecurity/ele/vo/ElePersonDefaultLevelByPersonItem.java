/*
 * Holds one row of a grid that lists persons with their default floor, with a checkbox per row and
 * one custom toolbar operation. Unlike the other items in this package, it carries no @From,
 * @OrderBy or @Column, so the class itself declares no table or column mapping. cardNos and the
 * like-prefixed fields are plain fields with no grid column.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The single operate entry is a custom button gated by the permission ele:defaultFloor:add. Its
 * click handler is named eleDefaultFloorAdd, and it uses the label key ele_defaultFloor_add and
 * the icon #comm_add.
 */
@GridConfig(operate = true, idField = "id", winHeight = 460, winWidth = 450,
        operates = {
                @GridOperate(type = "custom", permission = "ele:defaultFloor:add",
                        click = "eleDefaultFloorAdd", label = "ele_defaultFloor_add", iconShow = true, iconUrl = "#comm_add")}
)
public class ElePersonDefaultLevelByPersonItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
    private String pin;

    @GridColumn(label = "pers_person_name", sortNo = 2, width = "80")
    private String name;

    // Shown only when the language is not zh_CN.
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "80")
    private String lastName;

    // The card, department and default floor columns all set sort = "na". The pin, name and last
    // name columns leave sort unset.
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "95", sort = "na")
    private String showSiteCodeCardNos;

    // cardNos sits beside showSiteCodeCardNos, but only showSiteCodeCardNos is a grid column.
    private String cardNos;

    private String likeCardNo;

    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "120", sort = "na")
    private String deptName;

    @GridColumn(label = "ele_defaultFloor", sortNo = 6, width = "150", sort = "na")
    private String defaultFloorName;

    private String likeName;

    private String likeLastName;

    public ElePersonDefaultLevelByPersonItem() {
    }

    // Sets only id and relies on BaseItem's no-argument constructor. Unlike the other items here,
    // this class has no Boolean constructor.
    public ElePersonDefaultLevelByPersonItem(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getShowSiteCodeCardNos() {
        return this.showSiteCodeCardNos;
    }

    public String getCardNos() {
        return this.cardNos;
    }

    public String getLikeCardNo() {
        return this.likeCardNo;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDefaultFloorName() {
        return this.defaultFloorName;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getLikeLastName() {
        return this.likeLastName;
    }

    // Each setter returns this, so a row can be built in one chain, for example new
    // ElePersonDefaultLevelByPersonItem(id).setPin(pin).setDefaultFloorName(floor).
    public ElePersonDefaultLevelByPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setShowSiteCodeCardNos(String showSiteCodeCardNos) {
        this.showSiteCodeCardNos = showSiteCodeCardNos;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setDefaultFloorName(String defaultFloorName) {
        this.defaultFloorName = defaultFloorName;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public ElePersonDefaultLevelByPersonItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }
}
