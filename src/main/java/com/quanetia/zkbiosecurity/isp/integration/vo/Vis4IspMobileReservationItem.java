/*
 * Holds one visitor reservation as a plain data object extending BaseItem, with no logic of its
 * own: Lombok generates a getter, setter and toString for every field declared here. Implementing
 * Serializable lets instances be serialized.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
public class Vis4IspMobileReservationItem extends BaseItem implements Serializable {
    /**
     * Declared explicitly so the serialization identity does not rest on the JVM's computed
     * default, which shifts whenever fields change.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String visitEmpPin;
    private String visitEmpName;
    private String visitEmpLastName;
    private String visitEmpDeptName;
    private String visitEmpDeptCode;
    private String visitorName;
    private String visitorLastName;
    private String certType;
    private String certName;
    private String visitorCertPhoto;
    private String cert;
    private String certNumber;
    private String phone;
    private String email;
    private String company;
    private String visitReason;
    /**
     * The visit date exists twice, as text here and as a Date in visitDateView. The generated
     * setters do not keep them in step, so code that sets one must set the other itself.
     */
    private String visitDate;
    private Date visitDateView;
    private Date visitTime;
    private Date visitEndTime;
    private Date visitEndDateView;
    private String isVisited;
    private String createrName;
    private String visitEmpDeptId;
    private String visitedEmpId;
    private String remark;
    private String visitNumber;
    private String changeOperator;
    private Date changeTime;
    private String levelIds;
    private String carPlate;
    private String visitorId;
    private String visitorPin;
    private String cropPhotoPath;
    /**
     * Same pairing as visitDate: this text end date and the Date in visitEndDateView are set
     * independently.
     */
    private String visitEndDate;
    private String photoPath;
    private Short auditStatus;
    private Date auditTime;
    private Date exitTime;
    private String headPortrait;
    private String gender;
    private String enterPhoto;
    private String certPhoto;
    private String personPwd;
    private String enterGoodsPhoto;
    private String carriedGoodsIn;
    private String carriedGoodsOut;
    private String exitPlace;
    private String exitPhoto;
    private Short auditStatusNotIn;
    private String likeNameOrLikeCertNumber;

}
