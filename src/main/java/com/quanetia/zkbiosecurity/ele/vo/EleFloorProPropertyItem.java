/*
 * A plain serializable value holder that ties a floor number to a device id, an address, a disable
 * flag and an extension board number. equals, hashCode and toString all cover all five fields, so
 * two items with the same field values are interchangeable as map keys or set members. The setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;

public class EleFloorProPropertyItem implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Short floorNo;

    private Long devId;

    private Integer address;

    /**
     * A boxed Boolean, so it can be null as well as true or false, and equals treats null as a
     * distinct value.
     */
    private Boolean disable;

    private Short exBoardNo;

    /**
     * floorNo and exBoardNo are both Short, so passing them in swapped order still compiles and
     * gives a wrong item without any error.
     */
    public EleFloorProPropertyItem(Short floorNo, Long devId, Integer address, Boolean disable, Short exBoardNo)
    {
        this.floorNo = floorNo;
        this.devId = devId;
        this.address = address;
        this.disable = disable;
        this.exBoardNo = exBoardNo;
    }

    public Short getFloorNo()
    {
        return floorNo;
    }

    public Long getDevId()
    {
        return devId;
    }

    public Integer getAddress()
    {
        return address;
    }

    public Boolean getDisable()
    {
        return disable;
    }

    public Short getExBoardNo()
    {
        return exBoardNo;
    }

    public EleFloorProPropertyItem setFloorNo(Short floorNo)
    {
        this.floorNo = floorNo;
        return this;
    }

    public EleFloorProPropertyItem setDevId(Long devId)
    {
        this.devId = devId;
        return this;
    }

    public EleFloorProPropertyItem setAddress(Integer address)
    {
        this.address = address;
        return this;
    }

    public EleFloorProPropertyItem setDisable(Boolean disable)
    {
        this.disable = disable;
        return this;
    }

    public EleFloorProPropertyItem setExBoardNo(Short exBoardNo)
    {
        this.exBoardNo = exBoardNo;
        return this;
    }

    /**
     * Compares the five fields in turn and treats two nulls as equal. The first field that differs
     * returns false.
     */
    public boolean equals(final Object o)
    {
        if (o == this) return true;
        if (!(o instanceof EleFloorProPropertyItem)) return false;
        final EleFloorProPropertyItem other = (EleFloorProPropertyItem) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain instance and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$floorNo = this.getFloorNo();
        final Object other$floorNo = other.getFloorNo();
        if (this$floorNo == null ? other$floorNo != null : !this$floorNo.equals(other$floorNo)) return false;
        final Object this$devId = this.getDevId();
        final Object other$devId = other.getDevId();
        if (this$devId == null ? other$devId != null : !this$devId.equals(other$devId)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$disable = this.getDisable();
        final Object other$disable = other.getDisable();
        if (this$disable == null ? other$disable != null : !this$disable.equals(other$disable)) return false;
        final Object this$exBoardNo = this.getExBoardNo();
        final Object other$exBoardNo = other.getExBoardNo();
        if (this$exBoardNo == null ? other$exBoardNo != null : !this$exBoardNo.equals(other$exBoardNo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof EleFloorProPropertyItem;
    }

    /**
     * Starts at 1 and, for each field in order, multiplies by 59 and adds the field's hash, or 43
     * for null. With all fields null, this gives 102, 6061, 357642, 21100921 and finally
     * 1244954382. Larger values wrap silently in int arithmetic.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        final Object $floorNo = this.getFloorNo();
        result = result * PRIME + ($floorNo == null ? 43 : $floorNo.hashCode());
        final Object $devId = this.getDevId();
        result = result * PRIME + ($devId == null ? 43 : $devId.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $disable = this.getDisable();
        result = result * PRIME + ($disable == null ? 43 : $disable.hashCode());
        final Object $exBoardNo = this.getExBoardNo();
        result = result * PRIME + ($exBoardNo == null ? 43 : $exBoardNo.hashCode());
        return result;
    }

    /**
     * Lists all five fields, with null fields printed as "null".
     */
    public String toString()
    {
        return "EleFloorProPropertyItem(floorNo=" + this.getFloorNo() + ", devId=" + this.getDevId() + ", address=" + this.getAddress() + ", disable=" + this.getDisable() + ", exBoardNo=" + this.getExBoardNo() + ")";
    }

    /**
     * Leaves every field null, so equals and hashCode then depend only on those null markers.
     */
    public EleFloorProPropertyItem()
    {
    }
}
