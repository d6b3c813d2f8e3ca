/*
 * Carries a meeting room's lock device id, name, capacity, location and repair status, with
 * value-based equality. equals and hashCode use the same five fields, so two instances that
 * compare equal always give the same hash. Capacity is held as text, so no numeric check takes
 * place here.
 */
package com.quanetia.zkbiosecurity.api.param;

public class ConferenRoomParams {

    /**门锁id*/
    private String insDeviceId;
    private String MeetingRoom;
    private String MeetingRoomCapacity;
    private String MeetingLocation;
    /**维修状态*/
    private Integer repairsStatus;

    public String getInsDeviceId() {
        return insDeviceId;
    }

    public String getMeetingRoom() {
        return MeetingRoom;
    }

    public String getMeetingRoomCapacity() {
        return MeetingRoomCapacity;
    }

    public String getMeetingLocation() {
        return MeetingLocation;
    }

    public Integer getRepairsStatus() {
        return repairsStatus;
    }

    public void setInsDeviceId(String insDeviceId) {
        this.insDeviceId = insDeviceId;
    }

    public void setMeetingRoom(String MeetingRoom) {
        this.MeetingRoom = MeetingRoom;
    }

    public void setMeetingRoomCapacity(String MeetingRoomCapacity) {
        this.MeetingRoomCapacity = MeetingRoomCapacity;
    }

    public void setMeetingLocation(String MeetingLocation) {
        this.MeetingLocation = MeetingLocation;
    }

    public void setRepairsStatus(Integer repairsStatus) {
        this.repairsStatus = repairsStatus;
    }
    
	/**
	 * Compares all five fields, treating two nulls as equal. It checks repairsStatus first, though
	 * that field is declared last.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ConferenRoomParams)) return false;
		ConferenRoomParams other = (ConferenRoomParams) o;
		// Asks the other object whether it accepts this class. A subclass that overrides canEqual
		// can therefore refuse equality in both directions, which keeps equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$repairsStatus = this.getRepairsStatus();
		Object other$repairsStatus = other.getRepairsStatus();
		if (this$repairsStatus == null ? other$repairsStatus != null : !this$repairsStatus.equals(other$repairsStatus))
			return false;
		Object this$insDeviceId = this.getInsDeviceId();
		Object other$insDeviceId = other.getInsDeviceId();
		if (this$insDeviceId == null ? other$insDeviceId != null : !this$insDeviceId.equals(other$insDeviceId))
			return false;
		Object this$MeetingRoom = this.getMeetingRoom();
		Object other$MeetingRoom = other.getMeetingRoom();
		if (this$MeetingRoom == null ? other$MeetingRoom != null : !this$MeetingRoom.equals(other$MeetingRoom))
			return false;
		Object this$MeetingRoomCapacity = this.getMeetingRoomCapacity();
		Object other$MeetingRoomCapacity = other.getMeetingRoomCapacity();
		if (this$MeetingRoomCapacity == null ? other$MeetingRoomCapacity != null : !this$MeetingRoomCapacity.equals(other$MeetingRoomCapacity))
			return false;
		Object this$MeetingLocation = this.getMeetingLocation();
		Object other$MeetingLocation = other.getMeetingLocation();
		if (this$MeetingLocation == null ? other$MeetingLocation != null : !this$MeetingLocation.equals(other$MeetingLocation))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ConferenRoomParams;
	}

	/**
	 * Folds each field as result*59 plus its hash, with 43 standing for null. With all five null:
	 * 102, 6061, 357642, 21100921, then 1244954382, which still fits in an int.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $repairsStatus = this.getRepairsStatus();
		result = result * PRIME + ($repairsStatus == null ? 43 : $repairsStatus.hashCode());
		Object $insDeviceId = this.getInsDeviceId();
		result = result * PRIME + ($insDeviceId == null ? 43 : $insDeviceId.hashCode());
		Object $MeetingRoom = this.getMeetingRoom();
		result = result * PRIME + ($MeetingRoom == null ? 43 : $MeetingRoom.hashCode());
		Object $MeetingRoomCapacity = this.getMeetingRoomCapacity();
		result = result * PRIME + ($MeetingRoomCapacity == null ? 43 : $MeetingRoomCapacity.hashCode());
		Object $MeetingLocation = this.getMeetingLocation();
		result = result * PRIME + ($MeetingLocation == null ? 43 : $MeetingLocation.hashCode());
		return result;
	}

	/**
	 * Prints each field by name and includes nulls as "null".
	 */
	@Override
	public String toString() {
		return "ConferenRoomParams(insDeviceId=" + this.getInsDeviceId() + ", MeetingRoom="
				+ this.getMeetingRoom() + ", MeetingRoomCapacity=" + this.getMeetingRoomCapacity()
				+ ", MeetingLocation=" + this.getMeetingLocation() + ", repairsStatus="
				+ this.getRepairsStatus() + ")";
	}
}
