/*
 * Holds one patrol transaction row read from PATROL_TRANSACTION under alias t. Each field is bound
 * to a column of t, and most also get a grid column whose label is a message key. Rows default to
 * newest CREATE_TIME first. Lombok supplies the getters, chained setters that return this,
 * toString and the no-argument constructor. eventTimeBegin, eventTimeEnd and likeName have no grid
 * column: the first two both target t.EVENT_TIME with ">" and "<" tags, and likeName fills a
 * case-insensitive substring test over NAME and LAST_NAME, so "li" would match a name of "ALICE".
 * The pin, name, lastName and cardNo columns each take an encryptMode placeholder and a permission
 * key, and cardNo alone also sets encryptConverter on its column.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
* @ClassName: PatrolTransactionTodayItem 
* @Description: 巡更点从业务历史档表读出的数据项
*/
@From(after = "PATROL_TRANSACTION t ")//语法：left join|inner join|left outer join|right outer join|full outer join  on|using  (Key)| max(a) over (partition by b)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id")
@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
public class PatrolTransactionTodayItem extends BaseItem implements Serializable {
	
	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Declared with checkbox=true and show=false, and the class-level idField="id" names this
     * field as the grid's row id.
     */
    @Column(name="t.ID")
    @GridColumn(checkbox=true, width="40" ,sortNo=0 ,show=false)
	private String id;
    
    /** 交易时间 **/
    @Column(name="t.EVENT_TIME")
    @GridColumn(label="common_time", width="125")
    private Date eventTime;
    
    /** 设备别名 **/
    @Column(name="t.DEV_ALIAS")
    @GridColumn(label="common_dev_name", width="100")
    private String devAlias;
    
    /** 人员工号 **/
    @Column(name="t.PIN")
    @GridColumn(label="pers_person_pin", width="100"
            ,encryptMode="${pers.pin.encryptMode}"
            ,permission="patrol:pin:encryptProp")
    private String pin;
    
    /** 姓名 **/
    @Column(name="t.NAME")
    @GridColumn(label="pers_person_name", width="100"
    ,encryptMode="${pers.name.encryptMode}"
    ,permission="patrol:name:encryptProp")
    private String name;
    
    /** 姓氏 **/
    @Column(name="t.LAST_NAME")
    @GridColumn(label="pers_person_lastName", showExpression="#language!='zh_CN'", width="100"
    ,encryptMode="${pers.lastName.encryptMode}"
    ,permission="patrol:name:encryptProp")
    private String lastName;
    
    /** 卡号 **/
    @Column(name="t.CARD_NO", encryptConverter=true)
    @GridColumn(label="pers_card_cardNo", width="100"
    ,encryptMode="${pers.cardNo.encryptMode}"
    ,permission="patrol:cardNo:encryptProp")
    private String cardNo;

    /** 设备模块 **/
    @Column(name="t.DEV_MODULE")
    @GridColumn(label="patrol_point_devModule", width="110", format="acc=patrol_point_accmodel")
    private String devModule;
    
    /** 路线名称 **/
    @Column(name="t.ROUTE_NAME")
    @GridColumn(label="patrol_route_name", width="100")
    private String routeName;

    /** 巡更点名称 **/
    @Column(name="t.PATROL_POINT_NAME")
    @GridColumn(label="patrol_point_name", width="100")
    private String patrolPointName;
    
    /** 验证方式 **/
    @Column(name="t.VERIFY_MODE_NAME")
    @GridColumn(label="common_verifyMode_entiy", width="140", i18n=true)
    private String verifyModeName;

    /** 区域名称 **/
    @Column(name="t.AREA_NAME")
    @GridColumn(label="base_area_name", width="100")
    private String areaName;
    
    
    /*--------------------扩展字段-------------------*/
    /** 备注 **/
    @Column(name="t.DESCRIPTION")
    @GridColumn(label="common_remark", width="100")
    private String description;
    
