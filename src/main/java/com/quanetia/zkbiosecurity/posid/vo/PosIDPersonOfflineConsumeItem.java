/*
 * Describes one row of offline consumption records and the filters for querying them. Rows come
 * from POSID_OFFLINE_CONSUME left-joined to POSID_ACCOUNT on PIN, grouped by t.PIN, so the grid
 * shows one row per PIN. Only pin is mapped through @Column. Because the join is LEFT, records
 * with no matching account still appear. Their a.DEPT_ID is NULL, though, so setting inDeptId
 * drops them: IN never matches NULL.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.UUID;

/**
 * PosIDPersonOfflineConsumeItem.java
 * <p>
 * 脱机待审核消费统计
 *
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@Accessors(chain = true)
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 600)
@From(after = "POSID_OFFLINE_CONSUME t LEFT JOIN POSID_ACCOUNT a ON t.PIN = a.PERSON_PIN")
@GroupBy(after = "t.PIN")
public class PosIDPersonOfflineConsumeItem extends BaseItem {

    /**
     * The field initializer runs for every instance, including the Lombok no-arg constructor, so
     * each item gets a fresh random id. It is the grid's idField and a hidden checkbox column.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id = UUID.randomUUID().toString();

    /**
     * 人员PIN
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String pin;

    /**
     * 人员姓名
     */
    @GridColumn(label = "pers_person_name", width = "100", sort = "na", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /**
     * 人员姓名
     */
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", sort = "na", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;


    /**
     * 人员部门
     */
    @GridColumn(label = "posid_card_deptName", width = "110", sort = "na")
    private String deptName;

    /**
     * 余额
     */
    @GridColumn(label = "posid_card_blance", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer balance;

    /**
     * 发卡日期
     */
    @GridColumn(label = "posid_card_sendCardDate", width = "240")
    private Date issueDate;

    @GridColumn(label = "posid_offline_pending_review", width = "120")
    private Long pendingReview;


    /**
     * 人员部门in
     */
    @Condition(value = "a.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * 部门编号
     */
    private String deptId;

    /**
     * 是否包含下级部门
     */
    private String isIncludeLower;



}
