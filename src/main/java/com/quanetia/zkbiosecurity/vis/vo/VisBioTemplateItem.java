/*
 * Maps a row of the biometric template table, left-joined to its visitor, onto fields through the
 * column annotations. It also declares how those rows appear in a grid, with edit and delete
 * actions that each need their own permission. Rows come newest first by creation time. Only id,
 * visitorId, template and templateNo carry grid columns; the other mapped fields have none and are
 * reached through their getters.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 生物特征
 * @format vis_bioTemplate_{property}
 */
@From(after="VIS_BIOTEMPLATE t LEFT JOIN VIS_VISITOR v ON t.VISITOR_ID=v.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true,idField="id",winHeight=400,winWidth=600,
    operates = { @GridOperate(type = "edit", permission = "vis:bioTemplate:edit",url="visBioTemplate.do?edit",label="common_op_edit"),
                 @GridOperate(type = "del", permission = "vis:bioTemplate:del",url="visBioTemplate.do?delete",label="common_op_del")})
public class VisBioTemplateItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;

	// Shown as a checkbox in the first grid position; the grid's idField names this field, so row
	// selection is keyed by t.ID.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;

	// Read from the visitor side of the left join, so it is null when no visitor row matches, even
	// if the template row names a visitor.
	@Column(name="v.ID")
	@GridColumn(label="vis_bioTemplate_visVisitor")
	private String visitorId;

	// Also comes from the joined visitor and is null in the same case; it has no grid column.
	@Column(name="v.PIN")
	private String visitorPin;

	@Column(name="t.TEMPLATE")
	@GridColumn(label="vis_bioTemplate_template",sortNo=2)
	private String template;

	@Column(name="t.TEMPLATE_NO")
	@GridColumn(label="vis_bioTemplate_templateNo",sortNo=3)
	private Short templateNo;

	@Column(name="t.TEMPLATE_NO_INDEX")
	private Short templateNoIndex;

	@Column(name="t.DURESS")
	private Boolean duress;

	@Column(name="t.VALID_TYPE")
	private Short validType;

	@Column(name="t.BIO_TYPE")
	private Short bioType;

    @Column(name="t.VERSION")
    private String version;

	public VisBioTemplateItem(){}

	public VisBioTemplateItem(Boolean equals){
		super(equals);
	}

	// Sets the id and passes true to the base class, while the three-argument constructor uses the
	// base class's no-argument constructor.
	public VisBioTemplateItem(String id){
		super(true);
		this.id=id;
	}

	// Fills only id, template and templateNo; the visitor fields, duress, the type fields and
	// version stay null.
	public VisBioTemplateItem(String id, String template, Short templateNo){
		this.id=id;
		this.template=template;
		this.templateNo=templateNo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVisitorId() {
		return visitorId;
	}

	public void setVisitorId(String visitorId) {
		this.visitorId = visitorId;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public Short getTemplateNo() {
		return templateNo;
	}

	public void setTemplateNo(Short templateNo) {
		this.templateNo = templateNo;
	}

	public Short getTemplateNoIndex() {
		return templateNoIndex;
	}

	public void setTemplateNoIndex(Short templateNoIndex) {
		this.templateNoIndex = templateNoIndex;
	}

	public Boolean getDuress() {
		return duress;
	}

	public void setDuress(Boolean duress) {
		this.duress = duress;
	}

	public Short getValidType() {
		return validType;
	}

	public void setValidType(Short validType) {
		this.validType = validType;
	}

	public Short getBioType() {
		return bioType;
	}

	public void setBioType(Short bioType) {
		this.bioType = bioType;
	}

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

	public String getVisitorPin() {
		return visitorPin;
	}

	public void setVisitorPin(String visitorPin) {
		this.visitorPin = visitorPin;
	}


}
