/*
 * Holds one work order as a serializable Lombok bean with no logic. Submitter, confirmer and
 * closer each appear as a name and id pair, and the three times are stored as preformatted strings
 * rather than dates.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class IspMobileSystemWorkOrderVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String conferenName;
    private String workboothName;
    private Integer type;
    private String deviceId;
    private String status;
    private String submitUserName;
    private String submitUserId;
    private String confirmerName;
    private String confirmerId;
    private String closedUserName;
    private String closedUserId;
    private String submitTimeStr;
    private String confirmTimeStr;
    private String closeTimeStr;
    private String submitPhoto;
    private String submitContent;
    private String closedPhoto;
    private String closedContent;
    private String remark;
    /**
     * isWorkOrder is a boxed Boolean, so it can be null as well as true or false, and unboxing
     * null throws.
     */
    private Boolean isWorkOrder;
}
