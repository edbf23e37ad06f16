/*
 * Builds the home screen: a scrolling news ticker plus one of three icon grids, chosen by a user
 * type read from shared preferences, whose taps open pages through the host
 * BaseNavigationActivity. onCreateView binds the views and fills the ticker from the cached
 * "newmsg" text, then refreshes it in updatenews. It then wires the grids and, when the network is
 * available, starts GetUserDetails. Each grid pairs an icon array with a label array of equal
 * length, and its click listener maps positions to pages in that same order. GetUserDetails loads
 * the profile in the background and, on a true status, shows a Snackbar leading to the profile
 * page when two of AddharNo, PanNo and GSTNo read as "null".
 */
package com.mobile.bonrix.shaktishoppe.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mobile.bonrix.shaktishoppe.R;
import com.mobile.bonrix.shaktishoppe.activity.BaseNavigationActivity;
import com.mobile.bonrix.shaktishoppe.adapter.DthBookPlanListAdapter;
import com.mobile.bonrix.shaktishoppe.model.PlanListBean;
import com.mobile.bonrix.shaktishoppe.utils.AppUtils;
import com.mobile.bonrix.shaktishoppe.utils.CustomHttpClient;
import com.mobile.bonrix.shaktishoppe.utils.ServiceHelper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseFragment; its setToolbarForFragment hook is overridden below to set the home title
 * and hide the tab bars.
 */
public class HomeFragment extends BaseFragment {

    private DthBookPlanListAdapter adapterPlanList;
    private Dialog dialogBookForm;
    public ListView list_plan;
    private List<PlanListBean> planListDTH;
    /**
     * Ticker view; like the three grids it stays null until ButterKnife.bind in onCreateView fills
     * it through HomeFragment_ViewBinding.
     */
    @BindView(R.id.news)
    TextView news;

    private String plan_list_url;
    /**
     * Set in onCreateView only when the network is available, just before GetUserDetails starts;
     * doInBackground reads it from there.
     */
    private String user_details_url;

    /**
     * Grid for the "user" type, filled by MyAdapter from Images and Name.
     */
    @BindView(R.id.grid_home)
    GridView gridHome;
    /**
     * Grid for the "FOS" type, filled by MyAdapter1 from Images1 and Name1.
     */
    @BindView(R.id.grid_home1)
    GridView gridHome1;
    /**
     * Grid for every other user type, filled by MyAdapter2 from Images2 and Name2.
     */
    @BindView(R.id.grid_home2)
    GridView gridHome2;
    /**
     * Compared case-insensitively against "FOS" and "user" in onCreateView; any other value
     * selects gridHome2.
     */
    String usertype;
    private Dialog viewDialogrHome;

    private String TAG = "HomeFragment";

