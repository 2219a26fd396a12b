package app.tasks;

import com.appboy.Appboy;

import java.util.concurrent.Callable;

import app.address.ConfirmAddressViewModel;

public final class SessionFetchTask implements Callable {
    public final int kind;
    public final Object target;

    public SessionFetchTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Appboy.G((Appboy) this.target);
            default:
                ConfirmAddressViewModel viewModel = (ConfirmAddressViewModel) this.target;
                // The state is read when call runs, not when the task is built, so it reflects any
                // changes made in between.
                return viewModel.userStateStore.getState();
        }
    }
}
