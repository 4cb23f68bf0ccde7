/*
 * Adds nothing to AppCompatActivity: onCreate only delegates to the superclass, and the Registered
 * lint warning for this class is suppressed.
 */
package com.alrebex.karatestars.presentation.common;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("Registered")
public class ActivityBase extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

}
