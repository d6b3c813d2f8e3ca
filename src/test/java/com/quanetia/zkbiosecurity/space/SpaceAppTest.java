/*
 * Calls the mobile app's space routes with the Access-Token header from appToken() and a JSON
 * body. The user_name parameter selects the person the app acts for. The person is created through
 * the app's own edit route in a new department, while the space is saved directly through
 * SpaceService. The test then books once, is refused an overlapping booking and lists the user's
 * bookings. App answers carry ret in capitals, such as "OK".
 */
package com.quanetia.zkbiosecurity.space;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The space routes of the mobile app (/app/v1/space), for the person of the pin the app gives as user_name.
 */
class SpaceAppTest extends PlatformTest {

    @Autowired
    private SpaceService spaceService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    /**
     * Up to eight clock digits that keep the department, pin, space and subject of this run apart
     * from others.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * ISO date of the next day; the times are appended as " HH:mm:ss".
     */
    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    @Test
    void theAppBooksASpaceOnceAndListsTheBookingsOfItsUser() throws Exception {
        // A new department for the person, since the app's edit route is given a deptId.
        String deptId = authDepartmentService.saveItem(new AuthDepartmentItem("S" + run, "Space" + run, 1)).getId();
        String pin = "6" + run;
        call(post("/app/v1/editPersPerson"), "{\"pin\":\"" + pin + "\",\"name\":\"Kim\",\"deptId\":\"" + deptId + "\"}")
            .andExpect(jsonPath("$.ret").value("OK"));
        SpaceItem space = new SpaceItem();
        space.setName("P" + run).setCapacity(4).setAuthAreaId(authAreaService.getByCondition(new AuthAreaItem()).get(0).getId());
        String spaceId = spaceService.saveItem(space).getId();
        // Booking prefix starting at 14:00, left open so that each call appends its own endTimeStr
        // and the closing brace.
        String booking = "{\"subject\":\"M" + run + "\",\"spaceId\":\"" + spaceId + "\",\"startTimeStr\":\"" + tomorrow + " 14:00:00\",";
        // 14:00 to 15:00 is free, so the app answers "OK".
        call(post("/app/v1/space/saveSpaceReservation").param("user_name", pin), booking + "\"endTimeStr\":\"" + tomorrow + " 15:00:00\"}")
            .andExpect(jsonPath("$.ret").value("OK"));
        // 14:00 to 16:00 overlaps the booking just made, and the app is expected to answer
        // "SPACE2" instead of "OK".
        call(post("/app/v1/space/saveSpaceReservation").param("user_name", pin), booking + "\"endTimeStr\":\"" + tomorrow + " 16:00:00\"}")
            .andExpect(jsonPath("$.ret").value("SPACE2"));
        // listType "apply" lists the bookings this user applied for, giving a total of 1, because
        // only the first booking was saved.
        call(post("/app/v1/space/getSpaceReservationList").param("user_name", pin), "{\"listType\":\"apply\"}")
            .andExpect(jsonPath("$.data.total").value(1)).andExpect(jsonPath("$.data.data[0].subject").value("M" + run));
    }

    /**
     * Every call sends a JSON body, so json must not be null. The app token is fetched for each
     * request.
     */
    private ResultActions call(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json).header("Access-Token", appToken()));
    }
}
