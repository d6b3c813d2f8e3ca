/*
 * Checks the module's menu registration, the alarm temperature setting and the mailed report jobs.
 * Screen requests are mixed with direct reads through BaseSysParamService and HepAutoExportService
 * to see what was stored. The alarm test leaves the stored alarm temperature at 37.3 in unit 0.
 */
package com.quanetia.zkbiosecurity.hep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.hep.service.HepAutoExportService;
import com.quanetia.zkbiosecurity.hep.vo.HepAutoExportItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The menus that the module registers, the alarm temperature and the reports sent by mail.
 */
class HepSettingsTest extends HepTest {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private HepAutoExportService hepAutoExportService;

    @Test
    void theModuleRegistersItsMenus() throws Exception {
        // contains requires exactly these nine menu ids, in this order, under the first menu.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Hep")).andExpect(jsonPath("$[0].item.item[*].id").value(Matchers.contains(
            "hepRtmonitor.do", "hepDashboard.do", "hepTransaction.do", "hepPersTemSchedule.do", "hepAbnormalTempRecord.do",
            "hepDeptDailyRecord.do", "hepEventStatisticsReport.do", "hepAutoExport.do", "hepTemperatureParameters.do")));
    }

    @Test
    void theAlarmTemperatureIsKeptInCelsiusAndShownInItsUnit() throws Exception {
        // In unit 1, 99.5 is stored as 37.5, which is (99.5 − 32) × 5 / 9. The parameter page and
        // the monitor's setting page show it back as 99.50 in the chosen unit.
        call(post("/hepTemperatureParameters.do").param("saveAlarmTemperature", "").param("temperature", "99.5").param("unit", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("37.5", baseSysParamService.getValByName("hep.alarmTemperature"));
        call(get("/hepTemperatureParameters.do")).andExpect(view().name("hep/parameters/temperatureParametersSetting"))
            .andExpect(request().attribute("temperature", "99.50"));
        call(get("/hepRtmonitor.do").param("setTemperaturePage", "")).andExpect(request().attribute("temperature", "99.50"));
        // A 37.4 reading is below the stored 37.5, so it is not listed as abnormal, while the
        // monitor reports its threshold as 99.5.
        record("T" + run, "P" + run, "37.4");
        call(get("/hepRtmonitor.do").param("getAreasByUser", "").param("type", "0"))
            .andExpect(jsonPath("$.data[?(@.pin == 'T" + run + "')].temperatureThreshold").value(Matchers.contains("99.5")));
        call(get("/hepAbnormalTempRecord.do").param("list", "").param("pin", "T" + run)).andExpect(jsonPath("$.total").value(0));

        // A non-numeric temperature is refused with ret "fail"; the next save in unit 0 succeeds
        // and stores the unit as "0".
        call(post("/hepTemperatureParameters.do").param("saveAlarmTemperature", "").param("temperature", "high").param("unit", "0"))
            .andExpect(jsonPath("$.ret").value("fail"));
        call(post("/hepTemperatureParameters.do").param("saveAlarmTemperature", "").param("temperature", "37.3").param("unit", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("0", baseSysParamService.getValByName("hep.alarmTemperatureUnit"));
    }

    @Test
    void aMailedReportIsSavedScheduledDisabledAndDeleted() throws Exception {
        call(get("/hepAutoExport.do")).andExpect(view().name("hep/autoExport/hepAutoExport"));
        // Frequency 0 with interval 6 is saved as the cron expression "0 0 6 * * ?", firing at
        // 06:00:00 every day, with jobStatus "1" and the recipients kept as given.
        call(post("/hepAutoExport.do").param("save", "").param("fileName", "R" + run).param("reportType", "0").param("fileType", "0")
            .param("timeSendFrequency", "0").param("timeSendInterval", "6").param("emailRecipients", "a@example.com"))
            .andExpect(jsonPath("$.ret").value("ok"));
        HepAutoExportItem condition = new HepAutoExportItem();
        condition.setFileName("R" + run);
        HepAutoExportItem saved = hepAutoExportService.getByCondition(condition).get(0);
        assertEquals("0 0 6 * * ?", saved.getJobCron());
        assertEquals("1", saved.getJobStatus());
        assertEquals("a@example.com", saved.getEmailRecipients());
        call(get("/hepAutoExport.do").param("list", "")).andExpect(jsonPath("$.rows[*].id").value(Matchers.hasItem(saved.getId())));
        call(get("/hepAutoExport.do").param("edit", "").param("id", saved.getId()))
            .andExpect(request().attribute("item", Matchers.hasProperty("fileName", Matchers.is("R" + run))));

        // Disabling sets jobStatus to "0" but keeps the row; deleting removes it, so getItemById
        // then returns null.
        call(post("/hepAutoExport.do").param("disable", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("0", hepAutoExportService.getItemById(saved.getId()).getJobStatus());
        call(post("/hepAutoExport.do").param("del", "").param("ids", saved.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(hepAutoExportService.getItemById(saved.getId()));
    }
}
