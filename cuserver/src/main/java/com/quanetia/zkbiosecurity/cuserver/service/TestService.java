package com.quanetia.zkbiosecurity.cuserver.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The developers' test hooks behind /rest/ics/v1/zk/test: they only log what they are given.
 */
@Service
public class TestService {
    private static final Logger LOGGER = LoggerFactory.getLogger(TestService.class);

    public void test(String token) {
        LOGGER.info("test request, token {}", token);
    }

    public void login() {
        LOGGER.info("test login");
    }
}
