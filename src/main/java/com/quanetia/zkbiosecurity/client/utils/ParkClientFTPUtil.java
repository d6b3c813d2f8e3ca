package com.quanetia.zkbiosecurity.client.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * Uploads the parking photos to the FTP server of the third-party settings (Apache Commons Net).
 * connect opens the session and enters the folder, upload sends a file into it.
 */
public class ParkClientFTPUtil {

    private static FTPClient ftp;

    public static synchronized boolean connect(String path, String host, int port, String userName, String password)
        throws IOException {
        if (ftp != null && ftp.isConnected()) {
            ftp.disconnect();
        }
        ftp = new FTPClient();
        ftp.connect(host, port);
        if (!ftp.login(userName, password)) {
            ftp.disconnect();
            return false;
        }
        ftp.setFileType(FTP.BINARY_FILE_TYPE);
        ftp.enterLocalPassiveMode();
        if (path != null && !path.isEmpty() && !ftp.changeWorkingDirectory(path)) {
            ftp.makeDirectory(path);
            ftp.changeWorkingDirectory(path);
        }
        return true;
    }

    public static synchronized boolean upload(File file) throws IOException {
        if (ftp == null || !ftp.isConnected() || !file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            return ftp.storeFile(file.getName(), in);
        }
    }
}
