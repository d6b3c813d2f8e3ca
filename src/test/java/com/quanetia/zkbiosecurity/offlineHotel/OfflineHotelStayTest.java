/*
 * Walks offline hotel stays through the reception endpoints from end to end, checking both the
 * controllers' answers and the rows the services read back. Each test first calls login, which
 * posts the admin credentials through the login form, and then room, which builds its own
 * building, floor, room type and room. The test then chains check-in, card issue, renewal, room
 * change, reservation, tour group and checkout requests, passing orderId, subOrderId and
 * registerIds from one JSON answer into the next request. Rows whose ids the answers don't give
 * are looked up by their run-suffixed names. Room states are checked as short status codes. A room
 * from room starts at 5, turns 0 when a guest checks in (1 when a tour group checks in) and turns
 * 6 after checkout.
 */
package com.quanetia.zkbiosecurity.offlineHotel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBillInformationService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBuildingService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelFloorService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomTypeService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelSubOrderService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBillInformationItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBuildingItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelFloorItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;

import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * An offline hotel guest's stay from the reception: checked in, given his room card, checked out with his bill, which the statistics count; the room
 * is taken meanwhile and waits to be cleaned after; a tour group is checked in, renewed, moved and checked out; a stay is renewed and moved to another room, each undone when its card can't be written. A room is reserved and checked in on its reservation. A room joins an area and leaves it.
 */
class OfflineHotelStayTest extends PlatformTest {

    /**
     * These services read stored rows directly, so the tests can check what each request
     * persisted.
     */
    @Autowired
    private OfflineHotelBuildingService offlineHotelBuildingService;
    @Autowired
    private OfflineHotelFloorService offlineHotelFloorService;
    @Autowired
    private OfflineHotelRoomTypeService offlineHotelRoomTypeService;
    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;
    @Autowired
    private OfflineHotelBillInformationService offlineHotelBillInformationService;
    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;

    /**
     * JUnit creates a new test instance for each test method by default, so each test gets its own
     * suffix. This keeps the names room creates apart between tests.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Null until login runs. Every test calls login before its first request.
     */
    private Cookie session;