    /**
     * Icons for the "user" grid, 16 entries. Index i pairs with Name[i] and with the position == i
     * branch in gridHome's listener, so all three must change together.
     */
    int[] Images = {
            R.drawable.home,
            R.drawable.recharge,
            R.drawable.dish_black,
            R.drawable.serch,
            R.drawable.payment,
            R.drawable.reports,
            R.drawable.bank,
            R.drawable.offfers,
            R.drawable.information,
            R.drawable.statement,
            R.drawable.complaint,
            R.drawable.changepin,
            R.drawable.about,
            R.drawable.commission,
            R.drawable.calenderdate,
            R.drawable.user
    };
    /**
     * Labels for the "user" grid, in the same order and of the same length as Images.
     */
    String[] Name = {
            "Home",
            "Recharge",
            "DTH Booking",
            "Search Number",
            "Payment",
            "Report",
            "Bank",
            "Offers",
            "Information",
            "Statements",
            "Complaint",
            "Change Pin",
            "About Us",
            "My Commision",
            "DateWise Commission",
            "My Profile"
    };
    /**
     * Icons for the "FOS" grid, 16 entries; index i matches Name1[i] and the position == i branch
     * of gridHome1's listener.
     */
    int[] Images1 = {
            R.drawable.home,
            R.drawable.user,
            R.drawable.recharge,
            R.drawable.payment,
            R.drawable.reports,
            R.drawable.bank,
            R.drawable.offer,
            R.drawable.information,
            R.drawable.statement,
            R.drawable.complaint,
            R.drawable.changepin,
            R.drawable.about,
            R.drawable.payment,
            R.drawable.commission,
            R.drawable.calenderdate,
            R.drawable.user
    };
    String[] Name1 = {
            "Home",
            "Create Downline User",
            "Dealer",
            "Payment",
            "Report",
            "Bank",
            "Offers",
            "Information",
            "Statements",
            "Complaint",
            "Change Pin",
            "About Us",
            "Notification",
            "My Commision",
            "DateWise Commission",
            "My Profile"
    };
    /**
     * Icons for the default grid, 17 entries, one more than the other two because of the
     * create-user tile at index 6. Index i matches Name2[i] and gridHome2's position == i branch.
     */
    int[] Images2 = {
            R.drawable.home,
            R.drawable.recharge,
            R.drawable.dish_black,
            R.drawable.serch,
            R.drawable.payment,
            R.drawable.reports,
            R.drawable.adduser,
            R.drawable.bank,
            R.drawable.offer,
            R.drawable.information,
            R.drawable.statement,
            R.drawable.complaint,
            R.drawable.changepin,
            R.drawable.about,
            R.drawable.commission,
            R.drawable.calenderdate,
            R.drawable.user
    };
    /**
     * Labels for the default grid; from index 6 on, each shared entry sits one place later than in
     * Name, and gridHome2's listener shifts the same pages by one.
     */
    String[] Name2 = {
            "Home",
            "Recharge",
            "DTH Booking",
            "Search Mobile",
            "Payment",
            "Report",
            "Create User",
            "Bank",
            "Offers",
            "Information",
            "Statements",
            "Complaint",
            "Change Pin",
            "About Us",
            "My Commision",
            "DateWise Commission",
            "My Profile"
    };
    String shareBody = "https://play.google.com/store/apps/details?id=com.example.app&hl=en";
    /**
     * Anchor view for the Snackbars in GetUserDetails; taken from R.id.frame1 in onCreateView.
     */
    FrameLayout coordinatorLayout;
    String userName2 = "";
    String mobNo = "";
    EditText edtDTHbookDOB;
    private int pYear, pMonth, pDay, pYear1, pMonth1, pDay1;

    private String[] menuItemsoperatorHome = new String[0];
    private Integer[] mThumbIdsfinaloperator = new Integer[0];
    /**
     * Parallel to dthBookProviders: entry i is the logo for provider name i, and the SD and HD
     * variants share one logo.
     */
    private final Integer[] dthBookProvidersImages = {R.drawable.airteldth, R.drawable.airteldth, R.drawable.dishtv,
            R.drawable.dishtv, R.drawable.tatasky, R.drawable.tatasky, R.drawable.videocond2h, R.drawable.videocond2h};
    private final String[] dthBookProviders = {"AirtelDTH SD", "AirtelDTH HD", "DishTV SD", "DishTV HD", "TataSky SD",
            "TataSky HD", "VideoconD2H SD", "VideoconD2H HD"};

        private String selectedoperatornameHome = "";
        private String selectedoperatorshortcd = "";
    String amt = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        View rootView
                = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before any use of news or the grids: HomeFragment_ViewBinding assigns those
        // fields here, and it throws if the layout lacks one of the ids.
        ButterKnife.bind(this, rootView);

        // Writes 2 into the static AppUtils.position field before the rest of the setup.
        AppUtils.position = 2;
        Log.e(TAG, "position : " + AppUtils.position);
        coordinatorLayout = rootView.findViewById(R.id.frame1);

        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        usertype = sharedPref.getString("", "");
        Log.e(TAG, "------>usertypehome   " + usertype);
        Log.e(TAG, "------>user type :   " );
        userName2=sharedPref.getString("un_name","");
        // The same static mobile number is used below in both request URLs.
        mobNo = AppUtils.RECHARGE_REQUEST_MOBILENO;

