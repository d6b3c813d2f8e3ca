/*
 * Drives the attendance routes through MockMvc, both as the admin with a session cookie taken
 * before each test and as a person who logs in by phone number for a token, and checks the JSON,
 * the views and what the services and DAOs then hold. Every name, pin and serial number carries
 * the run number, so this run's rows can be told apart from those that other runs left. call sends
 * the admin cookie, api adds a JSON body to that, and h5 sends a person's token instead, to the
 * /api/v1/att routes.
 */
package com.quanetia.zkbiosecurity.att;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.att.dao.AttPersonDao;
import com.quanetia.zkbiosecurity.att.dao.AttSignDao;
import com.quanetia.zkbiosecurity.att.dao.AttTransactionDao;
import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.att.model.AttTransaction;
import com.quanetia.zkbiosecurity.att.service.AttSignAddressService;
import com.quanetia.zkbiosecurity.att.vo.AttSignAddressItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The sign addresses, a person's punches on his phone (the H5 routes and the app's), the API of the
 * attendance persons and of the applications, the person login that the parameters open, and the
 * attendance devices and punches that the joined modules reach.
 */
class AttAppTest extends PlatformTest {

    @Autowired
    private AttSignAddressService attSignAddressService;

    @Autowired
    private AttPersonDao attPersonDao;

    @Autowired
    private AttDeviceDao attDeviceDao;

    @Autowired
    private AttTransactionDao attTransactionDao;

    @Autowired
    private AttSignDao attSignDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersPositionService persPositionService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private HepTransactionService hepTransactionService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * The last six digits of System.nanoTime(). They end every pin, name and serial number below,
     * so a run neither meets nor counts the rows of earlier runs.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /** the longitude of this run's sign addresses, apart from those of other runs */
    private final String longitude = String.format(Locale.ROOT, "%.2f", 100 + Integer.parseInt(run) % 5000 / 100.0);

