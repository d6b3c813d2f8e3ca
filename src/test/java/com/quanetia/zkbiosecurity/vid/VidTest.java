package com.quanetia.zkbiosecurity.vid;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The video screens as the admin uses them.
 */
abstract class VidTest extends PlatformTest {

    protected final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    protected ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    /** posts the form (name, value, ...) to the route and reads the answer */
    protected String submit(String route, String... form) throws Exception {
        MockHttpServletRequestBuilder request = org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post(route);
        for (int i = 0; i < form.length; i += 2) {
            request.param(form[i], form[i + 1]);
        }
        return call(request).andReturn().getResponse().getContentAsString();
    }

    /** the ids of the grid's rows */
    protected java.util.List<String> rowIds(String route) throws Exception {
        return JsonPath.read(submit(route), "$.rows[*].id");
    }

    /** adds a device through its screen, at an address of this machine (host) and the port */
    protected String addDevice(String alias, String host, int port) throws Exception {
        String answer = submit("/vidDevice.do?save", "alias", alias, "host", host, "port", String.valueOf(port), "protocol", "1",
            "sdkType", "300", "sn", "SN" + alias);
        return JsonPath.read(answer, "$.data.id");
    }
}
