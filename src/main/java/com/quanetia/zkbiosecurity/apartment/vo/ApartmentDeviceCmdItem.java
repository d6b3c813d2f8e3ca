/*
 * Query and grid row for the APARTMENT_DEVICE_CMD table, read through the alias t and ordered
 * newest first by CREATE_TIME, then by SORTED_SEQ descending. Each @Column pairs a field with a
 * column, and @GridColumn gives its grid label and width. For coded values, @GridColumn also
 * carries a format that maps stored values to text keys. Some fields act as search input:
 * macAddress carries a @Condition instead of a column, and four fields bound the creation time.
 * Getters and chainable setters expose every field, and there is no logic beyond the annotations.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * SORTED_SEQ only decides the order between rows that share the same CREATE_TIME.
 */
@From( after = "APARTMENT_DEVICE_CMD t " )
@OrderBy( after = "t.CREATE_TIME DESC, t.SORTED_SEQ DESC" )
@GridConfig( operate = false )
public class ApartmentDeviceCmdItem extends BaseItem {

    @Column( name = "t.ID" )
    @GridColumn( checkbox = true, width = "40", show = false )
    private String id;

    @Column( name = "t.COMMAND_ID" )
    @GridColumn( label = "CMD ID", width = "150" )
    private String commandId;

    @Column( name = "t.COMMAND_SEQ" )
    @GridColumn( label = "SEQ", width = "150" )
    private String commandSeq;

    /**
     * The format entries are not in step with the numbers: 14, 15 and 16 map to type16, type17 and
     * type18, and 42 maps to type11. 101 and 102 map to type14 and type15, and 10 and 40 share
     * type10. Read the entry for the exact value before adding or renumbering a code; a value with
     * no entry has no key here.
     */
    @Column( name = "t.CMD" )
    @GridColumn( label = "CMD", width = "80", format = "1=apartment_cmd_type1,2=apartment_cmd_type2,3=apartment_cmd_type3,4=apartment_cmd_type4,5=apartment_cmd_type5,6=apartment_cmd_type6,7=apartment_cmd_type7,8=apartment_cmd_type8,9=apartment_cmd_type9,10=apartment_cmd_type10,42=apartment_cmd_type11,12=apartment_cmd_type12,13=apartment_cmd_type13,14=apartment_cmd_type16,15=apartment_cmd_type17,16=apartment_cmd_type18,40=apartment_cmd_type10,44=apartment_cmd_type19,46=apartment_cmd_type20,47=apartment_cmd_type21,101=apartment_cmd_type14,102=apartment_cmd_type15" )
    private Short cmd;

    /**
     * Keys here are two-character text such as 01 and 0B, matching the String field, whereas cmd
     * uses plain numbers; 05 and 0A have no entry.
     */
    @Column( name = "t.CMD_ITEM" )
    @GridColumn( label = "CMD Item", width = "80", format = "01=apartment_cmd_item1,02=apartment_cmd_item2,03=apartment_cmd_item3,04=apartment_cmd_item4,06=apartment_cmd_item5,07=apartment_cmd_item6,08=apartment_cmd_item7,09=apartment_cmd_item8,0B=apartment_cmd_item9,20=apartment_cmd_item10,21=apartment_cmd_item11,22=apartment_cmd_item12,23=apartment_cmd_item13,30=apartment_cmd_item14" )
    private String cmdItem;

    @Column( name = "t.CMD_TOPIC" )
    private String cmdTopic;

    /**
     * The three MAC columns are shown side by side and are the ones searched through macAddress.
     */
    @Column( name = "t.GATEWAY_MAC_ADDRESS" )
    @GridColumn( label = "apartment_gateway_macAddress", width = "150" )
    private String gatewayMacAddress;

    @Column( name = "t.ZIGBEE_MAC_ADDRESS" )
    @GridColumn( label = "apartment_zigbee_macAddress", width = "150" )
    private String zigbeeMacAddress;

    @Column( name = "t.LOCK_MAC_ADDRESS" )
    @GridColumn( label = "apartment_command_mac", width = "150" )
    private String lockMacAddress;

    /**
     * The format maps 0, 1 and 2 to the gateway, lock and zigbee keys, matching the three address
     * columns above.
     */
    @Column( name = "t.TYPE" )
    @GridColumn( label = "apartment_cmd_type", width = "100", format = "0=apartment_gateway,1=apartment_lock,2=apartment_zigbee" )
    private Short type;

