// Stand-in for the Braintree drop-in (billing, not rebuilt here): the request that opens
// DropInActivity with the client token.
package com.braintreepayments.api.dropin;

import java.io.Serializable;

public class DropInRequest implements Serializable {
    private String clientToken;

    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }
}
