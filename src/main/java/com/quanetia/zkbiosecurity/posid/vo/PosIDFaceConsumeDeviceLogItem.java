/*
 * Holds one uploaded device log file entry for a grid whose only row action is a download, gated
 * by the getLog permission. Nothing here ties the fields to a table or column. id and sn are
 * hidden, so only the upload date and file name are visible.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = { @GridOperate(type = "custom", permission = "posid:faceConsumeDevice:getLog", click = "downLoadLog", label = "common_download") })
public class PosIDFaceConsumeDeviceLogItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@GridColumn(checkbox = false, width = "40", sort = "na", show = false)
	private String id;

	@GridColumn(show = false)
	private String sn;

	// The upload date is kept as a String, so its format is whatever text the caller supplies.
	@GridColumn(label = "posid_common_upload_Date", width = "200")
	private String createTime;

	@GridColumn(label = "posid_common_upload_fileName", width = "500")
	private String fileName;

	// Sets only id; sn, createTime and fileName stay null.
	public PosIDFaceConsumeDeviceLogItem(String id) {
		this.id = id;
	}

	public PosIDFaceConsumeDeviceLogItem() {
	}

	public String getId() {
		return this.id;
	}

	public String getSn() {
		return this.sn;
	}

	public String getCreateTime() {
		return this.createTime;
	}

	public String getFileName() {
		return this.fileName;
	}

	public PosIDFaceConsumeDeviceLogItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDFaceConsumeDeviceLogItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosIDFaceConsumeDeviceLogItem setCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosIDFaceConsumeDeviceLogItem setFileName(String fileName) {
		this.fileName = fileName;
		return this;
	}

	public String toString() {
		return "PosIDFaceConsumeDeviceLogItem(id=" + getId() + ", sn=" + getSn() + ", createTime=" + getCreateTime()
				+ ", fileName=" + getFileName() + ")";
	}
}
