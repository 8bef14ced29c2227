/*
 * Adds two things to the base page: an about dialog whose positive button opens getPrivacyURL() in
 * a viewer, and a back-press hook that asks for a rating. Either prompt button saves the checkbox
 * state under getPerfKey() in the getPerfName() preferences. Once true is stored, later back
 * presses leave at once.
 */
package com.torradex.apps.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.CheckBox;

import com.torradex.apps.sher.o.shayari.R;

/**
 * Base of the entry screen: the about dialog, and a prompt to rate the app on leaving, until the
 * user ticks "never ask"; that tick is kept under getPerfKey() in the preferences getPerfName().
 */
public abstract class AdEnabledEntryPage extends AdEnabledPage {

    protected abstract String getPerfKey();

    protected abstract String getPerfName();

    protected void showAboutDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage("Sher O Shayari in categories.")
                .setPositiveButton("Privacy Policy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPrivacyURL())));
                    }
                })
                .setNegativeButton("Close", null)
                .show();
    }

    @Override
    public void onBackPressed() {
        final SharedPreferences prefs = getSharedPreferences(getPerfName(), MODE_PRIVATE);
        // An absent flag reads as false, so the prompt shows. Once it is true, back behaves as
        // Activity's default.
        if (prefs.getBoolean(getPerfKey(), false)) {
            super.onBackPressed();
            return;
        }
        // The layout's root must be a CheckBox or this cast fails. It is inflated with no parent
        // because the dialog takes it as its view.
        final CheckBox never = (CheckBox) getLayoutInflater().inflate(R.layout.checkbox_panel_sheroshayari, null);
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons share this listener, so either one records the tick. An unticked
                // answer writes false and keeps the prompt for next time. commit() writes
                // synchronously, so the flag is stored before finish().
                prefs.edit().putBoolean(getPerfKey(), never.isChecked()).commit();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                // The screen finishes after either button instead of through super.onBackPressed.
                // Cancelling the dialog without a button runs no listener and leaves the screen
                // open.
                finish();
            }
        };
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage("Enjoying the app? Please rate it.")
                .setView(never)
                .setPositiveButton("Rate", answer)
                .setNegativeButton("Exit", answer)
                .show();
    }
}
