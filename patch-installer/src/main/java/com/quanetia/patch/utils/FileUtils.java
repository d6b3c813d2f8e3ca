/*
 * File helpers for the installer: recursive delete and copy, path normalization, whole-file reads
 * and writes, and searches through folder trees. path is the common normalizer. delete(String) and
 * copy(String, String) pass their arguments through it before working on File objects. copy(File,
 * File) rebuilds child paths as strings, so each level is normalized again. Most failures are
 * quiet: deletes ignore their result, copying skips sources that do not exist, and saveFile only
 * logs.
 */
package com.quanetia.patch.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtils {
    private static final Logger log = LoggerFactory.getLogger(FileUtils.class);

    /**
     * 删除文件或者文件夹
     *
     * @param file
     */
    public static void delete(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                delete(f);
            }
            // The folder is removed only after its children, because a non-empty folder cannot be
            // deleted.
            file.delete();
        }
    }

    public static String path(String... args) {
        String ret = "";
        if (args != null) {
            ret = args[0];
            if (args.length > 1) {
                for (int i = 1; i < args.length; i++) {
                    ret += "/" + args[i];
                }
            }
        }
        // Runs of slashes or backslashes collapse to one forward slash, e.g. path("C:\App\",
        // "/tray") gives "C:/App/tray".
        return ret.replaceAll("[\\\\/]+", "/");
    }

    /**
     * 删除文件或者文件夹
     *
     * @param filePath
     */
    public static void delete(String filePath) {
        delete(new File(path(filePath)));
    }


    public static void clean(File file) {
        // The folder flag is read before deleting, since a deleted path no longer reports itself
        // as a directory; only folders are recreated, and they come back empty.
        boolean isDir = file.isDirectory();
        delete(file);
        if (isDir) {
            LogUtil.info("mkdirs: " + file.getPath());
            file.mkdirs();
        }
    }


    public static void cleanDirectory(String dir) {
        File dirFile = new File(dir);
        if (dirFile.exists()) {
            delete(dir);
        }
        // The folder is recreated whether or not it existed.
        dirFile.mkdirs();
    }

    public static void clean(String filePath) {
        clean(new File(filePath));
    }

    public static void copy(String srcPath, String targetPath) {
        File srcFile = new File(path(srcPath));
        File targetFile = new File(path(targetPath));
        copy(srcFile, targetFile);
    }

    /**
     * 复制文件和文件夹
     *
     * @param srcFile
     * @param targetFile
     */
    public static void copy(File srcFile, File targetFile) {
        if (srcFile.isDirectory()) {
            targetFile.mkdirs();
            for (File f : srcFile.listFiles()) {
                // Children go through the String overload so each target path is normalized, e.g.
                // copying folder a to b copies a/x.txt to b/x.txt.
                copy(f.getPath(), targetFile.getPath() + "/" + f.getName());
            }
        } else {
            copyFile(srcFile.getPath(), targetFile.getPath());
        }
    }

    private static void copyFile(String srcFile, String targetFile) {
        Path src = Paths.get(srcFile);
        Path target = Paths.get(targetFile);
        File t = new File(targetFile);
        // Missing parent folders of the target are created first, since Files.copy does not create
        // them.
        if (!t.getParentFile().exists()) {
            t.getParentFile().mkdirs();
        }
        try {
            // REPLACE_EXISTING overwrites a target file that is already there.
            Files.copy(src, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            // A missing source is skipped: the backups copy folders and files that an
            // installation may not have.
            if (Files.exists(src)) {
                throw new RuntimeException("------------- " +
                        " copy " +
                        " File " +
                        " Error :"
                        + e.getMessage());
            }
        }
    }

    public static boolean exists(String filePath) {
        return new File(filePath).exists();
    }

    public static String read(String fileName) throws IOException {
        // Decodes as GBK and joins the lines with \n, a final \n included, so a file holding
        // "a\r\nb" reads back as "a\nb\n".
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "GBK"));
        StringBuffer cont = new StringBuffer();
        String line = reader.readLine();
        while (line != null) {
            cont.append(line);
            cont.append("\n");
            line = reader.readLine();
        }
        reader.close();
        System.out.println(cont);
        return cont.toString();
    }

    public static String read(String fileName, String encoding) throws IOException {
        // Works like the GBK reader but with a caller-chosen charset; an unknown charset name
        // throws UnsupportedEncodingException.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), encoding));
        StringBuffer cont = new StringBuffer();
        String line = reader.readLine();
        while (line != null) {
            cont.append(line);
            cont.append("\n");
            line = reader.readLine();
        }
        reader.close();
        System.out.println(cont);
        return cont.toString();
    }

    /**
     * Copies in 1024-byte chunks and closes is. Errors are only logged.
     */
    public static void saveFile(String file, InputStream is) {
        log.info("save file: " + file);
        int len = -1;
        byte[] b = new byte[1024];
        // try-with-resources closes both streams even when the copy fails midway.
        try (InputStream in = is; FileOutputStream fos = new FileOutputStream(new File(file))) {
            while ((len = in.read(b)) != -1) {
                fos.write(b, 0, len);
            }
        } catch (Exception e) {
            log.error("save file error", e);
        }

    }

    public static void mkdirs(String filepath) {
        File file = new File(filepath);
        // Creates the parent folders of the given file path, not the path itself, e.g.
        // logs/info.log creates logs.
        file = file.getParentFile();
        file.mkdirs();
    }

    public static void write(String filePath, String cont, boolean append) throws IOException {
        FileOutputStream fos = new FileOutputStream(new File(filePath), append);
        // Bytes use the platform charset; with append false the file is truncated first.
        fos.write(cont.getBytes());
        fos.close();
    }

    public static boolean equalName(String srcName, String targetName) {
        String root = System.getProperty("user.dir") + "/";
        File src = new File(root + srcName);
        File target = new File(root + targetName);
        // equalsIgnoreCase decides alone, so "A.txt" and "a.TXT" match; both names resolve under
        // the working directory.
        return src.getPath().toLowerCase().equalsIgnoreCase(target.getPath());
    }

    /**
     * Case-insensitive folder prefix test on normalized paths under the working directory. A path counts
     * as its own child.
     */
    public static boolean isFileChild(String pathName, String childName) {
        String root = System.getProperty("user.dir") + "/";
        pathName = path(new File(root + pathName).getPath().toLowerCase());
        childName = path(new File(root + childName).getPath().toLowerCase());
        // The slash suffix keeps sibling names from matching, e.g. "lib" is a parent of
        // "lib/a.jar" but not of "library".
        return childName.equals(pathName) || childName.startsWith(pathName + "/");
    }

    public static String getPatchPath(String out) {
        // Searches depth-first for the first folder holding rules.xml, starting with out itself
        // and trying subfolders in listFiles order.
        if (exists(path(out, "rules.xml"))) {
            return out;
        }
        File outFile = new File(out);
        if (outFile.isDirectory()) {
            File[] list = outFile.listFiles();
            if (list != null && list.length > 0) {
                for (File f : list) {
                    if (f.isDirectory()) {
                        String ret = getPatchPath(f.getPath());
                        if (StringUtils.isNotBlank(ret)) {
                            return ret;
                        }
                    }
                }
            } else {
                return null;
            }
        }
        return null;
    }


    public static List<File> getAllChildrenFile(File root, List<File> files) {
        if (files == null) {
            files = new ArrayList<>();
        }
        if (root.exists()) {
            File[] children = root.listFiles();
            // Files are collected and folders descended into; passing in a list adds to it across
            // calls.
            for (File file : children) {
                if (file.isFile()) {
                    files.add(file);
                } else if (file.isDirectory()) {
                    getAllChildrenFile(file, files);
                }
            }
            return files;
        }
        return files;
    }

    public static boolean hasFileChild(String dir, String prefix) {
        File dirFile = new File(dir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        File[] files = dirFile.listFiles();
        for (File file : files) {
            // The prefix match ignores case, e.g. prefix "Patch" matches "patch_1.zip".
            if (file.getName().toLowerCase().startsWith(prefix.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

}
