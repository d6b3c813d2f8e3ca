/*
 * Drives the video device screens through MockMvc as the signed-in admin, and checks the results
 * through the screens' answers and through the device and channel services. Devices are added with
 * VidTest.addDevice, which returns the device id. The grid, area and delete routes take the id of
 * the device's option item instead, found by option(), so tests that use both kinds of route carry
 * both ids. Names carry run so that repeated runs do not collide.
 */
package com.quanetia.zkbiosecurity.vid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionItem;

import java.net.ServerSocket;
import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The video devices: added through their screen, online where they answer at their address, with
 * their channels; their name is checked; their area set and their deletion.
 */
class VidDeviceTest extends VidTest {

    @Autowired
    private VidDeviceService vidDeviceService;

    @Autowired
    private VidChannelService vidChannelService;

    @Autowired
    private AuthAreaService authAreaService;

    @Test
    void aDeviceThatAnswersIsOnlineWithItsChannelsAndOneThatDoesNotIsOffline() throws Exception {
        try (ServerSocket camera = new ServerSocket(0)) {
            String online = addDevice("On" + run, "127.0.0.21", camera.getLocalPort());
            // The test opens no socket on port 9, so this device is expected to be offline.
            String offline = addDevice("Off" + run, "127.0.0.22", 9);
            assertEquals(1, option(online).getStatus());
            assertEquals(0, option(offline).getStatus());
            assertEquals(1, vidChannelService.findByDeviceIdAndEnabled(true, online).size());
            // The grid's rows are keyed by the option id, not by the device id that addDevice
            // returns.
            assertTrue(rowIds("/vidDevice.do?list").contains(option(online).getId()));
        }
    }

    @Test
    void theNameOfADeviceIsTakenOnce() throws Exception {
        addDevice("Name" + run, "127.0.0.23", 9);
        // validateAlias answers the text false for an alias already in use and true for a free
        // one.
        call(get("/vidDevice.do").param("validateAlias", "").param("alias", "Name" + run)).andExpect(content().string("false"));
        call(get("/vidDevice.do").param("validateAlias", "").param("alias", "Free" + run)).andExpect(content().string("true"));
    }

    @Test
    void theAreaOfTheCheckedDevicesIsSavedAndADeletedDeviceLeavesTheGrid() throws Exception {
        String device = addDevice("Area" + run, "127.0.0.24", 9);
        String option = option(device).getId();
        submit("/authArea.do?save", "code", "A" + run, "name", "Area " + run);
        String area = authAreaService.getItemByCode("A" + run).getId();
        // The area is saved for the option id, but it is read back from the device fetched by its
        // device id.
        submit("/vidDevice.do?saveArea", "ids", option, "authAreaId", area);
        assertEquals(area, vidDeviceService.getItemById(device).getAreaId());
        call(get("/vidDevice.do").param("editArea", "").param("ids", option)).andExpect(content().string(Matchers.containsString("Area" + run)));

        submit("/vidDevice.do?delVidDeviceByIds", "ids", option);
        assertFalse(rowIds("/vidDevice.do?list").contains(option));
        assertEquals(null, vidDeviceService.getItemById(device));
    }

    /**
     * Filters the option items by device id alone and takes the first match; if nothing matches,
     * get(0) throws and the test fails there.
     */
    private VidDeviceOptionItem option(String deviceId) {
        VidDeviceOptionItem condition = new VidDeviceOptionItem();
        condition.setDeviceId(deviceId);
        List<VidDeviceOptionItem> options = vidDeviceService.getOptionItemByCondition(condition);
        return options.get(0);
    }
}
