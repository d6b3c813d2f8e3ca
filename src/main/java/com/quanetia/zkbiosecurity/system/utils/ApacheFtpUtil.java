/*
 * Streams a single named file from an FTP server into an HTTP response as a download, using an
 * Apache Commons Net client. The client connects and logs in during construction, then
 * downloadFile uses it, and close disconnects it. downloadFile does not throw; it returns a pair
 * of a success flag and a message key.
 */
package com.quanetia.zkbiosecurity.system.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Description: Secondary development File ftp Tool class </p>
 *
 */

public class ApacheFtpUtil {

    private static final Logger log = LoggerFactory.getLogger(ApacheFtpUtil.class);

    /**
     * One client per instance; it is connected and logged in by the constructor and reused by
     * downloadFile until close.
     */
    private FTPClient ftpClient;

    /**
     * Timeouts are in milliseconds: 20 s for the socket default, 10 s to connect and 15 s for data
     * transfers.
     */
    public ApacheFtpUtil(String hostName, int port, String userName, String password) throws IOException {
        this.ftpClient = new FTPClient();
        this.ftpClient.setDefaultTimeout(20000);
        this.ftpClient.setConnectTimeout(10000);
        this.ftpClient.setDataTimeout(15000);
        this.ftpClient.connect(hostName, port);
        try {
            // A refused login becomes an IOException, and the catch disconnects before rethrowing
            // so the half-open session is not left behind.
            if (!this.ftpClient.login(userName, password)) {
                throw new IOException("FTP login failed");
            }
        } catch (IOException e) {
            close();
            throw e;
        }
        // Passive mode is set after login so each later transfer opens its data connection from
        // this side.
        this.ftpClient.enterLocalPassiveMode();
    }

    public Pair<Boolean,String> downloadFile(String ftpFilePath, String fileName, HttpServletResponse response){
        InputStream input = null;
        ServletOutputStream stream = null;
        try {
            // Reset clears any earlier headers and buffered output before the download headers are
            // set.
            response.reset();
            response.setContentType("application/force-download");
            response.addHeader("Content-Disposition", "attachment;fileName=" + fileName);
            // Binary type stops the server from rewriting line endings, keeping the file's bytes
            // intact.
            ftpClient.setFileTransferMode(FTPClient.STREAM_TRANSFER_MODE);
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
            // a blank folder is the login folder, where the backup is uploaded
            if (StringUtils.isNotBlank(ftpFilePath) && !ftpClient.changeWorkingDirectory(ftpFilePath)) {
                return Pair.of(false,"base_db_backupFileNotExist");
            }
            // Lists the current working directory; an empty listing is reported as a missing file.
            FTPFile[] files = ftpClient.listFiles();
            if (files.length < 1) {
                return Pair.of(false,"base_db_backupFileNotExist");
            } else {
                //Determine if the file exists
                boolean fileExist = false;
                boolean downloadFlag = false;
                for (FTPFile ftpFile : files) {
                    // The client decodes names as ISO-8859-1 by default, so re-encoding restores
                    // UTF-8 names before comparing with fileName.
                    String ftpFileName = new String(ftpFile.getName().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    if(!fileName.equals(ftpFileName)) continue;
                    fileExist = true;
                    // The reverse conversion turns the UTF-8 name back into the bytes the server
                    // expects.
                    input = ftpClient.retrieveFileStream(new String(fileName.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
                    // A null stream means the transfer was refused; downloadFlag stays false, so
                    // the result is common_op_failed rather than file-not-exist.
                    if (input == null) {
                        break;
                    }
                    int len;
                    stream = response.getOutputStream();
                    byte[] bytes = new byte[1024];
                    while ((len = input.read(bytes)) != -1) {
                        ((OutputStream) stream).write(bytes, 0, len);
                    }
                    ((OutputStream) stream).flush();
                    // The input must be closed before completePendingCommand reads the final
                    // server reply; nulling it avoids a second close in finally.
                    input.close();
                    input = null;
                    downloadFlag = ftpClient.completePendingCommand();
                    // Only the first entry whose name matches is sent.
                    break;
                }
                //Does the file exist?
                if(!fileExist){
                    return Pair.of(false,"base_db_backupFileNotExist");
                }
                // Success is reported only when the server confirms the finished transfer.
                return Pair.of(downloadFlag,downloadFlag? "common_op_succeed": "common_op_failed");
            }
        } catch (IOException e) {
            // Any FTP or response I/O error is reported as a failed operation instead of being
            // rethrown.
            e.printStackTrace();
            return Pair.of(false,"common_op_failed");
        } finally {
            // Closes the response stream and any input still open after an early error.
            try {
                if(stream!=null){
                    ((OutputStream) stream).close();
                }
                if(input!=null){
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Disconnects only if still connected, so calling it twice, or after a failed construction, is
     * harmless.
     */
    public void close(){
        try {
            if(this.ftpClient!=null && this.ftpClient.isConnected()){
                this.ftpClient.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
