/*
 * Plain carrier for room card and guest data, with getters and setters generated by Lombok. Times
 * and dates are kept as strings, so their format is set by whoever fills them.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import lombok.Getter;
import lombok.Setter;

/** The data of a room card that the page reads from or writes to the card encoder, and of the guest it is issued to. */
@Getter
@Setter
public class HotelCardInfoBean {
    /** the card's serial number, as the encoder reads it */
    private String snr;
    private String email;
    private String guestRoomOperateType;
    private String mobile;
    private String areaType;
    private String phoneNew;
    private String dialCode;
    private String dialName;
    private String grps;
    private String hotelId;
    private String areaCodes;
    private String buildingId;
    private String floorId;
    private String empPin;
    private String physCardNo;
    /**
     * cardType, empType, persCount and stayDays are Short wrappers, so they stay null when not
     * given rather than 0.
     */
    private Short cardType;
    private String owner;
    private String cardOwnerLastName;
    private String validDate;
    private String registerId;
    /**
     * startTime, endTime, checkinTime and checkoutTime are strings with no parsing here.
     */
    private String startTime;
    private String endTime;
    private String checkinTime;
    private String checkoutTime;
    private String empId;
    private Short empType;
    private String ownerName;
    private String lastName;
    private String guestSex;
    private String certType;
    private String certNo;
    private String oldLogicCardNo;
    private String levelIds;
    private String accLevelId;
    private String eleLevelId;
    private String subOrderId;
    private String oldSubOrderId;
    private String vDate;
    private String fLockAla;
    private String count;
    private String address;
    private String cardInfo;
    private String cardContent;
    private String reissueCardRegId;
    private String lossCardNumber;
    private String lossCardName;
    private String lossCardInfo;
    private String grp;
    private String building;
    private String floor;
    private String room;
    private String roomType;
    private String issueTime;
    private String status;
    private String handleFlag;
    /**
     * As a primitive boolean, reissueCardFlag is false unless set, and Lombok names its getter
     * isReissueCardFlag.
     */
    private boolean reissueCardFlag;
    private String cardNum;
    private String teamId;
    private String tourGroupName;
    private String bookId;
    private Short persCount;
    /**
     * discount is a Double, so it is null rather than 0 when absent.
     */
    private Double discount;
    private String selectedRoomId;
    private Short stayDays;
}
