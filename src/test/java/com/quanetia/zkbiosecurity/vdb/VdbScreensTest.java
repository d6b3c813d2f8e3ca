/*
 * Drives the video intercom screens end to end through MockMvc with the admin session cookie, or
 * in one case a department-limited user's cookie. Most requests go through ask and upload, which
 * post to a .do route, send the action as an empty parameter and mark the call as an
 * XMLHttpRequest. Rows are created through these screens or directly through the autowired
 * services and DAOs. Ids are read back from list grids with JsonPath, and answers are checked
 * through ret, data, msg or total_count, plain true/false bodies, or page text. Exported workbooks
 * and filled POI templates are posted back to the import routes. The session field is shared
 * state: login() resets it before every test, and ask and upload send whatever it holds.
 */
package com.quanetia.zkbiosecurity.vdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import javax.servlet.http.Cookie;

import com.jayway.jsonpath.JsonPath;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.vdb.dao.VdbBuildingDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactGroupMemberDao;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

/**
 * The video intercom screens from the platform's start: the building and unit menus of VdbInit
 * open, and their grids list the building and unit that the start created.
 */
class VdbScreensTest extends PlatformTest {

    /**
     * Cookie that ask, upload and the direct mvc calls attach to every request. login() sets it
     * before each test, and aUserOfOneDepartmentPicksOnlyItsPersonsAndMayNotDeleteShortKeys
     * replaces it with a user's SESSION cookie, then puts the admin cookie back.
     */
    private Cookie session;

    /**
     * A building save answers only ret, so the new building's id is read from here by name before
     * units can point at it.
     */
    @Autowired
    private VdbBuildingDao vdbBuildingDao;

    /**
     * getInitArea() supplies the area id that saved devices, buildings, monitors and books carry,
     * and the area name that an imported device row names.
     */
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Creates a fresh department for each person the tests save, with a run-specific code and
     * name.
     */
    @Autowired
    private AuthDepartmentService authDepartmentService;

    /**
     * Saves persons straight into the person module and finds them again by pin, so the intercom
     * screens have someone to bind or list.
     */
    @Autowired
    private PersPersonService persPersonService;

    /**
     * Creates the non-superuser account limited to one department, which then logs in through
     * /login.do.
     */
    @Autowired
    private AuthUserService authUserService;

    /**
     * Stores an access device directly, so the contact book's device picker has a row to offer,
     * and removes it afterwards.
     */
    @Autowired
    private AccDeviceDao accDeviceDao;
    /**
     * Lets a test count a contact group's stored members directly instead of going through a
     * screen.
     */
    @Autowired
    private VideoIntercomContactGroupMemberDao videoIntercomContactGroupMemberDao;

    /**
     * Runs before each test, so a test that swapped the cookie for another user's cannot leak that
     * user into the next test.
     */
    @BeforeEach
    void login() throws Exception {
        // adminSession() is inherited. Whatever cookie it returns is what every request in the
        // test carries until a test replaces it.
        session = adminSession();
    }

