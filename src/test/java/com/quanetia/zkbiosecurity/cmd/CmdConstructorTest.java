package com.quanetia.zkbiosecurity.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quanetia.zkbiosecurity.cmd.best.pid.clear.CmdDataClearConstructor;

import org.junit.jupiter.api.Test;

/**
 * The commands that the platform builds for its devices.
 */
class CmdConstructorTest {

    @Test
    void clearingTheBlocklistOfAComputingBoxSendsTheBlocklistClear() {
        assertEquals("cmd.data.clear.blocklist", CmdDataClearConstructor.setCmdDataClearBlocklist().getFuncId());
    }
}
