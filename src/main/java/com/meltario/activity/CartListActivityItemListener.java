package com.meltario.activity;

import app.payload.ProductRequest;

/** What a cart list asks its screen to do when an item's delete is tapped. */
public interface CartListActivityItemListener {
    void removeFromCart(ProductRequest request);
}
