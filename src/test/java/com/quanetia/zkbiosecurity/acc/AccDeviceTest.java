/*
 * Follows a push-protocol device after the inherited addDevice has registered and added it: its
 * doors and readers, records it uploads, persons of its levels, interlock and anti-passback, and
 * its lending to the lifts. Records posted to the rtlog table are checked by polling the
 * transaction list up to 50 times, 200 ms apart, until one row shows. The broker channel is
 * subscribed only around the first test's upload, to see what the real-time monitor is sent. Each
 * test leaves its names and serials suffixed with run.
 */
package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.MediaType;
import org.springframework.messaging.MessageHandler;
import org.springframework.messaging.SubscribableChannel;
import org.springframework.messaging.simp.SimpMessageHeaderAccessor;

/**
 * An access device of the push protocol: it asks to register, is let in from the devices' screen and
 * added with its doors and readers, takes the persons of its levels and uploads its records.
 */
class AccDeviceTest extends AccPushDeviceTest {

    /**
     * Messages bound for the STOMP topics pass through this channel, so a handler subscribed to it
     * sees what the monitor is sent.
     */
    @Autowired
    @Qualifier("brokerChannel")
    private SubscribableChannel brokerChannel;
    /**
     * Gives the id of the initial time segment, which a new level needs.
     */
    @Autowired
    private AccTimeSegService accTimeSegService;

    @Test
    void aDeviceThatRegistersIsAddedWithItsDoorsAndItsRecordBecomesATransactionOnTheMonitor() throws Exception {
        String sn = "AC" + run;
        addDevice(sn, "");
        // The added device must have two doors and four readers.
        call(get("/accDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.total").value(1));
        call(get("/accDoor.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.total").value(2));
        call(get("/accReader.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.total").value(4));

        List<String> sent = new ArrayList<>();
        // Records each message as its destination and payload, decoding byte payloads as UTF-8 so
        // the serial can be searched for.
        MessageHandler monitor = message -> sent.add(SimpMessageHeaderAccessor.getDestination(message.getHeaders()) + " "
            + (message.getPayload() instanceof byte[] ? new String((byte[]) message.getPayload(), StandardCharsets.UTF_8) : message.getPayload()));
        // The handler is removed in the finally block so it doesn't stay on the shared channel
        // after the test.
        brokerChannel.subscribe(monitor);
        try {
            // The record carries the current local time in the format the device sends.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            // An rtlog record is one line of tab-separated fields, and the upload must be answered
            // with "OK".
            assertEquals("OK", device("/iclock/cdata?SN=" + sn + "&table=rtlog",
                "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=8\tinoutstatus=0\tverifytype=200\tindex=1"));
            String records = "";
            // The transaction may not be listed at once, so the list is read up to 50 times, 200
            // ms apart (about 10 seconds), stopping at the first reply showing total 1.
            for (int i = 0; i < 50 && !records.contains("\"total\":1"); i++) {
                Thread.sleep(200);
                records = call(get("/accTransaction.do").param("list", "").param("devSn", sn)).andReturn().getResponse().getContentAsString();
            }
            // The row must also carry the text D, serial, -1.
            assertTrue(records.contains("\"total\":1") && records.contains("D" + sn + "-1"), records);
        } finally {
            brokerChannel.unsubscribe(monitor);
        }
        // Checked after the handler is removed: one message on the getEventData topic must mention
        // the serial.
        assertTrue(sent.stream().anyMatch(message -> message.startsWith("/topic/accRTMonitor/getEventData") && message.contains(sn)), sent.toString());
    }

    @Test
    void aRecordAfterOneOfAChildDeviceInTheSameUploadIsTheSendingDevicesOwn() throws Exception {
        String sn = "AU" + run;
        String child = "AV" + run;
        addDevice(sn, "");
        addDevice(child, "");
        // The record lacks its index, which is appended as 1 and 2 for the two lines below.
        String record = "time=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
            + "\tpin=0\tcardno=0\teventaddr=1\tevent=8\tinoutstatus=0\tverifytype=200\tindex=";
        // The first line starts with sn= the child's serial and the second has no sn field; the
        // two lines are joined by CRLF.
        assertEquals("OK", device("/iclock/cdata?SN=" + sn + "&table=rtlog", "sn=" + child + "\t" + record + "1\r\n" + record + "2"));
        String records = "";
        for (int i = 0; i < 50 && !records.contains("\"total\":1"); i++) {
            Thread.sleep(200);
            records = call(get("/accTransaction.do").param("list", "").param("devSn", sn)).andReturn().getResponse().getContentAsString();
        }
        // Exactly one transaction is listed under the sending serial, so only the second line
        // counts as the sender's own.
        assertTrue(records.contains("\"total\":1"), records);
    }