    @Condition( "(LOWER (t.GATEWAY_MAC_ADDRESS) LIKE LOWER (''%{0}%'') OR LOWER (t.ZIGBEE_MAC_ADDRESS) LIKE LOWER (''%{0}%'') OR LOWER (t.LOCK_MAC_ADDRESS) LIKE LOWER (''%{0}%''))" )
    private String macAddress;

    @Column( name = "t.GATEWAY_CONTENT" )
    @GridColumn( label = "apartment_cmd_gateway_content", width = "200" )
    private String gatewayContent;

    @Column( name = "t.SERVICE_CONTENT" )
    @GridColumn( label = "apartment_cmd_service_content", width = "200" )
    private String serviceContent;

    /**
     * Six codes, 0 to 5, each map to a key; a value outside that range has none.
     */
    @Column( name = "t.STATUS" )
    @GridColumn( label = "apartment_command_status", width = "150", format = "0=apartment_dictionary_success,1=apartment_dictionary_operationFailed,2=apartment_command_status_success,3=apartment_command_status_timeout,4=apartment_command_status_not_send,5=apartment_command_status_give_up" )
    private Short status;

    @Column( name = "t.SPECIFIC_CAUSE" )
    private Short specificCause;

    /**
     * Shown in the grid as the command time, though read from CREATE_TIME.
     */
    @Column( name = "t.CREATE_TIME" )
    @GridColumn( label = "apartment_cmd_time", width = "150" )
    private String eventTime;

    /**
     * Search bounds on CREATE_TIME with the strict tags > and <, so a row created exactly at a
     * bound falls outside the range. The String and Date pairs name the same column and tags,
     * offering each bound in either type.
     */
    @Column( name = "t.CREATE_TIME", equalTag = ">" )
    private String eventTimeBegin;

    @Column( name = "t.CREATE_TIME", equalTag = "<" )
    private String eventTimeEnd;

    @Column( name = "t.CREATE_TIME", equalTag = ">" )
    private Date eventTimeBeginDate;

    @Column( name = "t.CREATE_TIME", equalTag = "<" )
    private Date eventTimeEndDate;

    @Column( name = "t.GROUP_ID" )
    private String groupId;

    @Column( name = "t.SORT_NUM" )
    private Integer sortNum;

    @Column( name = "t.RETRY_NUM" )
    private Integer retryNum;

    @Column( name = "t.IS_FROM_WEB" )
    private Boolean isFromWeb;

    /**
     * 指令是否不发送到网关
     */
    @Column( name = "t.IS_NOT_SEND" )
    private Boolean isNotSend;

    @Column( name = "t.SORTED_SEQ" )
    private Long sortedSeq;

    @Column( name = "IS_THIRD" )
    private Boolean isThird;

    /**
     * Passes nothing extra to BaseItem; the other two constructors pass a flag.
     */
    public ApartmentDeviceCmdItem() {
        super();
    }

    /**
     * Hands the equals flag straight to the BaseItem constructor.
     */
    public ApartmentDeviceCmdItem( Boolean equals ) {
        super( equals );
    }

