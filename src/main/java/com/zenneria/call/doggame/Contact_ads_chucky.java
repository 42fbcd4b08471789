/*
 * Shows the contacts layout; tapping its contact row starts the ringing call screen anew, which is
 * how add call on the answered screen leads back to a ringing call.
 */
package com.zenneria.call.doggame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The contacts that "add call" opens: the one contact, whom a tap calls again.
 */
public class Contact_ads_chucky extends AppCompatActivity {

    LinearLayout contactRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts);

        contactRow = findViewById(R.id.contact_row);
        contactRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names its target class, so the application context is enough; this
                // screen is not finished and stays underneath.
                Intent intent = new Intent(getApplicationContext(), Calling_waiting_chucky.class);
                startActivity(intent);
            }
        });
    }
}
