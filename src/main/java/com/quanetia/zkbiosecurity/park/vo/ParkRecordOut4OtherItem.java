/*
 * Serializable bean for a vehicle exit record: plate, car type, entry and exit times, the exit
 * channel's id and name, and the parking area.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class ParkRecordOut4OtherItem implements Serializable {
  private static final long serialVersionUID = -1534501974147302141L;

  private String carNumber;
  private String carTypeName;
  private Timestamp checkInTime;
  /**
   * Paired with checkInTime, so a caller can work out how long the car stayed.
   */
  private Timestamp checkOutTime;
  private String channelOutId;
  private String channelOutName;
  private String parkingAreaName;
}
