/*
 * Drives a settings-style screen that shows a list of icon ads, opens feedback, font, privacy,
 * rating and sharing actions, and runs a single in-app purchase whose state is stored as the
 * "google_pay_purchased" preference. onCreateView binds the views, creates the billing client with
 * this fragment passed to its constructor, and starts the service connection. When setup succeeds
 * it queries the item's details into removeAdDetails, which the remove-ad click later hands to the
 * purchase flow. Purchase results arriving in onPurchasesUpdated, and the purchase lists read in
 * onCreateView and B(), all pass through handlePurchase, which sets or clears the flag and
 * acknowledges unacknowledged purchases. Ads are reloaded in B() and whenever a(false) reports the
 * fragment shown.
 */
package com.elnenia.fragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.a.a.a.c_2;
import c.a.a.a.f_2;
import c.a.a.a.g_2;
import c.a.a.a.j_2;
import c.a.a.a.k_2;
import c.a.a.a.m;
import c.a.a.a.n;
import c.a.a.a.o;
import c.a.a.a.s;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.orangestudio.adlibrary.model.bean.AdTotalBean;
import com.umeng.analytics.AnalyticsConfig;
import com.elnenia.activity.FeedBackActivity;
import com.elnenia.activity.FontSizeSetActivity;
import com.elnenia.activity.PrivacyPolicyActivity;

