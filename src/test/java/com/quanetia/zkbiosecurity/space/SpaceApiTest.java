/*
 * Calls the space and reservation routes meant for outside systems, authenticated by an
 * access_token query parameter. Before each test, the admin registers a new client token with that
 * value through /authApiToken.do. Some data is set up directly through services, such as a device,
 * a space or a booking, and the rest through the API. Answers are checked by their code against
 * SpaceApiConstants or fixed numbers. All requests go through api, which adds the token and an
 * optional JSON body.
 */
package com.quanetia.zkbiosecurity.space;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.space.constant.SpaceApiConstants;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import java.time.LocalDate;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The space routes of outside callers (/api/space, /api/spaceReservation), called with a token that the admin makes.
 */
class SpaceApiTest extends PlatformTest {

    @Autowired
    private SpaceDeviceService spaceDeviceService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private SpaceService spaceService;

    @Autowired
    private SpaceReservationService spaceReservationService;

    /**
     * Up to eight clock digits, so that the pins, names, tokens and subjects of one test don't
     * collide with earlier runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * ISO date (yyyy-MM-dd) of the next day, so bookings always lie in the future; a time such as
     * " 09:00:00" is appended to it.
     */
    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    private String token;

    /**
     * Runs before every test, so each test has its own token t plus the run suffix. The admin
     * session is used only to register it.
     */
    @BeforeEach
    void makeToken() throws Exception {
        Cookie session = adminSession();
        token = "t" + run;
        mvc.perform(post("/authApiToken.do").param("save", "").param("clientName", "c" + run).param("clientToken", token).cookie(session)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void aSpaceIsAddedWithItsManagerAndDevicesAndBookedOnce() throws Exception {
        // Creates the person with pin 7 plus the run suffix, who is later both the space's manager
        // and the booking's applicant.
        api(post("/api/person/add"), "{\"pin\":\"7" + run + "\",\"name\":\"Ann\"}").andExpect(jsonPath("$.code").value(0));
        SpaceDeviceItem device = new SpaceDeviceItem();
        // The device is saved straight into the first auth area, so that its id can be bound to a
        // space through the API.
        device.setDeviceName("AD" + run).setSn("ASN" + run).setAuthAreaId(authAreaService.getByCondition(new AuthAreaItem()).get(0).getId());
        String deviceId = spaceDeviceService.saveItem(device).getId();
        // The space JSON is left open, so each call below appends its own fields and the closing
        // brace.
        String space = "{\"name\":\"A" + run + "\",\"spaceDeviceIds\":\"" + deviceId + "\",\"personPin\":\"7" + run + "\"";
        // Without capacity, the add is refused with API_CAPACITY_NOT_NULL.
        api(post("/api/space/addSpace"), space + "}").andExpect(jsonPath("$.code").value(SpaceApiConstants.API_CAPACITY_NOT_NULL));
        // With capacity 6 the add succeeds, and $.data holds the new space's id.
        String spaceId = JsonPath.read(api(post("/api/space/addSpace"), space + ",\"capacity\":\"6\"}").andExpect(jsonPath("$.code").value(0))
            .andReturn().getResponse().getContentAsString(), "$.data");
        // A second space named B with the same device id is refused with API_DEVICE_IS_USED, so a
        // device can belong to one space only.
        api(post("/api/space/addSpace"), space.replace("A" + run, "B" + run) + ",\"capacity\":\"6\"}")
            .andExpect(jsonPath("$.code").value(SpaceApiConstants.API_DEVICE_IS_USED));

        // Booking prefix ending in a comma, so each call appends its own start and end times.
        String booking = "{\"subject\":\"M" + run + "\",\"spaceId\":\"" + spaceId + "\",\"applyPersonPin\":\"7" + run + "\",";
        String reservationId = JsonPath.read(api(post("/api/spaceReservation/addSpaceReservation"), booking + "\"startTime\":\"" + tomorrow
            + " 09:00:00\",\"endTime\":\"" + tomorrow + " 10:00:00\"}").andExpect(jsonPath("$.code").value(0))
            .andReturn().getResponse().getContentAsString(), "$.data");
        // 09:30–10:30 overlaps the 09:00–10:00 booking by half an hour, so it is refused with
        // API_TIME_NOT_CONSISTENT.
        api(post("/api/spaceReservation/addSpaceReservation"), booking + "\"startTime\":\"" + tomorrow + " 09:30:00\",\"endTime\":\""
            + tomorrow + " 10:30:00\"}").andExpect(jsonPath("$.code").value(SpaceApiConstants.API_TIME_NOT_CONSISTENT));
        // Routes that take an id as a query parameter are called with a null body, so no content
        // type is set.
        api(post("/api/spaceReservation/cancelReservation").param("id", reservationId), null).andExpect(jsonPath("$.code").value(0));
        // After cancelling, the booking is still readable, with reservationStatus 3.
        api(get("/api/spaceReservation/getById").param("id", reservationId), null).andExpect(jsonPath("$.data.reservationStatus").value(3));
        api(post("/api/spaceReservation/deleteById").param("id", reservationId), null).andExpect(jsonPath("$.code").value(0));
        // Deleting the same id a second time gives API_OBJECT_NOT_EXIST, so a delete is not
        // repeated silently.
        api(post("/api/spaceReservation/deleteById").param("id", reservationId), null)
            .andExpect(jsonPath("$.code").value(SpaceApiConstants.API_OBJECT_NOT_EXIST));
    }

    @Test
    void theAssistantIsOfferedTheSpacesLargeEnoughAndFreeThen() throws Exception {
        // A space for 6 people with no device, saved through the service, then booked from 09:00
        // to 10:00 tomorrow.
        SpaceItem space = new SpaceItem();
        space.setName("F" + run).setCapacity(6).setAuthAreaId(authAreaService.getByCondition(new AuthAreaItem()).get(0).getId());
        String spaceId = spaceService.saveItem(space).getId();
        SpaceReservationItem booking = new SpaceReservationItem();
        booking.setSpaceId(spaceId);
        booking.setSubject("M" + run);
        booking.setStartTime(DateUtil.stringToDate(tomorrow + " 09:00:00"));
        booking.setEndTime(DateUtil.stringToDate(tomorrow + " 10:00:00"));
        spaceReservationService.reservationSpace(booking);
        // JsonPath filter that picks this space's entry out of the offered list, so other spaces
        // in the database don't affect the checks.
        String free = "$.data[?(@.spaceId=='" + spaceId + "')]";
        // 6 people from 11:00 to 12:00 fit the capacity and the free time, so the space is
        // offered.
        offer("6", "11:00:00", "12:00:00").andExpect(jsonPath(free).isNotEmpty());
        // 7 people exceed the capacity of 6, so the space is left out.
        offer("7", "11:00:00", "12:00:00").andExpect(jsonPath(free).isEmpty());
        // 6 people from 09:30 to 10:30 overlap the 09:00–10:00 booking, so the space is left out.
        offer("6", "09:30:00", "10:30:00").andExpect(jsonPath(free).isEmpty());
        // the meeting summary is the AI service's, not reached
        String reservationId = spaceReservationService.getItemsBySpaceId(spaceId).get(0).getId();
        api(post("/api/space/v2/ai/getMeetingSummary").param("meetingCode", reservationId), null).andExpect(jsonPath("$.code").value(-1))
            .andExpect(jsonPath("$.message").value("common_linkIO_fail"));
        api(post("/api/space/v2/ai/getMeetingSummary").param("meetingCode", "none"), null).andExpect(jsonPath("$.code").value(-268));
    }

    @Test
    void callersThatLeaveOutTheApplicantOrThePageAreAnsweredWithAResult() throws Exception {
        // A booking without applyPersonPin is answered with API_APPLY_PERSON_NOT_NULL, not with an
        // error page.
        api(post("/api/space/v2/ai/spaceReservation"), "{\"subject\":\"M" + run + "\",\"spaceId\":\"x\"}")
            .andExpect(jsonPath("$.code").value(SpaceApiConstants.API_APPLY_PERSON_NOT_NULL));
        // The list is asked for with only pageSize set, and the answer is expected to be code -90.
        api(get("/api/spaceReservation/list").param("pageSize", "10"), null).andExpect(jsonPath("$.code").value(-90));
        // An empty content object is still answered with ret "ok".
        api(post("/api/space/getSpaceFacilityList"), "{\"content\":{}}").andExpect(jsonPath("$.ret").value("ok"));
    }

    /**
     * Asks which spaces hold peopleCount tomorrow from start to end. It requires code 0, so
     * callers only check whether their space is in the list.
     */
    private ResultActions offer(String peopleCount, String start, String end) throws Exception {
        return api(post("/api/space/ai/getSpaceByPeopleCount").param("peopleCount", peopleCount).param("startTime", tomorrow + " " + start)
            .param("endTime", tomorrow + " " + end), null).andExpect(jsonPath("$.code").value(0));
    }

    /**
     * The JSON body is optional. The token always travels as a query parameter, even on requests
     * with a body.
     */
    private ResultActions api(MockHttpServletRequestBuilder request, String json) throws Exception {
        if (json != null) {
            // The builder is changed in place, so the request passed in is the one sent below.
            request.contentType(MediaType.APPLICATION_JSON).content(json);
        }
        return mvc.perform(request.param("access_token", token));
    }
}
