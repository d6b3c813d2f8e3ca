/*
 * Runs the hotel module's back-office flows through MockMvc as a logged-in administrator, then
 * checks each outcome in the HTTP response and again by reading the records back through the
 * autowired services. Each test first calls login(), which stores the session cookie that call()
 * attaches to every back-office request. It then calls room(), which builds a new building, floor,
 * room type and room and returns the room id. Names, certificates, cards and mail addresses end in
 * the run suffix, so lookups by name find this instance's rows and not other rows in the database.
 * Guest-portal and API requests go through mvc.perform directly, without the administrator's
 * session.
 */
package com.quanetia.zkbiosecurity.hotel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelCacheKeyConstants;
import com.quanetia.zkbiosecurity.hotel.service.HotelBillInformationService;
import com.quanetia.zkbiosecurity.hotel.service.HotelBuildingService;
import com.quanetia.zkbiosecurity.hotel.service.HotelCheckinRegisterService;
import com.quanetia.zkbiosecurity.hotel.service.HotelEmailTemplateService;
import com.quanetia.zkbiosecurity.hotel.service.HotelFloorService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomTypeService;
import com.quanetia.zkbiosecurity.hotel.service.HotelSubOrderService;
import com.quanetia.zkbiosecurity.hotel.service.HotelTinyUrlService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBillInformationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEmailTemplateItem;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.vo.BaseMailItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * A guest's stay from the real-time room status: checked in, given his room card, checked out with his bill, which the statistics count and the
 * charge report exports; the room
 * is taken meanwhile and waits to be cleaned after; a tour group is checked in to its rooms, renewed, moved and checked out together; a stay is renewed and moved to another room, and both are undone when the card can't be written. A room is reserved and checked in on its reservation, and booked through the API. A room joins an area and a customized area and leaves them.
 */
class HotelStayTest extends PlatformTest {

    /**
     * The services read back the records the requests create, and in the mail tests prepare a
     * template. The assertions rely on what these services return, not only on the controllers'
     * answers.
     */
    @Autowired
    private HotelBuildingService hotelBuildingService;
    @Autowired
    private HotelFloorService hotelFloorService;
    @Autowired
    private HotelRoomTypeService hotelRoomTypeService;
    @Autowired
    private HotelRoomService hotelRoomService;
    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    @Autowired
    private HotelBillInformationService hotelBillInformationService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired
    private HotelTinyUrlService hotelTinyUrlService;
    @Autowired
    private HotelEmailTemplateService hotelEmailTemplateService;
    @Autowired
    private BaseMailService baseMailService;
    /**
     * Lets the portal test read the verification code straight from Redis, under
     * HOTEL_PORTAL_VERIFY_CODE plus the tiny URL, so no mail or SMS has to be read.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Decimal suffix from 0 to 999999, computed once when the test instance is built. For example,
     * a nanoTime of 123456789012 gives "789012", so room() names its room "S789012". Every name
     * lookup by getByCondition depends on this suffix being distinct from earlier rows.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Administrator SESSION cookie. It is null until login() sets it, so each test calls login()
     * before its first call().
     */
    private Cookie session;

