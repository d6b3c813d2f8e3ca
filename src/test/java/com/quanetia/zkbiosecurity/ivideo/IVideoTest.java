/*
 * Drives the video module's controllers through MockMvc with an admin session cookie, then checks
 * the stored outcome through the services directly. The helpers addConnector, addChannel and
 * addDoor each save a row whose name carries the run suffix, then look it up by that name to get
 * its id, so the tests never need ids from a response. login runs before every test, so call
 * always has a fresh cookie. The tests cover deletion spreading from connectors, channels and
 * cameras to their entities and bindings, binding and unbinding channels, the bind right, the
 * server licence, the parameters and the door API routes.
 */
package com.quanetia.zkbiosecurity.ivideo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannel2ControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannelService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoConnectorService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoDigifortCameraService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoParamsService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoControlEntityItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoDigifortCameraItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The video connectors, channels and Digifort cameras as the admin uses them, with the doors and
 * auxiliary points of access control added to them (the control entities).
 */
class IVideoTest extends PlatformTest {

    @Autowired
    private IVideoConnectorService iVideoConnectorService;

    @Autowired
    private IVideoChannelService iVideoChannelService;

    @Autowired
    private IVideoDigifortCameraService iVideoDigifortCameraService;

    @Autowired
    private IVideoControlEntityService iVideoControlEntityService;

    @Autowired
    private IVideoChannel2ControlEntityService iVideoChannel2ControlEntityService;

    @Autowired
    private IVideoParamsService iVideoParamsService;

    /**
     * Suffix that keeps this instance's names apart from rows left by earlier runs: nanoTime
     * modulo 100000000, so nanoTime 123456789012 gives "56789012".
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Replaced before each test by login, so no test reuses another test's session.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Adds the session cookie and the X-Requested-With header that marks an XMLHttpRequest,
        // and requires status 200. Requests that expect a page view call mvc.perform directly,
        // without this header.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    private String addConnector() throws Exception {
        // The connector id is the first four characters of run, so run "56789012" gives "5678".
        call(post("/iVideoConnector.do").param("save", "").param("name", "C" + run).param("connectorId", run.substring(0, 4)))
            .andExpect(jsonPath("$.ret").value("ok"));
        // get(0) relies on the run suffix making the name unique.
        return iVideoConnectorService.getByCondition(new IVideoConnectorItem(true).setName("C" + run)).get(0).getId();
    }

    private String addChannel(String name) throws Exception {
        // The camera id is built from the channel name, so each channel gets its own camera id.
        call(post("/iVideoChannel.do").param("save", "").param("name", name).param("cameraId", "cam" + name).param("iconId", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        return iVideoChannelService.getByCondition(new IVideoChannelItem(true).setName(name)).get(0).getId();
    }

    /** a door of access control added under the connector or camera (owner) */
    private String addDoor(String connectorId, String cameraId) {
        // Exactly one owner is given by the callers: a connector id with a null camera, or a
        // camera id with a null connector.
        iVideoControlEntityService.saveItem(new IVideoControlEntityItem().setConnectorId(connectorId).setDigifortCameraId(cameraId)
            .setEntityName("Door" + run).setEntityClassName("AccDoor").setEntityId("door" + run).setDevSn("SN" + run));
        // The lookup goes by entity id "door" + run. Each test adds at most one door, so this
        // finds the door just saved.
        return iVideoControlEntityService.getByCondition(new IVideoControlEntityItem(true).setEntityId("door" + run)).get(0).getId();
    }

