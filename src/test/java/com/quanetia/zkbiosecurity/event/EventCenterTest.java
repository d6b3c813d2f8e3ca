/*
 * Drives the event center through its request handlers with call. Each test saves rows under a
 * fresh name from code, finds them again by filtering the list through rowIds, and deletes them at
 * the end. Along the way it checks the rendered view names, JSON fields and plain-text answers.
 * Records are also read and affirmed through the JSON open API, whose request bodies wrap their
 * fields in a content object.
 */
package com.quanetia.zkbiosecurity.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.serve.CenterTest;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The event center's screens: levels, types, records (with the open API) and parameters.
 */
class EventCenterTest extends CenterTest {

    @Test
    void levelIsAddedEditedAndDeletedButAnInitialLevelStays() throws Exception {
        call(get("/eventLevel.do")).andExpect(view().name("eventCenter/level/eventLevel"));
        String name = code();
        call(post("/eventLevel.do").param("save", "").param("levelName", name).param("levelVal", "9").param("levelValColor", "#000000"));
        // The new level is found by filtering the list on its unique name, and that id is used for
        // every later step.
        String id = rowIds(get("/eventLevel.do").param("list", "").param("levelName", name)).get(0);
        // validName answers "false" because the name was just saved; validLevelVal answers "false"
        // for 3 because the initial level checked below already holds that value.
        call(get("/eventLevel.do").param("validName", "").param("levelName", name)).andExpect(content().string("false"));
        call(get("/eventLevel.do").param("validLevelVal", "").param("levelVal", "3")).andExpect(content().string("false"));
        call(get("/eventLevel.do").param("edit", "").param("id", id)).andExpect(view().name("eventCenter/level/editEventLevel"));
        // Saving with an id updates that row instead of creating another, so the list filtered on
        // the new name returns exactly the same single id.
        call(post("/eventLevel.do").param("save", "").param("id", id).param("levelName", name + "x"));
        assertEquals(List.of(id), rowIds(get("/eventLevel.do").param("list", "").param("levelName", name + "x")));
        call(post("/eventLevel.do").param("del", "").param("ids", id));
        assertTrue(rowIds(get("/eventLevel.do").param("list", "").param("levelName", name)).isEmpty());

        // The level with value 3 is an initial one: deleting it must fail with a message
        // containing the event_level_isInit key, and the list still shows that same id afterwards.
        String initial = rowIds(get("/eventLevel.do").param("list", "").param("levelVal", "3")).get(0);
        call(post("/eventLevel.do").param("del", "").param("ids", initial)).andExpect(jsonPath("$.msg").value(Matchers.containsString("event_level_isInit")));
        assertEquals(List.of(initial), rowIds(get("/eventLevel.do").param("list", "").param("levelVal", "3")));
    }

    @Test
    void typeTakesItsLevelAndPush() throws Exception {
        call(get("/eventType.do")).andExpect(view().name("eventCenter/type/eventType"));
        String name = code();
        call(post("/eventType.do").param("save", "").param("typeName", name).param("typeCode", name).param("sourceModule", "acc")
            .param("typeLevelVaL", "2"));
        String id = rowIds(get("/eventType.do").param("list", "").param("typeName", name)).get(0);
        call(get("/eventType.do").param("getEventPush", "").param("ids", id)).andExpect(view().name("eventCenter/type/opEventTypeSetPush"));
        call(post("/eventType.do").param("setEventPush", "").param("ids", id).param("eventPush", "true"));
        // Looking the type up by code and module shows that both the push flag set on the screen
        // and the level given at save were stored.
        call(get("/eventType.do").param("getEventTypeByCodeAndModule", "").param("eventTypeCode", name).param("eventModule", "acc"))
            .andExpect(jsonPath("$.data.eventPush").value(true)).andExpect(jsonPath("$.data.typeLevelVaL").value("2"));
        // These push parameters are sent without a type id, and the saved mail contents come back
        // as a request attribute of the parameter page.
        call(post("/eventType.do").param("setEventPushParam", "").param("enablePush", "1").param("emailContents", "a@example.com"));
        call(get("/eventType.do").param("getPushParam", "")).andExpect(view().name("eventCenter/type/opEventTypeSetPushParam"))
            .andExpect(org.springframework.test.web.servlet.result.MockMvcResultMatchers.request().attribute("emailContents", "a@example.com"));
        call(post("/eventType.do").param("del", "").param("ids", id));
        assertTrue(rowIds(get("/eventType.do").param("list", "").param("typeName", name)).isEmpty());
    }

