/*
 * Saves an AI server address through the AI centre's setting route with an admin session, then
 * opens the setting page and checks that the item it renders carries that address.
 */
package com.quanetia.zkbiosecurity.ai;

import static org.hamcrest.Matchers.hasEntry;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;


import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

/**
 * The AI centre's setting screen: the AI server's address is saved and shown again.
 */
class AiCenterSettingTest extends PlatformTest {

    @Test
    void theServerAddressIsSavedAndShown() throws Exception {
        Cookie session = adminSession();
        // nanoTime modulo 50000 plus 1024 varies the port between runs, e.g. 123456789 gives 6789
        // + 1024 = 7813, so the page can only show this address if this save stored it.
        String url = "http://127.0.0.1:" + (System.nanoTime() % 50000 + 1024) + "/ai";
        mvc.perform(post("/aiCenterSetting.do").param("save", "").param("aiServerUrl", url).param("other", "x").cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        // The page's view name is checked, and its item attribute must map aiServerUrl to the
        // address just saved.
        mvc.perform(get("/aiCenterSetting.do").cookie(session)).andExpect(view().name("aiCenter/setting/aiCenterSetting"))
            .andExpect(request().attribute("item", hasEntry("aiServerUrl", url)));
    }
}
