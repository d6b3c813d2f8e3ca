/*
 * Exercises the LINE notification, contact and LINE Pay controllers over MockMvc as the admin, and
 * checks both the HTTP answers and what the services then store. Before each test it opens a
 * session and creates an access-control device with one door, whose id it keeps. It also saves an
 * attendance clock directly through its DAO; the door and the clock serve as event points. Every
 * name carries the `run` suffix so that the name filters match only this test's rows. `call` adds
 * the session cookie and the AJAX header and asserts status 200, and `contact` creates a contact
 * through the controller and returns its id.
 */
package com.quanetia.zkbiosecurity.line;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.impl.AccDeviceServiceImpl;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.line.service.LineContactService;
import com.quanetia.zkbiosecurity.line.service.LineNotificationEventPointService;
import com.quanetia.zkbiosecurity.line.service.LineNotificationService;
import com.quanetia.zkbiosecurity.line.vo.LineContactItem;
import com.quanetia.zkbiosecurity.line.vo.LineNotificationItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Collections;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The LINE notifications screen (System, third party), its contacts and the LINE Pay settings, as the admin uses
 * them.
 */
class LineNotificationTest extends PlatformTest {

    @Autowired
    private LineContactService lineContactService;
    @Autowired
    private LineNotificationService lineNotificationService;
    @Autowired
    private LineNotificationEventPointService lineNotificationEventPointService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    /**
     * The clock is written straight through the DAO, with no service involved.
     */
    @Autowired
    private AttDeviceDao attDeviceDao;
    @Autowired
    private AccDoorService accDoorService;

    /**
     * This is a suffix of at most eight digits, e.g. a nanoTime of 123456789012 gives "56789012".
     * JUnit 5 builds a new instance per test method by default, so each test gets its own suffix.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    /** a door of access control, on a device of its own */
    private String doorId;

    /**
     * This is the name the door list is expected to show for the first door of the device aliased
     * "Front" + run.
     */
    private final String doorName = "Front" + run + "-1";

    /** a clock of attendance, the module that hands its devices to line */
    private String clockId;

