/*
 * Push record for one biometric template of a person: valid type, bio type, algorithm version,
 * template data, template number, index and count, a duress flag, update time and company id.
 */
package com.quanetia.zkbiosecurity.pers.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import lombok.Data;

import java.util.Date;

@Data
public class PersBioTemplatePushDataItem extends BasePushDataItem {
    private String id;

    private String personId;

    private String personPin;

    private Short  validType;

    private Short  bioType;

    private String version;

    private String template;

    private Short  templateNo;

    private Short  templateNoIndex;

    private Short  templateCount;

    private Boolean duress;

    private Date updateTime;

    private String personCompanyId;
}
