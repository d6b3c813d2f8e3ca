/*
 * Carries one partition's id, numeric code, name, device name and manufacturer, and also serves as
 * the query condition for the paged partition lookup. Setters return this, so a condition can be
 * assembled by chaining.
 */
package com.quanetia.zkbiosecurity.ias.vo;

/**
 * 门禁以外的 防盗报警
 */
public class Ias4OtherPartitionItem {

    private String id;
    /**
     * The code is a boxed Integer, so an unset code stays null rather than 0, and unboxing it then
     * throws NullPointerException.
     */
    private Integer code;
    private String name;
    private String deviceName;
    private String manufacturer;

    //分区列表 传参时使用 表示要获取不在此分区列表的分区
    private String idNotIn;

    public String getId() {
        return id;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public Ias4OtherPartitionItem setId( String id ) {
        this.id = id;
        return this;
    }

    public Ias4OtherPartitionItem setCode( Integer code ) {
        this.code = code;
        return this;
    }

    public Ias4OtherPartitionItem setName( String name ) {
        this.name = name;
        return this;
    }

    public Ias4OtherPartitionItem setDeviceName( String deviceName ) {
        this.deviceName = deviceName;
        return this;
    }

    public Ias4OtherPartitionItem setManufacturer( String manufacturer ) {
        this.manufacturer = manufacturer;
        return this;
    }

    /**
     * The value is kept as a single String, and nothing here splits or checks it, so its format is
     * up to whoever reads it.
     */
    public Ias4OtherPartitionItem setIdNotIn( String idNotIn ) {
        this.idNotIn = idNotIn;
        return this;
    }
}
