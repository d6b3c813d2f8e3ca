/*
 * Turns a parking area, a parking space, an entrance area or a channel into one flat response
 * shape, using four static factories that each accept null and fill only the fields that fit their
 * source. The class uses NON_NULL inclusion, so fields left null are dropped from the JSON. An
 * area result carries id, name and parentId, space and entrance results carry id, name and areaId,
 * and a channel result carries channelId and channelName. Area, entrance and channel results also
 * carry parkingLotId when the source holds a usable one. Every property is hidden from the Swagger
 * model.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 基础信息
 *
 */
@ApiModel
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ParkApiBaseInfoItem implements Serializable {
    /**
     * Fixed version for Java serialization; changing it stops earlier serialized instances from
     * being read back.
     */
    private static final long serialVersionUID = 2363294934875L;
    
    @ApiModelProperty(hidden = true)
    private String id;

    @ApiModelProperty(hidden = true)
    private String name;

    @ApiModelProperty(hidden = true)
    private String parentId;

    @ApiModelProperty(hidden = true)
    private String areaId;

    @ApiModelProperty(hidden = true)
    private String parkingLotId;

    @ApiModelProperty(hidden = true)
    private String channelId;

    @ApiModelProperty(hidden = true)
    private String channelName;
    
    /**
     * Returns null for a null item. parentId is never left null here: a missing parking-area id
     * becomes the empty string, so the field still appears in the JSON. A lot id that is null or
     * "-999" is not copied, and the source item's own lot id is set to null instead. For example,
     * an item with lot id "-999" gives a result with no parkingLotId and comes back holding null.
     */
    public static ParkApiBaseInfoItem buildAreaInfo(ParkParkingAreaItem areaItem) {
    	ParkApiBaseInfoItem baseInfoItem = null;
    	if(Objects.nonNull(areaItem)) {
    		baseInfoItem = new ParkApiBaseInfoItem();
    		baseInfoItem.setId(areaItem.getId());
    		baseInfoItem.setName(areaItem.getName());
    		if(Objects.isNull(areaItem.getParkingAreaId())) {
    			baseInfoItem.setParentId("");
    		}else {
    			baseInfoItem.setParentId(areaItem.getParkingAreaId());
    		}
    		if(!Objects.isNull(areaItem.getParkingLotInfId()) && !"-999".equals(areaItem.getParkingLotInfId())) {
    		    baseInfoItem.setParkingLotId(areaItem.getParkingLotInfId());
    		}else {
    			areaItem.setParkingLotInfId(null);
    		}
    	}
    	return baseInfoItem;
    }
    
    /**
     * Returns null for a null item. It copies the space name into name and the parking-area id
     * into areaId, with no lot-id step, so parkingLotId stays null and is left out of the JSON.
     */
    public static ParkApiBaseInfoItem buildSpaceInfo(ParkParkingSpaceItem spaceItem) {
    	ParkApiBaseInfoItem baseInfoItem = null;
    	if(Objects.nonNull(spaceItem)) {
    		baseInfoItem = new ParkApiBaseInfoItem();
    		baseInfoItem.setId(spaceItem.getId());
    		baseInfoItem.setName(spaceItem.getSpaceName());
    		baseInfoItem.setAreaId(spaceItem.getParkingAreaId());
    	}
    	return baseInfoItem;
    }

	/**
	 * Uses the same null and lot-id rules as buildAreaInfo, including clearing the source item's
	 * lot id when it is null or "-999". It copies the entrance's areaId and sets no parentId.
	 */
	public static ParkApiBaseInfoItem buildEntranceInfo(ParkEntranceAreaItem entranceAreaItem) {
		ParkApiBaseInfoItem baseInfoItem = null;
		if(Objects.nonNull(entranceAreaItem)) {
			baseInfoItem = new ParkApiBaseInfoItem();
			baseInfoItem.setId(entranceAreaItem.getId());
			baseInfoItem.setName(entranceAreaItem.getName());
			baseInfoItem.setAreaId(entranceAreaItem.getAreaId());
			if(!Objects.isNull(entranceAreaItem.getParkingLotInfId()) && !"-999".equals(entranceAreaItem.getParkingLotInfId())) {
				baseInfoItem.setParkingLotId(entranceAreaItem.getParkingLotInfId());
			}else {
				entranceAreaItem.setParkingLotInfId(null);
			}
		}
		return baseInfoItem;
	}
	
	/**
	 * Fills channelId and channelName rather than id and name, so a channel result has no id or
	 * name in its JSON. The lot-id rule matches the other builders and also clears the source
	 * channel's lot id when it is null or "-999".
	 */
	public static ParkApiBaseInfoItem buildChannelInfo(ParkChannelItem channelItem) {
		ParkApiBaseInfoItem baseInfoItem = null;
		if(Objects.nonNull(channelItem)) {
			baseInfoItem = new ParkApiBaseInfoItem();
			baseInfoItem.setChannelId(channelItem.getId());
			baseInfoItem.setChannelName(channelItem.getName());
			if(!Objects.isNull(channelItem.getParkingLotInfId()) && !"-999".equals(channelItem.getParkingLotInfId())) {
			    baseInfoItem.setParkingLotId(channelItem.getParkingLotInfId());
			}else {
				channelItem.setParkingLotInfId(null);
			}
		}
		return baseInfoItem;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setParkingLotId(String parkingLotId) {
		this.parkingLotId = parkingLotId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParentId() {
		return parentId;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getParkingLotId() {
		return parkingLotId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}
	
	
    
}
