/*
 * Exercises the canteen's push protocol for pos devices from first request to stored records. A
 * device is added through posDevice.do, or authorised on the device server's screen, and registers
 * with a cpos request whose accepted reply begins "GET OPTION FROM:". It then polls posrequest for
 * card commands and POSTs table rows encoded in GB2312. Cards are issued on posSendCard.do with an
 * account number and a card number with a "C" prefix. Uploaded records are processed
 * asynchronously, so await polls the daos until they show the expected state.
 */
package com.quanetia.zkbiosecurity.pos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.dao.PosDeviceDao;
import com.quanetia.zkbiosecurity.pos.dao.PosDiningHallDao;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionBakDao;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import com.quanetia.zkbiosecurity.pos.model.PosDevice;
import com.quanetia.zkbiosecurity.pos.model.PosTransaction;
import com.quanetia.zkbiosecurity.pos.model.PosTransactionBak;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;

/**
 * A card canteen device on the push port: added from the add dialog (or let in on the device server's screen, its routes
 * a pos device's with options=all too), it registers with the pos options and takes the cards issued and stopped; the
 * records that it uploads become the canteen's; deleted, it is let in no more.
 */
class PosPushDeviceTest extends AdmsTest {

    @Autowired
    private PosDeviceDao posDeviceDao;
    @Autowired
    private PosDiningHallDao posDiningHallDao;
    @Autowired
    private PosCardManageDao posCardManageDao;
    @Autowired
    private PosTransactionDao posTransactionDao;
    @Autowired
    private PosTransactionBakDao posTransactionBakDao;

    @Test
    void anAddedDeviceRegistersWithThePosOptionsAndItsConsumptionRecordsAreKept() throws Exception {
        String sn = "PA" + run;
        // The card starts with a balance of 10, which the uploads below reduce.
        String card = issue("5", "10");
        // Takes the first dining hall stored; the test relies on at least one existing.
        String hall = posDiningHallDao.findAll().get(0).getId();
        call(get("/posDevice.do").param("edit", "")).andExpect(content().string(Matchers.containsString("name=\"diningHallId\"")));
        call(post("/posDevice.do").param("save", "").param("sn", sn).param("devAlias", "A" + run).param("useType", "0").param("diningHallId", hall))
            .andExpect(jsonPath("$.ret").value("ok"));
        String options = register(sn);
        // PosLogStampId=0 since nothing has been uploaded yet, and ATTLOG is absent from a pos
        // device's options.
        assertTrue(options.startsWith("GET OPTION FROM: " + sn) && options.contains("\nPosLogStampId=0\n") && !options.contains("ATTLOG"), options);
        PosDevice device = posDeviceDao.findFirstBySn(sn);
        // The firmware and push versions come from register's fireVer=V3.1 and pushver=2.1
        // parameters.
        assertEquals("V3.1", device.getFwVersion());
        assertEquals("2.1", device.getPushVersion());
        assertEquals(hall, device.getPosDiningHall().getId());

        // two consumption records, their operator named in the device's character set (GB2312), the second sent twice
        String second = card + "\tC" + card + "\t2026-01-02 12:05:00\t3\t4.5\t2\t2\t\t2026-01-02\t2\t张三";
        // Tab-separated rows under stamp 1. The balances 7.5 and 4.5 follow 10 - 2.5 = 7.5 and 7.5
        // - 3 = 4.5.
        assertEquals("OK", upload(sn, "BUYLOG", "1", card + "\tC" + card + "\t2026-01-02 12:00:00\t2.5\t7.5\t1\t2\t\t2026-01-02\t1\t张三\n" + second));
        // Resending the second row under stamp 2 must not add a record; the wait for exactly two
        // proves it.
        assertEquals("OK", upload(sn, "BUYLOG", "2", second));
        await(() -> records(sn).size() == 2);
        // The card's balance equals the last row's balance field, 4.5.
        assertEquals(4.5, posCardManageDao.findFirstBySysCardNo(Integer.valueOf(card)).getBalance());
        call(post("/posTransaction.do").param("list", "")).andExpect(content().string(Matchers.containsString("A" + run)));
        // The log is read as UTF-8 and must show the operator's name, so the GB2312 body was
        // decoded by its character set.
        assertTrue(call(post("/admsDeviceLog.do").param("posBuyList", "").param("sn", sn)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)
            .contains("张三"));
        // After the uploads the reply carries 2, the last StampId sent.
        assertTrue(register(sn).contains("\nPosLogStampId=2\n"));
    }

