/*
 * Exercises the data-centre routes as a logged-in admin: menus and views, per-module chart JSON,
 * CSV exports and the function-chart lookups. login gets the SESSION cookie before each test, and
 * call adds it with the XMLHttpRequest header to every request but the home page. Tests that check
 * counts insert their own rows tagged with a random run id and dated on a day derived from that
 * id, then query only that one day. Other runs' rows therefore seldom fall in the period. Rows
 * saved here are never deleted, so the tagging is what keeps counts exact.
 */
package com.quanetia.zkbiosecurity.dataCenter;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterAccService;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.dao.BaseMailDao;
import com.quanetia.zkbiosecurity.system.dao.SystemWorkOrderDao;
import com.quanetia.zkbiosecurity.system.model.BaseMail;
import com.quanetia.zkbiosecurity.system.model.SystemWorkOrder;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.dao.VidFaceAlertsAlarmDao;
import com.quanetia.zkbiosecurity.vid.dao.VidFaceAlertsDao;
import com.quanetia.zkbiosecurity.vid.dao.VidVehicleMonitorAlarmDao;
import com.quanetia.zkbiosecurity.vid.dao.VidIvsAlarmNotifyDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolReportDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPersonnalManageDao;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.model.VidFaceAlerts;
import com.quanetia.zkbiosecurity.vid.model.VidFaceAlertsAlarm;
import com.quanetia.zkbiosecurity.vid.model.VidVehicleMonitorAlarm;
import com.quanetia.zkbiosecurity.vid.model.VidIvsAlarmNotify;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolReport;
import com.quanetia.zkbiosecurity.vid.model.VidPersonnalManage;
import com.quanetia.zkbiosecurity.acc.dao.AccTransactionDao;
import com.quanetia.zkbiosecurity.acc.model.AccTransaction;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;

import java.util.HashMap;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The data centre from the platform's start: its menus, its charts and exports of each module, the hidden charts of a user and the function charts. */
class DataCenterTest extends PlatformTest {

    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private DataCenterAccService dataCenterAccService;
    @Autowired
    private BaseMailDao baseMailDao;
    @Autowired
    private SystemWorkOrderDao systemWorkOrderDao;
    @Autowired
    private VidPersonnalManageDao vidPersonnalManageDao;
    @Autowired
    private VidIvsAlarmNotifyDao vidIvsAlarmNotifyDao;
    @Autowired
    private VidDeviceDao vidDeviceDao;
    @Autowired
    private VidPatrolReportDao vidPatrolReportDao;
    @Autowired
    private VidFaceAlertsAlarmDao vidFaceAlertsAlarmDao;
    @Autowired
    private VidFaceAlertsDao vidFaceAlertsDao;
    @Autowired
    private VidVehicleMonitorAlarmDao vidVehicleMonitorAlarmDao;
    @Autowired
    private AccTransactionDao accTransactionDao;
    @Autowired
    private VisTransactionDao visTransactionDao;

