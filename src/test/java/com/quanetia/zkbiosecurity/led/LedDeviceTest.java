/*
 * Drives the LED screens through the MVC layer as a logged-in admin and then checks stored state
 * through the DAOs and services. Each test first builds a device directly in storage with
 * device(), then posts to the device, content and layout-model controllers with call() and renders
 * pages with open(). Both helpers attach the session cookie that login() renders fresh before
 * every test. Names carry the run suffix, so rows left by earlier runs do not trip the unique-name
 * checks.
 */
package com.quanetia.zkbiosecurity.led;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.led.dao.LedBlockSendDataDao;
import com.quanetia.zkbiosecurity.led.dao.LedDeviceDao;
import com.quanetia.zkbiosecurity.led.model.LedDevice;
import com.quanetia.zkbiosecurity.led.service.LedDeviceBlockService;
import com.quanetia.zkbiosecurity.led.service.LedDeviceService;
import com.quanetia.zkbiosecurity.led.service.LedExtSendDataService;
import com.quanetia.zkbiosecurity.led.service.LedLayoutModelService;
import com.quanetia.zkbiosecurity.led.service.LedTemplateLayoutService;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceBlockItem;
import com.quanetia.zkbiosecurity.led.vo.LedExtSendDataItem;

import java.util.List;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The LED devices screen (System, third party docking), its contents and layout models, as the admin
 * uses them. The LED licence has no trial, so the devices are stored behind the licence check; the
 * controllers' SDK library is not installed, so no controller answers.
 */
class LedDeviceTest extends PlatformTest {

    /**
     * Two blocks that together fill the 128 by 64 screen used by device(): a title strip 16 high
     * at the top and block "1", 48 high, starting at y 16 (16 + 48 = 64). Only block "1" carries a
     * default content.
     */
    private static final String BLOCKS = "[{\"blockKey\":\"title\",\"XCoor\":0,\"YCoor\":0,\"blockWidth\":128,\"blockHight\":16},"
        + "{\"blockKey\":\"1\",\"xCoor\":0,\"yCoor\":16,\"blockWidth\":128,\"blockHight\":48,\"defaultContent\":\"Hello\"}]";

    /**
     * The DAOs and services are used only to read or prepare stored state beside the HTTP calls,
     * never to drive the screens.
     */
    @Autowired
    private LedDeviceDao ledDeviceDao;
    @Autowired
    private LedBlockSendDataDao ledBlockSendDataDao;
    @Autowired
    private LedDeviceService ledDeviceService;
    @Autowired
    private LedDeviceBlockService ledDeviceBlockService;
    @Autowired
    private LedExtSendDataService ledExtSendDataService;
    @Autowired
    private LedLayoutModelService ledLayoutModelService;
    @Autowired
    private LedTemplateLayoutService ledTemplateLayoutService;

