/*
 * Posts alarm data to the video server's router routes and checks the effects through the
 * services, not through the responses. A face alarm becomes a waiting alerts row found by camera
 * id; confirming it removes that row and marks the linked face alarm verified with its report. A
 * camera alarm raises the importantAlarm count by one until its notify row is saved as verified.
 */
package com.quanetia.zkbiosecurity.vid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.vid.service.VidAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.service.VidIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.vid.service.VidTransactionService;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.vid.vo.VidTransactionItem;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

/**
 * The alarms that the video server sends (its API routes) and those entered by hand: the face
 * alarms wait to be confirmed, the unprocessed alarms are counted per level.
 */
class VidAlarmTest extends VidTest {

    @Autowired
    private VidFaceAlertsAlarmService vidFaceAlertsAlarmService;

    @Autowired
    private VidAlertsAlarmService vidAlertsAlarmService;

    @Autowired
    private VidIvsAlarmNotifyService vidIvsAlarmNotifyService;

    @Autowired
    private VidTransactionService vidTransactionService;

    @Test
    void aFaceAlarmOfTheServerWaitsToBeConfirmedAndIsVerifiedByTheConfirmation() throws Exception {
        mvc.perform(post("/router/restVidIvs/faceAlarmData").param("serverId", "s" + run).contentType(MediaType.APPLICATION_JSON)
            .content("{\"cameraId\":\"cam" + run + "\",\"cameraName\":\"Hall\",\"alarmLevel\":\"1\",\"alarmTime\":\"2026-01-01 08:00:00\"}"));
        // The condition filters only by camera id, so exactly one waiting row is expected for this
        // run's camera.
        VidAlertsAlarmItem condition = new VidAlertsAlarmItem();
        condition.setCameraId("cam" + run);
        List<VidAlertsAlarmItem> waiting = vidAlertsAlarmService.getAlertsAlarmByCondition(condition);
        assertEquals(1, waiting.size());

        assertEquals("ok", JsonPath.read(submit("/vidAlarm.do?confirmAlarm", "alertsAlarmId", waiting.get(0).getId(), "type", "1",
            "introductionReport", "checked " + run), "$.ret"));
        // The same query now finds nothing, so confirming takes the alarm off the waiting list.
        assertTrue(vidAlertsAlarmService.getAlertsAlarmByCondition(condition).isEmpty());
        // The waiting row reaches its face alarm through getAlarmId, not through its own id.
        VidFaceAlertsAlarmItem alarm = vidFaceAlertsAlarmService.getItemById(waiting.get(0).getAlarmId());
        assertTrue(alarm.getVerifyFlag());
        assertEquals("checked " + run, alarm.getIntroductionReport());
    }

    @Test
    void theUnprocessedAlarmsAreCountedPerLevel() throws Exception {
        // Taken before posting, so the test checks a rise by one rather than an absolute count
        // that other rows would change.
        int important = count("importantAlarm");
        mvc.perform(post("/router/restVidIvs/cameraAlarmData").param("serverId", "s" + run).contentType(MediaType.APPLICATION_JSON)
            .content("{\"alarmInCode\":\"c" + run + "\",\"alarmInName\":\"Motion\",\"alarmLevelValue\":80}"));
        assertEquals(important + 1, count("importantAlarm"));

        // The notify row is found by the alarmInCode posted above, used here as its device sn.
        VidIvsAlarmNotifyItem alarm = vidIvsAlarmNotifyService.getOneByDeviceSn("c" + run);
        // setVerifyFlag returns the item, so it is saved with the flag set; the count then drops
        // back, since verified alarms are not counted.
        vidIvsAlarmNotifyService.save(alarm.setVerifyFlag(true));
        assertEquals(important, count("importantAlarm"));
    }

    /** a capture whose file is not kept yet is listed with the others */
    @Test
    void aCaptureWithoutItsFileIsListed() throws Exception {
        String capture = vidTransactionService.saveItem(new VidTransactionItem().setSn("T" + run).setStatus((short) 0).setFileType((short) 1)).getId();
        // Filtering by this sn must list exactly the one capture saved above.
        assertEquals(List.of(capture), JsonPath.read(submit("/vidTransaction.do?getAllCapture", "sn", "T" + run), "$.data[*].id"));
    }

    /**
     * Reads the level's number from the JSON object that getAllDataNum carries; a missing key
     * gives null, and the intValue call then throws.
     */
    private int count(String level) {
        return ((Number) ((com.alibaba.fastjson.JSONObject) vidIvsAlarmNotifyService.getAllDataNum().getData()).get(level)).intValue();
    }
}
