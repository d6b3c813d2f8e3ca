/*
 * JPA entity for one device command, mapped to APARTMENT_DEVICE_CMD. It names the gateway, Zigbee
 * node and lock it concerns by MAC address text, and holds the command code, its item text, two
 * content fields, status and cause codes, grouping and ordering numbers, a retry count and several
 * flags. Lombok generates getters and setters, and the chained accessors make each setter return
 * the command.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** A command to a gateway or lock (the columns that ApartmentDeviceCmdItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_DEVICE_CMD")
public class ApartmentDeviceCmd extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "COMMAND_ID")
    private String commandId;
    @Column(name = "COMMAND_SEQ")
    private String commandSeq;
    @Column(name = "CMD")
    private Short cmd;
    /**
     * Item text is capped at 2000 characters, while the two content columns allow 4000.
     */
    @Column(name = "CMD_ITEM", length = 2000)
    private String cmdItem;
    @Column(name = "CMD_TOPIC")
    private String cmdTopic;
    /**
     * Devices are referenced by MAC text, not by entity relations, so nothing ties these values to
     * ApartmentGateway or ApartmentLock rows.
     */
    @Column(name = "GATEWAY_MAC_ADDRESS")
    private String gatewayMacAddress;
    @Column(name = "ZIGBEE_MAC_ADDRESS")
    private String zigbeeMacAddress;
    @Column(name = "LOCK_MAC_ADDRESS")
    private String lockMacAddress;
    @Column(name = "TYPE")
    private Short type;
    @Column(name = "GATEWAY_CONTENT", length = 4000)
    private String gatewayContent;
    @Column(name = "SERVICE_CONTENT", length = 4000)
    private String serviceContent;
    @Column(name = "STATUS")
    private Short status;
    @Column(name = "SPECIFIC_CAUSE")
    private Short specificCause;
    @Column(name = "GROUP_ID")
    private String groupId;
    /**
     * sortNum and sortedSeq are separate columns, Integer and Long; the mapping sets no order, so
     * any sequencing rests on how callers fill them.
     */
    @Column(name = "SORT_NUM")
    private Integer sortNum;
    /**
     * Boxed Integer, so a new command has a null retry count until set, not zero.
     */
    @Column(name = "RETRY_NUM")
    private Integer retryNum;
    /**
     * The Boolean flags are boxed and start null, so code reading them must treat null apart from
     * false.
     */
    @Column(name = "IS_FROM_WEB")
    private Boolean isFromWeb;
    @Column(name = "IS_NOT_SEND")
    private Boolean isNotSend;
    @Column(name = "SORTED_SEQ")
    private Long sortedSeq;
    @Column(name = "IS_THIRD")
    private Boolean isThird;
}
