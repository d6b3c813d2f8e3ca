/*
 * Uses the device server's admin screens through call, each screen being one .do URL that picks
 * its action by the name of an empty parameter such as list, save, edit, del or clean. Records are
 * made unique by run and found again through the list action, whose JSON rows carry an id and a
 * data array of cell values. Several tests check a screen against a service directly: the command
 * service's queue, the authorised-device service and the values that the params service stores.
 */
package com.quanetia.zkbiosecurity.adms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;

import java.io.ByteArrayInputStream;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The device server's screens as the admin uses them: the menus, products, authorised devices, devices,
 * commands, options and the monitor's parameters.
 */
class AdmsScreensTest extends AdmsTest {

    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsParamsService admsParamsService;

    /**
     * Lists the url filtered by one parameter and reads the id of the first row. The filter must
     * match the record just saved, since only row 0 is read.
     */
    private String firstId(String listUrl, String name, String value) throws Exception {
        return JsonPath.read(call(get(listUrl).param("list", "").param(name, value)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    @Test
    void eachMenuOfTheInitOpensItsScreen() throws Exception {
        // Each entry holds a permission code, the action link the init gives it and the view that
        // its screen opens.
        String[][] menus = {{"AdmsDevCmd", "admsDevCmd.do", "adms/devCmd/admsDevCmd"}, {"AdmsDevice", "admsDevice.do", "adms/device/admsDevice"},
            {"AdmsMonitor", "admsParams.do", "adms/params/params"}, {"AdmsProduct", "admsProduct.do", "adms/product/admsProduct"},
            {"AdmsAuthDevice", "admsAuthDevice.do", "adms/authDevice/admsAuthDevice"}};
        for (String[] menu : menus) {
            assertEquals(menu[1], authPermissionService.getItemByCode(menu[0]).getActionLink());
            call(get("/" + menu[1])).andExpect(view().name(menu[2]));
        }
        // The option and log screens are checked by their view only, without a permission code.
        call(get("/admsDeviceOption.do")).andExpect(view().name("adms/deviceOption/admsDeviceOption"));
        call(get("/admsDeviceLog.do").param("logType", "att")).andExpect(view().name("adms/deviceLog/attLog"));
    }

    @Test
    void aProductIsSavedListedEditedAndDeletedAndItsNameIsTakenOnce() throws Exception {
        call(post("/admsProduct.do").param("save", "").param("name", "P" + run).param("remark", "r")).andExpect(jsonPath("$.ret").value("ok"));
        String id = firstId("/admsProduct.do", "name", "P" + run);
        // isNotExist answers false while the name is taken and true for a free one.
        call(get("/admsProduct.do").param("isNotExist", "").param("name", "P" + run)).andExpect(content().string("false"));
        call(get("/admsProduct.do").param("isNotExist", "").param("name", "Q" + run)).andExpect(content().string("true"));
        call(get("/admsProduct.do").param("edit", "").param("id", id)).andExpect(request().attribute("item", Matchers.hasProperty("name", Matchers.is("P" + run))));
        // Saving with an id edits that product instead of adding one; the list by the new name
        // then counts 1, and 0 after del.
        call(post("/admsProduct.do").param("save", "").param("id", id).param("name", "R" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/admsProduct.do").param("list", "").param("name", "R" + run)).andExpect(jsonPath("$.total").value(1));
        call(post("/admsProduct.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/admsProduct.do").param("list", "").param("name", "R" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void anAuthorisedDeviceTakesItsProductsKeyAndASecretAndItsSerialNumberOnce() throws Exception {
        String sn = "A" + run;
        authorise(sn, "push", "att");
        String id = firstId("/admsAuthDevice.do", "sn", sn);
        // The secret that the service keeps for the device shows among the row's data cells.
        call(get("/admsAuthDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItem(
            admsAuthDeviceService.getAuthDeviceInfo(sn).getDeviceSecret())));
        call(get("/admsAuthDevice.do").param("isNotExistSn", "").param("sn", sn)).andExpect(content().string("false"));
        call(get("/admsAuthDevice.do").param("edit", "").param("id", id)).andExpect(view().name("adms/authDevice/editAdmsAuthDevice"));
        call(post("/admsAuthDevice.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting removes the entry, so the service returns null for the serial number.
        assertNull(admsAuthDeviceService.getAuthDeviceInfo(sn));
    }

    @Test
    void theCommandsAreListedAndClearedAndTheMonitorSavesItsParameters() throws Exception {
        String sn = "C" + run;
        admsDevCmdService.addCmd(sn, "INFO", false);
        call(get("/admsDevCmd.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItem("INFO")));
        // clean leaves no waiting command for the serial number, yet the row is still listed,
        // since del then finds it by its id.
        call(post("/admsDevCmd.do").param("clean", "")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, admsDevCmdService.getWaitCmdCount(sn));
        call(post("/admsDevCmd.do").param("del", "").param("ids", firstId("/admsDevCmd.do", "sn", sn))).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/admsDevCmd.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.total").value(0));

        // Saving parameters stores each named value, which the params service then reads back.
        call(post("/admsParams.do").param("save", "").param("adms.encrypted.transmission", "0").param("adms.internalAddress", "10.1.1.1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("10.1.1.1", admsParamsService.getValByName("adms.internalAddress"));
    }

    @Test
    void theCommandsExportedFromOneNumberToAnotherAreThoseRows() throws Exception {
        String sn = "E" + run;
        long first = admsDevCmdService.addCmd(sn, "INFO", false);
        long second = admsDevCmdService.addCmd(sn, "INFO", false);
        admsDevCmdService.addCmd(sn, "INFO", false);
        // The list is newest first: third, second, first. With exportType 3, recordstart 2 and
        // recordcount 2, the export holds the second and then the first command. jsonColumn maps
        // cmdId to the ID column, so cell 0 of sheet rows 2 and 3 holds their ids.
        byte[] export = call(post("/admsDevCmd.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "cmds").param("sn", sn)
            .param("jsonColumn", "{\"cmdId\":\"ID\"}").param("exportType", "3").param("recordstart", "2").param("recordcount", "2"))
            .andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            Sheet sheet = workbook.getSheetAt(0);
            DataFormatter text = new DataFormatter();
            assertEquals(String.valueOf(second), text.formatCellValue(sheet.getRow(2).getCell(0)));
            assertEquals(String.valueOf(first), text.formatCellValue(sheet.getRow(3).getCell(0)));
        }
    }

    @Test
    void anOptionOfADeviceIsSavedListedAndDeleted() throws Exception {
        // Saves an option by name and value, opens its edit screen by the id from the list and
        // deletes it; the list by that name then counts 0.
        call(post("/admsDeviceOption.do").param("save", "").param("name", "O" + run).param("value", "1")).andExpect(jsonPath("$.ret").value("ok"));
        String id = firstId("/admsDeviceOption.do", "name", "O" + run);
        call(get("/admsDeviceOption.do").param("edit", "").param("id", id)).andExpect(view().name("adms/deviceOption/editAdmsDeviceOption"));
        call(post("/admsDeviceOption.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/admsDeviceOption.do").param("list", "").param("name", "O" + run)).andExpect(jsonPath("$.total").value(0));
    }
}
