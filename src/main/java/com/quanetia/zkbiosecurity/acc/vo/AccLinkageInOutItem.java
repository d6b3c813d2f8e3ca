/*
 * Maps rows of the ACC_LINKAGE_INOUT table, aliased t, to fields through @Column, and describes
 * how they appear in a grid with edit and delete operations guarded by permission strings. Rows
 * are listed newest first by CREATE_TIME. The constructors build an empty item, an item built with
 * BaseItem's equals flag, an id-only item, or one holding every mapped scalar value.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_LINKAGE_INOUT t ")
@OrderBy(after = "t.CREATE_TIME DESC")

@GridConfig(
    operate = true,
    idField = "id",
    winHeight = 400,
    winWidth = 600,
    operates = {
        @GridOperate(
            type="edit",
            permission="acc:linkageInOut:edit",
            url="/accLinkageInOut.do?edit",
            label="common_op_edit"
        ),
        @GridOperate(
            type="del",
            permission="acc:linkageInOut:del",
            url="/accLinkageInOut.do?del",
            label="common_op_del"
        ),
    }
)
public class AccLinkageInOutItem extends BaseItem{
    // The id column is shown as a 40-wide checkbox column and is the field named as idField in
    // @GridConfig.
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40")
    private String id;
    
    // The column holds the linkage id, but the field is typed as a whole AccLinkageItem; none of
    // the constructors set it.
    @Column(name="t.LINKAGE_ID")
    @GridColumn(label="acc_linkageInOut_linkage")
    private AccLinkageItem linkage;
    
    @Column(name="t.INPUT_TYPE")
    @GridColumn(label="acc_linkageInOut_inputType")
    private String inputType;
    
    @Column(name="t.INPUT_ID")
    @GridColumn(label="acc_linkageInOut_inputId")
    private String inputId;
    
    @Column(name="t.OUTPUT_TYPE")
    @GridColumn(label="acc_linkageInOut_outputType")
    private String outputType;
    
    @Column(name="t.OUTPUT_ID")
    @GridColumn(label="acc_linkageInOut_outputId")
    private String outputId;
    
    // Action type and time are boxed Shorts, so unlike the primitive action fields of
    // AccLinkageBeanItem they can be null.
    @Column(name="t.ACTION_TYPE")
    @GridColumn(label="acc_linkageInOut_actionType")
    private Short actionType;
    
    @Column(name="t.ACTION_TIME")
    @GridColumn(label="acc_linkageInOut_actionTime")
    private Short actionTime;
    
    // Carries no @Column or @GridColumn, so these annotations bind it to no table column; it is
    // only filled through its setter.
    private String linkageName;
    
    public AccLinkageInOutItem() {
    }
    
    // Passes the flag straight to the BaseItem constructor, where its meaning is defined.
    public AccLinkageInOutItem(Boolean equals) {
        super(equals);
    }
    
    // Sets only the id and passes true to BaseItem, leaving every other field null.
    public AccLinkageInOutItem(String id){
        super(true);
        this.id = id;
    }
    
    // Uses BaseItem's no-argument constructor and fills the scalar columns only; linkage and
    // linkageName stay null.
    public AccLinkageInOutItem(String id, String inputType, String inputId, String outputType,
            String outputId, Short actionType, Short actionTime) {
        super();
        this.id = id;
        this.inputType = inputType;
        this.inputId = inputId;
        this.outputType = outputType;
        this.outputId = outputId;
        this.actionType = actionType;
        this.actionTime = actionTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AccLinkageItem getLinkage() {
        return linkage;
    }

    public void setLinkage(AccLinkageItem linkage) {
        this.linkage = linkage;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputId() {
        return inputId;
    }

    public void setInputId(String inputId) {
        this.inputId = inputId;
    }

    public String getOutputType() {
        return outputType;
    }

    public void setOutputType(String outputType) {
        this.outputType = outputType;
    }

    public String getOutputId() {
        return outputId;
    }

    public void setOutputId(String outputId) {
        this.outputId = outputId;
    }

    public Short getActionType() {
        return actionType;
    }

    public void setActionType(Short actionType) {
        this.actionType = actionType;
    }

    public Short getActionTime() {
        return actionTime;
    }

    public void setActionTime(Short actionTime) {
        this.actionTime = actionTime;
    }

    public String getLinkageName() {
        return linkageName;
    }

    public void setLinkageName(String linkageName) {
        this.linkageName = linkageName;
    }
    
}
