/*
 * Routes each SDK message to one task: all ParkSDKTasks beans are sorted by ascending order, and
 * the first whose match accepts the message runs doTask.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkSDKHandler {

    @Autowired
    private ParkSDKTasks[] sdkTasks;

    public void distributeMsg(JSONObject json) {
        try {
            Stream.of(sdkTasks)
                    .sorted(Comparator.comparing(ParkSDKTasks::order))
                    .filter(task -> task.match(json))
                    .findFirst()
                    .ifPresent(task -> {
                        task.doTask(json);
                    });
        } catch (Exception e) {
            // Exceptions from order or match, such as a missing MsgId, are printed here, and the
            // message then reaches no task.
            e.printStackTrace();
        }


    }

}
