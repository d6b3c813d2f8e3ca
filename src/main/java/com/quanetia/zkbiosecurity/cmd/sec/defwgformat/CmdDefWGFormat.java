/*
 * Holds one record of the DefaultWGFormat table and the command text used to write or delete such
 * records. The header constants come from CmdSecConstants templates. CmdDefWGFormatConstructor
 * fills SET_DEFAULT_WGFMT_CONTENT from the getters in template order, or DEL_DEFAULT_WGFMT_CONTENT
 * from the id alone.
 */
package com.quanetia.zkbiosecurity.cmd.sec.defwgformat;

import com.quanetia.zkbiosecurity.cmd.sec.constants.CmdSecConstants;

import java.io.Serializable;

public class CmdDefWGFormat implements Serializable {
    protected static final String TABLE_NAME = "DefaultWGFormat";
    /**
     * Two %s slots give an option of the form DefWGFmt_<key>=<value>; unlike the row templates it
     * has no CRLF.
     */
    protected static final String SET_DEFAULT_WGFMT_OPTION = "DefWGFmt_%s=%s";
    protected static final String SET_DEFAULT_WGFMT_HEAD = String.format(CmdSecConstants.UPDATE, TABLE_NAME);
    /**
     * Five tab-separated slots in the argument order setDefWGFormat uses; isDefault is not part of
     * the row.
     */
    protected static final String SET_DEFAULT_WGFMT_CONTENT = new StringBuilder()
            .append("ID=%s\t").append("CardBit=%s\t")
            .append("SiteCode=%s\t").append("FormatName=%s\t")
            .append("CardFormat=%s\r\n")
            .toString();
    protected static final String DEL_DEFAULT_WGFMT_HEAD = String.format(CmdSecConstants.DELETE, TABLE_NAME);
    /**
     * Uses %d, so the id must be an integral type such as this Long; a null id prints as null.
     */
    protected static final String DEL_DEFAULT_WGFMT_CONTENT = "ID=%d\r\n";

    public CmdDefWGFormat() {

    }

    public CmdDefWGFormat(Long id, Short cardBit, String siteCode, String formatName, String cardFormat) {
        this.id = id;
        this.cardBit = cardBit;
        this.siteCode = siteCode;
        this.formatName = formatName;
        this.cardFormat = cardFormat;
    }

    /**
     * Sets only id and cardBit, enough for a delete by id; the other three fields stay null and
     * would print as null in an update row.
     */
    public CmdDefWGFormat(Long id, Short cardBit) {
        this.id = id;
        this.cardBit = cardBit;
    }

    private Long id;
    private Short cardBit;
    private String siteCode;
    private String formatName;
    private String cardFormat;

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

    /** whether this is the format the device takes when a card fits none */
    private Boolean isDefault;

    /**
     * Returns the wrapper, so it is null until setDefault is called.
     */
    public Boolean isDefault() {
        return isDefault;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }
}
