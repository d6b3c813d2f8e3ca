package com.quanetia.zkbiosecurity.sms.modem.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.sms.modem.constants.SmsModemConstants;
import com.quanetia.zkbiosecurity.sms.modem.dao.SmsModemMessageDao;
import com.quanetia.zkbiosecurity.sms.modem.model.SmsModemMessage;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModemMessageService;
import com.quanetia.zkbiosecurity.sms.modem.vo.SmsModemMessageBeanItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The SMS messages and the GSM modem that sends them: AT commands written to the modem's serial port (a device
 * file such as /dev/ttyUSB0, or COM3 on Windows), in PDU or text mode. Where the port is not there, nothing is sent
 * and the message is kept as failed (SMS_RETURN_NOSUCHPORT). smsModem.smsType "1" sends through the AWS SMS
 * service instead of the modem.
 */
@Service
@Transactional
public class SmsModemMessageServiceImpl implements SmsModemMessageService, SmsModem4OtherService {

    private static final Logger log = LoggerFactory.getLogger(SmsModemMessageServiceImpl.class);

    private static final String PREFIX = "smsModem.";
    private static final String SMS_TYPE_AWS = "1";
    private static final char CTRL_Z = 26;
    private static final long ANSWER_TIMEOUT = 10000;
    /** sent messages are kept this many days */
    private static final int KEEP_DAYS = 30;

    @Autowired
    private SmsModemMessageDao smsModemMessageDao;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private SmsModemAwsClient smsModemAwsClient;

    /** the open port of the modem, null when none is */
    private FileInputStream portIn;
    private FileOutputStream portOut;
    private String portName;

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return smsModemMessageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        smsModemMessageDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Map<String, String> getSmsModemMessageParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    /**
     * Saves the smsModem.* entries of the map; the others (the route's own parameters) are left out.
     */
    @Override
    public void saveSmsModemMessageParam(Map<String, String> smsMsgConfigMap) {
        baseSysParamService.saveParamsByModule(PREFIX, smsMsgConfigMap);
    }

    @Override
    public synchronized Short connect(String name) {
        if (portIn != null && StringUtils.equals(name, portName)) {
            return SmsModemConstants.SMS_RETURN_SUCCESS;
        }
        disConnect();
        if (StringUtils.isBlank(name)) {
            return SmsModemConstants.SMS_RETURN_NOSUCHPORT;
        }
        File file = SystemOsUtil.isWindow() ? new File("\\\\.\\" + name) : new File(name);
        if (!file.isAbsolute()) {
            file = new File("/dev", name);
        }
        if (!SystemOsUtil.isWindow() && !file.exists()) {
            return SmsModemConstants.SMS_RETURN_NOSUCHPORT;
        }
        try {
            portOut = new FileOutputStream(file);
            portIn = new FileInputStream(file);
            portName = name;
        } catch (IOException e) {
            log.warn("sms modem port {} cannot be opened: {}", name, e.getMessage());
            disConnect();
            return file.exists() ? SmsModemConstants.SMS_RETURN_PORTINUSE : SmsModemConstants.SMS_RETURN_NOSUCHPORT;
        }
        return testResponse();
    }

