/*
 * Compares items in one of three ways chosen by kind: 0 delegates to a6_2.a, 1 orders files by
 * full name in reverse, and any other kind compares fixed-length name prefixes in ascending order.
 */
package app.dispatch;

import bo.app.a6_2;
import bo.app.v2_2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import persistence.LogConfig;

public final class FileNameComparator
implements Comparator {

    public final int kind;

    public FileNameComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object first, Object second) {
        int n = this.kind;
        if (n == 0) {
            return a6_2.a((v2_2)first, (v2_2)second);
        }
        // Both names must have at least NAME_PREFIX_LENGTH characters, or substring throws
        // StringIndexOutOfBoundsException; files whose prefixes match compare as equal.
        if (n != 1) {
            File file = (File)first;
            File file2 = (File)second;
            Charset charset = LogConfig.CHARSET;
            // orders by the fixed-length prefix of the file names
            return file.getName().substring(0, LogConfig.NAME_PREFIX_LENGTH).compareTo(file2.getName().substring(0, LogConfig.NAME_PREFIX_LENGTH));
        }
        // For files named a.log and b.log the result is positive, so b.log sorts first.
        File file = (File)first;
        File file3 = (File)second;
        Charset charset = LogConfig.CHARSET;
        // descending by file name
        return file3.getName().compareTo(file.getName());
    }
}
