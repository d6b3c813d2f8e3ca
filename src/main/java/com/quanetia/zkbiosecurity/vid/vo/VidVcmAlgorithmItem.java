/*
 * Grid row for entries of VID_VCM_ALGORITHM t, ordered newest first by CREATE_TIME, with every
 * field stored as a string. The grid has a checkbox column keyed by id, no row operations and a
 * 360 by 470 window. The other visible columns have empty labels at width 100. The constructors
 * cover the equality flag, the id alone, and every column except the server id.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "VID_VCM_ALGORITHM t")
@OrderBy(after = "t.CREATE_TIME DESC")
@Setter
@Getter
@ToString
@Accessors(chain = true)
@GridConfig( operate=false, idField="id", winHeight = 360, winWidth = 470, operates = {})
public class VidVcmAlgorithmItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// With sortNo 0 this checkbox column is placed first, so rows can be selected by id.
	@Column(name = "t.ID")
 	@GridColumn(checkbox = true , sortNo = 0, width = "40")
	private String id;

	// Neither value constructor sets this field, so it only gets a value from the query or from
	// its setter.
	@Column(name = "t.ISP_INTEGRATION_SERVER_ID")
	@GridColumn(show=false)
	private String ispIntegrationServerId;

	@Column(name = "t.INSTALL_DATE")
	@GridColumn(label = "", width = "100")
	private String installDate;

	@Column(name = "t.STATUS")
	@GridColumn(label = "", width = "100")
	private String status;

	@Column(name = "t.LICENSE")
	@GridColumn(label = "", width = "100")
	private String license;

	@Column(name = "t.INIT_PARAM")
	@GridColumn(label = "", width = "100")
	private String initParam;

	@Column(name = "t.CHL_PARAM")
	@GridColumn(label = "", width = "100")
	private String chlParam;

	@Column(name = "t.TYPE")
	@GridColumn(label = "", width = "100")
	private String type;

	@Column(name = "t.CODE")
	@GridColumn(label = "", width = "100")
	private String code;

	@Column(name = "t.NAME")
	@GridColumn(label = "", width = "100")
	private String name;

	@Column(name = "t.SUPPLIER")
	@GridColumn(label = "", width = "100")
	private String supplier;

	@Column(name = "t.VERSION")
	@GridColumn(label = "", width = "100")
	private String version;

	@Column(name = "t.CPU")
	@GridColumn(label = "", width = "100")
	private String cpu;

	@Column(name = "t.MEM")
	@GridColumn(label = "", width = "100")
	private String mem;

	@Column(name = "t.DISK")
	@GridColumn(label = "", width = "100")
	private String disk;

	// Passes true to BaseItem and sets only id, which leaves every other column null.
	public VidVcmAlgorithmItem(String id){
		super(true);
		this.id = id;
	}

	// There is no explicit super call, so BaseItem's no-argument constructor runs, and
	// ispIntegrationServerId stays null.
	public VidVcmAlgorithmItem(String id, String installDate, String status, String license, String initParam, String chlParam, String type, String code, String name, String supplier, String version, String cpu, String mem, String disk) {
		this.id = id;
		this.installDate = installDate;
		this.status = status;
		this.license = license;
		this.initParam = initParam;
		this.chlParam = chlParam;
		this.type = type;
		this.code = code;
		this.name = name;
		this.supplier = supplier;
		this.version = version;
		this.cpu = cpu;
		this.mem = mem;
		this.disk = disk;
	}

	public VidVcmAlgorithmItem(){
    }   

	// Passes the given flag straight to BaseItem and sets no fields.
	public VidVcmAlgorithmItem(Boolean equalsFlag){
    	super(equalsFlag);
    }   
}
