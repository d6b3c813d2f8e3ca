/*
 * Describes one row of a person-management grid together with the filters used to query it.
 * Annotations on the class build the query: rows of VID_PERSONNAL_MANAGE are left-joined to a
 * person, its department and a visitor record on the same pers_id, then ordered oldest first by
 * CREATE_TIME. Field annotations map each value to a select expression, a grid column or a WHERE
 * condition. Callers fill the filter fields through the chained setters before a query, and the
 * getters expose the loaded values.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The left joins keep a managed row even when no person, department or visitor matches, and those
 * columns are then null. pers_id is compared with both pp.id and visitor.id, so the same id can
 * resolve to either kind of record.
 */
@From(after = "VID_PERSONNAL_MANAGE t LEFT JOIN pers_person pp ON pp.id = t.pers_id LEFT JOIN auth_department aude ON pp.auth_dept_id = aude.id LEFT JOIN vis_visitor visitor ON t.pers_id = visitor.id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420, minWidth = "140")
public class DefenceGetVidPersonnalManageItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Grid checkbox column keyed by this id, which matches idField in the class-level grid config.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40",sort="na",label="vid_person_id")
	private String id;
	
    @Column(name = "PERS_ID")
    @GridColumn(show = false)
    private String persId;
    
    @Column(name = "t.PIN")
    @GridColumn(width = "140",sort="na",label="vid_person_pin")
    private String persPin;

	@Column(name = "t.GROUP_ID")
	@GridColumn(show = false)
	private String groupId;
    
    @Column(name = "t.ADD_FORM")
    @GridColumn(show = false)
    private Integer addForm;
    
    /**
     * The display name comes from the visitor row when the visitor join matched, and otherwise
     * from the joined person, so one column serves both sources.
     */
    @Column(name = " COALESCE(visitor.name,visitor.name , pp.name) ")
    @GridColumn(label = "vid_person_name",width = "100")
    private String persName;

    @Column(name = "visitor.NAME")
    @GridColumn(label = "vid_Visitors_name", width = "100", show = false)
    private String visitorPersName;

    @Column(name = "aude.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort="na", show = false)
    private String departmentName;

    /**
     * Unlike their neighbours, type and selectId carry no column or condition annotation, so they
     * only hold what code sets on them.
     */
    private String type;

    /**
     * The grid shows 0 with the label key vid_person_source_pes and 1 with vid_person_source_vis;
     * other values have no mapping in this format.
     */
    @Column(name="SOURCE")
    @GridColumn(show = true, label = "vid_person_source", width = "100", format = "0=vid_person_source_pes,1=vid_person_source_vis")
    private Integer source;
    
    private String selectId;

    /**
     * Both fields filter on t.ID: selectPersonIn keeps only the listed ids and selectPersonNotIn
     * drops them, so one query can list either the selected or the unselected people.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectPersonIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectPersonNotIn;

    /**
     * The string is put in place of %s inside the IN list, formatted with the quote type, to limit
     * rows to the given areas; idIn does the same for row ids.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;
    
    @Condition(value = "t.id IN (%s)",formatType = "quote")
    private String idIn;

    @Column(name = "t.VCM_ID")
    private String vcmId;
    

    /**
     * Both photo columns go through the named converter to render an icon in a custom grid cell.
     * The person photo is shown by default and the visitor certificate photo is hidden.
     */
    @GridColumn(label = "vid_person_img",width="100",convert="vidIvsAlarmNotify.capturePhotoBase64ToIcon",columnType = "custom")
    @Column(name = "pp.PHOTO_PATH")
    private String photoPath;


    @GridColumn(show = false,label = "vid_Visitors_img",width="100",convert="vidIvsAlarmNotify.capturePhotoBase64ToIcon",columnType = "custom")
    @Column(name = "visitor.cert_photo")
    private String certPhoto;

	
	public DefenceGetVidPersonnalManageItem() {
		
	}
	
	/**
	 * Forwards the flag to BaseItem unchanged; the id constructor below passes true to the same
	 * base constructor before fixing the id.
	 */
	public DefenceGetVidPersonnalManageItem(Boolean equals) {
		super(equals);
	}	

	public DefenceGetVidPersonnalManageItem(String id) {
		super(true);
		this.id = id;
	}
	

	public String getId() {
		return id;
	}

	/**
	 * Sets fifteen fields in order. visitorPersName, idIn and certPhoto are not among the
	 * parameters and stay null until their setters are called.
	 */
	public DefenceGetVidPersonnalManageItem(String id, String persId, String persPin, String groupId, Integer addForm, String persName, String departmentName, String type, Integer source, String selectId, String selectPersonIn, String selectPersonNotIn, String areaIdIn, String vcmId, String photoPath) {
		this.id = id;
		this.persId = persId;
		this.persPin = persPin;
		this.groupId = groupId;
		this.addForm = addForm;
		this.persName = persName;
		this.departmentName = departmentName;
		this.type = type;
		this.source = source;
		this.selectId = selectId;
		this.selectPersonIn = selectPersonIn;
		this.selectPersonNotIn = selectPersonNotIn;
		this.areaIdIn = areaIdIn;
		this.vcmId = vcmId;
		this.photoPath = photoPath;
	}

	public String getPersId() {
		return persId;
	}

	public String getPersPin() {
		return persPin;
	}

	public String getGroupId() {
		return groupId;
	}

	public Integer getAddForm() {
		return addForm;
	}

	public String getPersName() {
		return persName;
	}

	public String getVisitorPersName() {
		return visitorPersName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getType() {
		return type;
	}

	public Integer getSource() {
		return source;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getSelectPersonIn() {
		return selectPersonIn;
	}

	public String getSelectPersonNotIn() {
		return selectPersonNotIn;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getVcmId() {
		return vcmId;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getCertPhoto() {
		return certPhoto;
	}

	/**
	 * Each setter returns this so filters can be chained, for example new
	 * DefenceGetVidPersonnalManageItem().setVcmId(v).setSource(1).
	 */
	public DefenceGetVidPersonnalManageItem setId(String id) {
		this.id = id;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setPersId(String persId) {
		this.persId = persId;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setPersPin(String persPin) {
		this.persPin = persPin;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setAddForm(Integer addForm) {
		this.addForm = addForm;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setPersName(String persName) {
		this.persName = persName;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setVisitorPersName(String visitorPersName) {
		this.visitorPersName = visitorPersName;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setType(String type) {
		this.type = type;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setSource(Integer source) {
		this.source = source;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setSelectPersonIn(String selectPersonIn) {
		this.selectPersonIn = selectPersonIn;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setSelectPersonNotIn(String selectPersonNotIn) {
		this.selectPersonNotIn = selectPersonNotIn;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setVcmId(String vcmId) {
		this.vcmId = vcmId;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public DefenceGetVidPersonnalManageItem setCertPhoto(String certPhoto) {
		this.certPhoto = certPhoto;
		return this;
	}

	@Override
	public String toString() {
		// Reads every field through its getter, including the filter-only ones, so the text shows
		// both the loaded row and any query criteria.
		return "DefenceGetVidPersonnalManageItem(id=" + this.getId() + ", persId=" + this.getPersId() + ", persPin=" + this.getPersPin() + ", groupId=" + this.getGroupId() + ", addForm=" + this.getAddForm() + ", persName=" + this.getPersName() + ", visitorPersName=" + this.getVisitorPersName() + ", departmentName=" + this.getDepartmentName() + ", type=" + this.getType() + ", source=" + this.getSource() + ", selectId=" + this.getSelectId() + ", selectPersonIn=" + this.getSelectPersonIn() + ", selectPersonNotIn=" + this.getSelectPersonNotIn() + ", areaIdIn=" + this.getAreaIdIn() + ", idIn=" + this.getIdIn() + ", vcmId=" + this.getVcmId() + ", photoPath=" + this.getPhotoPath() + ", certPhoto=" + this.getCertPhoto() + ")";
	}
	
	
}
