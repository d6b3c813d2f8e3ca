/*
 * Describes one whitelist record read from the SIS_WHITELIST table and shown in a grid. Fields
 * with @Column map to columns of alias t, and @GridColumn sets their label, width and order in the
 * grid. Fields with @Condition are query filters rather than displayed data. The grid offers edit
 * and delete operations, each gated by its own permission.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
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

import java.util.Date;

/**
 * Rows come from SIS_WHITELIST aliased as t, newest creation time first; every column and
 * condition below refers to that alias.
 */
@From(after = "SIS_WHITELIST  t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@ToString
@Accessors(chain = true)
@GridConfig(operate = true,idField = "id",winHeight = 350,winWidth = 420,operates = {
		@GridOperate(type="edit",permission="sis:whiteList:edit",url="sisWhiteList.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="sis:whiteList:del",url="sisWhiteList.do?del",label="common_op_del"),
})
public class SisWhiteListItem  extends BaseItem{

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width="40",sortNo = 0)
    private String id;

    @Column(name = "t.PERON_NAME")
    @GridColumn(columnType="edit", label="pid_blackList_personName",width="120",editUrl = "sisPerceptionGateInfo.do?addWhiteList", sortNo = 1)
    private String personName;

    @Column(name = "t.LAST_NAME")
    @GridColumn(label="pid_blackList_lastName",width="120", showExpression = "#language!='zh_CN'", sortNo = 2)
    private String lastName;

    @Column(name = "t.PERON_GENDER")
    @GridColumn(label="pid_blackList_gender",columnType="dic",key = "sex",width="80" ,sortNo = 3)
    private String gender;

    @Column(name = "t.PERON_NATION")
    @GridColumn(columnType="dic",key="PersNation",defaultValue = "pid_device_unknown",i18n = true,label="pid_blackList_nation",width="80",sortNo = 4)
    private String  nation;

    // Flagged with encryptConverter, so this column's values go through the framework's encryption
    // conversion when mapped.
    @Column(name = "t.PERSON_IDCARD",encryptConverter =true)
    @GridColumn(label="pid_blackList_idCardNumber",width="160",sortNo = 5)
    private String idCardNumber;

    @Column(name = "t.START_DATE")
    @GridColumn(label="common_level_startTime",width="150", sortNo = 6)
    private Date startDate;

    @Column(name = "t.END_DATE")
    @GridColumn(label="common_level_endTime",width="150", sortNo = 7)
    private Date endDate;

    // Has no @Column, so this query never fills it; it stays null unless set through its setter.
    private String areaNames;

    @Column(name = "t.CREATE_TIME")
	@GridColumn(label="common_createdTime",width="150")
    private Date createTime;

    @Column(name = "t.SN")
    private String sn;

    @Column(name = "t.AREA_IDS")
    private String areaIds;

    // Restricts rows to ID card numbers of persons in areas linked to the user whose id fills the
    // {0} placeholder.
    @Condition("t.PERSON_IDCARD IN (SELECT pap.ID_CARD_NUMBER FROM PID_AREA_PERSON pap WHERE pap.AUTH_AREA_ID IN (SELECT aa.ID FROM AUTH_AREA aa WHERE aa.ID IN (select aua.auth_area_id from auth_user_area aua where aua.auth_user_id = ''{0}'')))")
    private String areaByUserId;

    // Together with endTime, bounds CREATE_TIME inclusively, since both tags include equality.
    @Condition(value ="t.CREATE_TIME",equalTag = ">=")
    private Date startTime;

    @Condition(value ="t.CREATE_TIME",equalTag = "<=")
    private Date endTime;

    public SisWhiteListItem() {
        super();
    }

    public SisWhiteListItem(Boolean equals) {
        super(equals);
    }

    // Passes true to the base item's Boolean constructor, as the constructor above does, and sets
    // only the id.
    public SisWhiteListItem(String id) {
        super(true);
        this.id = id;
    }

    // Calls the no-argument base constructor implicitly; start and end dates, area fields and sn
    // stay null.
    public SisWhiteListItem(String id, String idCardNumber, String personName, String lastName, String gender, String nation,Date createTime) {
        this.id = id;
        this.idCardNumber = idCardNumber;
        this.personName = personName;
        this.lastName = lastName;
        this.gender = gender;
        this.nation = nation;
        this.createTime = createTime;
    }
}
