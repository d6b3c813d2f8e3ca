/*
 * Walks the access-device screens through MockMvc, starting from a device that registers over the
 * push registry route. addDevice registers the serial, searches the devices' screen, grants the
 * device with no level, registers it again and returns its listed id. Each test then uses that id
 * and the serial to filter the screens for its events, options, verify modes, readers, daylight
 * saving times, resources and extension boards. Every name a test saves ends with run, and the
 * list filters match on that suffix.
 */
package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.adms.AdmsTest;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

/**
 * The screens of what the access devices hold and report: their events, options, state, topology,
 * daylight saving times, resources and extension boards, on a device of the push protocol that
 * registers and is added as in AccDeviceTest.
 */
class AccDeviceHoldingsScreensTest extends AdmsTest {

    /** the device registers, is added on the devices' screen and registers again; its id */
    private String addDevice(String sn) throws Exception {
        // The same registry body is sent before and after the grant, so the device reports the
        // same counts both times.
        String options = "DeviceType=acc,~DeviceName=Door,IPAddress=10.0.0.9,AccSupportFunList=0,LockCount=2,ReaderCount=4,AuxInCount=1,"
            + "AuxOutCount=1,MachineType=101,VerifyStyles=7";
        device("/iclock/registry?SN=" + sn, options);
        // The search of the devices' screen comes before the grant; its reply isn't checked.
        call(get("/accDevice.do").param("searchDev", "").param("nowTime", "1"));
        // An empty levelId grants the device without tying it to any access level, and the reply
        // must still be ok.
        call(post("/accDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "D" + sn).param("levelId", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // This second registration comes after the grant, so it is sent by a device the platform
        // has already added.
        device("/iclock/registry?SN=" + sn, options);
        // The list is filtered by serial, so the first row is this device.
        return id(call(get("/accDevice.do").param("list", "").param("sn", sn)));
    }

    /**
     * Reads $.rows[0].id from the JSON body of a list reply, so it throws when the list has no row
     * rather than returning an empty id.
     */
    private static String id(org.springframework.test.web.servlet.ResultActions list) throws Exception {
        return JsonPath.read(list.andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    /**
     * Each screen is checked only for a 200 status and a marker text on its page, not for its
     * data.
     */
    @Test
    void eachScreenOpensFromItsRoute() throws Exception {
        // Pairs of route and a text its page must contain: grids by their grid id, edit forms by
        // their save action, the firmware dialog by a bare div, and %2B0100 is the URL-encoded
        // time zone +0100.
        String[][] screens = {{"/accDeviceErrorLog.do", "accDeviceErrorLogGrid"}, {"/accDeviceEvent.do", "accDeviceEventGrid"},
            {"/accDeviceMonitor.do", "accDeviceMonitorGrid"}, {"/accDeviceOpLog.do", "accDeviceOpLogGrid"},
            {"/accDeviceOption.do", "accDeviceOptionGrid"}, {"/accDeviceOption.do?edit", "accDeviceOption.do?save"},
            {"/accDeviceResource.do", "accDeviceResourceRightGrid"}, {"/accDeviceResourceByResource.do", "accResourceDeviceGrid"},
            {"/skip.do?page=acc_deviceResource_accDeviceSelectResource&deviceId=1", "accDeviceSelectResource"},
            {"/skip.do?page=acc_deviceResourceByResource_accResourceSelectDevice&resourceId=1", "accResourceSelectDevice"},
            {"/accDeviceTopology.do", "accTopologyTree"}, {"/accDeviceVerifyMode.do", "accDeviceVerifyModeGrid"},
            {"/accExtDevice.do", "accExtDeviceGrid"}, {"/accExtDevice.do?edit", "accExtDevice.do?save"},
            {"/accExtDevice.do?getExtDeviceIdsByUpgradeFirmware&ids=1", "<div>"}, {"/accDSTime.do", "accDSTimeGrid"},
            {"/accDSTime.do?edit", "accDSTime.do?save"}, {"/accDSTime.do?getDSTimeSelectView&timeZone=%2B0100&dsTime=", "accDSTimeId"},
            {"/accReaderOption.do", "accReaderOptionGrid"}, {"/accResource.do", "accResourceGrid"}, {"/accResource.do?edit", "accResource.do?save"}};
        for (String[] screen : screens) {
            call(get(screen[0])).andExpect(status().isOk()).andExpect(content().string(Matchers.containsString(screen[1])));
        }
    }

    @Test
    void aDevicesEventsOptionsVerifyModesAndStateAreListedAndChanged() throws Exception {
        String sn = "AH" + run;
        String devId = addDevice(sn);
        // Takes the first event listed under the device's serial, so it relies on the added device
        // already having events.
        String eventId = id(call(get("/accDeviceEvent.do").param("list", "").param("devSn", sn)));
        call(get("/accDeviceEvent.do").param("edit", "").param("id", eventId)).andExpect(content().string(Matchers.containsString("eventLevel")));
        // The event's save is a multipart request, and eventLevel 2 is then read back from column
        // 4 of the same event's row.
        call(multipart("/accDeviceEvent.do").param("save", "").param("id", eventId).param("eventLevel", "2").param("alarmLevel", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Filtering by both serial and id narrows the list to the one event that was saved.
        call(get("/accDeviceEvent.do").param("list", "").param("devSn", sn).param("id", eventId))
            .andExpect(jsonPath("$.rows[0].data[4]").value(2));

        // The option is keyed by the name T plus run, which the following list, update and delete
        // steps all filter on.
        call(post("/accDeviceOption.do").param("save", "").param("deviceId", devId).param("name", "T" + run).param("value", "1").param("type", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String optionId = id(call(get("/accDeviceOption.do").param("list", "").param("name", "T" + run)));
        // Sending the id turns the save into an update of the same option, changing its value from
        // 1 to 2.
        call(post("/accDeviceOption.do").param("save", "").param("id", optionId).param("deviceId", devId).param("name", "T" + run).param("value", "2"));
        // Column 3 holds the value as the string "2", not a number.
        call(get("/accDeviceOption.do").param("list", "").param("name", "T" + run)).andExpect(jsonPath("$.rows[0].data[3]").value("2"));
        call(post("/accDeviceOption.do").param("del", "").param("ids", optionId));
        call(get("/accDeviceOption.do").param("list", "").param("name", "T" + run)).andExpect(jsonPath("$.total").value(0));

        call(get("/accDeviceVerifyMode.do").param("list", "").param("deviceId", devId)).andExpect(jsonPath("$.total").value(3));
        String modeId = id(call(get("/accDeviceVerifyMode.do").param("list", "").param("deviceId", devId)));
        // The save rewrites the first mode with verifyNo 0 and a message key as its name, which
        // column 3 then shows.
        call(post("/accDeviceVerifyMode.do").param("save", "").param("id", modeId).param("deviceId", devId).param("verifyNo", "0")
            .param("name", "common_verifyMode_onlyCard")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accDeviceVerifyMode.do").param("list", "").param("id", modeId)).andExpect(jsonPath("$.rows[0].data[3]").value("common_verifyMode_onlyCard"));
        call(post("/accDeviceVerifyMode.do").param("del", "").param("ids", modeId));
        call(get("/accDeviceVerifyMode.do").param("list", "").param("deviceId", devId)).andExpect(jsonPath("$.total").value(2));

        // The first reader of the device carries the reader option that follows.
        String readerId = id(call(get("/accReader.do").param("list", "").param("deviceSn", sn)));
        call(post("/accReaderOption.do").param("save", "").param("readerId", readerId).param("name", "T" + run).param("value", "1").param("type", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String readerOptionId = id(call(get("/accReaderOption.do").param("list", "").param("name", "T" + run)));
        // The option's edit form must contain its reader's id.
        call(get("/accReaderOption.do").param("edit", "").param("id", readerOptionId)).andExpect(content().string(Matchers.containsString(readerId)));
        call(post("/accReaderOption.do").param("del", "").param("ids", readerOptionId));
        call(get("/accReaderOption.do").param("list", "").param("name", "T" + run)).andExpect(jsonPath("$.total").value(0));

        // Column 1 of the monitor's initial rows lists serials, and the new device must be among
        // them.
        call(get("/accDeviceMonitor.do").param("initDeviceEvents", "")).andExpect(jsonPath("$.rows[*].data[1]", Matchers.hasItem(sn)));
        // The alias D plus serial is the devName the device was given in addDevice.
        call(post("/accDeviceMonitor.do").param("clearCmdCache", "").param("sn", sn).param("alias", "D" + sn))
            .andExpect(jsonPath("$.msg").value("common_devMonitor_clearCmdSuccess"));
        // The new device must be a link target in the topology data.
        call(get("/accDeviceTopology.do").param("getDeviceTopologyData", "")).andExpect(jsonPath("$.data.links[*].target", Matchers.hasItem(devId)));
    }

    @Test
    void aDaylightSavingTimeIsSetOnADeviceAndIsThenKeptLikeThePlatformsOwn() throws Exception {
        String devId = addDevice("AS" + run);
        String name = "DST" + run;
        // The start and end times are sent as these eight-digit strings and aren't checked
        // further.
        call(post("/accDSTime.do").param("save", "").param("name", name).param("timeZone", "+0100").param("dstimeMode", "1")
            .param("startTime", "03050001").param("endTime", "10050001")).andExpect(jsonPath("$.ret").value("ok"));
        // isExistName answers the plain text "true" for a name that is already saved.
        assertEquals("true", call(get("/accDSTime.do").param("isExistName", "").param("name", name)).andReturn().getResponse().getContentAsString());
        String id = id(call(get("/accDSTime.do").param("list", "").param("name", name)));
        // The new entry must be offered for its time zone +0100.
        call(get("/accDSTime.do").param("getDSTimeListByTimeZone", "").param("timeZone", "+0100")).andExpect(jsonPath("$.data[*].id", Matchers.hasItem(id)));
        call(post("/accDSTime.do").param("setDSTime", "").param("dSTimeId", id).param("devIds", devId)).andExpect(jsonPath("$.ret").value("ok"));
        // Once set on a device, the entry is refused on delete with ret "500" and the message
        // common_dsTime_delete.
        call(post("/accDSTime.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("500"))
            .andExpect(jsonPath("$.msg").value("common_dsTime_delete"));
        // The platform's own entry is found by its listed name acc_dev_usadst.
        String own = id(call(get("/accDSTime.do").param("list", "").param("name", "acc_dev_usadst")));
        // Deleting the platform's entry together with the new one is refused with
        // common_prompt_initDataCanNotDel.
        call(post("/accDSTime.do").param("del", "").param("ids", own + "," + id)).andExpect(jsonPath("$.msg").value("common_prompt_initDataCanNotDel"));
        // The new entry is still listed, so the refused mixed delete removed neither entry.
        call(get("/accDSTime.do").param("list", "").param("name", name)).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void aResourceGivenToADeviceIsSentToIt() throws Exception {
        String sn = "AR" + run;
        String devId = addDevice(sn);
        String name = "R" + run;
        // A one-byte text file sent as resource type 2 is refused with acc_file_typeRemind.
        call(multipart("/accResource.do").file(new MockMultipartFile("mediaFile", "a.txt", "text/plain", new byte[] {1}))
            .param("save", "").param("resourceName", name).param("resourceType", "2").param("resourceSubType", "0"))
            .andExpect(jsonPath("$.msg").value("acc_file_typeRemind"));
        // Nothing was saved under the name after the refusal, so the next save isn't a duplicate.
        call(get("/accResource.do").param("list", "").param("resourceName", name)).andExpect(jsonPath("$.total").value(0));
        call(multipart("/accResource.do").param("save", "").param("resourceName", name).param("resourceType", "3").param("resourceSubType", "0")
            .param("textContent", "Hello " + run)).andExpect(jsonPath("$.ret").value("ok"));
        // isResourceNameExit answers "false" once the name is taken, the reverse of isExistName
        // above.
        assertEquals("false", call(get("/accResource.do").param("isResourceNameExit", "").param("resourceName", name)).andReturn().getResponse()
            .getContentAsString());
        String resourceId = id(call(get("/accResource.do").param("list", "").param("resourceName", name)));

        while (!device("/iclock/getrequest?SN=" + sn, null).equals("OK")) {
            // what the device is sent when it is added
        }
        call(post("/accDeviceResource.do").param("addResource", "").param("deviceId", devId).param("resourceIds", resourceId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The resource is listed for the device, and the next request from the device must carry
        // its text.
        call(get("/accDeviceResource.do").param("resourceList", "").param("deviceId", devId)).andExpect(jsonPath("$.rows[0].id").value(resourceId));
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).contains("textContent=Hello " + run));
        // The same link is listed the other way round, from the resource to the device.
        call(get("/accDeviceResourceByResource.do").param("deviceList", "").param("resourceId", resourceId)).andExpect(jsonPath("$.rows[0].id").value(devId));
        // Removing the device from the resource empties the device's resource list.
        call(post("/accDeviceResourceByResource.do").param("delDevice", "").param("deviceIds", devId).param("resourceId", resourceId));
        call(get("/accDeviceResource.do").param("resourceList", "").param("deviceId", devId)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void anExtensionBoardTakesANameAndAnAddressOnce() throws Exception {
        String devId = addDevice("AE" + run);
        String alias = "E" + run;
        // The protocol select for the device must list ZK485 first.
        call(get("/accExtDevice.do").param("getDevProtocolTypeSelect", "").param("devId", devId)).andExpect(jsonPath("$.data[0].text").value("ZK485"));
        // The board is saved on the device with protocol 1, board type 104, serial port 0 and
        // address 2.
        call(post("/accExtDevice.do").param("save", "").param("alias", alias).param("devId", devId).param("devProtocolType", "1")
            .param("extBoardType", "104").param("serialPort", "0").param("commAddress", "2")).andExpect(jsonPath("$.ret").value("ok"));
        String id = id(call(get("/accExtDevice.do").param("list", "").param("alias", alias)));
        // isExistAlias answers "true" for the alias just saved.
        assertEquals("true", call(get("/accExtDevice.do").param("isExistAlias", "").param("alias", alias)).andReturn().getResponse().getContentAsString());
        // With an empty id, address 2 on this device counts as taken, as for a new board.
        assertEquals("true", call(get("/accExtDevice.do").param("isExistAddress", "").param("commAddress", "2").param("devId", devId).param("id", ""))
            .andReturn().getResponse().getContentAsString());
        // With the board's own id, the same address is not counted against it, so the board can be
        // saved again unchanged.
        assertEquals("false", call(get("/accExtDevice.do").param("isExistAddress", "").param("commAddress", "2").param("devId", devId).param("id", id))
            .andReturn().getResponse().getContentAsString());
        call(post("/accExtDevice.do").param("del", "").param("ids", id));
        // After the delete nothing is listed under the alias.
        call(get("/accExtDevice.do").param("list", "").param("alias", alias)).andExpect(jsonPath("$.total").value(0));
    }
}