    @Override
    public synchronized void disConnect() {
        for (Closeable stream : new Closeable[] {portIn, portOut}) {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                log.warn("sms modem port {} was not closed: {}", portName, e.getMessage());
            }
        }
        portIn = null;
        portOut = null;
        portName = null;
    }

    @Override
    public Short testSend(SmsModemMessageBeanItem bean) {
        return sendByMode(bean, true, Integer.parseInt(SmsModemConstants.SMS_MODEL_PDU));
    }

    @Override
    public Short testAwsSend(SmsModemMessageBeanItem bean) {
        return smsModemAwsClient.send(bean.getSmsAccessKey(), bean.getSmsSecretKey(), bean.getReceiver(), bean.getContent());
    }

    @Override
    public Short setSmscNumber() {
        String smsc = baseSysParamService.getValByName("smsModem.smsc");
        return StringUtils.isBlank(smsc) ? SmsModemConstants.SMS_RETURN_SETSMSCERROR
            : command("AT+CSCA=\"" + smsc + "\"") != null ? SmsModemConstants.SMS_RETURN_SUCCESS : SmsModemConstants.SMS_RETURN_SETSMSCERROR;
    }

    @Override
    public synchronized void writeCmd(String cmd) {
        if (portOut == null) {
            return;
        }
        try {
            if (portIn.available() > 0) {
                portIn.read(new byte[portIn.available()]);
            }
            portOut.write(cmd.getBytes(StandardCharsets.ISO_8859_1));
            portOut.flush();
        } catch (IOException e) {
            log.warn("sms modem port {} cannot be written: {}", portName, e.getMessage());
        }
    }

    @Override
    public Short setModel(String type) {
        return command("AT+CMGF=" + type) != null ? SmsModemConstants.SMS_RETURN_SUCCESS : SmsModemConstants.SMS_RETURN_ERROR;
    }

    /**
     * Sends one message in the mode given (SMS_MODEL_PDU or SMS_MODEL_TEXT) through the port of the bean (the port
     * of the settings when it names none). A test send is not kept.
     */
    @Override
    public synchronized Short sendByMode(SmsModemMessageBeanItem bean, boolean isTest, int mode) {
        String port = StringUtils.defaultIfBlank(bean.getPortName(), baseSysParamService.getValByName("smsModem.port"));
        String smsc = StringUtils.defaultIfBlank(bean.getSmsc(), baseSysParamService.getValByName("smsModem.smsc"));
        Short ret = connect(port);
        if (ret == SmsModemConstants.SMS_RETURN_SUCCESS) {
            ret = setModel(String.valueOf(mode));
        }
        if (ret == SmsModemConstants.SMS_RETURN_SUCCESS) {
            ret = String.valueOf(mode).equals(SmsModemConstants.SMS_MODEL_TEXT)
                ? sendSmsText("AT+CMGS=\"" + bean.getReceiver() + "\"", bean.getContent())
                : sendPDUSms(bean.getContent(), bean.getReceiver(), smsc);
        }
        if (!isTest) {
            record(bean, ret);
        }
        return ret;
    }

    @Override
    public Short sendSmsText(String options, String initString) {
        if (command(options + "\r", ">") == null) {
            return SmsModemConstants.SMS_RETURN_TRYAGAINLATER;
        }
        return command(initString + CTRL_Z, "+CMGS") != null ? SmsModemConstants.SMS_RETURN_SUCCESS : SmsModemConstants.SMS_RETURN_GETRESULTERROR;
    }

    /**
     * Sends the message as an SMS-SUBMIT PDU in UCS2, so that any text goes; the service centre of the SIM is taken
     * when scNumber is blank.
     */
    @Override
    public Short sendPDUSms(String message, String number, String scNumber) {
        String smscPart = "00";
        if (StringUtils.isNotBlank(scNumber)) {
            String address = address(scNumber);
            smscPart = String.format("%02X", address.length() / 2) + address;
        }
        byte[] text = message.getBytes(StandardCharsets.UTF_16BE);
        String head = String.format("%02X", number.replaceAll("[^0-9]", "").length()) + address(number) + "0008AA";
        if (text.length <= 140) {
            String tpdu = "1100" + head + String.format("%02X", text.length) + hex(text);
            return sendPDU(smscPart + tpdu, tpdu.length() / 2);
        }
        List<byte[]> parts = new ArrayList<>();
        for (int start = 0; start < text.length;) {
            int end = Math.min(start + 134, text.length);
            if (end < text.length
                && Character.isHighSurrogate((char) (((text[end - 2] & 0xFF) << 8) | (text[end - 1] & 0xFF)))) {
                end -= 2;
            }
            parts.add(Arrays.copyOfRange(text, start, end));
            start = end;
        }
        int ref = (int) (System.currentTimeMillis() & 0xFF);
        Short ret = SmsModemConstants.SMS_RETURN_SUCCESS;
        for (int i = 0; i < parts.size() && ret == SmsModemConstants.SMS_RETURN_SUCCESS; i++) {
            byte[] part = parts.get(i);
            String tpdu = "5100" + head + String.format("%02X", part.length + 6)
                + String.format("050003%02X%02X%02X", ref, parts.size(), i + 1) + hex(part);
            ret = sendPDU(smscPart + tpdu, tpdu.length() / 2);
        }
        return ret;
    }

    @Override
    public Short sendPDU(String pdu, int length) {
        if (command("AT+CMGS=" + length + "\r", ">") == null) {
            return SmsModemConstants.SMS_RETURN_TRYAGAINLATER;
        }
        return command(pdu + CTRL_Z, "+CMGS") != null ? SmsModemConstants.SMS_RETURN_SUCCESS : SmsModemConstants.SMS_RETURN_GETRESULTERROR;
    }

    /**
     * @return the service centre number that the modem's SIM holds, or "error"
     */
    @Override
    public String getSmscNumber() {
        String answer = command("AT+CSCA?");
        Matcher matcher = Pattern.compile("\\+CSCA:\\s*\"([^\"]*)\"").matcher(StringUtils.defaultString(answer));
        return matcher.find() ? matcher.group(1) : "error";
    }

    /**
     * Keeps a message to send later, by pollSmsModemMessage.
     */
    @Override
    public void createSMS(String message, String number, String scNumber) {
        smsModemMessageDao.save(new SmsModemMessage().setContent(message).setReceiver(number)
            .setSender(baseSysParamService.getValByName("smsModem.phoneNumber")).setCommitTime(new Date())
            .setRet(SmsModemConstants.SMS_STATE_WAIT));
    }

    /**
     * Sends the messages that wait to be sent or sent again.
     */
    @Override
    public void pollSmsModemMessage() {
        for (SmsModemMessage message : smsModemMessageDao.findByRetIn(
            Arrays.asList(SmsModemConstants.SMS_STATE_WAIT, SmsModemConstants.SMS_STATE_WAITRESEND))) {
            SmsModemMessageBeanItem bean = new SmsModemMessageBeanItem();
            bean.setSMSId(message.getId());
            bean.setReceiver(message.getReceiver());
            bean.setContent(message.getContent());
            bean.setSender(message.getSender());
            sendAndPopSmsModemMessage(bean);
        }
    }

    /**
     * Opens the port of the settings when none is open.
     */
    @Override
    public void isConnected() {
        if (portIn == null) {
            connect(baseSysParamService.getValByName("smsModem.port"));
        }
    }

    @Override
    public Short testResponse() {
        return command("AT") != null ? SmsModemConstants.SMS_RETURN_SUCCESS : SmsModemConstants.SMS_RETURN_GETRESULTERROR;
    }

    /**
     * Sends the message of the bean, through the modem or the AWS service as the settings say, up to
     * SEND_MAX_COUNT times while it fails, and keeps the result.
     *
     * @return the bean, with its message's id and the number of tries
     */
    @Override
    public SmsModemMessageBeanItem sendAndPopSmsModemMessage(SmsModemMessageBeanItem bean) {
        Map<String, String> params = getSmsModemMessageParams();
        Short ret = SmsModemConstants.SMS_RETURN_ERROR;
        short times = 0;
        while (ret != SmsModemConstants.SMS_RETURN_SUCCESS && times < SmsModemConstants.SEND_MAX_COUNT) {
            times++;
            if (SMS_TYPE_AWS.equals(params.get("smsModem.smsType"))) {
                ret = smsModemAwsClient.send(params.get("smsModem.smsAccessKey"), params.get("smsModem.smsSecretKey"), bean.getReceiver(), bean.getContent());
                record(bean, ret);
            } else {
                ret = sendByMode(bean, false, Integer.parseInt(SmsModemConstants.SMS_MODEL_PDU));
            }
        }
        bean.setRepeatTimes(times);
        return bean;
    }

    /**
     * Deletes the messages committed more than KEEP_DAYS days ago.
     */
    @Override
    public void cleanExpiredSMS() {
        smsModemMessageDao.deleteByCommitTimeBefore(DateUtils.addDays(new Date(), -KEEP_DAYS));
    }

    /**
     * @return whether SMS sending is on and has what its type needs (port and service centre of the modem, or the
     *         AWS keys)
     */
    @Override
    public boolean completeSMSModemInfo() {
        Map<String, String> params = getSmsModemMessageParams();
        if (!"1".equals(params.get("smsModem.smsEnable"))) {
            return false;
        }
        return SMS_TYPE_AWS.equals(params.get("smsModem.smsType"))
            ? StringUtils.isNoneBlank(params.get("smsModem.smsAccessKey"), params.get("smsModem.smsSecretKey"))
            : StringUtils.isNoneBlank(params.get("smsModem.port"), params.get("smsModem.smsc"));
    }

    @Override
    public boolean isShowMenu() {
        return checkSmsModemLicense();
    }

    @Override
    public Short sendSMSMessage(SmsModemMessageBeanItem bean) {
        sendAndPopSmsModemMessage(bean);
        return smsModemMessageDao.findById(bean.getSMSId()).map(SmsModemMessage::getRet).orElse(SmsModemConstants.SMS_STATE_FAILED);
    }

    /**
     * Sends the content to each of the phones (separated by commas) when SMS sending is on.
     */
    @Override
    public void sendSMS(String content, String phones, String empName) {
        if (!completeSMSModemInfo()) {
            log.info("sms to {} is not sent: sms sending is off or not set", empName);
            return;
        }
        for (String phone : StrUtil.strToList(phones)) {
            if (StringUtils.isNotBlank(phone)) {
                SmsModemMessageBeanItem bean = new SmsModemMessageBeanItem();
                bean.setReceiver(phone.trim());
                bean.setContent(content);
                bean.setSender(baseSysParamService.getValByName("smsModem.phoneNumber"));
                sendSMSMessage(bean);
            }
        }
    }

    @Override
    public boolean checkSmsModemLicense() {
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("gsmgprsmodem"));
    }

    /** keeps the message of the bean with the state that the result gives: a new one, or the one of bean.SMSId */
    private void record(SmsModemMessageBeanItem bean, Short ret) {
        SmsModemMessage message = bean.getSMSId() == null ? null : smsModemMessageDao.findById(bean.getSMSId()).orElse(null);
        if (message == null) {
            message = new SmsModemMessage().setCommitTime(new Date());
        }
        message.setReceiver(bean.getReceiver()).setContent(bean.getContent()).setSender(bean.getSender())
            .setSendTime(new Date())
            .setRet(ret == SmsModemConstants.SMS_RETURN_SUCCESS ? SmsModemConstants.SMS_STATE_SUCCESS : SmsModemConstants.SMS_STATE_FAILED);
        bean.setSMSId(smsModemMessageDao.save(message).getId());
    }

    private String command(String cmd) {
        return command(cmd + "\r", "OK");
    }

    /**
     * Writes the command and reads the modem's answer until it holds the text expected.
     *
     * @return the answer, null when the port is not open, the modem answers ERROR or does not answer in time
     */
    private synchronized String command(String cmd, String expected) {
        if (portIn == null) {
            return null;
        }
        writeCmd(cmd);
        StringBuilder answer = new StringBuilder();
        long end = System.currentTimeMillis() + ANSWER_TIMEOUT;
        try {
            while (System.currentTimeMillis() < end) {
                if (portIn.available() > 0) {
                    byte[] buffer = new byte[portIn.available()];
                    answer.append(new String(buffer, 0, portIn.read(buffer), StandardCharsets.ISO_8859_1));
                    if (answer.indexOf("ERROR") >= 0) {
                        return null;
                    }
                    if (answer.indexOf(expected) >= 0) {
                        return answer.toString();
                    }
                } else {
                    Thread.sleep(50);
                }
            }
        } catch (IOException e) {
            log.warn("sms modem port {} cannot be read: {}", portName, e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    /** a phone number as a PDU address: its type (international or not) and its digits in swapped pairs */
    private static String address(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        StringBuilder swapped = new StringBuilder(number.trim().startsWith("+") ? "91" : "81");
        for (int i = 0; i < padded.length(); i += 2) {
            swapped.append(padded.charAt(i + 1)).append(padded.charAt(i));
        }
        return swapped.toString();
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
