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
 * One node of a process (WfProcessInstance): the persons who may approve it, and who did and how.
 * A node not reached yet has no status; the one that waits has TASK_STATUS_UNAPPROVAL.
 */
@Entity
@Table(name = "WF_TASK")
@Getter
@Setter
@Accessors(chain = true)
public class WfTask extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "PROCESS_INSTANCE_ID", length = 50)
    private String processInstanceId;

    @Column(name = "NODE_NAME", length = 30)
    private String nodeName;

    /** the node's number in its process, from 1 */
    @Column(name = "PROCESS_INDEX")
    private Integer processIndex;

    /** the persons who may approve it, comma separated */
    @Lob
    @Column(name = "CANDIDATE_USER_IDS")
    private String candidateUserIds;

    /** the persons told of it, comma separated */
    @Lob
    @Column(name = "NOTIFIER_USER_IDS")
    private String notifierUserIds;

    /** WorkflowConstants.TASK_STATUS_* */
    @Column(name = "STATUS", length = 10)
    private String status;

    @Column(name = "APPROVAL_USER_ID", length = 50)
    private String approvalUserId;

    @Column(name = "TASK_COMMENT", length = 500)
    private String comment;

    /** when it began to wait */
    @Column(name = "START_TIME")
    private Date startTime;

    @Column(name = "END_TIME")
    private Date endTime;
}
