package com.meltario.activity;

import app.api.callback.GoldenCardDetailsCallback;
import app.api.response.StatusPlainResponse;
import app.payload.PurchaseRequest;
import retrofit2.Callback;

/** A golden card for sale: the card details screen, added to the cart and bought as a golden card. */
public class GoldenCardDetailsActivity extends CardDetailsActivity {
    @Override
    protected PurchaseRequest purchaseRequest() {
        return new PurchaseRequest("golden-card", null, null, String.valueOf(card.id), null);
    }

    @Override
    protected Callback<StatusPlainResponse> cartCallback() {
        return new GoldenCardDetailsCallback(this);
    }

    @Override
    protected String isFrom() {
        return "3";
    }
}
