/*
 * Extracts each entry of a zip archive into a target folder, creating folders as entries need
 * them. A file that already exists is overwritten.
 */
package com.branovia.m.cet.global.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives.
 */
public class ZipUtil {

    private ZipUtil() {
    }

    /**
     * Unpacks zipPath into outDir (created if needed); entries that would land outside outDir are
     * skipped.
     */
    public static void unzipFile(String zipPath, String outDir) throws IOException {
        File root = new File(outDir);
        root.mkdirs();
        String rootPath = root.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                // Canonical paths resolve '..' and links, so an entry named '../x' ends outside
                // rootPath and is skipped. The trailing separator keeps a sibling folder such as
                // out2 from matching out.
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // An archive may list a file without its folder entries, so the parent folder is
                // made here.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    // Reading a ZipInputStream stops at the end of the current entry, so this loop
                    // copies exactly one file.
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
