/*
 * Carries one operation log entry for a read-only grid: the time, user, client IP, log type, two
 * parameter strings and a target address. startTime and endTime are hidden columns held beside
 * time. The visible columns are time, user, IP, iParam under the log type label, and the target
 * address. Instances come from the constructors or from setters that each return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@GridConfig(operate = false)
public class VmsLogItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(show = false)
    private String id;

    /**
     * startTime and endTime are separate from time, and no constructor here sets them; only their
     * setters fill them.
     */
    @GridColumn(show = false)
    private Date startTime;

    @GridColumn(show = false)
    private Date endTime;

    @GridColumn(label = "common_time", width = "130")
    private Date time;

    @GridColumn(label = "common_opUser")
    private String username;

    @GridColumn(label = "common_ipAddress", width = "150")
    private String clientIp;

    @GridColumn(show = false)
    private Short logType;

    /**
     * cParam is hidden, and so is logType; the visible log type column shows iParam instead.
     */
    @GridColumn(show = false)
    private String cParam;

    @GridColumn(label = "vms_log_type", width = "150")
    private String iParam;

    @GridColumn(label = "vms_log_targetAddress", width = "150")
    private String targetAddress;

    public VmsLogItem() {
        super();
    }

    /**
     * Passes the flag straight to the BaseItem constructor; all fields of this class stay null.
     */
    public VmsLogItem(Boolean flag) {
        super(flag);
    }

    /**
     * Passes true to the BaseItem constructor and stores only the id.
     */
    public VmsLogItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills seven fields in one call. Mind the argument order: logType comes before clientIp, and
     * iParam comes last. startTime, endTime and cParam stay null, and the no-argument BaseItem
     * constructor runs implicitly.
     */
    public VmsLogItem(String id, Date time, String username, Short logType, String clientIp,
                      String targetAddress, String iParam) {
        this.id = id;
        this.time = time;
        this.username = username;
        this.logType = logType;
        this.clientIp = clientIp;
        this.targetAddress = targetAddress;
        this.iParam = iParam;
    }

    public String getId() {
        return id;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getTime() {
        return time;
    }

    public String getUsername() {
        return username;
    }

    public String getClientIp() {
        return clientIp;
    }

    public Short getLogType() {
        return logType;
    }

    /**
     * The accessor names capitalise the letter after the prefix, giving getCParam and setCParam
     * for cParam and getIParam and setIParam for iParam.
     */
    public String getCParam() {
        return cParam;
    }

    public String getIParam() {
        return iParam;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public VmsLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsLogItem setStartTime(Date time) {
        this.startTime = time;
        return this;
    }

    public VmsLogItem setEndTime(Date time) {
        this.endTime = time;
        return this;
    }

    public VmsLogItem setTime(Date time) {
        this.time = time;
        return this;
    }

    public VmsLogItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public VmsLogItem setClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    public VmsLogItem setLogType(Short logType) {
        this.logType = logType;
        return this;
    }

    public VmsLogItem setCParam(String cParam) {
        this.cParam = cParam;
        return this;
    }

    public VmsLogItem setIParam(String iParam) {
        this.iParam = iParam;
        return this;
    }

    public VmsLogItem setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
        return this;
    }

}
