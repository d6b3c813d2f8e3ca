/*
 * Mail is queued as rows in the waiting state and sent later, oldest commit time first, with each
 * row's outcome and send time recorded. The send methods only build and save a row. pollMail does
 * the delivery, and only once the mail service reports the server settings as complete. Server
 * settings come from the base.mail parameters, are cached in mailParams on first use and are
 * replaced only by reloadParams. The static send, check, message, encode and base64 methods speak
 * SMTP and build the whole MIME text by hand, without a mail library.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseMailDao;
import com.quanetia.zkbiosecurity.system.model.BaseMail;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMailParamsItem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.sql.Timestamp;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.net.smtp.AuthenticatingSMTPClient;
import org.apache.commons.net.smtp.SMTPReply;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发送邮件：邮件先存入BASE_MAIL等待发送，pollMail通过SMTP（commons-net）发送
 */
@Service
@Transactional
public class BaseSendMailServiceImpl implements BaseSendMailService {

    private static final Logger log = LoggerFactory.getLogger(BaseSendMailServiceImpl.class);

    /**
     * Values of the row's ret column. pollMail picks up only RET_WAIT rows, so rows marked
     * RET_FAIL are not sent again.
     */
    private static final short RET_SUCCESS = 0;
    private static final short RET_WAIT = 1;
    private static final short RET_FAIL = -1;

    @Autowired
    private BaseMailDao baseMailDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Injected as a lazy proxy, so the mail service is resolved on its first call rather than when
     * this bean is built.
     */
    @Lazy
    @Autowired
    private BaseMailService baseMailService;

    /**
     * Cached server settings, null until getMailParams or reloadParams first fills them. volatile
     * makes a reload by one thread visible to others.
     */
    private volatile BaseMailParamsItem mailParams;

    /**
     * @param attributeName the addresses of the receivers, separated by commas
     */
    @Override
    public boolean sendSampleTextMail(String attributeName, String emailTitle, String emailContent) {
        // Plain text is queued the same way as HTML, so it is sent unescaped inside the text/html
        // part.
        return sendSampleHtmlMail(attributeName, emailTitle, emailContent, null);
    }

    /**
     * Puts the mail in the queue of waiting mail.
     *
     * @param files paths of the attachments, separated by commas
     */
    @Override
    public boolean sendSampleHtmlMail(String toEmails, String emailTitle, String emailContentId, String files) {
        // Blank receivers are refused without saving anything.
        if (StringUtils.isBlank(toEmails)) {
            return false;
        }
        // The sender is read from the current settings, loading them first if they are not cached.
        // Null content is stored as "", and the attachments are kept as the comma-separated path
        // string.
        BaseMail mail = new BaseMail().setSender(getMailParams().getMailFromAddress()).setReceiver(toEmails).setSubject(emailTitle)
            .setContent(StringUtils.defaultString(emailContentId)).setAttachments(files)
            .setCommitTime(new Timestamp(System.currentTimeMillis())).setRet(RET_WAIT);
        baseMailDao.save(mail);
        return true;
    }

    /**
     * @param giveReason the addresses of the receivers; the content's ${key} placeholders are
     *        replaced by langItems
     */
    @Override
    public boolean sendTemplateMail(String giveReason, String emailContent, String emailTitle, Map<String, String> langItems) {
        // Each ${key} is replaced literally, not as a regex, and a null value becomes "".
        // Placeholders without a map entry stay in the text. For example, "Hi ${name}" with
        // name=Ann becomes "Hi Ann". With a null map, a null content reaches the queue as "".
        String content = emailContent;
        if (langItems != null) {
            for (Map.Entry<String, String> entry : langItems.entrySet()) {
                content = content.replace("${" + entry.getKey() + "}", StringUtils.defaultString(entry.getValue()));
            }
        }
        return sendSampleHtmlMail(giveReason, emailTitle, content, null);
    }

    @Override
    public void reloadParams() {
        // Reads every parameter whose name starts with "base.mail". The password is decrypted
        // under the name "mailPassword", and a value that does not decrypt is used as stored.
        Map<String, String> params = baseSysParamService.getParamsByModule("base.mail");
        String password = baseSysParamService.aesDecrypt("mailPassword", params.get("base.mailPassword"));
        // The port falls back to 25 when it is missing or not a number. The from address falls
        // back to the user name when blank. Each of the three security switches is on only for
        // "1".
        mailParams = new BaseMailParamsItem(params.get("base.mailServerHost"), NumberUtils.toInt(params.get("base.mailServerPort"), 25),
            params.get("base.mailUserName"), password, StringUtils.defaultIfBlank(params.get("base.mailFromAddress"), params.get("base.mailUserName")),
            params.get("base.mailShowMailName"), "1".equals(params.get("base.mailSSLSelect")), "1".equals(params.get("base.mailTLSSelect")),
            "1".equals(params.get("base.mailSTARTTLSSelect")));
    }

    /**
     * Sends the waiting mail, when the mail server is set.
     */
    @Override
    public void pollMail() {
        // While the settings are incomplete, waiting rows are left untouched for a later poll.
        if (!baseMailService.completeMailInfo()) {
            return;
        }
        for (BaseMail mail : baseMailDao.findByRetInOrderByCommitTimeAsc(List.of(RET_WAIT))) {
            try {
                // The row's stored sender is not used here; the envelope sender and From header
                // come from the settings current at send time.
                send(getMailParams(), mail.getReceiver(), mail.getSubject(), mail.getContent(), mail.getAttachments());
                mail.setRet(RET_SUCCESS).setRetMessage(null);
            } catch (IOException e) {
                log.error("send mail error", e);
                mail.setRet(RET_FAIL).setRetMessage(StringUtils.left(e.getMessage(), 1024));
            }
            // The send time is stamped on failure as well as on success.
            baseMailDao.save(mail.setSendTime(new Timestamp(System.currentTimeMillis())));
        }
    }

