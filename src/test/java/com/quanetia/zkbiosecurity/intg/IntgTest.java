/*
 * Drives the integration controllers through MockMvc as a logged-in admin, then checks the result
 * both in the JSON or view each route returns and directly through the autowired services. Each
 * test builds its own records with names ending in the run suffix, so rows left by earlier runs
 * don't collide, and most tests delete those records again at the end. The serverName and
 * baseServer helpers chain together: a system name is created first, and its id becomes the
 * serverId of a connection or a return code. Ajax-style requests go through call, which adds the
 * session cookie and header and requires HTTP 200. Page requests use mvc directly and check the
 * view name.
 */
package com.quanetia.zkbiosecurity.intg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.intg.service.IntgBaseServerService;
import com.quanetia.zkbiosecurity.intg.service.IntgBusinessLogService;
import com.quanetia.zkbiosecurity.intg.service.IntgReturnCodeService;
import com.quanetia.zkbiosecurity.intg.service.IntgServerInfoService;
import com.quanetia.zkbiosecurity.intg.service.IntgServerNameService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgBusinessLogItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerInfoItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The integration screens (System, integration) as the admin uses them: the systems' names, the
 * connections to them, their business exchanges, the log, the parameters and the return codes.
 */
class IntgTest extends PlatformTest {