    @Test
    void aPersonSavedWithALevelReachesTheCommandsOfTheLevelsDevice() throws Exception {
        // The level uses the initial time segment so it can be saved without one of its own.
        call(post("/accLevel.do").param("save", "").param("name", "L" + run).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        String levelId = JsonPath.read(call(get("/accLevel.do").param("list", "").param("name", "L" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        String sn = "AP" + run;
        // The device is added with the new level, so a person of that level must be sent to it.
        addDevice(sn, levelId);
        // Drains what the device was sent on being added, so the next reply holds what saving the
        // person queued.
        while (!device("/iclock/getrequest?SN=" + sn, null).equals("OK")) {
            // what the device is sent when it is added
        }
        call(post("/persPerson.do").param("save", "").param("pin", "8" + run).param("name", "Ann").param("acc.personLevelIds", levelId))
            .andExpect(jsonPath("$.ret").value("ok"));
        String commands = device("/iclock/getrequest?SN=" + sn, null);
        // The person must arrive both as a user with Pin 8 plus run and as that pin's
        // userauthorize entry.
        assertTrue(commands.contains("DATA UPDATE user ") && commands.contains("Pin=8" + run) && commands.contains("DATA UPDATE userauthorize Pin=8" + run),
            commands);
    }

    @Test
    void anInterlockAndAnAntiPassbackReachTheDeviceAndTheSyncOfAllDataSendsThemAgain() throws Exception {
        String sn = "AI" + run;
        addDevice(sn, "");
        takeCommands(sn);
        String deviceId = JsonPath.read(call(get("/accDevice.do").param("list", "").param("sn", sn)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/accInterlock.do").param("save", "").param("name", "I" + run).param("deviceId", deviceId).param("lockRule", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String commands = device("/iclock/getrequest?SN=" + sn, null);
        // Saving the interlock with lockRule 1 sends InterLock=1 in the device's next reply.
        assertTrue(commands.contains("SET OPTIONS InterLock=1"), commands);
        call(post("/accAntiPassback.do").param("save", "").param("name", "B" + run).param("deviceId", deviceId).param("apbRule", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        commands = device("/iclock/getrequest?SN=" + sn, null);
        // apbRule 2 arrives as AntiPassback=2.
        assertTrue(commands.contains("SET OPTIONS AntiPassback=2"), commands);

        // The sync of all data, limited to these two option boxes, must send both settings again.
        call(post("/accDevice.do").param("syncAllData", "").param("devIds", deviceId).param("optBoxValue", "interlock,antiPassback"));
        commands = device("/iclock/getrequest?SN=" + sn, null);
        assertTrue(commands.contains("SET OPTIONS InterLock=1") && commands.contains("SET OPTIONS AntiPassback=2"), commands);

        String interlockId = JsonPath.read(call(get("/accInterlock.do").param("list", "").param("name", "I" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/accInterlock.do").param("del", "").param("ids", interlockId)).andExpect(jsonPath("$.ret").value("ok"));
        commands = device("/iclock/getrequest?SN=" + sn, null);
        // Deleting the interlock sends InterLock=0, and the same reply must not still carry
        // InterLock=1.
        assertTrue(commands.contains("SET OPTIONS InterLock=0") && !commands.contains("InterLock=1"), commands);
    }

    @Test
    void aDeviceLentToTheLiftsOffersItsReadersToTheExternalReaders() throws Exception {
        String sn = "AL" + run;
        addDevice(sn, "");
        String deviceId = JsonPath.read(call(get("/accDevice.do").param("list", "").param("sn", sn)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Before it is lent, the device is offered among the devices not yet selected for the
        // lifts.
        call(get("/eleIntegrationDevice.do").param("selectDeviceList", "").param("type", "noSelected")).andExpect(jsonPath("$.rows[*].id", Matchers.hasItem(deviceId)));
        // The lending is posted as a JSON array of device id and deviceModule 1.
        call(post("/eleIntegrationDevice.do").param("addIntegrationDevice", "").contentType(MediaType.APPLICATION_JSON)
            .content("[{\"deviceId\":\"" + deviceId + "\",\"deviceModule\":1}]")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/eleExternalReader.do").param("getIntegrationDeviceList", "")).andExpect(jsonPath("$.data[*].value", Matchers.hasItem(deviceId)));

        // The four readers of the device are offered for external readers.
        List<String> readers = JsonPath.read(call(get("/eleExternalReader.do").param("getDeviceReaderList", "").param("deviceId", deviceId))
            .andReturn().getResponse().getContentAsString(), "$.data[*].value");
        assertEquals(4, readers.size());
        // The first reader is taken by an external reader named R plus run.
        call(post("/eleExternalReader.do").param("save", "").param("readerName", "R" + run).param("deviceId", deviceId).param("deviceReaderId", readers.get(0)));
        // The taken reader is no longer offered, leaving three of the four.
        call(get("/eleExternalReader.do").param("getDeviceReaderList", "").param("deviceId", deviceId))
            .andExpect(jsonPath("$.data[*].value", Matchers.not(Matchers.hasItem(readers.get(0))))).andExpect(jsonPath("$.data.length()").value(3));
    }
}
