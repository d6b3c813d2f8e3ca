/*
 * Drives the defence library routes as the admin. A stranger goes into a person library and a car
 * into a car library, each listed, pushed to a video platform and removed. Target alerts and the
 * alert report's device lookup are checked too. body posts with the session cookie and
 * XMLHttpRequest header, requires status 200 and returns the text, which the tests search with
 * contains or cut with substring. A nanoTime suffix keeps names unique. Stored rows stay in place
 * except the library entries and the alert that a test removes to check their removal.
 */
package com.quanetia.zkbiosecurity.defence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarLibraryDao;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarListDao;
import com.quanetia.zkbiosecurity.defence.dao.DefencePersonLibraryDao;
import com.quanetia.zkbiosecurity.defence.dao.DefenceStrangerDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarLibrary;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarList;
import com.quanetia.zkbiosecurity.defence.model.DefencePersonLibrary;
import com.quanetia.zkbiosecurity.defence.model.DefenceStranger;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceStrangerService;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertModuleService;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertModuleItem;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationServerDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationServer;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vis.dao.VisPlaceDao;
import com.quanetia.zkbiosecurity.vis.model.VisPlace;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Person and car management: persons (here a stranger) and cars of the car list put into a library,
 * listed in it (once, when added twice) and removed, through their routes.
 */
class DefenceLibraryTest extends PlatformTest {