    @Override
    public void cleanMail() {
        baseMailService.cleanExpiredMail();
    }

    private BaseMailParamsItem getMailParams() {
        if (mailParams == null) {
            reloadParams();
        }
        return mailParams;
    }

    /**
     * Sends one mail through the SMTP server of the parameters.
     *
     * @param to the receivers, separated by commas
     * @param files paths of the attachments, separated by commas, or null
     * @throws IOException when the server refuses the mail or can't be reached
     */
    static void send(BaseMailParamsItem params, String to, String subject, String html, String files) throws IOException {
        // The first argument names the SSLContext protocol. With isSsl the connection is TLS from
        // the start; otherwise it stays plain until STARTTLS. Every socket operation times out
        // after 30 seconds.
        AuthenticatingSMTPClient client = new AuthenticatingSMTPClient("TLS", Boolean.TRUE.equals(params.getIsSsl()));
        client.setDefaultTimeout(30000);
        try {
            client.connect(params.getHost(), params.getPort());
            check(client, client.ehlo("localhost"));
            // Either TLS flag triggers STARTTLS. EHLO is then sent again because the server's
            // capabilities must be read anew over the secured channel.
            if (Boolean.TRUE.equals(params.getIsTLS()) || Boolean.TRUE.equals(params.getIsStartTLS())) {
                check(client, client.execTLS());
                check(client, client.ehlo("localhost"));
            }
            // Login happens only when user and password are both non-blank and the last EHLO reply
            // advertises AUTH; otherwise the mail is sent without authenticating.
            if (StringUtils.isNotBlank(params.getUserName()) && StringUtils.isNotBlank(params.getPassword())
                && StringUtils.contains(client.getReplyString(), "AUTH")) {
                check(client, client.auth(AuthenticatingSMTPClient.AUTH_METHOD.LOGIN, params.getUserName(), params.getPassword()));
            }
            check(client, client.setSender(params.getMailFromAddress()));
            // Receivers are split on both commas and semicolons and trimmed, while the To header
            // gets the raw string.
            for (String receiver : StringUtils.split(to, ",;")) {
                check(client, client.addRecipient(receiver.trim()));
            }
            // The whole MIME text goes in a single DATA command.
            check(client, client.sendShortMessageData(message(params, to, subject, html, files)));
            client.logout();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            // Runs on every path, so a failed send still closes the socket.
            if (client.isConnected()) {
                client.disconnect();
            }
        }
    }

    /**
     * The IOException carries the server's last reply, which pollMail stores as the row's message.
     */
    private static void check(AuthenticatingSMTPClient client, boolean ok) throws IOException {
        if (!ok) {
            throw new IOException(client.getReplyString());
        }
    }

    private static void check(AuthenticatingSMTPClient client, int replyCode) throws IOException {
        // Only a 2xx reply code counts as success.
        check(client, SMTPReply.isPositiveCompletion(replyCode));
    }

    /**
     * @return the MIME text of an HTML mail with its attachments
     */
    private static String message(BaseMailParamsItem params, String to, String subject, String html, String files) throws IOException {
        // A random boundary keeps it from clashing with the base64 bodies, whose alphabet has no
        // "=_" sequence after dashes.
        String boundary = "----=_" + UUID.randomUUID().toString().replace("-", "");
        // A display name, when set, is sent as an RFC 2047 encoded word before the address in
        // angle brackets.
        String from = StringUtils.isBlank(params.getMailShowName()) ? params.getMailFromAddress()
            : encode(params.getMailShowName()) + " <" + params.getMailFromAddress() + ">";
        StringBuilder text = new StringBuilder().append("From: ").append(from).append("\r\n").append("To: ").append(to).append("\r\n")
            .append("Subject: ").append(encode(subject)).append("\r\n").append("MIME-Version: 1.0\r\n")
            .append("Content-Type: multipart/mixed; boundary=\"").append(boundary).append("\"\r\n\r\n")
            .append("--").append(boundary).append("\r\nContent-Type: text/html; charset=UTF-8\r\n")
            .append("Content-Transfer-Encoding: base64\r\n\r\n").append(base64(html.getBytes(StandardCharsets.UTF_8)));
        // Attachment paths are split on commas only, resolved through FileUtil, and skipped
        // silently when they are not a regular file. A null files string yields no attachments.
        for (String path : StringUtils.split(StringUtils.defaultString(files), ",")) {
            File file = new File(FileUtil.getLocalFullPath(path.trim()));
            if (file.isFile()) {
                text.append("--").append(boundary).append("\r\nContent-Type: application/octet-stream; name=\"")
                    .append(encode(file.getName())).append("\"\r\nContent-Transfer-Encoding: base64\r\n")
                    .append("Content-Disposition: attachment; filename=\"").append(encode(file.getName())).append("\"\r\n\r\n")
                    .append(base64(Files.readAllBytes(file.toPath())));
            }
        }
        // The closing delimiter adds "--" after the boundary to end the multipart body.
        return text.append("--").append(boundary).append("--\r\n").toString();
    }

    private static String encode(String text) {
        // Encodes the whole text as one UTF-8 B word, with null treated as "".
        return "=?UTF-8?B?" + Base64.getEncoder().encodeToString(StringUtils.defaultString(text).getBytes(StandardCharsets.UTF_8)) + "?=";
    }

    private static String base64(byte[] content) {
        // MIME base64 in 76-character lines ending in CRLF, plus a final CRLF so the next boundary
        // starts on its own line.
        return Base64.getMimeEncoder(76, "\r\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(content) + "\r\n";
    }
}