    @Test
    void recordIsConfirmedThroughTheScreenAndTheOpenApi() throws Exception {
        call(get("/eventRecord.do")).andExpect(view().name("eventCenter/record/eventRecord"));
        String obj = code();
        // A record saved with level value 2 is later reported with the level name
        // event_level_warning and processState "0", before any affirming.
        call(post("/eventRecord.do").param("save", "").param("objName", obj).param("eventName", "door_open").param("eventLevelVal", "2"));
        String id = rowIds(get("/eventRecord.do").param("list", "").param("objName", obj)).get(0);
        call(post("/eventCenter/getEventDetailsById").contentType(MediaType.APPLICATION_JSON).content("{\"content\":{\"id\":\"" + id + "\"}}"))
            .andExpect(jsonPath("$.data.eventLevelName").value("event_level_warning")).andExpect(jsonPath("$.data.processState").value("0"));
        // Affirming on the screen turns processState to "1" and stores the remark, which the next
        // API call reads back.
        call(post("/eventRecord.do").param("affirm", "").param("id", id).param("eventRemark", "checked"));
        call(post("/eventCenter/getEventDetailsById").contentType(MediaType.APPLICATION_JSON).content("{\"content\":{\"id\":\"" + id + "\"}}"))
            .andExpect(jsonPath("$.data.processState").value("1")).andExpect(jsonPath("$.data.eventRemark").value("checked"));
        // Affirming the already affirmed record again through the API still answers ret "ok".
        call(post("/eventCenter/affirmEventLog").contentType(MediaType.APPLICATION_JSON)
            .content("{\"content\":{\"id\":\"" + id + "\",\"eventRemark\":\"again\"}}")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/eventRecord.do").param("del", "").param("ids", id));
        assertTrue(rowIds(get("/eventRecord.do").param("list", "").param("objName", obj)).isEmpty());
    }

    @Test
    void recordsAreExportedFromTheRecordAskedFor() throws Exception {
        String obj = code();
        // The three records share one objName and differ only in objKey, so the export can be
        // filtered to them and sorted on objKey.
        for (String key : new String[] {"1", "2", "3"}) {
            call(post("/eventRecord.do").param("save", "").param("objName", obj).param("objKey", obj + key).param("eventName", "door_open"));
        }
        // Sorted by ascending objKey, recordstart 2 and recordcount 2 select the second and third
        // of the three records and leave out the first.
        byte[] export = call(post("/eventRecord.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "events")
            .param("jsonColumn", "{\"objKey\":\"objKey\"}").param("queryConditions", "objName=" + obj).param("sortName", "objKey")
            .param("sortOrder", "asc").param("exportType", "3").param("recordstart", "2").param("recordcount", "2"))
            .andReturn().getResponse().getContentAsByteArray();
        // The export is parsed as a workbook, and the two values are read from column 0 of rows 2
        // and 3 (zero-based) of the first sheet, the single objKey column asked for in jsonColumn.
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            Sheet sheet = workbook.getSheetAt(0);
            assertEquals(List.of(obj + "2", obj + "3"),
                List.of(sheet.getRow(2).getCell(0).getStringCellValue(), sheet.getRow(3).getCell(0).getStringCellValue()));
        }
        // All three records are deleted in one call by joining their ids with commas.
        call(post("/eventRecord.do").param("del", "").param("ids", String.join(",", rowIds(get("/eventRecord.do").param("list", "").param("objName", obj)))));
    }

    @Test
    void paramIsSaved() throws Exception {
        // The parameter is saved under the event. prefix but read back as the notesRequire
        // attribute without it.
        call(post("/eventParam.do").param("save", "").param("event.notesRequire", "1"));
        call(get("/eventParam.do")).andExpect(view().name("eventCenter/param/eventParams"))
            .andExpect(org.springframework.test.web.servlet.result.MockMvcResultMatchers.request().attribute("notesRequire", "1"));
        // Writing 0 back leaves the parameter at 0 for whatever runs next.
        call(post("/eventParam.do").param("save", "").param("event.notesRequire", "0"));
    }
}
