/*
 * Gives the health tests an admin session and a way to hand in device records. login runs before
 * each test and stores the admin cookie. call adds that cookie and the XMLHttpRequest header to
 * every request. record builds a measured record and passes it to
 * Hep4OtherTransactionService.handlePidRecord.
 */
package com.quanetia.zkbiosecurity.hep;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.hep.service.Hep4OtherTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.Hep4OtherTransactionItem;

import java.util.Date;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The health screens as the admin uses them, with records that a measuring device hands in.
 */
abstract class HepTest extends PlatformTest {

    @Autowired
    protected Hep4OtherTransactionService hep4OtherTransactionService;

    /**
     * Up to eight digits of System.nanoTime, taken when the test instance is made; they suffix
     * pins, departments and devices so that records of different runs stay apart.
     */
    protected final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    protected ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    /** a record as a device measured it now: the person (pin) in department deptCode */
    protected void record(String pin, String deptCode, String temperature) {
        // Without a device serial, every record of a run gets "SN" + run, so they all count as
        // measured at one device.
        record(pin, deptCode, temperature, "SN" + run);
    }

    protected void record(String pin, String deptCode, String temperature, String devSn) {
        // Name and department name are derived from the pin and department code, and alias and
        // mask flag are fixed. The temperature stays a string and may be null for an unmeasured
        // record.
        Hep4OtherTransactionItem record = new Hep4OtherTransactionItem();
        record.setEventTime(new Date());
        record.setPin(pin);
        record.setName("N" + pin);
        record.setDeptCode(deptCode);
        record.setDeptName("D" + deptCode);
        record.setDevAlias("Gate");
        record.setDevSn(devSn);
        record.setMaskFlag("1");
        record.setTemperature(temperature);
        hep4OtherTransactionService.handlePidRecord(record);
    }
}