    /**
     * Keeps at most eight digits of the clock, for example 123456789012 % 100000000 gives
     * "56789012", so names differ between runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // Every test starts from a new admin cookie taken from the base class, so no test depends
        // on another's session.
        session = adminSession();
    }

    @Test
    void deviceIsNotAddedBeyondTheLicence() throws Exception {
        open(get("/ledDevice.do"), "led/device/ledDevice");
        // Saving through the controller meets the licence check and is refused with a message key,
        // not a stored row.
        call(post("/ledDevice.do").param("save", "").param("name", "New" + run).param("ip", "127.0.0.9").param("port", "5200")
            .param("idCode", "255.255.255.255")).andExpect(jsonPath("$.msg").value("common_license_maxCount"));
        // The name is still reported as free, which shows the refused save stored nothing.
        call(get("/ledDevice.do").param("validName", "").param("name", "New" + run)).andExpect(content().string("true"));
    }

    @Test
    void deviceIsEditedWithItsBlocksListedEnabledAndDeleted() throws Exception {
        String id = device("Hall" + run);
        // The response counts one block although two block rows are stored for the device, as the
        // next assertions show.
        call(post("/ledDevice.do").param("save", "").param("id", id).param("name", "Gate" + run).param("title", "Welcome")
            .param("blockLayoutJson", BLOCKS)).andExpect(jsonPath("$.ret").value("ok")).andExpect(jsonPath("$.data.blockCount").value(1));
        List<LedDeviceBlockItem> blocks = ledDeviceBlockService.findItemByLedDeviceId(id);
        assertEquals(2, blocks.size());
        // The first block returned is block "1" at y 16 with its default content, not the title
        // strip.
        assertEquals(Short.valueOf((short) 16), blocks.get(0).getYCoor());
        assertEquals("Hello", blocks.get(0).getDefaultContent());
        // The list row carries the saved title in column 9.
        call(post("/ledDevice.do").param("list", "").param("name", "Gate" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[9]").value("Welcome"));
        open(get("/ledDevice.do").param("edit", "").param("id", id), "led/device/editLedDevice");

        // Disabling and enabling both take a list of ids and are checked against the stored flag
        // after each call.
        call(post("/ledDevice.do").param("setDevDisable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(ledDeviceService.getItemById(id).getEnabled());
        call(post("/ledDevice.do").param("setDevEnbale", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(ledDeviceService.getItemById(id).getEnabled());

        String blockId = blocks.get(0).getId();
        // Links new content to block "1" so the next save can be seen removing that link.
        call(post("/ledExtSendData.do").param("save", "").param("name", "On" + run).param("dataType", "1").param("ledBlockIds", blockId));
        String dataId = ledExtSendDataService.getItemByName("On" + run).getId();
        // Re-saving the device with isDelData drops the content links to its blocks but keeps both
        // block rows.
        call(post("/ledDevice.do").param("save", "").param("id", id).param("isDelData", "true"));
        assertTrue(ledBlockSendDataDao.findByLedExtSendDataId(dataId).isEmpty());
        assertEquals(2, ledDeviceBlockService.findItemByLedDeviceId(id).size());
        // Re-saving the content with the same block recreates exactly one link.
        call(post("/ledExtSendData.do").param("save", "").param("id", dataId).param("ledBlockIds", blockId));
        assertEquals(1, ledBlockSendDataDao.findByLedExtSendDataId(dataId).size());
        // Deleting the device removes the device, its blocks and the content links to them in one
        // call.
        call(post("/ledDevice.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ledDeviceService.getItemById(id));
        assertTrue(ledDeviceBlockService.findItemByLedDeviceId(id).isEmpty());
        assertTrue(ledBlockSendDataDao.findByLedExtSendDataId(dataId).isEmpty());
    }

    @Test
    void unreachableControllerIsNeitherRebootedNorReaddressed() throws Exception {
        String id = device("Far" + run);
        // A reboot fails with status 200, because call() only checks the HTTP status and the
        // outcome is in the JSON.
        call(post("/ledDevice.do").param("rebootDevice", "").param("ids", id)).andExpect(jsonPath("$.ret").value("fail"));
        // The layout test reaches no controller, so it answers with the communication warning.
        call(post("/ledDevice.do").param("blockLayoutTest", "").param("blockLayout", BLOCKS).param("ip", "127.0.0.1").param("port", "5200")
            .param("idCode", "255.255.255.255").param("screenWidth", "128").param("screenHeight", "64"))
            .andExpect(jsonPath("$.msg").value("docking_led_CommWarning"));
        open(get("/ledDevice.do").param("getDevIPAddressInfo", "").param("type", "updateIpAddr").param("id", id), "led/device/opLedUpdateIpAddr");
        // The new address is refused for the same reason, and the stored address remains the one
        // device() set.
        call(post("/ledDevice.do").param("updateIpAddr", "").param("id", id).param("ip", "127.0.0.8"))
            .andExpect(jsonPath("$.msg").value("docking_led_CommWarning"));
        assertEquals("127.0.0.1", ledDeviceService.getItemById(id).getIp());
        // The sync page is expected to render for the device even though it cannot be reached.
        open(get("/ledDevice.do").param("getDevIdsBySyncData", "").param("ids", id), "led/device/opLedSyncAllData");
    }

    @Test
    void customTextIsKeptForEachBlock() throws Exception {
        String id = device("Text" + run);
        call(post("/ledDevice.do").param("save", "").param("id", id).param("blockLayoutJson", BLOCKS));
        // The send-data block list holds block "1" first; its id is used as the indexed form field
        // below.
        String blockId = ledDeviceBlockService.findSendDateBlockByDevId(id).get(0).getId();
        open(get("/ledDevice.do").param("getDevCustomDataInfo", "").param("type", "customData").param("id", id), "led/device/editLedCustomData");
        // The indexed parameter names bind to the first element of the block list, so only that
        // block's text changes.
        call(post("/ledDevice.do").param("customData", "").param("id", id).param("ledDeviceBlockItemList[0].id", blockId)
            .param("ledDeviceBlockItemList[0].defaultContent", "Closed")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Closed", ledDeviceBlockService.getItemById(blockId).getDefaultContent());
    }

    @Test
    void contentIsSavedWithItsBlocksListedAndDeleted() throws Exception {
        String id = device("Board" + run);
        call(post("/ledDevice.do").param("save", "").param("id", id).param("blockLayoutJson", BLOCKS));
        String blockId = ledDeviceBlockService.findSendDateBlockByDevId(id).get(0).getId();
        open(get("/ledExtSendData.do"), "led/extSendData/ledExtSendData");
        // The tree nests blocks under a device node whose id is the device id prefixed with
        // "dev_"; the filter picks that node and checks its first child.
        call(get("/ledExtSendData.do").param("getLedBlockTree", "").param("blockKeys", blockId))
            .andExpect(jsonPath("$.item[?(@.id == 'dev_" + id + "')].item[0].id").value(blockId));
        // Both the device node and the block are posted as targets; the stored item later keeps
        // only the block id.
        call(post("/ledExtSendData.do").param("save", "").param("name", "News" + run).param("dataType", "1").param("text", "Open")
            .param("extSendDataPin", "1").param("extSendDataName", "1").param("ledBlockIds", "dev_" + id + "," + blockId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Column 5 lists the message keys of the chosen fields, pin and name, and column 6 the
        // device name joined to the block key, here "Board…-1".
        call(post("/ledExtSendData.do").param("list", "").param("name", "News" + run)).andExpect(jsonPath("$.total").value(1))
            .andExpect(jsonPath("$.rows[0].data[5]").value("docking_gapb_pin,docking_gapb_name"))
            .andExpect(jsonPath("$.rows[0].data[6]").value("Board" + run + "-1"));
        LedExtSendDataItem item = ledExtSendDataService.getItemById(ledExtSendDataService.getItemByName("News" + run).getId());
        open(get("/ledExtSendData.do").param("edit", "").param("id", item.getId()), "led/extSendData/editLedExtSendData");
        assertEquals(blockId, item.getLedBlockIds());
        assertEquals("1", item.getExtSendDataName());
        // No department field was posted, so none is stored.
        assertNull(item.getExtSendDataDept());

        // Deleting the content leaves the device's block in place.
        call(post("/ledExtSendData.do").param("del", "").param("ids", item.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ledExtSendDataService.getItemById(item.getId()));
        assertEquals(1, ledDeviceBlockService.findSendDateBlockByDevId(id).size());
    }

    @Test
    void layoutModelIsSavedAndTakenOverByItsDevicesAndKeptWhileUsed() throws Exception {
        open(get("/ledLayoutModel.do"), "led/layoutModel/ledLayoutModel");
        // Saving a model with BLOCKS stores one template layout per block, two here.
        call(post("/ledLayoutModel.do").param("save", "").param("name", "Rows" + run).param("screenWidth", "128")
            .param("screenHeight", "64").param("blockCount", "1").param("blockLayoutJson", BLOCKS)).andExpect(jsonPath("$.ret").value("ok"));
        String modelId = ledLayoutModelService.getItemByName("Rows" + run).getId();
        assertEquals(2, ledTemplateLayoutService.findItemByLayoutModelId(modelId).size());
        open(get("/ledLayoutModel.do").param("edit", "").param("id", modelId), "led/layoutModel/editLedLayoutModel");
        // The layout data comes back inside the message text with single-quoted keys.
        call(get("/ledLayoutModel.do").param("getLayoutModelData", "").param("id", modelId)).andExpect(jsonPath("$.msg").value(
            containsString("'blockKey':'title'")));

        // isShowTime "1" is returned as showTime true, and the model is stored under its own name
        // with two layouts.
        call(post("/ledLayoutModel.do").param("saveBlockModel", "").param("name", "Kept" + run).param("blockCount", "1")
            .param("screenWidth", "128").param("screenHeight", "64").param("isShowMultiLine", "0").param("isShowTime", "1")
            .param("blockLayoutJson", BLOCKS)).andExpect(jsonPath("$.data.showTime").value(true));
        assertEquals(2, ledTemplateLayoutService.findItemByLayoutModelId(ledLayoutModelService.getItemByName("Kept" + run).getId()).size());
        // The taken name is now reported as not free.
        call(get("/ledLayoutModel.do").param("validName", "").param("name", "Kept" + run)).andExpect(content().string("false"));

        String id = device("Wall" + run);
        // Ties the device to the first model so that changes to the model reach it.
        call(post("/ledDevice.do").param("save", "").param("id", id).param("model", modelId).param("blockLayoutJson", BLOCKS));
        // Re-saving the model with a single full-screen block cuts its layouts to one; the
        // device's blocks follow, and block "1" keeps its earlier default content.
        call(post("/ledLayoutModel.do").param("save", "").param("id", modelId).param("name", "Rows" + run)
            .param("blockLayoutJson", "[{\"blockKey\":\"1\",\"XCoor\":0,\"YCoor\":0,\"blockWidth\":128,\"blockHight\":64}]"));
        assertEquals(1, ledTemplateLayoutService.findItemByLayoutModelId(modelId).size());
        List<LedDeviceBlockItem> blocks = ledDeviceBlockService.findItemByLedDeviceId(id);
        assertEquals(1, blocks.size());
        assertEquals("Hello", blocks.get(0).getDefaultContent());

        // A model in use by a device is not deleted; once the device is gone the same call
        // succeeds.
        call(post("/ledLayoutModel.do").param("del", "").param("ids", modelId)).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/ledDevice.do").param("del", "").param("ids", id));
        call(post("/ledLayoutModel.do").param("del", "").param("ids", modelId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ledLayoutModelService.getItemById(modelId));
    }

    /** opens a view, which must be drawn without a template error */
    private void open(MockHttpServletRequestBuilder request, String name) throws Exception {
        // Checks the view name and that the rendered text holds no template error.
        mvc.perform(request.cookie(session)).andExpect(view().name(name))
            .andExpect(content().string(not(containsString("FreeMarker template error"))));
    }

    /** a device stored behind the licence check, as a licensed installation has it */
    private String device(String name) {
        // Uses the same 128 by 64 screen as BLOCKS, with normal communication and automatic
        // display off.
        LedDevice device = new LedDevice().setName(name).setIp("127.0.0.1").setPort("5200").setIdCode("255.255.255.255")
            .setScreenWidth((short) 128).setScreenHeight((short) 64).setEnabled(true).setNormalComm(false).setAutoDisData(false);
        return ledDeviceDao.save(device).getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // The header makes the controllers answer as to an ajax request, so the tests read JSON,
        // and every response must still be HTTP 200.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
