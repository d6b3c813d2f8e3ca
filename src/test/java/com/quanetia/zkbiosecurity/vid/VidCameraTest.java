/*
 * Drives the channel, camera group and record plan controllers through form submissions and page
 * requests, then checks the results through the services and the listed row ids. A renamed channel
 * shows in its edit dialog and in the store, and its preview page is served from two routes. A
 * group takes a camera and loses it, and its name can be used only once. A plan's time spans are
 * replaced on a second save, and enabling it fails until a camera is attached.
 */
package com.quanetia.zkbiosecurity.vid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.vid.service.VidCameraGroupService;
import com.quanetia.zkbiosecurity.vid.service.VidCameraRecordPlanService;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanItem;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The camera groups and the record plans: their cameras, the names taken once, the time spans of
 * a plan (replaced when it is saved again) and the rule that a plan records only with cameras.
 */
class VidCameraTest extends VidTest {

    @Autowired
    private VidCameraGroupService vidCameraGroupService;

    @Autowired
    private VidCameraRecordPlanService vidCameraRecordPlanService;

    @Autowired
    private VidChannelService vidChannelService;

    /** the live view's channel grid renames a channel in its dialog; a channel's preview (and the access map's) asks the video server */
    @Test
    void aChannelIsRenamedInItsDialogAndItsPreviewAsksTheVideoServer() throws Exception {
        // The channel is stored directly through the service; only its id is passed to the
        // controller.
        String channel = vidChannelService.saveItem(new VidChannelItem().setName("Ch" + run)).getId();
        // The edit dialog must carry the current name before the rename.
        call(get("/vidChannel.do").param("edit", "").param("id", channel)).andExpect(content().string(Matchers.containsString("Ch" + run)));
        submit("/vidChannel.do?save", "id", channel, "name", "Cn" + run);
        assertEquals("Cn" + run, vidChannelService.getItemById(channel).getName());
        // Both routes must render a preview page that calls getCameraPlayParamInfo for this
        // channel.
        for (String route : new String[] {"/vidChannel.do", "/accMap.do"}) {
            call(get(route).param("getVidPreview", "").param("channelId", channel))
                .andExpect(content().string(Matchers.containsString("getCameraPlayParamInfo")));
        }
        // Runs only if every check above passed; a failed check leaves the channel stored.
        vidChannelService.deleteByIds(channel);
    }

    @Test
    void aCameraGroupTakesAndLosesItsCameras() throws Exception {
        // The id that addDevice returns is used as the camera id in the group calls.
        String camera = addDevice("G" + run, "127.0.0.31", 9);
        String group = JsonPath.read(submit("/vidCameraGroup.do?save", "groupName", "Group " + run), "$.data.id");
        // A second save with the same name answers fail, so group names are unique.
        assertEquals("fail", JsonPath.read(submit("/vidCameraGroup.do?save", "groupName", "Group " + run), "$.ret"));

        submit("/vidCameraGroup.do?saveCamera", "groupId", group, "cameraIds", camera);
        assertEquals(java.util.List.of(camera), rowIds("/vidCameraGroup.do?cameraGroupList&groupId=" + group));
        // delUser takes the same group and camera ids as saveCamera and empties the list again.
        submit("/vidCameraGroup.do?delUser", "groupId", group, "cameraIds", camera);
        assertTrue(rowIds("/vidCameraGroup.do?cameraGroupList&groupId=" + group).isEmpty());

        // After del, getItemById returns null for the group.
        submit("/vidCameraGroup.do?del", "ids", group);
        VidCameraGroupItem gone = vidCameraGroupService.getItemById(group);
        assertEquals(null, gone);
    }

    @Test
    void aRecordPlanKeepsItsTimeSpansAndIsEnabledOnlyWithCameras() throws Exception {
        // One day entry of type 1 with a single span running from 20:00 to 23:00.
        String shifts = "[{\"dayType\":1,\"timeSpans\":[{\"startTime\":\"20:00\",\"endTime\":\"23:00\"}]}]";
        String plan = JsonPath.read(submit("/vidCameraRecordPlan.do?save", "planName", "Plan " + run, "recordMethod", "0",
            "vidRecordShiftJson", shifts), "$.data.id");
        // The edit page embeds the shift JSON HTML-escaped, so its quotes appear as &quot;.
        call(get("/vidCameraRecordPlan.do").param("edit", "").param("id", plan))
            .andExpect(content().string(Matchers.containsString("&quot;startTime&quot;:&quot;20:00&quot;")));
        // Saving again with the same id and a moved start time must replace the spans: afterwards
        // the page shows 21:00 and no longer 20:00.
        submit("/vidCameraRecordPlan.do?save", "id", plan, "planName", "Plan " + run, "recordMethod", "0", "vidRecordShiftJson", shifts.replace("20:00", "21:00"));
        call(get("/vidCameraRecordPlan.do").param("edit", "").param("id", plan))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("21:00"), Matchers.not(Matchers.containsString("20:00")))));

        // A plan with no cameras cannot be enabled.
        assertEquals("fail", JsonPath.read(submit("/vidCameraRecordPlan.do?enablePlan", "ids", plan), "$.ret"));
        String camera = addDevice("R" + run, "127.0.0.32", 9);
        submit("/vidCameraRecordPlanCamera.do?recordSaveCamera", "planId", plan, "cameraIds", camera);
        assertEquals("ok", JsonPath.read(submit("/vidCameraRecordPlan.do?enablePlan", "ids", plan), "$.ret"));
        // The controller's ok is confirmed by the stored enable flag.
        assertTrue(vidCameraRecordPlanService.getItemById(plan).getEnableRecordPlan());

        // Once its only camera is removed, the plan is read back after a list request and must no
        // longer be enabled.
        submit("/vidCameraRecordPlanCamera.do?recordDelCamera", "planId", plan, "cameraIds", camera);
        rowIds("/vidCameraRecordPlan.do?list");
        VidCameraRecordPlanItem disabled = vidCameraRecordPlanService.getItemById(plan);
        assertFalse(disabled.getEnableRecordPlan());
    }
}
