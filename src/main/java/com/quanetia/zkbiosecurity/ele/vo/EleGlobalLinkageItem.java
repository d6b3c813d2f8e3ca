/*
 * Describes one global linkage for listing and editing. The annotated fields from id to
 * isApplyToAll map columns of a joined query onto the grid. The fields from startTime on carry the
 * rest of a linkage's setup with no @Column mapping: valid times, input and output floor
 * addresses, trigger condition, mail and mobile targets, a media file, and pop-up, record and
 * capture options. Every setter but setLineContactId returns the item so calls can be chained. The
 * In, Out and Media items in this package each refer back to a linkage through a field of this
 * type.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

/**
 * The base table t is left-joined twice: to ELE_TIMESEG through t.TIMESEG_ID, and to
 * ELE_GLOBALLINKAGE_TRIGGER through the linkage id. Because these are left joins, a linkage with
 * no matching time segment or trigger still yields a row, with nulls in et.ID and
 * egt.TRIGGER_COND_NAME. A linkage with two trigger rows yields two rows, one for each trigger
 * condition name.
 */
@From(after = "ELE_GLOBALLINKAGE t LEFT JOIN ELE_TIMESEG et ON t.TIMESEG_ID = et.ID " +
		                          "LEFT JOIN ELE_GLOBALLINKAGE_TRIGGER egt ON t.ID = egt.LINKAGE_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 650, winWidth = 800,
operates = {
		@GridOperate(type = "edit", permission = "ele:globalLinkage:edit", url = "/eleGlobalLinkage.do?edit", label = "common_op_edit"),
		@GridOperate(type = "select", permission = "ele:globalLinkage:addPerson", filter = "eleGlobalLinkageAddPersonShow", url = "/skip.do?page=ele_globalLinkage_globalLinkageSelectPersonContent&linkId=(id)&linkName=(name)&modelType=ELE_GLOBALLINKAGE", label = "pers_common_addPerson", click = "eleGlobalLinkageAddPerson", iconShow = true, iconUrl = "#comm_addPerson")
})
public class EleGlobalLinkageItem extends BaseItem {

	// Java serialization version id. It matters only when the type is serializable; changing it
	// makes earlier serialized forms fail to load.
	private static final long serialVersionUID = 1L;
	
	public EleGlobalLinkageItem() {
		super();
	}

	public EleGlobalLinkageItem(Boolean flag) {
		super(flag);
	}

	// Uses super(true). The five-argument constructor below has no explicit super call, so it runs
	// BaseItem's no-argument constructor.
	public EleGlobalLinkageItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets exactly the fields behind the five visible grid columns; every other field keeps its
	// default of null or 0.
	public EleGlobalLinkageItem(String id, String name, String triggerCondName, Boolean enabled, Short isApplyToAll) {
		this.id = id;
		this.name = name;
		this.triggerCondName = triggerCondName;
		this.enabled = enabled;
		this.isApplyToAll = isApplyToAll;
	}

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	// The only column tagged equalTag = "like". Its cell is of edit type and reuses the same
	// permission and url as the edit operation above.
	@Column(name = "t.NAME", equalTag = "like")
	@GridColumn(columnType = "edit", label = "common_linkIO_linkageName", sortNo = 1, 
			editPermission = "ele:globalLinkage:edit", editUrl = "/eleGlobalLinkage.do?edit")
	private String name;
	
	// Read from et.ID, so it equals t.TIMESEG_ID when the time segment row exists, and is null
	// when the left join finds no ELE_TIMESEG row.
	@Column(name = "et.ID")
	@GridColumn(show = false)
	private String timeSegId;

    // Comes from the trigger join, so it is null for a linkage with no trigger row and can differ
    // between the rows of a single linkage.
    @Column(name = "egt.TRIGGER_COND_NAME")
	@GridColumn(label = "common_linkIO_conditions", sortNo = 2, width = "150")
	private String triggerCondName;
    
    // Shown through the convertToIcon custom converter rather than as raw text.
    @Column(name = "t.ENABLED")
	@GridColumn(label = "common_enable", sortNo = 3, columnType = "custom", convert = "convertToIcon")
	private Boolean enabled;
	
    // A stored 1 is shown through the format as the ele_globalLinkage_selectedPerson label. Only
    // 0, 1 and 2 have entries, so any other value of the Short has no label.
    @Column(name = "t.IS_APPLY_TO_ALL")
	@GridColumn(label = "ele_globalLinkage_scope", 
	format = "0=ele_globalLinkage_everyPerson,1=ele_globalLinkage_selectedPerson,2=ele_globalLinkage_noSupportPerson", sortNo = 4)
	private Short isApplyToAll;
	
	// From here through captureTimes, the fields are hidden in the grid and carry no @Column, so
	// the query annotations map no column onto them.
	@GridColumn(show = false)
	private Date startTime;
	
	@GridColumn(show = false)
	private Date endTime;
	
