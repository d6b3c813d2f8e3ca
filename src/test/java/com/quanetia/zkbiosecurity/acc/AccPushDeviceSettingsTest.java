/*
 * Runs a push-protocol access device, described by a fixed options string, through the settings
 * screens and checks the text commands queued for it. Each test registers the device and drains
 * what registration queued. After each screen action it pulls the pending commands over the
 * device's getrequest path until the server answers OK. Since pulling takes the commands off the
 * queue, each check sees only what its action queued. Assertions match exact tab-separated command
 * text, field order and line endings included.
 */
package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;

import java.time.LocalDate;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The settings of a push access device that supports the Wiegand formats (function 6), the inputs' settings (8), the
 * verify mode rules (12), the readers' properties (18) and the outputs' settings: what its screens change reaches it
 * in the form of the push commands, and so does what is sent again with all its data.
 */
class AccPushDeviceSettingsTest extends AccPushDeviceTest {

    /**
     * LockCount 2 gives two doors, so door settings cover Door1 and Door2; in AccSupportFunList
     * the 1s stand at indexes 6, 8, 12 and 18, counted from 0.
     */
    private static final String SETTINGS_OPTIONS = "DeviceType=acc,~DeviceName=Door,IPAddress=10.0.0.9,AccSupportFunList=0000001010001000001,"
        + "OutRelaySetFunOn=1,LockCount=2,ReaderCount=4,AuxInCount=1,AuxOutCount=1,MachineType=2";

    /**
     * Supplies the initial time segment for doors, inputs, outputs and levels.
     */
    @Autowired
    private AccTimeSegService accTimeSegService;

    /**
     * Returns the raw response text without checking its status.
     */
    private String json(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString();
    }

    /**
     * First row's id of a list filtered by one field; no match leaves no row 0 and the read
     * throws.
     */
    private String firstId(String route, String name, String value) throws Exception {
        return JsonPath.read(json(get(route).param("list", "").param(name, value)), "$.rows[0].id");
    }

    /**
     * Fails the test unless ret is "ok".
     */
    private void ok(MockHttpServletRequestBuilder request) throws Exception {
        call(request).andExpect(jsonPath("$.ret").value("ok"));
    }

    /** the device of the settings registers, is added (in the level given) and takes what it is sent then */
    private String addSettingsDevice(String sn, String levelId) throws Exception {
        // takeCommands drains registration's commands, so the first pull in a test sees only that
        // test's actions.
        addDevice(sn, levelId, SETTINGS_OPTIONS);
        takeCommands(sn);
        return firstId("/accDevice.do", "sn", sn);
    }

    /** all the commands that wait for the device */
    private String commands(String sn) throws Exception {
        StringBuilder commands = new StringBuilder();
        // Each getrequest returns the next queued text until the server answers OK, so one call
        // returns everything queued since the previous call; if OK never came, the loop would not
        // end.
        for (String answer = device("/iclock/getrequest?SN=" + sn, null); !answer.equals("OK"); answer = device("/iclock/getrequest?SN=" + sn, null)) {
            commands.append(answer);
        }
        return commands.toString();
    }

