/*
 * Logs one push as a row of PUSH_CENTER_RECORD: the target URLs, the module and push type with
 * their display names, the data type, the pushed content and the result. Setters return this, so a
 * record is filled by chaining before it is saved. No setter checks its value against the declared
 * column lengths.
 */
package com.quanetia.zkbiosecurity.push.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "PUSH_CENTER_RECORD")
public class PushCenterRecord extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * No length is set, so the provider's default string length bounds how long the combined URL
	 * value can be.
	 */
	@Column(name = "PUSH_URLS")
	private String pushUrls;
	@Column(name = "MODULE", length = 20)
	private String module;
	@Column(name = "MODULE_NAME", length = 100)
	private String moduleName;
	@Column(name = "PUSH_TYPE", length = 20)
	private String pushType;
	@Column(name = "PUSH_TYPE_NAME", length = 100)
	private String pushTypeName;
	/**
	 * The dataType field is stored in the column named DATE_TYPE, so native SQL and reports must
	 * use that column name.
	 */
	@Column(name = "DATE_TYPE", length = 20)
	private String dataType;
	/**
	 * Marked as a large object, so the content has no length cap here, unlike the other string
	 * columns, and the database stores it in its large-object type.
	 */
	@Lob
	@Column(name = "CONTENT")
	private String content;

	/**
	 * Free-form text with no declared length; nothing here restricts it to fixed result codes.
	 */
	@Column(name = "PUSH_RESULT")
	private String pushResult;

	public PushCenterRecord setPushUrls(String pushUrls) {
		this.pushUrls = pushUrls;
		return this;
	}

	public PushCenterRecord setModule(String module) {
		this.module = module;
		return this;
	}

	public PushCenterRecord setModuleName(String moduleName) {
		this.moduleName = moduleName;
		return this;
	}

	public PushCenterRecord setPushType(String pushType) {
		this.pushType = pushType;
		return this;
	}

	public PushCenterRecord setPushTypeName(String pushTypeName) {
		this.pushTypeName = pushTypeName;
		return this;
	}

	public PushCenterRecord setDataType(String dataType) {
		this.dataType = dataType;
		return this;
	}

	public PushCenterRecord setContent(String content) {
		this.content = content;
		return this;
	}

	public PushCenterRecord setPushResult(String pushResult) {
		this.pushResult = pushResult;
		return this;
	}

	public String getPushUrls() {
		return pushUrls;
	}

	public String getModule() {
		return module;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getPushType() {
		return pushType;
	}

	public String getPushTypeName() {
		return pushTypeName;
	}

	public String getDataType() {
		return dataType;
	}

	public String getContent() {
		return content;
	}

	public String getPushResult() {
		return pushResult;
	}
}
