/*
 * Checks where the video module meets the rest of the platform. It covers the module's menu routes
 * on the main page and its parameter screen. It also covers the access-control services that bind
 * video channels to access entities, raise alarms the video side can find, and pick cameras. Each
 * test creates what it needs with VidTest's helpers and names suffixed by run.
 */
package com.quanetia.zkbiosecurity.vid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.quanetia.zkbiosecurity.acc.service.AccChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.service.VidIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;

import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * How the video module joins the platform: its menus from the start, its parameters, and the
 * hooks that access control calls on it (the cameras bound to its entities, its video alarms).
 */
class VidJoinTest extends VidTest {

    @Autowired
    private AccChannelService accChannelService;

    @Autowired
    private AccIvsAlarmNotifyService accIvsAlarmNotifyService;

    @Autowired
    private VidChannelService vidChannelService;

    @Autowired
    private VidIvsAlarmNotifyService vidIvsAlarmNotifyService;

    @Autowired
    private VidParamsService vidParamsService;

    @Test
    void theMenusOfTheModuleAreOnTheMainPage() throws Exception {
        // The menu answer must hold all six routes; allOf fails if any one of them is missing.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Vid")).andExpect(content().string(Matchers.allOf(
            Matchers.containsString("/vidDevice.do"), Matchers.containsString("/vidCameraGroup.do"), Matchers.containsString("/vidPersonManage.do"),
            Matchers.containsString("/vidCarGroup.do"), Matchers.containsString("/vidIvsAlarmNotify.do"), Matchers.containsString("/vidParams.do"))));
    }

    @Test
    void theParametersAreSavedFromTheirScreen() throws Exception {
        // The file path points into the JVM's temp directory and is made unique by run.
        submit("/vidParams.do?save", "vid.file_path", System.getProperty("java.io.tmpdir") + "/vid" + run, "vid.free_space", "3");
        assertEquals("3", vidParamsService.getVidParams().get("vid.free_space"));
    }

    @Test
    void accessControlBindsCamerasToItsReadersAndSeesTheVideoAlarms() throws Exception {
        String device = addDevice("A" + run, "127.0.0.51", 9);
        String channel = vidChannelService.findByDeviceIdAndEnabled(true, device).get(0).getId();
        // Binds the device's first enabled channel to an entity of type AccReader, whose id is
        // made up here.
        assertEquals("ok", accChannelService.bindOrUnbindChannel(channel, "AccReader", "reader" + run).getRet());
        // With one channel bound, the bound ids come back as that single channel id string.
        assertEquals(channel, accChannelService.getBindChannelIds(List.of("reader" + run), "AccReader"));

        accIvsAlarmNotifyService.addManualAlarmData(new AccIvsAlarmNotifyItem().setAlarmInName("Hand " + run).setAlarmInCode("h" + run)
            .setAlarmLevelValue(1));
        // The video side finds the manual alarm through its alarm-in code, h plus run, passed as
        // the device sn.
        assertTrue(vidIvsAlarmNotifyService.getOneByDeviceSn("h" + run) != null);
    }

    /** access control's camera picker hands its search on: the chosen camera is not offered again */
    @Test
    void theCameraPickerOfAccessControlLeavesOutTheCameraChosen() throws Exception {
        String device = addDevice("P" + run, "127.0.0.52", 9);
        List<String> cameras = new java.util.ArrayList<>();
        vidChannelService.findByDeviceIdAndEnabled(true, device).forEach(channel -> cameras.add(channel.getId()));
        // addDevice gives the device the sn SN plus its alias, so SNP plus run names this device;
        // selectId is the camera already chosen.
        List<String> offered = rowIds("/accChannel.do?list&type=noSelected&sn=SNP" + run + "&selectId=" + cameras.get(0));
        // The list comparison also checks order: the offer must be every other channel, in the
        // channel service's order. With a single channel the offer is empty.
        assertEquals(cameras.subList(1, cameras.size()), offered);
    }
}
