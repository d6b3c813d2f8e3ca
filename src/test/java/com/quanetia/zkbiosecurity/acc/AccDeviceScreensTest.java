/*
 * Tests the devices' screen routes of /accDevice.do, all sent as POST with the route as an empty
 * parameter and its arguments in name and value pairs. text reads the reply's body and deviceId
 * reads the id of the first row listed for a serial. Some tests add a device by hand with commType
 * 1 and an address. Others add a push device through the inherited addDevice and then read the
 * commands it collects from its command route.
 */
package com.quanetia.zkbiosecurity.acc;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The devices' screen and its dialogs: a device that the platform calls is added by hand, a push device that
 * registers is given the commands of the dialogs.
 */
class AccDeviceScreensTest extends AccPushDeviceTest {

    /**
     * Reads params two at a time as name then value, so an odd count throws at params[i + 1].
     */
    private MockHttpServletRequestBuilder route(String route, String... params) {
        // The route is named by a parameter with an empty value, as in the query strings of the
        // other tests.
        MockHttpServletRequestBuilder request = post("/accDevice.do").param(route, "");
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return request;
    }

    private String text(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString();
    }

    /** the id of the device of that serial number, as the screen lists it */
    private String deviceId(String sn) throws Exception {
        return JsonPath.read(text(route("list", "sn", sn)), "$.rows[0].id");
    }

    @Test
    void aDeviceThatThePlatformCallsIsAddedByHandEditedAndDeleted() throws Exception {
        // The devices' main page must offer the sync of all data.
        call(get("/accDevice.do")).andExpect(content().string(containsString("accDevice.do?getDevIdsBySyncData&type=syncAllData")));
        call(route("edit")).andExpect(content().string(containsString("accDevice.do?isExistByAlias")));
        String sn = "PL" + run;
        call(route("save", "alias", "P" + run, "sn", sn, "commType", "1", "ipAddress", "10.0.1.9", "ipPort", "4370", "acpanelOptions", "LockCount=2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = deviceId(sn);
        call(get("/accDoor.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.total").value(2));
        // The edit form must be filled with the alias P plus run.
        call(route("edit", "id", id)).andExpect(content().string(containsString("value=\"P" + run + "\"")));
        // Saving with the id renames the device to Q plus run, which the alias filter then finds
        // once.
        call(route("save", "id", id, "sn", sn, "commType", "1", "alias", "Q" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(route("list", "alias", "Q" + run)).andExpect(jsonPath("$.total").value(1));
        call(route("del", "ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(route("list", "sn", sn)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theChecksOfTheFormsRefuseWhatAnotherDeviceHas() throws Exception {
        String sn = "AK" + run;
        String ip = "10.3." + Long.parseLong(run) % 250 + "." + Long.parseLong(run) / 250 % 250;
        call(route("save", "alias", "K" + run, "sn", sn, "commType", "1", "ipAddress", ip, "ipPort", "4370")).andExpect(jsonPath("$.ret").value("ok"));
        String id = deviceId(sn);
        // isExistByAlias answers whether an alias is free: "false" for the device's own alias,
        // "true" for an unused one.
        assertEquals("false", text(route("isExistByAlias", "alias", "K" + run)));
        assertEquals("true", text(route("isExistByAlias", "alias", "E" + run)));
        // validSn behaves the same way, returning "false" for a serial already in use.
        assertEquals("false", text(route("validSn", "newSn", sn)));
        assertEquals("true", text(route("validSn", "newSn", "N" + sn)));
        // isExistsIp ignores the device given by id, so its own address is free for it but taken
        // for any other id.
        call(route("isExistsIp", "id", id, "ipAddress", ip)).andExpect(jsonPath("$.data").value(false));
        call(route("isExistsIp", "id", "another", "ipAddress", ip)).andExpect(jsonPath("$.data").value(true));
    }

    @Test
    void anOnlineDevicesDialogsOfferTheirFormsAndACommandReachesIt() throws Exception {
        String sn = "AO" + run;
        addDevice(sn, "");
        String id = deviceId(sn);
        while (!device("/iclock/getrequest?SN=" + sn, null).equals("OK")) {
            // what the device is sent when it is added
        }
        // Each dialog is checked by the form action or the data-id it must contain.
        call(route("getDevIPAddressInfo", "ids", id, "type", "updateIpAddr")).andExpect(content().string(containsString("accDevice.do?updateIpAddr")));
        call(route("queryDeviceInfo", "ids", id)).andExpect(content().string(containsString("data-id=\"" + id + "\"")));
        call(route("getUploadTransactionInfo", "ids", id, "type", "uploadTransaction"))
            .andExpect(content().string(containsString("accDevice.do?uploadTransaction&devIds=" + id)));
        call(route("rebootDevice", "ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        String commands = device("/iclock/getrequest?SN=" + sn, null);
        // The reboot must reach the device as CONTROL DEVICE 03 in its next reply.
        assertTrue(commands.contains("CONTROL DEVICE 03"), commands);
    }

    @Test
    void aDisabledDeviceIsLeftOutOfTheCommandsUntilItIsEnabled() throws Exception {
        String sn = "AD" + run;
        addDevice(sn, "");
        String id = deviceId(sn);
        call(route("getDevDisable", "ids", id)).andExpect(content().string(containsString("accDevice.do?setDevDisable")));
        // While disabled, the sync-time dialog names the device as disabled by its alias D plus
        // serial and offers no syncTime action.
        call(route("setDevDisable", "ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(route("getDevSyncTimeInfo", "ids", id, "type", "syncTime"))
            .andExpect(content().string(containsString("common_commStatus_disable: D" + sn)))
            .andExpect(content().string(not(containsString("accDevice.do?syncTime"))));
        call(route("setDevEnable", "ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After enabling, the dialog offers syncTime again for this device's id.
        call(route("getDevSyncTimeInfo", "ids", id, "type", "syncTime")).andExpect(content().string(containsString("accDevice.do?syncTime&devIds=" + id)));
    }

    @Test
    void onlyAPushDeviceOfItsKindRegistersPersons() throws Exception {
        String sn = "AR" + run;
        addDevice(sn, "");
        String id = deviceId(sn);
        call(route("getDevIdsBySetRegistrationDevice", "ids", id)).andExpect(content().string(containsString("accDevice.do?setRegistrationDevice")));
        // The registration flag then shows as true in column 11 of the device's row.
        call(route("setRegistrationDevice", "devId", id, "isRegistrationSel", "true")).andExpect(jsonPath("$.ret").value("ok"));
        call(route("list", "sn", sn)).andExpect(jsonPath("$.rows[0].data[11]").value(true));
        // A device added by hand with the same serial prefix P is the kind that doesn't support
        // the function.
        call(route("save", "alias", "P" + sn, "sn", "P" + sn, "commType", "1", "ipAddress", "10.0.1.8", "ipPort", "4370"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The dialog for the hand-added device answers acc_dev_devNotSupportFunction instead of
        // the form.
        call(route("getDevIdsBySetRegistrationDevice", "ids", deviceId("P" + sn)))
            .andExpect(content().string(containsString("acc_dev_devNotSupportFunction")));
    }
}
