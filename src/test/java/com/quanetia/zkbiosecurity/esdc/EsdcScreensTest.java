package com.quanetia.zkbiosecurity.esdc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostReportDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReport;
import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem;

/**
 * The esdc screens from the platform's start: the menu screens of EsdcInit open, those behind the
 * licence check answer its page, the parameters are saved and shown again, the industry settings
 * are saved, listed and deleted, a leave-post report is listed and deleted, and the device and
 * cross-line event grids list.
 */
class EsdcScreensTest extends PlatformTest {

    @Autowired
    private EsdcIndustryConfigService industryConfigService;

    @Autowired
    private EsdcLeavePostReportDao leavePostReportDao;

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theMenuScreensOpenAndTheLicensedOnesAnswerTheLicenceCheck() throws Exception {
        for (String screen : new String[] {"esdcPersonnelSearch.do", "esdcIndustryManage.do", "esdcRankingWidget.do?rankingView",
            "esdcDevice.do", "esdcSdcDevice.do", "esdcAiBoxDevice.do", "esdcCrosslineConfigImg.do",
            "esdcRankingWidget.do?rankingWidgetConfig", "esdcIndustryConfig.do", "esdcParams.do", "esdcGlobalLinkage.do",
            "esdcTransaction.do", "esdcCrosslineEvent.do", "esdcTrackReport.do", "esdcLeavePostReport.do"}) {
            mvc.perform(get("/" + screen).cookie(session)).andExpect(status().isOk())
                .andExpect(content().string(Matchers.containsString("<title>")));
        }
        for (String screen : new String[] {"esdcKeyPerson", "esdcPassback", "esdcEntranceFence", "esdcLeavePost",
            "esdcCrossline", "esdcCrosslineArea", "esdcSceneConfig"}) {
            mvc.perform(get("/" + screen + ".do").cookie(session)).andExpect(status().isOk())
                .andExpect(content().string(Matchers.containsString("common_license_unauthorized")));
        }
    }

    @Test
    void theParametersAreSavedAndShown() throws Exception {
        mvc.perform(post("/esdcParams.do?save").param("face38ServerEnable", "false").cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(get("/esdcParams.do").cookie(session))
            .andExpect(content().string(Matchers.containsString("name=\"face38ServerEnable\" type=\"text\" value=\"false\"")));
        mvc.perform(post("/esdcParams.do?save").param("face38ServerEnable", "true").cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void anIndustrySettingIsSavedListedAndDeleted() throws Exception {
        String name = "esdcIndustry" + System.nanoTime();
        mvc.perform(post("/esdcIndustryConfig.do?save").param("name", name).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        EsdcIndustryConfigItem saved = industryConfigService.getByCondition(new EsdcIndustryConfigItem().setName(name)).get(0);
        mvc.perform(post("/esdcIndustryConfig.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(name)));
        mvc.perform(post("/esdcIndustryConfig.do?del").param("ids", saved.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest"));
        mvc.perform(post("/esdcIndustryConfig.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.not(Matchers.containsString(name))));
    }

    @Test
    void aLeavePostReportIsListedAndDeleted() throws Exception {
        EsdcLeavePostReport report = new EsdcLeavePostReport();
        report.setReportName("esdcReport" + System.nanoTime());
        leavePostReportDao.save(report);
        mvc.perform(post("/esdcLeavePostReport.do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(content().string(Matchers.containsString(report.getReportName())));
        mvc.perform(post("/esdcLeavePostReport.do?del").param("ids", report.getId()).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        org.junit.jupiter.api.Assertions.assertFalse(leavePostReportDao.existsById(report.getId()));
    }

    @Test
    void theDeviceAndEventGridsList() throws Exception {
        for (String screen : new String[] {"esdcSdcDevice", "esdcAiBoxDevice", "esdcCrosslineEvent"}) {
            mvc.perform(post("/" + screen + ".do?list").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(jsonPath("$.total").exists());
        }
    }
}
