/*
 * Describes one command row of the HOTEL_DEVICE_CMD table for the annotation-driven query and grid
 * layer. The Column annotations bind fields to columns under the alias t, GridColumn marks which
 * of them are shown and how, and fields without GridColumn serve only as data or filters. The
 * begin and end fields reuse t.EVENT_TIME with comparison tags, so one item can act both as a
 * record and as a search form. Setters return this, so a command can be built in one chained
 * expression after a constructor.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Rows come from HOTEL_DEVICE_CMD aliased t and are ordered newest first by CREATE_TIME; the
 * grid's operate option is turned off.
 */
@From(after = "HOTEL_DEVICE_CMD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class HotelDeviceCmdItem extends BaseItem {

	/**
	 * 主键
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40",show = false)
	private String id;

	/**
	 * 命令序列号
	 */
	@Column(name = "t.COMMAND_SEQ")
	@GridColumn(label = "hotel_command_seq",width = "180")
	private String commandSeq;

	/**
	 * mac地址
	 */
	@Column(name = "t.MAC_ADDRESS")
	@GridColumn(label = "hotel_command_mac",width = "150")
	private String macAddress;

	/**
	 * 命令内容
	 */
	@Column(name = "t.CMD_CONTENT")
	@GridColumn(label = "hotel_command_cmd_content",width = "150")
	private String cmdContent;

	/**
	 * 备注
	 */
	@Column(name = "t.REMARK")
	@GridColumn(label = "hotel_command_remark",width = "600")
	private String remark;

	/**
	 * 命令状态(0:命令执行成功,1:命令执行失败,2：下发成功)
	 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "hotel_command_status",width = "150",format = "1=hotel_dictionary_operationFailed,0=hotel_dictionary_success,2=hotel_command_status_success")
	private Short status;

	/**
	 * 命令执行时间
	 */
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "hotel_command_event_time",width = "150")
	private Date eventTime;

	/**
	 * 设备同步命令时间
	 */
	@Column(name = "t.SYNC_TIME")
	private Date syncTime;

    /**
     * Named without the t. prefix, like CARD_TYPE and SERIAL_BUMBER below, and carrying no
     * GridColumn, so it is mapped but not shown in the grid.
     */
    @Column(name = "CARD_NO")
    private String cardNo;

	/**
	 * The command type is mapped but not shown; the three-argument constructor sets it together
	 * with the content and the target mac address.
	 */
	@Column(name = "t.CMD")
	private Short cmd; // 命令类型

    @Column(name = "CARD_TYPE")
    private Short cardType;

    @Column(name = "SERIAL_BUMBER")
    private String serialNumber;

    /**
     * Filter bound: the tag compares it against t.EVENT_TIME with a strict greater-than, so a row
     * whose event time equals the bound is not matched; eventTimeEnd below gives the strict upper
     * side.
     */
    @Column(name="t.EVENT_TIME", equalTag=">")
    private String eventTimeBegin;

    /**
     * Upper bound on t.EVENT_TIME with a strict less-than; together with eventTimeBegin, bounds of
     * 10:00 and 11:00 match a row at 10:30 but not one at exactly 11:00.
     */
    @Column(name="t.EVENT_TIME", equalTag="<")
    private String eventTimeEnd;

    /**
     * 执行开始时间
     */
    @Column(name = "t.EVENT_TIME", equalTag = ">")
    private Date eventTimeBeginDate;

    /**
     * 执行结束时间
     */
    @Column(name = "t.EVENT_TIME", equalTag = "<")
    private Date eventTimeEndDate;

    /**
     * Has no Column annotation, so it is not bound to any column and only travels with the item.
     */
    private Boolean notSave;

    /**
	 * 构造函数
	 */
	public HotelDeviceCmdItem() {

	}

    /**
     * 构造函数
     */
    public HotelDeviceCmdItem(Short cmd,String cmdContent,String macAddress) {
        // Passes true to BaseItem, as the String constructor does, while the no-argument
        // constructor relies on BaseItem's default one; status, sequence and times stay null until
        // set.
        super(true);
        this.cmdContent = cmdContent;
        this.cmd = cmd;
        this.macAddress=macAddress;
    }

	/**
	 * 构造函数
	 */
	public HotelDeviceCmdItem(Boolean init) {
		// Hands the init flag to BaseItem unchanged and leaves every field null.
		super(init);
	}

	/**
	 * 构造函数
	 * 
	 * @param id
	 *            主键
	 */
	public HotelDeviceCmdItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the commandSeq
	 */
	public String getCommandSeq() {
		return commandSeq;
	}

	/**
	 * @return the macAddress
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * @return the cmdContent
	 */
	public String getCmdContent() {
		return cmdContent;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @return the status
	 */
	public Short getStatus() {
		return status;
	}

	/**
	 * @return the eventTime
	 */
	public Date getEventTime() {
		return eventTime;
	}

	/**
	 * @return the syncTime
	 */
	public Date getSyncTime() {
		return syncTime;
	}

    /**
     * @return the cardNo
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * @return the cmd
     */
    public Short getCmd() {
        return cmd;
    }

    /**
     * @return the cardType
     */
    public Short getCardType() {
        return cardType;
    }

    /**
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @return the eventTimeBegin
     */
    public String getEventTimeBegin() {
        return eventTimeBegin;
    }

    /**
     * @return the eventTimeEnd
     */
    public String getEventTimeEnd() {
        return eventTimeEnd;
    }

    /**
     * @return the eventTimeBeginDate
     */
    public Date getEventTimeBeginDate() {
        return eventTimeBeginDate;
    }

    /**
     * @return the eventTimeEndDate
     */
    public Date getEventTimeEndDate() {
        return eventTimeEndDate;
    }

    /**
     * @return the notSave
     */
    public Boolean getNotSave() {
        return notSave;
    }

    /**
	 * @param id
	 */
	public HotelDeviceCmdItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * @param commandSeq
	 */
	public HotelDeviceCmdItem setCommandSeq(String commandSeq) {
		this.commandSeq = commandSeq;
		return this;
	}

	/**
	 * @param macAddress
	 */
	public HotelDeviceCmdItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	/**
	 * @param cmdContent
	 */
	public HotelDeviceCmdItem setCmdContent(String cmdContent) {
		this.cmdContent = cmdContent;
		return this;
	}

	/**
	 * @param remark
	 */
	public HotelDeviceCmdItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * @param status
	 */
	public HotelDeviceCmdItem setStatus(Short status) {
		// The grid format maps 0 to the success label, 1 to the operation-failed label and 2 to
		// the sent-success label; other values have no entry in that format.
		this.status = status;
		return this;
	}

	/**
	 * @param eventTime
	 */
	public HotelDeviceCmdItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	/**
	 * @param syncTime
	 */
	public HotelDeviceCmdItem setSyncTime(Date syncTime) {
		this.syncTime = syncTime;
		return this;
	}

    /**
     * @param cardNo
     */
    public HotelDeviceCmdItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * @param cmd
     */
    public HotelDeviceCmdItem setCmd(Short cmd) {
        this.cmd = cmd;
        return this;
    }

    /**
     * @param cardType
     */
    public HotelDeviceCmdItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    /**
     * @param serialNumber
     */
    public HotelDeviceCmdItem setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }


    /**
     * @param eventTimeBegin
     */
    public HotelDeviceCmdItem setEventTimeBegin(String eventTimeBegin) {
        this.eventTimeBegin = eventTimeBegin;
        return this;
    }

    /**
     * @param eventTimeEnd
     */
    public HotelDeviceCmdItem setEventTimeEnd(String eventTimeEnd) {
        this.eventTimeEnd = eventTimeEnd;
        return this;
    }

    /**
     * @param eventTimeBeginDate
     */
    public HotelDeviceCmdItem setEventTimeBeginDate(Date eventTimeBeginDate) {
        // Date form of eventTimeBegin, bound to the same column with the same > tag on
        // t.EVENT_TIME.
        this.eventTimeBeginDate = eventTimeBeginDate;
        return this;
    }

    /**
     * @param eventTimeEndDate
     */
    public HotelDeviceCmdItem setEventTimeEndDate(Date eventTimeEndDate) {
        // Date form of eventTimeEnd, with the same < tag on t.EVENT_TIME.
        this.eventTimeEndDate = eventTimeEndDate;
        return this;
    }

    /**
     * @param notSave
     */
    public HotelDeviceCmdItem setNotSave(Boolean notSave) {
        this.notSave = notSave;
        return this;
    }
}
