/*
 * Grid row read from SYSTEM_CLIENT_INFO aliased t, newest first by CREATE_TIME, with chained
 * Lombok accessors. Equality ignores BaseItem's fields because callSuper is false. modules has no
 * @Column, so it is not mapped to any column of the query and must be set separately. The
 * SystemModuleInfoItem rows it holds carry their own systemClientInfoId column.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.List;

/**
 * 对应SYSTEM_CLIENT_INFO实体查询结果；注册时附带客户端的模块列表
 */
@From(after = "SYSTEM_CLIENT_INFO t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class SystemClientInfoItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Row key named by GridConfig idField and the grid's checkbox column.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * sortNo runs from 1 here to 10 on createTime across the displayed columns.
     */
    @Column(name = "t.LICENSE_ID")
    @GridColumn(label = "system_systemClientInfo_licenseId", width = "150", sortNo = 1)
    private String licenseId;

    /**
     * The field is called name, but it holds the COMPANY_NAME column.
     */
    @Column(name = "t.COMPANY_NAME")
    @GridColumn(label = "system_systemClientInfo_companyName", width = "150", sortNo = 2)
    private String name;

    @Column(name = "t.SYSTEM_VERSION")
    @GridColumn(label = "system_systemClientInfo_systemVersion", width = "150", sortNo = 3)
    private String systemVersion;

    @Column(name = "t.DATABASE_VERSION")
    @GridColumn(label = "system_systemClientInfo_databaseVersion", width = "120", sortNo = 4)
    private String databaseVersion;

    @Column(name = "t.COUNTRY_NAME")
    @GridColumn(label = "system_systemClientInfo_countryName", width = "100", sortNo = 5)
    private String countryName;

    @Column(name = "t.CITY")
    @GridColumn(label = "system_systemClientInfo_city", width = "100", sortNo = 6)
    private String city;

    @Column(name = "t.CONTACTS")
    @GridColumn(label = "system_systemClientInfo_contacts", width = "100", sortNo = 7)
    private String contacts;

    @Column(name = "t.EMAIL")
    @GridColumn(label = "system_systemClientInfo_email", width = "150", sortNo = 8)
    private String email;

    @Column(name = "t.REAL_PHONE")
    @GridColumn(label = "system_systemClientInfo_realPhone", width = "120", sortNo = 9)
    private String realPhone;

    @Column(name = "t.REALMOBILE")
    private String realMobile;

    @Column(name = "t.ADDRESS")
    private String address;

    @Column(name = "t.PRODUCTS_SUPPLIERS")
    private String productsSuppliers;

    @Column(name = "t.INDUSTRY")
    private String industry;

    @Column(name = "t.PERSONS")
    private String persons;

    /**
     * The same column also orders the rows, newest first.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_time", width = "150", sortNo = 10)
    private Date createTime;

    /** 客户端的模块 */
    private List<SystemModuleInfoItem> modules;
}