    /**
     * Up to eight digits of nanoTime, appended to every name and pin this class writes.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private DefencePersonLibraryDao defencePersonLibraryDao;

    @Autowired
    private DefenceCarLibraryDao defenceCarLibraryDao;

    @Autowired
    private DefenceStrangerDao defenceStrangerDao;

    @Autowired
    private DefenceStrangerService defenceStrangerService;

    @Autowired
    private DefenceCarListDao defenceCarListDao;

    @Autowired
    private VisPlaceDao visPlaceDao;

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Autowired
    private IspIntegrationServerDao ispIntegrationServerDao;

    @Autowired
    private DefenceTargetAlertService defenceTargetAlertService;

    @Autowired
    private DefenceTargetAlertModuleService defenceTargetAlertModuleService;

    /**
     * Admin session cookie, taken again before each test and sent by body.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    /**
     * Posts as the logged-in admin, fails the test unless the status is 200, and returns the body
     * text.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk())
            .andReturn().getResponse().getContentAsString();
    }

    @Test
    void aStrangerIsPutIntoAPersonLibraryListedAndRemoved() throws Exception {
        // the dialog's library: a JSON body, its unticked box kept as not ticked
        body(post("/defencePersonLibrary.do").param("save", "").contentType(MediaType.APPLICATION_JSON)
            .content("{\"libraryName\":\"L" + run + "\",\"libraryType\":\"2\",\"ivsPlatformList\":[]}"));
        // The save answers without the new id, so the library is found by its unique name among
        // all rows.
        DefencePersonLibrary library = defencePersonLibraryDao.findAll().stream().filter(one -> ("L" + run).equals(one.getLibraryName())).findFirst().get();
        assertEquals(false, library.getDefaultInit());
        // isDefaultGroup answers the text false here.
        assertEquals("false", body(post("/defencePersonLibrary.do").param("isDefaultGroup", "")));
        DefenceStranger stranger = defenceStrangerDao.save(new DefenceStranger().setPin("S" + run).setName("N" + run));
        // The same stranger is added twice on purpose, and the list must still hold one row for
        // him.
        for (int i = 0; i < 2; i++) {
            body(post("/defencePersonManage.do").param("savePersonToLibrary", "").param("libraryId", library.getId())
                .param("source", "2").param("type", "2").param("persPin", stranger.getId()).param("personIds", stranger.getId()));
        }
        String list = body(post("/defencePersonManage.do").param("personInLibrary", "").param("libraryId", library.getId()));
        // Splitting on S plus run with limit -1 yields one part more than there are matches, e.g.
        // one match gives two parts, so exactly one row is required.
        assertEquals(1, list.split("S" + run, -1).length - 1, list);
        // Takes the first id value in the JSON: it starts six characters after the first "id":"
        // marker and ends at the next quote, so the person's row must be the first id in the list.
        String rowId = list.substring(list.indexOf("\"id\":\"") + 6, list.indexOf('"', list.indexOf("\"id\":\"") + 6));

        // the push log names the server and the person's kind (the video platform is not reached)
        IspIntegrationServer server = ispIntegrationServerDao.save(new IspIntegrationServer().setServerName("V" + run));
        // The push's own answer is not inspected; only the log it writes is.
        body(post("/defencePersonManage.do").param("pushVcm", "").param("libraryId", library.getId()).param("serverIds", server.getId()).param("ids", rowId));
        String log = body(post("/defencePushVcmLog.do").param("list", "").param("syncPlatformIdIn", server.getId()));
        assertTrue(log.contains("V" + run) && log.contains("defence_person_library_person_source_stranger"), log);

        // The row id cut out above is removed, after which the stranger's pin must be gone from
        // the library list.
        body(post("/defencePersonManage.do").param("del", "").param("ids", rowId).param("libraryId", library.getId()));
        assertFalse(body(post("/defencePersonManage.do").param("personInLibrary", "").param("libraryId", library.getId())).contains("S" + run));
    }

    @Test
    void aStrangersPhotoIsCroppedFromWhereItsUploadIsStored() throws Exception {
        // A four-byte file named run.jpg is stored under defence/stranger/temporary, and regPhoto
        // is then given that folder and file name.
        String photo = FileUtil.saveFileToServer("defence", "stranger/temporary", run + ".jpg",
            new MockMultipartFile("contentPhotoFile", run + ".jpg", "image/jpeg", new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}), false);
        // the face service finds the file (-1002 would be a file not found)
        assertNotEquals(-1002, defenceStrangerService.regPhoto(photo, "defence/stranger/temporary", run + ".jpg"));
    }

    @Test
    void aCarIsPutIntoACarLibraryListedAndRemoved() throws Exception {
        // A car library of type 0 is saved from a JSON body and found afterwards by its unique
        // name.
        body(post("/defenceCarLibrary.do").param("save", "").contentType(MediaType.APPLICATION_JSON).content("{\"libraryName\":\"C" + run + "\",\"libraryType\":\"0\"}"));
        DefenceCarLibrary library = defenceCarLibraryDao.findAll().stream().filter(one -> ("C" + run).equals(one.getLibraryName())).findFirst().get();
        DefenceCarList car = defenceCarListDao.save(new DefenceCarList().setLicense("K" + run));
        // The new car must be listed as available before it is added to the library.
        assertTrue(body(post("/defenceCarManage.do").param("listCar", "")).contains("K" + run));
        body(post("/defenceCarManage.do").param("saveCarToLibrary", "").param("libraryId", library.getId()).param("carIds", car.getId()));
        String list = body(post("/defenceCarManage.do").param("carInLibrary", "").param("libraryId", library.getId()));
        assertTrue(list.contains("K" + run), list);
        // The library row's id is cut from the list just as for persons, so the car must be its
        // first id.
        String rowId = list.substring(list.indexOf("\"id\":\"") + 6, list.indexOf('"', list.indexOf("\"id\":\"") + 6));

        // the video platform is not reached: the push is logged as failed
        assertTrue(body(post("/defenceCarManage.do").param("pushCarsToVcm", "").param("ids", rowId).param("libraryId", library.getId())
            .param("serverIds", "V" + run)).contains("vid_ivs_connectFail"));
        // The library's push log must list the car even though the push failed.
        assertTrue(body(post("/defenceCarPushVcmLog.do").param("list", "").param("libraryId", library.getId())).contains("K" + run));
        // The library is expected to list no servers.
        assertTrue(body(post("/defenceIspIntegration.do").param("listServerByCarLibrary", "").param("libraryId", library.getId())).contains("\"total\":0"));
        // The car is then removed from the library by that row id and must no longer be listed.
        body(post("/defenceCarManage.do").param("del", "").param("ids", rowId).param("libraryId", library.getId()));
        assertFalse(body(post("/defenceCarManage.do").param("carInLibrary", "").param("libraryId", library.getId())).contains("K" + run));
    }

    @Test
    void aTargetAlertWatchesALibraryChosenFromTheGroups() throws Exception {
        // A car library saved straight through the DAO must show among the groups offered to a
        // target alert.
        DefenceCarLibrary library = defenceCarLibraryDao.save(new DefenceCarLibrary().setLibraryName("G" + run));
        assertTrue(body(post("/defenceTargetAlert.do").param("groupList", "")).contains("G" + run));
        // The alert watches that library through targetGroupIds, with status false and a period
        // covering the whole year.
        body(post("/defenceTargetAlert.do").param("save", "").param("taskName", "A" + run).param("alertLevel", "1").param("tagsType", "2")
            .param("triggerType", "1").param("targetGroupIds", library.getId()).param("status", "false")
            .param("startAlertDate", "2026-01-01").param("endAlertDate", "2026-12-31"));
        // the grid names the libraries and the active period
        String alerts = body(post("/defenceTargetAlert.do").param("list", "").param("taskName", "A" + run));
        assertTrue(alerts.contains("G" + run) && alerts.contains("2026-01-01 ~ 2026-12-31"), alerts);
        // The name check answers the text false for the task name just saved.
        assertEquals("false", body(post("/defenceTargetAlert.do").param("isExistByName", "").param("taskName", "A" + run)));
    }

    @Test
    void aTargetAlertKeepsThePlacesChosenFromItsModulesTree() throws Exception {
        VisPlace place = new VisPlace();
        place.setName("P" + run);
        visPlaceDao.save(place);
        // The module tree of type 5 must include the new place's id.
        assertTrue(body(post("/defenceTargetAlert.do").param("getModuleTreeList", "").param("moduleType", "5")).contains(place.getId()));
        // The place id comes in through visPlaceTree and must be read back from the stored alert
        // and shown on its edit page.
        body(post("/defenceTargetAlert.do").param("save", "").param("taskName", "M" + run).param("alertLevel", "1").param("tagsType", "1")
            .param("triggerType", "1").param("targetGroupIds", "x").param("status", "false").param("visPlaceTree", place.getId())
            .param("startAlertDate", "2026-01-01").param("endAlertDate", "2026-12-31"));
        DefenceTargetAlertItem alert = defenceTargetAlertService.getItemByName("M" + run);
        assertEquals(place.getId(), defenceTargetAlertService.getItemById(alert.getId()).getVisPlaceTree());
        assertTrue(body(post("/defenceTargetAlert.do").param("edit", "").param("id", alert.getId())).contains(place.getId()));
        // Deleting the alert must also delete its module rows, so the lookup by alert id comes
        // back empty.
        body(post("/defenceTargetAlert.do").param("del", "").param("ids", alert.getId()));
        assertTrue(defenceTargetAlertModuleService.getByCondition(new DefenceTargetAlertModuleItem().setDefenceTargetAlertId(alert.getId())).isEmpty());
    }

    @Test
    void theReportFindsAVideoDeviceBySerialNumber() throws Exception {
        // A device saved with serial S plus run must be found by it, while the unknown T plus run
        // answers ret fail.
        vidDeviceDao.save(new VidDevice().setSn("S" + run).setAreaId("A"));
        assertTrue(body(post("/defenceTargetAlertReport.do").param("getDeviceBySn", "").param("sn", "S" + run)).contains("\"sn\":\"S" + run));
        assertTrue(body(post("/defenceTargetAlertReport.do").param("getDeviceBySn", "").param("sn", "T" + run)).contains("\"ret\":\"fail\""));
    }
}
