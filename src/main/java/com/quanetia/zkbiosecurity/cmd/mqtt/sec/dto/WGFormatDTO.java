/*
 * Holds the settings of one Wiegand card format: card bit width, site code, default flag, name,
 * format string, and the extended site code and parity format. Instances come from the all-fields
 * constructor, the id-and-bit-width constructor, or chained setters that each return this.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor //全参构造
public class WGFormatDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long id;  //主键
    private Short cardBit; //卡位宽
    private Integer siteCode;  //Site code
    private Boolean isDefault;  //是否默认
    private String formatName;  //格式名
    private String cardFormat;  //韦根卡片格式
    private String extSiteCode;  //扩展Site code
    private String extParityFmt;  //扩展奇偶校验格式


    /**
     * Leaves every field except id and cardBit null, so readers must tolerate a missing site code,
     * name or format strings.
     */
    public WGFormatDTO(Long id, Short cardBit){
        this.id = id;
        this.cardBit = cardBit;
    }

    public WGFormatDTO setId(Long id) {
        this.id = id;
        return this;
    }

    public WGFormatDTO setCardBit(Short cardBit) {
        this.cardBit = cardBit;
        return this;
    }

    public WGFormatDTO setSiteCode(Integer siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public WGFormatDTO setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    public WGFormatDTO setFormatName(String formatName) {
        this.formatName = formatName;
        return this;
    }

    public WGFormatDTO setCardFormat(String cardFormat) {
        this.cardFormat = cardFormat;
        return this;
    }

    public WGFormatDTO setExtSiteCode(String extSiteCode) {
        this.extSiteCode = extSiteCode;
        return this;
    }

    public WGFormatDTO setExtParityFmt(String extParityFmt) {
        this.extParityFmt = extParityFmt;
        return this;
    }
}