        Log.e(TAG, "HOMESCREEN==>MOBILE NO: " + mobNo);
        Log.e(TAG, "HOMESCREEN==>ut NO: " + sharedPref.getString("", ""));

        // Last news text stored by updatenews. It stays on screen if updatenews fails, since that
        // method returns early without touching the ticker.
        String str = sharedPref.getString("newmsg", "");
        // A marquee scrolls only while the TextView is selected. The following calls make it
        // single-line, ellipsize as a marquee, repeat forever (-1) and scroll horizontally.
        news.setSelected(true);
        news.setSingleLine(true);
        news.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        news.setMarqueeRepeatLimit(-1);
        news.setHorizontallyScrolling(true);
        news.setFocusableInTouchMode(true);

        // Four copies with wide gaps let the marquee show a near-continuous loop even for a short
        // message.
        news.setText(str + "                             " + str + "                             " + str + "                             " + str);

        // Runs the news request inline; on success it replaces both the ticker text and the cached
        // value.
        updatenews();

        // Exactly one grid is made visible and given an adapter. The other two stay GONE without
        // adapters, so only the chosen grid's click listener can fire.
        if (usertype.equalsIgnoreCase("FOS")) {

            gridHome.setVisibility(View.GONE);
            gridHome1.setVisibility(View.VISIBLE);
            gridHome2.setVisibility(View.GONE);
            gridHome1.setAdapter(new MyAdapter1(getActivity()));
        } else if (usertype.equalsIgnoreCase("user")) {
            gridHome1.setVisibility(View.GONE);
            gridHome.setVisibility(View.VISIBLE);
            gridHome2.setVisibility(View.GONE);
            gridHome.setAdapter(new MyAdapter(getActivity()));

        } else {

            gridHome.setVisibility(View.GONE);
            gridHome1.setVisibility(View.GONE);
            gridHome2.setVisibility(View.VISIBLE);
            gridHome2.setAdapter(new MyAdapter2(getActivity()));
        }

        // Positions 0 to 15 follow the order of Name and Images. Each branch casts the host
        // activity to BaseNavigationActivity, so this fragment must be hosted by one.
        gridHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                if (position == 0) {
                    ((BaseNavigationActivity) getActivity()).openHomePage();
                }
                if (position == 1) {
                    ((BaseNavigationActivity) getActivity()).openRechargePage();
                }
                if (position == 2) {
                    ((BaseNavigationActivity) getActivity()).openDthBooking();
                }

                if (position == 3) {
                    ((BaseNavigationActivity) getActivity()).openSearchNumber();
                }