    /**
     * The admin cookie that call attaches. It is renewed before each test, so no test depends on
     * another's login.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void signAddressesAreSavedListedEditedAndDeleted() throws Exception {
        call(get("/attSignAddress.do")).andExpect(view().name("/att/signAddress/attSignAddress"));
        // The edit screen without an id is a blank form, and the map type it selects first is
        // gaodeMap.
        call(get("/attSignAddress.do").param("edit", "")).andExpect(content().string(Matchers.containsString("<option value=\"gaodeMap\" selected>")));
        String id = address("Gate" + run, "");
        // The list row shows the name, the longitude, the latitude "22.5" and the range 200, in
        // that order, as address saved them.
        call(post("/attSignAddress.do").param("list", "")).andExpect(content().string(Matchers.containsString("\"Gate" + run + "\",\"" + longitude + "\",\"22.5\",200")));
        call(get("/attSignAddress.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("value=\"Gate" + run + "\"")));
        // A save that carries an id changes that address and adds no new one; only the range
        // moves, from 200 to 300.
        call(post("/attSignAddress.do").param("save", "").param("id", id).param("address", "Hall" + run).param("longitude", longitude)
            .param("latitude", "22.5").param("validRange", "300").param("mapType", "googleMap")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(300, attSignAddressService.getItemById(id).getValidRange());
        call(post("/attSignAddress.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(attSignAddressService.getItemById(id));
    }

    @Test
    void aPersonPunchesOnHisPhoneOnlyWithinTheRangeOfHisAreasAddress() throws Exception {
        // The person's pin is also the phone number of the token login below.
        String pin = "71" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Eve")).andExpect(jsonPath("$.ret").value("ok"));
        // collectionToStr joins the root area ids into the one areaIds value. This places the
        // person, who was saved without an area, inside the address's areas.
        String addressId = address("Gate" + run, StrUtil.collectionToStr(authAreaService.findRootAreaId()));
        // The person was saved without a password, so this login with 123456 relies on the
        // password a new person is given; the token and customerId come from its data.
        String login = mvc.perform(post("/token/login").contentType(MediaType.APPLICATION_JSON)
            .content("{\"phoneNumber\":\"" + pin + "\",\"password\":\"123456\",\"loginType\":\"PERS\"}")).andReturn().getResponse().getContentAsString();
        String token = JsonPath.read(login, "$.data.token");
        String customerId = JsonPath.read(login, "$.data.customerId");
        mvc.perform(get("/token/att/toH5Index").param("customerId", customerId)).andExpect(view().name("/portal/appH5/index"));

        // latLongitude puts latitude first. 22.52 lies 0.02° north of 22.5, about 2.2 km at
        // roughly 111 km per degree, which is well outside the 200 m range.
        h5(token, "verifyAttArea", "{\"customerId\":\"" + customerId + "\",\"latLongitude\":\"22.52," + longitude + "\"}")
            .andExpect(jsonPath("$.msg").value("att_signAddress_outOfRange"));
        // 22.5005 is 0.0005° from the address, about 55 m, so the address matches and its id comes
        // back.
        h5(token, "verifyAttArea", "{\"customerId\":\"" + customerId + "\",\"latLongitude\":\"22.5005," + longitude + "\"}")
            .andExpect(jsonPath("$.data.id").value(addressId));
        h5(token, "signIn", "{\"customerId\":\"" + customerId + "\",\"latLongitude\":\"22.5005," + longitude + "\",\"areaId\":\"" + addressId + "\"}")
            .andExpect(jsonPath("$.ret").value("ok"));
        // The sign-in records the present moment, so today's date, formatted in the JVM's default
        // zone, is the one to list.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The punch made on the phone is listed under the address name as place, with mark "app".
        h5(token, "getSignInList", "{\"customerId\":\"" + customerId + "\",\"date\":\"" + today + "\"}")
            .andExpect(jsonPath("$.data[0].attPlace").value("Gate" + run)).andExpect(jsonPath("$.data[0].mark").value("app"));

        // the app gives the person's pin as user_name
        mvc.perform(post("/app/v1/att/checkSignInRange").param("user_name", pin).header("Access-Token", token).contentType(MediaType.APPLICATION_JSON)
            .content("{\"longitude\":\"" + longitude + "\",\"latitude\":\"22.51\",\"mapType\":\"gaodeMap\"}")).andExpect(jsonPath("$.msg").value("att_signAddress_outOfRange"));
        // With the token, the person's pin as user_name and an empty body, the answer lists this
        // address among the others.
        mvc.perform(post("/app/v1/att/getAttSignAddress").param("user_name", pin).header("Access-Token", token).contentType(MediaType.APPLICATION_JSON)
            .content("{}")).andExpect(jsonPath("$.data[*].id").value(Matchers.hasItem(addressId)));
    }

    @Test
    void theParametersOpenThePersonLoginOfTheLoginPage() throws Exception {
        String pin = "72" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Max")).andExpect(jsonPath("$.ret").value("ok"));
        // The finally block turns the parameter back to "0" through the service even when an
        // expectation fails, so the self login is not left open for later tests.
        try {
            call(post("/attParam.do").param("save", "").param("att.self.loginEntrance", "1")).andExpect(jsonPath("$.ret").value("ok"));
            // This call carries no admin cookie; the answer is the bare flag as text.
            mvc.perform(get("/portalIsOpenSelfLogin.do")).andExpect(content().string("1"));
            // The login form, sent as an ajax call, answers ok for the new person with the
            // password 123456 once the entrance is open.
            mvc.perform(post("/login.do").param("username", pin).param("password", "123456").param("loginType", "PERS")
                .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        } finally {
            baseSysParamService.saveValueByName("att.self.loginEntrance", "0");
        }
        // The portal reads the parameter as the service saved it outside the try.
        mvc.perform(get("/portalIsOpenSelfLogin.do")).andExpect(content().string("0"));
    }

    @Test
    void theApiSetsAnAttendancePersonGivenAllHisValues() throws Exception {
        String pin = "73" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Ole")).andExpect(jsonPath("$.ret").value("ok"));
        // Without verifyMode the call fails with code -1 even though the person exists, so every
        // value is required.
        api("/api/attPerson/editAttPerson", "{\"personPin\":\"" + pin + "\",\"isAttendance\":false,\"perDevAuth\":14}")
            .andExpect(jsonPath("$.code").value(-1));
        // A pin with "N" names no person, so the message says so even though all values are given.
        api("/api/attPerson/editAttPerson", "{\"personPin\":\"N" + run + "\",\"isAttendance\":false,\"perDevAuth\":14,\"verifyMode\":3}")
            .andExpect(jsonPath("$.message").value("pers_api_personNotExist"));
        // With all the values, the call succeeds and the stored attendance person takes them.
        api("/api/attPerson/editAttPerson", "{\"personPin\":\"" + pin + "\",\"isAttendance\":false,\"perDevAuth\":14,\"verifyMode\":3}")
            .andExpect(jsonPath("$.code").value(0));
        // verifyMode is stored as a short, so the expected 3 is cast to match.
        assertEquals((short)3, attPersonDao.findFirstByPersonPin(pin).getVerifyMode());
        assertEquals(false, attPersonDao.findFirstByPersonPin(pin).getIsAttendance());
    }

    @Test
    void aPunchAppliedForThroughTheApiIsPassedByTheApproverOnHisPhone() throws Exception {
        // The save answers no id, so the position is looked up again by its code.
        call(post("/persPosition.do").param("save", "").param("code", "Q" + run).param("name", "Post" + run));
        String positionId = persPositionService.getItemByCode("Q" + run).getId();
        String applicant = "75" + run;
        String approver = "76" + run;
        // The applicant holds the position; the flow below is bound to that position, so his
        // applications take that flow.
        call(post("/persPerson.do").param("save", "").param("pin", applicant).param("name", "Ada").param("positionId", positionId));
        call(post("/persPerson.do").param("save", "").param("pin", approver).param("name", "Ben"));
        // A sign flow, valid, with a single node whose approver is the second person, found by his
        // pin.
        call(post("/wfFlow.do").param("save", "").param("flowNo", "Q" + run).param("flowName", "Sign" + run).param("flowType", "sign")
            .param("validFlag", "1").param("positionId", positionId).param("wfflowNodeStrs", "[{\"nodeName\":\"Head\",\"nodeType\":\"1\",\"personId\":\""
                + persPersonService.getItemByPin(approver).getId() + "\"}]")).andExpect(jsonPath("$.ret").value("ok"));

        // The applicant's forgotten punch goes in through the API, which starts the flow with a
        // task for the approver.
        api("/api/attApply/applySign", "{\"personPin\":\"" + applicant + "\",\"signDatetime\":\"2024-03-04 09:00:00\",\"remark\":\"forgot\"}")
            .andExpect(jsonPath("$.code").value(0));
        String login = mvc.perform(post("/token/login").contentType(MediaType.APPLICATION_JSON)
            .content("{\"phoneNumber\":\"" + approver + "\",\"password\":\"123456\",\"loginType\":\"PERS\"}")).andReturn().getResponse().getContentAsString();
        String token = JsonPath.read(login, "$.data.token");
        String customerId = JsonPath.read(login, "$.data.customerId");
        // The approver is new in this run, so his pending list holds just this one task, and its
        // row names the applicant's pin.
        String tasks = h5(token, "getNoApprovalSignTask", "{\"customerId\":\"" + customerId + "\",\"pageNo\":1,\"pageSize\":10}")
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.data[0].pin").value(applicant)).andReturn().getResponse().getContentAsString();
        // The task's id and a true result pass it.
        h5(token, "auditTask", "{\"customerId\":\"" + customerId + "\",\"taskId\":\"" + JsonPath.read(tasks, "$.data[0].id") + "\",\"result\":true}")
            .andExpect(jsonPath("$.ret").value("ok"));
        // The task's businessKey leads back to the sign. flowStatus "2" is the status that the
        // admin's approval also sets in AttApplyTest.
        assertEquals("2", attSignDao.findByBusinessKey(JsonPath.read(tasks, "$.data[0].businessKey")).get(0).getFlowStatus());
    }

    @Test
    void theJoinedModulesReachTheAttendanceDevicesAndTheirPunches() throws Exception {
        String sn = "SN" + run;
        // The device is written straight through the DAO with status true; its serial number
        // carries the run, so the pulls below reach only it.
        String deviceId = attDeviceDao.save(new AttDevice().setDevSn(sn).setDevName("Clock" + run).setStatus(true)).getId();
        // Module "1" lists the attendance devices as event points, and the entry with this
        // device's id shows its name as text.
        call(get("/lineNotification.do").param("getEventPointList", "").param("module", "1"))
            .andExpect(jsonPath("$.item[?(@.id == '" + deviceId + "')].text").value(Matchers.contains("Clock" + run)));

        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The temperature goes in as text, "37.9"; mark "att" is what the pulled record later
        // reports as its source.
        attTransactionDao.save(new AttTransaction().setPersonPin("74" + run).setDeviceSn(sn).setDeviceName("Clock" + run).setMark("att")
            .setTemperature("37.9").setAttDatetime(time.parse("2024-03-05 09:00:00")).setAttDate("2024-03-05").setAttTime("09:00:00"));
        // The window runs from 2024-03-05 00:00 to 2024-03-06 00:00, and the 09:00 punch lies
        // within it.
        hepTransactionService.pullAttTransactionByDevSn(sn, time.parse("2024-03-05 00:00:00"), time.parse("2024-03-06 00:00:00"));
        HepTransactionItem condition = new HepTransactionItem();
        condition.setDevSn(sn);
        // The first page of the records is filtered by the run's serial number, and the pulled
        // punch comes first.
        HepTransactionItem record = (HepTransactionItem)hepTransactionService.getItemsByPage(condition, 0, 10).getData().get(0);
        assertEquals("74" + run, record.getPin());
        // The pull has turned the temperature text into the Double 37.9.
        assertEquals(Double.valueOf(37.9), record.getTemperature());
        assertEquals("att", record.getIsFrom());
    }

    /** saves a sign address at this run's longitude, latitude 22.5 (200 metres), for the areas and gives its id */
    private String address(String name, String areaIds) throws Exception {
        call(post("/attSignAddress.do").param("save", "").param("address", name).param("longitude", longitude).param("latitude", "22.5")
            .param("validRange", "200").param("mapType", "gaodeMap").param("areaIds", areaIds)).andExpect(jsonPath("$.ret").value("ok"));
        // The save answers only ret, so the address is found again by its name; the name carries
        // the run, so the first match is the one just saved.
        AttSignAddressItem condition = new AttSignAddressItem();
        condition.setAddress(name);
        return attSignAddressService.getByCondition(condition).get(0).getId();
    }

    private ResultActions h5(String token, String route, String body) throws Exception {
        // Only the token identifies the person here: no admin cookie is sent, and the body is
        // JSON.
        return mvc.perform(post("/api/v1/att/" + route).header("Access-Token", token).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private ResultActions api(String route, String body) throws Exception {
        // The admin API routes are called with the session cookie and a JSON body.
        return call(post(route).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Adds the admin cookie and the X-Requested-With header, the same header the login call
        // sends to get its answer as JSON.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