import common.ads.lib.data.AdItemDecoration;
import common.ads.lib.data.remote.AdConfigLoader;
import common.ads.lib.util.SharedPrefsUtil;
import common.app.adapter.AdListAdapter;
import common.app.base.BaseFragment;
import common.core.text.util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class MoreFragment extends BaseFragment implements PurchasesUpdatedListener {
    /**
     * Only logs the outcome. handlePurchase hands this listener to the asynchronous
     * acknowledgement and also calls it directly when an earlier check fails or the submit returns
     * null.
     */
    public AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            StringBuilder message = StringHelper.newBuilder("onAcknowledgePurchaseResponse code ");
            message.append(billingResult.a);
            Log.d("billing", message.toString());
            Log.d("billing", "onAcknowledgePurchaseResponse debug message " + billingResult.b);
        }
    };
    /**
     * Created in onCreateView with an empty list so that loadAds can fill it later; loadAds skips
     * the update while it is null.
     */
    public AdListAdapter adListAdapter;
    public BillingClient billingClient;
    @BindView(R.id.favour_layout)
    public RelativeLayout favourLayout;
    @BindView(R.id.feed_back_layout)
    public RelativeLayout feedBackLayout;
    @BindView(R.id.iv_recylerview)
    public RecyclerView mAdRecyclerView;
    @BindView(R.id.privacy_policy_layout)
    public RelativeLayout privacyPolicyLayout;
    @BindView(R.id.rate_layout)
    public RelativeLayout rateLayout;
    /**
     * Set by the SKU-details callback to the first returned entry and null until that query
     * answers; the remove-ad click uses whatever it holds at that moment.
     */
    public SkuDetails removeAdDetails;
    @BindView(R.id.remove_ad_layout)
    public RelativeLayout removeAdLayout;
    @BindView(R.id.share_layout)
    public RelativeLayout shareLayout;

    /**
     * Loads the ad config asynchronously and delivers it to the observer below; each callback
     * checks getActivity() first, so results that arrive after the fragment has left its activity
     * are dropped.
     */
    public final void loadAds() {
        AdConfigLoader.getInstance().loadConfig("gushipoem/config_ad2.json").b(e.a.o.b_2.a()).a(e.a.j.a.a_2.a()).a(new e.a.g_2() {
            @Override
            public void a(Throwable th) {
                // On failure, the activity is handed to a.b.k.v.a only while the fragment is still
                // attached.
                if (MoreFragment.this.getActivity() != null) {
                    a.b.k.v.a((Context) MoreFragment.this.getActivity());
                }
            }

            @Override
            public void a(Object value) {
                if (MoreFragment.this.getActivity() == null) {
                    return;
                }
                AdTotalBean adTotalBean = (AdTotalBean) value;
                String channel = AnalyticsConfig.getChannel(MoreFragment.this.getActivity());
                // The list is rebuilt and cached only when a.b.k.v.b accepts the config for this
                // channel; otherwise the adapter keeps its previous list.
                if (a.b.k.v.b(MoreFragment.this.getActivity(), adTotalBean, channel)) {
                    FragmentActivity context = MoreFragment.this.getActivity();
                    int color = MoreFragment.this.getResources().getColor(R.color.colorPrimary);
                    AdListAdapter adListAdapter = MoreFragment.this.adListAdapter;
                    // Starts empty, so a null context or a null config yields an empty list rather
                    // than a stale one. Only entries whose ad type is exactly "icon" are kept:
                    // entries typed icon, banner and icon leave two.
                    List<AdTotalBean.JuziAdListBean> arrayList = new ArrayList<>();
                    if (context != null) {
                        if (adTotalBean == null) {
                            arrayList = new ArrayList<>();
                        } else {
                            List<AdTotalBean.JuziAdListBean> allAds = a.b.k.v.a(context, adTotalBean, channel);
                            arrayList = new ArrayList<>();
                            for (AdTotalBean.JuziAdListBean juziAdListBean : allAds) {
                                if ("icon".equals(juziAdListBean.getAdType())) {
                                    arrayList.add(juziAdListBean);
                                }
                            }
                        }
                    }
                    if (adListAdapter != null) {
                        adListAdapter.setAdList(arrayList);
                        adListAdapter.refresh();
                        adListAdapter.setItemDecoration(new AdItemDecoration(context, color));
                    }
                    // The accepted config is saved as JSON under "ad_saved_entity" after the
                    // adapter update, and it is saved even when the adapter is null.
                    SharedPrefsUtil.putString(MoreFragment.this.getActivity(), "ad_saved_entity", new Gson().toJson(adTotalBean));
                }
            }

            // Subscription and completion need no handling; all the work happens in the value and
            // error callbacks.
            @Override
            public void a(e.a.k.b_2 disposable) {
            }

            @Override
            public void b() {
            }
        });
    }

    /**
     * Routes each bound row by view id. Cases that build an intent and break reach the single
     * startActivity at the end, while the others start their activity themselves and return.
     */
    @OnClick({R.id.font_set_layout, R.id.favour_layout, R.id.rate_layout, R.id.share_layout, R.id.feed_back_layout, R.id.privacy_policy_layout, R.id.remove_ad_layout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The favour row is bound but, like any unknown id, does nothing.
            case R.id.favour_layout /* 2131165309 */:
            default:
                return;
            case R.id.feed_back_layout /* 2131165314 */:
                // An email compose intent is tried first. If starting it throws, for instance when
                // no app handles it, the catch builds a FeedBackActivity intent that the final
                // startActivity opens.
                try {
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    intent2.setData(Uri.parse("mailto:feedback@mail.example"));
                    StringBuilder sb = new StringBuilder();
                    // The subject wraps the admin string in 【】 and then appends the suggestion
                    // string, so "A" and "B" give "【A】B".
                    sb.append("【");
                    sb.append(getString(R.string.about_us_admin));
                    sb.append("】");
                    sb.append(getString(R.string.app_suggestion));
                    intent2.putExtra("android.intent.extra.SUBJECT", sb.toString());
                    intent2.putExtra("android.intent.extra.TEXT", "");
                    startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    intent = new Intent(getActivity(), FeedBackActivity.class);
                    break;
                }
            case R.id.font_set_layout /* 2131165330 */:
                Intent fontIntent = new Intent(getActivity(), FontSizeSetActivity.class);
                // Starts the font screen through the host with request code 1 instead of a plain
                // startActivity, so the result comes back to this fragment; a detached fragment
                // has a null host and throws.
                FragmentHostCallback host = this.s_2;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                host.onStartActivityFromFragment(this, fontIntent, 1, null);
                return;
            case R.id.privacy_policy_layout /* 2131165386 */:
                intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                break;
            case R.id.rate_layout /* 2131165392 */:
                // Uses the activity context. Any exception while building or starting the store
                // intent is printed, and the click ends with nothing opened.
                Context context = getActivity();
                try {
                    if (TextUtils.isEmpty("com.elnenia.gushipoem")) {
                        return;
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("market://details?id=");
                    sb2.append("com.elnenia.gushipoem");
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString()));
                    if (!TextUtils.isEmpty("")) {
                        intent3.setPackage("");
                    }
                    intent3.addFlags(268435456);
                    context.startActivity(intent3);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Buys whatever removeAdDetails holds. If the details query has not answered yet, it
            // is null, sku resolves to null, and the flow ends with s.j reported through
            // billingClientImpl.a.
            case R.id.remove_ad_layout /* 2131165397 */: {
                SkuDetails skuDetails = this.removeAdDetails;
                // Only the details are set and every other parameter is cleared, so the old-SKU,
                // replacement and extra-params paths below do not apply while these assignments
                // stay as they are.
                BillingFlowParams billingFlowParams = new BillingFlowParams();
                billingFlowParams.a = skuDetails;
                billingFlowParams.b = null;
                billingFlowParams.c = null;
                billingFlowParams.d = null;
                billingFlowParams.e = false;
                billingFlowParams.f = 0;
                billingFlowParams.g = null;
                BillingClient client = this.billingClient;
                Activity activity = getActivity();
                BillingClientImpl billingClientImpl = (BillingClientImpl) client;
                BillingResult failure;
                // Launches the purchase flow; every failure ends with the result reported to the client
                launch:
                {
                    // Breaking out of launch jumps to the report at the end with failure already
                    // set; breaking out of disconnected first sets failure to s.m. A started buy
                    // intent and a non-zero service response both return before any report.
                    disconnected:
                    {
                        // All parameter checks and the service call run only when
                        // billingClientImpl.a() passes; otherwise control drops to the s.m
                        // failure.
                        if (billingClientImpl.a()) {
                            SkuDetails typeDetails = billingFlowParams.a;
                            String skuType;
                            if (typeDetails == null) {
                                skuType = null;
                            } else {
                                skuType = typeDetails.b.optString("type");
                            }
                            SkuDetails idDetails = billingFlowParams.a;
                            String sku;
                            if (idDetails == null) {
                                sku = null;
                            } else {
                                sku = idDetails.b.optString("productId");
                            }
                            SkuDetails flowDetails = billingFlowParams.a;
                            int hasRewardToken;
                            // A "rewardToken" key in the details JSON marks the flow as needing
                            // the extra-params support that is checked below.
                            if (flowDetails != null && flowDetails.b.has("rewardToken")) {
                                hasRewardToken = 1;
                            } else {
                                hasRewardToken = 0;
                            }
                            // The checks run in a fixed order and the first miss decides the
                            // result: missing product id, missing type, subscription support,
                            // replacement support, then extra-params support.
                            if (sku == null) {
                                c.a.a.b.a_2.b("BillingClient", "Please fix the input params. SKU can't be null.");
                                failure = s.j;
                                break launch;
                            }
                            if (skuType == null) {
                                c.a.a.b.a_2.b("BillingClient", "Please fix the input params. SkuType can't be null.");
                                failure = s.k;
                                break launch;
                            }
                            // Only "subs" items depend on flag j; "inapp" items pass this check
                            // whatever j holds.
                            if (skuType.equals("subs") && !billingClientImpl.j) {
                                c.a.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                                failure = s.o;
                                break launch;
                            }
                            int hasOldSku;
                            if (billingFlowParams.b != null) {
                                hasOldSku = 1;
                            } else {
                                hasOldSku = 0;
                            }
                            if (hasOldSku != 0 && !billingClientImpl.k) {
                                c.a.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                                failure = s.p;
                                break launch;
                            }
                            // The left term is 1 when any extra parameter is set: e true, d or g
                            // non-null, or f non-zero. With the values assigned above all four are
                            // unset, so only a reward token can cause this failure, and only when
                            // flag l is off.
                            if ((!billingFlowParams.e && billingFlowParams.d == null && billingFlowParams.g == null && billingFlowParams.f == 0 ? 0 : 1) != 0 && !billingClientImpl.l
                                    || hasRewardToken != 0 && !billingClientImpl.l) {
                                c.a.a.b.a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                                failure = s.g;
                                break launch;
                            }
                            // The literal pieces are 28 and 13 characters long, which gives 41.
                            // For a 20-character product id and the type "inapp", the capacity is
                            // 20 + 41 + 5 = 66.
                            int skuLength = sku.length() + 41;
                            int capacity = skuType.length() + skuLength;
                            c.a.a.b.a_2.a("BillingClient", new StringBuilder(capacity).append("Constructing buy intent for ").append(sku)
                                    .append(", item type: ").append(skuType).toString());
                            Callable callable;
                            // With flag l set, every option travels in an extras bundle for
                            // callable m; without it, n is used when an old SKU is set and o
                            // otherwise.
                            if (billingClientImpl.l) {
                                boolean supportsV9 = billingClientImpl.n;
                                boolean pendingPurchasesEnabled = billingClientImpl.p;
                                String libraryVersion = billingClientImpl.b;
                                Bundle extras = new Bundle();
                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                if (billingFlowParams.d() != 0) {
                                    extras.putInt("prorationMode", billingFlowParams.d());
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.a())) {
                                    extras.putString("accountId", billingFlowParams.a());
                                }
                                if (billingFlowParams.e()) {
                                    extras.putBoolean("vr", true);
                                }
                                // Since b was set to null above, this key and the old-token key
                                // are not added for this screen's purchases.
                                if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                    extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{billingFlowParams.b})));
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.c())) {
                                    extras.putString("oldSkuPurchaseToken", billingFlowParams.c());
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.b())) {
                                    extras.putString("developerId", billingFlowParams.b());
                                }
                                // Pending purchases are requested only when both client flags n
                                // and p are set.
                                if (supportsV9 && pendingPurchasesEnabled) {
                                    extras.putBoolean("enablePendingPurchases", true);
                                }
                                // flowDetails is non-null here, because a null details object
                                // would have made sku null and stopped the flow earlier.
                                if (!flowDetails.a().isEmpty()) {
                                    extras.putString("skuDetailsToken", flowDetails.a());
                                }
                                // Child-directed and under-age values are added only for reward
                                // flows, and only when they are non-zero.
                                if (hasRewardToken != 0) {
                                    extras.putString("rewardToken", flowDetails.b.optString("rewardToken"));
                                    int childDirected = billingClientImpl.f;
                                    if (childDirected != 0) {
                                        extras.putInt("childDirected", childDirected);
                                    }
                                    int underAgeOfConsent = billingClientImpl.g;
                                    if (underAgeOfConsent != 0) {
                                        extras.putInt("underAgeOfConsent", underAgeOfConsent);
                                    }
                                }
                                // The API version passed to m is 9 when n is set, otherwise 7 when
                                // e() is true, otherwise 6; with n false and e() false it is 6.
                                int apiVersion = billingClientImpl.n ? 9 : billingFlowParams.e() ? 7 : 6;
                                callable = new m(billingClientImpl, apiVersion, sku, skuType, extras);
                            } else {
                                callable = hasOldSku != 0 ? new n(billingClientImpl, billingFlowParams, sku) : new o(billingClientImpl, sku, skuType);
                            }
                            // The callable is submitted with a 5000 ms value and then waited on
                            // for up to another 5000 ms. A wait that times out or is cancelled
                            // reports s.n. Any other exception, including one from starting the
                            // buy activity, falls to the s.m report.
                            Future future = billingClientImpl.a(callable, 5000L, null);
                            try {
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = c.a.a.b.a_2.b(response, "BillingClient");
                                String debugMessage = c.a.a.b.a_2.a(response, "BillingClient");
                                // A non-zero service code is not reported through
                                // billingClientImpl.a. Instead it is built into a BillingResult
                                // with the service's debug message and passed straight to
                                // onPurchasesUpdated with no purchase list, where code 7 shows the
                                // already-bought message.
                                if (responseCode != 0) {
                                    c.a.a.b.a_2.b("BillingClient", new StringBuilder(52)
                                            .append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                    BillingResult.Builder builder = BillingResult.a();
                                    builder.a = responseCode;
                                    builder.b = debugMessage;
                                    BillingResult result = builder.a();
                                    ((MoreFragment) billingClientImpl.d.a()).onPurchasesUpdated(result, null);
                                    return;
                                }
                                // On success, ProxyBillingActivity is started with the service's
                                // pending buy intent and the client's result receiver, and the
                                // method returns without a report.
                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                buyIntent.putExtra("result_receiver", billingClientImpl.r_2);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException timeoutException) {
                                // 68 here and 69 below are the total lengths of the three literal
                                // pieces in each message, so the builder is sized for the message
                                // without the sku.
                                int timeoutCapacity = sku.length() + 68;
                                c.a.a.b.a_2.b("BillingClient", new StringBuilder(timeoutCapacity)
                                        .append("Time out while launching billing flow: ; for sku: ").append(sku)
                                        .append("; try to reconnect").toString());
                                failure = s.n;
                                break launch;
                            } catch (Exception exception) {
                                int errorCapacity = sku.length() + 69;
                                c.a.a.b.a_2.b("BillingClient", new StringBuilder(errorCapacity)
                                        .append("Exception while launching billing flow: ; for sku: ").append(sku)
                                        .append("; try to reconnect").toString());
                                break disconnected;
                            }
                            BillingResult okResult = s.l;
                            return;
                        }
                    }
                    // Reached when a() fails or when a non-timeout exception breaks out of
                    // disconnected.
                    failure = s.m;
                }
                // Every failure path ends here, and each one reports its single result.
                billingClientImpl.a(failure);
                return;
            }
            case R.id.share_layout /* 2131165423 */:
                Context context2 = getActivity();
                String string = getString(R.string.app_share_title);
                String string2 = getString(R.string.app_share_subject);
                String string3 = getString(R.string.app_share_text);
                // Sharing needs non-empty text. The subject is optional, and a non-empty title
                // wraps the send intent in a chooser; otherwise the intent is started directly.
                if (TextUtils.isEmpty(string3)) {
                    return;
                }
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                if (!TextUtils.isEmpty(string2)) {
                    intent4.putExtra("android.intent.extra.SUBJECT", string2);
                }
                intent4.putExtra("android.intent.extra.TEXT", string3);
                if (!TextUtils.isEmpty(string)) {
                    context2.startActivity(Intent.createChooser(intent4, string));
                    return;
                } else {
                    context2.startActivity(intent4);
                    return;
                }
        }
        // Reached only by the feedback fallback and the privacy case, both of which set intent
        // before breaking.
        startActivity(intent);
    }

    /**
     * Wires the view, the ad list and a billing client each time the view is created; the
     * billingClient field is replaced on every call.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.more_fragment_layout, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.mAdRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mAdRecyclerView.setNestedScrollingEnabled(false);
        this.mAdRecyclerView.setHasFixedSize(true);
        // The adapter gets an empty list up front, so it has data before loadAds fills it.
        this.adListAdapter = new AdListAdapter(getActivity());
        this.adListAdapter.adList = new ArrayList<>();
        this.mAdRecyclerView.setAdapter(this.adListAdapter);
        // The visibility of the remove-ad row depends on whether the analytics channel is exactly
        // "google".
        if (!"google".equals(AnalyticsConfig.getChannel(getActivity()))) {
            this.removeAdLayout.setVisibility(8);
        } else {
            this.removeAdLayout.setVisibility(0);
        }
        SharedPrefsUtil.getBoolean(getActivity(), "google_pay_purchased", false);
        FragmentActivity activity = getActivity();
        // The billing client needs a context, so a detached fragment fails here before any client
        // is built.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // This fragment is the last constructor argument, which is how purchase results reach
        // onPurchasesUpdated.
        this.billingClient = new BillingClientImpl(activity, 0, 0, true, this);
        BillingClient billingClient = this.billingClient;
        BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an a value of 0 starts the details query for the single "inapp" product id.
                if (billingResult.a == 0) {
                    Log.d("billing", "The BillingClient is ready. You can query purchases here.");
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("gushipoem_remove_ads");
                    ArrayList arrayList2 = new ArrayList(arrayList);
                    BillingClient billingClient2 = MoreFragment.this.billingClient;
                    // A null result or an empty list leaves removeAdDetails as it was; otherwise
                    // element 0 is stored, matching the single id requested.
                    SkuDetailsResponseListener skuListener = new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult2, List<SkuDetails> list) {
                            if (billingResult2 == null) {
                                return;
                            }
                            if (list != null && list.size() > 0) {
                                StringBuilder message = StringHelper.newBuilder("skuDetailsList size = ");
                                message.append(list.size());
                                Log.d("billing", message.toString());
                                MoreFragment.this.removeAdDetails = list.get(0);
                            }
                        }
                    };
                    BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient2;
                    BillingResult queryResult;
                    // A client failing a() answers the listener at once with s.m and a null list.
                    if (!billingClientImpl.a()) {
                        queryResult = s.m;
                    } else if (TextUtils.isEmpty("inapp")) {
                        c.a.a.b.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        queryResult = s.f;
                    } else {
                        // A non-null value from submitting the query with 30000 ms ends this
                        // callback here; a null one falls through and reports
                        // billingClientImpl.b() to the same listener.
                        if (billingClientImpl.a(new f_2(billingClientImpl, "inapp", arrayList2, skuListener), 30000L, new g_2(skuListener)) != null) {
                            return;
                        }
                        queryResult = billingClientImpl.b();
                    }
                    skuListener.onSkuDetailsResponse(queryResult, null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logged. Nothing here reconnects, so the details and the purchase flow keep
                // whatever state they had.
                Log.d("billing", "onBillingServiceDisconnected");
            }
        };
        BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
        // Connects to the billing service; a successful bind reports back later through the service connection
        setup:
        {
            BillingResult billingResult;
            // Setup has four outcomes. An already usable client reports s.l, state 1 reports s.d
            // as already connecting, state 3 reports s.m as closed, and any other state tries to
            // bind.
            if (billingClientImpl.a()) {
                c.a.a.b.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingResult = s.l;
            } else {
                int state = billingClientImpl.a;
                if (state == 1) {
                    c.a.a.b.a_2.b("BillingClient", "Client is already in the process of connecting to billing service.");
                    billingResult = s.d;
                } else if (state == 3) {
                    c.a.a.b.a_2.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    billingResult = s.m;
                } else {
                    // State is set to 1 before binding, so a second call during the attempt takes
                    // the already-connecting branch; each failure below resets it to 0.
                    billingClientImpl.a = 1;
                    c_2 broadcastManager = billingClientImpl.d;
                    c_2.b_2 purchaseUpdateReceiver = broadcastManager.b;
                    Context receiverContext = broadcastManager.a;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The purchase-update receiver is registered at most once per client, guarded
                    // by its own b flag.
                    if (!purchaseUpdateReceiver.b) {
                        receiverContext.registerReceiver(broadcastManager.b, intentFilter);
                        purchaseUpdateReceiver.b = true;
                    }
                    c.a.a.b.a_2.a("BillingClient", "Starting in-app billing setup.");
                    billingClientImpl.i = billingClientImpl.new d_2(stateListener, null);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> queryIntentServices = billingClientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                    // Only the first resolved service is used, and only if it belongs to the store
                    // package and has a name. A foreign package or a refused bind is logged, and
                    // every failure kind then ends in the unavailable result s.c_4.
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ResolveInfo resolveInfo = queryIntentServices.get(0);
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = resolveInfo.serviceInfo.name;
                            String errorMessage;
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName componentName = new ComponentName(packageName, serviceName);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", billingClientImpl.b);
                                if (billingClientImpl.e.bindService(intent2, billingClientImpl.i, 1)) {
                                    c.a.a.b.a_2.a("BillingClient", "Service was bonded successfully.");
                                    // Breaking out skips the direct onBillingSetupFinished call
                                    // below.
                                    break setup;
                                }
                                errorMessage = "Connection to Billing service is blocked.";
                            } else {
                                errorMessage = "The device doesn't have valid Play Store.";
                            }
                            c.a.a.b.a_2.b("BillingClient", errorMessage);
                        }
                    }
                    billingClientImpl.a = 0;
                    c.a.a.b.a_2.a("BillingClient", "Billing service unavailable on device.");
                    billingResult = s.c_4;
                }
            }
            // Every outcome other than a successful bind is reported synchronously, so the details
            // query may start before onCreateView returns.
            stateListener.onBillingSetupFinished(billingResult);
        }
        // The purchase list is read from a("inapp") without waiting for setup to finish; a null or
        // empty list skips the handling.
        List<Purchase> purchases = this.billingClient.a("inapp").a;
        if (purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
                Log.d("billing", "purchase originalJson = " + purchase.a);
                Log.d("billing", "purchase = " + purchase.toString());
            }
        }
        return inflate;
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> list) {
        // A value of 0 with a list handles each purchase; any other combination, including 0 with
        // a null list, goes to the else branch.
        if (billingResult.a == 0 && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
                Log.d("billing", " onPurchasesUpdated handlePurchase getOriginalJson = " + purchase.a);
            }
        } else {
            // Code 1 is only logged and then falls through to clear the purchased flag. Code 7
            // sets the flag and shows the already-bought toast, and 8 clears the flag. Every other
            // code returns and leaves the flag alone; for example, 0 with a null list simply
            // returns.
            if (billingResult.a == 1) {
                Log.d("billing", "handlePurchase USER_CANCELED");
            } else {
                Log.d("billing", StringHelper.newBuilder("handlePurchase ").append(billingResult.toString()).toString());
                int responseCode = billingResult.a;
                if (responseCode == 7) {
                    SharedPrefsUtil.putBoolean(getActivity(), "google_pay_purchased", true);
                    Log.d("billing", "handlePurchase item already owned");
                    Toast.makeText(getActivity(), getString(R.string.remove_ad_already_buy), 0).show();
                    return;
                }
                if (responseCode != 8) {
                    return;
                }
            }
            SharedPrefsUtil.putBoolean(getActivity(), "google_pay_purchased", false);
        }
    }

    @Override
    public void a(boolean hidden) {
        // Ads reload when a(false) is called; a(true) skips the load.
        if (!hidden) {
            loadAds();
        }
    }

    @Override
    public void B() {
        // Besides reloading ads, this rereads the stored "inapp" purchases through the same
        // handling as onCreateView, so the flag is refreshed each time it runs.
        super.B();
        loadAds();
        List<Purchase> list = this.billingClient.a("inapp").a;
        if (list != null && list.size() > 0) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
                Log.d("billing", "purchase originalJson = " + purchase.a);
                Log.d("billing", "purchase = " + purchase.toString());
            }
        }
    }

    public void handlePurchase(Purchase purchase) {
        // A purchaseState of 4 maps to 2 and clears the flag. Any other value, including a missing
        // key, which defaults to 1, maps to 1 and sets the flag: 0 gives 1 and 4 gives 2.
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if (purchaseState == 1) {
            SharedPrefsUtil.putBoolean(getActivity(), "google_pay_purchased", true);
            Log.d("billing", "handlePurchase remove ads ");
            // A missing "acknowledged" key defaults to true, so only an explicit false starts an
            // acknowledgement.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                JSONObject json = purchase.c;
                // The token is read from "token" and falls back to "purchaseToken" when that key
                // is absent.
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams(null);
                acknowledgePurchaseParams.a = null;
                acknowledgePurchaseParams.b = purchaseToken;
                BillingClient billingClient = this.billingClient;
                AcknowledgePurchaseResponseListener acknowledgeListener = this.acknowledgeListener;
                BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                BillingResult result;
                // The check order decides what acknowledgeListener receives: a() failing gives
                // s.m, an empty token gives s.h, and flag n unset gives s.b. Otherwise the request
                // is submitted with 30000 ms, and a non-null return ends the method here.
                if (!billingClientImpl.a()) {
                    result = s.m;
                } else if (TextUtils.isEmpty(acknowledgePurchaseParams.b)) {
                    c.a.a.b.a_2.b("BillingClient", "Please provide a valid purchase token.");
                    result = s.h;
                } else if (!billingClientImpl.n) {
                    result = s.b;
                } else {
                    if (billingClientImpl.a(new j_2(billingClientImpl, acknowledgePurchaseParams, acknowledgeListener), 30000L, new k_2(acknowledgeListener)) != null) {
                        return;
                    }
                    // A null return from the submit falls back to billingClientImpl.b() as the
                    // reported result.
                    result = billingClientImpl.b();
                }
                acknowledgeListener.onAcknowledgePurchaseResponse(result);
            }
        } else {
            SharedPrefsUtil.putBoolean(getActivity(), "google_pay_purchased", false);
            Log.d("billing", "handlePurchase restore ads ");
        }
    }
}