	@GridColumn(show = false)
	private String inputAddr;

	@GridColumn(show = false)
	private String inputName;
	
	@GridColumn(show = false)
	private String outputFloorAddr;
	
	@GridColumn(show = false)
	private String outputFloorName;
	
	@GridColumn(show = false)
	private String triggerCond;

	@GridColumn(show = false)
	private String mailAddr;
	
	@GridColumn(show = false)
	private String baseMediaFileId;
	
	@GridColumn(show = false)
	private String baseMediaFilePath;

	@GridColumn(show = false)
	private String baseMediaFileName;

	@GridColumn(show = false)
	private String baseMediaFileSize;

	@GridColumn(show = false)
	private String baseMediaFileSuffix;

	@GridColumn(show = false)
	private String opType;

	@GridColumn(show = false)
	private String floorActionType;
	
	@GridColumn(show = false)
	private String floorActionTime;
	
	@GridColumn(show = false)
	private String isOnlyAuxInEvent;
	
	@GridColumn(show = false)
	private String popUpVideo;
	
	@GridColumn(show = false)
	private String record;
	
	@GridColumn(show = false)
	private String capture;
	
	// Unlike the wrapper-typed fields, these three int counts cannot be null and read as 0 until
	// they are set.
	@GridColumn(show = false)
	private int popUpTimes;
	
	@GridColumn(show = false)
	private int recordTimes;
	
	@GridColumn(show = false)
	private int captureTimes;

    // From here on, the fields carry neither @Column nor @GridColumn, so the grid and query
    // annotations do not touch them at all.
    private String isSetValidTime;

    private String mobileNo;

    private String twilioSmobileNo;

    private String twilioPersonIdAddr;

    private String twilioVisitorIdAddr;

    // The setters below store the given list by reference. Later changes the caller makes to that
    // list show through the getters, and passing null leaves the field null.
    private List<String> twilioPersonIdAndNameList;
    
	private List<String> twilioVisitorIdAndNameList;
	
	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getTriggerCondName() {
		return triggerCondName;
	}
	
	public Boolean getEnabled() {
		return this.enabled;
	}

	public Short getIsApplyToAll() {
		return this.isApplyToAll;
	}

	public Date getStartTime() {
		return this.startTime;
	}

	public Date getEndTime() {
		return this.endTime;
	}

	public String getInputAddr() {
		return this.inputAddr;
	}

	public String getInputName() {
		return this.inputName;
	}

	public String getOutputFloorAddr() {
		return this.outputFloorAddr;
	}

	public String getOutputFloorName() {
		return this.outputFloorName;
	}

	public String getTriggerCond() {
		return this.triggerCond;
	}

	public String getMailAddr() {
		return this.mailAddr;
	}

	public String getBaseMediaFileId() {
		return this.baseMediaFileId;
	}

	public String getBaseMediaFilePath() {
		return this.baseMediaFilePath;
	}

	public String getBaseMediaFileName() {
		return this.baseMediaFileName;
	}

	public String getBaseMediaFileSize() {
		return this.baseMediaFileSize;
	}

	public String getBaseMediaFileSuffix() {
		return this.baseMediaFileSuffix;
	}

	public String getOpType() {
		return this.opType;
	}
	
	public String getFloorActionType() {
		return this.floorActionType;
	}
	
	public String getFloorActionTime() {
		return this.floorActionTime;
	}	
	public String getIsOnlyAuxInEvent() {
		return this.isOnlyAuxInEvent;
	}
	public String getPopUpVideo() {
		return this.popUpVideo;
	}
	public String getRecord() {
		return this.record;
	}	
	public String getCapture() {
		return this.capture;
	}	
	public int getPopUpTimes() {
		return this.popUpTimes;
	}
	public int getRecordTimes() {
		return this.recordTimes;
	}
	public int getCaptureTimes() {
		return this.captureTimes;
	}

    public String getIsSetValidTime() {
        return this.isSetValidTime;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String getTwilioSmobileNo() {
        return this.twilioSmobileNo;
    }

    public String getTwilioPersonIdAddr() {
        return this.twilioPersonIdAddr;
    }

    public String getTwilioVisitorIdAddr() {
        return this.twilioVisitorIdAddr;
    }

    public List<String> getTwilioPersonIdAndNameList() {
        return this.twilioPersonIdAndNameList;
    }

    public List<String> getTwilioVisitorIdAndNameList() {
        return this.twilioVisitorIdAndNameList;
    }

    // Each setter assigns its field and returns this, so calls chain, as in new
    // EleGlobalLinkageItem().setName(n).setEnabled(true).
    public EleGlobalLinkageItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleGlobalLinkageItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleGlobalLinkageItem setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public EleGlobalLinkageItem setTriggerCondName(String triggerCondName) {
		this.triggerCondName = triggerCondName;
		return this;
	}

	public EleGlobalLinkageItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public EleGlobalLinkageItem setIsApplyToAll(Short isApplyToAll) {
		this.isApplyToAll = isApplyToAll;
		return this;
	}

	public EleGlobalLinkageItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public EleGlobalLinkageItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public EleGlobalLinkageItem setInputAddr(String inputAddr) {
		this.inputAddr = inputAddr;
		return this;
	}

	public EleGlobalLinkageItem setInputName(String inputName) {
		this.inputName = inputName;
		return this;
	}

	public EleGlobalLinkageItem setOutputFloorAddr(String outputFloorAddr) {
		this.outputFloorAddr = outputFloorAddr;
		return this;
	}

	public EleGlobalLinkageItem setOutputFloorName(String outputFloorName) {
		this.outputFloorName = outputFloorName;
		return this;
	}

	public EleGlobalLinkageItem setTriggerCond(String triggerCond) {
		this.triggerCond = triggerCond;
		return this;
	}

	public EleGlobalLinkageItem setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
		return this;
	}

