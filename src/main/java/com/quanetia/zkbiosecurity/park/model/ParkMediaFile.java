/*
 * Persists metadata for a media file in PARK_MEDIA_FILE: its name, check value, size, storage
 * path, type, suffix, a sort number, a background flag and a status. The file content itself is
 * not a column, and each setter returns the instance so fields can be set in a chain.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_MEDIA_FILE")
public class ParkMediaFile extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "NAME", unique = false, nullable = true, length = 100, precision = 0)
	private String name;//文件名称
	@Column(name = "FILE_CHECK", unique = false, nullable = true, length = 100, precision = 0)
	private String fileCheck;//文件校验值
	@Column(name = "FILE_SIZE", unique = false, nullable = true, length = 100, precision = 0)
	private String fileSize;//文件大小
	@Column(name = "FILE_PATH", unique = false, nullable = true, length = 200, precision = 0)
	private String filePath;//文件路径
	@Column(name = "FILE_TYPE", unique = false, nullable = true, length = 10, precision = 0)
	private String fileType;//文件类型
	@Column(name = "FILE_SUFFIX", unique = false, nullable = true, length = 20, precision = 0)
	private String fileSuffix;//文件后缀
	@Column(name = "SORT_NO", unique = false, nullable = true, precision = 0)
	private Integer sortNo;//排序
	@Column(name = "BACKGROUND", unique = false, nullable = true, precision = 0)
	private Short background;//是否是背景图片
	@Column(name = "STATUS", unique = false, nullable = true, precision = 0)
	private Short status;//状态


	public String getName() {
		return name;
	}

	public String getFileCheck() {
		return fileCheck;
	}

	public String getFileSize() {
		return fileSize;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getFileType() {
		return fileType;
	}

	public String getFileSuffix() {
		return fileSuffix;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public Short getBackground() {
		return background;
	}

	public Short getStatus() {
		return status;
	}


	public ParkMediaFile setName(String name) {
		this.name = name;
		return this;
	}

	public ParkMediaFile setFileCheck(String fileCheck) {
		this.fileCheck = fileCheck;
		return this;
	}

	public ParkMediaFile setFileSize(String fileSize) {
		this.fileSize = fileSize;
		return this;
	}

	public ParkMediaFile setFilePath(String filePath) {
		this.filePath = filePath;
		return this;
	}

	public ParkMediaFile setFileType(String fileType) {
		this.fileType = fileType;
		return this;
	}

	public ParkMediaFile setFileSuffix(String fileSuffix) {
		this.fileSuffix = fileSuffix;
		return this;
	}

	public ParkMediaFile setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	public ParkMediaFile setBackground(Short background) {
		this.background = background;
		return this;
	}

	public ParkMediaFile setStatus(Short status) {
		this.status = status;
		return this;
	}
}