    /**
     * Same as passing true to the flag constructor, plus the id, so a caller can build an item
     * keyed by one id.
     */
    public ApartmentDeviceCmdItem( String id ) {
        super( true );
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getCommandId() {
        return commandId;
    }

    public String getCommandSeq() {
        return commandSeq;
    }

    public Short getCmd() {
        return cmd;
    }

    public String getCmdItem() {
        return cmdItem;
    }

    public String getCmdTopic() {
        return cmdTopic;
    }

    public String getGatewayMacAddress() {
        return gatewayMacAddress;
    }

    public String getZigbeeMacAddress() {
        return zigbeeMacAddress;
    }

    public String getLockMacAddress() {
        return lockMacAddress;
    }

    public Short getType() {
        return type;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getGatewayContent() {
        return gatewayContent;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public Short getStatus() {
        return status;
    }

    public Short getSpecificCause() {
        return specificCause;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventTimeBegin() {
        return eventTimeBegin;
    }

    public String getEventTimeEnd() {
        return eventTimeEnd;
    }

    public Date getEventTimeBeginDate() {
        return eventTimeBeginDate;
    }

    public Date getEventTimeEndDate() {
        return eventTimeEndDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public Integer getRetryNum() {
        return retryNum;
    }

    public Boolean getIsFromWeb() {
        return isFromWeb;
    }

    public Boolean getIsNotSend() {
        return isNotSend;
    }

    public Long getSortedSeq() {
        return sortedSeq;
    }

    public Boolean getIsThird() {
        return isThird;
    }

    /**
     * Setters return this, so a filter can be built in one chain, for example new
     * ApartmentDeviceCmdItem().setType(a).setStatus(b).
     */
    public ApartmentDeviceCmdItem setId( String id ) {
        this.id = id;
        return this;
    }

    public ApartmentDeviceCmdItem setCommandId( String commandId ) {
        this.commandId = commandId;
        return this;
    }

    public ApartmentDeviceCmdItem setCommandSeq( String commandSeq ) {
        this.commandSeq = commandSeq;
        return this;
    }

    public ApartmentDeviceCmdItem setCmd( Short cmd ) {
        this.cmd = cmd;
        return this;
    }

    public ApartmentDeviceCmdItem setCmdItem( String cmdItem ) {
        this.cmdItem = cmdItem;
        return this;
    }

    public ApartmentDeviceCmdItem setCmdTopic( String cmdTopic ) {
        this.cmdTopic = cmdTopic;
        return this;
    }

    public ApartmentDeviceCmdItem setGatewayMacAddress( String gatewayMacAddress ) {
        this.gatewayMacAddress = gatewayMacAddress;
        return this;
    }

    public ApartmentDeviceCmdItem setZigbeeMacAddress( String zigbeeMacAddress ) {
        this.zigbeeMacAddress = zigbeeMacAddress;
        return this;
    }

    public ApartmentDeviceCmdItem setLockMacAddress( String lockMacAddress ) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public ApartmentDeviceCmdItem setType( Short type ) {
        this.type = type;
        return this;
    }

    /**
     * Input for the three-column MAC match; it has no column of its own.
     */
    public ApartmentDeviceCmdItem setMacAddress( String macAddress ) {
        this.macAddress = macAddress;
        return this;
    }

    public ApartmentDeviceCmdItem setGatewayContent( String gatewayContent ) {
        this.gatewayContent = gatewayContent;
        return this;
    }

    public ApartmentDeviceCmdItem setServiceContent( String serviceContent ) {
        this.serviceContent = serviceContent;
        return this;
    }

    public ApartmentDeviceCmdItem setStatus( Short status ) {
        this.status = status;
        return this;
    }

    public ApartmentDeviceCmdItem setSpecificCause( Short specificCause ) {
        this.specificCause = specificCause;
        return this;
    }

    public ApartmentDeviceCmdItem setEventTime( String eventTime ) {
        this.eventTime = eventTime;
        return this;
    }

    public ApartmentDeviceCmdItem setEventTimeBegin( String eventTimeBegin ) {
        this.eventTimeBegin = eventTimeBegin;
        return this;
    }

    public ApartmentDeviceCmdItem setEventTimeEnd( String eventTimeEnd ) {
        this.eventTimeEnd = eventTimeEnd;
        return this;
    }

    /**
     * Date counterpart of setEventTimeBegin; both bind the same > bound on CREATE_TIME.
     */
    public ApartmentDeviceCmdItem setEventTimeBeginDate( Date eventTimeBeginDate ) {
        this.eventTimeBeginDate = eventTimeBeginDate;
        return this;
    }

    public ApartmentDeviceCmdItem setEventTimeEndDate( Date eventTimeEndDate ) {
        this.eventTimeEndDate = eventTimeEndDate;
        return this;
    }

    public ApartmentDeviceCmdItem setGroupId( String groupId ) {
        this.groupId = groupId;
        return this;
    }

    public ApartmentDeviceCmdItem setSortNum( Integer sortNum ) {
        this.sortNum = sortNum;
        return this;
    }

    public ApartmentDeviceCmdItem setRetryNum( Integer retryNum ) {
        this.retryNum = retryNum;
        return this;
    }

    public ApartmentDeviceCmdItem setIsFromWeb( Boolean isFromWeb ) {
        this.isFromWeb = isFromWeb;
        return this;
    }

    public ApartmentDeviceCmdItem setIsNotSend( Boolean isNotSend ) {
        this.isNotSend = isNotSend;
        return this;
    }

    public ApartmentDeviceCmdItem setSortedSeq( Long sortedSeq ) {
        this.sortedSeq = sortedSeq;
        return this;
    }

    public ApartmentDeviceCmdItem setIsThird( Boolean isThird ) {
        this.isThird = isThird;
        return this;
    }
}
