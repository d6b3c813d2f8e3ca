/*
 * Brings up a space device over the device server's WebSocket through the helpers of
 * BestDeviceTest, such as authorise, login, send, command, params and call. The device reports its
 * name and firmware, is found by the space device search and admitted into an area. The admin's
 * actions on it are then checked by the commands that follow, each with a cmdId. After the device
 * is bound to a space, each booking is expected to produce a meeting update listing all of that
 * space's bookings. A device that never connected is checked as well: rebooting it names it in the
 * message and queues no command.
 */
package com.quanetia.zkbiosecurity.space;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.BestDeviceTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.service.SpaceFacilityService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;

import java.net.http.WebSocket;
import java.time.LocalDate;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A space device on the device server's BEST WebSocket: it logs in and reports, is found by the devices' search and
 * let in, takes its commands in the form of its protocol and is told the meetings of its space's bookings.
 */
class SpaceDeviceTest extends BestDeviceTest {

    @Autowired
    private SpaceDeviceService spaceDeviceService;
    @Autowired
    private SpaceFacilityService spaceFacilityService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Test
    void aDeviceThatReportsIsLetInTakesItsCommandsAndTheMeetingsOfItsSpace() throws Exception {
        String sn = "SB" + run;
        AdmsAuthDeviceItem auth = authorise(sn, "best", "space");
        answering = true;
        WebSocket socket = login(auth, "space");
        // The report's deviceName and ver are what the search shows under Device and what becomes
        // fwVersion after the grant.
        send(socket, auth, "dev.report", new JSONObject().fluentPut("deviceName", "Door " + sn).fluentPut("ver", "3.2"));
        // The search answer is filtered by SN, so other devices seen on the server don't matter.
        call(post("/spaceDevice.do").param("searchDev", "").param("nowTime", "1"))
            .andExpect(jsonPath("$.data.devData[?(@.SN=='" + sn + "')].Device", Matchers.hasItem("Door " + sn)));
        String areaId = authAreaService.getByCondition(new AuthAreaItem()).get(0).getId();
        // Admits the reported device under the name D plus its SN into the first area; only after
        // this does getItemBySn find it.
        call(post("/spaceDevice.do").param("grantAuthority", "").param("sn", sn).param("deviceName", "D" + sn).param("authAreaId", areaId))
            .andExpect(jsonPath("$.ret").value("ok"));
        SpaceDeviceItem device = spaceDeviceService.getItemBySn(sn);
        assertEquals("3.2", device.getFwVersion());

        // Each device action below is expected to make the device receive a command of its own
        // name, carrying a cmdId.
        call(post("/spaceDevice.do").param("rebootDevice", "").param("ids", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(params(command("cmd.control.reboot")).containsKey("cmdId"));
        call(post("/spaceDevice.do").param("clearSpaceInfo", "").param("ids", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(params(command("cmd.data.clear.all")).containsKey("cmdId"));
        // Time sync takes devIds rather than ids, and only the command it produces is checked.
        call(post("/spaceDevice.do").param("syncTime", "").param("devIds", device.getId()));
        assertTrue(params(command("cmd.system.sync.time")).containsKey("cmdId"));

        SpaceFacilityItem facility = spaceFacilityService.getByCondition(new SpaceFacilityItem()).get(0);
        // The space is saved with the first facility and this device, so its bookings concern the
        // device.
        call(post("/space.do").param("save", "").param("name", "B" + run).param("capacity", "8").param("authAreaId", areaId)
            .param("spaceFacilityIds", facility.getId()).param("spaceDeviceIds", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The new space's id is read back from the list by its unique name.
        String spaceId = com.jayway.jsonpath.JsonPath.<java.util.List<String>>read(call(post("/space.do").param("list", "").param("name", "B" + run))
            .andReturn().getResponse().getContentAsString(), "$.rows[*].id").get(0);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // Two half-hour bookings, at 09:00 and at 10:00. After the booking at hour h, the meeting
        // update is expected to hold h − 8 meetings: 1 after 09, 2 after 10. So every update
        // carries all of the space's bookings, not only the new one.
        for (String hour : new String[] {"09", "10"}) {
            call(post("/spaceReservation.do").param("reservationSpace", "").param("subject", "M" + hour).param("spaceId", spaceId)
                .param("startTime", tomorrow + " " + hour + ":00:00").param("endTime", tomorrow + " " + hour + ":30:00")).andExpect(jsonPath("$.ret").value("ok"));
            assertEquals(Integer.parseInt(hour) - 8, params(command("cmd.data.update.meeting")).getJSONArray("meeting").size());
        }
        // Drops the socket so that the device connection does not outlive the test.
        socket.abort();
    }

    @Test
    void aDeviceThatIsNotConnectedIsTakenForOfflineAndGetsNoReboot() throws Exception {
        // Saved through the screen only, so this device has no socket and is seen as offline.
        call(post("/spaceDevice.do").param("save", "").param("deviceName", "O" + run).param("sn", "SO" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The reboot answer is expected to name the device, O plus the run suffix, in its message.
        call(post("/spaceDevice.do").param("rebootDevice", "").param("ids", spaceDeviceService.getItemBySn("SO" + run).getId()))
            .andExpect(jsonPath("$.msg", Matchers.containsString("O" + run)));
        // Looks for commands under this SN; an empty result shows that nothing was queued for the
        // offline device.
        AdmsDevCmdItem commands = new AdmsDevCmdItem();
        commands.setSn("SO" + run);
        commands.setEquals(true);
        assertTrue(admsDevCmdService.getByCondition(commands).isEmpty());
    }
}