    /**
     * SESSION cookie of the logged-in admin, replaced before each test and attached by call.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // The login page's cookie goes with the login post, whose JSON must report ret ok before
        // its SESSION cookie is kept.
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    @Test
    void theMenusOpenTheChartsDrawnFromThePersons() throws Exception {
        // The home page is requested with the cookie only, without the XMLHttpRequest header, and
        // its HTML must contain the call that loads the DataCenter menu.
        mvc.perform(get("/main.do").param("home", "").cookie(session)).andExpect(content().string(Matchers.containsString("loadLeftMenu('DataCenter')")));
        // The DataCenter menu must link both the base chart page and the function charts.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "DataCenter"))
            .andExpect(content().string(Matchers.containsString("dataCenterBase.do")))
            .andExpect(content().string(Matchers.containsString("functionChart.do")));
        call(get("/dataCenterBase.do")).andExpect(view().name("dataCenter/base/chart"));
        // personCount is compared as a number here, cast from the DAO's long.
        call(get("/dataCenterBase.do").param("getPersChartData", "").param("startDate", "2026-01-01 00:00:00"))
            .andExpect(jsonPath("$.persStats.personCount").value((int) persPersonDao.count()));
    }

    @Test
    void theChartsAUserUnchecksStayHiddenForHim() throws Exception {
        // Unticking accModule is saved for the admin; checkResourceTree then answers true for that
        // saved key and false for visAll, which was never saved.
        call(post("/dataCenterBase.do").param("saveResourceTree", "").param("uncheckedArr", "dataCenter:accModule").param("checkedArr", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/dataCenterBase.do").param("checkResourceTree", "").param("uncheckedArr", "dataCenter:accModule,dataCenter:visAll"))
            .andExpect(jsonPath("$['dataCenter:accModule']").value(true)).andExpect(jsonPath("$['dataCenter:visAll']").value(false));
        // Ticking accModule again restores the admin's setting for other tests and later runs; its
        // answer is not checked.
        call(post("/dataCenterBase.do").param("saveResourceTree", "").param("uncheckedArr", "").param("checkedArr", "dataCenter:accModule"));
    }

    @Test
    void theFunctionChartsOpenAndTakeOnlyAPlainViewName() throws Exception {
        call(get("/functionChart.do")).andExpect(view().name("dataCenter/functionChart/functionChart"));
        // alarmPager carries a path-like value, yet the view must be the plain overview name, so
        // the parameter must not end up in the view name.
        call(get("/functionChart.do").param("showFunChart", "").param("alarmPager", "../x"))
            .andExpect(view().name("dataCenter/functionChart/functionChartOverview"));
        // accAlarm must be a JSON object, whatever its contents.
        call(get("/functionChart.do").param("getAlarmData", "")).andExpect(jsonPath("$.accAlarm").isMap());
    }

    @Test
    void theOtherModulesChartsAndListsComeFromTheirTables() throws Exception {
        // Eight characters of a random UUID tag every row this test writes.
        String run = java.util.UUID.randomUUID().toString().substring(0, 8);
        // The hash remainder, made non-negative, is 0 to 6999 days after 2001-01-01, e.g. 366
        // gives 2002-01-02; a past day that changes per run keeps the period free of other rows.
        String day = java.time.LocalDate.of(2001, 1, 1).plusDays(Math.abs(run.hashCode() % 7000)).toString();
        // Every row is stamped at 10:00 on that day, inside the one-day period used below.
        java.sql.Timestamp time = java.sql.Timestamp.valueOf(day + " 10:00:00");
        // The mail subject M plus run gives top5MailingSubjects a key of its own whose count must
        // be 1.
        baseMailDao.save(new BaseMail().setSubject("M" + run).setCommitTime(time).setRet((short) 0).setReceiver("r").setSender("s").setContent("c"));
        // The work order's status is set to run because officeRepairReport is keyed by status; the
        // submitter W plus run is what the repair export must contain.
        systemWorkOrderDao.save(new SystemWorkOrder().setType(1).setStatus(run).setSubmitTime(time).setSubmitUserName("W" + run));
        // Department and person are created through the services, then the person is read back by
        // pin to get its generated id.
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("D" + run, "D" + run, 1)).getId();
        persPersonService.saveItem(new PersPersonItem().setPin("d" + run).setName("Black").setDeptId(dept), null, null, new HashMap<>());
        PersPersonItem person = persPersonService.getItemByPin("d" + run);
        String[] period = {day + " 00:00:00", day + " 23:59:59"};
        // Limited to that day, the mail chart counts exactly the one mail saved above.
        call(get("/dataCenterBase.do").param("getSystemChartData", "").param("startDate", period[0]).param("endDate", period[1]))
            .andExpect(jsonPath("$.top5MailingSubjects.M" + run).value(1)).andExpect(jsonPath("$.messagesOfEachModule").isMap());
        // The repair figures are keyed by status and by day, and for this run's single work order
        // the count and both keys are 1.
        call(get("/dataCenterBase.do").param("getOfficeChartData", "").param("startDate", period[0]).param("endDate", period[1]))
            .andExpect(jsonPath("$.officeRepairReport['" + run + "']").value(1)).andExpect(jsonPath("$.officeMeeting").isMap())
            .andExpect(jsonPath("$.officeRepairCount.count").value(1)).andExpect(jsonPath("$.officeRepairCountByTime['" + day + "']").value(1));
        // The CSV export of repairs by time for the period must list the submitter's name.
        call(get("/dataCenterBase.do").param("exportOfficeData", "").param("itemType", "officeRepairCountByTime").param("reportType", "csv").param("tableName", "x")
            .param("startDate", period[0]).param("endDate", period[1])).andExpect(content().string(Matchers.containsString("W" + run)));
        call(get("/dataCenterBase.do").param("exportSysData", "").param("itemType", "top5MailingSubjects").param("reportType", "csv").param("tableName", "x")
            .param("startDate", period[0]).param("endDate", period[1])).andExpect(content().string(Matchers.containsString("M" + run)));
        // The blacklist count is read before saving a list-type-2 entry, so the next chart must
        // show exactly one more.
        int blacks = JsonPath.read(call(get("/dataCenterBase.do").param("getPersChartData", "")).andReturn().getResponse().getContentAsString(),
            "$.persStats.blackList");
        // List type 2 is the kind counted as blackList, and group G plus run is what the library
        // lookups below search.
        vidPersonnalManageDao.save(new VidPersonnalManage().setPersId(person.getId()).setPersPin(person.getPin()).setListType(2).setGroupId("G" + run));
        call(get("/dataCenterBase.do").param("getPersChartData", "")).andExpect(jsonPath("$.persStats.blackList").value(blacks + 1));
        // Without a period only the shape of the video chart is checked.
        call(get("/dataCenterBase.do").param("getVidChartData", "")).andExpect(jsonPath("$.numOfStaffInEachListType['2']").isNumber())
            .andExpect(jsonPath("$.cameraAlert").isMap()).andExpect(jsonPath("$.vehicleAlertStatsByLevel").isMap());
        // A face alarm with match 1 on the day must count as one person hit, while persNonHitAlert
        // stays empty.
        vidFaceAlertsAlarmDao.save(new VidFaceAlertsAlarm().setAlarmMatch("1").setAlarmTime(day + " 10:00:00"));
        // The vehicle alarm points at a face-alert task of hit type 2 and must count as one
        // vehicle non-hit and one vehicle alert.
        String task = vidFaceAlertsDao.save(new VidFaceAlerts().setName("T" + run).setHitType("2")).getId();
        vidVehicleMonitorAlarmDao.save(new VidVehicleMonitorAlarm().setTaskId(task).setAlarmTime(day + " 11:00:00"));
        call(get("/dataCenterBase.do").param("getVidChartData", "").param("startDate", period[0]).param("endDate", period[1]))
            .andExpect(jsonPath("$.persHitAlert['" + day + "']").value(1)).andExpect(jsonPath("$.persNonHitAlert").isEmpty())
            .andExpect(jsonPath("$.vehicleNonHitAlert['" + day + "']").value(1)).andExpect(jsonPath("$.persVehicleAlert.vehicle").value(1));
        // A patrol report with status 1 must count both as a patrol and as an exception on its
        // report date.
        vidPatrolReportDao.save(new VidPatrolReport().setPlanId(run).setPlanName("P").setGroupName("G").setShiftId(run).setShiftName("S").setStatus("1").setReportDate(day));
        call(get("/dataCenterBase.do").param("getVidChartData", "").param("startDate", period[0]).param("endDate", period[1]))
            .andExpect(jsonPath("$.statsOfPatrolTimes['" + day + "']").value(1)).andExpect(jsonPath("$.patrolException['" + day + "']").value(1));
        // The blacklist CSV must contain the new person's pin.
        call(get("/dataCenterBase.do").param("exportPersData", "").param("itemType", "blackList").param("reportType", "csv").param("tableName", "x"))
            .andExpect(content().string(Matchers.containsString(person.getPin())));
        // The library lookups by group give the person entry first and an empty car list.
        call(get("/functionChart.do").param("getLibraryPersonInfo", "").param("groupId", "G" + run).param("pageNo", "1"))
            .andExpect(jsonPath("$.data[0].persPin").value(person.getPin()));
        call(get("/functionChart.do").param("getLibraryCarInfo", "").param("groupId", "G" + run).param("pageNo", "1"))
            .andExpect(jsonPath("$.data").isEmpty());
        // The IVS alarm's alarmInCode equals the device sn V plus run, which links the alarm to
        // the device in area A plus run.
        vidDeviceDao.save(new VidDevice().setSn("V" + run).setAreaId("A" + run));
        vidIvsAlarmNotifyDao.save(new VidIvsAlarmNotify().setAlarmType(run).setOccurTime(day + " 10:00:00").setAlarmTypeName("I" + run).setAlarmInCode("V" + run));
        // Area A plus run must return the one alarm and B plus run none.
        for (String area : new String[] {"A", "B"}) {
            call(get("/functionChart.do").param("getIvsAlarmByAreaId", "").param("areaId", area + run).param("eventType", run).param("startDate", period[0])
                .param("endDate", period[1]).param("page", "1")).andExpect(jsonPath("$.data.length()").value("A".equals(area) ? 1 : 0));
        }
        // Filtering by the run's event type alone also finds that alarm first.
        call(get("/functionChart.do").param("getIvsAlarmByEventType", "").param("eventType", run).param("startDate", period[0])
            .param("endDate", period[1])).andExpect(jsonPath("$.data[0].alarmTypeName").value("I" + run));
        call(get("/functionChart.do").param("getIvsDeviceAlarm", "").param("startDate", period[0]).param("endDate", period[1]).param("pageNo", "1"))
            .andExpect(jsonPath("$.data[0].alarmTypeName").value("I" + run));
        // With vcmId set to run no stored alarm matches, so both lists must be empty.
        for (String alarms : new String[] {"getFaceAlarmByVcmId", "getVehicleAlarmByVcmId"}) {
            call(get("/functionChart.do").param(alarms, "").param("vcmId", run).param("pageNo", "1")).andExpect(jsonPath("$.data").isEmpty());
        }
        // Each device this service returns for a null argument must carry a non-null useModules.
        dataCenterAccService.getDevInfoUseInOtherModule(null).forEach(device -> assertNotNull(device.getUseModules()));
        // The IAS fault trend is expected with 7 entries and the linkage trend as a map.
        call(get("/dashboard.do").param("getIasFaultEventTrendsData", "")).andExpect(jsonPath("$.data.length()").value(7));
        call(get("/dashboard.do").param("getIasLinkageEventTrendsData", "")).andExpect(jsonPath("$.data").isMap());
    }

    @Test
    void theAccessAndVisitorChartsCountThePeriodsRecordsAndVisits() throws Exception {
        // The same run id and derived day as the previous test isolate this period.
        String run = java.util.UUID.randomUUID().toString().substring(0, 8);
        String day = java.time.LocalDate.of(2001, 1, 1).plusDays(Math.abs(run.hashCode() % 7000)).toString();
        java.sql.Timestamp time = java.sql.Timestamp.valueOf(day + " 10:00:00");
        // Two records on the same door and day with different event numbers; the checks below
        // expect every per-door and per-day access figure to be 1.
        AccTransaction record = new AccTransaction();
        record.setUniqueKey("dc" + run);
        record.setEventTime(time);
        record.setEventNo((short) 0xCF);
        record.setEventName("E" + run);
        record.setEventPointName("Door" + run);
        accTransactionDao.save(record);
        AccTransaction locked = new AccTransaction();
        locked.setUniqueKey("dl" + run);
        locked.setEventTime(time);
        locked.setEventNo((short) 0xE9);
        locked.setEventPointName("Door" + run);
        accTransactionDao.save(locked);
        // One visit with state 0, entering at Gate plus run and visiting Host plus run, so each
        // visitor figure below is 1.
        VisTransaction visit = new VisTransaction();
        visit.setEnterTime(time);
        visit.setEnterPlace("Gate" + run);
        visit.setVisitState((short) 0);
        visit.setExitPlace("Out" + run);
        visit.setVisitedEmpName("Host" + run);
        visTransactionDao.save(visit);
        String[] period = {day + " 00:00:00", day + " 23:59:59"};
        // With only this run's rows on that day, each figure is 1, and the previous period of the
        // month-on-month ratio is 0.
        call(get("/dataCenterBase.do").param("getAccChartData", "").param("startDate", period[0]).param("endDate", period[1]))
            .andExpect(jsonPath("$.openDoorEvent.E" + run).value(1)).andExpect(jsonPath("$.openDoorTimesTop5.Door" + run).value(1))
            .andExpect(jsonPath("$.openDoorTimes['" + day + "']").value(1)).andExpect(jsonPath("$.openDoorTimesLowTop5.Door" + run).value(1))
            .andExpect(jsonPath("$.normalOpenDoorTimes['" + day + "']").value(1)).andExpect(jsonPath("$.openDoorMoMRatio.current").value(1))
            .andExpect(jsonPath("$.openDoorMoMRatio.previous").value(0)).andExpect(jsonPath("$.remoteOperateNum['" + day + "']").value(1))
            .andExpect(jsonPath("$.remoteMOMRatio.current").value(1)).andExpect(jsonPath("$.remoteOpeTop5.Door" + run).value(1))
            .andExpect(jsonPath("$.doorOpenCount.count").value(1)).andExpect(jsonPath("$.devAlarmAndDeal").isMap());
        // The single visit must appear once by day, entry place, state 0, exit place and visited
        // person.
        call(get("/dataCenterBase.do").param("getVisChartData", "").param("startDate", period[0]).param("endDate", period[1]))
            .andExpect(jsonPath("$.visitorCount['" + day + "']").value(1)).andExpect(jsonPath("$.visEnterplace.Gate" + run).value(1))
            .andExpect(jsonPath("$.visState['0']").value(1)).andExpect(jsonPath("$.visExitPlaceTop10.Out" + run).value(1))
            .andExpect(jsonPath("$.visitedPersonTop10.Host" + run).value(1));
    }

    /**
     * Every request but the home page goes through here to carry the session cookie and the
     * XMLHttpRequest header.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
