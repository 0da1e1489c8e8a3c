// Stand-in for the Braintree drop-in's result (billing, not rebuilt here); the stand-in screen
// never returns one.
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

public class DropInResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
