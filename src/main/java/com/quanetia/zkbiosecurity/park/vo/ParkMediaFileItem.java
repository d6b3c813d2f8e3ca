/*
 * Describes one row of the PARK_MEDIA_FILE table for the media file list. Each @Column field is
 * filled from the column it names. The class annotations sort the list newest first by CREATE_TIME
 * and give each row an edit and a delete operation. The @GridColumn attributes decide how a field
 * shows in the grid; fields without one, such as fileCheck, are read from the table but get no
 * column of their own. Setters return the item itself, so several values can be set in one chained
 * call.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/******************************************************************************* 
 * 功能说明：文件管理
 ******************************************************************************/
@From(after = "PARK_MEDIA_FILE t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,operates ={
		@GridOperate(type="edit", permission="park:mediaFile:edit", url="parkMediaFile.do?edit", label="common_op_edit"),
		@GridOperate(type="del",permission="park:mediaFile:del",url="parkMediaFile.do?del&names=(name)",label="common_op_del")},idField = "id",winWidth=400,winHeight=360)
public class ParkMediaFileItem extends BaseItem{

	// Row key. The grid config names this field as idField, and its grid column is the row
	// checkbox rather than a labelled value.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40", sort="na")
	private String id;

	
	// The delete operation's URL refers to this field as (name), so changing or renaming it
	// affects that request.
	@Column(name="t.NAME")
	@GridColumn(label="base_file_alias",width="150")
	private String name;
	
	// Read from the table but has no grid column, so it is reached only through its getter and
	// setter.
	@Column(name="t.FILE_CHECK")
	private String fileCheck;

	@Column(name="t.FILE_PATH")
	@GridColumn(label="base_file_path",width="300")
	private String filePath;
	
	// Stored as a code. The format attribute maps 1 to the picture label key and 2 to the video
	// label key, so a row with fileType "2" shows the video label.
	@Column(name="t.FILE_TYPE")
	@GridColumn(label="base_dataManage_FileType",width="100",format="1=base_printTemplate_picture,2=base_printTemplate_vid")
	private String fileType;
	
	// Shown through the convertToIcon converter rather than as the raw Short, as is status below.
	@Column(name="t.BACKGROUND")
	@GridColumn(label = "park_media_background",width="120",columnType="custom",convert="convertToIcon")
	private Short background;
	
	@Column(name="t.STATUS")
	@GridColumn(label = "common_enable",columnType="custom",convert="convertToIcon")
	private Short status;
	
	// Kept as a string and rendered through the parkFileSizeFormat converter instead of its stored
	// text.
	@Column(name="t.FILE_SIZE")
	@GridColumn(label="base_file_size",width="120",columnType="custom",convert="parkFileSizeFormat")
	private String fileSize;
	
	@Column(name="t.FILE_SUFFIX")
	@GridColumn(label="base_file_suffix",width="120")
	private String fileSuffix;
	
	@Column(name="t.SORT_NO")
	@GridColumn(label="base_department_sort")
	private Integer sortNo;
	
	// Fixed upload folder and its image and video subfolders. They are instance fields with no
	// column mapping, so every item carries the same three values. They are exposed by getters,
	// have no setters, and are printed in toString.
	private final String originalPath = "/upload/park/";
	private final String originalImage = "image/";
	private final String originalVideo = "video/";
	
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getFileCheck() {
		return fileCheck;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getFileType() {
		return fileType;
	}

	public Short getBackground() {
		return background;
	}

	public Short getStatus() {
		return status;
	}

	public String getFileSize() {
		return fileSize;
	}

	public String getFileSuffix() {
		return fileSuffix;
	}


	public Integer getSortNo() {
		return sortNo;
	}

	public String getOriginalPath() {
		return this.originalPath;
	}

	public String getOriginalImage() {
		return this.originalImage;
	}

	public String getOriginalVideo() {
		return this.originalVideo;
	}

	public ParkMediaFileItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkMediaFileItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkMediaFileItem setFileCheck(String fileCheck) {
		this.fileCheck = fileCheck;
		return this;
	}

	public ParkMediaFileItem setFilePath(String filePath) {
		this.filePath = filePath;
		return this;
	}

	public ParkMediaFileItem setFileType(String fileType) {
		this.fileType = fileType;
		return this;
	}

	public ParkMediaFileItem setBackground(Short background) {
		this.background = background;
		return this;
	}

	public ParkMediaFileItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkMediaFileItem setFileSize(String fileSize) {
		this.fileSize = fileSize;
		return this;
	}

	public ParkMediaFileItem setFileSuffix(String fileSuffix) {
		this.fileSuffix = fileSuffix;
		return this;
	}

	public ParkMediaFileItem setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	@Override
	public String toString() {
		// Prints the ten mapped fields and then the three fixed path parts.
		return "ParkMediaFileItem(id=" + this.getId() + ", name=" + this.getName() + ", fileCheck=" + this.getFileCheck() + ", filePath=" + this.getFilePath() + ", fileType=" + this.getFileType() + ", background=" + this.getBackground() + ", status=" + this.getStatus() + ", fileSize=" + this.getFileSize() + ", fileSuffix=" + this.getFileSuffix() + ", sortNo=" + this.getSortNo() + ", originalPath=" + this.getOriginalPath() + ", originalImage=" + this.getOriginalImage() + ", originalVideo=" + this.getOriginalVideo() + ")";
	}
	
	
}
