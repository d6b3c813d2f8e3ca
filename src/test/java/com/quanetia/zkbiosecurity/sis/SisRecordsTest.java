/*
 * Drives the inspection record routes through MockMvc as the admin. Each test seeds rows straight
 * through the DAOs, then checks what the list, detail, delete and command routes answer about
 * them. Every code, serial and key carries the run suffix, so rows left by earlier runs fall
 * outside each filter. Most tests remove what they saved at the end. The admin cookie is renewed
 * before each test, and call() attaches it to every request along with the AJAX header.
 */
package com.quanetia.zkbiosecurity.sis;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.sql.Timestamp;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.sis.dao.SisGateTransactionDao;
import com.quanetia.zkbiosecurity.sis.dao.SisPackageTransactionDao;
import com.quanetia.zkbiosecurity.sis.dao.SisPerceptionGateVideoDao;
import com.quanetia.zkbiosecurity.sis.dao.SisThermographyInfoDao;
import com.quanetia.zkbiosecurity.sis.dao.SisWarnMessageDao;
import com.quanetia.zkbiosecurity.sis.dao.SisWhiteListDao;
import com.quanetia.zkbiosecurity.sis.model.SisGateTransaction;
import com.quanetia.zkbiosecurity.sis.model.SisPackageTransaction;
import com.quanetia.zkbiosecurity.sis.model.SisPerceptionGateVideo;
import com.quanetia.zkbiosecurity.sis.model.SisThermographyInfo;

/**
 * The security inspection records as their screens list, count and show them: filtered by an area
 * and the areas under it, a package with the temperatures taken near it, the warning messages, the
 * dangerous goods kinds and the gates' white list (whose sending answers that the gate is offline).
 */
class SisRecordsTest extends PlatformTest {

    /**
     * The last eight decimal digits of the nanosecond clock, appended to every name the tests
     * save. For example, a clock of 123456789012 gives "56789012", so the parent area's code
     * becomes "p56789012".
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private SisGateTransactionDao gateTransactionDao;
    @Autowired
    private SisPackageTransactionDao packageTransactionDao;
    @Autowired
    private SisThermographyInfoDao thermographyInfoDao;
    @Autowired
    private SisPerceptionGateVideoDao videoDao;
    @Autowired
    private SisWarnMessageDao warnMessageDao;
    @Autowired
    private SisWhiteListDao whiteListDao;

    /**
     * Set by login() before each test; call() reads it, so it must be set first.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    /**
     * Every request in this class except the no-rights ones goes through here, with the admin
     * cookie and the X-Requested-With header marking it as an AJAX call.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    /** an area under the root area, with an area under it */
    private String[] areas() {
        // The new parent hangs under the first root id returned, which keeps it inside the area
        // tree.
        String root = authAreaService.findRootAreaId().get(0);
        AuthAreaItem parent = authAreaService.saveItem(new AuthAreaItem().setCode("p" + run).setName("p" + run).setParentId(root));
        AuthAreaItem child = authAreaService.saveItem(new AuthAreaItem().setCode("c" + run).setName("c" + run).setParentId(parent.getId()));
        // Index 0 is the parent and 1 is the child. Records are saved on the child and filtered by
        // the parent, so a match shows that the filter takes in the areas below the given one.
        return new String[] {parent.getId(), child.getId()};
    }

