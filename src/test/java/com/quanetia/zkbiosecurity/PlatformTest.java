package com.quanetia.zkbiosecurity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The platform as it starts (on a free port), on the test database of this machine's PostgreSQL, with its routes
 * called through MockMvc (the filters included).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.datasource.url=jdbc:postgresql://localhost:5432/${test.db:security_platform_test}")
@AutoConfigureMockMvc
public abstract class PlatformTest {

    @Autowired
    protected MockMvc mvc;
}
