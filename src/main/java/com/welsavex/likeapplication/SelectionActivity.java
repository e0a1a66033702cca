/*
 * Offers five guide buttons and, on a tap, tries to show a full-screen interstitial ad before
 * opening GuideContentActivity with that button's page number. A click builds a fresh interstitial
 * tied to the tapped view, starts loading it and shows a progress dialog the user cannot cancel.
 * The ad listener then hides the dialog. If the ad loads it is shown, and the guide opens when it
 * is closed. If the load fails, the guide opens at once. mInterstitialAd is the state shared
 * between the click and the listener, and a banner ad loads when the screen is set up.
 */
package com.welsavex.likeapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SelectionActivity extends BaseActivity implements View.OnClickListener {

   Button button1,button2,button3,button4,button5;
    /**
     * Holds the interstitial for the latest click. It is replaced on every click and read by
     * loadInterstitial and showInterstitial, so it must be set before either runs.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        initWidgets();
    }
    /**
     * Loads whatever ad mInterstitialAd holds. The outcome comes back through the listener set in
     * newInterstitialAd, not as a return value.
     */
    private void loadInterstitial() {
        // Load an interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();


        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * The listener keeps the clicked view, so each callback knows which guide to open. Button ids
     * map to counts 1 to 5, so this screen never sends 6. A view with any other id opens nothing,
     * though the dialog is still hidden.
     */
    private InterstitialAd newInterstitialAd(final View view) {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // At this point isLoaded is true, so showInterstitial shows the ad rather than
                // opening the guide. The guide then opens from onAdClosed.
                hideProgressDialog();
                showInterstitial(view);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load still opens the chosen guide, so the user does not stay stuck
                // behind a dialog they cannot cancel.
                hideProgressDialog();

                switch (view.getId())
                {
                    case R.id.button1:
                        Intent intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",1);
                        startActivity(intent);
                        break;
                    case R.id.button2:
                        intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",2);
                        startActivity(intent);
                        break;
                    case R.id.button3:
                        intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",3);
                        startActivity(intent);
                        break;
                    case R.id.button4:
                        intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",4);
                        startActivity(intent);
                        break;
                    case R.id.button5:
                        intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",5);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onAdClosed() {

                // After a shown ad, this is the path to the guide. The dialog was already hidden
                // in onAdLoaded, so hiding it again has no effect.
                hideProgressDialog();
                switch (view.getId())
                {
                    case R.id.button1:
                        Intent intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",1);
                        startActivity(intent);
                        break;
                    case R.id.button2:
                        intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",2);
                        startActivity(intent);
                        break;
                    case R.id.button3:
                        intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",3);
                        startActivity(intent);
                        break;
                    case R.id.button4:
                        intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",4);
                        startActivity(intent);
                        break;
                    case R.id.button5:
                        intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                        intent.putExtra("count",5);
                        startActivity(intent);
                        break;
                }




            }


        });
        return interstitialAd;
    }

    /**
     * Called from onAdLoaded. The else branch also covers a null field and uses the same
     * button-to-count mapping as the listener.
     */
    private void showInterstitial(View view) {
        // Show the ad if it's ready. Otherwise open the selected guide page directly.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {

                    switch (view.getId())
                    {
                        case R.id.button1:
                            Intent intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                            intent.putExtra("count",1);
                            startActivity(intent);
                            break;
                        case R.id.button2:
                            intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                            intent.putExtra("count",2);
                            startActivity(intent);
                            break;
                        case R.id.button3:
                            intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                            intent.putExtra("count",3);
                            startActivity(intent);
                            break;
                        case R.id.button4:
                            intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                            intent.putExtra("count",4);
                            startActivity(intent);
                            break;
                        case R.id.button5:
                            intent =new Intent(SelectionActivity.this, GuideContentActivity.class);
                            intent.putExtra("count",5);
                            startActivity(intent);
                            break;
                    }


        }
    }



    /**
     * Each button must exist in activity_selection because it is used at once. All five share this
     * activity as their click listener, and onClick tells them apart only by the view it receives.
     */
    @Override
    public void initWidgets() {
        button1= findViewById(R.id.button1);
        button2= findViewById(R.id.button2);
        button3= findViewById(R.id.button3);
        button4= findViewById(R.id.button4);
        button5= findViewById(R.id.button5);


        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);



        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    public void onClick(View v) {
        // The field is assigned before loadInterstitial, which reads it.
        mInterstitialAd = newInterstitialAd(v);
        loadInterstitial();
        // The dialog cannot be cancelled, so it stays until a listener callback hides it.
        showProgressDialog("Loading add");


    }

    @Override
    public void onOKButtonPressed(int id) {

    }
}
