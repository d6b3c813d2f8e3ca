/*
 * Extracts a zip archive into a folder with Ant's Expand task, run in a throwaway Ant project.
 */
package com.quanetia.patch.utils;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Expand;

public class ZipUtils {

    /**
     * Extract compressed files
     * @param zipPath file to be unzipped
     * @param out target directory
     */
    public static void unzip(String zipPath, String out) {
        try {
            Project p = new Project();
            Expand e = new Expand();
            e.setProject(p);
            e.setSrc(new File(zipPath));
            // Files that already exist in the target are kept, and entry names are decoded as GBK.
            // Any failure is rethrown unchecked.
            e.setOverwrite(false);
            e.setDest(new File(out));
            e.setEncoding("gbk");
            e.execute();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
