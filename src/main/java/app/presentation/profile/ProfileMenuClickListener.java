/*
 * Opens a profile sub-screen on click, chosen by the id fixed at construction: 0 starts the
 * account screen and any other id starts the about screen, each through an explicit Intent from
 * the profile activity.
 */
package app.presentation.profile;

import com.evnoto.openpay.presentation.profile.AboutActivity;
import com.evnoto.openpay.presentation.profile.AccountActivity;
import com.evnoto.openpay.presentation.profile.ProfileActivity;

public final class ProfileMenuClickListener implements android.view.View.OnClickListener {

    // selects which menu entry this listener opens
    public final int id;

    public final ProfileActivity activity;

    public ProfileMenuClickListener(ProfileActivity profileActivity, int id) {
        this.id = id;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // The id is not validated, so every id other than 0 behaves alike.
        switch (this.id) {
            case 0:
                ProfileActivity profileActivity = this.activity;
                int i = ProfileActivity.defaultFlag;
                profileActivity.startActivity(new android.content.Intent(profileActivity, (java.lang.Class<?>) AccountActivity.class));
                break;
            default:
                ProfileActivity profileActivity2 = this.activity;
                int i2 = ProfileActivity.defaultFlag;
                profileActivity2.startActivity(new android.content.Intent(profileActivity2, (java.lang.Class<?>) AboutActivity.class));
                break;
        }
    }
}
