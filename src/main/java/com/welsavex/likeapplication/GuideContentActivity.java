/*
 * Shows one bundled HTML guide page in a WebView, chosen by the integer "count" extra of the
 * launching intent, below a banner ad; the action bar home button acts as back.
 */
package com.welsavex.likeapplication;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GuideContentActivity extends BaseActivity {
    /**
     * Page number from the intent: 1 to 6 are mapped, and 5 and 6 load the same page.
     */
    int count;
    String weburl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_content);
        initWidgets();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        switch (id) {
            // Home triggers a back press, and the event still goes to the superclass, whose result
            // is returned.
            case android.R.id.home:

                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initWidgets() {

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        WebView webView= findViewById(R.id.weburl);
         count=getIntent().getIntExtra("count",0);

        switch (count)
        {
            case 1:
                weburl="file:///android_asset/TheBrief.htm";
                break;
            case 2:
                weburl="file:///android_asset/WHATISLIKEVIDEO.htm";
                break;
            case 3:
                weburl="file:///android_asset/MAGICALEDITING.htm";
                break;
            case 4:
                weburl="file:///android_asset/SAFETY_Privacy.htm";
                break;
            case 5:
                weburl="file:///android_asset/PrivacyPolicy.htm";
                break;
            case 6:
                weburl="file:///android_asset/PrivacyPolicy.htm";
                break;
            // Any other count, including 0 when the extra is absent, returns here, so the WebView
            // stays empty and the up button is never enabled.
            default:
                return;
        }
        webView.loadUrl(weburl);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onOKButtonPressed(int id) {

    }
}
