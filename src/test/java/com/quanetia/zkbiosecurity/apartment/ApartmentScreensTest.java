package com.quanetia.zkbiosecurity.apartment;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The apartments' screens from the platform's start: the menus its init registers, the areas and templates it seeds.
 */
class ApartmentScreensTest extends PlatformTest {

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theInitMadeTheMenusTheAreasAndTheTemplatesAndTheirScreensOpen() throws Exception {
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Apartment"))
            .andExpect(content().string(Matchers.containsString("apartmentRoomType.do")));
        call(get("/apartmentArea.do")).andExpect(status().isOk())
            .andExpect(content().string(Matchers.containsString("apartmentArea.do?list")));
        call(post("/apartmentArea.do").param("list", "")).andExpect(jsonPath("$.total").value(199));
        call(post("/apartmentEmailTemplate.do").param("list", "")).andExpect(jsonPath("$.total").value(5));
        call(post("/apartmentSmsTemplate.do").param("list", "")).andExpect(jsonPath("$.total").value(5));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
