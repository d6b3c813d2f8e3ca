/*
 * Push record for one biometric photo of a person: its path and raw file bytes, bio type, number
 * and index, plus update time and company id.
 */
package com.quanetia.zkbiosecurity.pers.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import lombok.Data;

import java.util.Date;

@Data
public class PersBioPhotoPushDataItem extends BasePushDataItem {
    private String  id;

    private String personId;

    private String personPin;

    private String photoPath;

    private Short  bioType;

    private Short  bioNo;

    private Short  bioIndex;

    private byte[]  fileBytes;

    private Date updateTime;

    private String personCompanyId;
}
