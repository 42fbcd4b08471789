package com.zenneria.call.doggame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen the app opens on, and the one that ending a call returns to; it leads to the chat.
 */
public class MainActivity_chucky extends AppCompatActivity {

    Button startChatButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);

        startChatButton = findViewById(R.id.start_chat);
        startChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Chat_Activity_chucky.class);
                startActivity(intent);
            }
        });
    }
}
