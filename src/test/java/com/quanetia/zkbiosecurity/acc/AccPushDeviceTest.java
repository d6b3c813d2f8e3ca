package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.adms.AdmsTest;

import org.hamcrest.Matchers;

/**
 * The tests of an access device of the push protocol: it asks to register and is let in from the devices' screen.
 */
public abstract class AccPushDeviceTest extends AdmsTest {

    static final String OPTIONS = "DeviceType=acc,~DeviceName=Door,IPAddress=10.0.0.9,AccSupportFunList=0,LockCount=2,"
        + "ReaderCount=4,AuxInCount=1,AuxOutCount=1,MachineType=101";

    /** the device registers, is let in on the devices' screen (with the level's doors) and registers again */
    protected void addDevice(String sn, String levelId) throws Exception {
        addDevice(sn, levelId, OPTIONS);
    }

    /** as addDevice, for a device that reports those options */
    protected void addDevice(String sn, String levelId, String options) throws Exception {
        assertEquals("406", device("/iclock/registry?SN=" + sn, options));
        call(get("/accDevice.do").param("searchDev", "").param("nowTime", "1")).andExpect(jsonPath("$.data.devData[*].SN", Matchers.hasItem(sn)));
        call(post("/accDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "D" + sn).param("levelId", levelId))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(device("/iclock/registry?SN=" + sn, options).startsWith("RegistryCode="));
    }

    /** the device asks for its commands until it has taken those it is sent when it is added (it is online) */
    protected void takeCommands(String sn) throws Exception {
        while (!device("/iclock/getrequest?SN=" + sn, null).equals("OK")) {
            // what the device is sent when it is added
        }
    }
}
