package com.quanetia.zkbiosecurity.led.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Content record linked to device blocks and departments through the tables LED_BLOCK_SENDDATA and
 * LED_DEPT_SENDDATA.
 */
@Entity
@Table(name = "LED_EXTSEND_DATA")
public class LedExtSendData extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "NAME", length = 30)
	private String name;

	/**
	 * Required on every row; the other columns declared here may be null.
	 */
	@Column(name = "DATA_TYPE", nullable = false)
	private Short dataType;

	/**
	 * Text over 200 characters does not fit the column.
	 */
	@Column(name = "TEXT", length = 200)
	private String text;

	@Column(name = "ZONE_ID", length = 50)
	private String zoneId;

	@Column(name = "LINK_ID", length = 50)
	private String linkId;

	@Column(name = "LINK_ID_TYPE", length = 50)
	private String linkIdType;

	@Column(name = "EXTSEND_CONTENT")
	private Integer extSendContent;

	/**
	 * Both collections are inverse sides owned by the link entities, with no cascade. Add a link
	 * by saving a LedBlockSendData or LedDeptSendData. Delete the links before this record, since
	 * their LED_SENDDATA_ID is not nullable.
	 */
	@OneToMany(mappedBy = "ledExtSendData")
	private List<LedBlockSendData> ledBlockSendDatas = new ArrayList<>();

	@OneToMany(mappedBy = "ledExtSendData")
	private List<LedDeptSendData> ledDeptSendDatas = new ArrayList<>();

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the dataType
	 */
	public Short getDataType() {
		return dataType;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @return the zoneId
	 */
	public String getZoneId() {
		return zoneId;
	}

	/**
	 * @return the linkId
	 */
	public String getLinkId() {
		return linkId;
	}

	/**
	 * @return the linkIdType
	 */
	public String getLinkIdType() {
		return linkIdType;
	}

	/**
	 * @return the extSendContent
	 */
	public Integer getExtSendContent() {
		return extSendContent;
	}

	public List<LedBlockSendData> getLedBlockSendDatas() {
		return ledBlockSendDatas;
	}

	public List<LedDeptSendData> getLedDeptSendDatas() {
		return ledDeptSendDatas;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public LedExtSendData setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * @param dataType
	 *            the dataType to set
	 */
	public LedExtSendData setDataType(Short dataType) {
		this.dataType = dataType;
		return this;
	}

	/**
	 * @param text
	 *            the text to set
	 */
	public LedExtSendData setText(String text) {
		this.text = text;
		return this;
	}

	/**
	 * @param zoneId
	 *            the zoneId to set
	 */
	public LedExtSendData setZoneId(String zoneId) {
		this.zoneId = zoneId;
		return this;
	}

	/**
	 * @param linkId
	 *            the linkId to set
	 */
	public LedExtSendData setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	/**
	 * @param linkIdType
	 *            the linkIdType to set
	 */
	public LedExtSendData setLinkIdType(String linkIdType) {
		this.linkIdType = linkIdType;
		return this;
	}

	/**
	 * @param extSendContent
	 *            the extSendContent to set
	 */
	public LedExtSendData setExtSendContent(Integer extSendContent) {
		this.extSendContent = extSendContent;
		return this;
	}

	/**
	 * Replacing the list does not change stored links; only the link entities' references are
	 * persisted.
	 */
	public LedExtSendData setLedBlockSendDatas(List<LedBlockSendData> ledBlockSendDatas) {
		this.ledBlockSendDatas = ledBlockSendDatas;
		return this;
	}

	public LedExtSendData setLedDeptSendDatas(List<LedDeptSendData> ledDeptSendDatas) {
		this.ledDeptSendDatas = ledDeptSendDatas;
		return this;
	}

}
