/*
 * Declares the outbound calls of the park API client, each answered with an ApiResultMessage. The
 * calls cover activating the client and a pavilion, pulling setup data such as areas, channels,
 * devices, car types, allow and forbid lists, persons and fixed authorisations, and pushing entry,
 * exit and picture records. Most pulls take a pair of header and params strings, while pushes take
 * typed items or raw JSON.
 */
package com.quanetia.zkbiosecurity.park.api.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientPavilionLoginItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientRecordInOutItem;

public interface ParkApiClientService {

    ApiResultMessage commActive();

    /**
     * Takes the same ParkApiClientPavilionLoginItem type that postParkingPavilionInfo takes.
     */
    ApiResultMessage pavilionActive(ParkApiClientPavilionLoginItem loginItem);

    /**
     * Unlike the list pulls below, this takes only a header, with no params string;
     * getParkingCarType has the same shape.
     */
    ApiResultMessage getParkingParams(String header);

    ApiResultMessage getParkingArea(String header,String params);

    ApiResultMessage postParkingPavilionInfo(ParkApiClientPavilionLoginItem pavilionLoginItem);

    ApiResultMessage getParkingChannelList(String header, String params);

    ApiResultMessage getParkingDeviceList(String header, String params);

    ApiResultMessage getParkingCarType(String header);

    ApiResultMessage getParkingAllowForbiddenList(String header, String params);

    ApiResultMessage getParkingPersonList(String header, String params);

    ApiResultMessage getParkingFixedAuthList(String header, String params);

    /**
     * Entry and exit share one item type, and parkingRecordInOutPicture carries the pictures
     * separately as a JSONObject.
     */
    ApiResultMessage parkingRecordIn(ParkApiClientRecordInOutItem recordInOutItem);

    ApiResultMessage parkingRecordOut(ParkApiClientRecordInOutItem recordInOutItem);

    ApiResultMessage parkingRecordInOutPicture(JSONObject pictureJson);

    ApiResultMessage getParkingMoveRecordInList(String header, String content);

    /**
     * Takes a JSONObject, while syncTime and verifyParkCode take only a park code.
     */
    ApiResultMessage heartBeat(JSONObject paramItem);

    ApiResultMessage syncTime(String parkCode);

    ApiResultMessage verifyParkCode(String parkCode);

}
