/*
 * Tests a parking device that talks over the BEST WebSocket. Each test saves its device through
 * the devices' screen, using a serial number built from the inherited run value. The main test
 * authorises the device and logs it in over a socket. It then sends a report and waits until the
 * stored device turns into a "best-w" one, and checks that the reboot and output requests reach
 * the socket as commands. Other tests check the length field of a 485 display message, the rights
 * check on the test screen, and the answers for a device that has no connection.
 */
package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.BestDeviceTest;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.park.sdkClient.protocol.Park485Protocol;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

import java.net.http.WebSocket;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A parking device on the device server's BEST WebSocket: once it reports it is on line on the devices' screen,
 * whose "view the command" shows its commands, and takes its reboot and the test screen's output command.
 */
class ParkBestDeviceTest extends BestDeviceTest {

    @Autowired
    private ParkDeviceService parkDeviceService;

    @Autowired
    private Park485Protocol park485Protocol;

    /** the device of that serial number, saved on the devices' screen */
    private ParkDeviceItem device(String sn) throws Exception {
        // The name "P" + sn ties each saved device to its serial, so tests running together do not
        // clash.
        call(post("/parkDevice.do").param("save", "").param("name", "P" + sn).param("sn", sn)).andExpect(jsonPath("$.ret").value("ok"));
        ParkDeviceItem condition = new ParkDeviceItem().setSn(sn);
        condition.setEquals(true);
        // get(0) throws if the save left no device with that serial.
        return parkDeviceService.getByCondition(condition).get(0);
    }

    @Test
    void aDeviceThatReportsIsOnlineAndTakesItsRebootAndTheOutputTest() throws Exception {
        String sn = "PB" + run;
        AdmsAuthDeviceItem auth = authorise(sn, "best-w", "park");
        String id = device(sn).getId();
        answering = true;
        WebSocket socket = login(auth, "park");
        // The last octet is run modulo 250; for run "1234" that gives 234, so the address is
        // 10.62.0.234. parseInt needs run to be numeric.
        send(socket, auth, "dev.report", new JSONObject().fluentPut("ipAddress", "10.62.0." + Integer.parseInt(run) % 250).fluentPut("firmVersion", "1.4"));
        // Re-reads the device up to 50 times, 100 ms apart (about 5 s), until the report has set
        // its protocol type. The loop never fails on its own; the assertion below catches a report
        // that never arrived.
        for (int i = 0; i < 50 && !"best-w".equals(parkDeviceService.getItemById(id).getProtype()); i++) {
            Thread.sleep(100);
        }
        assertEquals("1.4", parkDeviceService.getItemById(id).getFirmVersion());
        call(get("/parkDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data", Matchers.hasItem("onLine")));
        call(get("/parkDevice.do")).andExpect(content().string(Matchers.containsString("function parkViewBestCommand")));

        call(post("/parkDevice.do").param("reboot", "").param("ids", id)).andExpect(jsonPath("$.data[0].opRet").value(0));
        assertEquals(sn, command("cmd.control.reboot").getString("sn"));
        call(post("/parkBestTest.do").param("cmdControlOutput", "").param("sn", sn)).andExpect(content().string("0"));
        assertEquals("openGate", params(command("cmd.control.output")).getString("cmd"));
        // Two commands are expected for this serial: the reboot and the output just sent.
        call(get("/admsDevCmd.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.total").value(2));
        socket.abort();
    }

    @Test
    void aSingleLineDisplayDeclaresTheLengthOfItsOneLine() throws Exception {
        // The & 0xFF masks read each byte as unsigned, so a length above 127 is not compared as a
        // negative number.
        byte[] msg = park485Protocol.setRealTimeDisplay174SingleLine("", "AB", "10.62.1.1");
        // the data: one block of tag, length (colour and text) and colour, then the text
        assertEquals(3 + (msg[8] & 0xFF), msg[5] & 0xFF);
    }

    @Test
    void aUserWithoutTheDevicesRightSendsNoTestCommand() throws Exception {
        String sn = device("PU" + run).getSn();
        Cookie user = userWithoutRights();
        // These requests use mvc directly with the user's cookie instead of the inherited call
        // helper, so the request is sent as that user.
        mvc.perform(post("/parkBestTest.do").param("cmdControlOutput", "").param("sn", sn).cookie(user)).andExpect(view().name("noAuthAccess"));
        mvc.perform(post("/parkBestTest.do").param("sendBestCmd", "").param("sn", sn).param("bestCmdStr", "{}").cookie(user))
            .andExpect(view().name("noAuthAccess"));
    }

    @Test
    void aDeviceThatIsNotConnectedAnswersOffline() throws Exception {
        String sn = "PO" + run;
        String id = device(sn).getId();
        // Setting the protocol type to "best-w" makes this a BEST device without any socket login.
        // Because of that, both the reboot and the output request expect -2.
        call(post("/parkDevice.do").param("save", "").param("id", id).param("protype", "best-w")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/parkDevice.do").param("reboot", "").param("ids", id)).andExpect(jsonPath("$.data[0].opRet").value(-2));
        call(post("/parkBestTest.do").param("cmdControlOutput", "").param("sn", sn)).andExpect(content().string("-2"));
    }
}
