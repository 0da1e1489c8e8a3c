package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

/**
 * The end of a checkout: whether the order went through ("Status" "1") and where the bought item
 * is now ("IsFrom" "1" book, "2" daily card, "3" golden card, "4" test series, else the cart);
 * its button leads back to the main screen.
 */
public class OrderConformationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_conformation);
        boolean paid = "1".equals(getIntent().getStringExtra("Status"));
        String isFrom = String.valueOf(getIntent().getStringExtra("IsFrom"));
        ((TextView) findViewById(R.id.txt_order_status)).setText(paid ? "Thank you! Your order is placed." : "Your payment did not go through.");
        ((TextView) findViewById(R.id.txt_order_detail)).setText(!paid ? "Nothing was bought."
                : isFrom.equals("1") ? "The book is in My Books."
                : isFrom.equals("2") ? "The daily card is in My Cards."
                : isFrom.equals("3") ? "The golden card is in My Golden Cards."
                : isFrom.equals("4") ? "The test series is unlocked."
                : "Everything in your cart is yours now.");
        findViewById(R.id.btn_go_home).setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }
}
