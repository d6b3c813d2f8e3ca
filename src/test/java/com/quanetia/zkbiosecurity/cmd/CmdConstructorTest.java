/*
 * Checks the command text that the device command builders produce, calling their static methods
 * directly with no Spring context. The cases are the funcId for clearing a blocklist, the
 * UserLockConfig delete for both door-person builders, and the Disable field of an extension board
 * property. The device-bound builders first get a CmdDevice whose AccSupportFunList has a single
 * 1.
 */
package com.quanetia.zkbiosecurity.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quanetia.zkbiosecurity.cmd.best.pid.clear.CmdDataClearConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.extboardproperty.CmdExtBoardProperty;
import com.quanetia.zkbiosecurity.cmd.sec.extboardproperty.CmdExtBoardPropertyConstructor;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The commands that the platform builds for its devices.
 */
class CmdConstructorTest {

    @Test
    void clearingTheBlocklistOfAComputingBoxSendsTheBlocklistClear() {
        // The builder's result is compared only by getFuncId, not by the rest of the command it
        // returns.
        assertEquals("cmd.data.clear.blocklist", CmdDataClearConstructor.setCmdDataClearBlocklist().getFuncId());
    }

    @Test
    void deletingTheDoorLinksOfPersonsKeysEachRowByPinAlone() {
        // Each pin becomes its own Pin= row ended by CRLF after the DATA DELETE UserLockConfig
        // header, e.g. two pins give two rows and nothing else.
        assertEquals("DATA DELETE UserLockConfig Pin=1\r\nPin=2\r\n",
            com.quanetia.zkbiosecurity.cmd.doorperson.CmdDoorPersonConstructor.delCmdDoorPerson(List.of("1", "2")));
    }

    @Test
    void deletingTheDoorLinksOfPersonsOnALockThatKeepsThemKeysEachRowByPinAlone() {
        CmdDevice device = new CmdDevice();
        // Sixty-eight zeros then a 1 make a 69-character string whose only set character is at
        // index 68; the builder reads the device's capabilities from this string.
        device.setAccSupportFunList("0".repeat(68) + "1");
        assertEquals("DATA DELETE UserLockConfig Pin=1\r\nPin=2\r\n",
            com.quanetia.zkbiosecurity.cmd.sec.doorperson.CmdDoorPersonConstructor.delCmdDoorPerson(device, List.of("1", "2")));
    }

    @Test
    void anExtensionBoardWhoseDisableIsNotSetIsSentEnabled() {
        CmdDevice device = new CmdDevice();
        // Here the single 1 sits at index 45 of a 46-character string.
        device.setAccSupportFunList("0".repeat(45) + "1");
        // A fresh CmdExtBoardProperty has no Disable value, and the built line must still end with
        // Disable=0 and CRLF.
        assertTrue(CmdExtBoardPropertyConstructor.setExtBoardProperty(device, new CmdExtBoardProperty()).endsWith("\tDisable=0\r\n"));
    }
}
