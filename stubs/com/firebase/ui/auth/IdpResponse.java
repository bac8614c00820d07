/*
 * Stand-in for FirebaseUI's sign-in response (see AuthUI): the result data of SignInActivity,
 * with an error message when the sign-in failed.
 */
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private static final String EXTRA_ERROR = "com.firebase.ui.auth.ERROR";
    private final String error;

    IdpResponse(String error) {
        this.error = error;
    }

    /** Null when the flow returned no data, as when the user backed out of it. */
    public static IdpResponse fromResultIntent(Intent data) {
        return data == null ? null : new IdpResponse(data.getStringExtra(EXTRA_ERROR));
    }

    Intent toIntent() {
        return new Intent().putExtra(EXTRA_ERROR, error);
    }
}
