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

import com.quanetia.zkbiosecurity.PlatformTest;

/**
 * The esdc screens from the platform's start: the menu screens of EsdcInit open, those behind the
 * licence check answer its page, and the parameters are saved and shown again.
 */
class EsdcScreensTest extends PlatformTest {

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
}
