/*
 * Describes one meeting room: id, display name, mailbox address, capacity, and a start and end
 * date. Every setter returns the same instance for chaining, and all fields stay null until set.
 * The class is Serializable, so room items can be stored or sent in serialized form.
 */
package com.quanetia.zkbiosecurity.system.vo.microsoft365;

import java.io.Serializable;
import java.util.Date;

public class SystemMicrosoft365RoomItem implements Serializable {

    // 会议室id
    private String id;
    // 会议室名称
    private String displayName;
    // 会议室地址（邮箱)
    private String emailAddress;
    // 会议室容量
    private Integer capacity;
    // 会议室的开始时间
    private Date startDate;
    // 会议室的结束时间
    private Date endDate;

    public SystemMicrosoft365RoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public SystemMicrosoft365RoomItem setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public SystemMicrosoft365RoomItem setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * Capacity is an Integer, so null means unknown, and unboxing it into an int throws a
     * NullPointerException in that case.
     */
    public SystemMicrosoft365RoomItem setCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }

    /**
     * The start and end dates are stored without any check that the start comes before the end.
     */
    public SystemMicrosoft365RoomItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public SystemMicrosoft365RoomItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * May return null when no capacity was set, so callers comparing it to a number must check for
     * null first.
     */
    public Integer getCapacity() {
        return capacity;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
