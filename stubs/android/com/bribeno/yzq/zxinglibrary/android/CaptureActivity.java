// Stand-in for the yzq zxing scanner library's CaptureActivity, written from this app's calls; there is no camera here, so
// the screen (built in code) takes the code typed in as the camera would have read it, and its confirm button returns it
// with RESULT_OK and the extra "codedContent" (beeping first if the "zxingConfig" extra asks for it). Back cancels.
package com.bribeno.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bribeno.yzq.zxinglibrary.bean.ZxingConfig;

public class CaptureActivity extends Activity {

    private ZxingConfig config;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint("扫描内容");
        input.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> returnCode());
        layout.addView(input, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(confirm, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
    }

    private void returnCode() {
        if (config.isPlayBeep()) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            input.postDelayed(tone::release, 200);
        }
        Intent data = new Intent();
        // Whatever was typed is returned unchecked, even empty text. The real screen returns only
        // after decoding a code.
        data.putExtra("codedContent", input.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
