/*
 * Holds one WG format row and the text templates for updating or deleting rows of the device's
 * WGFormat table. A command is a head naming the table followed by one content row per format,
 * each row being tab-separated key=value pairs. Update rows carry all five base fields, while
 * delete rows carry only the id and card bit. getCmdSetContentByVer picks the update row template,
 * and only "2.0" widens it with the extended fields and the default flag.
 */
package com.quanetia.zkbiosecurity.cmd.sec.wgformat;

import java.io.Serializable;

public class CmdWGFormat implements Serializable {

	protected static final String TABLE_NAME = "WGFormat";

	/**
	 * The head ends in a space, so content rows are appended straight after it with no separator.
	 */
	protected static final String SET_CUSTOM_WGFMT_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);

	/**
	 * Every row ends in CRLF, so several formatted rows can be concatenated into one command body.
	 */
	protected static final String SET_CUSTOM_WGFMT_CONTENT = "ID=%s\tCardBit=%s\tSiteCode=%s\tFormatName=%s\tCardFormat=%s\r\n";

	protected static final String DEL_CUSTOM_WGFMT_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

	/**
	 * The %d conversions need integral arguments; the Long id and Short card bit fit, but a
	 * non-integral type would make String.format throw IllegalFormatConversionException.
	 */
	protected static final String DEL_CUSTOM_WGFMT_CONTENT = "ID=%d\tCardBit=%d\r\n";

	private Long id;

	private Short cardBit;

	private String siteCode;

	private String formatName;

	private String cardFormat;

	public CmdWGFormat() {
	}

	/**
	 * Fills just the two keys that the delete row template uses.
	 */
	public CmdWGFormat(Long id, Short cardBit) {
		this.id = id;
		this.cardBit = cardBit;
	}

	public CmdWGFormat(Long id, Short cardBit, String siteCode, String formatName, String cardFormat) {
		this.id = id;
		this.cardBit = cardBit;
		this.siteCode = siteCode;
		this.formatName = formatName;
		this.cardFormat = cardFormat;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Short getCardBit() {
		return cardBit;
	}

	public void setCardBit(Short cardBit) {
		this.cardBit = cardBit;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	public String getFormatName() {
		return formatName;
	}

	public void setFormatName(String formatName) {
		this.formatName = formatName;
	}

	public String getCardFormat() {
		return cardFormat;
	}

	public void setCardFormat(String cardFormat) {
		this.cardFormat = cardFormat;
	}

	/**
	 * Only the "2.0" row template has keys for these two fields.
	 */
	private String extSiteCode;

	private String extParityFormat;

	public String getExtSiteCode() {
		return extSiteCode;
	}

	public void setExtSiteCode(String extSiteCode) {
		this.extSiteCode = extSiteCode;
	}

	public String getExtParityFormat() {
		return extParityFormat;
	}

	public void setExtParityFormat(String extParityFormat) {
		this.extParityFormat = extParityFormat;
	}

	/** whether this is the format the device takes when a card fits none */
	private Boolean isDefault;

	public Boolean getDefault() {
		return isDefault;
	}

	public void setDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * @return the content of one format row for the version of the device's format table; 2.0 adds the
	 *         extended site code and parity and the default flag
	 */
	public static String getCmdSetContentByVer(String ver) {
		// Replacing the trailing CRLF moves the line end after the three added keys, giving eight
		// %s slots instead of five, so a caller must pass eight values; any other ver, null
		// included, keeps the five-slot row.
		return "2.0".equals(ver) ? SET_CUSTOM_WGFMT_CONTENT.replace("\r\n", "\tExtSiteCode=%s\tExtParityFormat=%s\tIsDefault=%s\r\n")
			: SET_CUSTOM_WGFMT_CONTENT;
	}
}
