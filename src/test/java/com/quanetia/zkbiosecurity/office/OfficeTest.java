/*
 * Checks the office screens with an admin session; every call made through call must answer status
 * 200, and success or failure is read from the body. room saves a conference room and returns its
 * id by name. book reserves a room for tomorrow between two times with a fixed applicant, theme
 * "T" plus the run and a mail address, and can add a person. The tests cover room name uniqueness,
 * deletion blocked while a room is booked, booth codes, overlapping bookings with their mails and
 * reports, online meeting records and the repair work-order flow. The run suffix and tomorrow's
 * date keep each run's rows and bookings apart.
 */
package com.quanetia.zkbiosecurity.office;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationAddParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenApplicationService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenOnlineMeetingRecordsService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenOnlineMeetingRecordsItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.vo.BaseMailItem;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The office screens as the admin uses them: rooms, work booths, bookings, the reports and the
 * repair work orders of rooms.
 */
class OfficeTest extends PlatformTest {

    @Autowired
    private OfficeConferenRoomService officeConferenRoomService;

    @Autowired
    private OfficeSharedWorkBoothService officeSharedWorkBoothService;

    @Autowired
    private OfficeConferenApplicationService officeConferenApplicationService;

    @Autowired
    private OfficeConferenOnlineMeetingRecordsService officeConferenOnlineMeetingRecordsService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private BaseMailService baseMailService;

    @Autowired
    private SystemMessageService systemMessageService;

