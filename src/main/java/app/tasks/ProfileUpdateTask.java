package app.tasks;

import app.account2.ChangeEmailUseCase;
import app.account2.UserEmailViewModel;
import app.account2.UserSessionUseCase;

import analytics2.UserEmailHolder;

import com.appboy.Appboy;

import app.data.UserExistenceRequest;
import app.data.UserLoginAttemptRequest;

import java.util.concurrent.Callable;

import kt.Unit;

import user.UserRepositoryImpl;

public final class ProfileUpdateTask implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ProfileUpdateTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Appboy.r((Appboy) this.target, (String) this.argument);
            case 1:
                {
                    UserRepositoryImpl repository = (UserRepositoryImpl) this.target;
                    String email = (String) this.argument;
                    UserEmailHolder holder = repository.emailHolder;
                    // This mutates the holder object the repository points to, so later reads
                    // through repository.emailHolder see the new email; a null argument is stored
                    // as null.
                    holder.email = email;
                    // Each holder branch returns Unit.INSTANCE, so the Callable's result is a
                    // fixed value rather than the email.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UserEmailViewModel viewModel = (UserEmailViewModel) this.target;
                    UserExistenceRequest user = (UserExistenceRequest) this.argument;
                    UserEmailHolder holder = viewModel.emailHolder;
                    // The value from getEmail is stored unchanged, replacing whatever email the
                    // holder had before.
                    String email = user.getEmail();
                    holder.email = email;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    UserSessionUseCase useCase = (UserSessionUseCase) this.target;
                    UserLoginAttemptRequest user = (UserLoginAttemptRequest) this.argument;
                    UserEmailHolder holder = useCase.emailHolder;
                    String email = user.getEmail();
                    holder.email = email;
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 through 3, such as 4 or 7, lands here and expects a
            // ChangeEmailUseCase target with a String argument.
            default:
                {
                    ChangeEmailUseCase useCase = (ChangeEmailUseCase) this.target;
                    String email = (String) this.argument;
                    UserEmailHolder holder = useCase.emailHolder;
                    holder.email = email;
                    return Unit.INSTANCE;
                }
        }
    }
}
