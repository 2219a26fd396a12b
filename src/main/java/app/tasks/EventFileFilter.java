package app.tasks;

import com.appboy.Appboy;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

import reports.LogConfig;

public final class EventFileFilter implements FilenameFilter {
    public final int kind;

    public EventFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        switch (this.kind) {
            case 0:
                return Appboy.k(dir, filename);
            default:
                Charset charset = LogConfig.charset;
                // The prefix test is case-sensitive, so "event_1" passes and "Event_1" does not.
                return filename.startsWith("event");
        }
    }
}