    /**
     * The last eight digits of the nanosecond clock, appended to names so that rows from earlier
     * runs do not match.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Year-month-day form, so appending " HH:mm:ss" gives the strings that both the booking form
     * and Timestamp.valueOf take.
     */
    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void roomsAreSavedByUniqueNameAndABookedRoomStays() throws Exception {
        mvc.perform(get("/conferenRoom.do").cookie(session)).andExpect(view().name("conferen/room/conferenRoom"));
        String roomId = room("R" + run);
        // Saving a second room with the same name fails, and validation of that name answers
        // "false".
        call(post("/conferenRoom.do").param("saveConferenRoom", "").param("name", "R" + run)).andExpect(jsonPath("$.ret").value("fail"));
        call(get("/conferenRoom.do").param("validateConferenRoom", "").param("name", "R" + run)).andExpect(content().string("false"));
        // A name of only a space counts as missing and gets the required-field message key.
        call(post("/conferenRoom.do").param("saveConferenRoom", "").param("name", " ")).andExpect(jsonPath("$.msg").value("common_jqMsg_required"));
        // An empty name passes validation, since the required check is left to the save.
        call(get("/conferenRoom.do").param("validateConferenRoom", "").param("name", "")).andExpect(content().string("true"));
        // Column 1 of the room row holds the name.
        call(get("/conferenRoom.do").param("listConferenRoomPager", "").param("name", "R" + run)).andExpect(jsonPath("$.total").value(1))
            .andExpect(jsonPath("$.rows[0].data[1]").value("R" + run));
        call(get("/conferenRoom.do").param("conferenRoomEditView", "").param("id", roomId)).andExpect(content().string(Matchers.containsString("R" + run)));

        // The regex takes the string held in the answer's data field as the application id; it
        // matches only if that value is made of word characters.
        String applicationId = book(roomId, "09:00:00", "10:00:00").andExpect(jsonPath("$.ret").value("ok"))
            .andReturn().getResponse().getContentAsString().replaceAll(".*\"data\":\"(\\w+)\".*", "$1");
        // A room with a booking cannot be deleted; once the booking is removed, the same delete
        // succeeds.
        call(post("/conferenRoom.do").param("delConferenRoom", "").param("ids", roomId)).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/conferenApplication.do").param("reserveDel", "").param("applicationId", applicationId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/conferenRoom.do").param("delConferenRoom", "").param("ids", roomId)).andExpect(jsonPath("$.ret").value("ok"));
        // The deleted room's id then resolves to null.
        assertEquals(null, officeConferenRoomService.getItemById(roomId));
    }

    @Test
    void workBoothsAreMadeByNumberWithTheNextCodesAndDeleted() throws Exception {
        mvc.perform(get("/officeSharedWorkBooth.do").cookie(session)).andExpect(view().name("office/sharedworkbooth/sharedWorkBooth"));
        // The next free booth code is read before the save; with quantity 2 the booths take that
        // code and the one after, for example 7 and 8.
        int code = officeSharedWorkBoothService.getWorkBoothNewCode(null);
        call(post("/officeSharedWorkBooth.do").param("save", "").param("name", "B" + run).param("workboothQuantity", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/officeSharedWorkBooth.do").param("listSharedWorkBoothPager", "").param("name", "B" + run)).andExpect(jsonPath("$.total").value(2));
        OfficeSharedWorkBoothItem condition = new OfficeSharedWorkBoothItem();
        condition.setName("B" + run);
        List<OfficeSharedWorkBoothItem> booths = officeSharedWorkBoothService.getByCondition(condition);
        assertEquals(List.of(code, code + 1), booths.stream().map(OfficeSharedWorkBoothItem::getCode).collect(Collectors.toList()));
        // Giving the first booth the second booth's code fails, so codes stay unique.
        call(post("/officeSharedWorkBooth.do").param("save", "").param("id", booths.get(0).getId()).param("code", String.valueOf(code + 1)))
            .andExpect(jsonPath("$.ret").value("fail"));

        call(post("/officeSharedWorkBooth.do").param("del", "").param("ids", booths.get(0).getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting one booth leaves the other under the shared name.
        assertEquals(1, officeSharedWorkBoothService.getByCondition(condition).size());
    }

    @Test
    void aBookingHoldsItsRoomIsMailedAndLogged() throws Exception {
        // A department of its own, so the person saved next belongs to a department made for this
        // run.
        String deptId = authDepartmentService.saveItem(new AuthDepartmentItem("O" + run, "O" + run, 1)).getId();
        call(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "Pat").param("deptId", deptId)
            .param("email", "pat" + run + "@example.com")).andExpect(jsonPath("$.ret").value("ok"));
        String personId = persPersonService.getItemByPin("7" + run).getId();
        // The person is offered while not selected; passing the person as selectId leaves the
        // total at 0.
        call(get("/conferenEmployeeSelect.do").param("listEmployeeSelectItem", "").param("type", "noSelected").param("personPin", "7" + run))
            .andExpect(jsonPath("$.total").value(1));
        call(get("/conferenEmployeeSelect.do").param("listEmployeeSelectItem", "").param("type", "noSelected").param("personPin", "7" + run)
            .param("selectId", personId)).andExpect(jsonPath("$.total").value(0));

        String roomId = room("M" + run);
        mvc.perform(get("/conferenApplication.do").cookie(session)).andExpect(view().name("conferen/application/conferenApplication"));
        call(get("/conferenApplication.do").param("reserve", "").param("id", roomId)).andExpect(content().string(Matchers.containsString(roomId)));
        // The first booking, 09:00 to 10:00 with Pat added, succeeds.
        book(roomId, "09:00:00", "10:00:00", personId).andExpect(jsonPath("$.ret").value("ok"));
        // 09:30 to 11:00 overlaps it and fails.
        book(roomId, "09:30:00", "11:00:00").andExpect(jsonPath("$.ret").value("fail"));

        // Column 6 holds the slot as "|HH:mm-HH:mm" followed by the theme.
        call(get("/conferenApplication.do").param("listConferenApplication", "").param("roomName", "M" + run).param("searchTimeStr", tomorrow))
            .andExpect(jsonPath("$.rows[0].data[6]").value(Matchers.containsString("|09:00-10:00 T" + run)));
        // The meeting report logs both attempts under the theme: one success and one failure.
        call(get("/conferenceMeetingReport.do").param("list", "").param("conferenceTheme", "T" + run)).andExpect(jsonPath("$.total").value(2))
            .andExpect(jsonPath("$.rows[*].data[6]").value(Matchers.containsInAnyOrder("office_reservation_success", "office_reservation_fail")));
        // Mails were stored for the applicant's address and the added person's address.
        List<String> receivers = baseMailService.getByCondition(new BaseMailItem()).stream().map(BaseMailItem::getReceiver).collect(Collectors.toList());
        assertTrue(receivers.containsAll(List.of("lee" + run + "@example.com", "pat" + run + "@example.com")));

        // 172800000 ms is 48 hours, a window from now that covers the whole of tomorrow's 09:00
        // booking; the room id picks it out.
        String applicationId = officeConferenApplicationService.listConferenApplicationItemByTime(new Date(), new Date(System.currentTimeMillis() + 172800000L)).stream()
            .filter(application -> roomId.equals(application.getConferenRoomId())).findFirst().get().getId();
        call(get("/conferenApplication.do").param("reserveInfo", "").param("applicationId", applicationId))
            .andExpect(content().string(Matchers.containsString("T" + run)));
        // Prolonging by 30 minutes succeeds, moving the end of the 09:00 to 10:00 booking to
        // 10:30.
        call(post("/conferenApplication.do").param("prolongMeeting", "").param("applicationId", applicationId).param("prolongTime", "30"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Early ending fails for the booking set for tomorrow, while the one below, which began a
        // minute ago and is saved straight through the service, can be ended.
        call(post("/conferenApplication.do").param("earlyEnding", "").param("applicationId", applicationId)).andExpect(jsonPath("$.ret").value("fail"));
        OfficeConferenApplicationAddParams running = new OfficeConferenApplicationAddParams();
        running.setConferenRoomId(roomId);
        running.setStatus(1);
        running.setTimeStart(new Date(System.currentTimeMillis() - 60000));
        running.setTimeEnd(new Date(System.currentTimeMillis() + 3600000));
        String runningId = officeConferenApplicationService.saveItem(running).getId();
        call(post("/conferenApplication.do").param("earlyEnding", "").param("applicationId", runningId)).andExpect(jsonPath("$.ret").value("ok"));
        // After that early ending, the next minute answers "true", while tomorrow's 10:15 to 10:45
        // answers "false" because the prolonged booking now runs to 10:30.
        assertEquals("true", officeConferenApplicationService.timeIsExistByTwice(new Date(), new Date(System.currentTimeMillis() + 60000), roomId, null));
        assertEquals("false", officeConferenApplicationService.timeIsExistByTwice(
            java.sql.Timestamp.valueOf(tomorrow + " 10:15:00"), java.sql.Timestamp.valueOf(tomorrow + " 10:45:00"), roomId, null));
    }

    @Test
    void reportsListTheBookingsWithTheirTotals() throws Exception {
        mvc.perform(get("/conferenReport.do").cookie(session)).andExpect(view().name("conferen/report/conferenReport"));
        String roomId = room("S" + run);
        // A 90-minute booking, 14:00 to 15:30 tomorrow, for the report to find by theme.
        book(roomId, "14:00:00", "15:30:00").andExpect(jsonPath("$.ret").value("ok"));
        call(get("/conferenReport.do").param("ListConferenApplicationReport", "").param("applicationTheme", "T" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[1]").value("S" + run));
        // The totals for tomorrow's span must count a number of conferences other than "0".
        call(get("/conferenReport.do").param("getConferenTotalItem", "").param("timeStart", tomorrow).param("timeEnd", tomorrow + " 23:59:59"))
            .andExpect(jsonPath("$.data.conferences").value(Matchers.not("0")));
        mvc.perform(get("/conferenceMeetingReport.do").cookie(session)).andExpect(view().name("conferen/report/meetingReport"));
        byte[] export = call(post("/conferenceMeetingReport.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "meetings")
            .param("jsonColumn", "{\"conferenceTheme\":\"theme\"}").param("conferenceTheme", "T" + run)).andReturn().getResponse().getContentAsByteArray();
        // An xlsx file is a ZIP archive, which begins with the bytes "PK", so a first byte of 'P'
        // shows that a workbook came back.
        assertTrue(export.length > 0 && export[0] == 'P');
    }

    @Test
    void onlineMeetingRecordsAreListed() throws Exception {
        mvc.perform(get("/conferenOnlineMeetingReport.do").cookie(session)).andExpect(view().name("conferen/report/conferenOnlineMeetingRecords"));
        OfficeConferenOnlineMeetingRecordsItem records = new OfficeConferenOnlineMeetingRecordsItem();
        records.setApplicationName("Lee");
        records.setApplicationTheme("O" + run);
        records.setTimeStart(new Date());
        records.setTimeEnd(new Date());
        // Saved through the service because the screen only lists these records; the theme with
        // the run suffix makes the total exactly 1.
        officeConferenOnlineMeetingRecordsService.saveItem(records);
        call(get("/conferenOnlineMeetingReport.do").param("listConferenOnlineMeetingReport", "").param("applicationTheme", "O" + run))
            .andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void aRoomsRepairIsReportedThroughTheWorkOrderShownWithItsMessageAndClearedByItsPanel() throws Exception {
        String roomId = room("W" + run);
        // The work-order form opened for the room, with the room's id passed as deviceId, shows
        // the room's name.
        call(get("/systemWorkOrder.do").param("editView", "").param("type", "1").param("repairsEvent", "2").param("deviceId", roomId))
            .andExpect(content().string(Matchers.containsString("W" + run)));
        // Saving the order with status 2 sets the room's repairsStatus to 2.
        call(multipart("/systemWorkOrder.do").param("saveSystemWorkOrder", "").param("type", "1").param("deviceId", roomId).param("status", "2")
            .param("submitContent", "broken")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(Integer.valueOf(2), officeConferenRoomService.getItemById(roomId).getRepairsStatus());
        // The message is tied to the room through eventId, and its details view shows the order's
        // submitted content.
        String messageId = systemMessageService.saveItem(new SystemMessageItem().setModuleName("office").setEventId(roomId).setSubject("W" + run)).getId();
        mvc.perform(get("/offoceMessage.do").param("sysMessageDetailsView", "").param("msgId", messageId).cookie(session))
            .andExpect(view().name("office/message/systemMessageDetails")).andExpect(content().string(Matchers.containsString("broken")));

        // The remote call finds the room by name, answers code 0 and sets repairsStatus to 1; an
        // unknown room name answers code -30.
        call(post("/officeInsApplicationRemote.do").param("setRepairStatus", "").contentType(MediaType.APPLICATION_JSON)
            .content("{\"roomName\":\"W" + run + "\",\"repairStatus\":\"1\"}")).andExpect(jsonPath("$.code").value(0));
        assertEquals(Integer.valueOf(1), officeConferenRoomService.getItemById(roomId).getRepairsStatus());
        call(post("/officeInsApplicationRemote.do").param("setRepairStatus", "").contentType(MediaType.APPLICATION_JSON)
            .content("{\"roomName\":\"none" + run + "\",\"repairStatus\":\"1\"}")).andExpect(jsonPath("$.code").value(-30));
    }

    /**
     * Saves a room with capacity 8 and a retainPeriod of 15, then finds it by name; get(0) assumes
     * the save made it.
     */
    private String room(String name) throws Exception {
        call(post("/conferenRoom.do").param("saveConferenRoom", "").param("name", name).param("capacity", "8").param("retainPeriod", "15"))
            .andExpect(jsonPath("$.ret").value("ok"));
        OfficeConferenRoomItem condition = new OfficeConferenRoomItem();
        condition.setName(name);
        return officeConferenRoomService.getByCondition(condition).get(0).getId();
    }

    /** books the room tomorrow, by Lee, on theme T and the run */
    private ResultActions book(String roomId, String start, String end) throws Exception {
        // Books without an added person.
        return book(roomId, start, end, null);
    }

    private ResultActions book(String roomId, String start, String end, String personId) throws Exception {
        MockHttpServletRequestBuilder request = post("/conferenApplication.do").param("reserveAdd", "").param("conferenRoomId", roomId)
            .param("mailTotal", "0").param("applicationTheme", "T" + run).param("applicationName", "Lee").param("email", "lee" + run + "@example.com")
            .param("timeStart", tomorrow + " " + start).param("timeEnd", tomorrow + " " + end);
        // addPersonId is sent only when a person is given.
        return call(personId == null ? request : request.param("addPersonId", personId));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Every call must answer 200, because the screens report failure in the body's ret or
        // code, not in the status.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