    @Test
    void theRecordsOfAnAreaAndTheAreasUnderItAreListed() throws Exception {
        String[] areas = areas();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // The alarm sits in the child area, while the next record has no area at all. Filtering by
        // the parent must therefore return the first and leave out the second.
        SisGateTransaction alarm = gateTransactionDao.save(new SisGateTransaction().setDeviceSn("G" + run).setType("1").setAreaId(areas[1]).setEventTime(now));
        SisGateTransaction elsewhere = gateTransactionDao.save(new SisGateTransaction().setDeviceSn("H" + run).setType("1").setEventTime(now));
        // Checked against the raw body text rather than a JSON path, so the id only has to appear
        // somewhere in the answer.
        call(post("/sisAlarmTransaction.do").param("list", "").param("areaId", areas[0]))
            .andExpect(content().string(Matchers.containsString(alarm.getId()))).andExpect(content().string(Matchers.not(Matchers.containsString(elsewhere.getId()))));
        SisPackageTransaction pack = packageTransactionDao.save(new SisPackageTransaction().setUniqueKey("k" + run).setAuthAreaId(areas[1]).setEventTime(now));
        // The package list filters on authAreaId and the all-records list on areaId. Both must
        // reach the child's package from the parent, and rows[0] is that package because the new
        // parent has no other package below it.
        call(post("/sisPackageTransaction.do").param("list", "").param("authAreaId", areas[0])).andExpect(jsonPath("$.rows[0].id").value(pack.getId()));
        call(post("/sisPackageTransaction.do").param("allList", "").param("areaId", areas[0])).andExpect(jsonPath("$.rows[0].id").value(pack.getId()));
        // a package by its key, with the temperature taken in its area within a minute of it
        SisThermographyInfo temperature = thermographyInfoDao.save(new SisThermographyInfo().setAreaId(areas[1]).setTakeTime(now).setSerialno("T" + run));
        // Looked up by the run-unique key rather than by id.
        call(get("/sisPackageTransaction.do/getArtworkMaster").param("uniqueKey", "k" + run)).andExpect(jsonPath("$.data.id").value(pack.getId()));
        // The temperature shares the package's area and timestamp, which places it inside the
        // window the comment above describes.
        call(get("/sisPackageTransaction.do/getThermographyList").param("id", pack.getId())).andExpect(jsonPath("$.data.rows[0].id").value(temperature.getId()));
        call(post("/sisThermographyInfo.do").param("list", "").param("areaId", areas[0])).andExpect(jsonPath("$.rows[0].id").value(temperature.getId()));
        // Removed through the route, which is why the DAO cleanup below leaves the temperature
        // out.
        call(post("/sisThermographyInfo.do").param("del", "").param("ids", temperature.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Cleanup runs only when every expectation above has passed. A failure leaves these rows
        // behind, but under names no later run will filter for.
        gateTransactionDao.deleteAll(java.util.List.of(alarm, elsewhere));
        packageTransactionDao.delete(pack);
        // Both areas go in one comma-separated call, with the child's id listed first.
        authAreaService.deleteByIds(areas[1] + "," + areas[0]);
    }

    @Test
    void aGatesCountersReportedTwiceInAnHourCountOnceInTheHourlyChart() throws Exception {
        // Start of today in the JVM's default zone. Both records fall 10 and 20 minutes after it,
        // in the hour the chart reports as people[0].
        Timestamp midnight = Timestamp.valueOf(java.time.LocalDate.now().atStartOfDay());
        String route = "/sisGateRTMonitor.do/getGateTrancatToday";
        // Other gates may already be counted in that hour, so the figure is read first and only
        // the increase is checked.
        int before = com.jayway.jsonpath.JsonPath.read(call(get(route)).andReturn().getResponse().getContentAsString(), "$.data.people[0]");
        // The same gate reports 5 and then 7 people in one hour. If only the latest report counts,
        // the total grows by 7, not by 12.
        SisGateTransaction first = gateTransactionDao.save(new SisGateTransaction().setDeviceSn("C" + run).setPersonNum(5).setEventTime(new Timestamp(midnight.getTime() + 600000)));
        SisGateTransaction latest = gateTransactionDao.save(new SisGateTransaction().setDeviceSn("C" + run).setPersonNum(7).setEventTime(new Timestamp(midnight.getTime() + 1200000)));
        call(get(route)).andExpect(jsonPath("$.data.people[0]").value(before + 7));
        gateTransactionDao.deleteAll(java.util.List.of(first, latest));
    }

    @Test
    void thePackageRecordsOlderThanTheDaysKeptAreCleanedByHand() throws Exception {
        // Keeps 30 days. This call's answer is not checked; the cleaning below is.
        call(post("/sisDevice.do").param("saveDateParams", "").param("saveDate", "30"));
        long now = System.currentTimeMillis();
        // 31 days back, one past the limit: 31 × 86400000 ms = 2678400000 ms, which exceeds the
        // int range. The L suffix keeps the product from overflowing.
        SisPackageTransaction old = packageTransactionDao.save(new SisPackageTransaction().setUniqueKey("o" + run).setEventTime(new Timestamp(now - 31L * 86400000)));
        SisPackageTransaction recent = packageTransactionDao.save(new SisPackageTransaction().setUniqueKey("n" + run).setEventTime(new Timestamp(now)));
        call(post("/sisDevice.do").param("manualCleaning", "")).andExpect(jsonPath("$.ret").value("ok"));
        // The old record must be gone and the fresh one kept, so the cleaning compares against the
        // 30 days just saved.
        assertFalse(packageTransactionDao.existsById(old.getId()));
        assertTrue(packageTransactionDao.existsById(recent.getId()));
        packageTransactionDao.delete(recent);
    }

    @Test
    void aWarningMessageIsListedShownWithItsRecordAndRead() throws Exception {
        // A package with only a key, which is all the message needs to point at.
        SisPackageTransaction pack = packageTransactionDao.save(new SisPackageTransaction().setUniqueKey("w" + run));
        call(post("/sisWarnMessage.do").param("save", "").param("type", "packageTransaction").param("relId", pack.getId()).param("serialno", "W" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The message is found by its run-unique serial among all stored messages. get() throws
        // NoSuchElementException if the save stored none.
        String id = warnMessageDao.findAll().stream().filter(message -> ("W" + run).equals(message.getSerialno())).findFirst().get().getId();
        call(post("/sisWarnMessage.do").param("list", "")).andExpect(content().string(Matchers.containsString(id)));
        // Viewing resolves the message's type and relId to the package and returns it under
        // data.record.
        call(get("/sisWarnMessage.do").param("view", "").param("id", id)).andExpect(jsonPath("$.data.record.id").value(pack.getId()));
        // Viewing must move the status away from "0". Only the change is checked, not the value it
        // takes.
        assertFalse("0".equals(warnMessageDao.findById(id).get().getMessageStatus()));
        warnMessageDao.deleteById(id);
        packageTransactionDao.delete(pack);
    }

    @Test
    void theDangerousGoodsChosenAreTheOnesNotToBeCarried() throws Exception {
        // The second call sends only gun, so the choice replaces the earlier one rather than
        // adding to it. Knife then reads back as type "0" and gun as "1".
        call(post("/sisDangerousTypes.do").param("setDangerousGoods", "").param("types", "knife" + run, "gun" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/sisDangerousTypes.do").param("setDangerousGoods", "").param("types", "gun" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/sisDangerousTypes.do").param("getDangerousGood", "").param("searchName", "knife" + run)).andExpect(jsonPath("$.data.rows[0].type").value("0"));
        call(get("/sisDangerousTypes.do").param("getDangerousGood", "").param("searchName", "gun" + run)).andExpect(jsonPath("$.data.rows[0].type").value("1"));
    }

    @Test
    void aUserWithoutTheDevicesRightSendsAGateNoCommand() throws Exception {
        // The admin's open-door command to a gate that was never connected answers the offline
        // message.
        call(post("/sisPerceptionGateInfo.do").param("cmdOpenDoor", "").param("sn", "PG" + run)).andExpect(jsonPath("$.msg").value("sis_dev_offLineOrDisable"));
        Cookie user = userWithoutRights();
        for (String command : new String[] {"cmdOpenDoor", "cmdClearAll"}) {
            // Sent without call(), so the rightless user's cookie is the only session and no AJAX
            // header is added.
            mvc.perform(post("/sisPerceptionGateInfo.do").param(command, "").param("sn", "PG" + run).cookie(user))
                .andExpect(view().name("noAuthAccess"));
        }
    }

    @Test
    void aGateVideoIsCheckedOneRecordAtATime() throws Exception {
        // Two comma-joined ids are refused on their count alone; neither id matches a record.
        call(get("/sisPerceptionVideo.do").param("checkGateDevice", "").param("id", "a" + run + ",b" + run))
            .andExpect(jsonPath("$.msg").value("common_prompt_onlySelectOneObject"));
        // the record of a gate that is no longer there
        SisPerceptionGateVideo video = videoDao.save(new SisPerceptionGateVideo().setSn("V" + run));
        // A record whose serial matches no gate device gets the select-a-gate answer.
        call(get("/sisPerceptionVideo.do").param("checkGateDevice", "").param("id", video.getId()))
            .andExpect(jsonPath("$.msg").value("sis_gateOperate_selectGateDev"));
        videoDao.delete(video);
    }

    @Test
    void aGatesWhiteListEntryIsSavedCheckedAndItsSendingAnsweredOffline() throws Exception {
        call(post("/sisWhiteList.do").param("save", "").param("personName", "Ann").param("idCardNumber", "id" + run).param("sn", "PG" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // validateIdCardNumber answers "false" while the number is taken and "true" once it is
        // free, as the last step shows.
        call(get("/sisWhiteList.do").param("validateIdCardNumber", "").param("idCardNumber", "id" + run)).andExpect(content().string("false"));
        // The save answer is not read for an id; the entry is found by its run-unique serial
        // instead.
        String id = whiteListDao.findAll().stream().filter(entry -> ("PG" + run).equals(entry.getSn())).findFirst().get().getId();
        // Sending the entry to its gate answers offline, because no gate with this serial is
        // connected.
        call(post("/sisWhiteList.do").param("synWhiteListByIds", "").param("ids", id)).andExpect(jsonPath("$.msg").value("sis_dev_offLineOrDisable"));
        call(post("/sisWhiteList.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/sisWhiteList.do").param("validateIdCardNumber", "").param("idCardNumber", "id" + run)).andExpect(content().string("true"));
    }
}