    @Test
    void theEditsOfADoorAReaderWithItsWiegandFormatAnInputAndAnOutputReachTheDevice() throws Exception {
        String sn = "SE" + run;
        addSettingsDevice(sn, "");
        String timeSeg = accTimeSegService.getInitTimeSegId();
        String door = firstId("/accDoor.do", "deviceSn", sn);
        // Lock delay 7 and force password 1234 are set on door 1 only.
        ok(post("/accDoor.do").param("save", "").param("id", door).param("name", "Door" + run).param("lockDelay", "7").param("activeTimeSegId", timeSeg)
            .param("forcePwd", "1234").param("applyTo", ""));
        String commands = commands(sn);
        // One SET OPTIONS holds both doors: Door1 with the new values, and Door2 with a lock delay
        // of 5.
        assertTrue(commands.contains("SET OPTIONS ") && commands.contains("Door1Drivertime=7") && commands.contains("Door1ForcePassWord=1234")
            && commands.contains("Door2Drivertime=5"), commands);
        // Saving the door also sends its reader property with DoorID=1.
        assertTrue(commands.contains("DATA UPDATE ReaderProperty ID=1\tDoorID=1\t"), commands);

        String reader = firstId("/accReader.do", "deviceSn", sn);
        String format = JsonPath.read(json(get("/accDoor.do").param("getWiegandFmtList", "")), "$.data[0].value");
        ok(post("/accReader.do").param("save", "").param("id", reader).param("name", "R" + run).param("wgInputFmtId", format));
        commands = commands(sn);
        // (?s) lets .* cross lines, and the greedy prefix keeps the digits of the last WGFormat
        // ID; with no match the whole text stays and the digits check fails.
        String formatNo = commands.replaceAll("(?s).*DATA UPDATE WGFormat ID=(\\d+)\t.*", "$1");
        // The reader link must name that same format id, for door 1 with InOut=0.
        assertTrue(formatNo.matches("\\d+") && commands.contains("DATA UPDATE ReaderWGFormat DoorID=1\tInOut=0\tWGFormatID=" + formatNo + "\t"), commands);

        String auxIn = firstId("/accAuxIn.do", "devSn", sn);
        ok(post("/accAuxIn.do").param("save", "").param("id", auxIn).param("name", "In" + run).param("accTimeSegId", timeSeg));
        // The input line is matched whole, up to its \r\n end.
        assertTrue(commands(sn).contains("DATA UPDATE InputIOSetting Number=1\tInType=0\tTimeZoneId=1\r\n"));
        String auxOut = firstId("/accAuxOut.do", "devSn", sn);
        ok(post("/accAuxOut.do").param("save", "").param("id", auxOut).param("name", "Out" + run).param("accTimeSegId", timeSeg));
        assertTrue(commands(sn).contains("DATA UPDATE outrelaysetting Num=1\tOutType=1\tActionType=1\tTimezoneId=1\r\n"));
    }