    /** 采集器唯一id **/
    @Column(name="t.UNIQUE_KEY")
    @GridColumn(label="patrol_transaction_uniqueKey", show=false)
    private String uniqueKey;
    
    /** 设备sn **/
    @Column(name="t.DEV_SN")
    @GridColumn(label="patrol_transaction_devSn", show=false)
    private String devSn;
    
    /** 设备id **/
    @Column(name="t.DEV_ID")
    @GridColumn(label="patrol_transaction_devId", show=false)
    private String devId;
    
    /** 验证方式 **/
    @Column(name="t.VERIFY_MODE_NO")
    @GridColumn(label="patrol_transaction_verifyModeNo", show=false)
    private Short verifyModeNo;
        
    /** 巡更点ID **/
    @Column(name="t.PATROL_POINT_ID")
    @GridColumn(label="patrol_transaction_patrolPointId", show=false)
    private String patrolPointId;
    
    /** 路线id **/
    @Column(name="t.ROUTE_ID")
    @GridColumn(label="patrol_transaction_routeId", show=false)
    private String routeId;
    
    /** 分组id **/
    @Column(name="t.GROUP_ID")
    @GridColumn(label="patrol_transaction_groupId", show=false)
    private String groupId;
    
    /** 分组名称 **/
    @Column(name="t.GROUP_NAME")
    @GridColumn(label="patrol_transaction_groupName", show=false)
    private String groupName;
    
    /** 巡查结果 **/
    @Column(name="t.PATROL_POINT_STATUS")
    @GridColumn(label="patrol_transaction_patrolPointStatus", show=false)
    private Short patrolPointStatus;
    
    /** 事件时间段 起始 **/
    @Column(name="t.EVENT_TIME", equalTag=">")
    private Date eventTimeBegin;
    
    /** 事件时间段 终止 **/
    @Column(name="t.EVENT_TIME", equalTag="<")
    private Date eventTimeEnd;
    
    /** 人员like搜索 **/
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))") 
    private String likeName;

    /**
     * Sets only the id, so every other column and criterion field stays null until a setter fills
     * it.
     */
    public PatrolTransactionTodayItem(String id) {
        super();
        this.id = id;
    }

    /**
     * Hands the flag straight to BaseItem's constructor and sets no field of this class, so all
     * column and criterion fields stay null.
     */
    public PatrolTransactionTodayItem(Boolean equals) {
        super(equals);
    }

    /**
     * Fills every column-mapped field in declaration order and leaves eventTimeBegin, eventTimeEnd
     * and likeName null. BaseItem's no-argument constructor runs implicitly, since no super call
     * is written.
     */
    public PatrolTransactionTodayItem(String id, Timestamp eventTime, String devAlias, String pin, String name,
            String lastName, String cardNo, String devModule, String routeName, String patrolPointName,
            String verifyModeName, String areaName, String description, String uniqueKey, String devSn, String devId,
            Short verifyModeNo, String patrolPointId, String routeId, String groupId, String groupName,
            Short patrolPointStatus) {
        this.id = id;
        // Timestamp extends java.util.Date, so it is stored as is and getEventTime returns that
        // same Timestamp, whose toString and equals behave differently from a plain Date.
        this.eventTime = eventTime;
        this.devAlias = devAlias;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.cardNo = cardNo;
        this.devModule = devModule;
        this.routeName = routeName;
        this.patrolPointName = patrolPointName;
        this.verifyModeName = verifyModeName;
        this.areaName = areaName;
        this.description = description;
        this.uniqueKey = uniqueKey;
        this.devSn = devSn;
        this.devId = devId;
        // verifyModeNo and patrolPointStatus are Short, so callers passing int values must cast
        // them, and both may be null.
        this.verifyModeNo = verifyModeNo;
        this.patrolPointId = patrolPointId;
        this.routeId = routeId;
        this.groupId = groupId;
        this.groupName = groupName;
        this.patrolPointStatus = patrolPointStatus;
    }
}