    /**
     * The services read back what the screens stored, so the assertions check the database state
     * and not only the reply.
     */
    @Autowired
    private IntgServerNameService intgServerNameService;
    @Autowired
    private IntgBaseServerService intgBaseServerService;
    @Autowired
    private IntgServerInfoService intgServerInfoService;
    @Autowired
    private IntgBusinessLogService intgBusinessLogService;
    @Autowired
    private IntgReturnCodeService intgReturnCodeService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Digits that make this instance's names unique. nanoTime modulo 100000000 keeps at most eight
     * digits: 123456789012 gives "56789012", so "ERP" + run reads "ERP56789012". JUnit's default
     * lifecycle creates a new instance for each test method, so each test gets its own value.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * The session cookie that call and the page requests attach; it is replaced before every test.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // A fresh admin session for every test, so no test depends on another test's login.
        session = adminSession();
    }

    @Test
    void serverNameIsAddedListedEditedAndDeleted() throws Exception {
        // Page requests bypass call, so they attach the cookie themselves and are checked only by
        // view name.
        mvc.perform(get("/intgServerName.do").cookie(session)).andExpect(view().name("intg/serverName/intgServerName"));
        String id = serverName("ERP" + run);
        // validName answers "false" for a name that is already taken, here the one just created.
        call(get("/intgServerName.do").param("validName", "").param("name", "ERP" + run)).andExpect(content().string("false"));
        // The JSONPath filter picks the list entry whose value is the new id and requires its text
        // to be the name.
        call(get("/intgServerName.do").param("getServerNameList", ""))
            .andExpect(jsonPath("$.data[?(@.value == '" + id + "')].text").value("ERP" + run));
        // Filtering by the unique name must leave exactly one row, and its second data column
        // holds the name.
        call(post("/intgServerName.do").param("list", "").param("name", "ERP" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[1]").value("ERP" + run));
        // Saving with an existing id renames the record in place instead of adding one; no code is
        // sent with it.
        call(post("/intgServerName.do").param("save", "").param("id", id).param("name", "CRM" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The code still holds what the helper gave it at creation, the first letter of "ERP" plus
        // run, so the rename leaves the code untouched.
        assertEquals("E" + run, intgServerNameService.getItemById(id).getCode());
        // The new name resolves to the same id, which shows that the save was an update and not a
        // second row.
        assertEquals(id, intgServerNameService.getItemByName("CRM" + run).getId());
        mvc.perform(get("/intgServerName.do").param("edit", "").param("id", id).cookie(session))
            .andExpect(view().name("intg/serverName/editIntgServerName"));
        // del takes a comma-separated ids parameter; here it carries a single id.
        call(post("/intgServerName.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(intgServerNameService.getItemById(id));
    }

    @Test
    void baseServerKeepsItsSystemsNameAndIsEnabledTestedAndDeleted() throws Exception {
        mvc.perform(get("/intgBaseServer.do").cookie(session)).andExpect(view().name("intg/baseServer/intgBaseServer"));
        // serverName creates the system name and returns its id, which baseServer then uses as the
        // connection's serverId.
        String id = baseServer(serverName("HR" + run));
        // The connection list shows the linked system's name in column 1, so filtering by name
        // reaches through the serverId link.
        call(post("/intgBaseServer.do").param("list", "").param("name", "HR" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[1]").value("HR" + run));
        // baseServer posted the password Base64-encoded, but the item on the edit view carries it
        // as plain "pw" + run, so it is decoded on the way in or out.
        mvc.perform(get("/intgBaseServer.do").param("edit", "").param("id", id).cookie(session))
            .andExpect(view().name("intg/baseServer/editIntgBaseServer"))
            .andExpect(result -> assertEquals("pw" + run, ((IntgBaseServerItem) result.getRequest().getAttribute("item")).getBasePwd()));

        // enable and disable switch baseEnable, which this service keeps as the strings "1" and
        // "0".
        call(post("/intgBaseServer.do").param("enable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("1", intgBaseServerService.getItemById(id).getBaseEnable());
        // With type "selected", listSelect returns the rows whose ids are in selectId.
        call(post("/intgBaseServer.do").param("listSelect", "").param("type", "selected").param("selectId", id))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[1]").value("HR" + run));
        // With type "noSelected" the same id is left out, and the likeName filter keeps other
        // connections out of the count, so the total is 0.
        call(post("/intgBaseServer.do").param("listSelect", "").param("type", "noSelected").param("selectId", id).param("likeName", "HR" + run))
            .andExpect(jsonPath("$.total").value(0));
        call(post("/intgBaseServer.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("0", intgBaseServerService.getItemById(id).getBaseEnable());

        call(post("/intgBaseServer.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(intgBaseServerService.getItemById(id));
    }

    /** the machine's PostgreSQL answers; nothing listens on port 1 */
    @Test
    void dbTestConnectsToTheGivenDatabase() throws Exception {
        // Needs a PostgreSQL on localhost port 5432 that accepts the postgres account with an
        // empty password. The reply carries a message key, not a translated text.
        call(post("/intgBaseServer.do").param("dbTest", "").param("baseDbType", "postgresql").param("baseDbIp", "localhost")
            .param("baseDbPort", "5432").param("baseDbName", "postgres").param("baseAccount", "postgres").param("basePwd", ""))
            .andExpect(jsonPath("$.ret").value("ok")).andExpect(jsonPath("$.msg").value("intg_baseServer_dbSuccess"));
        // Only the port differs from the call above, so the fail result comes from the refused
        // connection.
        call(post("/intgBaseServer.do").param("dbTest", "").param("baseDbType", "postgresql").param("baseDbIp", "localhost")
            .param("baseDbPort", "1").param("baseDbName", "postgres").param("baseAccount", "postgres").param("basePwd", ""))
            .andExpect(jsonPath("$.ret").value("fail")).andExpect(jsonPath("$.msg").value("intg_baseServer_dbFail"));
    }

    @Test
    void serverInfoIsAddedEnabledAndDeleted() throws Exception {
        mvc.perform(get("/intgServerInfo.do").cookie(session)).andExpect(view().name("intg/serverInfo/intgServerInfo"));
        // The third entry of the business operation-type list has the value "Person".
        call(get("/intgServerInfo.do").param("getBusinessOptypeList", "")).andExpect(jsonPath("$.data[2].value").value("Person"));
        // Creates the system name "MES" + run and then a connection for it; the connection's id
        // becomes the exchange's serverId.
        String serverId = baseServer(serverName("MES" + run));
        call(post("/intgServerInfo.do").param("save", "").param("serverId", serverId).param("bussinessName", "Person")
            .param("bussinessOpType", "add").param("requestType", "1").param("bussinessAction", "/person" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        IntgServerInfoItem condition = new IntgServerInfoItem();
        condition.setBussinessAction("/person" + run);
        // The action path is unique to this run, so the first match is the new exchange.
        String id = intgServerInfoService.getByCondition(condition).get(0).getId();
        // The exchange list, filtered by serverId, shows the system's name, which it finds through
        // the connection.
        call(post("/intgServerInfo.do").param("list", "").param("serverId", serverId))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[1]").value("MES" + run));
        call(post("/intgServerInfo.do").param("enable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Here baseEnable is compared as the number 1, while the base server keeps the string "1".
        assertEquals(1, intgServerInfoService.getItemById(id).getBaseEnable());
        call(post("/intgServerInfo.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, intgServerInfoService.getItemById(id).getBaseEnable());
        call(post("/intgServerInfo.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(intgServerInfoService.getItemById(id));
    }

    @Test
    void businessLogIsListedExportedAndCleaned() throws Exception {
        mvc.perform(get("/intgBusinessLog.do").cookie(session)).andExpect(view().name("intg/businessLog/intgBusinessLog"));
        // The log row is stored straight through the service, since no screen adds one.
        intgBusinessLogService.saveItem(new IntgBusinessLogItem().setServerName("WMS" + run).setObjType("Person").setOpType("add")
            .setTaskType("0").setResultCode("200"));
        // The list shows object type "Person" as "pers_person" in column 4, so the stored type is
        // mapped to another value for display.
        call(post("/intgBusinessLog.do").param("list", "").param("serverName", "WMS" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[4]").value("pers_person"));
        // jsonColumn maps field names to column labels. The check only looks for a .xlsx file name
        // in the Content-Disposition header.
        call(post("/intgBusinessLog.do").param("export", "").param("serverName", "WMS" + run).param("reportType", "xlsx")
            .param("jsonColumn", "{\"serverName\":\"intg_leftMenu_serverName\"}").param("tableNameParam", "log"))
            .andExpect(result -> assertTrue(result.getResponse().getHeader("Content-Disposition").contains(".xlsx")));
        // clean takes no filter and removes every log row, not only this run's, so an empty
        // condition finds none afterwards.
        call(post("/intgBusinessLog.do").param("clean", "")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, intgBusinessLogService.getByCondition(new IntgBusinessLogItem()).size());
    }

    @Test
    void parametersKeepOnlyTheIntegrationOnes() throws Exception {
        // Before the save, the page's intgParams map holds "12" for the log retention parameter,
        // the value this setup starts with.
        mvc.perform(get("/intgParameterSetting.do").cookie(session)).andExpect(view().name("intg/param/intgParameterSetting"))
            .andExpect(result -> assertEquals("12", ((Map<?, ?>) result.getRequest().getAttribute("intgParams")).get("intg.logDataSaveTime")));
        // The extra parameter named "other" + run is sent along with the integration one.
        call(post("/intgParameterSetting.do").param("save", "").param("intg.logDataSaveTime", "6").param("other" + run, "x"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("6", baseSysParamService.getValByName("intg.logDataSaveTime"));
        // Only the integration parameter was stored; the unrelated name was dropped, so looking it
        // up returns nothing.
        assertTrue(baseSysParamService.getParamsByNames(Collections.singletonList("other" + run)).isEmpty());
    }

    @Test
    void returnCodeIsAddedImportedByCodeAndSourceAndDeleted() throws Exception {
        mvc.perform(get("/intgReturnCode.do").cookie(session)).andExpect(view().name("intg/returnCode/intgReturnCode"));
        // The return code's serverId is the id of the system name "OA" + run, and that name is
        // what later calls pass as source.
        String serverId = serverName("OA" + run);
        call(post("/intgReturnCode.do").param("save", "").param("code", "E" + run).param("connotation", "old")
            .param("codeLevel", "1").param("serverId", serverId)).andExpect(jsonPath("$.ret").value("ok"));
        // The existence check takes the code and the system's name as source, and is true for the
        // pair just saved.
        call(get("/intgReturnCode.do").param("isCodeAndSourceExist", "").param("code", "E" + run).param("source", "OA" + run))
            .andExpect(jsonPath("$.data").value(true));
        // Same source with an unknown code, so the check is false.
        call(get("/intgReturnCode.do").param("isCodeAndSourceExist", "").param("code", "F" + run).param("source", "OA" + run))
            .andExpect(jsonPath("$.data").value(false));

        // Two data rows: the first matches the existing code and source but carries new text and a
        // new level, the second is a new code.
        MockMultipartFile upload = new MockMultipartFile("upload", "codes.xls", "application/vnd.ms-excel",
            workbook(new String[] {"E" + run, "new", "2", "OA" + run}, new String[] {"F" + run, "added", "0", "OA" + run}));
        // After the import, the existing code's connotation and level are replaced ("old" and 1
        // become "new" and 2) and the other code is added, so the list for this source totals 2.
        call(multipart("/intgReturnCode.do").file(upload).param("import", "")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("new", intgReturnCodeService.getItemByCodeAndSource("E" + run, "OA" + run).getConnotation());
        assertEquals((short) 2, intgReturnCodeService.getItemByCodeAndSource("E" + run, "OA" + run).getCodeLevel());
        call(post("/intgReturnCode.do").param("list", "").param("source", "OA" + run)).andExpect(jsonPath("$.total").value(2));

        // A row whose source names no system makes the import report fail, and nothing is stored
        // for that code.
        upload = new MockMultipartFile("upload", "codes.xls", "application/vnd.ms-excel", workbook(new String[] {"G" + run, "x", "0", "none" + run}));
        call(multipart("/intgReturnCode.do").file(upload).param("import", "")).andExpect(jsonPath("$.ret").value("fail"));
        assertNull(intgReturnCodeService.getItemByCodeAndSource("G" + run, "none" + run));

        String id = intgReturnCodeService.getItemByCodeAndSource("F" + run, "OA" + run).getId();
        call(post("/intgReturnCode.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(intgReturnCodeService.getItemById(id));
    }

    @Test
    void returnCodeTemplateHoldsTheGivenColumns() throws Exception {
        // In the template, row 0 is the title and row 1 holds the labels from jsonColumn in the
        // order given.
        byte[] file = call(post("/intgReturnCode.do").param("exportTemplate", "").param("tableNameParam", "codes").param("reportType", "xls")
            .param("jsonColumn", "{\"code\":\"intg_returnCode_code\",\"source\":\"intg_leftMenu_serverName\"}"))
            .andReturn().getResponse().getContentAsByteArray();
        try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(file))) {
            Row header = workbook.getSheetAt(0).getRow(1);
            assertEquals("intg_returnCode_code", header.getCell(0).getStringCellValue());
            // The source column's header cell carries a cell comment with the required-field key.
            assertEquals("common_jqMsg_required", header.getCell(1).getCellComment().getString().getString());
        }
    }

    /**
     * Creates a system name whose code is its first letter plus run, so "OA" + run gets "O" + run.
     * It returns the id found by looking the name up.
     */
    private String serverName(String name) throws Exception {
        call(post("/intgServerName.do").param("save", "").param("code", name.substring(0, 1) + run).param("name", name))
            .andExpect(jsonPath("$.ret").value("ok"));
        return intgServerNameService.getItemByName(name).getId();
    }

    /**
     * Creates a connection for the given system id with a Base64-encoded password, then returns
     * the id of the first connection with that serverId.
     */
    private String baseServer(String serverId) throws Exception {
        call(post("/intgBaseServer.do").param("save", "").param("serverId", serverId).param("integrateFormat", "1")
            .param("baseTaskType", "0").param("baseDbType", "postgresql").param("baseDbIp", "localhost").param("baseDbPort", "5432")
            .param("basePwd", Base64.getEncoder().encodeToString(("pw" + run).getBytes())))
            .andExpect(jsonPath("$.ret").value("ok"));
        IntgBaseServerItem condition = new IntgBaseServerItem();
        condition.setServerId(serverId);
        return intgBaseServerService.getByCondition(condition).get(0).getId();
    }

    /** a workbook as the import reads it: a title row, the labels, then the rows */
    private static byte[] workbook(String[]... rows) throws Exception {
        // Builds an .xls file in memory, in the layout the import reads.
        try (HSSFWorkbook workbook = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("codes");
            sheet.createRow(0).createCell(0).setCellValue("codes");
            String[] labels = {"intg_returnCode_code", "intg_returnCode_connotation", "intg_returnCode_level", "intg_leftMenu_serverName"};
            // r runs from 0 to rows.length inclusive. r = 0 writes the labels to sheet row 1, and
            // r = k writes rows[k - 1] to sheet row k + 1, so two data rows fill sheet rows 1 to 3
            // below the title.
            for (int r = 0; r <= rows.length; r++) {
                Row row = sheet.createRow(r + 1);
                String[] cells = r == 0 ? labels : rows[r - 1];
                for (int c = 0; c < cells.length; c++) {
                    row.createCell(c).setCellValue(cells[c]);
                }
            }
            // The workbook is written before the streams close, so the returned bytes form a
            // complete file.
            workbook.write(out);
            return out.toByteArray();
        }
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Adds the session cookie and the X-Requested-With header that marks an XMLHttpRequest. It
        // requires HTTP 200 before the caller's own checks run.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