    /**
     * The bill follows the livedDays of 3 passed at check-out, not the stayDays of 2 given at
     * check-in.
     */
    @Test
    void aGuestIsCheckedInGivenHisCardAndCheckedOutWithHisBill() throws Exception {
        login();
        String roomId = room();

        // Individual check-in ending in 2099, so the stay is still running while the test works on
        // it. The start and check-out dates fall in January 2026, the month the statistics check
        // reads below.
        String stay = call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Guest" + run)
            .param("certTypeCode", "2").param("certNo", "C" + run).param("checkinType", "1").param("stayDays", "2")
            .param("startTime", "2026-01-10 14:00:00").param("endTime2", "2099-01-12 12:00:00"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getContentAsString();
        // orderId and subOrderId from this response identify the stay in every later request of
        // this test.
        String orderId = JsonPath.read(stay, "$.data.orderId");
        String subOrderId = JsonPath.read(stay, "$.data.subOrderId");
        // 0 is the status an individual check-in leaves the room in. The change-rollback test
        // expects the same value once the stay is restored.
        assertEquals((short) 0, hotelRoomService.getItemById(roomId).getStatus());
        // A JsonPath filter yields a list even for one match, so the matcher is contains() on a
        // one-element list rather than a plain value.
        call(get("/hotelRealtimeRoomStatus.do").param("getRoomList", "").param("status", "0"))
            .andExpect(jsonPath("$.data[?(@.id == '" + roomId + "')].guestName").value(Matchers.contains("Guest" + run)));
        // the room is taken: a second check-in is refused
        call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Other" + run)
            .param("endTime2", "2099-01-12 12:00:00")).andExpect(jsonPath("$.ret").value("fail"));
        // the card dialog, whose cancel undoes the check-in
        call(get("/hotelCheckinRegister.do").param("getIndividualCheckinRegisterInfo", "").param("roomId", roomId).param("orderId", orderId)
            .param("subOrderId", subOrderId)).andExpect(content().string(Matchers.containsString("hotelCheckInRollBack")));
        // the guest is known by his certificate at his next check-in
        call(get("/hotelCheckinRegister.do").param("getCheckinRegisterByCertTypeAndCertNo", "").param("certTypeCode", "2").param("certNo", "C" + run))
            .andExpect(jsonPath("$.data.name").value("Guest" + run));
        // and, while he stays, the check-in form's check refuses his certificate
        call(get("/hotelCheckinRegister.do").param("verifyCheckInCert", "").param("certTypeCode", "2").param("certNo", "C" + run))
            .andExpect(jsonPath("$.ret").value("fail"));
        // A certificate number that no running stay holds passes the same check. This shows the
        // refusal above comes from this guest's stay and not from the certificate type.
        call(get("/hotelCheckinRegister.do").param("verifyCheckInCert", "").param("certTypeCode", "2").param("certNo", "D" + run))
            .andExpect(jsonPath("$.ret").value("ok"));

        // The card's physical number is "S" plus run, the same string as the room's name. The page
        // checks below that search for "S" plus run therefore match either one.
        call(post("/hotelOperationCard.do").param("sendCard", "").param("snr", "S" + run).param("subOrderId", subOrderId)
            .param("endTime", "2099-01-12 12:00:00")).andExpect(jsonPath("$.data").isNotEmpty());
        // persPersonId is sent empty. True here shows the card written above is now recorded
        // against its physical number.
        call(get("/hotelOperationCard.do").param("isPhysicalNoUsed", "").param("physicalNo", "S" + run).param("persPersonId", ""))
            .andExpect(jsonPath("$.data").value(true));

        // Opens only the check-out form. The room status and card state change only after the
        // request that follows.
        call(get("/hotelRealtimeRoomStatus.do").param("getHotelPersonalCheckOut", "").param("roomId", roomId))
            .andExpect(view().name("hotel/individualCheckIn/editHotelPersonalCheckOut"));
        // This GET performs the check-out; the status and card state asserted next depend on it
        // having run. livedDays 3 times the day price of 100 set in room() gives the 300 asserted
        // below.
        call(get("/hotelCheckinRegister.do").param("hotelPersonalCheckOutPrint", "").param("roomId", roomId).param("orderId", orderId)
            .param("subOrderId", subOrderId).param("livedDays", "3").param("checkoutTime", "2026-01-13 11:00:00"))
            .andExpect(view().name("hotel/individualCheckIn/editHotelPersonalCheckOutPrint"));
        // 6 is the status check-out leaves. A rollback instead returns a room to 5, the status
        // room() creates it with.
        assertEquals((short) 6, hotelRoomService.getItemById(roomId).getStatus());
        // With the stay ended, the certificate that was refused while the guest stayed now passes.
        call(get("/hotelCheckinRegister.do").param("verifyCheckInCert", "").param("certTypeCode", "2").param("certNo", "C" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // A condition item with only subOrderId set selects this stay's registers. get(0) is the
        // one guest registered at check-in.
        HotelCheckinRegisterItem register = new HotelCheckinRegisterItem();
        register.setSubOrderId(subOrderId);
        // Card state is 1 after check-out. The rollback test expects 0 while a stay holds its
        // card, and the lost-card test expects 3 once the card is blacklisted.
        assertEquals((short) 1, hotelCheckinRegisterService.getByCondition(register).get(0).getCardState());
        HotelBillInformationItem bill = new HotelBillInformationItem();
        bill.setSubOrderId(subOrderId);
        // three days lived at the type's day price
        assertEquals(300d, hotelBillInformationService.getByCondition(bill).get(0).getRoomRate());
        // the charge report prints the bill again
        call(get("/hotelChargeReport.do").param("print", "").param("id", hotelBillInformationService.getByCondition(bill).get(0).getId()))
            .andExpect(content().string(Matchers.containsString("S" + run)));
        // the check-in reports list the stay
        call(post("/hotelRoomCheckinReport.do").param("list", "").param("roomName", "S" + run)).andExpect(content().string(Matchers.containsString("Guest" + run)));
        // Only checked for having rows, because the guestName filter already limits the report to
        // this run's guest.
        call(post("/hotelGuestCheckinReport.do").param("list", "").param("guestName", "Guest" + run)).andExpect(jsonPath("$.rows").isNotEmpty());
        // the statistics count it in its month
        String income = call(get("/hotelStatistics.do").param("getHotelRoomTotalIncomeData", "").param("type", "year"))
            .andExpect(jsonPath("$.data.length()").value(12)).andReturn().getResponse().getContentAsString();
        // The year view has twelve entries, one per month, each with its number as a String. The
        // 2026-01 entry is parsed and compared with >= because other bills of that month can count
        // in the same total.
        assertTrue(Double.parseDouble(JsonPath.<List<String>>read(income, "$.data[?(@.time == '2026-01')].number").get(0)) >= 300d);
        // and the charge report exports it
        byte[] export = call(post("/hotelChargeReport.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "charges")
            .param("jsonColumn", "{\"roomName\":\"room\"}").param("queryConditions", "roomName=S" + run)).andReturn().getResponse().getContentAsByteArray();
        // POI opens the xlsx bytes, and try-with-resources closes the workbook. jsonColumn names
        // only roomName, so column 0 holds the room name. queryConditions limits the rows to this
        // run's room, so the row at index 2 of the first sheet must show it.
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            assertEquals("S" + run, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
    }

    /**
     * A renewal moves the stay's end. A room change creates a new stay with its own subOrderId,
     * and the guest's card and portal link follow it there.
     */
    @Test
    void aStayIsRenewedAndMovedToAnotherRoom() throws Exception {
        login();
        // The room's floor and type are reused, so the second room sits on the same floor with the
        // same day price.
        String roomId = room();
        HotelRoomItem first = hotelRoomService.getItemById(roomId);
        // Second room "T" plus run, code 2 beside the code 1 used by room(), created with status 5
        // like room()'s.
        call(post("/hotelRoom.do").param("save", "").param("name", "T" + run).param("code", "2").param("status", "5").param("floorId", first.getFloorId())
            .param("roomTypeId", first.getRoomTypeId()));
        HotelRoomItem condition = new HotelRoomItem();
        condition.setName("T" + run);
        // Found again by name because the save response is not read. get(0) throws
        // IndexOutOfBoundsException if the save created nothing.
        String otherId = hotelRoomService.getByCondition(condition).get(0).getId();
        // The check-in response is read only for subOrderId. The end 2099-01-12 12:00 is the base
        // that the renewal below extends.
        String subOrderId = JsonPath.read(call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Guest" + run)
            .param("stayDays", "2").param("startTime", "2026-01-10 14:00:00").param("endTime2", "2099-01-12 12:00:00"))
            .andReturn().getResponse().getContentAsString(), "$.data.subOrderId");
        // The card is written without an endTime and its answer is not checked; the test only
        // needs the stay to hold card "R" plus run.
        call(post("/hotelOperationCard.do").param("sendCard", "").param("snr", "R" + run).param("subOrderId", subOrderId));

        call(get("/hotelRealtimeRoomStatus.do").param("getPersonalRenewal", "").param("roomId", roomId))
            .andExpect(view().name("hotel/individualCheckIn/editHotelPersonalRenewal"));
        // stayDays 3 renews the stay and its register ids come back. The end moves from 2099-01-12
        // 12:00 by three days to 2099-01-15 12:00, as asserted next.
        call(post("/hotelCheckinRegister.do").param("editHotelPersonalRenewal", "").param("subOrderId", subOrderId).param("stayDays", "3"))
            .andExpect(jsonPath("$.data.registerIds").isNotEmpty());
        HotelCheckinRegisterItem register = new HotelCheckinRegisterItem();
        register.setSubOrderId(subOrderId);
        // the card opens till the new end
        assertEquals("2099-01-15 12:00:00", DateUtil.dateToString(hotelCheckinRegisterService.getByCondition(register).get(0).getEndTime(),
            DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // Opens the room change form for the renewed stay's room.
        call(get("/hotelRealtimeRoomStatus.do").param("getHotelIndividualExchange", "").param("roomId", roomId))
            .andExpect(view().name("hotel/individualCheckIn/editHotelIndividualExchange"));
        // The move sends stayDays 4 and expects the target room's id back. The response also
        // carries a new subOrderId, movedId, which every later request about the moved stay uses.
        // subOrderId still selects the old register.
        String moved = call(post("/hotelCheckinRegister.do").param("editHotelIndividualExchange", "").param("subOrderId", subOrderId)
            .param("selectRoomId", otherId).param("stayDays", "4")).andExpect(jsonPath("$.data.roomId").value(otherId)).andReturn().getResponse().getContentAsString();
        String movedId = JsonPath.read(moved, "$.data.subOrderId");
        // the guest's portal link opens on the new room's stay
        HotelTinyUrlItem link = new HotelTinyUrlItem();
        // The tiny URL is looked up with checkInId set to movedId, so finding it shows the link
        // now points at the new stay. The portal login is requested without the administrator's
        // cookie.
        link.setCheckInId(movedId);
        mvc.perform(get("/portalHotelLogin.do").param("tinyUrl", hotelTinyUrlService.getByCondition(link).get(0).getTinyUrl()))
            .andExpect(view().name("hotel/portal/hotelGuestLogin"));
        // The renewal card page takes the old room and old stay. The change card page below takes
        // the new room and movedId.
        call(get("/hotelCheckinRegister.do").param("renewalStayHandleCard", "").param("roomId", roomId).param("subOrderId", subOrderId))
            .andExpect(view().name("hotel/individualCheckIn/editHotelPersonalRenewalCard"));
        call(get("/hotelCheckinRegister.do").param("changeStayHandleCard", "").param("roomId", otherId).param("subOrderId", movedId))
            .andExpect(view().name("hotel/individualCheckIn/editHotelPersonalChangeCard"));
        // After the move, the old room has the check-out status 6 and the new room the check-in
        // status 0.
        assertEquals((short) 6, hotelRoomService.getItemById(roomId).getStatus());
        assertEquals((short) 0, hotelRoomService.getItemById(otherId).getStatus());
        // the guest's old card ends; the same card is written for the new room
        assertEquals((short) 1, hotelCheckinRegisterService.getByCondition(register).get(0).getCardState());
        // The same physical card "R" plus run is written again, now for movedId. A non-empty data
        // shows the write answered.
        call(post("/hotelOperationCard.do").param("sendCard", "").param("snr", "R" + run).param("subOrderId", movedId))
            .andExpect(jsonPath("$.data").isNotEmpty());
        // The new room now lists the guest's name.
        call(get("/hotelRealtimeRoomStatus.do").param("getRoomList", "").param("status", "0"))
            .andExpect(jsonPath("$.data[?(@.id == '" + otherId + "')].guestName").value(Matchers.contains("Guest" + run)));
        // a room that is taken is refused
        call(post("/hotelCheckinRegister.do").param("editHotelIndividualExchange", "").param("subOrderId", movedId)
            .param("selectRoomId", otherId)).andExpect(jsonPath("$.msg").value("hotel_reception_roomReserved"));
        // the card centre reads the guest's card, which opens the new room, and cancels it
        call(get("/hotelCardCenter.do")).andExpect(view().name("hotel/cardCenter/hotelCardCenter"));
        // Reading the card by its physical number names the room it opens: "T" plus run, the new
        // room.
        call(get("/hotelOperationCard.do").param("getCardData", "").param("snr", "R" + run)).andExpect(jsonPath("$.data.roomName").value("T" + run));
        // Cancelled with an empty cardType and fromCardCenter true. Afterwards isPhysicalNoUsed
        // answers false, the opposite of its answer after sendCard.
        call(post("/hotelOperationCard.do").param("cancelHotelCardInfo", "").param("physicalNo", "R" + run).param("cardType", "")
            .param("fromCardCenter", "true")).andExpect(jsonPath("$.data").value(true));
        call(get("/hotelOperationCard.do").param("isPhysicalNoUsed", "").param("physicalNo", "R" + run).param("persPersonId", ""))
            .andExpect(jsonPath("$.data").value(false));
    }

    /**
     * Each action is followed at once by its rollback request, and the test checks that the stay,
     * card and rooms are as they were before it.
     */
    @Test
    void aRenewalAndARoomChangeWhoseCardsCantBeWrittenAreUndone() throws Exception {
        login();
        String roomId = room();
        HotelRoomItem first = hotelRoomService.getItemById(roomId);
        // Second room "U" plus run on room()'s floor and type, created with status 5.
        call(post("/hotelRoom.do").param("save", "").param("name", "U" + run).param("code", "2").param("status", "5").param("floorId", first.getFloorId())
            .param("roomTypeId", first.getRoomTypeId()));
        HotelRoomItem condition = new HotelRoomItem();
        condition.setName("U" + run);
        // Looked up by name, as the save response is not read.
        String otherId = hotelRoomService.getByCondition(condition).get(0).getId();
        String subOrderId = JsonPath.read(call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Guest" + run)
            .param("stayDays", "2").param("startTime", "2026-01-10 14:00:00").param("endTime2", "2099-01-12 12:00:00"))
            .andReturn().getResponse().getContentAsString(), "$.data.subOrderId");
        // Card "B" plus run is written before anything is undone, so the change rollback has a
        // card state to restore.
        call(post("/hotelOperationCard.do").param("sendCard", "").param("snr", "B" + run).param("subOrderId", subOrderId));
        // Register condition reused for both checks below: the end time after the renewal rollback
        // and the card state after the change rollback.
        HotelCheckinRegisterItem register = new HotelCheckinRegisterItem();
        register.setSubOrderId(subOrderId);

        // Renewal by three days, which would move the end to 2099-01-15 12:00. The rollback next
        // must bring it back to the 12th.
        call(post("/hotelCheckinRegister.do").param("editHotelPersonalRenewal", "").param("subOrderId", subOrderId).param("stayDays", "3"));
        call(post("/hotelCheckinRegister.do").param("hotelRenewalRollBack", "").param("subOrderId", subOrderId));
        // The end is compared as text in DateUtil's YYYY_MM_DD_HH_MM_SS style, so the seconds must
        // match too.
        assertEquals("2099-01-12 12:00:00", DateUtil.dateToString(hotelCheckinRegisterService.getByCondition(register).get(0).getEndTime(),
            DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));

        // Move to the second room. Its new subOrderId is needed, along with the old one, by the
        // rollback below.
        String movedId = JsonPath.read(call(post("/hotelCheckinRegister.do").param("editHotelIndividualExchange", "").param("subOrderId", subOrderId)
            .param("selectRoomId", otherId)).andReturn().getResponse().getContentAsString(), "$.data.subOrderId");
        // The change rollback takes both stays: movedId to undo and oldSubOrderId to restore.
        call(post("/hotelCheckinRegister.do").param("hotelChangeRollBack", "").param("subOrderId", movedId).param("oldSubOrderId", subOrderId));
        // the guest holds his card for the first room again, which is taken; the other room is vacant
        assertEquals((short) 0, hotelCheckinRegisterService.getByCondition(register).get(0).getCardState());
        assertEquals((short) 0, hotelRoomService.getItemById(roomId).getStatus());
        assertEquals((short) 5, hotelRoomService.getItemById(otherId).getStatus());
        // The first room lists the guest again.
        call(get("/hotelRealtimeRoomStatus.do").param("getRoomList", "").param("status", "0"))
            .andExpect(jsonPath("$.data[?(@.id == '" + roomId + "')].guestName").value(Matchers.contains("Guest" + run)));
        // and his portal link is the first room's stay's again
        HotelTinyUrlItem link = new HotelTinyUrlItem();
        // Looked up by the original subOrderId, so the link has moved back from movedId to the
        // first stay.
        link.setCheckInId(subOrderId);
        mvc.perform(get("/portalHotelLogin.do").param("tinyUrl", hotelTinyUrlService.getByCondition(link).get(0).getTinyUrl()))
            .andExpect(view().name("hotel/portal/hotelGuestLogin"));
    }

    @Test
    void aRoomIsReservedAndCheckedInOnItsReservation() throws Exception {
        login();
        String roomId = room();
        // Opens the reservation center for the room.
        call(get("/hotelRealtimeRoomStatus.do").param("getReservationCenterInfo", "").param("roomId", roomId))
            .andExpect(view().name("hotel/reservationCenter/hotelReservationCenter"));
        // Reservation from 2099-02-01 14:00 to 2099-02-03 12:00. The mobile "M" plus run is what
        // the next request finds the guest by.
        call(post("/hotelReservationCenter.do").param("saveReserve", "").param("guestName", "Booker" + run).param("guestCertTypeCode", "2")
            .param("guestCertNo", "B" + run).param("guestMobile", "M" + run).param("reserveRoomIds", roomId).param("reserveBeginTimes", "2099-02-01 14:00:00")
            .param("reserveEndTimes", "2099-02-03 12:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // the guest is known again by his mobile
        call(get("/hotelReservationCenter.do").param("queryByMobile", "").param("mobile", "M" + run))
            .andExpect(jsonPath("$.data.guest.name").value("Booker" + run));
        // The list is filtered by guest name. rows[0].data is a list that must contain the room
        // name, and rows[0].id is the book id used by the check-in below.
        String bookId = JsonPath.read(call(post("/hotelReservation.do").param("list", "").param("guestName", "Booker" + run))
            .andExpect(jsonPath("$.rows[0].data").value(Matchers.hasItem("S" + run))).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // the room is booked for those days: another reservation or a check-in without the reservation is refused
        call(post("/hotelReservationCenter.do").param("saveReserve", "").param("guestName", "Other" + run).param("reserveRoomIds", roomId)
            .param("reserveBeginTimes", "2099-02-02 14:00:00").param("reserveEndTimes", "2099-02-04 12:00:00"))
            .andExpect(jsonPath("$.msg").value("hotel_reception_roomReserved"));
        // This check-in ends 2099-02-02 12:00, inside the reservation from the 1st to the 3rd, and
        // gives no bookId, so it fails. The check-in further down succeeds by passing the bookId.
        call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Other" + run)
            .param("endTime2", "2099-02-02 12:00:00")).andExpect(jsonPath("$.ret").value("fail"));

        // The reservation resolves back to its room: data[0].value is the room id.
        call(get("/hotelReservation.do").param("getHotelRoomByBookId", "").param("bookId", bookId)).andExpect(jsonPath("$.data[0].value").value(roomId));
        // The check-in form opened by bookId puts the reserved room into the request attribute
        // hotelRoom. hasProperty reads its id through getId().
        call(get("/hotelRealtimeRoomStatus.do").param("getIndividualCheckInInfo", "").param("bookId", bookId))
            .andExpect(request().attribute("hotelRoom", Matchers.hasProperty("id", Matchers.is(roomId))));
        // Check-in on the reservation, ending at the reservation's end time.
        call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("bookId", bookId).param("name", "Booker" + run)
            .param("certTypeCode", "2").param("certNo", "B" + run).param("endTime2", "2099-02-03 12:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // The reserved room now has a running stay with a subOrderId.
        call(get("/hotelReservationCenter.do").param("getHotelGuestByRoomId", "").param("roomId", roomId)).andExpect(jsonPath("$.data.subOrderId").isNotEmpty());
        // hotelCheckInClean takes the room and book id. Its answer is not checked; the reservation
        // list after it must show the check-in key.
        call(post("/hotelCheckinRegister.do").param("hotelCheckInClean", "").param("roomId", roomId).param("bookId", bookId));
        call(post("/hotelReservation.do").param("list", "").param("guestName", "Booker" + run))
            .andExpect(jsonPath("$.rows[0].data").value(Matchers.hasItem("hotel_reservation_checkIn")));
        // a check-in whose card can't be written is undone: the room is vacant again
        call(post("/hotelCheckinRegister.do").param("hotelCheckInRollBack", "").param("hotelSubOrderId", hotelSubOrderService.getItemByRoomIdAndLast(roomId).getSubOrderId())
            .param("roomId", roomId));
        // After hotelCheckInRollBack the room is back at 5, the status room() gave it. The
        // subOrderId for that rollback comes from the room's last sub-order, as the check-in
        // response above was not read.
        assertEquals((short) 5, hotelRoomService.getItemById(roomId).getStatus());
    }

    @Test
    void theApiListsRoomsAndImportsAnOutsideBookingOfARoomWithALock() throws Exception {
        login();
        String roomId = room();
        HotelRoomItem room = hotelRoomService.getItemById(roomId);
        // Lock "L" plus run, MAC "M" plus run, bound to the room. Its save answer is not checked.
        call(post("/hotelLock.do").param("save", "").param("lockName", "L" + run).param("lockMacAddress", "M" + run).param("roomId", roomId));
        // the room of a lock that reported no status is cleaned from the real-time room status
        call(post("/hotelRealtimeRoomStatus.do").param("changeRoomStatus", "").param("roomId", roomId).param("status", "5")).andExpect(jsonPath("$.ret").value("ok"));
        // API client whose token is "hotel" plus run. Both API calls below pass it as access_token
        // instead of sending the session cookie.
        call(post("/authApiToken.do").param("save", "").param("clientName", "hotel" + run).param("clientToken", "hotel" + run));
        // room() made a new floor holding only this room, so the first entry of page 1 is "S" plus
        // run.
        mvc.perform(get("/api/hotel/extra/getRoom").param("access_token", "hotel" + run).param("floorId", room.getFloorId())
            .param("pageNo", "1").param("pageSize", "10")).andExpect(jsonPath("$.data.data[0].name").value("S" + run));
        // The booking is JSON text for one room of room()'s type, from 2099-04-01 14:00 to
        // 2099-04-03 12:00. It names the type, not a room; the reservation list below shows it
        // landed on "S" plus run.
        String booking = "{\"firstName\":\"Ota" + run + "\",\"certType\":\"1\",\"certCode\":\"O" + run + "\",\"dialCode\":\"1\","
            + "\"dialName\":\"us\",\"reservationTime\":\"2099-03-01 10:00:00\",\"roomCount\":1,\"reservationType\":0,\"reservationDateType\":1,"
            + "\"checkInTime\":\"2099-04-01 14:00:00\",\"checkOutTime\":\"2099-04-03 12:00:00\",\"data\":[{\"roomTypeId\":\"" + room.getRoomTypeId() + "\"}]}";
        // Sent with the application/json content type. A non-empty orderNumber shows the import
        // was accepted.
        mvc.perform(post("/api/hotel/extra/importReservations").param("access_token", "hotel" + run).contentType(MediaType.APPLICATION_JSON)
            .content(booking)).andExpect(jsonPath("$.data.orderNumber").isNotEmpty());
        // The imported booking is listed under its firstName as guest name, with the room name in
        // its data.
        call(post("/hotelReservation.do").param("list", "").param("guestName", "Ota" + run)).andExpect(jsonPath("$.rows[0].data").value(Matchers.hasItem("S" + run)));
        // the room is booked then: a second booking of its type is refused
        mvc.perform(post("/api/hotel/extra/importReservations").param("access_token", "hotel" + run).contentType(MediaType.APPLICATION_JSON)
            .content(booking)).andExpect(jsonPath("$.code").value(-1));
    }

    @Test
    void aTourGroupIsCheckedInToItsRoomsAndCheckedOut() throws Exception {
        login();
        String roomId = room();
        HotelRoomItem first = hotelRoomService.getItemById(roomId);
        // Two more rooms on room()'s floor and type, "T" with code 2 and "U" with code 3, both
        // created with status 5.
        for (String name : new String[] {"T", "U"}) {
            call(post("/hotelRoom.do").param("save", "").param("name", name + run).param("code", name.equals("T") ? "2" : "3").param("status", "5")
                .param("floorId", first.getFloorId()).param("roomTypeId", first.getRoomTypeId()));
        }
        HotelRoomItem condition = new HotelRoomItem();
        condition.setName("T" + run);
        // otherId joins the group with the first room. thirdId stays free for the group member's
        // room change further down.
        String otherId = hotelRoomService.getByCondition(condition).get(0).getId();
        condition.setName("U" + run);
        String thirdId = hotelRoomService.getByCondition(condition).get(0).getId();
        // Opens the group check-in form from the first room.
        call(get("/hotelRealtimeRoomStatus.do").param("getTourGroupCheckInInfo", "").param("roomId", roomId))
            .andExpect(view().name("hotel/tourGroupCheckIn/editHotelTourGroupCheckIn"));
        // Group check-in of two rooms, passed as comma-joined ids, for 2 days and 4 persons,
        // ending 2099-02-12 12:00. The one orderId groups both stays.
        String team = call(post("/hotelCheckinRegister.do").param("saveHotelTourGroupCheckIn", "").param("selectedRoomId", roomId + "," + otherId)
            .param("name", "Team" + run).param("certTypeCode", "2").param("certNo", "T" + run).param("stayDays", "2").param("persCount", "4")
            .param("checkinTime", "2026-02-10 14:00:00").param("checkoutTime", "2099-02-12 12:00:00"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getContentAsString();
        String orderId = JsonPath.read(team, "$.data.orderId");
        // A group room takes status 1, where an individual check-in leaves 0.
        assertEquals((short) 1, hotelRoomService.getItemById(otherId).getStatus());
        // The issue card page takes the same comma-joined ids, the order and the group's end.
        call(get("/hotelCheckinRegister.do").param("getHotelTourGroupCheckInInfo", "").param("roomId", roomId + "," + otherId).param("orderId", orderId)
            .param("checkoutTime", "2099-02-12 12:00:00")).andExpect(view().name("hotel/tourGroupCheckIn/editHotelTourGroupCheckInIssueCard"));
        // the group's rooms with their stays' guests; its room conflicts with a booking then
        call(post("/hotelRoom.do").param("getTourGroupCheckInRoomList", "").param("id", roomId + "," + otherId))
            .andExpect(jsonPath("$.rows.length()").value(2));
        // Asked about otherId and thirdId for 2099-02-11 to 02-13, only otherId comes back. Its
        // group stay runs to the 12th and overlaps; thirdId has no stay.
        call(post("/hotelRoom.do").param("getTourGroupConflictRoomList", "").param("roomIds", otherId + "," + thirdId)
            .param("startTime", "2099-02-11 12:00:00").param("endTime", "2099-02-13 12:00:00")).andExpect(jsonPath("$.rows[*].id").value(Matchers.contains(otherId)));
        // a room of the group is taken: another group's check-in is refused
        call(post("/hotelCheckinRegister.do").param("saveHotelTourGroupCheckIn", "").param("selectedRoomId", otherId).param("name", "Other" + run)
            .param("checkinTime", "2026-02-10 14:00:00").param("checkoutTime", "2099-02-12 12:00:00")).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));

        // renewed by a day: each stay, then undone when the cards can't be written
        call(get("/hotelRealtimeRoomStatus.do").param("getTourGroupRenewalInfo", "").param("roomId", otherId))
            .andExpect(view().name("hotel/tourGroupCheckIn/editHotelTourGroupRenewal"));
        // Renews the whole order by one day. The first room's stay goes from 2 to 3 days, as
        // asserted next.
        call(post("/hotelCheckinRegister.do").param("teamContinueLive", "").param("orderId", orderId).param("stayDays", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 3, hotelSubOrderService.getItemByRoomIdAndLast(roomId).getStayDays());
        // a card of the group that the encoder wrote again opens its room till the end given
        String stayId = hotelSubOrderService.getItemByRoomIdAndLast(roomId).getSubOrderId();
        // Card "G" plus run is written for the first room's stay. groupContinueCard then rewrites
        // it by physical number alone with the end 2099-02-20 12:00.
        call(post("/hotelOperationCard.do").param("sendCard", "").param("snr", "G" + run).param("subOrderId", stayId)).andExpect(jsonPath("$.data").isNotEmpty());
        call(post("/hotelOperationCard.do").param("groupContinueCard", "").param("snr", "G" + run).param("endTime", "2099-02-20 12:00:00"))
            .andExpect(jsonPath("$.data").isNotEmpty());
        // The register's end, read next, follows the end given to groupContinueCard, not the
        // renewal's one extra day.
        HotelCheckinRegisterItem groupCard = new HotelCheckinRegisterItem();
        groupCard.setSubOrderId(stayId);
        assertEquals("2099-02-20 12:00:00", DateUtil.dateToString(hotelCheckinRegisterService.getByCondition(groupCard).get(0).getEndTime(),
            DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // Opens the group renewal card page for the order.
        call(get("/hotelCheckinRegister.do").param("hotelTourGroupRenewalCard", "").param("orderId", orderId))
            .andExpect(view().name("hotel/tourGroupCheckIn/editHotelTourGroupRenewalCard"));
        // The group renewal rollback takes the order id as hotelOrderId. It is checked on otherId,
        // whose stay is back to 2 days.
        call(post("/hotelCheckinRegister.do").param("hotelTourGroupRenewalRollBack", "").param("hotelOrderId", orderId));
        assertEquals((short) 2, hotelSubOrderService.getItemByRoomIdAndLast(otherId).getStayDays());

        // a stay moves to a vacant room, still the team's
        call(get("/hotelRealtimeRoomStatus.do").param("getTourGroupExchangeInfo", "").param("roomId", otherId))
            .andExpect(view().name("hotel/tourGroupCheckIn/editHotelTourGroupExchange"));
        // The room change needs otherId's running stay id, taken from that room's last sub-order.
        String oldSubOrderId = hotelSubOrderService.getItemByRoomIdAndLast(otherId).getSubOrderId();
        // Moves that stay to thirdId for 2 days. The response field subOrderIdNew goes to the
        // issue card page together with the old id.
        String change = call(post("/hotelCheckinRegister.do").param("saveHotelTourGroupExchange", "").param("subOrderId", oldSubOrderId)
            .param("roomId", otherId).param("selectRoomId", thirdId).param("stayDays", "2")).andReturn().getResponse().getContentAsString();
        // The target room takes the group status 1.
        assertEquals((short) 1, hotelRoomService.getItemById(thirdId).getStatus());
        call(get("/hotelCheckinRegister.do").param("hotelTourGroupExchangeIssueCard", "").param("selectRoomId", thirdId)
            .param("subOrderIdNew", JsonPath.<String>read(change, "$.data.subOrderIdNew")).param("oldSubOrderId", oldSubOrderId))
            .andExpect(view().name("hotel/tourGroupCheckIn/editHotelTourGroupExchangeIssueCard"));

        call(get("/hotelRealtimeRoomStatus.do").param("getTourGroupCheckOutInfo", "").param("roomId", thirdId))
            .andExpect(view().name("hotel/tourGroupCheckIn/editHotelTourGroupCheckOut"));
        // Checks out the whole order with livedDays 2. The response echoes the orderId.
        call(post("/hotelCheckinRegister.do").param("editHotelTourGroupCheckOut", "").param("orderId", orderId).param("livedDays", "2")
            .param("checkoutTime", "2026-02-12 11:00:00")).andExpect(jsonPath("$.data.orderId").value(orderId));
        // The group's two held rooms, the first and the one moved to, both end at status 6.
        assertEquals((short) 6, hotelRoomService.getItemById(roomId).getStatus());
        assertEquals((short) 6, hotelRoomService.getItemById(thirdId).getStatus());
        call(get("/hotelCheckinRegister.do").param("editHotelTourGroupCheckOutPrint", "").param("orderId", orderId))
            .andExpect(view().name("hotel/tourGroupCheckIn/editHotelTourGroupCheckOutPrint"));
        // two rooms, two days each at the type's day price
        HotelBillInformationItem bill = new HotelBillInformationItem();
        bill.setOrderId(orderId);
        // The bills selected by orderId are summed: two rooms at 2 days times the day price of 100
        // give 200 + 200 = 400.
        assertEquals(400d, hotelBillInformationService.getByCondition(bill).stream().mapToDouble(HotelBillInformationItem::getRoomRate).sum());
    }

    @Test
    void aRoomJoinsAnAreaAndLeavesIt() throws Exception {
        login();
        String roomId = room();
        // Takes the first area the list returns, so at least one area must already exist; reading
        // rows[0] fails on an empty list.
        String areaId = JsonPath.read(call(post("/hotelArea.do").param("list", "")).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/hotelRoom.do").param("addHotelAreaRoom", "").param("areaId", areaId)).andExpect(view().name("hotel/area/addHotelAreaRoom"));
        // ids carries the room ids to add to the area.
        call(post("/hotelArea.do").param("saveAreaRoom", "").param("areaId", areaId).param("ids", roomId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/hotelRoom.do").param("getAreaRoomList", "").param("areaId", areaId))
            .andExpect(jsonPath("$.rows[?(@.id == '" + roomId + "')]").isNotEmpty());
        // Removes the one room by areaId and roomId. The list after it must no longer match the
        // room id.
        call(post("/hotelArea.do").param("delRoom", "").param("areaId", areaId).param("roomId", roomId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/hotelRoom.do").param("getAreaRoomList", "").param("areaId", areaId))
            .andExpect(jsonPath("$.rows[?(@.id == '" + roomId + "')]").isEmpty());
        // and a customized area
        String customizeAreaId = JsonPath.read(call(post("/hotelCustomizeArea.do").param("list", "")).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Same flow with the first customized area. Its save and delete answers are not checked;
        // only the lists after them show the effect.
        call(get("/hotelRoom.do").param("addHotelCustomizeAreaRoom", "").param("areaId", customizeAreaId))
            .andExpect(view().name("hotel/customizeArea/addHotelAreaRoom"));
        call(post("/hotelCustomizeArea.do").param("saveAreaRoom", "").param("areaId", customizeAreaId).param("ids", roomId));
        call(post("/hotelRoom.do").param("getCustomizeAreaRoomList", "").param("customizeAreaId", customizeAreaId))
            .andExpect(jsonPath("$.rows[?(@.id == '" + roomId + "')]").isNotEmpty());
        call(post("/hotelCustomizeArea.do").param("delRoom", "").param("areaId", customizeAreaId).param("roomId", roomId));
        call(post("/hotelRoom.do").param("getCustomizeAreaRoomList", "").param("customizeAreaId", customizeAreaId))
            .andExpect(jsonPath("$.rows[?(@.id == '" + roomId + "')]").isEmpty());
    }

    @Test
    void aCardIsReportedLostAndFoundAndItsWritesToTheLockAnswerOffline() throws Exception {
        login();
        String roomId = room();
        // Check-in ending 2099-01-12. The response is read for orderId, subOrderId and
        // registerIds.
        String stay = call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Lost" + run)
            .param("certTypeCode", "2").param("certNo", "L" + run).param("endTime2", "2099-01-12 12:00:00")).andReturn().getResponse().getContentAsString();
        String orderId = JsonPath.read(stay, "$.data.orderId");
        String subOrderId = JsonPath.read(stay, "$.data.subOrderId");
        // registerIds is read as one String and passed later as the ids of the black and white
        // list requests.
        String registerId = JsonPath.read(stay, "$.data.registerIds");
        // sendCard answers with the card number in data. isLastCard and getErrorInfo both use it.
        String cardNo = JsonPath.read(call(post("/hotelOperationCard.do").param("sendCard", "").param("snr", "L" + run).param("subOrderId", subOrderId)
            .param("endTime", "2099-01-12 12:00:00")).andReturn().getResponse().getContentAsString(), "$.data");
        // isLastCard answers true for the card number just written.
        call(get("/hotelOperationCard.do").param("isLastCard", "").param("cardNum", cardNo)).andExpect(jsonPath("$.data").value(true));
        // The card is read from JSON holding only its snr. The answer must contain the valid-card
        // key.
        call(get("/hotelOperationCard.do").param("hotelRealtimeRoomStatusReadCard", "").param("cardData", "{\"snr\":\"L" + run + "\"}"))
            .andExpect(content().string(Matchers.containsString("hotel_card_valid")));
        // The card is recorded as used for this room, and hotelCancelRoom answers true for the
        // stay.
        call(get("/hotelOperationCard.do").param("checkRoomCardUsed", "").param("physicalNo", "L" + run).param("roomIds", roomId)).andExpect(jsonPath("$.data").value(true));
        call(get("/hotelCheckinRegister.do").param("hotelCancelRoom", "").param("subOrderId", subOrderId)).andExpect(jsonPath("$.data").value(true));

        // reported lost: the room's lock, of which the room has none, is not sent the black list
        call(post("/hotelOperationCard.do").param("setCardBlack", "").param("ids", registerId)).andExpect(jsonPath("$.ret").value("ok"));
        // Blacklisting by register id sets card state 3 and adds one card status report row for
        // the physical number.
        assertEquals((short) 3, hotelCheckinRegisterService.getItemById(registerId).getCardState());
        call(get("/hotelOperationCard.do").param("getBlackCardByCardNo", "").param("physicalNo", "L" + run)).andExpect(jsonPath("$.data").value(true));
        call(post("/hotelCardStatusReport.do").param("list", "").param("physCardNo", "L" + run)).andExpect(jsonPath("$.rows.length()").value(1));
        // Whitelisting clears the black flag. Blacklisting by room id then brings state 3 back for
        // the same register.
        call(post("/hotelOperationCard.do").param("setCardWhite", "").param("ids", registerId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/hotelOperationCard.do").param("getBlackCardByCardNo", "").param("physicalNo", "L" + run)).andExpect(jsonPath("$.data").value(false));
        call(post("/hotelOperationCard.do").param("setCardBlackByRoomId", "").param("ids", roomId)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals((short) 3, hotelCheckinRegisterService.getItemById(registerId).getCardState());
        // delAll empties the card status report, so the same query finds no rows.
        call(post("/hotelCardStatusReport.do").param("delAll", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/hotelCardStatusReport.do").param("list", "").param("physCardNo", "L" + run)).andExpect(jsonPath("$.rows.length()").value(0));

        // the stay's card written to the room's lock: not sent, the lock offline
        call(post("/hotelOperationCard.do").param("hotelRemoteWriteCard4ChangeRoom", "").param("subOrderId", subOrderId))
            .andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        // Writing the order's data to its lock answers with the offline prompt, as do the remote
        // writes before and after it.
        call(post("/hotelOrder.do").param("hotelWriteDataToLockByOrderId", "").param("orderId", orderId)).andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        call(post("/hotelOperationCard.do").param("checkOutRemoteWriteCard", "").param("orderId", orderId)).andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        // what the encoder loads on a blank card: the key of the password 123456, its sector
        call(get("/hotelOperationCard.do").param("getLoadCardData", "").param("cardPwd", "123456")).andExpect(jsonPath("$.data.cardPwd").value("313233343536"));
        // Error code -2010 with the card number maps to the message key hotel_fail_write.
        call(get("/hotelOperationCard.do").param("getErrorInfo", "").param("errorCode", "-2010").param("cardNo", cardNo)).andExpect(jsonPath("$.data").value("hotel_fail_write"));
    }

    @Test
    void aGuestJoinsAStayWithoutACardAndIsSentItsCheckInMail() throws Exception {
        login();
        String roomId = room();
        // The EmailCheckIn template is loaded by code and its content replaced before the
        // check-in, because the mails asserted below are rendered from it. setContent returns the
        // item, so the call chains straight into saveItem.
        HotelEmailTemplateItem template = hotelEmailTemplateService.getItemByCode("EmailCheckIn");
        hotelEmailTemplateService.saveItem(template.setContent("Welcome ${guestName} to ${roomName}"));
        // Check-in with mobile "5" plus run and mail address "m" plus run.
        String stay = call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Mail" + run).param("mobile", "5" + run)
            .param("certTypeCode", "2").param("certNo", "M" + run).param("email", "m" + run + "@hotel.test").param("endTime2", "2099-01-12 12:00:00"))
            .andReturn().getResponse().getContentAsString();
        String orderId = JsonPath.read(stay, "$.data.orderId");
        String subOrderId = JsonPath.read(stay, "$.data.subOrderId");

        // Adds a second guest to the stay without a card. The stay then has two registers, and
        // persNum reads "2" as a string.
        call(post("/hotelCheckinRegister.do").param("registerWithoutCard", "").param("subOrderId", subOrderId).param("ownerName", "Added" + run)
            .param("certType", "2").param("certNo", "A" + run)).andExpect(jsonPath("$.ret").value("ok"));
        HotelCheckinRegisterItem registers = new HotelCheckinRegisterItem();
        registers.setSubOrderId(subOrderId);
        assertEquals(2, hotelCheckinRegisterService.getByCondition(registers).size());
        call(get("/hotelRealtimeRoomStatus.do").param("getRealTimeRoomStatusInfo", "").param("roomId", roomId).param("bookId", ""))
            .andExpect(jsonPath("$.data.roomInfo.roomNumber").value("S" + run)).andExpect(jsonPath("$.data.realtimeInfo.persNum").value("2"));
        // checkIfDelay answers false for this stay ending in 2099.
        call(get("/hotelRealtimeRoomStatus.do").param("checkIfDelay", "").param("roomId", roomId)).andExpect(jsonPath("$.data").value(false));
        // one guest a mobile and a certificate
        call(get("/hotelGuest.do").param("checkGuestOnly", "").param("mobile", "5" + run).param("certTypeCode", "2").param("certNo", "M" + run))
            .andExpect(jsonPath("$.data").value(true));
        // The same mobile with another certificate, the added guest's, answers false, while with
        // the first guest's own certificate it answers true.
        call(get("/hotelGuest.do").param("checkGuestOnly", "").param("mobile", "5" + run).param("certTypeCode", "2").param("certNo", "A" + run))
            .andExpect(jsonPath("$.data").value(false));

        // Mail and SMS for the added guest, to phone "6" plus run and address "a" plus run.
        call(post("/hotelEmailAndSmsSend.do").param("sendEmailAndSmsAddGuest", "").param("subOrderId", subOrderId).param("phone", "6" + run)
            .param("dialCode", "1").param("email", "a" + run + "@hotel.test")).andExpect(jsonPath("$.ret").value("ok"));
        // Mail and SMS for the whole order.
        call(post("/hotelEmailAndSmsSend.do").param("sendEmailAndSms", "").param("orderId", orderId)).andExpect(jsonPath("$.ret").value("ok"));
        BaseMailItem mail = new BaseMailItem();
        mail.setReceiver("a" + run + "@hotel.test");
        // The added guest's mail is rendered with the first guest's name. With run 789012 it reads
        // "Welcome Mail789012 to S789012".
        assertEquals("Welcome Mail" + run + " to S" + run, baseMailService.getByCondition(mail).get(0).getContent());
        mail.setReceiver("m" + run + "@hotel.test");
        // The first guest's address holds two mails: one sent at check-in and one from
        // sendEmailAndSms.
        assertEquals(2, baseMailService.getByCondition(mail).size());
        // resendSms takes the stay's register ids joined with commas.
        call(post("/hotelRoomCheckinReport.do").param("resendSms", "").param("ids", String.join(",", hotelCheckinRegisterService.getRegisterBySubOrderId(subOrderId))))
            .andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void aGuestCheckedInIsMailedHisPortalLinkLogsInSeesHisStayAndLosesTheLinkAtCheckOut() throws Exception {
        login();
        String roomId = room();
        // The template is reduced to the room name and the URL, so the whole message can be
        // compared exactly.
        hotelEmailTemplateService.saveItem(hotelEmailTemplateService.getItemByCode("EmailCheckIn").setContent("${roomName} ${url}"));
        String stay = call(post("/hotelCheckinRegister.do").param("save", "").param("roomId", roomId).param("name", "Portal" + run)
            .param("certTypeCode", "2").param("certNo", "P" + run).param("email", "p" + run + "@hotel.test").param("endTime2", "2099-01-12 12:00:00"))
            .andReturn().getResponse().getContentAsString();
        BaseMailItem mail = new BaseMailItem();
        mail.setReceiver("p" + run + "@hotel.test");
        String message = baseMailService.getByCondition(mail).get(0).getContent();
        // "tinyUrl=" is 8 characters long, so the text after it is the tiny URL. For a message
        // ending "?tinyUrl=abc", indexOf plus 8 yields "abc".
        String tinyUrl = message.substring(message.indexOf("tinyUrl=") + 8);
        // The link's host is localhost, the server name MockMvc requests carry by default.
        assertEquals("S" + run + " http://localhost/portalHotelLogin.do?tinyUrl=" + tinyUrl, message);
        // Without a guest session, the stay page redirects to the login page for the same link.
        mvc.perform(get("/portalHotelRoomCheckIn.do").param("tinyUrl", tinyUrl)).andExpect(redirectedUrl("/portalHotelLogin.do?tinyUrl=" + tinyUrl));
        // The login page names the guest. Its SESSION cookie is kept so the successful login below
        // can use it.
        Cookie page = mvc.perform(get("/portalHotelLogin.do").param("tinyUrl", tinyUrl)).andExpect(view().name("hotel/portal/hotelGuestLogin"))
            .andExpect(content().string(Matchers.containsString("Portal" + run))).andReturn().getResponse().getCookie("SESSION");
        mvc.perform(post("/portalHotelLogin.do").param("sendVerifyCode", "").param("tinyUrl", tinyUrl)).andExpect(jsonPath("$.ret").value("ok"));
        // sendVerifyCode stored the code under the prefix plus the tiny URL, where the test reads
        // it back.
        String code = stringRedisTemplate.opsForValue().get(HotelCacheKeyConstants.HOTEL_PORTAL_VERIFY_CODE + tinyUrl);
        // The leading "x" makes the code wrong. This attempt sends no cookie.
        mvc.perform(post("/portalHotelLogin.do").param("verifyCodeLogin", "").param("tinyUrl", tinyUrl).param("verifyCode", "x" + code))
            .andExpect(jsonPath("$.msg").value("hotel_verifyCodeError"));
        // The right code, sent with the page cookie, logs the guest in. This response's SESSION
        // cookie opens the stay page.
        Cookie guest = mvc.perform(post("/portalHotelLogin.do").cookie(page).param("verifyCodeLogin", "").param("tinyUrl", tinyUrl).param("verifyCode", code))
            .andExpect(jsonPath("$.data.personName").value("Portal" + run)).andReturn().getResponse().getCookie("SESSION");
        // The stay page shows the room name and the end time given at check-in.
        mvc.perform(get("/portalHotelRoomCheckIn.do").cookie(guest).param("tinyUrl", tinyUrl)).andExpect(content().string(Matchers.containsString("S" + run)))
            .andExpect(content().string(Matchers.containsString("2099-01-12 12:00:00")));
        // Remote unlock and the request for its result both answer with the data-not-exists key
        // here.
        mvc.perform(post("/portalHotelRoomCheckIn.do").param("remoteOpenLock", "").param("tinyUrl", tinyUrl))
            .andExpect(jsonPath("$.msg").value("common_prompt_exception_datanoexists"));
        mvc.perform(post("/portalHotelRoomCheckIn.do").param("getUnlockResult", "").param("tinyUrl", tinyUrl))
            .andExpect(jsonPath("$.msg").value("common_prompt_exception_datanoexists"));
        // logged in once, the link opens on the stay; checked out, it is refused
        Cookie again = mvc.perform(get("/portalHotelLogin.do").param("tinyUrl", tinyUrl)).andExpect(redirectedUrl("/portalHotelRoomCheckIn.do?tinyUrl=" + tinyUrl))
            .andReturn().getResponse().getCookie("SESSION");
        // The login link was opened again with no cookie and still redirected to the stay page, so
        // the login is remembered for the link itself. The cookie that redirect set opens the
        // stay.
        mvc.perform(get("/portalHotelRoomCheckIn.do").cookie(again).param("tinyUrl", tinyUrl)).andExpect(content().string(Matchers.containsString("S" + run)));
        // This GET checks the guest out with 1 day lived. Afterwards the same link gives the
        // parameter error page.
        call(get("/hotelCheckinRegister.do").param("hotelPersonalCheckOutPrint", "").param("roomId", roomId).param("orderId", (String) JsonPath.read(stay, "$.data.orderId"))
            .param("subOrderId", (String) JsonPath.read(stay, "$.data.subOrderId")).param("livedDays", "1").param("checkoutTime", "2026-01-13 11:00:00"));
        mvc.perform(get("/portalHotelLogin.do").param("tinyUrl", tinyUrl)).andExpect(view().name("hotel/portal/hotelParamError"));
    }

    /**
     * Gets a SESSION cookie from the login page, then posts the admin credentials with it as an
     * XMLHttpRequest. The cookie of the login response becomes the session that call() sends.
     * Neither response is checked here.
     */
    private void login() throws Exception {
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getCookie("SESSION");
    }

    /**
     * Each entity is found again by its name or parent, because the save responses are not read.
     * get(0) throws if a save created nothing.
     */
    private String room() throws Exception {
        call(post("/hotelBuilding.do").param("save", "").param("name", "Stay" + run).param("code", "9").param("status", "0"));
        HotelBuildingItem building = new HotelBuildingItem();
        building.setName("Stay" + run);
        String buildingId = hotelBuildingService.getByCondition(building).get(0).getId();
        // The floor is created under the new building and found by buildingId.
        call(post("/hotelFloor.do").param("save", "").param("name", "F" + run).param("code", "1").param("status", "0").param("buildingId", buildingId));
        HotelFloorItem floor = new HotelFloorItem();
        floor.setBuildingId(buildingId);
        String floorId = hotelFloorService.getByCondition(floor).get(0).getId();
        // The day price of 100 is what the bills multiply: 3 days give 300, and two rooms for 2
        // days give 400.
        call(post("/hotelRoomType.do").param("save", "").param("name", "Double" + run).param("dayPrice", "100"));
        HotelRoomTypeItem type = new HotelRoomTypeItem();
        type.setName("Double" + run);
        // The room is created with status 5, the status the rollbacks return it to.
        call(post("/hotelRoom.do").param("save", "").param("name", "S" + run).param("code", "1").param("status", "5").param("floorId", floorId)
            .param("roomTypeId", hotelRoomTypeService.getByCondition(type).get(0).getId()));
        HotelRoomItem room = new HotelRoomItem();
        room.setFloorId(floorId);
        // The floor is new, so its first room is the one just saved.
        return hotelRoomService.getByCondition(room).get(0).getId();
    }

    /**
     * Every back-office request carries the administrator's cookie and the same XMLHttpRequest
     * header that login() sends.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