	public EleGlobalLinkageItem setBaseMediaFileId(String baseMediaFileId) {
		this.baseMediaFileId = baseMediaFileId;
		return this;
	}

	public EleGlobalLinkageItem setBaseMediaFilePath(String baseMediaFilePath) {
		this.baseMediaFilePath = baseMediaFilePath;
		return this;
	}

	public EleGlobalLinkageItem setBaseMediaFileName(String baseMediaFileName) {
		this.baseMediaFileName = baseMediaFileName;
		return this;
	}

	public EleGlobalLinkageItem setBaseMediaFileSize(String baseMediaFileSize) {
		this.baseMediaFileSize = baseMediaFileSize;
		return this;
	}

	public EleGlobalLinkageItem setBaseMediaFileSuffix(String baseMediaFileSuffix) {
		this.baseMediaFileSuffix = baseMediaFileSuffix;
		return this;
	}

	public EleGlobalLinkageItem setOpType(String opType) {
		this.opType = opType;
		return this;
	}
	
	public EleGlobalLinkageItem setFloorActionType(String floorActionType) {
		this.floorActionType = floorActionType;
		return this;
	}
	
	public EleGlobalLinkageItem setFloorActionTime(String floorActionTime) {
		this.floorActionTime = floorActionTime;
		return this;
	}
	
	public EleGlobalLinkageItem setIsOnlyAuxInEvent(String isOnlyAuxInEvent) {
		this.isOnlyAuxInEvent = isOnlyAuxInEvent;
		return this;
	}
	
	public EleGlobalLinkageItem setPopUpVideo(String popUpVideo) {
		this.popUpVideo = popUpVideo;
		return this;
	}
	
	public EleGlobalLinkageItem setRecord(String record) {
		this.record = record;
		return this;
	}
	
	public EleGlobalLinkageItem setCapture(String capture) {
		this.capture = capture;
		return this;
	}
	
	public EleGlobalLinkageItem setPopUpTimes(int popUpTimes) {
		this.popUpTimes = popUpTimes;
		return this;
	}
	
	public EleGlobalLinkageItem setRecordTimes(int recordTimes) {
		this.recordTimes = recordTimes;
		return this;
	}
	
	public EleGlobalLinkageItem setCaptureTimes(int captureTimes) {
		this.captureTimes = captureTimes;
		return this;
	}

    public EleGlobalLinkageItem setIsSetValidTime(String isSetValidTime) {
        this.isSetValidTime = isSetValidTime;
        return this;
    }

    public EleGlobalLinkageItem setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        return this;
    }

    public EleGlobalLinkageItem setTwilioSmobileNo(String twilioSmobileNo) {
        this.twilioSmobileNo = twilioSmobileNo;
        return this;
    }

    public EleGlobalLinkageItem setTwilioPersonIdAddr(String twilioPersonIdAddr) {
        this.twilioPersonIdAddr = twilioPersonIdAddr;
        return this;
    }

    public EleGlobalLinkageItem setTwilioVisitorIdAddr(String twilioVisitorIdAddr) {
        this.twilioVisitorIdAddr = twilioVisitorIdAddr;
        return this;
    }

    public EleGlobalLinkageItem setTwilioPersonIdAndNameList(List<String> twilioPersonIdAndNameList) {
        this.twilioPersonIdAndNameList = twilioPersonIdAndNameList;
        return this;
    }

    public EleGlobalLinkageItem setTwilioVisitorIdAndNameList(List<String> twilioVisitorIdAndNameList) {
        this.twilioVisitorIdAndNameList = twilioVisitorIdAndNameList;
        return this;
    }

	// the LINE contacts that the linkage notifies, comma-separated ids
	private String lineContactId;

	public String getLineContactId() {
		return lineContactId;
	}

	// Returns void, so unlike the other setters it cannot sit in the middle of a call chain.
	public void setLineContactId(String lineContactId) {
		this.lineContactId = lineContactId;
	}
}
