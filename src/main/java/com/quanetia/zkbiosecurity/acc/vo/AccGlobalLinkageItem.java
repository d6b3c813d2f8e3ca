/*
 * Value object for global linkage rules, used both as a grid row and as a form. Its class
 * annotations name the table and join to query, the row order, and the row actions, and the field
 * annotations map columns and set how each value shows in the grid. Only fields marked with
 * @Column are tied to query columns. The rest hold trigger, input, output, media, door, aux-out
 * and notification settings and have no mapping here. Lombok generates getters, toString, and
 * setters that return this, so setter calls can be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "ACC_GLOBALLINKAGE t LEFT JOIN ACC_TIMESEG at ON at.ID = t.TIMESEG_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id"
        , winWidth = 800, winHeight = 670
        , operates = {
        @GridOperate(type = "edit", permission = "acc:globalLinkage:edit", url = "/accGlobalLinkage.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:globalLinkage:del", url = "/accGlobalLinkage.do?del&name=(name)", label = "common_op_del"),
        @GridOperate(type = "custom", permission = "acc:globalLinkage:addPerson", filter="accGlobalLinkageAddPersonShow", click="accGlobalLinkageAddPersonValid", label = "pers_common_addPerson")
})
public class AccGlobalLinkageItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    // This checkbox column is how grid rows are selected.
    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    // Name searches use the "like" tag instead of plain equality. Editing the name inline needs
    // the same edit permission as the row action.
    @Column(name = "t.NAME", equalTag = "like")
    @GridColumn(sortNo = 1, width = "100", columnType = "edit", label = "common_linkIO_linkageName",
            editPermission = "acc:globalLinkage:edit", editUrl = "/accGlobalLinkage.do?edit")
    private String name;

    // This value comes from the joined table rather than t, and the column is hidden in the grid.
    @Column(name = "at.ID")
    @GridColumn(show = false)
    private String timeSegId;


    // There is no @Column here, so the query never fills this field. It is hidden and its sort is
    // set to "na".
    @GridColumn(sortNo = 2, label = "common_linkIO_conditions", width = "150", show = false, sort = "na")
    private String triggerCondName;

    // The boolean is shown through the convertToIcon converter rather than as text.
    @Column(name = "t.ENABLED")
    @GridColumn(sortNo = 3, label = "common_enable", columnType = "custom", convert = "convertToIcon"

    )
    private Boolean enabled;

    // Three coded values map to label keys. For example, a stored 1 is shown with the label
    // acc_globalLinkage_selectedPerson.
    @Column(name = "t.IS_APPLY_TO_ALL")
    @GridColumn(sortNo = 4, label = "acc_globalLinkage_scope", width = "120", format = "0=acc_globalLinkage_everyPerson,1=acc_globalLinkage_selectedPerson,2=acc_globalLinkage_noSupportPerson")
    private Short isApplyToAll;

    private String isSetValidTime;

    private Date startTime;

    private Date endTime;

    private String triggerCond;

    private String inputAddr;

    private String inputName;

    private String inputType;

    private String outputDoorAddr;

    private String outputAuxOutAddr;

    private String outputDoorName;

    private String outputAuxOutName;

    private String opType;

    private String baseMediaFileId;

    private String baseMediaFilePath;

    private String baseMediaFileName;

    private String baseMediaFileSize;

    private String baseMediaFileSuffix;

    private String doorActionType;
    private String doorActionTime;

    private String auxoutActionType;
    private String auxoutActionTime;

    private String popUpVideo;
    private String record;
    private String capture;

    // These are primitive ints, so they default to 0, while the String fields above default to
    // null.
    private int popUpTimes;
    private int recordTimes;
    private int captureTimes;

    // Mail, SMS, Amazon SNS, WhatsApp and Twilio each get the same group of fields: a free address
    // or number, person and visitor id strings, and two lists of ids with names.
    private String mailAddr;
    private String mailPersonIdAddr;
    private String mailVisitorIdAddr;
    private List<String> mailPersonIdAndNameList;
    private List<String> mailVisitorIdAndNameList;

    private String mobileNo;
    private String smsPersonIdAddr;
    private String smsVisitorIdAddr;
    private List<String> smsPersonIdAndNameList;
    private List<String> smsVisitorIdAndNameList;

    private String amazonSNSmobileNo;
    private String amazonSNSPersonIdAddr;
    private String amazonSNSVisitorIdAddr;
    private List<String> amazonSNSPersonIdAndNameList;
    private List<String> amazonSNSVisitorIdAndNameList;

    private String whatsAppSmobileNo;
    private String whatsAppPersonIdAddr;
    private String whatsAppVisitorIdAddr;
    private List<String> whatsAppPersonIdAndNameList;
    private List<String> whatsAppVisitorIdAndNameList;

    private String twilioSmobileNo;
    private String twilioPersonIdAddr;
    private String twilioVisitorIdAddr;
    private List<String> twilioPersonIdAndNameList;
    private List<String> twilioVisitorIdAndNameList;

    private String lineIspIntegrationServerId;

    private String musterPointId;
    private String musterPointActionType;

    private String threatLevel;
    private String threatLevelActionType;

    private String artecoConnectorId;

    private String hanwhaServerId;

    public AccGlobalLinkageItem() {
    }

    // Passes true to the BaseItem constructor that the next constructor calls with simpleLook, and
    // sets only the id.
    public AccGlobalLinkageItem(String id) {
        super(true);
        this.id = id;
    }

    public AccGlobalLinkageItem(Boolean simpleLook) {
        super(simpleLook);
    }

    // With no explicit super call, BaseItem's no-argument constructor runs. Every field not listed
    // stays null, or 0 for the int fields.
    public AccGlobalLinkageItem(String id, String name, Date startTime, Date endTime, Boolean enabled, Short isApplyToAll) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.isApplyToAll = isApplyToAll;
    }
}
