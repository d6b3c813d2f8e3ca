/*
 * Runs a push-protocol canteen device through its HTTP routes against a person who has a canteen
 * account. The account is opened and topped up through the screens' routes. The device's requests
 * are then sent in order, and each step's balance check depends on the balance the step before
 * left. The device's answers, and the account, device and offline records stored, are checked
 * after each request.
 */
package com.quanetia.zkbiosecurity.posid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOfflineConsumeDao;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A canteen device of the push protocol: let in at the device server, it registers, reports its options, and its
 * online consumption, its correction and the records it kept offline come over its push routes.
 */
class PosIDPushDeviceTest extends AdmsTest {

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private PosIDAccountDao posIDAccountDao;
    @Autowired
    private PosIDDeviceDao posIDDeviceDao;
    @Autowired
    private PosIDOfflineConsumeDao posIDOfflineConsumeDao;

    @Test
    void aPersonsConsumptionIsTakenGivenBackOnceAndTheOfflineRecordsAreKept() throws Exception {
        String pin = "9" + run;
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("D" + pin, "D" + pin, 1)).getId();
        String personId = persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Diner").setDeptId(dept), null, null, null).getId();
        call(post("/posIDOpenAccount.do").param("save", "").param("personIds", personId)).andExpect(jsonPath("$.ret").value("ok"));
        // Ten yuan topped up is kept as a balance of 1000, in hundredths, the unit the balance
        // checks below use.
        call(post("/posIDTopUp.do").param("save", "").param("accountNo", pin).param("topUpSolde", "10")).andExpect(jsonPath("$.ret").value("ok"));

        String sn = "PI" + run;
        authorise(sn, "push", "posid");
        // Asked with options=all, the device server's answer starts with the options line for this
        // serial number.
        assertTrue(device("/iclock/cdata?SN=" + sn + "&options=all&pushver=2.4.1&language=83", null).startsWith("GET OPTION FROM: " + sn));
        // The body is comma-separated key=value pairs, and FirmVer is stored as the device's
        // firmware version, which the next line checks.
        assertEquals("OK", device("/iclock/cdata?SN=" + sn + "&table=options", "FirmVer=1.2,IPAddress=10.0.0.5"));
        assertEquals("1.2", posIDDeviceDao.findFirstBySn(sn).getFwVersion());
        assertEquals("OK", device("/iclock/getrequest?SN=" + sn, null));

        // The request's fields are tab-separated. The posmoney of 300 is taken from 1000, which
        // leaves the 700 checked next.
        String consumed = device("/iclock/cdata?SN=" + sn + "&table=POSREQUEST", "verifytype=1\tUserPIN=" + pin + "\tposmoney=300\tpostype=2\ttoken=t");
        assertEquals("ok", JSON.parseObject(consumed).getString("ret"), consumed);
        assertEquals(700, posIDAccountDao.findFirstByPersonPin(pin).getBalance());
        // The correction gives back the last consumption only once: the first call answers ok, the
        // repeat answers fail, and the balance is back at 1000.
        assertEquals("ok", JSON.parseObject(device("/iclock/cdata?SN=" + sn + "&table=POSREBACK", "UserPIN=" + pin)).getString("ret"));
        assertEquals("fail", JSON.parseObject(device("/iclock/cdata?SN=" + sn + "&table=POSREBACK", "UserPIN=" + pin)).getString("ret"));
        assertEquals(1000, posIDAccountDao.findFirstByPersonPin(pin).getBalance());

        // Two records, one per line, each with tab-separated fields. Both are kept under this
        // serial number and pin, as counted next.
        assertEquals("OK", device("/iclock/cdata?SN=" + sn + "&table=OfflineConsumRecord",
            "UserPIN=" + pin + "\tposmoney=200\tpostype=1\ttime=2026-01-02 12:00:00\nUserPIN=" + pin + "\tposmoney=100\tpostype=1\ttime=2026-01-02 13:00:00"));
        assertEquals(2, posIDOfflineConsumeDao.findAll().stream().filter(record -> sn.equals(record.getSn()) && pin.equals(record.getPin())).count());
        // An out trade number with no order is answered with this message key.
        assertEquals("posid_pay_order_out_trade_no_notFound",
            JSON.parseObject(device("/iclock/cdata?SN=" + sn + "&table=POSQUERY", "outTradeNo=O" + run)).getString("msg"));
    }
}
