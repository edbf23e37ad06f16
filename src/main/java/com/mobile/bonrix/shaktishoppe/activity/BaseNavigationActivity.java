/*
 * Hosts every screen in one content frame. onCreate relaxes the main-thread policy, inflates the
 * layout, looks up the toolbar title and the two tab rows, and puts a HomeFragment in the frame.
 * Each public open...Page method passes a fixed title to openPage, which swaps in a blank page and
 * keeps that swap on the back stack, so Back returns to the home page. The getters give other code
 * the title view and the tab rows.
 */
package com.mobile.bonrix.shaktishoppe.activity;

import android.os.Bundle;
import android.os.StrictMode;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.mobile.bonrix.shaktishoppe.R;
import com.mobile.bonrix.shaktishoppe.fragments.HomeFragment;

public class BaseNavigationActivity extends AppCompatActivity {

    private TextView textViewToolBarTitle;
    private TabLayout tabs;
    private TabLayout tabs1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HomeFragment reads the news from the portal on the main thread
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        setContentView(R.layout.activity_base_navigation);
        textViewToolBarTitle = findViewById(R.id.toolbar_title);
        tabs = findViewById(R.id.tabs);
        tabs1 = findViewById(R.id.tabs1);
        openHomePage();
    }

    public TextView getTextViewToolBarTitle() {
        return textViewToolBarTitle;
    }

    public TabLayout getTabs() {
        return tabs;
    }

    public TabLayout getTabs1() {
        return tabs1;
    }

    public void openHomePage() {
        // No addToBackStack here, so home is the root: pages opened after it pop back to it, and
        // Back on home itself falls through to the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
    }

    // the pages' own contents are not part of this code: each opens as an empty page under its title
    private void openPage(String title) {
        // The title also names the back-stack entry. Popping the entry restores the previous
        // fragment but not the toolbar text, which keeps the value set below until something sets
        // it again.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment())
                .addToBackStack(title).commit();
        textViewToolBarTitle.setText(title);
    }

    public void openRechargePage() {
        openPage("Recharge");
    }

    public void openDthBooking() {
        openPage("DTH Booking");
    }

    public void openSearchNumber() {
        openPage("Search Number");
    }

    public void openPaymentPage() {
        openPage("Payment");
    }

    public void openReportsPage() {
        openPage("Report");
    }

    public void openBankPage() {
        openPage("Bank");
    }

    public void openOfferPage() {
        openPage("Offers");
    }

    public void openInformationPage() {
        openPage("Information");
    }

    public void openStatementPage() {
        openPage("Statements");
    }

    public void openComplaintPage() {
        openPage("Complaint");
    }

    public void openChangepinPage() {
        openPage("Change Pin");
    }

    public void openAboutusPage() {
        openPage("About Us");
    }

    public void openNotificationPage() {
        openPage("Notification");
    }

    public void openMyCommision() {
        openPage("My Commision");
    }

    public void openMyCommisionDatewise() {
        openPage("DateWise Commission");
    }

    public void openMyProfile() {
        openPage("My Profile");
    }

    public void openCreatuserPage() {
        openPage("Create User");
    }

    public void openDealerPage() {
        openPage("Dealer");
    }
}
