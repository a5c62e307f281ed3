/*
 * Language selection screen. Each of section2, section3 and section4 has a listener that marks one
 * language and writes its code into str. section1 gets a separate listener. StartMainRunnable
 * later reads str from this activity and saves it as the "lang" preference.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import app.binding.LoadingBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Lang_Picker extends AppCompatActivity {
    
    LoadingBinding binding;
    /**
     * Pending language code: "en", "hi" or "mr" once a row is tapped, and empty until then. It is
     * written straight into the "lang" preference by StartMainRunnable.
     */
    String str="";
    public static final int INITIAL_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoadingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        setContentView(view);
        
        binding.section4.setOnClickListener(new MarathiClickListener(this));
        binding.section2.setOnClickListener(new EnglishClickListener(this));
        binding.section3.setOnClickListener(new HindiClickListener(this));
        binding.section1.setOnClickListener(new LanguagePickerClickListener(this));
        
    }
}
