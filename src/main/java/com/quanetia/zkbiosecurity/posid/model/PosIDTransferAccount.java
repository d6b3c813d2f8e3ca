/*
 * Maps one row of POSID_TRANSFER_ACCOUNT to one transfer of an Integer amount. It records the
 * sender's and the receiver's id, name and department name, the account types sent from and
 * received into, a transfer type and a note. Lombok supplies getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * An amount moved from one account to another.
 */
@Entity
@Table(name = "POSID_TRANSFER_ACCOUNT")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDTransferAccount extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Account types are strings of up to 100 characters, not enums, so any value can be stored.
     */
    @Column(name = "ACCOUNT_RECEIVE_TYPE", length = 100)
    private String accountReceiveType;

    @Column(name = "ACCOUNT_SEND_TYPE", length = 100)
    private String accountSendType;

    /**
     * The amount is an Integer, so it holds whole amounts only.
     */
    @Column(name = "AMOUNT")
    private Integer amount;

    @Column(name = "NOTE", length = 500)
    private String note;

    @Column(name = "RECEIVER_DEPT_NAME", length = 100)
    private String receiverDeptName;

    @Column(name = "RECEIVER_ID", length = 100)
    private String receiverId;

    @Column(name = "RECEIVER_NAME", length = 100)
    private String receiverName;

    @Column(name = "SENDER_DEPT_NAME", length = 100)
    private String senderDeptName;

    @Column(name = "SENDER_ID", length = 100)
    private String senderId;

    @Column(name = "SENDER_NAME", length = 100)
    private String senderName;

    @Column(name = "TYPE", length = 100)
    private String type;
}
