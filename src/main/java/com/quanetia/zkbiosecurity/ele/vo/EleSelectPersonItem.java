/*
 * Carries one person row of a multi-select person grid, together with the criteria that choose
 * which persons the grid lists. Fields with @GridColumn become columns ordered by sortNo from 0 to
 * 6. personId, cardNo, beginPin, endPin, type, selectId, linkId, modelType, likeName and
 * likeLastName have no column and travel only through the accessors. Every setter returns this, so
 * a row or a query can be built in one chained expression, for example new
 * EleSelectPersonItem().setType(...).setSelectId(...). No constructor is declared, so every field
 * starts null.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc ele专用选人VO对象
 */
@GridConfig(operate = false, idField = "id")
public class EleSelectPersonItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * 操作为单个人员时，需要的id（人员id），不做展示
     */
    private String personId;
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "70")
    private String personPin;
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "65")
    private String personName;
    /**
     * The last-name column has a showExpression comparing #language with zh_CN, so whether it
     * appears depends on the display language; the field itself is kept either way.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "65")
    private String personLastName;
    /**
     * The grid shows showCardNo, not cardNo. cardNo has no column, so a caller that fills only
     * cardNo leaves the card column empty.
     */
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "65")
    private String showCardNo;
    private String cardNo;
    /**
     * The format maps stored codes to label keys: F, M and O each get their own key, and an empty
     * code is shown as ---.
     */
    @GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,O=pers_person_other,=---", sortNo = 5, width = "60")
    private String gender;
    /**
     * deptName sorts last at 6 and takes width "*" rather than a fixed size.
     */
    @GridColumn(label = "pers_dept_entity", sortNo = 6, width = "*")
    private String deptName;
    /**
     * pin码前缀，表示从多少开始
     */
    private String beginPin;
    /**
     * pin码后缀 表示到多少止
     */
    private String endPin;
    /**
     * 选人类型：all、noIn部门所有人（或总是隐藏）、inDate部门离职人员、leak部门未选人员、depts已选部门、likes名字含xxx的、pins人员pins、custom自定义、noDis未禁用、lost未挂失、outNoPass未关闭通行
     */
    private String type;
    /**
     * 选人的id（如果是部门表示部门id，如果是人员表示人员id），不用设置展示在前端表格中,一般用来查询条件
     */
    private String selectId;

    /**
     * uuid；不用设置展示在前端表格中,一般用来查询条件
     */
    private String linkId;

    /**
     * 部门类型，有other、custom，context
     */
    private String modelType;
    /**
     * 格式：拼音首字母；查询条件 模糊查询人员名字，多个名字用空格分开 ;
     */
    private String likeName;
    /**
     * 格式：拼音首字母；查询条件 模糊查询人员lastname，多个用空格分开；
     */
    private String likeLastName;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getShowCardNo() {
        return showCardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getGender() {
        return gender;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getBeginPin() {
        return beginPin;
    }

    public String getEndPin() {
        return endPin;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getModelType() {
        return modelType;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    /**
     * Setters return this rather than void, unlike EleSelectDeviceItem, so calls chain. Each one
     * only assigns and performs no check, so null or blank values pass straight through.
     */
    public EleSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleSelectPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EleSelectPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleSelectPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EleSelectPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public EleSelectPersonItem setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
        return this;
    }

    public EleSelectPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleSelectPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EleSelectPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleSelectPersonItem setBeginPin(String beginPin) {
        this.beginPin = beginPin;
        return this;
    }

    public EleSelectPersonItem setEndPin(String endPin) {
        this.endPin = endPin;
        return this;
    }

    public EleSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public EleSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EleSelectPersonItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public EleSelectPersonItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public EleSelectPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public EleSelectPersonItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }
}
