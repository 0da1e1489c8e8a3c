/*
 * Firebase messaging service that stores each newly issued registration token in the default
 * SharedPreferences under the key FirebaseToken.
 */
package com.meltario.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.prefs.PrefsManager;

public class MyFireBaseInstanceIdService extends FirebaseMessagingService {

    public PrefsManager tokenHelper;

    public MyFireBaseInstanceIdService() {
    }

    @Override
    public void onNewToken(String mToken) {


        tokenHelper = new PrefsManager(getApplicationContext());
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(tokenHelper.context).edit();
        editor.putString("FirebaseToken", mToken);
        // apply writes asynchronously, so the new value is readable at once but may reach disk
        // later.
        editor.apply();


    }


}