                if (position == 4) {
                    ((BaseNavigationActivity) getActivity()).openPaymentPage();
                }
                if (position == 5) {
                    ((BaseNavigationActivity) getActivity()).openReportsPage();
                }
                if (position == 6) {
                    ((BaseNavigationActivity) getActivity()).openBankPage();
                }
                if (position == 7) {

                    ((BaseNavigationActivity) getActivity()).openOfferPage();
                }
                if (position == 8) {
                    ((BaseNavigationActivity) getActivity()).openInformationPage();
                }
                if (position == 9) {
                    ((BaseNavigationActivity) getActivity()).openStatementPage();
                }
                if (position == 10) {
                    ((BaseNavigationActivity) getActivity()).openComplaintPage();
                }
                if (position == 11) {
                    ((BaseNavigationActivity) getActivity()).openChangepinPage();
                }
                if (position == 12) {
                    ((BaseNavigationActivity) getActivity()).openAboutusPage();
                }
                if (position == 13) {
                    ((BaseNavigationActivity) getActivity()).openMyCommision();
                }
                if (position == 14) {
                    ((BaseNavigationActivity) getActivity()).openMyCommisionDatewise();
                }
                if (position == 15) {
                    ((BaseNavigationActivity) getActivity()).openMyProfile();
                }

            }
        });
        // Positions follow Name1: 1 opens create-user, 2 the dealer page and 12 notifications,
        // while the rest open the pages shared with the other grids.
        gridHome1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                if (position == 0) {
                    ((BaseNavigationActivity) getActivity()).openHomePage();
                }
                if (position == 1) {
                    ((BaseNavigationActivity) getActivity()).openCreatuserPage();
                }
                if (position == 2) {
                    ((BaseNavigationActivity) getActivity()).openDealerPage();
                }
                if (position == 3) {
                    ((BaseNavigationActivity) getActivity()).openPaymentPage();
                }
                if (position == 4) {
                    ((BaseNavigationActivity) getActivity()).openReportsPage();
                }
                if (position == 5) {
                    ((BaseNavigationActivity) getActivity()).openBankPage();
                }
                if (position == 6) {

                    ((BaseNavigationActivity) getActivity()).openOfferPage();
                }
                if (position == 7) {
                    ((BaseNavigationActivity) getActivity()).openInformationPage();
                }
                if (position == 8) {
                    ((BaseNavigationActivity) getActivity()).openStatementPage();
                }
                if (position == 9) {
                    ((BaseNavigationActivity) getActivity()).openComplaintPage();
                }
                if (position == 10) {
                    ((BaseNavigationActivity) getActivity()).openChangepinPage();
                }
                if (position == 11) {
                    ((BaseNavigationActivity) getActivity()).openAboutusPage();
                }
                if (position == 12) {
                    ((BaseNavigationActivity) getActivity()).openNotificationPage();
                }
                if (position == 13) {
                    ((BaseNavigationActivity) getActivity()).openMyCommision();
                }
                if (position == 14) {
                    ((BaseNavigationActivity) getActivity()).openMyCommisionDatewise();
                }
                if (position == 15) {
                    ((BaseNavigationActivity) getActivity()).openMyProfile();
                }

            }
        });

        // Positions follow Name2, 0 to 16. Index 6 opens create-user, and every later tile sits
        // one index past its place in gridHome; for example, Bank is 7 here but 6 there.
        gridHome2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                if (position == 0) {
                    ((BaseNavigationActivity) getActivity()).openHomePage();
                }
                if (position == 1) {
                    ((BaseNavigationActivity) getActivity()).openRechargePage();
                }
                if (position == 2) {
                    ((BaseNavigationActivity) getActivity()).openDthBooking();
                }
                if (position == 3) {
                    ((BaseNavigationActivity) getActivity()).openSearchNumber();
                }
                if (position == 4) {
                    ((BaseNavigationActivity) getActivity()).openPaymentPage();
                }
                if (position == 5) {
                    ((BaseNavigationActivity) getActivity()).openReportsPage();
                }
                if (position == 6) {
                    ((BaseNavigationActivity) getActivity()).openCreatuserPage();
                }
                if (position == 7) {
                    ((BaseNavigationActivity) getActivity()).openBankPage();
                }
                if (position == 8) {
                    ((BaseNavigationActivity) getActivity()).openOfferPage();
                }
                if (position == 9) {
                    ((BaseNavigationActivity) getActivity()).openInformationPage();
                }
                if (position == 10) {
                    ((BaseNavigationActivity) getActivity()).openStatementPage();
                }

                if (position == 11) {
                    ((BaseNavigationActivity) getActivity()).openComplaintPage();
                }
                if (position == 12) {
                    ((BaseNavigationActivity) getActivity()).openChangepinPage();
                }
                if (position == 13) {
                    ((BaseNavigationActivity) getActivity()).openAboutusPage();
                }
                if (position == 14) {
                    ((BaseNavigationActivity) getActivity()).openMyCommision();

                }
                if (position == 15) {
                    ((BaseNavigationActivity) getActivity()).openMyCommisionDatewise();
                }
                if (position == 16) {
                    ((BaseNavigationActivity) getActivity()).openMyProfile();
                }
            }
        });

        /* check net connection*/
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
        } else {
            // The mobile number and PIN go in the query string; GetUserDetails logs only the part
            // before "&PinNo=".
            user_details_url = "http://recharge-portal.example/ReCharge/AndroidApi.asmx/GetUserInfo?MobileNo=" + AppUtils.RECHARGE_REQUEST_MOBILENO + "&PinNo=" + AppUtils.RECHARGE_REQUEST_PIN;
            // The request runs on AsyncTask's background thread, and its outcome reaches the views
            // in onPostExecute.
            new GetUserDetails().execute();
        }


        return rootView;

    }

    /**
     * Fetches the current news text with a GET, stores it under "newmsg" for the next visit and
     * shows it in the ticker. The call runs on the caller's thread. If it throws, the method
     * returns before any write, leaving the earlier text in place.
     */
    private void updatenews() {
        // The message is "news " followed by the PIN and is URL-encoded before insertion; for
        // example, PIN 1234 becomes news+1234.
        String message = "news " + AppUtils.RECHARGE_REQUEST_PIN;


        String req_url = "http://recharge-portal.example/ReCharge/APIs.aspx?";
        // Template whose placeholders the two replaceAll calls fill; the mobile number is inserted
        // without encoding.
        String urlParameters = "Mob=<mobile_number>&message=<message>&source=ANDROID";
        urlParameters = urlParameters.replaceAll("<message>", URLEncoder.encode(message));
        urlParameters = urlParameters.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);
        // the parameters carry the PIN, so only the base url is logged
        Log.e(TAG,"news url : "+req_url);
        String response = "";
        try {
            response = CustomHttpClient.executeHttpGet(req_url + urlParameters);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = sharedPref.edit();
        // commit writes synchronously, so the value is saved before the ticker changes;
        // onCreateView reads this key on the next visit.
        editor.putString("newmsg", response);
        editor.commit();
        System.out.println("res=" + response);
        // Same four-copy pattern as in onCreateView, with narrower gaps.
        news.setText(response + "                    " + response + "                    " + response + "                    " + response);


    }

    /**
     * Sets the host toolbar title to the home string and hides both tab bars; the host must be a
     * BaseNavigationActivity.
     */
    @Override
    public void setToolbarForFragment() {
        ((BaseNavigationActivity) getActivity()).getTextViewToolBarTitle().setText(getString(R.string.home));
        ((BaseNavigationActivity) getActivity()).getTabs().setVisibility(View.GONE);
        ((BaseNavigationActivity) getActivity()).getTabs1().setVisibility(View.GONE);
    }


    /**
     * Feeds gridHome. The count comes from Images, and each cell shows Name[position] with
     * Images[position], so Name must be at least as long as Images.
     */
    public class MyAdapter extends BaseAdapter {

        private Context context;

        public MyAdapter(Context c) {

            context = c;

        }

        public int getCount() {
            return Images.length;
        }

        /**
         * Returns the position itself, boxed; there are no separate item objects.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View grid;
            // Reuses a recycled cell when the grid passes one and inflates design_grid only for
            // new cells. Text and image are set on every call, because a recycled cell still shows
            // its old tile.
            if (convertView == null) {
                grid = inflater.inflate(R.layout.design_grid, null);

            } else {
                grid = convertView;
            }
            TextView textView = grid.findViewById(R.id.text_grid);
            ImageView imageView = grid.findViewById(R.id.image_grid);

            textView.setText(Name[position]);
            imageView.setImageResource(Images[position]);
            return grid;
        }

    }

    /**
     * Same as MyAdapter, but reads Images1 and Name1 for gridHome1.
     */
    public class MyAdapter1 extends BaseAdapter {

        private Context context;

        public MyAdapter1(Context c) {

            context = c;

        }

        public int getCount() {
            return Images1.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View grid;
            if (convertView == null) {
                grid = inflater.inflate(R.layout.design_grid, null);

            } else {
                grid = convertView;
            }
            TextView textView = grid.findViewById(R.id.text_grid);
            ImageView imageView = grid.findViewById(R.id.image_grid);

            textView.setText(Name1[position]);
            imageView.setImageResource(Images1[position]);
            return grid;
        }

    }

    /**
     * Same as MyAdapter, but reads Images2 and Name2 for gridHome2, giving 17 cells.
     */
    public class MyAdapter2 extends BaseAdapter {

        private Context context;

        public MyAdapter2(Context c) {

            context = c;

        }

        public int getCount() {
            return Images2.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View grid;
            if (convertView == null) {
                grid = inflater.inflate(R.layout.design_grid, null);

            } else {
                grid = convertView;
            }
            TextView textView = grid.findViewById(R.id.text_grid);
            ImageView imageView = grid.findViewById(R.id.image_grid);

            textView.setText(Name2[position]);
            imageView.setImageResource(Images2[position]);
            return grid;
        }

    }

    /**
     * Loads the user's profile from user_details_url off the main thread, then in onPostExecute
     * checks which of the three document numbers the server returned as "null".
     */
    private class GetUserDetails extends AsyncTask<Void, Void, Void> {

        /**
         * Stays null if the request or parsing throws before Status is read, which makes
         * onPostExecute skip every prompt.
         */
        private String status;
        /**
         * Start as empty strings, so onPostExecute can compare them even when Data is never
         * reached; an empty value never equals "null", so it raises no prompt.
         */
        private String AddharNo = "", PanNo = "", GSTNo = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            ServiceHelper sh = new ServiceHelper();
            try {
                // Making a request to url and getting response
                String jsonStr = sh.getInfoData(user_details_url);
                // The URL is cut at "&PinNo=", so the PIN is not written to the log.
                Log.e("user_details_url", user_details_url.split("&PinNo=")[0]);
                Log.e("JSON DATA", jsonStr);
                // Status, Message and Data are read with get methods that throw JSONException when
                // missing. That ends the parse, and fields already set keep their values.
                JSONObject jsonObject = new JSONObject(jsonStr);
                status = jsonObject.getString("Status");
                String message = jsonObject.getString("Message");
                Log.e(TAG, "status : " + status);
                Log.e(TAG, "message : " + message);

                JSONObject dataObject = jsonObject.getJSONObject("Data");

                // optString returns a default instead of throwing. A field absent from Data yields
                // an empty string, which the checks below do not treat as missing; only the text
                // "null" counts.
                AddharNo = dataObject.optString("AddharNo");
                PanNo = dataObject.optString("PanNo");
                GSTNo = dataObject.optString("GSTNo");
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, " JSONException " + e);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, " IOException " + e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The literal comes first, so a null status compares false instead of throwing.
            if ("True".equalsIgnoreCase(status)) {

                // The branches are tried in order, and only the first matching pair raises a
                // prompt. For example, with AddharNo and PanNo both "null", this message appears
                // even if GSTNo is also "null". This Snackbar is indefinite, staying until its OK
                // action opens the profile page; the others are long-duration.
                if (AddharNo.equalsIgnoreCase("null") && PanNo.equalsIgnoreCase("null")) {
                    Snackbar snack = Snackbar.make(coordinatorLayout, "Aadhar number or Pan number must be required", Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((BaseNavigationActivity) getActivity()).openMyProfile();
                        }
                    });
                    snack.show();
                } else if (AddharNo.equalsIgnoreCase("null") && GSTNo.equalsIgnoreCase("null")) {
                    Snackbar snackbar = Snackbar
                            .make(coordinatorLayout, "Aadhar number or GST number must be required", Snackbar.LENGTH_LONG)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseNavigationActivity) getActivity()).openMyProfile();
                                }
                            });
                    snackbar.show();
                } else if (PanNo.equalsIgnoreCase("null") && GSTNo.equalsIgnoreCase("null")) {
                    Snackbar snackbar = Snackbar
                            .make(coordinatorLayout, "PAN number or GST number must be required", Snackbar.LENGTH_LONG)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseNavigationActivity) getActivity()).openMyProfile();
                                }
                            });
                    snackbar.show();
                } else if (PanNo.equalsIgnoreCase("null") && GSTNo.equalsIgnoreCase("null")) {
                    Snackbar snackbar = Snackbar
                            .make(coordinatorLayout, "PAN number or GST number must be required", Snackbar.LENGTH_LONG)
                            .setAction("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseNavigationActivity) getActivity()).openMyProfile();
                                }
                            });
                    snackbar.show();
                }

            }
        }
    }

}