    @Test
    void aGuestIsCheckedInGivenHisCardAndCheckedOutWithHisBill() throws Exception {
        // Must come before any other request, because call sends whatever cookie login left in
        // session.
        login();
        String roomId = room();

        // A two-day individual check-in. Its end lies in 2099, after any run date, while its start
        // date of 2026-01 decides the statistics month asserted at the end.
        String stay = call(post("/offlineHotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Guest" + run)
            .param("certTypeCode", "2").param("certNo", "C" + run).param("checkinType", "1").param("stayDays", "2")
            .param("startTime", "2026-01-10 14:00:00").param("endTime2", "2099-01-12 12:00:00"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getContentAsString();
        // The order and sub-order ids from the check-in answer key all of the later card, checkout
        // and bill requests.
        String orderId = JsonPath.read(stay, "$.data.orderId");
        String subOrderId = JsonPath.read(stay, "$.data.subOrderId");
        // An individual check-in moves the room from 5 to 0.
        assertEquals((short) 0, offlineHotelRoomService.getItemById(roomId).getStatus());
        // A JsonPath filter returns a list, so the guest name is matched with contains rather than
        // compared as one value.
        call(get("/offlineHotelReception.do").param("getRoomList", "").param("status", "0"))
            .andExpect(jsonPath("$.data[?(@.id == '" + roomId + "')].guestName").value(Matchers.contains("Guest" + run)));
        // the room is taken: a second check-in is refused
        call(post("/offlineHotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Other" + run)
            .param("endTime2", "2099-01-12 12:00:00")).andExpect(jsonPath("$.ret").value("fail"));
        // The room count lookup for this room answers with two entries.
        call(get("/offlineHotelRoom.do").param("getRoomCountById", "").param("id", roomId)).andExpect(jsonPath("$.data.length()").value(2));
        // the guest is known by his certificate at his next check-in
        call(get("/offlineHotelCheckinRegister.do").param("getCheckinRegisterByCertTypeAndCertNo", "").param("certTypeCode", "2").param("certNo", "C" + run))
            .andExpect(jsonPath("$.data.name").value("Guest" + run));

        // Issues a card with physical number S plus the run suffix for the sub-order. The
        // non-empty data is the card number the issue produced.
        call(post("/offlineHotelOperationCard.do").param("sendCard", "").param("physCardNo", "S" + run).param("subOrderId", subOrderId)
            .param("endTime", "2099-01-12 12:00:00")).andExpect(jsonPath("$.data").isNotEmpty());
        // After the issue, that physical number is reported as used. An empty persPersonId is
        // sent.
        call(get("/offlineHotelOperationCard.do").param("isPhysicalNoUsed", "").param("physicalNo", "S" + run).param("persPersonId", ""))
            .andExpect(jsonPath("$.data").value(true));

        // The reception's checkout request only renders the checkout form.
        call(get("/offlineHotelReception.do").param("getHotelPersonalCheckOut", "").param("roomId", roomId))
            .andExpect(view().name("offlineHotel/individualCheckIn/editOfflineHotelPersonalCheckOut"));
        // This GET to the print screen performs the checkout. livedDays 3, not the 2 booked days,
        // is what the bill is charged on.
        call(get("/offlineHotelCheckinRegister.do").param("offlineHotelPersonalCheckOutPrint", "").param("roomId", roomId).param("orderId", orderId)
            .param("subOrderId", subOrderId).param("livedDays", "3").param("checkoutTime", "2026-01-13 11:00:00"))
            .andExpect(view().name("offlineHotel/individualCheckIn/editOfflineHotelPersonalCheckOutPrint"));
        // After checkout the room's status is 6, and the register's card state becomes 1.
        assertEquals((short) 6, offlineHotelRoomService.getItemById(roomId).getStatus());
        OfflineHotelCheckinRegisterItem register = new OfflineHotelCheckinRegisterItem();
        register.setSubOrderId(subOrderId);
        assertEquals((short) 1, offlineHotelCheckinRegisterService.getByCondition(register).get(0).getCardState());
        OfflineHotelBillInformationItem bill = new OfflineHotelBillInformationItem();
        bill.setSubOrderId(subOrderId);
        // three days lived at the type's day price
        assertEquals(300d, offlineHotelBillInformationService.getByCondition(bill).get(0).getRoomRate());
        // the charge report prints the bill again
        call(get("/offlineHotelChargeReport.do").param("print", "").param("id", offlineHotelBillInformationService.getByCondition(bill).get(0).getId()))
            .andExpect(content().string(Matchers.containsString("S" + run)));
        // the statistics count it in its month
        String income = call(get("/offlineHotelStatistics.do").param("getHotelRoomTotalIncomeData", "").param("type", "year"))
            .andExpect(jsonPath("$.data.length()").value(12)).andReturn().getResponse().getContentAsString();
        // The month's number comes back as a string and is parsed. The test checks >= 300 rather
        // than == 300, because other bills in January 2026 from other tests or earlier runs add to
        // the same total.
        assertTrue(Double.parseDouble(JsonPath.<List<String>>read(income, "$.data[?(@.time == '2026-01')].number").get(0)) >= 300d);
    }

    @Test
    void aStayIsRenewedAndMovedToAnotherRoomAndBothAreUndone() throws Exception {
        login();
        String roomId = room();
        OfflineHotelRoomItem first = offlineHotelRoomService.getItemById(roomId);
        // A second room on the same floor with the same type and status 5 is the target of the
        // move. Its save answer isn't checked.
        call(post("/offlineHotelRoom.do").param("save", "").param("name", "T" + run).param("code", "2").param("status", "5")
            .param("floorId", first.getFloorId()).param("roomTypeId", first.getRoomTypeId()));
        OfflineHotelRoomItem condition = new OfflineHotelRoomItem();
        condition.setName("T" + run);
        String otherId = offlineHotelRoomService.getByCondition(condition).get(0).getId();
        // Only the sub-order id is kept from this check-in. Renewal, rollback and the move are all
        // keyed on it.
        String subOrderId = JsonPath.read(call(post("/offlineHotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Guest" + run)
            .param("stayDays", "2").param("startTime", "2026-01-10 14:00:00").param("endTime2", "2099-01-12 12:00:00"))
            .andReturn().getResponse().getContentAsString(), "$.data.subOrderId");
        // The card is issued without an end time; it is written for the stay's register.
        call(post("/offlineHotelOperationCard.do").param("sendCard", "").param("physCardNo", "R" + run).param("subOrderId", subOrderId));

        call(get("/offlineHotelReception.do").param("getPersonalRenewal", "").param("roomId", roomId))
            .andExpect(view().name("offlineHotel/individualCheckIn/editOfflineHotelPersonalRenewal"));
        // Renewing by 3 days moves the stay's end from 2099-01-12 to 2099-01-15 (12 + 3 = 15), as
        // the next check reads back.
        call(post("/offlineHotelCheckinRegister.do").param("editHotelPersonalRenewal", "").param("subOrderId", subOrderId).param("stayDays", "3"))
            .andExpect(jsonPath("$.data.registerIds").isNotEmpty());
        OfflineHotelCheckinRegisterItem register = new OfflineHotelCheckinRegisterItem();
        register.setSubOrderId(subOrderId);
        // the card opens till the new end
        assertEquals("2099-01-15 12:00:00", DateUtil.dateToString(offlineHotelCheckinRegisterService.getByCondition(register).get(0).getEndTime(),
            DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // a renewal that the card can't take is undone
        call(post("/offlineHotelCheckinRegister.do").param("offlineHotelRenewalRollBack", "").param("subOrderId", subOrderId));
        // After the renewal rollback, the end is 2099-01-12 again, the value from before the
        // renewal.
        assertEquals("2099-01-12 12:00:00", DateUtil.dateToString(offlineHotelCheckinRegisterService.getByCondition(register).get(0).getEndTime(),
            DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        call(get("/offlineHotelReception.do").param("getHotelIndividualExchange", "").param("roomId", roomId))
            .andExpect(view().name("offlineHotel/individualCheckIn/editOfflineHotelIndividualExchange"));
        // The move answers with the new room's id and a new sub-order id. The new sub-order id is
        // used for the card and the rollback below.
        String moved = call(post("/offlineHotelCheckinRegister.do").param("editHotelIndividualExchange", "").param("subOrderId", subOrderId)
            .param("selectRoomId", otherId)).andExpect(jsonPath("$.data.roomId").value(otherId)).andReturn().getResponse().getContentAsString();
        String movedId = JsonPath.read(moved, "$.data.subOrderId");
        // Both the renewal card screen and the change card screen only render views, keyed by room
        // and sub-order.
        call(get("/offlineHotelCheckinRegister.do").param("renewalStayHandleCard", "").param("roomId", roomId).param("subOrderId", subOrderId))
            .andExpect(view().name("offlineHotel/individualCheckIn/editOfflineHotelPersonalRenewalCard"));
        call(get("/offlineHotelCheckinRegister.do").param("changeStayHandleCard", "").param("roomId", otherId).param("subOrderId", movedId))
            .andExpect(view().name("offlineHotel/individualCheckIn/editOfflineHotelPersonalChangeCard"));
        // The room the guest left turns 6, like a room after checkout.
        assertEquals((short) 6, offlineHotelRoomService.getItemById(roomId).getStatus());
        // the guest's old card ends; the same card is written for the new room
        assertEquals((short) 1, offlineHotelCheckinRegisterService.getByCondition(register).get(0).getCardState());
        // The same physical number R plus run can be issued again, now for the new sub-order, once
        // the old one's card has ended.
        call(post("/offlineHotelOperationCard.do").param("sendCard", "").param("physCardNo", "R" + run).param("subOrderId", movedId))
            .andExpect(jsonPath("$.data").isNotEmpty());
        // The guest now appears under the new room among the rooms listed with status 0.
        call(get("/offlineHotelReception.do").param("getRoomList", "").param("status", "0"))
            .andExpect(jsonPath("$.data[?(@.id == '" + otherId + "')].guestName").value(Matchers.contains("Guest" + run)));
        // and so is a room change: the guest holds his first room's card again, the other room is vacant
        call(post("/offlineHotelCheckinRegister.do").param("offlineHotelChangeRollBack", "").param("subOrderId", movedId).param("oldSubOrderId", subOrderId));
        // The change rollback takes both the new and the old sub-order ids. Afterwards the old
        // register's card state and the first room's status are 0 again, and the other room is
        // back at 5.
        assertEquals((short) 0, offlineHotelCheckinRegisterService.getByCondition(register).get(0).getCardState());
        assertEquals((short) 0, offlineHotelRoomService.getItemById(roomId).getStatus());
        assertEquals((short) 5, offlineHotelRoomService.getItemById(otherId).getStatus());
        // the card centre reads his card by the serial number that the encoder read, and cancels it
        call(get("/offlineHotelCardCenter.do")).andExpect(view().name("offlineHotel/cardCenter/offlineHotelCardCenter"));
        // The card data is a JSON object with the physical number. The rendered answer shows the
        // guest's name and the valid-card key.
        call(get("/offlineHotelOperationCard.do").param("hotelReceptionReadCard", "").param("cardData", "{\"physCardNo\":\"R" + run + "\"}"))
            .andExpect(content().string(Matchers.containsString("Guest" + run))).andExpect(content().string(Matchers.containsString("offlineHotel_card_valid")));
        // Cancelling from the card centre sets the register's card state back to 1.
        call(post("/offlineHotelOperationCard.do").param("cancelHotelCardInfo", "").param("physicalNo", "R" + run).param("fromCardCenter", "true"))
            .andExpect(jsonPath("$.data").value(true));
        assertEquals((short) 1, offlineHotelCheckinRegisterService.getByCondition(register).get(0).getCardState());
    }

    @Test
    void aRoomIsReservedAndCheckedInOnItsReservation() throws Exception {
        login();
        String roomId = room();
        // The reservation centre is opened for a given room and only renders its view.
        call(get("/offlineHotelReception.do").param("getReservationCenterInfo", "").param("roomId", roomId))
            .andExpect(view().name("offlineHotel/reservationCenter/offlineHotelReservationCenter"));
        // The reserve parameters are plural, as room ids and begin and end times. Here one room is
        // booked from 2099-02-01 to 2099-02-03.
        call(post("/offlineHotelReservationCenter.do").param("saveReserve", "").param("guestName", "Booker" + run).param("reserveRoomIds", roomId)
            .param("reserveBeginTimes", "2099-02-01 14:00:00").param("reserveEndTimes", "2099-02-03 12:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // The reservation's id is read from the first row of the list filtered by the unique guest
        // name.
        String bookId = JsonPath.read(call(post("/offlineHotelReservation.do").param("list", "").param("guestName", "Booker" + run))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // the room is booked for those days: a check-in without the reservation is refused
        call(post("/offlineHotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Other" + run)
            .param("endTime2", "2099-02-02 12:00:00")).andExpect(jsonPath("$.ret").value("fail"));
        // The same room is accepted once bookId names its reservation. The stay's end of
        // 2099-02-03 matches the booking's end.
        String stay = call(post("/offlineHotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("bookId", bookId).param("name", "Booker" + run)
            .param("endTime2", "2099-02-03 12:00:00")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getContentAsString();
        // The check-in clean request is sent with the room and booking ids. Afterwards the
        // reservation row's data lists the checked-in key.
        call(post("/offlineHotelCheckinRegister.do").param("offlineHotelCheckInClean", "").param("roomId", roomId).param("bookId", bookId));
        call(post("/offlineHotelReservation.do").param("list", "").param("guestName", "Booker" + run))
            .andExpect(jsonPath("$.rows[0].data").value(Matchers.hasItem("hotel_reservation_checkIn")));
        // a check-in whose card can't be written is undone: the room is vacant again
        call(post("/offlineHotelCheckinRegister.do").param("offlineHotelCheckInRollBack", "").param("offlineHotelSubOrderId", JsonPath.<String>read(stay, "$.data.subOrderId"))
            .param("roomId", roomId)).andExpect(jsonPath("$.ret").value("ok"));
        // The check-in rollback takes the sub-order id from the check-in answer and returns the
        // room to 5.
        assertEquals((short) 5, offlineHotelRoomService.getItemById(roomId).getStatus());
    }

    @Test
    void aStayIsNotMovedToARoomBookedForItsDays() throws Exception {
        login();
        String roomId = room();
        OfflineHotelRoomItem first = offlineHotelRoomService.getItemById(roomId);
        // The second room is created vacant; the booking below makes it unavailable for the move.
        call(post("/offlineHotelRoom.do").param("save", "").param("name", "T" + run).param("code", "2").param("status", "5")
            .param("floorId", first.getFloorId()).param("roomTypeId", first.getRoomTypeId()));
        OfflineHotelRoomItem condition = new OfflineHotelRoomItem();
        condition.setName("T" + run);
        String otherId = offlineHotelRoomService.getByCondition(condition).get(0).getId();
        // No start time is sent here, only the end of 2099-01-12.
        String subOrderId = JsonPath.read(call(post("/offlineHotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Guest" + run)
            .param("endTime2", "2099-01-12 12:00:00")).andReturn().getResponse().getContentAsString(), "$.data.subOrderId");
        // The other room is booked from 2098-02-01 to 2098-02-03. These dates lie before the
        // stay's end of 2099-01-12.
        call(post("/offlineHotelReservationCenter.do").param("saveReserve", "").param("guestName", "Booker" + run).param("reserveRoomIds", otherId)
            .param("reserveBeginTimes", "2098-02-01 14:00:00").param("reserveEndTimes", "2098-02-03 12:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // The move is refused with the room-reserved message key rather than a plain ret of fail.
        call(post("/offlineHotelCheckinRegister.do").param("editHotelIndividualExchange", "").param("subOrderId", subOrderId).param("selectRoomId", otherId))
            .andExpect(jsonPath("$.msg").value("offlineHotel_reception_roomReserved"));
        // The refused move leaves the guest's room at status 0.
        assertEquals((short) 0, offlineHotelRoomService.getItemById(roomId).getStatus());
    }

    @Test
    void roomsChangedTogetherKeepEachItsServiceState() throws Exception {
        login();
        OfflineHotelRoomItem first = offlineHotelRoomService.getItemById(room());
        for (String name : new String[] {"T", "U"}) {
            // T is created with service status 1 and U with 0. Both have roomNumberSetted true, so
            // the two rooms differ only in name, code and service status.
            call(post("/offlineHotelRoom.do").param("save", "").param("name", name + run).param("code", name.equals("T") ? "2" : "3").param("status", "5")
                .param("floorId", first.getFloorId()).param("roomTypeId", first.getRoomTypeId()).param("roomNumberSetted", "true")
                .param("serviceStatus", name.equals("T") ? "1" : "0"));
        }
        OfflineHotelRoomItem condition = new OfflineHotelRoomItem();
        condition.setName("T" + run);
        // The rooms are found by their unique names; disabledId names the room with service status
        // 1.
        String disabledId = offlineHotelRoomService.getByCondition(condition).get(0).getId();
        condition.setName("U" + run);
        String otherId = offlineHotelRoomService.getByCondition(condition).get(0).getId();
        // changeRoomStatus takes a comma-separated list of room ids and one status for all of
        // them.
        call(post("/offlineHotelReception.do").param("changeRoomStatus", "").param("roomId", disabledId + "," + otherId).param("status", "6"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // U takes the new status 6 while each room keeps the service status it was created with.
        assertEquals((short) 6, offlineHotelRoomService.getItemById(otherId).getStatus());
        assertEquals((short) 0, offlineHotelRoomService.getItemById(otherId).getServiceStatus());
        assertEquals((short) 1, offlineHotelRoomService.getItemById(disabledId).getServiceStatus());
    }

    @Test
    void aTourGroupIsCheckedInToItsRoomsAndCheckedOut() throws Exception {
        login();
        String roomId = room();
        OfflineHotelRoomItem first = offlineHotelRoomService.getItemById(roomId);
        for (String name : new String[] {"T", "U"}) {
            // T and U are two more vacant rooms on the same floor. T joins the group, and U is the
            // free room for the conflict check and the move.
            call(post("/offlineHotelRoom.do").param("save", "").param("name", name + run).param("code", name.equals("T") ? "2" : "3").param("status", "5")
                .param("floorId", first.getFloorId()).param("roomTypeId", first.getRoomTypeId()));
        }
        OfflineHotelRoomItem condition = new OfflineHotelRoomItem();
        condition.setName("T" + run);
        String otherId = offlineHotelRoomService.getByCondition(condition).get(0).getId();
        condition.setName("U" + run);
        String thirdId = offlineHotelRoomService.getByCondition(condition).get(0).getId();
        call(get("/offlineHotelReception.do").param("getTourGroupCheckInInfo", "").param("roomId", roomId))
            .andExpect(view().name("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupCheckIn"));
        // One order covers both selected rooms, which are given as a comma-separated list.
        // persCount is the group's head count.
        String team = call(post("/offlineHotelCheckinRegister.do").param("saveHotelTourGroupCheckIn", "").param("selectedRoomId", roomId + "," + otherId)
            .param("ownerName", "Team" + run).param("certType", "2").param("certNo", "T" + run).param("stayDays", "2").param("persCount", "4")
            .param("checkinTime", "2026-02-10 14:00:00").param("checkoutTime", "2099-02-12 12:00:00"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getContentAsString();
        String orderId = JsonPath.read(team, "$.data.orderId");
        // A group room's status becomes 1, unlike the 0 an individual check-in gives.
        assertEquals((short) 1, offlineHotelRoomService.getItemById(otherId).getStatus());
        // The card issue screen takes the group's room ids, its order and the checkout time.
        call(get("/offlineHotelCheckinRegister.do").param("getHotelTourGroupCheckInInfo", "").param("roomId", roomId + "," + otherId).param("orderId", orderId)
            .param("checkoutTime", "2099-02-12 12:00:00")).andExpect(view().name("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupCheckInIssueCard"));
        // the group's rooms with their stays' guests; its room conflicts with a booking then
        call(post("/offlineHotelRoom.do").param("getTourGroupCheckInRoomList", "").param("id", roomId + "," + otherId))
            .andExpect(jsonPath("$.rows.length()").value(2));
        // The window from 2099-02-11 to 2099-02-13 overlaps the group's stay ending 2099-02-12
        // only on the other room. The third room has no stay, so the conflict list holds only the
        // other room's id.
        call(post("/offlineHotelRoom.do").param("getTourGroupConflictRoomList", "").param("roomIds", otherId + "," + thirdId)
            .param("startTime", "2099-02-11 12:00:00").param("endTime", "2099-02-13 12:00:00")).andExpect(jsonPath("$.rows[*].id").value(Matchers.contains(otherId)));

        // renewed by a day: each stay, then undone when the cards can't be written
        call(get("/offlineHotelReception.do").param("getTourGroupRenewalInfo", "").param("roomId", otherId))
            .andExpect(view().name("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupRenewal"));
        // The group renewal is keyed on the order id and adds one day to the booked two.
        call(post("/offlineHotelCheckinRegister.do").param("teamContinueLive", "").param("orderId", orderId).param("stayDays", "1"))
            .andExpect(jsonPath("$.data.orderId").value(orderId));
        // The first room's latest sub-order now holds 3 days (2 + 1).
        assertEquals((short) 3, offlineHotelSubOrderService.getItemByRoomIdAndLast(roomId).getStayDays());
        call(get("/offlineHotelCheckinRegister.do").param("offlineHotelTourGroupRenewalCard", "").param("orderId", orderId))
            .andExpect(view().name("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupRenewalCard"));
        // The rollback takes the order id under the name hotelOrderId. It is checked on the other
        // room, whose latest sub-order is back to 2 days.
        call(post("/offlineHotelCheckinRegister.do").param("offlineHotelTourGroupRenewalRollBack", "").param("hotelOrderId", orderId));
        assertEquals((short) 2, offlineHotelSubOrderService.getItemByRoomIdAndLast(otherId).getStayDays());

        // a stay moves to a vacant room, still the team's
        call(get("/offlineHotelReception.do").param("getTourGroupExchangeInfo", "").param("roomId", otherId))
            .andExpect(view().name("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupExchange"));
        // The move needs the old sub-order of the room being left, which is its latest one.
        String oldSubOrderId = offlineHotelSubOrderService.getItemByRoomIdAndLast(otherId).getSubOrderId();
        // The answer's subOrderIdNew, together with the old sub-order id, keys the card issue for
        // the new room.
        String change = call(post("/offlineHotelCheckinRegister.do").param("saveHotelTourGroupExchange", "").param("subOrderId", oldSubOrderId)
            .param("roomId", otherId).param("selectRoomId", thirdId).param("stayDays", "2")).andReturn().getResponse().getContentAsString();
        // The room the group moves into takes the group status 1.
        assertEquals((short) 1, offlineHotelRoomService.getItemById(thirdId).getStatus());
        call(get("/offlineHotelCheckinRegister.do").param("offlineHotelTourGroupExchangeIssueCard", "").param("selectRoomId", thirdId)
            .param("subOrderIdNew", JsonPath.<String>read(change, "$.data.subOrderIdNew")).param("oldSubOrderId", oldSubOrderId))
            .andExpect(view().name("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupExchangeIssueCard"));

        call(get("/offlineHotelReception.do").param("getTourGroupCheckOutInfo", "").param("roomId", thirdId))
            .andExpect(view().name("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupCheckOut"));
        // Checkout is keyed on the order, not on a room. After it, the first room and the room
        // moved into are both 6.
        call(post("/offlineHotelCheckinRegister.do").param("editHotelTourGroupCheckOut", "").param("orderId", orderId).param("livedDays", "2")
            .param("checkoutTime", "2026-02-12 11:00:00")).andExpect(jsonPath("$.data.orderId").value(orderId));
        assertEquals((short) 6, offlineHotelRoomService.getItemById(roomId).getStatus());
        assertEquals((short) 6, offlineHotelRoomService.getItemById(thirdId).getStatus());
        // The printed checkout is rendered from the order id alone.
        call(get("/offlineHotelCheckinRegister.do").param("editHotelTourGroupCheckOutPrint", "").param("orderId", orderId))
            .andExpect(view().name("offlineHotel/tourGroupCheckIn/editOfflineHotelTourGroupCheckOutPrint"));
    }

    @Test
    void aGuestJoinsAStayWithoutACardAndHisCardIsReadCancelledAndLost() throws Exception {
        login();
        String roomId = room();
        // The answer's registerIds is read as one string and used below as the single register id
        // of the first guest.
        String stay = call(post("/offlineHotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Card" + run)
            .param("certTypeCode", "2").param("certNo", "K" + run).param("endTime2", "2099-01-12 12:00:00")).andReturn().getResponse().getContentAsString();
        String subOrderId = JsonPath.read(stay, "$.data.subOrderId");
        String registerId = JsonPath.read(stay, "$.data.registerIds");
        // An empty bookId is sent. The room number shown is the room's name from room, and persNum
        // comes back as the string "1".
        call(get("/offlineHotelReception.do").param("getRoomStatusInfo", "").param("roomId", roomId).param("bookId", ""))
            .andExpect(jsonPath("$.data.roomInfo.roomNumber").value("S" + run)).andExpect(jsonPath("$.data.realtimeInfo.persNum").value("1"));
        // A stay ending in 2099 reports no delay.
        call(get("/offlineHotelReception.do").param("checkIfDelay", "").param("roomId", roomId)).andExpect(jsonPath("$.data").value(false));
        // the room type takes two guests: one joins, then no more
        call(get("/offlineHotelRoom.do").param("isAddGuest", "").param("roomId", roomId)).andExpect(jsonPath("$.data.isAdd").value(true));
        // Adds a second guest to the same sub-order without issuing a card. The type from room
        // allows 2 guests, so 1 + 1 reaches the limit, and isAdd turns false.
        call(post("/offlineHotelCheckinRegister.do").param("registerWithoutCard", "").param("subOrderId", subOrderId).param("ownerName", "Added" + run)
            .param("certType", "2").param("certNo", "J" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/offlineHotelRoom.do").param("isAddGuest", "").param("roomId", roomId)).andExpect(jsonPath("$.data.isAdd").value(false));
        // Both guests of the sub-order are listed.
        call(post("/offlineHotelReception.do").param("getGuestBySubOrderId", "").param("subOrderId", subOrderId)).andExpect(jsonPath("$.rows.length()").value(2));
        // With registerType 1, only the first guest's register is listed; the guest added without
        // a card is not.
        call(post("/offlineHotelReception.do").param("getTourGroupGuestBySubOrderId", "").param("registerType", "1").param("subOrderId", subOrderId))
            .andExpect(jsonPath("$.rows[*].id").value(Matchers.contains(registerId)));
        // The reissue screen is opened for the room and only renders its view.
        call(get("/offlineHotelOperationCard.do").param("hotelReceptionReissueCard", "").param("roomId", roomId))
            .andExpect(view().name("offlineHotel/reception/offlineHotelReceptionReissueCard"));

        // The issue is bound to the first guest's register. The card number in the answer is kept
        // for the loss and level calls below.
        String cardNo = JsonPath.read(call(post("/offlineHotelOperationCard.do").param("sendCard", "").param("physCardNo", "K" + run).param("subOrderId", subOrderId)
            .param("registerId", registerId).param("endTime", "2099-01-12 12:00:00")).andReturn().getResponse().getContentAsString(), "$.data");
        // Looking up the physical number returns the card number just issued, and isLastCard is
        // true because it is that card's newest data.
        call(get("/offlineHotelOperationCard.do").param("isPhysNoUsed", "").param("physCardNo", "K" + run)).andExpect(jsonPath("$.data").value(cardNo));
        call(get("/offlineHotelOperationCard.do").param("isLastCard", "").param("physNo", "K" + run)).andExpect(jsonPath("$.data").value(true));
        // The register row's data includes the physical number of the card just issued.
        call(post("/offlineHotelCheckinRegister.do").param("getRegisterById", "").param("registerIds", registerId)).andExpect(jsonPath("$.rows[0].data").value(Matchers.hasItem("K" + run)));
        // The renewal card lookup finds the one register.
        call(post("/offlineHotelCheckinRegister.do").param("getHotelPersonalRenewalCard", "").param("registerIds", registerId)).andExpect(jsonPath("$.rows.length()").value(1));
        // checkRoomCardUsed reports true for the physical number and this room.
        call(get("/offlineHotelOperationCard.do").param("checkRoomCardUsed", "").param("physicalNo", "K" + run).param("roomIds", roomId)).andExpect(jsonPath("$.data").value(true));
        // offlineHotelCancelRoom answers true for this sub-order.
        call(get("/offlineHotelCheckinRegister.do").param("offlineHotelCancelRoom", "").param("subOrderId", subOrderId)).andExpect(jsonPath("$.data").value(true));
        // what the encoder read is kept; a guest card is no record card
        call(post("/offlineHotelOperationCard.do").param("updateReadCardInfo", "").param("readCardInfo", "{\"physCardNo\":\"K" + run + "\"}"))
            .andExpect(jsonPath("$.data").value(true));
        // The card data names a guest card, so isReadRecordCard answers false.
        call(post("/offlineHotelOperationCard.do").param("isReadRecordCard", "").param("cardData", "{\"physCardNo\":\"K" + run + "\"}"))
            .andExpect(jsonPath("$.data").value(false));

        // cancelled, it is no longer the card's newest data; reported lost, it is black listed
        call(post("/offlineHotelIssueCard.do").param("cancelCardInfo", "").param("physCardNo", "K" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // After cancelCardInfo, isLastCard turns false for the same physical number.
        call(get("/offlineHotelOperationCard.do").param("isLastCard", "").param("physNo", "K" + run)).andExpect(jsonPath("$.data").value(false));
        // The loss is recorded by the logical card number. The black list lookup then finds the
        // physical number.
        call(post("/offlineHotelOperationCard.do").param("addLossCardNo", "").param("oldLogicCardNo", cardNo)).andExpect(jsonPath("$.data").value(true));
        call(get("/offlineHotelOperationCard.do").param("getBlackCardByCardNo", "").param("physicalNo", "K" + run)).andExpect(jsonPath("$.data").value(true));
        // The lost card list filtered on card state 3 shows the guest's name in its first row.
        call(post("/offlineHotelCheckinRegister.do").param("getSelectLoseCardList", "").param("physCardNo", "K" + run).param("cardState", "3"))
            .andExpect(jsonPath("$.rows[0].data").value(Matchers.hasItem("Card" + run)));
        // The level information for the lost card number comes back as a JSON object.
        call(get("/offlineHotelOperationCard.do").param("setCardLevelInfo", "").param("lossLogicCardNo", cardNo)).andExpect(jsonPath("$.data").isMap());
        // The card type dictionary holds thirteen entries.
        call(get("/offlineHotelCheckinRegister.do").param("getCardType", "")).andExpect(jsonPath("$.data.length()").value(13));
        // Error codes map to message keys: -1 to the generic operation failure, and -2008 to the
        // card read failure.
        call(get("/offlineHotelOperationCard.do").param("getErrorInfo", "").param("errorCode", "-1")).andExpect(jsonPath("$.data").value("offlineHotel_dictionary_operationFailed"));
        call(get("/offlineHotelOperationCard.do").param("getErrorInfo", "").param("errorCode", "-2008")).andExpect(jsonPath("$.data").value("offlineHotel_fail_readCard"));
        // a record card's lock records, described nowhere, are not read
        call(post("/offlineHotelUnlockReport.do").param("saveUnlockInfo", "").param("param", "{\"physCardNo\":\"K" + run + "\"}"))
            .andExpect(jsonPath("$.msg").value("offlineHotel_fail_readCard"));
        // The test expects the license lookup to answer with an empty hotelID field.
        call(get("/offlineHotelOperationCard.do").param("getLicenseInfo", "")).andExpect(jsonPath("$.data.hotelID").value(""));
        // The access and level lookup reports isEle as true.
        call(get("/offlineHotelOperationCard.do").param("getAccAndLevel", "")).andExpect(jsonPath("$.data.isEle").value(true));
    }

    @Test
    void aTourGroupsCheckInIsUndoneAndItsCardsAreListedRoomByRoom() throws Exception {
        login();
        String roomId = room();
        OfflineHotelRoomItem first = offlineHotelRoomService.getItemById(roomId);
        // A second vacant room on the same floor, named V, so the room picker's name filter below
        // matches only it.
        call(post("/offlineHotelRoom.do").param("save", "").param("name", "V" + run).param("code", "2").param("status", "5")
            .param("floorId", first.getFloorId()).param("roomTypeId", first.getRoomTypeId()));
        OfflineHotelRoomItem condition = new OfflineHotelRoomItem();
        condition.setName("V" + run);
        String otherId = offlineHotelRoomService.getByCondition(condition).get(0).getId();
        // A group check-in over both rooms. Only its order id is kept, for the card list and the
        // rollback.
        String orderId = JsonPath.read(call(post("/offlineHotelCheckinRegister.do").param("saveHotelTourGroupCheckIn", "").param("selectedRoomId", roomId + "," + otherId)
            .param("ownerName", "Team" + run).param("certType", "2").param("certNo", "W" + run).param("stayDays", "2")
            .param("checkinTime", "2026-02-10 14:00:00").param("checkoutTime", "2099-02-12 12:00:00")).andReturn().getResponse().getContentAsString(), "$.data.orderId");
        // The order's card list has one row per room, two here.
        call(post("/offlineHotelCardCenter.do").param("getRoomCardList", "").param("orderId", orderId)).andExpect(jsonPath("$.rows.length()").value(2));
        // the rooms that a card may open, less those chosen
        call(post("/offlineHotelRoom.do").param("getSelectCardRoomlist", "").param("type", "noSelected").param("roomName", "V" + run).param("selectId", roomId))
            .andExpect(jsonPath("$.rows[*].id").value(Matchers.contains(otherId)));
        // The rollback takes the order id and only the first room's id. Even so, the other room is
        // back at 5 afterwards, so the whole order is undone.
        call(post("/offlineHotelCheckinRegister.do").param("offlineHotelTourCheckInRollBack", "").param("orderId", orderId).param("roomId", roomId))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 5, offlineHotelRoomService.getItemById(otherId).getStatus());
        // After the rollback, the latest sub-order lookup for the first room returns an item whose
        // sub-order id is null, not a null item.
        assertEquals(null, offlineHotelSubOrderService.getItemByRoomIdAndLast(roomId).getSubOrderId());
        // the card centre's pickers: the platform's persons, the access and elevator levels
        call(post("/offlineHotelCardCenter.do").param("getSelectPersonList", "").param("type", "noSelected")).andExpect(jsonPath("$.rows").isArray());
        // The access and elevator level pickers answer with rows arrays.
        call(post("/offlineHotelCardCenter.do").param("getAccList", "").param("type", "noSelected")).andExpect(jsonPath("$.rows").isArray());
        call(post("/offlineHotelCardCenter.do").param("getEleList", "").param("type", "noSelected")).andExpect(jsonPath("$.rows").isArray());
        // A person id of -1 still gets ret ok.
        call(get("/offlineHotelCardCenter.do").param("getPersonInfoById", "").param("personId", "-1")).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void aRoomJoinsAnAreaAndLeavesIt() throws Exception {
        login();
        String roomId = room();
        // The area's id is taken from the first row of the area list, which the init filled.
        String areaId = JsonPath.read(call(post("/offlineHotelArea.do").param("list", "")).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/offlineHotelRoom.do").param("addAreaRoom", "").param("areaId", areaId)).andExpect(view().name("offlineHotel/area/addOfflineHotelAreaRoom"));
        // Rooms are added to an area and removed from it by area id plus room ids.
        call(post("/offlineHotelArea.do").param("saveAreaRoom", "").param("areaId", areaId).param("roomIds", roomId)).andExpect(jsonPath("$.ret").value("ok"));
        // The area's room list is filtered to the new room's id, so the checks hold however many
        // rooms the area already had.
        call(post("/offlineHotelRoom.do").param("getAreaRoomList", "").param("areaId", areaId))
            .andExpect(jsonPath("$.rows[?(@.id == '" + roomId + "')]").isNotEmpty());
        call(post("/offlineHotelArea.do").param("delRoom", "").param("areaId", areaId).param("roomIds", roomId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/offlineHotelRoom.do").param("getAreaRoomList", "").param("areaId", areaId))
            .andExpect(jsonPath("$.rows[?(@.id == '" + roomId + "')]").isEmpty());
    }

    /**
     * Logs in the same way the browser does: the credentials are posted with the login page's
     * session cookie, and the SESSION cookie the login answer sets becomes session. If no SESSION
     * cookie is set, getCookie returns null and session is null.
     */
    private void login() throws Exception {
        // The GET of the login page only supplies the page's session cookie.
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getCookie("SESSION");
    }

    /**
     * Builds a fresh building, floor, room type and room, all named with the run suffix, and
     * returns the room's id. The type has a day price of 100 and room for 2 guests, and the room
     * starts at status 5. None of the saves' answers are read; each id is looked up afterwards.
     */
    private String room() throws Exception {
        call(post("/offlineHotelBuilding.do").param("save", "").param("name", "Stay" + run).param("code", "9").param("status", "0"));
        OfflineHotelBuildingItem building = new OfflineHotelBuildingItem();
        building.setName("Stay" + run);
        // The building is found by its name, which is unique for this test instance.
        String buildingId = offlineHotelBuildingService.getByCondition(building).get(0).getId();
        call(post("/offlineHotelFloor.do").param("save", "").param("name", "F" + run).param("code", "1").param("status", "0").param("buildingId", buildingId));
        OfflineHotelFloorItem floor = new OfflineHotelFloorItem();
        floor.setBuildingId(buildingId);
        // The building is new, so its only floor is element 0.
        String floorId = offlineHotelFloorService.getByCondition(floor).get(0).getId();
        // A day price of 100 gives the 300 room rate for three lived days. maxGuestCount 2 sets
        // the guest limit checked by isAddGuest.
        call(post("/offlineHotelRoomType.do").param("save", "").param("name", "Double" + run).param("dayPrice", "100").param("maxGuestCount", "2"));
        OfflineHotelRoomTypeItem type = new OfflineHotelRoomTypeItem();
        type.setName("Double" + run);
        call(post("/offlineHotelRoom.do").param("save", "").param("name", "S" + run).param("code", "1").param("status", "5").param("floorId", floorId)
            .param("roomTypeId", offlineHotelRoomTypeService.getByCondition(type).get(0).getId()));
        OfflineHotelRoomItem room = new OfflineHotelRoomItem();
        room.setFloorId(floorId);
        // When this returns, the new floor holds only this room. Rooms that tests add to the same
        // floor later don't affect the value returned.
        return offlineHotelRoomService.getByCondition(room).get(0).getId();
    }

    /**
     * Adds the session cookie and an X-Requested-With: XMLHttpRequest header to each request
     * before MockMvc performs it.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
