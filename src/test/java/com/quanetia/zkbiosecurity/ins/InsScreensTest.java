/*
 * Works the ins screens through MockMvc as a logged-in admin, checking each outcome in the JSON
 * replies and also directly through the services. Every test makes its own departments, areas,
 * persons, devices and media, with names ending in run so repeated runs do not collide. Persons
 * are created through the pers screen, and devices through the screen or through authDevice.
 * Several tests count the commands waiting for a device serial to show that joining areas, syncing
 * and device actions queue work for that device.
 */
package com.quanetia.zkbiosecurity.ins;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaService;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsTransactionService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;
import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The business centre's screens as the admin uses them: devices and their commands, the persons of
 * the areas (by area and by person), the media and the media of the devices, the business records.
 */
class InsScreensTest extends PlatformTest {

    @Autowired
    private InsDeviceService insDeviceService;
    @Autowired
    private InsAreaPersonService insAreaPersonService;
    @Autowired
    private InsPersonService insPersonService;
    @Autowired
    private InsAdMediaService insAdMediaService;
    @Autowired
    private InsTransactionService insTransactionService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * A suffix of up to eight digits from the nanosecond clock; e.g. a nanoTime of 1234567890123
     * gives "67890123".
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // A fresh admin session before each test; call and the direct page requests send its
        // cookie.
        session = adminSession();
    }

    @Test
    void theMenusOfTheModuleOpenTheirViews() throws Exception {
        // The menu tree for systemCode Ins must name each screen's URL in quotes, and a plain GET
        // of that URL must resolve to the paired view name.
        ResultActions menus = call(get("/main.do").param("loadMenus", "").param("systemCode", "Ins"));
        String[][] screens = {{"insDevice.do", "ins/device/insDevice"}, {"insAreaPersonByArea.do", "ins/areaPersonByArea/insAreaPersonByArea"},
            {"insAreaPersonByPerson.do", "ins/areaPerson/insAreaPersonByPerson"}, {"insAdMedia.do", "ins/admedia/insAdMedia"},
            {"insAdMediaDevice.do", "ins/adMediaDevice/insAdMediaDevice"}, {"insTransaction.do", "ins/transaction/insTransaction"}};
        for (String[] screen : screens) {
            menus.andExpect(content().string(containsString("\"" + screen[0] + "\"")));
            mvc.perform(get("/" + screen[0]).cookie(session)).andExpect(status().isOk()).andExpect(view().name(screen[1]));
        }
    }

    /** InsInit registers pers:person:insEdit under the person screen, whose toolbar offers it for the checked person */
    @Test
    void thePersonScreenOpensTheSettingsOfAPersonInIns() throws Exception {
        String screen = mvc.perform(get("/persPerson.do").cookie(session)).andReturn().getResponse().getContentAsString();
        // The page is URL-decoded before the search, so the toolbar entry's URL matches whether or
        // not the markup holds it encoded.
        assertTrue(URLDecoder.decode(screen, StandardCharsets.UTF_8).contains("\"url\":\"insPerson.do?edit&personId=\""));
        String personId = person("4" + run);
        mvc.perform(get("/insPerson.do").param("edit", "").param("personId", personId).cookie(session))
            .andExpect(view().name("ins/person/editInsPerson")).andExpect(content().string(containsString(personId)));
    }

    @Test
    void deviceScreenAddsEditsCommandsAndDeletes() throws Exception {
        String sn = "SN" + run;
        call(post("/insDevice.do").param("save", "").param("sn", sn).param("devName", "D" + run).param("ipAddress", "10.0.0.9"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // A second save with the same serial and no id is refused with common_dev_snExist in msg,
        // while the request itself still returns 200.
        call(post("/insDevice.do").param("save", "").param("sn", sn).param("devName", "again")).andExpect(jsonPath("$.msg").value("common_dev_snExist"));
        InsDeviceItem device = device(sn);
        // No authAreaId was sent, so the device is placed in the initial area.
        assertEquals(authAreaService.getInitArea().getId(), device.getAuthAreaId());

        // Passing the id makes this an edit. The area is sent back unchanged, while name, time
        // zone and the registration flag change.
        call(post("/insDevice.do").param("save", "").param("id", device.getId()).param("sn", sn).param("devName", "E" + run)
            .param("authAreaId", device.getAuthAreaId()).param("timeZone", "+0100").param("isRegDevice", "true"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Exactly one row matches the serial, so the edit did not add a second device.
        call(post("/insDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows.length()").value(1))
            .andExpect(jsonPath("$.rows[0].id").value(device.getId()));
        device = device(sn);
        assertEquals("E" + run, device.getDevName());
        assertEquals("+0100", device.getTimeZone());
        assertTrue(device.getIsRegDevice());

        // Disabling clears status. checkDeviceStatus then reports ins_device_disabledOrOffline,
        // and enabling sets status again.
        call(post("/insDevice.do").param("disable", "").param("ids", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(device(sn).getStatus());
        call(post("/insDevice.do").param("checkDeviceStatus", "").param("ids", device.getId())).andExpect(jsonPath("$.msg").value("ins_device_disabledOrOffline"));
        call(post("/insDevice.do").param("enable", "").param("ids", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(device(sn).getStatus());

        // Reboot, reUpload and setQrCodeAddress leave three commands waiting for the serial. The
        // QR address is also kept where getQrCode reads it.
        call(post("/insDevice.do").param("reboot", "").param("ids", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/insDevice.do").param("reUpload", "").param("ids", device.getId()).param("isUploadInsLog", "1"));
        call(post("/insDevice.do").param("setQrCodeAddress", "").param("ids", device.getId()).param("qrCodeAddress", "http://qr/" + run));
        assertEquals(3, insDeviceService.getWaitCmdCount(sn));
        assertEquals("http://qr/" + run, insDeviceService.getQrCode());
        // deleteCmd empties the queue of waiting commands.
        call(post("/insDevice.do").param("deleteCmd", "").param("ids", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, insDeviceService.getWaitCmdCount(sn));

        call(post("/insDevice.do").param("del", "").param("ids", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // After deletion, the service finds nothing for the id.
        assertNull(insDeviceService.getItemById(device.getId()));
    }

    @Test
    void personsJoinAnAreaByAreaAndByPersonAndGoToItsDevices() throws Exception {
        String areaId = authAreaService.saveItem(new AuthAreaItem("A" + run, "A" + run, null)).getId();
        String personId = person("1" + run);
        String sn = "SN" + run;
        // An enabled device in the new area, so changes to the area's persons queue commands for
        // it.
        insDeviceService.authDevice(new InsDeviceItem().setSn(sn).setDevName(sn).setAuthAreaId(areaId).setStatus(true));

        // noSelected lists the persons not yet in the area given as linkId, filtered by pin; the
        // new person comes first.
        call(post("/insAreaPersonByArea.do").param("selectPersonlist", "").param("type", "noSelected").param("linkId", areaId)
            .param("personPin", "1" + run)).andExpect(jsonPath("$.rows[0].id").value(personId));
        call(post("/insAreaPersonByArea.do").param("addPerson", "").param("areaId", areaId).param("personIds", personId).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // data[3] of the area's row is its person count, here 1 after the join.
        call(post("/insAreaPersonByArea.do").param("list", "").param("code", "A" + run)).andExpect(jsonPath("$.rows[0].data[3]").value("1"));
        // The link id is cut from the raw JSON: the text after the first "id":" up to the next
        // quote; e.g. {"rows":[{"id":"ab12",...}]} gives "ab12".
        String linkId = call(post("/insAreaPersonByArea.do").param("getAreaPersonList", "").param("authAreaId", areaId))
            .andExpect(jsonPath("$.rows[0].data[1]").value("1" + run)).andReturn().getResponse().getContentAsString().split("\"id\":\"")[1].split("\"")[0];
        // The join queued one command for the device. syncPerToDev adds a second, and removing the
        // person adds a third.
        assertEquals(1, insDeviceService.getWaitCmdCount(sn));
        call(post("/insAreaPerson.do").param("syncPerToDev", "").param("areaId", areaId)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(2, insDeviceService.getWaitCmdCount(sn));

        call(post("/insAreaPerson.do").param("del", "").param("ids", linkId)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(insAreaPersonService.getAreaIdsByPersonId(personId).isEmpty());
        assertEquals(3, insDeviceService.getWaitCmdCount(sn));

        // By person, the area is offered among those the person is not in, filtered by its code.
        call(post("/insAreaPerson.do").param("insAreaSelectArea", "").param("type", "noSelected").param("linkId", personId).param("code", "A" + run))
            .andExpect(jsonPath("$.rows[0].id").value(areaId));
        call(post("/insAreaPersonByPerson.do").param("addArea", "").param("areaIds", areaId).param("personId", personId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The by-person list finds the person by pin; the link is then read through the service to
        // learn its id.
        call(post("/insAreaPersonByPerson.do").param("list", "").param("pin", "1" + run)).andExpect(jsonPath("$.rows[0].id").value(personId));
        InsAreaPersonItem link = insAreaPersonService.getByCondition(new InsAreaPersonItem(areaId, personId)).get(0);
        call(post("/insAreaPersonByPerson.do").param("getPersonAreaList", "").param("personId", personId))
            .andExpect(jsonPath("$.rows[0].id").value(link.getId())).andExpect(jsonPath("$.rows[0].data[2]").value("A" + run));
        // delArea takes link ids and removes the person from the area.
        call(post("/insAreaPerson.do").param("delArea", "").param("ids", link.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(insAreaPersonService.getAreaIdsByPersonId(personId).isEmpty());
    }

    /** pers hands the deletion on: the person leaves the areas (the area counts none) and the persons of ins */
    @Test
    void aPersonDeletedInPersLeavesTheAreasAndPersons() throws Exception {
        String areaId = authAreaService.saveItem(new AuthAreaItem("B" + run, "B" + run, null)).getId();
        String personId = person("3" + run);
        // The person joins the area directly through the service before the deletion in pers.
        insAreaPersonService.addPerson(personId, areaId, "-1");
        call(post("/persPerson.do").param("del", "").param("ids", personId)).andExpect(jsonPath("$.ret").value("ok"));
        // The area's person count, data[3], drops to 0, and the ins settings for the person are
        // gone.
        call(post("/insAreaPersonByArea.do").param("list", "").param("code", "B" + run)).andExpect(jsonPath("$.rows[0].data[3]").value("0"));
        assertNull(insPersonService.getItemByPersonId(personId));
    }

    @Test
    void mediaAreUploadedEditedSetOnDevicesAndDeleted() throws Exception {
        String name = "M" + run;
        // Files named clip.exe and clip.pn, both sent as octet-stream, are refused with
        // ins_media_type_nonsupport even though their content is a real PNG, and no medium is
        // stored under the name.
        call(multipart("/insAdMedia.do").file(new MockMultipartFile("mediaFile", "clip.exe", "application/octet-stream", png()))
            .param("save", "").param("mediaName", name).param("mediaType", "1").param("mediaResType", "1"))
            .andExpect(jsonPath("$.msg").value("ins_media_type_nonsupport"));
        call(multipart("/insAdMedia.do").file(new MockMultipartFile("mediaFile", "clip.pn", "application/octet-stream", png()))
            .param("save", "").param("mediaName", name).param("mediaType", "1").param("mediaResType", "1"))
            .andExpect(jsonPath("$.msg").value("ins_media_type_nonsupport"));
        assertNull(insAdMediaService.getItemByName(name));
        // Named ad.png with type image/png, the same content is accepted, and the stored suffix
        // reads "png".
        call(multipart("/insAdMedia.do").file(new MockMultipartFile("mediaFile", "ad.png", "image/png", png()))
            .param("save", "").param("mediaName", name).param("mediaType", "1").param("mediaResType", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        InsAdMediaItem media = insAdMediaService.getItemByName(name);
        // isMediaNameExit answers "true" for a name that is taken.
        call(get("/insAdMedia.do").param("isMediaNameExit", "").param("mediaName", name)).andExpect(content().string("true"));
        assertEquals("png", media.getMediaSuffix());
        call(post("/insAdMedia.do").param("list", "").param("mediaName", name)).andExpect(jsonPath("$.rows[0].id").value(media.getId()));

        // An edit without a file, sending the id, a new name and oldMediaSuffix, keeps the stored
        // path.
        call(multipart("/insAdMedia.do").param("save", "").param("id", media.getId()).param("mediaName", name + "x")
            .param("mediaType", "1").param("mediaResType", "1").param("oldMediaSuffix", "png")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(media.getMediaPath(), insAdMediaService.getItemByName(name + "x").getMediaPath());

        String sn = "SN" + run;
        // A device authorised with no area given, to receive the medium.
        insDeviceService.authDevice(new InsDeviceItem().setSn(sn).setDevName(sn));
        String deviceId = device(sn).getId();
        call(post("/insAdMediaDevice.do").param("save", "").param("deviceId", deviceId).param("adMediaId", media.getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The device's medium list holds exactly the medium just set on it.
        call(post("/insAdMediaDevice.do").param("rightAdMediaList", "").param("deviceId", deviceId))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].id").value(media.getId()));
        // A medium already set on the device is left out of the noSelected list.
        call(post("/insAdMediaDevice.do").param("selectAdMediaList", "").param("type", "noSelected").param("linkId", deviceId))
            .andExpect(content().string(org.hamcrest.Matchers.not(containsString(media.getId()))));
        // This del takes medium ids together with deviceId, and afterwards the device's list is
        // empty.
        call(post("/insAdMediaDevice.do").param("del", "").param("ids", media.getId()).param("deviceId", deviceId));
        call(post("/insAdMediaDevice.do").param("rightAdMediaList", "").param("deviceId", deviceId)).andExpect(jsonPath("$.rows.length()").value(0));

        // Deleting the medium itself removes it from the service.
        call(post("/insAdMedia.do").param("del", "").param("ids", media.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(insAdMediaService.getItemById(media.getId()));
    }

    /** the records come as the device server hands on a device's upload: pin, time, state, verify mode */
    @Test
    void recordsOfADeviceAreListedWithTheirPersonOnce() throws Exception {
        String pin = "2" + run;
        String personId = person(pin);
        String sn = "SN" + run;
        insDeviceService.authDevice(new InsDeviceItem().setSn(sn).setDevName(sn));
        // The person joins the initial area through the service before the upload is handled.
        insAreaPersonService.addPerson(personId, authAreaService.getInitArea().getId(), "-1");
        // Two identical lines (pin, time, state, verify mode) are handled as one upload, and only
        // one record is kept, as both the list and the count show.
        String upload = pin + "\t2026-01-02 08:30:00\t0\t1\n" + pin + "\t2026-01-02 08:30:00\t0\t1\n";
        insTransactionService.handlerInsLog(sn, upload);

        // The record is listed with its person's name, "Ann", which person gives every person it
        // saves.
        call(post("/insTransaction.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.rows.length()").value(1))
            .andExpect(content().string(containsString("\"Ann\"")));
        // The count for the device's id is taken with null for both of the remaining arguments.
        assertEquals(1, insTransactionService.getInsTransactionCountByDeviceId(device(sn).getId(), null, null));
        // clearInsLog on the device removes its records, and the list then has no rows.
        call(post("/insDevice.do").param("clearInsLog", "").param("ids", device(sn).getId())).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/insTransaction.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.rows.length()").value(0));
    }

    @Test
    void thePersonsOfTheCentreAreListedAndDeleted() throws Exception {
        mvc.perform(get("/insPerson.do").cookie(session)).andExpect(status().isOk()).andExpect(view().name("ins/person/insPerson"));
        String pin = "3" + run;
        // Saving ins settings for a new person makes it appear in the ins person list, where
        // data[1] is its pin.
        call(post("/insPerson.do").param("save", "").param("personId", person(pin)).param("category", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // The row id is read from the JSON reply, so the same row can be deleted.
        String id = JsonPath.read(call(post("/insPerson.do").param("list", "").param("personPin", pin))
            .andExpect(jsonPath("$.rows[0].data[1]").value(pin)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/insPerson.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/insPerson.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.rows.length()").value(0));
    }

    /**
     * Returns the first device stored under the serial; get(0) throws when there is none, which
     * fails the test.
     */
    private InsDeviceItem device(String sn) {
        InsDeviceItem condition = new InsDeviceItem();
        condition.setSn(sn);
        return insDeviceService.getByCondition(condition).get(0);
    }

    /**
     * Saves a person named Ann with the given pin in a new department made for that pin, then
     * returns the person's id as pers stores it.
     */
    private String person(String pin) throws Exception {
        String deptId = authDepartmentService.saveItem(new AuthDepartmentItem("D" + pin, "D" + pin, 1)).getId();
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Ann").param("deptId", deptId))
            .andExpect(jsonPath("$.ret").value("ok"));
        return persPersonService.getItemByPin(pin).getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Sends the request with the session cookie and the XMLHttpRequest header, and requires
        // status 200 before the caller checks the body.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    /**
     * Encodes a blank 20 by 20 RGB image as PNG, giving the uploads real image content.
     */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
