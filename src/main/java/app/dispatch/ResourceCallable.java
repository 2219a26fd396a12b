/*
 * Computes one value on demand, with the kind set at construction choosing the source: a
 * bo.app.e_2 call, the firebase entry of a ConfigProvider, a JSON payload read from a FileStore's
 * file, a captured login response, or a view model's repository fetch. All the work runs inside a
 * catch-all that rethrows through sneakyThrow, so checked exceptions reach the caller unchanged.
 */
package app.dispatch;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.obdaren.ObdaRenViewModel;
import app.lodging.UserLoginAttemptResponse;
import config.ConfigProvider;
import runtime.Intrinsics;
import storage.FileStore;
import storage.JsonPayload;

public final class ResourceCallable
implements Callable {

    public final int kind;
    /**
     * Its type depends on kind; each branch casts it to the type it needs.
     */
    public final Object source;

    public ResourceCallable(int n, Object object) {
        this.kind = n;
        this.source = object;
    }

    @Override
    public final Object call()
    throws IOException {
        try {
            int n = this.kind;
            if (n == 0) {
                return bo.app.e_2.c((bo.app.e_2)this.source);
            }
            if (n == 1) {
                return ((ConfigProvider)this.source).get("firebase");
            }
            if (n == 2) {
                FileStore fileStore = (FileStore)this.source;
                // Holds the FileStore's monitor for the whole read, so other code synchronized on
                // the same store cannot run in between.
                synchronized (fileStore) {
                    FileInputStream stream = null;
                    try {
                        stream = fileStore.context.openFileInput(fileStore.fileName);
                        // The buffer is sized by available() and filled by one read call, then
                        // decoded as UTF-8 before JSON parsing.
                        int available = stream.available();
                        byte[] bytes = new byte[available];
                        stream.read(bytes, 0, available);
                        String text = new String(bytes, "UTF-8");
                        return JsonPayload.fromJson(new JSONObject(text));
                    }
                    catch (JSONException | FileNotFoundException exception) {
                        // a missing or unreadable file yields no payload
                        return null;
                    }
                    finally {
                        // The finally block closes the stream on every path, including the null
                        // return; a failure to close propagates as an IOException.
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
            }
            if (n == 3) {
                UserLoginAttemptResponse response = (UserLoginAttemptResponse)this.source;
                Intrinsics.checkNotNullParameter(response, "$it");
                return response;
            }
            // Every kind other than 0 to 3, negatives included, fetches from the view model's
            // repository.
            ObdaRenViewModel viewModel = (ObdaRenViewModel)this.source;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            return viewModel.repository.fetch();
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