    /**
     * Runs before every test, so each test has its own door and clock. `get(0)` takes the first
     * door of the new device and throws if adding the device created no door.
     */
    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        AccDeviceItem device = new AccDeviceItem();
        device.setSn("LN" + run);
        device.setAlias("Front" + run);
        doorId = accDoorService.getIdByDevId(accDeviceService.addDevice(device, Map.of("LockCount", "1"), null).getId()).get(0);
        clockId = attDeviceDao.save(new AttDevice().setDevSn("LA" + run).setDevName("Clock" + run).setStatus(true)).getId();
    }

    @Test
    void notificationIsAddedListedEditedAndDeleted() throws Exception {
        mvc.perform(get("/lineNotification.do").cookie(session)).andExpect(view().name("line/notification/lineNotification"));
        String contactId = contact("Guard" + run);
        // Type 0 pairs with a door id as event point, and the 08:00 to 18:00 window comes back
        // joined as one column below.
        call(post("/lineNotification.do").param("save", "").param("notificationName", "Door" + run).param("notificationType", "0")
            .param("eventPointIds", doorId).param("messageType", "2").param("startTime", "08:00").param("endTime", "18:00")
            .param("contactId", contactId).param("effective", "true")).andExpect(jsonPath("$.ret").value("ok"));
        // The list resolves ids to names. Column 2 shows the door name rather than its id, column
        // 5 shows the joined window "08:00-18:00", and column 10 shows the contact's name.
        call(post("/lineNotification.do").param("list", "").param("notificationName", "Door" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[1]").value("Door" + run))
            .andExpect(jsonPath("$.rows[0].data[2]").value(doorName))
            .andExpect(jsonPath("$.rows[0].data[5]").value("08:00-18:00"))
            .andExpect(jsonPath("$.rows[0].data[10]").value("Guard" + run));
        String id = lineNotificationService.getItemByName("Door" + run).getId();
        // A name already taken is answered with the plain text "false".
        call(get("/lineNotification.do").param("validName", "").param("notificationName", "Door" + run)).andExpect(content().string("false"));

        // This edit sends no contact, yet the contact is expected to stay as it was, which the
        // assertion below checks.
        call(post("/lineNotification.do").param("save", "").param("id", id).param("notificationName", "Hall" + run)
            .param("notificationType", "1").param("eventPointIds", clockId)).andExpect(jsonPath("$.ret").value("ok"));
        LineNotificationItem item = lineNotificationService.getItemById(id);
        assertEquals("Hall" + run, item.getNotificationName());
        assertEquals(clockId, item.getEventPointIds());
        assertEquals(contactId, item.getContactId());
        mvc.perform(get("/lineNotification.do").param("edit", "").param("id", id).cookie(session))
            .andExpect(view().name("line/notification/editLineNotification"));

        // Deleting must also remove the links between the notification and its event points, which
        // the last assertion reads back.
        call(post("/lineNotification.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(lineNotificationService.getItemById(id));
        assertTrue(lineNotificationEventPointService.getEventPointIdsByNotificationId(id).isEmpty());
    }

    @Test
    void eventPointsAreTheDoorsOrTheDevicesOfTheType() throws Exception {
        // Module 0 lists doors and module 1 lists attendance devices. The JsonPath filter picks
        // the entry with this test's id, and its text must be exactly the expected name.
        call(get("/lineNotification.do").param("getEventPointList", "").param("module", "0"))
            .andExpect(jsonPath("$.item[?(@.id == '" + doorId + "')].text", Matchers.contains(doorName)));
        call(get("/lineNotification.do").param("getEventPointList", "").param("module", "1"))
            .andExpect(jsonPath("$.item[?(@.id == '" + clockId + "')].text", Matchers.contains("Clock" + run)));
    }

    @Test
    void contactIsAddedListedAndDeletedUnlessANotificationUsesIt() throws Exception {
        mvc.perform(get("/lineContact.do").cookie(session)).andExpect(view().name("line/contact/lineContact"));
        String contactId = contact("Desk" + run);
        // Column 2 of a contact row holds the token.
        call(post("/lineContact.do").param("list", "").param("contact", "Desk" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[2]").value("token" + run));
        call(get("/lineContact.do").param("getContactList", "")).andExpect(jsonPath("$.data[?(@.value == '" + contactId + "')].text").value("Desk" + run));
        call(get("/lineContact.do").param("validName", "").param("contact", "Desk" + run)).andExpect(content().string("false"));
        // Saving with an id and only a token changes the token of the existing contact.
        call(post("/lineContact.do").param("save", "").param("id", contactId).param("token", "new" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("new" + run, lineContactService.getItemById(contactId).getToken());

        // A notification that points at the contact makes the delete answer ret "500". Once that
        // notification is removed, the same delete succeeds.
        lineNotificationService.saveItem(new LineNotificationItem().setNotificationName("Use" + run).setContactId(contactId));
        call(post("/lineContact.do").param("del", "").param("ids", contactId)).andExpect(jsonPath("$.ret").value("500"));
        lineNotificationService.deleteByIds(lineNotificationService.getItemByName("Use" + run).getId());
        call(post("/lineContact.do").param("del", "").param("ids", contactId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(lineContactService.getItemById(contactId));
    }

    @Test
    void linePaySettingsKeepOnlyTheirParameters() throws Exception {
        mvc.perform(get("/linePay.do").cookie(session)).andExpect(view().name("line/pay/linePaySetting"));
        // The extra parameter is not a LINE Pay setting, and the last assertion checks that it was
        // not stored as a system parameter.
        call(post("/linePay.do").param("save", "").param("linePay.lineCallbackURL", "http://localhost/cb" + run)
            .param("other" + run, "x"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("http://localhost/cb" + run, baseSysParamService.getValByName("linePay.lineCallbackURL"));
        assertTrue(baseSysParamService.getParamsByNames(Collections.singletonList("other" + run)).isEmpty());
    }

    private String contact(String name) throws Exception {
        call(post("/lineContact.do").param("save", "").param("contact", name).param("token", "token" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The lookup by name relies on the `run` suffix to make the name unique.
        LineContactItem contact = lineContactService.getItemByContact(name);
        return contact.getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Status 200 is asserted even for refused actions, such as the contact delete answering
        // "500", because the outcome is carried in the body.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
