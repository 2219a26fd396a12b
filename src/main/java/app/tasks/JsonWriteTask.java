package app.tasks;

import com.appboy.Appboy;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import storage.FileStore;
import storage.JsonPayload;
import storage.StorageHolder;

public final class JsonWriteTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public JsonWriteTask(int kind, Object obj, Object jsonPayload) {
        this.kind = kind;
        this.first = obj;
        this.second = jsonPayload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return Appboy.a((Appboy) this.first, (JSONObject) this.second);
            default:
                StorageHolder holder = (StorageHolder) this.first;
                JsonPayload payload = (JsonPayload) this.second;
                FileStore fileStore = holder.fileStore;
                // Holding the FileStore monitor puts this write in sequence with any other code
                // that locks the same store, so two writes cannot interleave in the file.
                synchronized (fileStore) {
                    // Mode 0 is Context.MODE_PRIVATE, so each write replaces the file rather than
                    // appending to it.
                    FileOutputStream outputStream = fileStore.context.openFileOutput(fileStore.fileName, 0);
                    try {
                        outputStream.write(payload.toString().getBytes("UTF-8"));
                    } finally {
                        // Closing in finally frees the stream even when write throws, and the
                        // IOException still propagates out of call.
                        outputStream.close();
                    }
                }
                return null;
        }
    }
}