    @Test
    void theBuildingAndUnitScreensOpenAndListWhatTheStartCreated() throws Exception {
        // Both screens go through the same three checks: the page opens, the edit dialog posts to
        // its own save route, and the grid answers.
        for (String screen : new String[] {"vdbBuilding", "vdbUnit"}) {
            mvc.perform(get("/" + screen + ".do").cookie(session)).andExpect(status().isOk());
            // The edit dialog must contain the screen's own save route, e.g. vdbUnit.do?save for
            // the unit screen.
            ask(screen + ".do?edit").andExpect(content().string(Matchers.containsString(screen + ".do?save")));
            // The list is posted directly, not through ask, but carries the same XMLHttpRequest
            // header. The answer must contain the text _initName.
            mvc.perform(post("/" + screen + ".do").param("list", "").cookie(session)
                    .header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(content().string(Matchers.containsString("_initName")));
        }
    }

    @Test
    void aBuildingAndItsUnitAreSavedCheckedAndDeleted() throws Exception {
        // The nanoTime suffix gives every run its own building name, so the name checks and name
        // lookups only meet this run's rows.
        String name = "vdbTestBuilding" + System.nanoTime();
        // The building is saved under area id "1", not under the area from getInitArea().
        ask("vdbBuilding.do?save", "name", name, "buildingNo", "901", "authAreaId", "1").andExpect(jsonPath("$.ret").value("ok"));
        // isExistName answers "false" once the name is taken and "true" once it is free again, as
        // the checks after the delete below show.
        ask("vdbBuilding.do?isExistName", "name", name).andExpect(content().string("false"));
        // findFirstByName returns the building just saved, because the name is unique to this run.
        String buildingId = vdbBuildingDao.findFirstByName(name).getId();
        ask("vdbUnit.do?save", "name", name + "u", "unitNo", "1", "vdbBuildingId", buildingId).andExpect(jsonPath("$.ret").value("ok"));
        // The unit list is filtered by building, and the building holds only the unit just saved,
        // so rows[0].id is that unit's id.
        String unitId = JsonPath.read(ask("vdbUnit.do?list", "vdbBuildingId", buildingId).andExpect(content().string(Matchers.containsString(name + "u")))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbUnit.do?getUnitTree").andExpect(content().string(Matchers.containsString(name + "u")));
        // checkUnitBeUsed answers "false" while no device points at the unit, and "true" once the
        // device below is saved with unitId.
        ask("vdbUnit.do?checkUnitBeUsed", "id", unitId).andExpect(content().string("false"));
        // The device save's answer is not checked. Only the checkUnitBeUsed answer that follows
        // shows whether it took hold.
        ask("vdbDevice.do?save", "name", name, "deviceType", "0", "ipAddress", "10.9.5.9", "manufacturer", "V", "authAreaId", "1", "unitId", unitId);
        ask("vdbUnit.do?checkUnitBeUsed", "id", unitId).andExpect(content().string("true"));
        // The device is found by its name in the device list and deleted by that id before the
        // building is deleted.
        ask("vdbDevice.do?del", "ids", (String) JsonPath.read(ask("vdbDevice.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id"));
        ask("vdbBuilding.do?del", "ids", buildingId).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete, the building name and its unit's name are both reported free, so
        // deleting a building also removes its unit.
        ask("vdbBuilding.do?isExistName", "name", name).andExpect(content().string("true"));
        ask("vdbUnit.do?isExistName", "name", name + "u").andExpect(content().string("true"));
    }

    @Test
    void buildingsAndUnitsExportedAreImportedAgain() throws Exception {
        // Each run gets its own building name, so the export filters below catch exactly this
        // run's rows.
        String name = "vdbImport" + System.nanoTime();
        ask("vdbBuilding.do?save", "name", name, "buildingNo", "902", "authAreaId", authAreaService.getInitArea().getId());
        String buildingId = vdbBuildingDao.findFirstByName(name).getId();
        ask("vdbUnit.do?save", "name", name + "u", "unitNo", "2", "vdbBuildingId", buildingId);
        // jsonColumn maps each field to the header text it is exported under, so the workbook
        // carries name, building number and area name columns. The name parameter limits the
        // export to the one building.
        byte[] buildings = ask("vdbBuilding.do?export", "name", name, "reportType", "XLS", "tableNameParam", "b",
            "jsonColumn", "{\"name\":\"n\",\"buildingNo\":\"b\",\"authAreaName\":\"a\"}").andReturn().getResponse().getContentAsByteArray();
        // The unit export carries the building's name, not its id, so the import below has to find
        // the building by that name.
        byte[] units = ask("vdbUnit.do?export", "name", name + "u", "reportType", "XLS", "tableNameParam", "u",
            "jsonColumn", "{\"name\":\"n\",\"unitNo\":\"u\",\"buildingName\":\"b\"}").andReturn().getResponse().getContentAsByteArray();
        // Deleting the building also removes its unit, so both exported workbooks describe rows
        // that no longer exist.
        ask("vdbBuilding.do?del", "ids", buildingId);
        // Units are imported first, while their building is still gone, and the import must not
        // answer ok.
        upload("vdbUnit", units).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        upload("vdbBuilding", buildings).andExpect(jsonPath("$.ret").value("ok"));
        // Once the building is back from its own workbook, the same unit workbook imports cleanly.
        upload("vdbUnit", units).andExpect(jsonPath("$.ret").value("ok"));
        // The re-imported building has a new id, so it is looked up by name again, and the unit
        // list is filtered by that id.
        String newId = vdbBuildingDao.findFirstByName(name).getId();
        ask("vdbUnit.do?list", "vdbBuildingId", newId).andExpect(content().string(Matchers.containsString(name + "u")));
        ask("vdbBuilding.do?del", "ids", newId);
    }

    @Test
    void extensionsAreImportedFromTheTemplate() throws Exception {
        // The extension number is "6" plus the last six decimal digits of nanoTime, so its length
        // varies: a remainder of 123456 gives "6123456", and a remainder of 42 gives "642".
        String number = "6" + System.nanoTime() % 1000000;
        // Each attrs value pairs a label code with a field. The cells written below follow the
        // same order: number in column 0, name in column 1.
        byte[] template = mvc.perform(post("/vdbExtensions.do").param("exportTemplate", "").param("reportType", "XLS").cookie(session)
            .param("attrs", "common_vdb_extensionNumber-extensionNumber", "common_name-name")).andReturn().getResponse().getContentAsByteArray();
        HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(template));
        // The new data row goes in at index 2, the third row of the template's first sheet.
        HSSFRow row = workbook.getSheetAt(0).createRow(2);
        row.createCell(0).setCellValue(number);
        row.createCell(1).setCellValue("imported" + number);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The edited workbook is written to memory and uploaded as the file that
        // vdbExtensions.do?import reads.
        workbook.write(file);
        upload("vdbExtensions", file.toByteArray()).andExpect(jsonPath("$.ret").value("ok"));
        String grid = ask("vdbExtensions.do?list", "extensionNumber", number).andReturn().getResponse().getContentAsString();
        // data[1] of the first grid row holds the name, so the imported name "imported" plus the
        // number must come back there.
        assertEquals("imported" + number, JsonPath.read(grid, "$.rows[0].data[1]"));
        // The extension is deleted by the id read from the same grid answer.
        ask("vdbExtensions.do?del", "ids", JsonPath.read(grid, "$.rows[0].id"));
    }

    @Test
    void contactBooksExportedAreImportedAgain() throws Exception {
        // The book name is unique to the run, so both the export filter and the list filter meet
        // only this book.
        String name = "vdbBook" + System.nanoTime();
        ask("vdbContacts.do?save", "name", name, "description", "d");
        byte[] books = ask("vdbContacts.do?export", "name", name, "reportType", "XLS", "tableNameParam", "c",
            "jsonColumn", "{\"name\":\"n\",\"description\":\"d\"}").andReturn().getResponse().getContentAsByteArray();
        String id = JsonPath.read(ask("vdbContacts.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // With no selectId the device contact picker offers the new book. With the book's id
        // passed as selectId it leaves the book out.
        ask("vdbDevice.do?selectDevContactList", "type", "noSelected").andExpect(content().string(Matchers.containsString(id)));
        ask("vdbDevice.do?selectDevContactList", "type", "noSelected", "selectId", id).andExpect(content().string(Matchers.not(Matchers.containsString(id))));
        // The book is deleted so that the exported workbook describes a missing row.
        ask("vdbContacts.do?del", "ids", id);
        // The first import creates one book, so data is 1.
        upload("vdbContacts", books).andExpect(jsonPath("$.data").value(1));
        // Importing the same workbook again creates none, because the name now exists, so data is
        // 0.
        upload("vdbContacts", books).andExpect(jsonPath("$.data").value(0));
        // After the two imports exactly one book carries the name.
        ask("vdbContacts.do?list", "name", name).andExpect(jsonPath("$.total_count").value(1));
    }

    @Test
    void levelsExportedAreImportedAgain() throws Exception {
        // Same round trip as the contact books: export one level, delete it, import it back.
        String name = "vdbLevel" + System.nanoTime();
        ask("vdbLevel.do?save", "name", name, "description", "d");
        byte[] levels = ask("vdbLevel.do?export", "name", name, "reportType", "XLS", "tableNameParam", "l",
            "jsonColumn", "{\"name\":\"n\",\"description\":\"d\"}").andReturn().getResponse().getContentAsByteArray();
        String id = JsonPath.read(ask("vdbLevel.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbLevel.do?del", "ids", id);
        // The import answers in data with the number of levels it created, here the one deleted
        // above.
        upload("vdbLevel", levels).andExpect(jsonPath("$.data").value(1));
        ask("vdbLevel.do?list", "name", name).andExpect(jsonPath("$.total_count").value(1));
    }

    @Test
    void aBooksExtensionsExportedAreImportedAgain() throws Exception {
        // Number and book name share the same "5" plus six-digit suffix, so the book is
        // "book5123456" when the extension number is "5123456".
        String number = "5" + System.nanoTime() % 1000000;
        ask("vdbContacts.do?save", "name", "book" + number);
        ask("vdbExtensions.do?save", "name", "e" + number, "extensionNumber", number, "password", "p");
        String bookId = JsonPath.read(ask("vdbContacts.do?list", "name", "book" + number).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        String extensionId = JsonPath.read(ask("vdbExtensions.do?list", "extensionNumber", number).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Links the extension to the book. The link gets its own row id, which the extension list
        // of the book returns below.
        ask("vdbContacts.do?addExtension", "contactsId", bookId, "extensionIds", extensionId);
        // Exports the book's extension links for the given contactsIds. The loginPwd parameter is
        // sent along, and the columns are book name, extension number and direct-call flag.
        byte[] links = ask("vdbContacts.do?exportContactsExtension", "contactsIds", bookId, "loginPwd", "admin", "reportType", "XLS", "tableNameParam", "c",
            "jsonColumn", "{\"contactsName\":\"c\",\"extensionNumber\":\"e\",\"directCall\":\"d\"}").andReturn().getResponse().getContentAsByteArray();
        // rows[0].id here is the id of the link row, not of the extension, and delExtension takes
        // that link id.
        String rowId = JsonPath.read(ask("vdbContacts.do?vdbContactsExtensionList", "contactsId", bookId).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbContacts.do?delExtension", "contactsId", bookId, "ids", rowId);
        // The full route is passed to upload, so the workbook goes to importContactsExtension
        // instead of the plain import action.
        upload("vdbContacts.do?importContactsExtension", links).andExpect(jsonPath("$.ret").value("ok"));
        // The template is fetched with GET and a query string instead of through ask. Its answer
        // must be an attachment download.
        mvc.perform(get("/vdbContacts.do?exportTemplate&reportType=XLS&tableNameParam=t").cookie(session))
            .andExpect(org.springframework.test.web.servlet.result.MockMvcResultMatchers.header().string("Content-Disposition", Matchers.containsString("attachment")));
        // The import restored exactly one link for the book.
        ask("vdbContacts.do?vdbContactsExtensionList", "contactsId", bookId).andExpect(jsonPath("$.total_count").value(1));
        // The book and the extension are both removed at the end, since each was saved by this
        // test.
        ask("vdbContacts.do?del", "ids", bookId);
        ask("vdbExtensions.do?del", "ids", extensionId);
    }

    @Test
    void aLevelsDevicesAndPersonsExportedAreImportedAgain() throws Exception {
        // One suffix names the device, the level, the department and the person's pin, so a run
        // with remainder 4711 uses "L4711", "E4711" and pin "94711".
        String run = String.valueOf(System.nanoTime() % 1000000);
        // The device and the level share the name "L" plus the run suffix, so the name filter in
        // each list finds the one row.
        ask("vdbDevice.do?save", "name", "L" + run, "deviceType", "0", "ipAddress", "10.9.8.9", "authAreaId", authAreaService.getInitArea().getId());
        ask("vdbLevel.do?save", "name", "L" + run);
        String deviceId = JsonPath.read(ask("vdbDevice.do?list", "name", "L" + run).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        String levelId = JsonPath.read(ask("vdbLevel.do?list", "name", "L" + run).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The department exists only to hold the person saved next.
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("E" + run, "E" + run, 1)).getId();
        persPersonService.saveItem(new PersPersonItem().setPin("9" + run).setName("L" + run).setDeptId(dept), null, null, new HashMap<>());
        // The person's id is read back through its pin, since saveItem's answer is not used.
        String personId = persPersonService.getItemByPin("9" + run).getId();
        // Links the device to the level, then the person to the level, so both link exports below
        // have one row each.
        ask("vdbLevel.do?addDevice", "levelId", levelId, "deviceIds", deviceId);
        ask("vdbPersonLevelByPerson.do?addLevel", "personId", personId, "levelIds", levelId);
        // Level-device and level-person links are exported as workbooks. Level and device, or
        // level and person pin, are the columns the imports below read back.
        byte[] devices = ask("vdbLevel.do?exportLevelDevice", "levelIds", levelId, "loginPwd", "admin", "reportType", "XLS", "tableNameParam", "d",
            "jsonColumn", "{\"levelName\":\"l\",\"deviceName\":\"d\"}").andReturn().getResponse().getContentAsByteArray();
        byte[] persons = ask("vdbPersonLevelByLevel.do?exportLevelPerson", "levelIds", levelId, "loginPwd", "admin", "reportType", "XLS", "tableNameParam", "p",
            "jsonColumn", "{\"levelName\":\"l\",\"persPin\":\"p\"}").andReturn().getResponse().getContentAsByteArray();
        // The person-level export must answer a file, not a JSON body carrying "ret".
        ask("vdbPersonLevelByPerson.do?exportPersonLevel", "personIds", personId, "loginPwd", "admin", "reportType", "XLS", "tableNameParam", "l",
            "jsonColumn", "{\"name\":\"n\"}").andExpect(content().string(Matchers.not(Matchers.containsString("\"ret\""))));
        // the levels' devices are offline: nothing is sent
        ask("vdbPersonLevelByPerson.do?syncPersonLevel", "personIds", personId).andExpect(jsonPath("$.ret").value("ok"));
        // Removing both links leaves the level empty, so the imports below have to recreate them.
        ask("vdbLevel.do?delDevice", "levelId", levelId, "deviceIds", deviceId);
        ask("vdbPersonLevelByLevel.do?delPerson", "levelId", levelId, "personIds", personId);
        // Each link workbook goes to its own import action through the full route passed to
        // upload.
        upload("vdbLevel.do?importLevelDevice", devices).andExpect(jsonPath("$.ret").value("ok"));
        upload("vdbPersonLevelByLevel.do?importLevelPerson", persons).andExpect(jsonPath("$.ret").value("ok"));
        // The device list of the level shows the device name again, and the person list of the
        // level shows the person's id.
        ask("vdbLevel.do?deviceList", "vdbLevelId", levelId).andExpect(content().string(Matchers.containsString("L" + run)));
        ask("vdbPersonLevelByLevel.do?getLevelPerson", "linkId", levelId).andExpect(content().string(Matchers.containsString(personId)));
        // The level and the device are deleted before the last import, so that import meets a row
        // naming a missing device.
        ask("vdbLevel.do?del", "ids", levelId);
        ask("vdbDevice.do?del", "ids", deviceId);
        // a row whose device is not stored is answered with its row
        upload("vdbLevel.do?importLevelDevice", devices).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
    }

    @Test
    void aDeviceImportedByNameIsOfflineToTheCommands() throws Exception {
        // The run suffix names the imported device "I" plus up to six digits.
        String run = String.valueOf(System.nanoTime() % 1000000);
        // attrs is sent three times, and ask adds each value, so the template gets three columns:
        // name, IP address and area name. Each label is resolved by I18nUtil, so the workbook
        // matches the running language.
        byte[] template = ask("vdbDevice.do?exportTemplate", "reportType", "XLS", "attrs", I18nUtil.i18nCode("common_dev_name") + "-name",
            "attrs", I18nUtil.i18nCode("common_ipAddress") + "-ipAddress", "attrs", I18nUtil.i18nCode("base_area_name") + "-authAreaName")
            .andReturn().getResponse().getContentAsByteArray();
        HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(template));
        HSSFRow row = workbook.getSheetAt(0).createRow(2);
        // Cells 0 to 2 follow the attrs order: device name, IP address, and the name of the area
        // from getInitArea().
        row.createCell(0).setCellValue("I" + run);
        row.createCell(1).setCellValue("10.9.7.9");
        row.createCell(2).setCellValue(authAreaService.getInitArea().getName());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        workbook.write(file);
        // A plain import of the filled template must answer ok. The device is then found by its
        // name in the list.
        upload("vdbDevice", file.toByteArray()).andExpect(jsonPath("$.ret").value("ok"));
        String deviceId = JsonPath.read(ask("vdbDevice.do?list", "name", "I" + run).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Every op* route opens a dialog. Passed the device id, each dialog must name the device
        // and carry an ids input with an empty value.
        for (String command : new String[] {"opReboot", "opSyncTime", "opSyncPersonData", "opAddExtensions", "opAddContacts", "opUploadMedias", "opUploadCallRecords"}) {
            ask("vdbDevice.do?" + command, "ids", deviceId, "names", "").andExpect(content().string(Matchers.containsString("I" + run)))
                .andExpect(content().string(Matchers.containsString("name=\"ids\" value=\"\"")));
        }
        // Each pair is an action and a second parameter. Both parameters are sent empty, and every
        // action answers ok.
        for (String[] command : new String[][] {{"reboot", "ids"}, {"addExtensions", "extensionIds"}, {"addContacts", "bindIds"}, {"uploadMedias", "mediaFileIds"},
            {"uploadCallRecords", "startTimeStr"}}) {
            ask("vdbDevice.do?" + command[0], "ids", "", command[1], "").andExpect(jsonPath("$.ret").value("ok"));
        }
        // what it holds only the device fills
        for (String[] kind : new String[][] {{"extensions", "queryDevExtensionsList"}, {"contacts", "queryDevContactList"}}) {
            // The skip.do page for each kind must point its grid at the matching query route for
            // this devId.
            mvc.perform(get("/skip.do?page=vdb_device_vdbDeviceQueryContent&kind=" + kind[0] + "&devId=" + deviceId).cookie(session))
                .andExpect(content().string(Matchers.containsString(kind[1] + "&devId=" + deviceId)));
            // Queried directly, each of the two lists comes back with total_count 0.
            ask("vdbDevice.do?" + kind[1], "devId", deviceId).andExpect(jsonPath("$.total_count").value(0));
        }
        // The device web address is answered in data and is built from the IP address the import
        // wrote.
        ask("vdbDevice.do?getDeviceWebUrl", "id", deviceId).andExpect(jsonPath("$.data").value("http://10.9.7.9"));
        // the cloud SIP accounts are refused by the licence
        ask("vdbExtensions.do?initSipAccount", "ids", "", "clientId", "c" + run).andExpect(jsonPath("$.ret").value("ok"));
        // delContacts answers ok even though "none" names no row.
        ask("vdbDevice.do?delContacts", "devId", deviceId, "ids", "none").andExpect(jsonPath("$.ret").value("ok"));
        // The IVR query page must point at vdbIvr.do?getDevIvr, which answers ok for the imported
        // device.
        mvc.perform(get("/skip.do?page=vdb_ivr_opVdbQueryDevIvr").cookie(session)).andExpect(content().string(Matchers.containsString("vdbIvr.do?getDevIvr")));
        ask("vdbIvr.do?getDevIvr", "vdbDeviceId", deviceId).andExpect(jsonPath("$.ret").value("ok"));
        // an IVR's key actions and media files are the offline device's own
        ask("vdbIvr.do?getIvrActionOption", "deviceId", deviceId).andExpect(jsonPath("$.msg").value("common_dev_offline"));
        // The device answers an empty list of IVR media files.
        ask("vdbIvr.do?getPbxIvrMediaFileSelectItem", "deviceId", deviceId).andExpect(jsonPath("$.data").isEmpty());
        // Only the device is removed, as it is the only row this test created.
        ask("vdbDevice.do?del", "ids", deviceId);
    }

    @Test
    void recordsAreUploadedFromNoDevice() throws Exception {
        // The device name "U" plus the suffix lets both record screens' device pickers be checked
        // for it.
        String run = String.valueOf(System.nanoTime() % 1000000);
        ask("vdbDevice.do?save", "name", "U" + run, "deviceType", "0", "ipAddress", "10.9.6.9", "manufacturer", "V", "authAreaId", authAreaService.getInitArea().getId());
        String deviceId = JsonPath.read(ask("vdbDevice.do?list", "name", "U" + run).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The call-record upload dialog must post to vdbCallRecords.do?uploadCallRecords, and the
        // unlock-record page must mention uploadRecords.
        ask("vdbCallRecords.do?opUploadCallRecords").andExpect(content().string(Matchers.containsString("vdbCallRecords.do?uploadCallRecords")));
        mvc.perform(get("/skip.do?page=vdb_unlockRecords_opVdbUploadUnlockRecords").cookie(session)).andExpect(content().string(Matchers.containsString("uploadRecords")));
        // Each record screen's device picker, with nothing selected, offers the new device.
        for (String records : new String[] {"vdbCallRecords", "vdbUnlockRecords"}) {
            ask(records + ".do?selectDeviceList", "type", "noSelected").andExpect(content().string(Matchers.containsString("U" + run)));
        }
        // every device is offline: none uploads its records
        ask("vdbCallRecords.do?uploadCallRecords", "vdbDeviceIds", deviceId, "startTimeStr", "2026-12-01 00:00:00", "endTimeStr", "2026-12-02 00:00:00")
            .andExpect(jsonPath("$.ret").value("ok"));
        // The unlock-record upload takes the device through selectDeviceId, not vdbDeviceIds, and
        // also answers ok.
        ask("vdbUnlockRecords.do?uploadRecords", "selectDeviceId", deviceId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbDevice.do?del", "ids", deviceId);
    }

    @Test
    void bindingsAreImportedFromTheTemplate() throws Exception {
        // The run suffix makes the pin and the extension number the same string, "6" plus the
        // suffix, and cells 0 and 2 below both hold it.
        String run = String.valueOf(System.nanoTime() % 1000000);
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("F" + run, "F" + run, 1)).getId();
        persPersonService.saveItem(new PersPersonItem().setPin("6" + run).setName("F" + run).setDeptId(dept), null, null, new HashMap<>());
        ask("vdbExtensions.do?save", "name", "F" + run, "extensionNumber", "6" + run, "password", "p");
        // The bindings template is fetched with no attrs, and the filled row uses its first three
        // columns.
        byte[] template = ask("vdbPerson.do?exportTemplate", "reportType", "XLS").andReturn().getResponse().getContentAsByteArray();
        HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(template));
        HSSFRow row = workbook.getSheetAt(0).createRow(2);
        // Column 0 holds the extension number, column 1 the label for the person object type
        // resolved by I18nUtil, and column 2 the pin of the person to bind.
        row.createCell(0).setCellValue("6" + run);
        row.createCell(1).setCellValue(I18nUtil.i18nCode("common_objectType_persPerson"));
        row.createCell(2).setCellValue("6" + run);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        workbook.write(file);
        // After the import, the binding list of the extension must show the pin.
        upload("vdbPerson", file.toByteArray()).andExpect(jsonPath("$.ret").value("ok"));
        String extensionId = JsonPath.read(ask("vdbExtensions.do?list", "extensionNumber", "6" + run).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbPerson.do?list", "extensionId", extensionId).andExpect(content().string(Matchers.containsString("6" + run)));
        // Only the extension is deleted. The department and the person saved above stay in the
        // store.
        ask("vdbExtensions.do?del", "ids", extensionId);
    }

    /**
     * Posts a workbook as a multipart request under the part name "upload", with the session
     * cookie and the XMLHttpRequest header.
     */
    private ResultActions upload(String screen, byte[] file) throws Exception {
        // A bare screen name gets the import action: "vdbUnit" becomes "vdbUnit.do?import" and
        // splits into "vdbUnit.do" and "import". A route such as "vdbLevel.do?importLevelDevice"
        // is split as given.
        String[] route = (screen.contains("?") ? screen : screen + ".do?import").split("\\?");
        // The action after "?" is sent as an empty parameter. The file is named i.xls and sent
        // with no content type.
        return mvc.perform(multipart("/" + route[0]).file(new MockMultipartFile("upload", "i.xls", null, file)).param(route[1], "")
            .cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    @Test
    void anIndoorMonitorIsSavedListedCheckedAndDeleted() throws Exception {
        // Both indoor-monitor and contact-book edit dialogs must post to their own save route.
        for (String screen : new String[] {"videoIntercomIndoorMonitor", "videoIntercomContactBook"}) {
            ask(screen + ".do?edit").andExpect(content().string(Matchers.containsString(screen + ".do?save")));
        }
        String name = "viTestMonitor" + System.nanoTime();
        ask("videoIntercomIndoorMonitor.do?save", "name", name, "authAreaId", authAreaService.getInitArea().getId(), "address", "192.168.9.9").andExpect(jsonPath("$.ret").value("ok"));
        // isExist answers "true" while the name is taken and "false" once it is deleted, the
        // reverse of the isExistName routes on the vdb screens.
        ask("videoIntercomIndoorMonitor.do?isExist", "name", name).andExpect(content().string("true"));
        String grid = ask("videoIntercomIndoorMonitor.do?list", "name", name).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(grid, "$.rows[0].id");
        // Given the monitor's own id, its own address is accepted ("true"). Without an id the same
        // address counts as taken by another monitor ("false").
        ask("videoIntercomIndoorMonitor.do?validAddressOrAccountFromSoftware", "id", id, "addressOrAccountName", "192.168.9.9").andExpect(content().string("true"));
        ask("videoIntercomIndoorMonitor.do?validAddressOrAccountFromSoftware", "addressOrAccountName", "192.168.9.9").andExpect(content().string("false"));
        ask("videoIntercomIndoorMonitor.do?del", "ids", id).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomIndoorMonitor.do?isExist", "name", name).andExpect(content().string("false"));
    }

    @Test
    void aContactBookIsSavedListedCheckedHoldsPersonsAndIsDeleted() throws Exception {
        String name = "viTestBook" + System.nanoTime();
        // valid answers "false" once the book name is taken and "true" after the delete at the
        // end.
        ask("videoIntercomContactBook.do?save", "name", name, "authAreaId", authAreaService.getInitArea().getId()).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactBook.do?valid", "name", name).andExpect(content().string("false"));
        String grid = ask("videoIntercomContactBook.do?list", "name", name).andReturn().getResponse().getContentAsString();
        String bookId = JsonPath.read(grid, "$.rows[0].id");
        // The person's department code comes from the book name's hash, and the person gets the
        // book's name, so the likeName search below finds it.
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("B" + name.hashCode(), "B" + name, 1)).getId();
        // The pin is "9" plus the absolute value of the hash modulo 100000. A hash of -1234567
        // gives -34567, so the pin is "934567", at most six characters.
        persPersonService.saveItem(new PersPersonItem().setPin("9" + Math.abs(name.hashCode() % 100000)).setName(name).setDeptId(dept), null, null, new HashMap<>());
        String personId = JsonPath.read(ask("vdbPersonLevelByPerson.do?list", "likeName", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The person route takes the book's id through the deviceId parameter. type "false" is
        // sent as given.
        ask("videoIntercomPersonByContactBook.do?addPerson", "deviceId", bookId, "personIds", personId, "type", "false").andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomPersonByContactBook.do?getLevelPerson", "linkId", bookId).andExpect(content().string(Matchers.containsString(personId)));
        // Once the person is in the book, the book-picker for that person leaves the book out.
        ask("videoIntercomPersonByContactBook.do?getPersonSelectLevel", "type", "noSelected", "personId", personId).andExpect(content().string(Matchers.not(Matchers.containsString(bookId))));
        ask("videoIntercomContactBook.do?editVideoIntercom", "personId", personId).andExpect(content().string(Matchers.containsString("videoIntercom_contactBook_name")));
        // The book has no admin until adminTabIconManage marks the person with type "admin", and
        // then isExistContactBookAdmin answers true.
        ask("videoIntercomPersonByContactBook.do?isExistContactBookAdmin", "deviceId", bookId).andExpect(jsonPath("$.data").value(false));
        ask("videoIntercomPersonByContactBook.do?adminTabIconManage", "deviceId", bookId, "personIds", personId, "personPin", "", "tabIconStatus", "1", "type", "admin");
        ask("videoIntercomPersonByContactBook.do?isExistContactBookAdmin", "deviceId", bookId).andExpect(jsonPath("$.data").value(true));
        ask("videoIntercomPersonByContactBook.do?delPerson", "deviceId", bookId, "personIds", personId).andExpect(jsonPath("$.ret").value("ok"));
        // After delPerson the book lists no persons.
        ask("videoIntercomPersonByContactBook.do?getLevelPerson", "linkId", bookId).andExpect(jsonPath("$.total_count").value(0));
        // the book's devices: access devices of the user's areas, chosen, listed below and taken out
        String device = accDeviceDao.save(new AccDevice().setSn("VI" + Math.abs(name.hashCode() % 100000)).setAlias(name).setAcpanelType((short) 1)
            .setCommType((short) 1).setEnabled(true).setMachineType((short) 1).setIsRegistrationDevice(false).setAuthAreaId(authAreaService.getInitArea().getId())).getId();
        ask("videoIntercomContactBook.do?selectDevicelist", "contactBookId", bookId, "type", "noSelected").andExpect(content().string(Matchers.containsString(device)));
        ask("videoIntercomContactBook.do?addDevice", "contactBookId", bookId, "deviceIds", device).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactBook.do?deviceList", "contactBookId", bookId).andExpect(jsonPath("$.rows[0].id").value(device));
        // Once added, the device is no longer offered by the picker. After delDevice the book's
        // device list is empty.
        ask("videoIntercomContactBook.do?selectDevicelist", "contactBookId", bookId, "type", "noSelected").andExpect(content().string(Matchers.not(Matchers.containsString(device))));
        ask("videoIntercomContactBook.do?delDevice", "contactBookId", bookId, "deviceIds", device).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactBook.do?deviceList", "contactBookId", bookId).andExpect(jsonPath("$.total_count").value(0));
        // The device is removed through the DAO because it was stored through the DAO.
        accDeviceDao.deleteById(device);
        ask("videoIntercomContactBook.do?del", "ids", bookId).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactBook.do?valid", "name", name).andExpect(content().string("true"));
    }

    @Test
    void aContactGroupIsSavedListedCheckedAndDeleted() throws Exception {
        String name = "viTestGroup" + System.nanoTime();
        // groupNo and groupName both get the run's name. valid checks the number, and
        // validGroupName at the end checks the name.
        ask("videoIntercomContactGroup.do?save", "groupNo", name, "groupName", name, "authAreaId", authAreaService.getInitArea().getId())
            .andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactGroup.do?valid", "groupNo", name).andExpect(content().string("false"));
        String grid = ask("videoIntercomContactGroup.do?list", "groupNo", name).andReturn().getResponse().getContentAsString();
        String groupId = JsonPath.read(grid, "$.rows[0].id");
        // "p1" and "p2" are added as person members, although no person with those ids was saved.
        ask("videoIntercomContactGroup.do?addMember", "groupId", groupId, "personIds", "p1,p2", "type", "person").andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomIndoorMonitor.do?save", "name", name + "m", "authAreaId", authAreaService.getInitArea().getId(), "address", "192.168.9.8");
        String monitorId = JsonPath.read(ask("videoIntercomIndoorMonitor.do?list", "name", name + "m").andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // "p2" is added again, now with the monitor, as an indoor-monitor member. After p1 is
        // removed three members remain, so this second p2 counts as its own member.
        ask("videoIntercomContactGroup.do?addMember", "groupId", groupId, "personIds", "p2," + monitorId, "type", "indoorMonitor");
        ask("videoIntercomContactGroup.do?getGroupMemberList", "linkId", groupId).andExpect(content().string(Matchers.containsString(name + "m")));
        ask("videoIntercomContactGroup.do?getAllContactGroupList").andExpect(content().string(Matchers.containsString(groupId)));
        ask("videoIntercomContactGroup.do?listSelectGroup", "inId", groupId).andExpect(content().string(Matchers.containsString(name)));
        // the pickers of groups, indoor monitors and persons leave out those chosen
        for (String picker : new String[] {"videoIntercomContactGroup.do?selectContactGroupList", "videoIntercomContactGroup.do?selectIndoorMonitorList",
            "videoIntercomIndoorMonitor.do?selectIndoorMonitorList"}) {
            // "videoIntercomContactGroup.do?selectContactGroupList" contains "Group" and ends with
            // "GroupList", so it checks the group id. The two monitor pickers end in "MonitorList"
            // and check the monitor id.
            String id = picker.contains("Group") && picker.endsWith("GroupList") ? groupId : monitorId;
            // Unfiltered, each picker offers the row. Given it as selectId, the picker leaves it
            // out.
            ask(picker, "type", "noSelected").andExpect(content().string(Matchers.containsString(id)));
            ask(picker, "type", "noSelected", "selectId", id).andExpect(content().string(Matchers.not(Matchers.containsString(id))));
        }
        // The first row of the person picker, whoever it is, is then passed as selectId to the
        // group's person picker, which must leave it out.
        String person = JsonPath.read(ask("videoIntercomPerson.do?selectPersonlist", "type", "noSelected").andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("videoIntercomContactGroup.do?selectPersonList", "type", "noSelected", "selectId", person).andExpect(content().string(Matchers.not(Matchers.containsString(person))));
        ask("videoIntercomPerson.do?validUserNameFromSoftware", "videoIntercomUserName", name).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactGroup.do?delMember", "groupId", groupId, "personIds", "p1").andExpect(jsonPath("$.ret").value("ok"));
        // The member count is read from the DAO: two p2 entries and the monitor remain after p1 is
        // removed.
        assertEquals(3, videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(groupId).size());
        // The licence check answers auth_license_noLicense in msg.
        ask("videoIntercomPerson.do?validLicensedCount").andExpect(jsonPath("$.msg").value("auth_license_noLicense"));
        // The group is deleted first, then the monitor, and then the group name is reported free.
        ask("videoIntercomContactGroup.do?del", "ids", groupId).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomIndoorMonitor.do?del", "ids", monitorId);
        ask("videoIntercomContactGroup.do?validGroupName", "groupName", name).andExpect(content().string("true"));
    }

    @Test
    void theIntercomScreensOpenWithTheirDialogs() throws Exception {
        // Every screen's page must open without the FreeMarker error text in its body.
        for (String screen : new String[] {"vdbDevice", "vdbExtensions", "vdbContacts", "vdbIvr", "vdbShortKey", "vdbLevel",
            "vdbPersonLevelByLevel", "vdbPersonLevelByPerson", "vdbCallRecords", "vdbUnlockRecords", "vdbParams", "vdbPerson", "videoIntercomPersonByContactBook"}) {
            mvc.perform(get("/" + screen + ".do").cookie(session)).andExpect(status().isOk())
                .andExpect(content().string(Matchers.not(Matchers.containsString("FreeMarker template error"))));
            // The pattern must match the whole name. "vdbCallRecords" (Records),
            // "vdbPersonLevelByLevel" (PersonLevel.*), "vdbParams", "vdbPerson" and
            // "videoIntercomPersonByContactBook" skip the edit check, while "vdbDevice" or
            // "vdbIvr" get it.
            if (!screen.matches(".*(Records|PersonLevel.*|Params|Person|ByContactBook)")) {
                ask(screen + ".do?edit").andExpect(content().string(Matchers.containsString(screen + ".do?save")));
            }
        }
        for (String screen : new String[] {"vdbDevice", "vdbExtensions"}) {
            // The export dialog of device and extension must post to its own export route.
            ask(screen + ".do?exportPage").andExpect(content().string(Matchers.containsString(screen + ".do?export")));
        }
    }

    @Test
    void aLevelHoldsItsDevicesAndPersonsUntilDeleted() throws Exception {
        // One name is shared by the device, the level and the person, so each name check or search
        // finds this run's rows.
        String name = "vdbTest" + System.nanoTime();
        String area = authAreaService.getInitArea().getId();
        ask("vdbDevice.do?save", "name", name, "deviceType", "0", "ipAddress", "10.9.9.9", "authAreaId", area).andExpect(jsonPath("$.ret").value("ok"));
        // Like the other isExistName routes, "false" here means the device name is taken.
        ask("vdbDevice.do?isExistName", "name", name).andExpect(content().string("false"));
        // An unfiltered device export must answer a file, not a JSON body carrying "ret".
        ask("vdbDevice.do?export", "reportType", "XLS", "tableNameParam", "d", "jsonColumn", "{\"name\":\"name\"}")
            .andExpect(content().string(Matchers.not(Matchers.containsString("\"ret\""))));
        String deviceId = JsonPath.read(ask("vdbDevice.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbLevel.do?save", "name", name).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbLevel.do?isExistName", "name", name).andExpect(content().string("false"));
        String levelId = JsonPath.read(ask("vdbLevel.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // With nothing selected, the level's device picker offers the device. After addDevice it
        // no longer does.
        ask("vdbLevel.do?selectDeviceList", "levelId", levelId, "type", "noSelected").andExpect(content().string(Matchers.containsString(deviceId)));
        ask("vdbLevel.do?addDevice", "levelId", levelId, "deviceIds", deviceId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbLevel.do?deviceList", "vdbLevelId", levelId).andExpect(content().string(Matchers.containsString(name)));
        ask("vdbLevel.do?selectDeviceList", "levelId", levelId, "type", "noSelected").andExpect(content().string(Matchers.not(Matchers.containsString(deviceId))));
        String run = String.valueOf(System.nanoTime() % 1000000);
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("D" + run, "D" + run, 1)).getId();
        persPersonService.saveItem(new PersPersonItem().setPin("8" + run).setName(name).setDeptId(dept), null, null, new HashMap<>());
        // The person is found through the level screen's person list by the name it shares with
        // the level and device.
        String personId = JsonPath.read(ask("vdbPersonLevelByPerson.do?list", "likeName", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbPersonLevelByPerson.do?addLevel", "personId", personId, "levelIds", levelId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbPersonLevelByPerson.do?getPersonLevel", "personId", personId).andExpect(content().string(Matchers.containsString(name)));
        ask("vdbPersonLevelByLevel.do?getLevelPerson", "linkId", levelId).andExpect(content().string(Matchers.containsString(personId)));
        ask("vdbPersonLevelByLevel.do?delPerson", "levelId", levelId, "personIds", personId).andExpect(jsonPath("$.ret").value("ok"));
        // After delPerson, the person's level list no longer shows the level's name.
        ask("vdbPersonLevelByPerson.do?getPersonLevel", "personId", personId).andExpect(content().string(Matchers.not(Matchers.containsString(name))));
        // Deleting the device empties the level's device list, so the level can be deleted last
        // and its name reported free.
        ask("vdbDevice.do?del", "ids", deviceId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbLevel.do?deviceList", "vdbLevelId", levelId).andExpect(jsonPath("$.total_count").value(0));
        ask("vdbLevel.do?del", "ids", levelId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbLevel.do?isExistName", "name", name).andExpect(content().string("true"));
    }

    @Test
    void aContactBookHoldsExtensionsThatAreCalledDirectly() throws Exception {
        // The number is the last eight digits of nanoTime, so the extension name is "ext" plus
        // that number and the book name is "book" plus that number.
        String number = String.valueOf(System.nanoTime() % 100000000);
        ask("vdbExtensions.do?save", "name", "ext" + number, "extensionNumber", number, "password", "p" + number).andExpect(jsonPath("$.ret").value("ok"));
        // isExistExtensionNumber answers "false" while the number is taken.
        ask("vdbExtensions.do?isExistExtensionNumber", "extensionNumber", number).andExpect(content().string("false"));
        String extensionId = JsonPath.read(ask("vdbExtensions.do?list", "extensionNumber", number).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbContacts.do?save", "name", "book" + number).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbContacts.do?isExistName", "name", "book" + number).andExpect(content().string("false"));
        String bookId = JsonPath.read(ask("vdbContacts.do?list", "name", "book" + number).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbContacts.do?addExtension", "contactsId", bookId, "extensionIds", extensionId).andExpect(jsonPath("$.ret").value("ok"));
        // The contact book's extension list returns the link row, and enableDirectCall takes that
        // link's id.
        String rowId = JsonPath.read(ask("vdbContacts.do?vdbContactsExtensionList", "contactsId", bookId).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbContacts.do?enableDirectCall", "contactsId", bookId, "ids", rowId).andExpect(jsonPath("$.ret").value("ok"));
        // After enableDirectCall the list body contains "true", the direct-call flag of the link.
        ask("vdbContacts.do?vdbContactsExtensionList", "contactsId", bookId).andExpect(content().string(Matchers.containsString("true")));
        ask("vdbExtensions.do?del", "ids", extensionId).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting the extension also removes its link, so the book lists no extensions before it
        // is deleted.
        ask("vdbContacts.do?vdbContactsExtensionList", "contactsId", bookId).andExpect(jsonPath("$.total_count").value(0));
        ask("vdbContacts.do?del", "ids", bookId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbContacts.do?isExistName", "name", "book" + number).andExpect(content().string("true"));
    }

    @Test
    void shortKeysAndIvrsAreSavedCheckedAndDeleted() throws Exception {
        String name = "vdbKey" + System.nanoTime();
        // The short key is saved with call number 101 and enabled. Its isExistName answers "false"
        // once the name is taken.
        ask("vdbShortKey.do?save", "name", name, "callNumber", "101", "keyEnable", "true").andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbShortKey.do?isExistName", "name", name).andExpect(content().string("false"));
        String keyId = JsonPath.read(ask("vdbShortKey.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The device's ipAddress is set to the run's name, so two devices never share one.
        ask("vdbDevice.do?save", "name", name, "deviceType", "0", "ipAddress", name, "authAreaId", authAreaService.getInitArea().getId());
        String deviceId = JsonPath.read(ask("vdbDevice.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Binding the key to the device shows it in the device's key list and hides it from the
        // device's key picker.
        ask("vdbDevice.do?addShortKey", "devId", deviceId, "shortKeyIds", keyId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbDevice.do?queryDevShortKeyList", "devId", deviceId).andExpect(content().string(Matchers.containsString(keyId)));
        ask("vdbDevice.do?selectDevShortKeyList", "devId", deviceId, "type", "noSelected").andExpect(content().string(Matchers.not(Matchers.containsString(keyId))));
        // delShortKey takes the key's id under ids, and afterwards the device has no keys.
        ask("vdbDevice.do?delShortKey", "devId", deviceId, "ids", keyId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbDevice.do?queryDevShortKeyList", "devId", deviceId).andExpect(jsonPath("$.total_count").value(0));
        ask("vdbShortKey.do?del", "ids", keyId);
        ask("vdbShortKey.do?isExistName", "name", name).andExpect(content().string("true"));
        // The IVR is saved with an empty action list. Its number is "6" followed by the name's
        // hash code.
        ask("vdbIvr.do?save", "name", name, "ivrNumber", "6" + name.hashCode(), "actionJSONArray", "[]").andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbIvr.do?isExistName", "name", name).andExpect(content().string("false"));
        // The IVR's id is read from the list filtered by name and passed straight to del.
        ask("vdbIvr.do?del", "ids", (String) JsonPath.read(ask("vdbIvr.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id"));
        ask("vdbIvr.do?isExistName", "name", name).andExpect(content().string("true"));
    }

    @Test
    void aShortKeyBoundToTwoDevicesIsPickedOnce() throws Exception {
        // The key name is unique to the run, and both device names start with "a" or "b" before
        // it.
        String name = "vdbTwice" + System.nanoTime();
        ask("vdbShortKey.do?save", "name", name, "callNumber", "102", "keyEnable", "true");
        String keyId = JsonPath.read(ask("vdbShortKey.do?list", "name", name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The same key is bound to two devices, one per pass, and each binding must answer ok.
        for (String device : new String[] {"a", "b"}) {
            ask("vdbDevice.do?save", "name", device + name, "deviceType", "0", "ipAddress", device + name, "authAreaId", authAreaService.getInitArea().getId());
            String deviceId = JsonPath.read(ask("vdbDevice.do?list", "name", device + name).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
            ask("vdbDevice.do?addShortKey", "devId", deviceId, "shortKeyIds", keyId).andExpect(jsonPath("$.ret").value("ok"));
        }
        // The picker filtered by the key's name returns one row although two devices hold the key.
        ask("vdbDevice.do?selectDevShortKeyList", "type", "noSelected", "name", name).andExpect(jsonPath("$.total_count").value(1));
    }

    @Test
    void aUserOfOneDepartmentPicksOnlyItsPersonsAndMayNotDeleteShortKeys() throws Exception {
        String run = String.valueOf(System.nanoTime() % 1000000);
        // Two departments share the run suffix: the user gets "mine", and a second person with the
        // same name sits in "other".
        String mine = authDepartmentService.saveItem(new AuthDepartmentItem("M" + run, "M" + run, 1)).getId();
        String other = authDepartmentService.saveItem(new AuthDepartmentItem("N" + run, "N" + run, 1)).getId();
        // Both persons are named "pick" plus the suffix. Pins "31" and "32" plus the suffix tell
        // them apart in the picker's answer.
        persPersonService.saveItem(new PersPersonItem().setPin("31" + run).setName("pick" + run).setDeptId(mine), null, null, new HashMap<>());
        persPersonService.saveItem(new PersPersonItem().setPin("32" + run).setName("pick" + run).setDeptId(other), null, null, new HashMap<>());
        ask("vdbShortKey.do?save", "name", "pick" + run, "callNumber", "103", "keyEnable", "true");
        String keyId = JsonPath.read(ask("vdbShortKey.do?list", "name", "pick" + run).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The user is active, not a superuser, and limited to the department "mine".
        authUserService.saveItem(new AuthUserItem().setUsername("v" + run).setLoginPwd("Pass-" + run).setIsActive(true).setIsSuperuser(false).setDeptIds(mine));
        // The test logs in as that user and keeps the SESSION cookie of the answer, so the
        // following ask calls run as that user.
        session = mvc.perform(post("/login.do").param("username", "v" + run).param("password", "Pass-" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // The user sees only the person of its own department: one row, with pin "31" plus the
        // suffix.
        ask("vdbPerson.do?selectLevelPersonList", "type", "noSelected", "name", "pick" + run).andExpect(jsonPath("$.total_count").value(1))
            .andExpect(content().string(Matchers.containsString("31" + run)));
        // Deleting a short key as this user answers the noAuthAccess view.
        ask("vdbShortKey.do?del", "ids", keyId).andExpect(view().name("noAuthAccess"));
        // Back as admin, the key is still listed, so the refused delete left it in place.
        session = adminSession();
        ask("vdbShortKey.do?list", "name", "pick" + run).andExpect(jsonPath("$.total_count").value(1));
    }

    @Test
    void theParametersAreSaved() throws Exception {
        // The saved bind count must show on the parameters page as value="4".
        ask("vdbParams.do?save", "vdb.extensionBindCount", "4").andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(get("/vdbParams.do").cookie(session)).andExpect(content().string(Matchers.containsString("value=\"4\"")));
        // The count is set back to 5, the same value aPersonIsBoundToAnExtensionWithinItsCount
        // restores after it sets the count to 1.
        ask("vdbParams.do?save", "vdb.extensionBindCount", "5");
    }

    @Test
    void theIntercomServersCallIsRecordedAndTheApiAndAppAnswer() throws Exception {
        // The last eight digits of nanoTime serve as the calling number, the extension number, and
        // the suffix of the API client name and token.
        String number = String.valueOf(System.nanoTime() % 100000000);
        // The saved client token is what the access_token parameter of the /api calls below
        // carries.
        ask("authApiToken.do?save", "clientName", "vdb" + number, "clientToken", "vdb" + number);
        // A call event posted to /api/receive_event must be stored as one call record with this
        // calling number.
        mvc.perform(post("/api/receive_event").param("access_token", "vdb" + number).contentType(MediaType.APPLICATION_JSON)
            .content("{\"callingNumber\":\"" + number + "\",\"calledNumber\":\"802\",\"eventName\":\"call\"}")).andExpect(status().isOk());
        ask("vdbCallRecords.do?list", "callingNumber", number).andExpect(jsonPath("$.total_count").value(1));
        // The app route is authorised by the inherited appToken() and must return the record with
        // called number 802.
        mvc.perform(post("/app/v1/vdb/getCallRecords").param("user_name", "admin").header("Access-Token", appToken())
            .contentType(MediaType.APPLICATION_JSON).content("{\"extension\":\"" + number + "\"}")).andExpect(jsonPath("$.data.data[0].calledNumber").value("802"));
        ask("vdbExtensions.do?save", "name", "api" + number, "extensionNumber", number, "password", "p").andExpect(jsonPath("$.ret").value("ok"));
        // The extension list of the API, filtered by number, answers the extension just saved by
        // its name.
        mvc.perform(get("/api/extension/getExtensionList").param("access_token", "vdb" + number).param("extensionNumbers", number)
            .param("pageNo", "1").param("pageSize", "10")).andExpect(jsonPath("$.data[0].extensionName").value("api" + number));
        // getSipAccount answers code -1003 for this login.
        mvc.perform(get("/api/extension/getSipAccount").param("access_token", "vdb" + number).param("loginName", "admin")
            .param("loginType", "NORMAL")).andExpect(jsonPath("$.code").value(-1003));
        String extensionId = JsonPath.read(ask("vdbExtensions.do?list", "extensionNumber", number).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        for (String device : new String[] {"a", "b"}) {
            ask("vdbDevice.do?save", "name", device + number, "deviceType", "0", "ipAddress", device + number, "authAreaId", authAreaService.getInitArea().getId());
            String deviceId = JsonPath.read(ask("vdbDevice.do?list", "name", device + number).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
            // The first device binds the extension ("ok"). The second is refused ("fail") because
            // the extension is already bound to the first.
            ask("vdbDevice.do?bindExtension", "devId", deviceId, "extensionId", extensionId).andExpect(jsonPath("$.ret").value(device.equals("a") ? "ok" : "fail"));
        }
        // The binding shows in the vdbPerson list of the extension. Its row id is what
        // unbindExtension takes.
        String bindId = JsonPath.read(ask("vdbPerson.do?list", "extensionId", extensionId).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        ask("vdbPerson.do?unbindExtension", "id", bindId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbPerson.do?list", "extensionId", extensionId).andExpect(jsonPath("$.total_count").value(0));
    }

    @Test
    void theCallRecordsAreExportedAsTheListFiltersThem() throws Exception {
        // Both the client token and the calling number carry the run's eight-digit number.
        String number = String.valueOf(System.nanoTime() % 100000000);
        ask("authApiToken.do?save", "clientName", "vx" + number, "clientToken", "vx" + number);
        mvc.perform(post("/api/receive_event").param("access_token", "vx" + number).contentType(MediaType.APPLICATION_JSON)
            .content("{\"callingNumber\":\"" + number + "\",\"calledNumber\":\"803\",\"eventName\":\"call\"}")).andExpect(status().isOk());
        String json = "{\"callingNumber\":\"c\"}";
        // Filtered to this run's calling number, the xlsx export is answered as an octet-stream
        // download.
        assertTrue(ask("vdbCallRecords.do?export", "reportType", "xlsx", "tableNameParam", "c", "jsonColumn", json, "queryConditions", "callingNumber=" + number)
            .andReturn().getResponse().getContentType().startsWith("application/octet-stream"));
        // Filtered to a number no call used, the export answers the dataSourceNull message
        // resolved by I18nUtil instead of a file.
        ask("vdbCallRecords.do?export", "reportType", "xlsx", "tableNameParam", "c", "jsonColumn", json, "queryConditions", "callingNumber=x" + number)
            .andExpect(jsonPath("$.msg").value(I18nUtil.i18nCode("common_report_dataSourceNull")));
    }

    @Test
    void aPersonIsBoundToAnExtensionWithinItsCount() throws Exception {
        String run = String.valueOf(System.nanoTime() % 1000000);
        // The department holds the two persons this test binds.
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("B" + run, "B" + run, 1)).getId();
        String[] persons = new String[2];
        for (int i = 0; i < 2; i++) {
            // Pins are i + "7" + suffix, so person 0 gets "07" plus the suffix and person 1 gets
            // "17" plus the suffix. Each id is read from the person picker by its name.
            persPersonService.saveItem(new PersPersonItem().setPin(i + "7" + run).setName("bind" + i + run).setDeptId(dept), null, null, new HashMap<>());
            persons[i] = JsonPath.read(ask("vdbPerson.do?selectPersonList", "likeName", "bind" + i + run).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        }
        ask("vdbExtensions.do?save", "name", "bind" + run, "extensionNumber", "7" + run, "password", "p").andExpect(jsonPath("$.ret").value("ok"));
        String extensionId = JsonPath.read(ask("vdbExtensions.do?list", "extensionNumber", "7" + run).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // With the bind count at 1, person 0's binding fills the extension, and the checks below
        // run against a full extension.
        ask("vdbParams.do?save", "vdb.extensionBindCount", "1");
        ask("vdbPerson.do?bindExtension", "extensionIds", extensionId, "bindObjectId", persons[0]).andExpect(jsonPath("$.ret").value("ok"));
        // The binding list shows person 0's pin, "07" plus the suffix.
        ask("vdbPerson.do?list", "extensionId", extensionId).andExpect(content().string(Matchers.containsString("07" + run)));
        ask("vdbPerson.do?export", "reportType", "XLS", "tableNameParam", "b", "jsonColumn", "{\"bindObject\":\"bindObject\"}")
            .andExpect(content().string(Matchers.not(Matchers.containsString("\"ret\""))));
        // Once bound, person 0 drops out of the person picker.
        ask("vdbPerson.do?selectPersonList", "likeName", "bind0" + run).andExpect(jsonPath("$.total_count").value(0));
        ask("vdbPerson.do?edit", "personId", persons[0]).andExpect(content().string(Matchers.containsString("7" + run)));
        // isNumberBound answers "true" for bindType 1 and "false" for bindType 3 with the same
        // number.
        ask("vdbPerson.do?isNumberBound", "extensionNumber", "7" + run, "bindType", "1").andExpect(content().string("true"));
        ask("vdbPerson.do?isNumberBound", "extensionNumber", "7" + run, "bindType", "3").andExpect(content().string("false"));
        // The name "bind" plus the suffix counts as existing only together with its own number,
        // "7" plus the suffix.
        ask("vdbPerson.do?isExistExtensionName", "name", "bind" + run, "extensionNumber", "7" + run).andExpect(content().string("true"));
        ask("vdbPerson.do?isExistExtensionName", "name", "bind" + run, "extensionNumber", "8" + run).andExpect(content().string("false"));
        ask("vdbPerson.do?getExtensionByIdAndCheckCount", "extensionId", extensionId, "bindType", "3").andExpect(jsonPath("$.data.extensionNumber").value("7" + run));
        // validExtensionsCount answers persBindCountOver, because the single allowed binding is
        // taken.
        ask("vdbPerson.do?validExtensionsCount", "extensionNumber", "7" + run).andExpect(jsonPath("$.msg").value("vdb_person_persBindCountOver"));
        ask("vdbPerson.do?selectLevelPersonList", "type", "noSelected", "selectId", persons[1]).andExpect(content().string(Matchers.not(Matchers.containsString(persons[1]))));
        // syncVdbSipAccount answers success false.
        ask("vdbPerson.do?syncVdbSipAccount", "ids", extensionId).andExpect(jsonPath("$.success").value(false));
        // the extension holds as many persons as vdb.extensionBindCount allows
        ask("vdbPerson.do?bindExtension", "extensionIds", extensionId, "bindObjectId", persons[1]).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // The count goes back to 5 before the user binding, so that binding is not refused for the
        // count.
        ask("vdbParams.do?save", "vdb.extensionBindCount", "5");
        // a user too
        String admin = JsonPath.read(ask("vdbPerson.do?selectAuthUserList", "username", "admin").andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // bindType 2 binds a user. Afterwards admin drops out of the user picker.
        ask("vdbPerson.do?bindExtension", "extensionIds", extensionId, "bindObjectId", admin, "bindType", "2").andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbPerson.do?selectAuthUserList", "username", "admin").andExpect(jsonPath("$.total_count").value(0));
        // a person deleted loses its binding (pers's hook), the user keeps its
        ask("persPerson.do?del", "ids", persons[0]).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbPerson.do?list", "extensionId", extensionId).andExpect(jsonPath("$.total_count").value(1));
        // The extension is deleted at the end. Person 1 and the department stay in the store.
        ask("vdbExtensions.do?del", "ids", extensionId).andExpect(jsonPath("$.ret").value("ok"));
    }

    /**
     * Posts to a route such as "vdbUnit.do?list" with the session cookie and the XMLHttpRequest
     * header, and returns the result for expectations.
     */
    private ResultActions ask(String route, String... params) throws Exception {
        // The route must contain "?". path[0] is the URL, and path[1] is the action name, sent as
        // an empty parameter.
        String[] path = route.split("\\?");
        MockHttpServletRequestBuilder request = post("/" + path[0]).param(path[1], "").cookie(session)
            .header("X-Requested-With", "XMLHttpRequest");
        // params come in name/value pairs. An odd count throws ArrayIndexOutOfBoundsException on
        // the last name, and a repeated name such as attrs adds another value rather than
        // replacing one.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mvc.perform(request);
    }
}
