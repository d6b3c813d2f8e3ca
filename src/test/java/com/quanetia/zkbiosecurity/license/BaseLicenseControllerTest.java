/*
 * Drives the licence screens, the licence API and the login through MockMvc on an installation
 * with no licence, logging in as admin afresh in each test. `login` opens the login page to get a
 * session and then posts the admin's credentials. `session` picks the cookie to carry into later
 * requests. The expiry test changes the static trial-day count and reloads the licence, then
 * restores both in `finally`, because that value is shared by every test in the same JVM. The
 * import test posts a small licence document and checks that it is refused and that no licence id
 * is stored.
 */
package com.quanetia.zkbiosecurity.license;

import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The licence of an installation without one: the trial that its install date gives, the licence
 * check at login, and the licence client that accepts no licence.
 */
class BaseLicenseControllerTest extends PlatformTest {

    @Test
    void licenseScreenShowsTheTrial() throws Exception {
        // The login answer must be ok before its cookie is used, so the checks below run as the
        // logged-in admin.
        Cookie session = session(login().andExpect(jsonPath("$.ret").value("ok")));
        // The page must report no licensed module, list a trial row whose entry starts with the
        // access-control module placeholder, and render the trial-period text key.
        mvc.perform(get("/baseLicense.do?getLicenseInfo").cookie(session))
            .andExpect(view().name("system/license/authLicense"))
            .andExpect(request().attribute("hasLicenseModule", false))
            .andExpect(request().attribute("licenseInfoListT", hasItem(startsWith("${acc_module},"))))
            .andExpect(content().string(Matchers.containsString("auth_license_period_trial")));
        // With no licence, the JSON licence API answers an empty data list.
        mvc.perform(post("/api/license/getLicenseInfo").cookie(session).contentType(MediaType.APPLICATION_JSON).content("{}"))
            .andExpect(jsonPath("$.data", empty()));
    }

    @Test
    void loginIsRefusedWhenTheTrialIsOver() throws Exception {
        // The old count is kept so that `finally` can put it back whatever the outcome.
        String trialDays = ModuleCode.trialDays;
        try {
            // A count of "0" makes the trial already over, so the login that follows must fail
            // with the trial-expired key.
            ModuleCode.trialDays = "0";
            LicenseUtil.reloadLicense(null);
            login().andExpect(jsonPath("$.msg").value("common_license_trialExpired"));
        } finally {
            // The count is restored and the licence reloaded again, or later tests sharing this
            // JVM would find their admin logins refused.
            ModuleCode.trialDays = trialDays;
            LicenseUtil.reloadLicense(null);
        }
    }

    @Test
    void importedLicenceIsRefused() throws Exception {
        Cookie session = session(login());
        // The document is a minimal licence with one module entry, and the controller is expected
        // to refuse it with error E0008.
        byte[] licence = ("<xmlInfo><id>L1</id><company><name>Acme</name></company><license><module><id>13</id>"
            + "<licenseNumber>1234-5678</licenseNumber></module></license></xmlInfo>").getBytes();
        mvc.perform(multipart("/baseLicense.do?importLicenseFile").file(new MockMultipartFile("upload", "l.xml", "text/xml", licence))
                .cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.msg").value("LicenseError:E0008"));
        // After the refused import, the licence path still yields an empty id, so nothing was
        // stored.
        assertEquals("", LicFileHelper.readLicId(LicFileHelper.getLicPath()));
    }

    /**
     * Logs the admin in on the session that the login page opened.
     */
    private ResultActions login() throws Exception {
        // The login page is requested first because its SESSION cookie must accompany the
        // credentials; the AJAX header makes the login answer in JSON, which the callers read as
        // `$.ret` or `$.msg`.
        MvcResult page = mvc.perform(get("/bioLogin.do")).andReturn();
        return mvc.perform(post("/login.do").cookie(page.getResponse().getCookie("SESSION"))
            .header("X-Requested-With", "XMLHttpRequest").param("username", "admin").param("password", "admin"));
    }

    /**
     * Takes the SESSION cookie that the login response set, if any. Otherwise it falls back to the
     * first cookie the login request sent, which is the one from the login page.
     */
    private static Cookie session(ResultActions login) {
        MvcResult result = login.andReturn();
        Cookie renewed = result.getResponse().getCookie("SESSION");
        return renewed != null ? renewed : result.getRequest().getCookies()[0];
    }
}
