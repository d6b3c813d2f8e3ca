/*
 * Base for the locker tests. It logs in as admin before each test and sends every request with
 * that session cookie and an AJAX header. addDevice saves a device through its screen and, when
 * online is true, makes the device service take a report as if the device had sent it. commands
 * reads back the function ids of the commands queued for a serial, so tests can check what the
 * device was told to do.
 */
package com.quanetia.zkbiosecurity.locker;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;
import com.quanetia.zkbiosecurity.locker.vo.LockerDeviceItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The locker screens as the admin uses them, with devices that report as a locker device does.
 */
abstract class LockerTest extends PlatformTest {

    @Autowired
    protected LockerDeviceService lockerDeviceService;

    @Autowired
    protected AdmsDevCmdService admsDevCmdService;

    /**
     * The last eight digits of the nanosecond clock, for example 123456789012 % 100000000 =
     * 56789012, appended to names so that each run's rows differ.
     */
    protected final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // A fresh session before each test, so call never runs without a cookie.
        session = adminSession();
    }

    protected ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // The X-Requested-With header makes each call look as if the page's script made it, the
        // way XMLHttpRequest does.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    /** adds a device through its screen; it reports with locks 1 and 2 when online */
    protected String addDevice(String sn, boolean online) throws Exception {
        call(post("/lockerDevice.do").param("save", "").param("alias", "Cabinet " + sn).param("sn", sn)).andExpect(jsonPath("$.ret").value("ok"));
        if (online) {
            // The report gives model, firmware and two locks, lock 1 of size 1 and lock 2 of size
            // 3; the tests later look locks up by these numbers.
            lockerDeviceService.devBestReport(new LockerDeviceItem().setSn(sn).setDeviceName("LK-24").setFwVersion("1.0")
                .setLockerLockItems(List.of(new LockerLockItem().setLockNo(1).setLockSize((short) 1), new LockerLockItem().setLockNo(2).setLockSize((short) 3))));
        }
        // Finds the device by serial; get(0) throws if the save above stored nothing.
        return lockerDeviceService.getByCondition(new LockerDeviceItem().setSn(sn)).get(0).getId();
    }

    /** the functions of the commands that the device server was given for the device, oldest first */
    protected List<String> commands(String sn) {
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        condition.setEquals(true);
        List<String> funcIds = admsDevCmdService.getByCondition(condition).stream()
            .map(cmd -> com.alibaba.fastjson.JSONObject.parseObject(cmd.getContent()).getString("funcId")).collect(Collectors.toList());
        // Reversed so the list is read in the order the commands were queued, as the
        // single-command check in the transaction test relies on.
        java.util.Collections.reverse(funcIds);
        return funcIds;
    }
}
