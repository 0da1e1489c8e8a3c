package com.meltario.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.meltario.R;

import app.api.callback.FcmTokenListener;
import app.net.ApiClient;
import app.net.ApiService;
import app.prefs.PrefsManager;
import app.ui.binding.ConstraintRootBinding;

/**
 * Launcher: asks for the push token, then FcmTokenListener checks the app version and goes on to
 * login or signs in with the stored credentials.
 */
public class SplashScreenActivity extends AppCompatActivity {
    public PrefsManager prefs;
    public ApiService apiService;
    public ConstraintRootBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        binding = new ConstraintRootBinding(findViewById(R.id.splash_root));
        prefs = new PrefsManager(this);
        apiService = ApiClient.getRetrofitInstance(this).create(ApiService.class);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(this));
    }
}
