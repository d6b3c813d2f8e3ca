/*
 * Runs a separate JDK HTTP server on port 58099 that receives licence-plate reports from cameras
 * at /lpr and turns each accepted report into a vehicle-recognition alarm pushed over WebSocket.
 * Spring injects WebSocketService into a static field and then starts the server after
 * construction, so the static CameraHandler can reach the service. A POST is accepted only when
 * the deviceId query parameter names a camera subscribed in SubscriptionHelp, the request comes
 * from that camera's configured address, and the JSON carries a plate and a full snapshot. The
 * camera gets a 200 reply either way.
 */
package com.quanetia.zkbiosecurity.cuserver.config;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.VehicleBean;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MilesightNativeServer {
    private static final Logger log = LoggerFactory.getLogger(MilesightNativeServer.class);

    private static WebSocketService webSocketService;
    private static final int LISTEN_PORT = 58099;
    private static final String CALLBACK_PATH = "/lpr";

    /**
     * Setter injection on an instance writes the static field, so the handler can send only once
     * Spring has created this component.
     */
    @Autowired
    public void setWebSocketService(WebSocketService webSocketService) {
        MilesightNativeServer.webSocketService = webSocketService;
    }

    @PostConstruct
    public void startServer() {
        try {
            // A backlog of 0 asks for the system default queue length; creation fails if the port
            // is already bound.
            HttpServer server = HttpServer.create(new InetSocketAddress(LISTEN_PORT), 0);
            server.createContext(CALLBACK_PATH, new CameraHandler());
            // A null executor makes the server use its default one, which runs handlers on the
            // thread started by start().
            server.setExecutor(null);
            server.start();
        } catch (Exception e) {
            // The rest of the server still starts; only plate events of these cameras are not received.
            log.error("Failed to start camera callback server on port " + LISTEN_PORT, e);
        }
    }

    static class CameraHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String method = exchange.getRequestMethod();

            System.out.println("收到请求：" + method);
            // 处理 HEAD 预请求
            if ("HEAD".equalsIgnoreCase(method)) {
                System.out.println("✅ HEAD 请求处理成功，返回200");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, -1); // 直接返回200，无内容
                exchange.close();
                return;
            }

            // 处理 POST 数据上报
            if ("POST".equalsIgnoreCase(method)) {
                // 读取 POST 数据
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[2048];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                String body = out.toString(StandardCharsets.UTF_8.name());
                in.close();
                out.close();

                // A body that parses to null skips the alarm but still gets the success reply
                // below.
                JSONObject jsonObject = JSONObject.parseObject(body);
                // A missing query or missing deviceId gives "-1", which then only matches if a
                // subscription is stored under that key.
                String deviceId = getDeviceIdFromQuery(exchange.getRequestURI().getQuery());
                // Only the camera subscribed under this device id, at its own address, reports plates.
                VcmReqBaseInfo camera = SubscriptionHelp.getSubscribeMap().get(deviceId);

                System.out.println("📥 相机上报数据：" + body);
                System.out.println("📥 相机上报数据：" + "deviceId = " + deviceId);

                // The sender's IP is compared with the camera's vcmIp after resolving it, so a
                // host name in vcmIp also matches. A report from any other address, or one without
                // license_plate or full_snapshot, is dropped without a log line.
                if(jsonObject != null && camera != null && camera.getVcmIp() != null
                    && exchange.getRemoteAddress().getAddress().equals(InetAddress.getByName(camera.getVcmIp()))
                    && jsonObject.getString("license_plate") != null && jsonObject.getString("full_snapshot") != null)
                {
                    AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
                    alarmEventRespond.setType(EventTypeEnum.ALARM);
                    // The camera's time string is copied as is; a missing key leaves it null.
                    alarmEventRespond.setTime(jsonObject.getString("time"));
                    // The subscription key serves as both domain code and parent device id, and
                    // the channel is fixed at CH1.
                    alarmEventRespond.setDomainCode(deviceId);
                    alarmEventRespond.setMetaType(MetaTypeEnum.MOTOR_VEHICLE);
                    alarmEventRespond.setId(UUID.randomUUID().toString());
                    alarmEventRespond.setChannelCode("CH1");
                    alarmEventRespond.setParentDeviceId(deviceId);
                    alarmEventRespond.setStatus(0);
                    alarmEventRespond.setDeviceSubType(String.valueOf(DeviceTypeEnum.Milesight.val()));
                    alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_VEHICLE.toString());
                    alarmEventRespond.setCode("ALARM_VEHICLE_RECOGNITION");
                    alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_VEHICLE_RECOGNITION"));


                    VehicleBean vehicleBean = new VehicleBean();
                    // Class, colour, brand, model, style and direction are fixed codes. Only the
                    // plate, both snapshots and the group name come from the report, and
                    // vehicle_snapshot may be null because it is not checked.
                    vehicleBean.setPlateClass("0");
                    vehicleBean.setPlateColor("9");
                    vehicleBean.setVehicleBrand("0");
                    vehicleBean.setVehicleModel("2043");
                    vehicleBean.setVehicleClass("0");
                    vehicleBean.setVehicleColor("9");
                    vehicleBean.setVehicleStyles("");
                    vehicleBean.setDrivingDirection("0");
                    vehicleBean.setPlateNo(jsonObject.getString("license_plate"));
                    vehicleBean.setSnapshot(jsonObject.getString("vehicle_snapshot"));
                    vehicleBean.setPanorama(jsonObject.getString("full_snapshot"));
                    vehicleBean.setAlarmMatch(1);
                    vehicleBean.setGroupType("1");
                    vehicleBean.setGroupName(jsonObject.getString("event_type"));

                    alarmEventRespond.setVehicleBean(vehicleBean);
                    alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);

                    System.out.println("======="+ JSONObject.toJSONString(alarmEventRespond));

                    webSocketService.send(alarmEventRespond);
                }



                // 返回 200 给相机，告知收到数据
                String resp = "{\"code\":0,\"message\":\"success\"}";
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                // The declared length must be the UTF-8 byte count and must be sent before the
                // body is written; this text is ASCII, so the byte count equals the character
                // count.
                exchange.sendResponseHeaders(200, resp.getBytes(StandardCharsets.UTF_8).length);
                exchange.getResponseBody().write(resp.getBytes(StandardCharsets.UTF_8));
                // Closing the exchange ends the response, which is identical whether or not an
                // alarm was sent.
                exchange.close();
                return;
            }

            // 其他方法（比如GET），直接返回200
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        }
    }
    /**
     * Splits the query on & and each pair on =, keeping only pairs with exactly one key and one
     * value; a later duplicate key overwrites an earlier one. For "a=1&deviceId=7" it returns "7";
     * for "deviceId=" or "deviceId=7=8" the pair is skipped and "-1" comes back.
     */
    private static String getDeviceIdFromQuery(String query) {
        if (query == null || query.isEmpty()) {
            return "-1";
        }
        Map<String, String> params = new HashMap<>();
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                params.put(keyValue[0], keyValue[1]);
            }
        }
        return params.getOrDefault("deviceId", "-1");
    }
}