    @Test
    void allDataSentAgainSendsEachKindTheLevelsWithTheirPersonsAndClearsThemFirstWhenAsked() throws Exception {
        call(post("/accLevel.do").param("save", "").param("name", "SL" + run).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        String levelId = firstId("/accLevel.do", "name", "SL" + run);
        String sn = "SA" + run;
        String deviceId = addSettingsDevice(sn, levelId);
        // The person is saved into the level, so the device has one user to send again.
        ok(post("/persPerson.do").param("save", "").param("pin", "5" + run).param("name", "Ann").param("acc.personLevelIds", levelId));
        // This pull discards what the new person queued, so the next one holds only what the
        // resend adds.
        commands(sn);
        String kinds = "accLevel,doorOpt,linkage,firstPerson,multiPerson,wiegandFmt,auxinSet,outRelaySet";

        // deleteData true clears each kind before sending it.
        call(post("/accDevice.do").param("syncAllData", "").param("devIds", deviceId).param("optBoxValue", kinds).param("deleteData", "true"));
        String commands = commands(sn);
        // The person has no card, so the user line goes out with an empty CardNo before the pin.
        for (String expected : new String[] {"DATA DELETE user *", "DATA DELETE userauthorize *", "DATA UPDATE user CardNo=\tPin=5" + run,
            "DATA UPDATE userauthorize Pin=5" + run, "DATA DELETE ReaderProperty *", "Door1Drivertime=5", "DATA DELETE inoutfun *",
            "DATA DELETE firstcard *", "DATA DELETE multimcard *", "DATA DELETE WGFormat *", "DATA UPDATE WGFormat ID=",
            "DATA DELETE InputIOSetting *", "DATA UPDATE InputIOSetting Number=1", "DATA DELETE outrelaysetting *",
            "DATA UPDATE outrelaysetting Num=1"}) {
            assertTrue(commands.contains(expected), expected + " in " + commands);
        }
        // The authorisations must be cleared before the person's is sent again; the other order
        // would wipe it.
        assertTrue(commands.indexOf("DATA DELETE userauthorize *") < commands.indexOf("DATA UPDATE userauthorize Pin=5" + run), commands);

        // Without deleteData the same kinds go out, but no line ends in " *", the delete-all form.
        call(post("/accDevice.do").param("syncAllData", "").param("devIds", deviceId).param("optBoxValue", kinds));
        commands = commands(sn);
        assertTrue(commands.contains("DATA UPDATE user CardNo=\tPin=5" + run) && commands.contains("Door1Drivertime=5")
            && commands.contains("DATA UPDATE InputIOSetting Number=1") && !commands.contains(" *\r\n"), commands);
    }

    @Test
    void aDeletedHolidayIsTakenOffTheDevices() throws Exception {
        String sn = "SH" + run;
        addSettingsDevice(sn, "");
        // Same day rule as the holiday in the MQTT test: two years ahead, day 1 to 360 from run
        // modulo 360.
        LocalDate day = LocalDate.now().plusYears(2).withDayOfYear(1 + (int) (Long.parseLong(run) % 360));
        // The device gets the day as yyyyMMdd digits.
        String number = day.toString().replace("-", "");
        ok(post("/accHoliday.do").param("save", "").param("name", "SH" + run).param("holidayType", "1").param("startDate", day.toString())
            .param("endDate", day.toString()));
        assertTrue(commands(sn).contains("Holiday=" + number + "\tHolidayType=1"));
        ok(post("/accHoliday.do").param("del", "").param("ids", firstId("/accHoliday.do", "name", "SH" + run)));
        String commands = commands(sn);
        // Deleting the holiday clears all holidays on the device and does not send this one again.
        assertTrue(commands.contains("DATA DELETE holiday *") && !commands.contains("Holiday=" + number), commands);
    }

    @Test
    void aVerifyModeRuleReachesTheDeviceWithItsDoorsAndPersons() throws Exception {
        String sn = "SV" + run;
        addSettingsDevice(sn, "");
        // The time segment has the rule's slot, MonTime1 from 08:00 to 12:00.
        ok(post("/accTimeSeg.do").param("save", "").param("name", "SV" + run)
            .param("accTimeeZoneShiftJson", "[{\"type\":\"MonTime1\",\"startTime\":\"08:00\",\"endTime\":\"12:00\"}]"));
        String timeSeg = firstId("/accTimeSeg.do", "name", "SV" + run);
        ok(post("/accVerifyModeRule.do").param("save", "").param("name", "SV" + run).param("timeSegId", timeSeg)
            .param("accVerifyRuleLists[0].type", "MonTime1").param("accVerifyRuleLists[0].startTime", "08:00")
            .param("accVerifyRuleLists[0].endTime", "12:00").param("accVerifyRuleLists[0].timeVSReader", "1")
            .param("accVerifyRuleLists[0].timeVSPerson", "2"));
        String rule = firstId("/accVerifyModeRule.do", "name", "SV" + run);
        ok(post("/accVerifyModeRule.do").param("addDoor", "").param("verifyModeRuleId", rule).param("doorIds", firstId("/accDoor.do", "deviceSn", sn)));
        ok(post("/persPerson.do").param("save", "").param("pin", "4" + run).param("name", "Ann"));
        ok(post("/accVerifyModeRulePersonGroup.do").param("addPerson", "").param("verifyModeRulePersonGroupId", rule)
            .param("personIds", firstId("/persPerson.do", "pin", "4" + run)).param("deptIds", ""));
        // 800 × 65536 = 52428800, plus 1200 gives the 52430000 checked below; person value 2 and
        // reader value 1 return as VSUser and VSDoor.
        String commands = commands(sn);
        // 08:00-12:00 is (800 << 16) + 1200
        assertTrue(commands.contains("DATA DELETE DiffTimezoneVS *") && commands.contains("\tMonTime1=52430000\tMonTime1VSUser=2\tMonTime1VSDoor=1\t")
            && commands.contains("DATA UPDATE DoorVSTimezone DoorID=1\tTimezoneID=") && commands.contains("DATA UPDATE PersonalVSTimezone PIN=4" + run
            + "\tDoorID=1\tTimezoneID="), commands);
    }

    @Test
    void theWiegandTestStartsOnTheDeviceAndShowsTheCardsItReads() throws Exception {
        String sn = "SW" + run;
        String deviceId = addSettingsDevice(sn, "");
        // Starting the test queues one device control command.
        ok(post("/accPersWiegandFmt.do").param("start", "").param("deviceId", deviceId));
        assertTrue(commands(sn).contains("CONTROL DEVICE 09010000"));
        // Before the device sends any data, the card read is not ok.
        assertFalse(json(get("/accPersWiegandFmt.do").param("readerCard", "").param("deviceId", deviceId)).contains("\"ret\":\"ok\""));

        String bits = "10000000000000000000000111";
        // count=26 matches the 26 characters of bits.
        device("/iclock/cdata?SN=" + sn + "&table=testdata", "sn=" + sn + "\tcount=26\tdata=" + bits);
        call(get("/accPersWiegandFmt.do").param("readerCard", "").param("deviceId", deviceId)).andExpect(jsonPath("$.ret").value("ok"))
            .andExpect(jsonPath("$.data", Matchers.containsString(bits)));
        // readerCardAndResolve also returns the bits, inside its result.
        call(get("/accPersWiegandFmt.do").param("readerCardAndResolve", "").param("deviceId", deviceId)).andExpect(jsonPath("$.ret").value("ok"))
            .andExpect(jsonPath("$.data.result", Matchers.containsString(bits)));
    }
}