    @Test
    void connectorListedWithItsEntitiesAndDeletedWithThem() throws Exception {
        // A plain page request, without the AJAX header, is answered with the list view.
        mvc.perform(get("/iVideoConnector.do").cookie(session)).andExpect(view().name("ivideo/connector/ivideoConnector"));
        String connectorId = addConnector();
        // isExist answers "false" once the name is taken, so a second connector of that name would
        // be refused.
        call(get("/iVideoConnector.do").param("isExist", "").param("name", "C" + run)).andExpect(content().string("false"));
        String entityId = addDoor(connectorId, null);
        String channelId = addChannel("Ch" + run);
        // Binds through the service rather than the controller, so only deletion is tested through
        // the web here.
        iVideoChannel2ControlEntityService.bindOrUnbindChannel(channelId, entityId);
        // The fourth cell of the connector's row is expected to read "1": the one door added under
        // it.
        call(get("/iVideoConnector.do").param("list", "").param("name", "C" + run))
            .andExpect(jsonPath("$.rows[0].id").value(connectorId)).andExpect(jsonPath("$.rows[0].data[3]").value("1"));
        // No video server type has been configured, so the edit page receives an empty serverType.
        mvc.perform(get("/iVideoConnector.do").param("edit", "").param("id", connectorId).cookie(session))
            .andExpect(view().name("ivideo/connector/editIVideoConnector")).andExpect(request().attribute("serverType", ""));
        // Deleting the connector must also remove its door and the door's channel bindings, as the
        // three assertions after it check.
        call(post("/iVideoConnector.do").param("del", "").param("ids", connectorId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(iVideoConnectorService.getItemById(connectorId));
        assertNull(iVideoControlEntityService.getItemById(entityId));
        assertTrue(iVideoChannel2ControlEntityService.getBindChannelIdsByEntityId(entityId).isEmpty());
    }

    @Test
    void controlEntityEditedAndBoundToChannels() throws Exception {
        String entityId = addDoor(addConnector(), null);
        String first = addChannel("A" + run);
        String second = addChannel("B" + run);
        mvc.perform(get("/iVideoControlEntity.do").param("edit", "").param("id", entityId).cookie(session))
            .andExpect(view().name("ivideo/entity/editIVideoControlEntity")).andExpect(request().attribute("hasRelay", false));
        // Only the id and the pin are sent. The assertion after it checks that the pin then finds
        // this entity among the AccDoor entities.
        call(post("/iVideoControlEntity.do").param("save", "").param("id", entityId).param("openOrClosePin", "7"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(entityId, iVideoControlEntityService.getItemByOpenOrClosePinAndEntityClassName("7", "AccDoor").getId());
        // Channel ids are sent comma-separated. Both channels are expected bound afterwards,
        // compared as sets because their order is not fixed.
        call(post("/iVideoControlEntity.do").param("bindChannel", "").param("entityId", entityId).param("channelIds", first + "," + second))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(new HashSet<>(Arrays.asList(first, second)), new HashSet<>(iVideoChannel2ControlEntityService.getBindChannelIdsByEntityId(entityId)));
        // Sending only the second channel leaves just that one bound: the list replaces the
        // bindings instead of adding to them.
        call(post("/iVideoChannel2Entity.do").param("bindOrUnbindChannel", "").param("entityId", entityId).param("channelIds", second));
        assertEquals(Collections.singletonList(second), iVideoChannel2ControlEntityService.getBindChannelIdsByEntityId(entityId));
        // The select-content view receives the bound channel ids as its value, here only the
        // second channel.
        mvc.perform(get("/iVideoChannel.do").param("getChannelByEntityId", "").param("entityId", entityId).cookie(session))
            .andExpect(view().name("ivideo/channel/iVideoChannelSelectContent")).andExpect(request().attribute("value", second));
        // Filtering by run matches both channels' names. noSelected leaves out the selected second
        // channel, and contains requires exactly the first and nothing else.
        call(get("/iVideoChannelSelect.do").param("list", "").param("type", "noSelected").param("selectId", second).param("name", run))
            .andExpect(jsonPath("$.rows[*].id").value(Matchers.contains(first)));
        // The connect id "c" matches no connector. The entity is still expected to be deleted by
        // its id, and its binding with it.
        call(post("/iVideoControlEntity.do").param("delEntity", "").param("connectId", "c").param("entityIds", entityId));
        assertNull(iVideoControlEntityService.getItemById(entityId));
        assertTrue(iVideoChannel2ControlEntityService.getBindChannelIdsByEntityId(entityId).isEmpty());
    }

    @Test
    void aUserWithoutTheBindRightBindsNoChannel() throws Exception {
        String entityId = addDoor(addConnector(), null);
        String channelId = addChannel("U" + run);
        // A user lacking the right is shown the noAuthAccess view, and the assertion checks that
        // no binding was written.
        mvc.perform(post("/iVideoChannel2Entity.do").param("bindOrUnbindChannel", "").param("entityId", entityId).param("channelIds", channelId)
            .cookie(userWithoutRights())).andExpect(view().name("noAuthAccess"));
        assertTrue(iVideoChannel2ControlEntityService.getBindChannelIdsByEntityId(entityId).isEmpty());
    }

    @Test
    void noDoorAddedWithoutTheServerLicence() throws Exception {
        String connectorId = addConnector();
        // The test setup has no licence for this door. The add request below still answers "ok"
        // but stores nothing, so the connector's entity count stays 0.
        assertFalse(iVideoControlEntityService.checkLicense("door" + run));
        call(post("/iVideoControlEntity.do").param("addDoor", "").param("connectId", connectorId).param("doorIds", "door" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0L, iVideoControlEntityService.getEntityCountByConnectId(connectorId));
        // isArteco answers "false" for the server type the test setup leaves in place.
        call(get("/iVideoControlEntity.do").param("isArteco", "")).andExpect(content().string("false"));
    }

    @Test
    void channelSavedOnceByNameAndDeletedWithItsBindings() throws Exception {
        mvc.perform(get("/iVideoChannel.do").cookie(session)).andExpect(view().name("ivideo/channel/iVideoChannel"));
        String channelId = addChannel("Ch" + run);
        // The fourth cell of a channel row is matched as the number 2, not the string "1" that a
        // connector row gives.
        call(get("/iVideoChannel.do").param("list", "").param("name", "Ch" + run)).andExpect(jsonPath("$.rows[0].data[3]").value(2));
        call(get("/iVideoChannel.do").param("isExist", "").param("name", "Ch" + run)).andExpect(content().string("false"));
        // isExistCameraId answers "true" for a camera id no channel uses. "true" here means free,
        // the opposite sense of isExist's "false" for a taken name.
        call(get("/iVideoChannel.do").param("isExistCameraId", "").param("cameraId", "free" + run)).andExpect(content().string("true"));
        String entityId = addDoor(addConnector(), null);
        // The binding must go when the channel is deleted, even though the door itself stays.
        iVideoChannel2ControlEntityService.bindOrUnbindChannel(channelId, entityId);
        call(post("/iVideoChannel.do").param("del", "").param("ids", channelId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(iVideoChannelService.getItemById(channelId));
        assertTrue(iVideoChannel2ControlEntityService.getBindChannelIdsByEntityId(entityId).isEmpty());
    }

    @Test
    void digifortCameraWithBookmarkAndEntities() throws Exception {
        mvc.perform(get("/iVideoDigifortCamera.do").cookie(session)).andExpect(view().name("ivideo/digifort/ivideoDigifortCamera"));
        call(post("/iVideoDigifortCamera.do").param("save", "").param("name", "Cam" + run).param("active", "true"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The camera id is not returned by the save, so it is found by the run-suffixed name.
        String cameraId = iVideoDigifortCameraService.getByCondition(new IVideoDigifortCameraItem(true).setName("Cam" + run)).get(0).getId();
        // This door is owned by the camera and not by a connector, so deleting the camera must
        // remove it.
        String entityId = addDoor(null, cameraId);
        // For a camera the entity count is the third cell, expected to read "1".
        call(get("/iVideoDigifortCamera.do").param("list", "").param("name", "Cam" + run)).andExpect(jsonPath("$.rows[0].data[2]").value("1"));
        // The bookmark save sends no name. The assertions after it check that the colour is stored
        // and that the name is kept, not cleared.
        call(post("/iVideoDigifortCamera.do").param("saveBookMark", "").param("id", cameraId).param("enableBookmark", "true")
            .param("normalColor", "#00ff00")).andExpect(jsonPath("$.ret").value("ok"));
        IVideoDigifortCameraItem camera = iVideoDigifortCameraService.getItemById(cameraId);
        assertEquals("#00ff00", camera.getNormalColor());
        assertEquals("Cam" + run, camera.getName());
        // The live view page is given the camera's name as cameraName.
        mvc.perform(get("/iVideoDigifortCamera.do").param("liveView", "").param("id", cameraId).cookie(session))
            .andExpect(request().attribute("cameraName", "Cam" + run));
        call(post("/iVideoDigifortCamera.do").param("del", "").param("ids", cameraId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(iVideoDigifortCameraService.getItemById(cameraId));
        assertNull(iVideoControlEntityService.getItemById(entityId));
    }

    @Test
    void paramsSavedAsIVideoParamsAndMarkedChanged() throws Exception {
        mvc.perform(get("/iVideoParams.do").param("getIVideoParam", "").cookie(session))
            .andExpect(view().name("ivideo/params/iVideoParams")).andExpect(request().attribute("serverType", ""));
        // Besides two ivideo.* keys, an unrelated key "other" + run is posted. The save stores the
        // ivideo.* values, sets ivideo.isParamsChanged to "true" and stores nothing for the other
        // key, whose value then reads as "".
        call(post("/iVideoParams.do").param("save", "").param("ivideo.serverIP", "localhost").param("ivideo.serverPort", run)
            .param("other" + run, "x")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(run, iVideoParamsService.getValByName("ivideo.serverPort"));
        assertEquals("true", iVideoParamsService.getValByName("ivideo.isParamsChanged"));
        assertEquals("", iVideoParamsService.getValByName("other" + run));
        // generateToken must return a non-empty token in data.
        call(post("/iVideoParams.do").param("generateToken", "")).andExpect(jsonPath("$.data").value(Matchers.not(Matchers.emptyString())));
    }

    @Test
    void doorRoutesTakeTheirJsonParameter() throws Exception {
        // The door's name and interval travel together as one JSON string in the json parameter.
        // The result is expected to be "true" although no door of that name was added.
        call(post("/api/ivideo/openDoor").param("json", "{\"doorName\":\"D" + run + "\",\"interval\":5}"))
            .andExpect(jsonPath("$.result").value("true"));
        // This route answers with plain text "true", not JSON.
        call(get("/api/ivideo/arteco/closeControlEntity").param("pin", "x")).andExpect(content().string("true"));
    }
}
