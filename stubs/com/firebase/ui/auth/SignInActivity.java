/*
 * Stand-in for FirebaseUI's sign-in screen (see AuthUI): an e-mail and a name; the button signs
 * that user into the FirebaseAuth stand-in, with a uid derived from the e-mail. An empty e-mail
 * fails; back cancels with no data.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SignInActivity extends Activity {
    EditText email;
    EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = new EditText(this);
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        name = new EditText(this);
        name.setHint("Имя");
        Button signIn = new Button(this);
        signIn.setText("Войти");
        signIn.setOnClickListener(v -> signIn());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(email);
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);
    }

    private void signIn() {
        String address = email.getText().toString().trim();
        if (address.isEmpty()) {
            setResult(RESULT_CANCELED, new IdpResponse("Введите e-mail").toIntent());
        } else {
            String uid = UUID.nameUUIDFromBytes(address.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString();
            FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(uid, address, name.getText().toString().trim()));
            setResult(RESULT_OK, new IdpResponse(null).toIntent());
        }
        finish();
    }
}
