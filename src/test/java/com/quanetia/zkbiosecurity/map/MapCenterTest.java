/*
 * Tests the map center through the call, code and rowIds helpers of CenterTest. One test saves two
 * maps, checks the name rules, the map tree, the main view and the entity tree, and places the
 * second map on the first at a point. It then reads that element back, removes it and deletes both
 * maps. The other test saves an alarm event record and checks that monitoring lists it until it is
 * confirmed and counts alarms by level.
 */
package com.quanetia.zkbiosecurity.map;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.serve.CenterTest;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The map center: maps, a map placed on another with its position, and the monitoring alarms.
 */
class MapCenterTest extends CenterTest {

    /**
     * Saves through a multipart form and returns the new map's id from the data field of the
     * answer; every map gets the same type, key and centre.
     */
    private String saveMap(String name) throws Exception {
        return JsonPath.read(call(multipart("/mapBaseMap.do").param("save", "").param("name", name).param("mapType", "Google")
            .param("googleMapKey", "key").param("googleCenterX", "1.5").param("googleCenterY", "2.5")).andReturn().getResponse()
            .getContentAsString(), "$.data");
    }

    @Test
    void mapTakesAnotherMapAtItsPositionAndIsDeleted() throws Exception {
        call(get("/mapBaseMap.do")).andExpect(view().name("map/baseMap/mapBaseMap"));
        String name = code();
        String map = saveMap(name);
        String subMap = saveMap(name + "s");
        // isExist answers "false" for a taken name, "true" when the name equals mapName (a map
        // keeping its own name), and "true" for an unused name.
        call(get("/mapBaseMap.do").param("isExist", "").param("name", name)).andExpect(content().string("false"));
        call(get("/mapBaseMap.do").param("isExist", "").param("name", name).param("mapName", name)).andExpect(content().string("true"));
        call(get("/mapBaseMap.do").param("isExist", "").param("name", name + "f")).andExpect(content().string("true"));
        call(get("/mapBaseMap.do").param("getMapTree", "")).andExpect(content().string(Matchers.containsString(map)));
        call(get("/mapBaseMap.do").param("getMainMap", "").param("id", map)).andExpect(view().name("map/baseMap/mapMainGoogle"));
        // With showAll false, the second map is still offered as an entity that can be placed on
        // the first.
        call(get("/mapElement.do").param("getEntityTreeByType", "").param("type", "Map").param("mapId", map).param("showAll", "false"))
            .andExpect(jsonPath("$.data[*].entityId", Matchers.hasItem(subMap)));
        // A single element places the second map on the first at one point, x 10 and y 20.
        call(post("/mapBaseMap.do").param("saveMapElement", "").contentType(MediaType.APPLICATION_JSON).content("[{\"mapId\":\"" + map
            + "\",\"entityType\":\"Map\",\"entityId\":\"" + subMap + "\",\"points\":[{\"positionX\":10,\"positionY\":20,\"positionZ\":0,\"sortNo\":0}]}]"));
        // The element reads back with the second map's name and y as the decimal 20.0; its id is
        // kept for removal.
        String element = JsonPath.read(call(get("/mapBaseMap.do").param("getMapElements", "").param("mapId", map))
            .andExpect(jsonPath("$.data.mapPosList[0].entityName").value(name + "s"))
            .andExpect(jsonPath("$.data.mapPosList[0].points[0].positionY").value(20.0)).andReturn().getResponse().getContentAsString(),
            "$.data.mapPosList[0].id");
        call(post("/mapElement.do").param("deleteElements", "").param("ids", element));
        call(get("/mapBaseMap.do").param("getMapElements", "").param("mapId", map)).andExpect(jsonPath("$.data.mapPosList").isEmpty());
        // Both maps are deleted in one call as a comma-separated list, and the tree no longer
        // contains the first one's id.
        call(post("/mapBaseMap.do").param("del", "").param("ids", map + "," + subMap));
        call(get("/mapBaseMap.do").param("getMapTree", "")).andExpect(content().string(Matchers.not(Matchers.containsString(map))));
    }

    @Test
    void monitoringCountsAndConfirmsAlarms() throws Exception {
        call(get("/mapMonitoring.do")).andExpect(view().name("map/monitoring/mapMainMonitor"));
        String obj = code();
        // Saves an event record at level 3 under a unique object name, so the row can be found by
        // that name.
        call(post("/eventRecord.do").param("save", "").param("objName", obj).param("eventName", "alarm").param("eventLevelVal", "3"));
        String id = rowIds(get("/eventRecord.do").param("list", "").param("objName", obj)).get(0);
        // One page of up to 100 unconfirmed alarms must include the new record.
        call(post("/mapMonitoring.do").param("listAlarmItemByPage", "").param("pageNo", "1").param("pageSize", "100"))
            .andExpect(jsonPath("$.data[*].id", Matchers.hasItem(id)));
        // Confirming with a remark removes the record from the unconfirmed list.
        call(post("/mapMonitoring.do").param("confirmAlarm", "").param("recordId", id).param("eventRemark", "seen"));
        call(post("/mapMonitoring.do").param("listAlarmItemByPage", "").param("pageNo", "1").param("pageSize", "100"))
            .andExpect(jsonPath("$.data[*].id", Matchers.not(Matchers.hasItem(id))));
        // The count answer must have entries for levels 1, 2 and 3.
        call(get("/mapMonitoring.do").param("getAlarmEventCount", "")).andExpect(jsonPath("$.data[*].eventLevel", Matchers.hasItems("1", "2", "3")));
    }
}
