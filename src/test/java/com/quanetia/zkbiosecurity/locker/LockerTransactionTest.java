/*
 * Tests the transaction report from end to end. An online device is asked through the device
 * screen to upload its transactions, which must queue exactly one query command. The device's
 * answer is then given to the transaction service twice. The report must hold the two records once
 * each and show the person's name, return a lock's last records, export a spreadsheet, and become
 * empty after clearing. The person is saved first so that the persPin in the answer resolves to a
 * name.
 */
package com.quanetia.zkbiosecurity.locker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.locker.service.LockerLockService;
import com.quanetia.zkbiosecurity.locker.service.LockerTransactionService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The transaction report: a device asked for its transactions answers them, and the report lists,
 * exports and clears them.
 */
class LockerTransactionTest extends LockerTest {

    @Autowired
    private LockerTransactionService lockerTransactionService;

    @Autowired
    private LockerLockService lockerLockService;

    @Autowired
    private PersPersonService persPersonService;

    @Test
    void theTransactionsADeviceAnswersAreReportedOnceAndCleared() throws Exception {
        String sn = "T" + run;
        String id = addDevice(sn, true);
        call(post("/persPerson.do").param("save", "").param("pin", "8" + run).param("name", "Tom"));
        call(post("/lockerDevice.do").param("uploadTransaction", "").param("devIds", id).param("records", "1"));
        // The only command queued for the new device must be the transaction query.
        assertEquals(List.of("cmd.data.query.allTransaction"), commands(sn));

        // Two records on lock 2 for the saved person; the second has no opTime.
        String answer = "{\"cmdId\":\"7\",\"dataList\":[{\"logId\":1,\"lockNo\":2,\"persPin\":\"8" + run + "\",\"opType\":1,\"verifyType\":1,"
            + "\"opTime\":\"2026-01-02 03:04:05\"},{\"logId\":2,\"lockNo\":2,\"persPin\":\"8" + run + "\",\"opType\":2,\"verifyType\":1}]}";
        lockerTransactionService.dealQueryTransaction(sn, answer);
        // The repeated answer must not add rows: the total below stays 2.
        lockerTransactionService.dealQueryTransaction(sn, answer);

        call(get("/lockerTransaction.do")).andExpect(view().name("locker/transaction/lockerTransaction"));
        // Filtering by the run's serial counts only this device's records, and "Tom" in any cell
        // shows that the pin was joined to the person.
        call(get("/lockerTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(2))
            .andExpect(jsonPath("$.rows[*].data[*]", Matchers.hasItem("Tom")));
        LockerLockItem lock2 = new LockerLockItem();
        lock2.setDeviceId(id);
        lock2.setLockNo(2);
        // The lock is looked up by device and lock number 2, the lock both records name.
        String lockId = lockerLockService.getByCondition(lock2).get(0).getId();
        // Both records are returned, since fewer than five exist for the lock.
        call(get("/lockerTransaction.do").param("getLast5ListByLockId", "").param("lockId", lockId)).andExpect(jsonPath("$.total").value(2));
        // jsonColumn maps record fields to column header keys; only the attachment disposition is
        // checked, not the file's content.
        call(post("/lockerTransaction.do").param("export", "").param("reportType", "xlsx").param("devSn", sn)
            .param("jsonColumn", "{\"devName\":\"common_dev_name\",\"persPin\":\"locker_lock_persPin\"}").param("tableNameParam", "trans"))
            .andExpect(header().string("Content-Disposition", Matchers.containsString("attachment")));

        // Clearing is sent without a filter, and afterwards this device's list is empty.
        call(post("/lockerTransaction.do").param("clearData", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/lockerTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(0));
    }
}
