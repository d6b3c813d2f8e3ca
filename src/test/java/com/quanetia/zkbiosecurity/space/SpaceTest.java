package com.quanetia.zkbiosecurity.space;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.space.constant.SpaceConstants;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.service.SpaceFacilityService;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.service.SpaceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceTransactionItem;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The space screens as the admin uses them: facilities, services, spaces, their devices, reservations and the
 * records of the space devices.
 */
class SpaceTest extends PlatformTest {

    @Autowired
    private SpaceFacilityService spaceFacilityService;

    @Autowired
    private SpaceService spaceService;

    @Autowired
    private SpaceDeviceService spaceDeviceService;

    @Autowired
    private SpaceReservationService spaceReservationService;

    @Autowired
    private SpaceTransactionService spaceTransactionService;

    @Autowired
    private AuthAreaService authAreaService;

    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    @Test
    void theModuleRegistersItsMenusAndSeedsFacilitiesAndServices() throws Exception {
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Space"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("spaceDevice.do"), Matchers.containsString("space.do"),
                Matchers.containsString("spaceReservationDetails.do"), Matchers.containsString("spaceServiceTransaction.do"))));
        call(get("/spaceFacility.do").param("list", "")).andExpect(jsonPath("$.total").value(Matchers.greaterThanOrEqualTo(8)));
        call(get("/spaceService.do").param("list", "")).andExpect(jsonPath("$.total").value(Matchers.greaterThanOrEqualTo(5)));
    }

    @Test
    void facilitiesAreSavedByUniqueNameAndDeleted() throws Exception {
        mvc.perform(get("/spaceFacility.do").cookie(session)).andExpect(view().name("space/facility/spaceFacility"));
        call(post("/spaceFacility.do").param("save", "").param("name", "F" + run).param("facilityNo", "9" + run.substring(0, 4)))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/spaceFacility.do").param("isExistName", "").param("name", "F" + run)).andExpect(content().string("false"));
        String id = spaceFacilityService.findByName("F" + run).getId();
        call(post("/spaceFacility.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(null, spaceFacilityService.getItemById(id));
    }

    @Test
    void aSpaceKeepsItsFacilitiesAndDevicesAndADisabledOneTakesNoReservation() throws Exception {
        String spaceId = space("S" + run);
        call(get("/space.do").param("list", "").param("name", "S" + run)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("DS" + run)));
        call(get("/space.do").param("isBindDevice", "").param("spaceId", spaceId)).andExpect(content().string("true"));
        call(post("/space.do").param("setSpaceDisable", "").param("ids", spaceId).param("disableReason", "broken"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(SpaceConstants.SPACE_STATUS_DISABLED, spaceService.getItemById(spaceId).getStatus());
        book(spaceId, "10:00:00", "11:00:00").andExpect(jsonPath("$.msg").value("space_reservation_spaceDisabled"));
        call(post("/space.do").param("setSpaceEnable", "").param("ids", spaceId)).andExpect(jsonPath("$.ret").value("ok"));
        book(spaceId, "10:00:00", "11:00:00").andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void reservationsOfOneSpaceMayNotOverlapAndAreProlongedAndCancelled() throws Exception {
        String spaceId = space("R" + run);
        book(spaceId, "10:00:00", "11:00:00").andExpect(jsonPath("$.ret").value("ok"));
        book(spaceId, "10:30:00", "11:30:00").andExpect(jsonPath("$.msg").value("space_reservation_reservationTimeSame"));
        book(spaceId, "11:00:00", "12:00:00").andExpect(jsonPath("$.ret").value("ok"));
        String first = reservation(spaceId, "10:00:00");
        call(post("/spaceReservationDetails.do").param("prolongReservation", "").param("ids", first)
            .param("prolongTime", tomorrow + " 11:30:00")).andExpect(jsonPath("$.ret").value("fail"));
        call(post("/spaceReservationDetails.do").param("cancelReservation", "").param("ids", reservation(spaceId, "11:00:00")))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/spaceReservationDetails.do").param("prolongReservation", "").param("ids", first)
            .param("prolongTime", tomorrow + " 11:30:00")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(tomorrow + " 11:30", String.format("%tF %<tR", spaceReservationService.getItemById(first).getEndTime()));
        call(post("/spaceReservationDetails.do").param("finishReservation", "").param("ids", first)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(SpaceConstants.SPACE_RESERVATION_ENDED, spaceReservationService.getItemById(first).getReservationStatus());
    }

    @Test
    void theRecordsOfTheSpaceDevicesAreListed() throws Exception {
        SpaceTransactionItem record = new SpaceTransactionItem();
        record.setSpaceName("T" + run);
        record.setSubject("Meet" + run);
        record.setPersonPin(run);
        record.setEventTime(new Date());
        spaceTransactionService.saveItems(Collections.singletonList(record));
        call(get("/spaceSignInTransaction.do").param("list", "").param("spaceName", "T" + run)).andExpect(jsonPath("$.total").value(1));
        call(get("/spaceUsageTransaction.do").param("list", "").param("spaceName", "T" + run)).andExpect(jsonPath("$.total").value(1));
        call(get("/spaceAccessTransaction.do").param("list", "").param("personPin", run)).andExpect(jsonPath("$.total").value(0));
    }

    /** a space of that name with a facility and a new device of the same area */
    private String space(String name) throws Exception {
        String areaId = authAreaService.getByCondition(new AuthAreaItem()).get(0).getId();
        call(post("/spaceDevice.do").param("save", "").param("deviceName", "D" + name).param("sn", "SN" + name).param("authAreaId", areaId))
            .andExpect(jsonPath("$.ret").value("ok"));
        SpaceDeviceItem device = spaceDeviceService.getItemBySn("SN" + name);
        SpaceFacilityItem facility = spaceFacilityService.getByCondition(new SpaceFacilityItem()).get(0);
        call(post("/space.do").param("save", "").param("name", name).param("capacity", "8").param("authAreaId", areaId)
            .param("spaceFacilityIds", facility.getId()).param("spaceDeviceIds", device.getId())).andExpect(jsonPath("$.ret").value("ok"));
        SpaceItem condition = new SpaceItem();
        condition.setName(name);
        return spaceService.getByCondition(condition).get(0).getId();
    }

    /** books the space tomorrow from start to end */
    private ResultActions book(String spaceId, String start, String end) throws Exception {
        return call(post("/spaceReservation.do").param("reservationSpace", "").param("subject", "M" + run).param("spaceId", spaceId)
            .param("startTime", tomorrow + " " + start).param("endTime", tomorrow + " " + end));
    }

    /** the reservation of the space that starts tomorrow at start */
    private String reservation(String spaceId, String start) {
        return spaceReservationService.getItemsBySpaceId(spaceId).stream()
            .filter(item -> String.format("%tT", item.getStartTime()).equals(start)).findFirst().get().getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
