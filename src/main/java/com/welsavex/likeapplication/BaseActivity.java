package com.welsavex.likeapplication;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The Class BaseActivity is a super class for activities to reduce redundant code.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This activity's progress dialog.
     */
    public ProgressDialog progressBar;

    /**
     * Finds this screen's views and sets them up.
     */
    public abstract void initWidgets();

    /**
     * On OK button pressed.
     *
     * @param id the id
     */
    public abstract void onOKButtonPressed(int id);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks if is network available.
     *
     * @param context the context
     * @return true, if is network available
     */
    public boolean isNetworkAvailable(Context context) {
        // Returns false when there is no active network. The active network info is fetched a
        // second time for the availability check.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isAvailable();
    }

    /**
     * Read stream.
     *
     * @param is the input stream
     * @return the string
     */
    public String readStream(InputStream is) {
        // Lines are appended without separators, so line breaks are lost: "a\nb" becomes "ab".
        StringBuffer data = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                data.append(line);
            }
        } catch (IOException e) {
            // A read error is passed on, so a partial text is never returned as the whole.
            throw new RuntimeException(e);
        } finally {
            // Closing the reader also closes the given stream, so callers cannot read from it
            // afterwards.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data.toString();
    }

    /**
     * Show progress dialog.
     *
     * @param strMessage the str message
     */
    public void showProgressDialog(String strMessage) {
        // Each activity keeps its own dialog. One that is still showing is hidden before it is
        // replaced, so none is left behind that hideProgressDialog cannot reach.
        hideProgressDialog();
        progressBar = new ProgressDialog(this);
        // It cannot be cancelled, so it stays on screen until hideProgressDialog is called.
        progressBar.setCancelable(false);
        progressBar.setMessage(strMessage);
        progressBar.show();
    }

    /**
     * Hide progress dialog.
     */
    public void hideProgressDialog() {
        if (progressBar != null) {
            if (progressBar.isShowing()) {
                progressBar.dismiss();
            }
        }
    }

    /**
     * Hide soft keyboard.
     */
    public void hideSoftKeyboard() {
        try {
            View view = this.getCurrentFocus();
            // With no focused view there is no window token, so nothing is hidden.
            if (view != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Show alert dialog.
     *
     * @param title the title
     * @param msg   the msg
     * @param id    the id passed to onOKButtonPressed
     */
    public void showAlertDialog(String title, String msg, final int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setIcon(R.mipmap.ic_launcher);
        // It cannot be cancelled, so OK is the only way to close it, and that is what runs
        // onOKButtonPressed.
        builder.setCancelable(false);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onOKButtonPressed(id);
                    }
                });
        builder.show();
    }

}
