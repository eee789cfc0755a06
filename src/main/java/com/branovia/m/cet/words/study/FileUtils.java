/*
 * Extracts a zip archive into a folder, creating that folder and any subfolders it needs.
 * upZipFile reports failure with an exception and upZip with a boolean. Entries are streamed one
 * at a time through a single 8 KB buffer that is reused across entries.
 */
package com.branovia.m.cet.words.study;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the downloaded word-book archive (audio files) into a folder.
 */
public class FileUtils {

    /**
     * Unzips zipFile into folderPath (made if missing), keeping the archive's folders. Entries
     * that would land outside folderPath are refused.
     */
    public static void upZipFile(Context context, File zipFile, String folderPath) throws IOException {
        File dest = new File(folderPath);
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException("cannot create " + folderPath);
        }
        // The canonical path plus a separator means ".." in entry names is resolved before the
        // check. For example, with the folder /a/b the prefix is "/a/b/", and an entry "../c"
        // resolves to "/a/c", which fails. The trailing separator also stops a sibling folder such
        // as /a/bc from matching.
        String destPath = dest.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // One refused entry aborts the whole extraction, and files already written stay on
                // disk.
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                // Parent folders are created even when the archive lists no directory entry for
                // them.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // An existing file at the same path is truncated and overwritten.
                try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                    copy(zis, os, buffer);
                }
            }
        }
    }

    /**
     * As upZipFile, answering whether it worked.
     */
    public static boolean upZip(Context context, File zipFile, String folderPath) {
        try {
            upZipFile(context, zipFile, folderPath);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int len;
        // Reads only the current entry; read returns -1 at the end of that entry, which ends the
        // loop.
        while ((len = in.read(buffer)) > 0) {
            out.write(buffer, 0, len);
        }
    }
}
