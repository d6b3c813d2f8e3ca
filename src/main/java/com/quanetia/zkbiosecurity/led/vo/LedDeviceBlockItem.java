/*
 * Holds one display block of an LED device: its key, position, size, font, effect, color, default
 * text and owning device id. Each field is tied by @Column to a column of LED_DEVICE_BLOCK under
 * alias t, and rows are ordered by t.CREATE_TIME, newest first. LedDeviceItem keeps a list of
 * these objects. Each setter returns this, so a block can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.led.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "LED_DEVICE_BLOCK t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class LedDeviceBlockItem extends BaseItem implements Serializable{
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.BLOCK_KEY")
    private String blockKey;
    /**
     * Coordinates and sizes are boxed Short, so they can be null and range from -32768 to 32767;
     * check for null before unboxing.
     */
    @Column(name = "t.X_COOR")
    private Short XCoor;
    @Column(name = "t.Y_COOR")
    private Short YCoor;
    @Column(name = "t.BLOCK_WIDTH")
    private Short blockWidth;
    /**
     * The field, getter and setter all spell blockHight while the column is BLOCK_HEIGHT, so a
     * rename must change all three and leave the column name as it is.
     */
    @Column(name = "t.BLOCK_HEIGHT")
    private Short blockHight;
    @Column(name = "t.BLOCK_FONT")
    private Short blockFont;
    @Column(name = "t.BLOCK_EFFECT")
    private Short blockEffect;
    /**
     * The color is kept as a String, not a number, so its format is whatever the caller stores.
     */
    @Column(name = "t.BLOCK_COLOR")
    private String blockColor;
    @Column(name = "t.DEFAULT_CONTENT")
    private String defaultContent;
    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    public LedDeviceBlockItem() {
    }

    public LedDeviceBlockItem(String id) {
        this.id = id;
    }

    
	public String getId() {
		return id;
	}
	
	public String getBlockKey() {
		return blockKey;
	}
	
	public Short getXCoor() {
		return XCoor;
	}
	
	public Short getYCoor() {
		return YCoor;
	}
	
	public Short getBlockWidth() {
		return blockWidth;
	}
	
	public Short getBlockHight() {
		return blockHight;
	}
	
	public Short getBlockFont() {
		return blockFont;
	}
	
	public Short getBlockEffect() {
		return blockEffect;
	}
	
	public String getBlockColor() {
		return blockColor;
	}
	
	public String getDefaultContent() {
		return defaultContent;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public LedDeviceBlockItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public LedDeviceBlockItem setBlockKey(String blockKey) {
		this.blockKey = blockKey;
		return this;
	}
	
	/**
	 * The setter keeps the capitalised name XCoor, so getXCoor and setXCoor match the field
	 * exactly as it is written.
	 */
	public LedDeviceBlockItem setXCoor(Short XCoor) {
		this.XCoor = XCoor;
		return this;
	}
	
	public LedDeviceBlockItem setYCoor(Short YCoor) {
		this.YCoor = YCoor;
		return this;
	}
	
	public LedDeviceBlockItem setBlockWidth(Short blockWidth) {
		this.blockWidth = blockWidth;
		return this;
	}
	
	public LedDeviceBlockItem setBlockHight(Short blockHight) {
		this.blockHight = blockHight;
		return this;
	}
	
	public LedDeviceBlockItem setBlockFont(Short blockFont) {
		this.blockFont = blockFont;
		return this;
	}
	
	public LedDeviceBlockItem setBlockEffect(Short blockEffect) {
		this.blockEffect = blockEffect;
		return this;
	}
	
	public LedDeviceBlockItem setBlockColor(String blockColor) {
		this.blockColor = blockColor;
		return this;
	}
	
	public LedDeviceBlockItem setDefaultContent(String defaultContent) {
		this.defaultContent = defaultContent;
		return this;
	}
	
	public LedDeviceBlockItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	@Override
	public String toString() {
		// Prints every field through its getter; a null Short or String appears as null.
		return "LedDeviceBlockItem(id=" + this.getId() + ", blockKey=" + this.getBlockKey() + ", XCoor=" +
				this.getXCoor() + ", YCoor=" + this.getYCoor() + ", blockWidth=" +
				this.getBlockWidth() + ", blockHight=" + this.getBlockHight() + ", blockFont=" +
				this.getBlockFont() + ", blockEffect=" + this.getBlockEffect() + ", blockColor=" +
				this.getBlockColor() + ", defaultContent=" + this.getDefaultContent() + ", deviceId=" +
				this.getDeviceId() + ")";
	}
}
