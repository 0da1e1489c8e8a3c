package com.meltario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltario.R;

/** Tells the user whether the order went through ("Status" 1), and leads back to the main screen. */
public class OrderConformationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_conformation);
        ((TextView) findViewById(R.id.txt_order_status)).setText("1".equals(getIntent().getStringExtra("Status"))
                ? "Thank you! Your order is placed." : "Your payment did not go through.");
        ((Button) findViewById(R.id.btn_go_home)).setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }
}
