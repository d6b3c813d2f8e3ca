/*
 * Keeps one Paho MQTT client connected to the configured broker and lets the rest of the
 * application publish, subscribe and unsubscribe through it. On startup, run launches a background
 * thread that checks the connection every five seconds. Whenever the connection is down, the
 * thread rebuilds the client, reconnects and subscribes each Spada-MQTT device's event topic
 * again. Credentials for the server's own client and for each device are written as JSON into
 * Redis under DEVICE_TOKEN_KEY plus the client id. The mqttClient field is shared by that thread
 * and by callers of publish or subscribeTopic.
 */
package com.quanetia.zkbiosecurity.adms.distributor.mqtt;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.util.MqttSslManager;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.util.SslUtil;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceSimpleItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
@Order(9900)
public class MqttClientServer implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(MqttClientServer.class);

    /**
     * Redis key prefix; addClientAuth appends the client id, so the server's own entry under the
     * default id is adms:clientId:xtpsimplatform.
     */
    public static final String DEVICE_TOKEN_KEY = "adms:clientId:";

    @Value("${adms.mqtt.host:tcp://127.0.0.1:1883}")
    private String host;

    @Value("${adms.mqtt.clientId:xtpsimplatform}")
    private String clientId;

    @Value("${adms.mqtt.userName:xtpsimplatform}")
    private String userName;

    @Value("${adms.mqtt.password}")
    private String pwd;

    @Value("${adms.mqtt.broker:ActiveMQ}")
    private String mqttBroker;

    @Value("${adms.mqtts.enable:true}")
    private boolean mqttsEnable;

    @Value("${adms.mqtts.port:1884}")
    private String mqttsPort;

    /**
     * Replaced by createConnect on every reconnect attempt and null until the first one.
     */
    private MqttClient mqttClient;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Autowired
    private MqttSslManager mqttSslManager;

    @Autowired
    private MqttCallback mqttCallback;

    public String getHost() {
        return host;
    }

    public boolean isEnableMqtts(){
        return mqttsEnable;
    }

    public String getMqttsPort(){
        // Null when MQTTS is off, which makes MqttPushProcessor take the port from host instead.
        return mqttsEnable ? mqttsPort : null;
    }

    /**
     * Sends at QoS 0 without the retain flag; any failure, including a null client before the
     * first connect, is logged and returned as false instead of thrown.
     */
    public boolean publish(String topic, String message) {
        try {
            mqttClient.publish(topic, message.getBytes("UTF-8"), 0, false);
            return true;
        }catch (Exception e) {
            log.error("mqtt publish error", e);
            return false;
        }
    }

    public boolean unsubscribeTopic(String topicFilter){
        try {
            // Must use the same prefix as subscribeTopic, or the broker would not match the filter
            // being removed.
            if ("EMQ".equals(mqttBroker)) {
                mqttClient.unsubscribe("$share/group1/" + topicFilter);
            }else {
                mqttClient.unsubscribe(topicFilter);
            }
            return true;
        } catch (MqttException e) {
            log.error("mqtt unsubscribe error", e);
            return false;
        }
    }

    public boolean subscribeTopic(String topicFilter){
        try {
            // With EMQ the filter becomes a shared subscription in group1, so the broker delivers
            // each message to one member of the group rather than to every subscriber.
            if ("EMQ".equals(mqttBroker)) {
                mqttClient.subscribe("$share/group1/" + topicFilter, 0);
            }else {
                mqttClient.subscribe(topicFilter, 0);
            }
            return true;
        } catch (MqttException e) {
            log.error("mqtt subscribe error", e);
            return false;
        }
    }

    /**
     * Overwrites any existing entry for the same client id and sets no expiry.
     */
    public void addClientAuth(String clientId, String userName, String password){
        JSONObject json = new JSONObject();
        json.put("clientId", clientId);
        json.put("userName", userName);
        json.put("password", password);
        String jsonStr = json.toJSONString();
        stringRedisTemplate.opsForValue().set(DEVICE_TOKEN_KEY + clientId, jsonStr);
    }

    public void delClientAuth(String clientId){
        stringRedisTemplate.delete(DEVICE_TOKEN_KEY + clientId);
    }

    @Override
    public void run(String... args) throws Exception {
        log.info("mqtt init connect......");
        // The loop never exits: when connected it only sleeps, after a failed attempt it waits
        // five seconds, and after a success it goes straight back to the connected check.
        new Thread(() -> {
            while (true) {
                try {
                    if (mqttClient != null && mqttClient.isConnected()) {
                        Thread.sleep(5000);
                        continue;
                    }
                    if (!initConnect()) {
                        Thread.sleep(5000);
                    }
                } catch (Exception e) {
                    log.error("mqtt connect thread error:", e);
                }
            }
        }, "MqttConnectThread").start();
    }

    private void createConnect(){
        try {
            addClientAuth(clientId, userName, pwd);
            if (mqttClient != null) {
                try {
                    mqttClient.close();
                } catch (MqttException e) {
                    log.warn("mqtt client close error", e);
                }
            }
            mqttClient = new MqttClient(host, clientId, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            // With a clean session the broker keeps no subscriptions across reconnects, which is
            // why initConnect subscribes every device again after each connect.
            options.setCleanSession(true);
            options.setUserName(userName);
            options.setPassword(pwd.toCharArray());
            // For ssl: hosts the same PKCS12 keystore path and password serve as both the key
            // store and the trust store arguments.
            if (host.startsWith("ssl:")) {
                options.setSocketFactory(SslUtil.getSocketFactoryByPKCS12(mqttSslManager.getMqttSslKeyStorePath(),
                        mqttSslManager.getMqttSslKeyStorePwd(), mqttSslManager.getMqttSslKeyStorePath(),
                        mqttSslManager.getMqttSslKeyStorePwd()));
            }
            mqttClient.connect(options);

            // The callback is attached only after connect succeeds; if connect throws, the
            // unconnected client stays in the field and the thread retries later.
            mqttClient.setCallback(mqttCallback);
            log.info("mqtt client link success");
        } catch (Exception e) {
            log.error("mqtt client create error:", e);
        }
    }

    private boolean initConnect(){
        createConnect();
        if (mqttClient != null && mqttClient.isConnected()) {
            log.info("mqtt connect success");
            List<AdmsAuthDeviceSimpleItem> items =
                    admsAuthDeviceService.loadDeviceByProtocolType("Spada-MQTT");
            // Devices without a product key or serial are skipped; for productKey PK and sn SN1
            // the topic is PK/SN1/event and the Redis client id is PKSN1, with SN1 as user name
            // and the device secret as password.
            items.stream().forEach(item -> {
                if (StringUtils.isNotBlank(item.getProductKey()) && StringUtils.isNotBlank(item.getSn())) {
                    subscribeTopic(item.getProductKey() + "/" + item.getSn() + "/event");
                    addClientAuth(item.getProductKey() + item.getSn(), item.getSn(), item.getDeviceSecret());
                }
            });
            return true;
        } else {
            log.info("mqtt connect failed");
            return false;
        }
    }
}
