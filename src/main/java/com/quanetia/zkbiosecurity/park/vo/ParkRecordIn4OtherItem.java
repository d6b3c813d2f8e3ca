/*
 * Serializable bean for a vehicle entry record: plate number, entry time, car type, the entry
 * channel's id and name, and the parking area name.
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
public class ParkRecordIn4OtherItem implements Serializable {
  private static final long serialVersionUID = -1534501974147302141L;

  private String carNumber;
  /**
   * java.sql.Timestamp, so the entry moment keeps sub-second precision and stays null until set.
   */
  private Timestamp checkInTime;
  private String carTypeName;
  private String channelInId;
  private String channelName;
  private String parkingAreaName;
}
