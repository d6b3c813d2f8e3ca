package com.quanetia.zkbiosecurity.workflow.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * One application going through a flow (WfFlow): who applied, for what, and where it stands. Its id
 * is the business key that the applying module keeps; its nodes are its tasks (WfTask).
 */
@Entity
@Table(name = "WF_PROCESS_INSTANCE")
@Getter
@Setter
@Accessors(chain = true)
public class WfProcessInstance extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "FLOW_ID", length = 50)
    private String flowId;

    @Column(name = "FLOW_TYPE", length = 20)
    private String flowType;

    @Column(name = "FLOW_TYPE_NAME", length = 100)
    private String flowTypeName;

    /** the applicant, a person */
    @Column(name = "APPLY_USER_ID", length = 50)
    private String applyUserId;

    @Column(name = "PIN", length = 50)
    private String pin;

    @Column(name = "APPLY_NAME", length = 100)
    private String applyName;

    /** the person visited, for the node types of the visited and his leader */
    @Column(name = "VISITED_ID", length = 50)
    private String visitedId;

    @Column(name = "APPLY_START_DATETIME", length = 30)
    private String applyStartDatetime;

    @Column(name = "APPLY_END_DATETIME", length = 30)
    private String applyEndDatetime;

    @Column(name = "LEAVE_LONG", length = 30)
    private String leaveLong;

    /** the record of the applying module (a leave, an overtime ...) */
    @Column(name = "FORM_RECORD_ID", length = 50)
    private String formRecordId;

    @Lob
    @Column(name = "NOTIFIER_USER_IDS")
    private String notifierUserIds;

    /** WorkflowConstants.PROCESS_STATUS_* */
    @Column(name = "STATUS", length = 10)
    private String status;

    /** the number of the node that waits, from 1 */
    @Column(name = "PROCESS_INDEX")
    private Integer processIndex;

    @Column(name = "END_TIME")
    private Date endTime;

    @Column(name = "DELETE_REASON", length = 500)
    private String deleteReason;
}