    @Test
    void aCardIssuedReachesTheDevicesWithItsNumberAndAStoppedOneIsTakenOff() throws Exception {
        String sn = "PC" + run;
        add(sn);
        // The reply to this first poll is discarded, so the next poll is read only after the card
        // has been issued.
        device("/iclock/posrequest?SN=" + sn, null);
        call(get("/posSendCard.do").param("edit", "")).andExpect(content().string(Matchers.containsString("name=\"cardNo\"")));
        String card = issue("6", "1");
        String commands = device("/iclock/posrequest?SN=" + sn, null);
        // The issue reaches the device as a tab-separated UPDATE USERINFO command with SysID set
        // to the account number and CardNo set to the card number with its "C" prefix.
        assertTrue(commands.contains("UPDATE USERINFO SysID=" + card + "\t") && commands.contains("\tCardNo=C" + card + "\t"), commands);
        // Stopping the card by its account number must produce a DELETE USERINFO command on the
        // next poll.
        call(post("/posCardManage.do").param("retreatCard", "").param("SysID", card)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(device("/iclock/posrequest?SN=" + sn, null).contains("DELETE USERINFO SysID=" + card));
    }

    @Test
    void aDeletedDeviceIsLetInNoMoreAndWaitsInTheSearch() throws Exception {
        String sn = "PD" + run;
        add(sn);
        call(post("/posDevice.do").param("del", "").param("ids", posDeviceDao.findFirstBySn(sn).getId())).andExpect(jsonPath("$.ret").value("ok"));
        // A deleted device is refused and, as the next check shows, is not recreated by its
        // request; instead it waits in the search.
        assertEquals("UNKNOWN DEVICE", register(sn));
        assertNull(posDeviceDao.findFirstBySn(sn));
        call(post("/posDevice.do").param("searchDev", "").param("nowTime", "1")).andExpect(content().string(Matchers.containsString(sn)));
    }

    @Test
    void aDeviceAskingWithOptionsAllIsAPosDeviceAndIsLetInOnTheDeviceServersScreen() throws Exception {
        String sn = "PO" + run;
        // A cpos request with options=all is also taken as a pos device.
        String first = "/iclock/cpos?SN=" + sn + "&options=all&pushver=2.1&language=83";
        assertEquals("UNKNOWN DEVICE", device(first, null));
        call(post("/posDevice.do").param("searchDev", "").param("nowTime", "1")).andExpect(content().string(Matchers.containsString(sn)));
        // Authorising with the push and pos types on the device server lets the same first request
        // in and creates the pos device.
        authorise(sn, "push", "pos");
        assertTrue(device(first, null).startsWith("GET OPTION FROM: " + sn));
        assertNotNull(posDeviceDao.findFirstBySn(sn));
    }

    @Test
    void aCashiersTopUpsAndRefundsASubsidyMachinesAllowancesAndTheRecordsKeptAsideAreTaken() throws Exception {
        String sn = "PF" + run;
        add(sn);
        String card = issue("7", "10");
        // A top-up of 5 takes the card from 10 to 15, and the refund of 2 brings it to 13. The
        // allowance row gives a subsidy balance of 4, and the backup row goes to the backup table.
        assertEquals("OK", upload(sn, "FULLLOG", "1", card + "\tC" + card + "\t2026-01-02 09:00:00\t5\t15\t" + PosConstants.FULL_TYPE_RECHARGE + "\t1\t1"));
        assertEquals("OK", upload(sn, "FULLLOG", "2", card + "\tC" + card + "\t2026-01-02 09:05:00\t2\t13\t" + PosConstants.FULL_TYPE_REFUND + "\t2\t1"));
        assertEquals("OK", upload(sn, "ALLOWLOG", "1", card + "\tC" + card + "\t3\tB1\t2026-01-02 10:00:00\t4\t4\t0\tB0\t3"));
        assertEquals("OK", upload(sn, "BUYLOGBAK", "1", card + "\tC" + card + "\t2026-01-02 11:00:00\t1\t12\t4\t2\t\t2026-01-02\t4\t1"));
        // The balance stays at 13 although the backup row carries 12, and only one transaction row
        // is stored for this device.
        await(() -> posTransactionBakDao.count(Example.of(new PosTransactionBak().setDevSn(sn))) == 1 && records(sn).size() == 1
            && posCardManageDao.findFirstBySysCardNo(Integer.valueOf(card)).getBalance() == 13.0);
        PosCardManage topped = posCardManageDao.findFirstBySysCardNo(Integer.valueOf(card));
        assertEquals(4.0, topped.getSubBalance());
        // Both sides are cast to int so that assertEquals compares the type name with the supply
        // constant as ints.
        assertEquals((int) PosConstants.POS_TRANSACTION_TYPE_SUPPLY, records(sn).get(0).getTypeName());
    }

    /** a card issued on the card desk, with its card number C and its account number; the account number */
    private String issue(String first, String balance) throws Exception {
        // The account number is the given digit followed by run, and the card number is the same
        // value with a "C" prefix.
        String card = first + run;
        call(post("/posSendCard.do").param("save", "").param("sysCardNo", card).param("cardNo", "C" + card).param("balance", balance))
            .andExpect(jsonPath("$.ret").value("ok"));
        return card;
    }

    /** a device added from the add dialog, registered */
    private void add(String sn) throws Exception {
        call(post("/posDevice.do").param("save", "").param("sn", sn).param("devAlias", sn)).andExpect(jsonPath("$.ret").value("ok"));
        assertNotNull(posDeviceDao.findFirstBySn(sn));
        assertTrue(register(sn).startsWith("GET OPTION FROM: " + sn));
    }

    /** the device's first request, with its firmware, push version and character set (GB2312) */
    private String register(String sn) throws Exception {
        return device("/iclock/cpos?SN=" + sn + "&options=pos&pushver=2.1&language=83&devicename=Till&fireVer=V3.1&char_code=83", null);
    }

    /** the device uploads the rows of that table, in its character set */
    private String upload(String sn, String table, String stamp, String rows) throws Exception {
        // A raw POST to cpos naming the table and StampId, with the body encoded in GB2312; the
        // reply body is returned as text.
        return client.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/iclock/cpos?SN=" + sn + "&table=" + table + "&StampId=" + stamp))
            .POST(HttpRequest.BodyPublishers.ofString(rows, Charset.forName("GB2312"))).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private List<PosTransaction> records(String sn) {
        // Matches by device serial; the default matcher of Spring Data's Example ignores
        // properties left null.
        return posTransactionDao.findAll(Example.of(new PosTransaction().setDevSn(sn)));
    }

    /** the canteen takes the uploads in its own time */
    private static void await(BooleanSupplier taken) throws InterruptedException {
        // Polls up to 50 times, 200 ms apart (about 10 seconds), then asserts once more so that a
        // timeout fails the test.
        for (int i = 0; i < 50 && !taken.getAsBoolean(); i++) {
            Thread.sleep(200);
        }
        assertTrue(taken.getAsBoolean());
    }
}
